/*
 * Builds and decodes a GraphQL mutation that cancels an order, using the Apollo runtime. The
 * constructor takes three non-null strings, and the Variables object writes them under alphaId,
 * reason and lnCode. composeRequestBody hands the operation, with its minified document, to
 * OperationRequestBodyComposer. On the way back, parse passes the response and this operation to
 * SimpleOperationResponseParser. The mapper that responseFieldMapper returns calls
 * CancelOrderData.Companion, which reads the optional cancelOrder object through
 * CancelOrderReaderFn into CancelOrder.Companion. Instances are immutable values whose equals and
 * hashCode cover only the three input strings.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation to cancel the order for a customer
 */
public final class CancelOrderMutation implements Mutation<CancelOrderMutation.CancelOrderData, CancelOrderMutation.CancelOrderData, Operation.Variables> {
  /**
   * The document is minified once, when the class loads. Its variable names must match the keys
   * that the Variables object writes and the variableName entries in CancelOrderData.FIELDS, so a
   * rename touches all three places. The lnCode variable feeds the argument named code, not an
   * argument named lnCode.
   */
  private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation cancelOrder($alphaId:String!, $reason:String!, $lnCode:String!) {\n"
        + "  cancelOrder(args: {alpha_id: $alphaId, code: $lnCode, reason: $reason}) {\n"
        + "    __typename\n"
        + "    status\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared name object whose value matches the operation name in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "cancelOrder";
    }
  };

  private final String alphaId;

  private final String reason;

  private final String lnCode;

  /**
   * Marked transient, so Java serialization skips it. It is built only in the constructor, once
   * per instance, and variables() hands out that same object every time.
   */
  private final transient Operation.Variables variables;

  /**
   * Each argument is checked before any field is assigned, so a null argument throws and no
   * instance with a null field can be made.
   */
  public CancelOrderMutation(final String alphaId, final String reason, final String lnCode) {
    Intrinsics.checkNotNullParameter(alphaId, "alphaId");
    Intrinsics.checkNotNullParameter(reason, "reason");
    Intrinsics.checkNotNullParameter(lnCode, "lnCode");
    this.alphaId = alphaId;
    this.reason = reason;
    this.lnCode = lnCode;
    // Both marshaller() and valueMap() capture the same three constructor arguments, so the written variables and
    // the value map always carry identical values.
    this.variables = new Operation.Variables() {
      @Override
      public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            writer.writeString("alphaId", alphaId);
            writer.writeString("reason", reason);
            writer.writeString("lnCode", lnCode);
          }
        };
      }

      @Override
      public Map<String, Object> valueMap() {
        final Map<String, Object> valueMap = new LinkedHashMap<>();
        // A LinkedHashMap keeps insertion order, so the map iterates alphaId, reason, lnCode, the
        // same order in which marshal writes them.
        valueMap.put("alphaId", alphaId);
        valueMap.put("reason", reason);
        valueMap.put("lnCode", lnCode);
        return valueMap;
      }
    };
  }

  @Override
  public String operationId() {
    // A fixed string returned unchanged. It does not depend on the fields, so every instance
    // reports the same id.
    return "ded0ef01c9d7ce469a979266d04341c1644762452dc02b163d54a7e3c46a9642";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<CancelOrderData> responseFieldMapper() {
    // A new mapper is made on each call. The mapper holds no state, so callers may also reuse one.
    return new CancelOrderResponseMapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Both flags pass straight through. The overloads near the end of the class fix them to false
   * for auto-persist and true for including the document.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The result of transformData is not used, and wrapData always returns the object it received.
   */
  @Override
  public CancelOrderData wrapData(CancelOrderData data) {
    transformData(data);
    return data;
  }

  public CancelOrderData transformData(CancelOrderData data) {
    return data;
  }

  public final String getAlphaId() {
    return this.alphaId;
  }

  public final String getReason() {
    return this.reason;
  }

  public final String getLnCode() {
    return this.lnCode;
  }

  @Override
  public boolean equals(Object other) {
    // Checks identity first, then the type, then the three strings with Intrinsics.areEqual, which
    // treats two nulls as equal.
    if (this != other) {
      if (other instanceof CancelOrderMutation) {
        CancelOrderMutation that = (CancelOrderMutation) other;
        if (Intrinsics.areEqual(this.alphaId, that.alphaId) && Intrinsics.areEqual(this.reason, that.reason)
            && Intrinsics.areEqual(this.lnCode, that.lnCode)) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }

  /**
   * Computes (h(alphaId)*31 + h(reason))*31 + h(lnCode). For "A", "B", "C" (hashes 65, 66, 67)
   * that is 62465 + 2046 + 67 = 64578. Large hashes wrap silently in int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = (this.alphaId != null ? this.alphaId.hashCode() : 0) * 31;
    result = (result + (this.reason != null ? this.reason.hashCode() : 0)) * 31;
    return result + (this.lnCode != null ? this.lnCode.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "CancelOrderMutation(alphaId=" + this.alphaId + ", reason=" + this.reason + ", lnCode=" + this.lnCode + ")";
  }

  /**
   * The selection returned by cancelOrder, holding __typename and status. FIELDS declares both as
   * non-optional.
   */
  public static final class CancelOrder {
    public static final CancelOrderCompanion Companion = new CancelOrderCompanion();

    /**
     * The array order is a contract: marshaller and Companion.map read index 0 as __typename and
     * index 1 as status.
     */
    private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("status", "status", null, false, null)};

    private final String typename;

    private final int status;

    public final String getTypename() {
      return this.typename;
    }

    public final int getStatus() {
      return this.status;
    }

    /**
     * Rejects a null typename. status is a primitive int, so a missing value must be caught before
     * this point, which Companion.map does.
     */
    public CancelOrder(String typename, int status) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      this.status = status;
    }

    /**
     * Each call returns a new marshaller bound to this instance. It writes the fields in FIELDS
     * order.
     */
    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          writer.writeString(CancelOrder.FIELDS[0], CancelOrder.this.getTypename());
          writer.writeInt(CancelOrder.FIELDS[1], CancelOrder.this.getStatus());
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof CancelOrder) {
          CancelOrder that = (CancelOrder) other;
          if (Intrinsics.areEqual(this.typename, that.typename) && this.status == that.status) {
            return true;
          }
        }
        return false;
      } else {
        return true;
      }
    }

    /**
     * Computes h(typename)*31 + status. For typename "A" (65) and status 2 that is 2015 + 2 =
     * 2017.
     */
    @Override
    public int hashCode() {
      String name = this.typename;
      return (name != null ? name.hashCode() : 0) * 31 + status;
    }

    @Override
    public String toString() {
      return "CancelOrder(__typename=" + this.typename + ", status=" + this.status + ")";
    }

    public static final class CancelOrderCompanion {
      private CancelOrderCompanion() {
      }

      /**
       * Reads __typename, then status. Each checkNotNull throws when the value is absent or null,
       * so an incomplete response fails here instead of yielding a partial CancelOrder. status is
       * unboxed only after its check.
       */
      public final CancelOrder map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.readString(CancelOrder.FIELDS[0]);
        Intrinsics.checkNotNull(typename);
        Integer statusValue = reader.readInt(CancelOrder.FIELDS[1]);
        Intrinsics.checkNotNull(statusValue);
        int status = statusValue;
        return new CancelOrder(typename, status);
      }
    }
  }

  /**
   * The root of the response. cancelOrder may be null, because FIELDS marks it optional and
   * Companion.map stores whatever readObject returns.
   */
  public static final class CancelOrderData implements Operation.Data {
    private final CancelOrder cancelOrder;

    public CancelOrderData(CancelOrder cancelOrder) {
      this.cancelOrder = cancelOrder;
    }

    public final CancelOrder getCancelOrder() {
      return this.cancelOrder;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          CancelOrder order = CancelOrderData.this.getCancelOrder();
          // A null cancelOrder writes the field with a null marshaller instead of calling
          // marshaller() on null.
          writer.writeObject(CancelOrderData.FIELDS[0], order != null ? order.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof CancelOrderData) {
          CancelOrderData that = (CancelOrderData) other;
          if (Intrinsics.areEqual(this.cancelOrder, that.cancelOrder)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    /**
     * Returns the nested object's hash, or 0 when cancelOrder is null, which keeps it consistent
     * with equals.
     */
    @Override
    public int hashCode() {
      CancelOrder order = this.cancelOrder;
      return order != null ? order.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Data(cancelOrder=" + this.cancelOrder + ")";
    }

    public static final class CancelOrderDataCompanion {
      private CancelOrderDataCompanion() {
      }

      /**
       * Reads the nested object through CancelOrderReaderFn.INSTANCE, and does no null check, so a
       * null cancelOrder passes through.
       */
      public final CancelOrderData map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        CancelOrder cancelOrder = reader.readObject(CancelOrderData.FIELDS[0], CancelOrderReaderFn.INSTANCE);
        return new CancelOrderData(cancelOrder);
      }
    }

    public static final CancelOrderDataCompanion Companion = new CancelOrderDataCompanion();

    /**
     * The argument map mirrors the document: alpha_id is bound to variable alphaId, code to lnCode
     * and reason to reason. The trailing true marks the field optional.
     */
    private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("cancelOrder", "cancelOrder", MapsKt.mapOf(TuplesKt.to("args", MapsKt.mapOf(TuplesKt.to("alpha_id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "alphaId"))), TuplesKt.to("code", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "lnCode"))), TuplesKt.to("reason", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "reason")))))), true, null)};
  }

  /**
   * The main parse overload. The other three funnel into it: a ByteString is wrapped in a fresh
   * Buffer, and missing adapters become ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<CancelOrderMutation.CancelOrderData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CancelOrderMutation.CancelOrderData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CancelOrderMutation.CancelOrderData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CancelOrderMutation.CancelOrderData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults auto-persist to false and including the query document to true.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
