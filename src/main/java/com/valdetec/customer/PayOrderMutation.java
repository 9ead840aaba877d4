/*
 * Describes a GraphQL mutation that sends a reference and a payment code and reads back one
 * payOrder result with data, type and status fields. Both strings are fixed at construction and
 * given to the library through the variables object, both as an input marshaller and as a value
 * map. Replies go from parse through PayOrderResponseMapper to PayOrderData.FACTORY, which reads
 * the payOrder object through PayOrderMapperFunction into PayOrder.FACTORY; the marshallers write
 * the same fields back in the same order. The document, name and field tables are static, and each
 * instance holds only its two inputs.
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PayOrderMutation implements Mutation<PayOrderMutation.PayOrderData, PayOrderMutation.PayOrderData, Operation.Variables> {
  /**
   * The variable names $reference and $paymentCode must match the keys written by variables() and
   * the variableName entries in PayOrderData's field arguments, and the mutation name must match
   * operation.
   */
  private static final String queryDocument = QueryDocumentMinifier.minify("mutation payOrder($reference:String!, $paymentCode:String!) {\n  payOrder(args: {reference: $reference, payment_code: $paymentCode}) {\n    __typename\n    data\n    type\n    status\n  }\n}");

  private static final OperationName operation = new OperationName() {
    @Override
    public String name() {
      return "payOrder";
    }
  };

  private final String reference;

  private final String paymentCode;

  /**
   * Built once in the constructor and left out of Java serialization by transient; it reads the
   * values back through the getters instead of capturing the constructor arguments.
   */
  private final transient Operation.Variables variables;

  public PayOrderMutation(String reference, String paymentCode) {
    // Both inputs are required because the document declares them String!, so a null is refused
    // here before any request is built.
    Intrinsics.checkNotNullParameter(reference, "reference");
    Intrinsics.checkNotNullParameter(paymentCode, "paymentCode");
    this.reference = reference;
    this.paymentCode = paymentCode;
    this.variables = new Operation.Variables() {
      @Override
      public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            // Keys are the GraphQL variable names, not argument names; paymentCode reaches the
            // payment_code argument through the document.
            writer.writeString("reference", getReference());
            writer.writeString("paymentCode", getPaymentCode());
          }
        };
      }

      @Override
      public Map<String, Object> valueMap() {
        // LinkedHashMap keeps insertion order, so the map lists reference before paymentCode, the
        // same order the marshaller writes them in.
        Map<String, Object> valueMap = new LinkedHashMap<>();
        valueMap.put("reference", getReference());
        valueMap.put("paymentCode", getPaymentCode());
        return valueMap;
      }
    };
  }

  @Override
  public OperationName name() {
    return operation;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    // Both flags are passed through as given; the overloads at the end of the class fix them to
    // false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Returned as a fixed constant that is not computed from queryDocument at runtime.
    return "ebbdee217bb2250e8fe9c9b53e5b2280e5fccb4323b7a2ffb3f6113bd8fc7fa8";
  }

  @Override
  public ResponseFieldMapper<PayOrderData> responseFieldMapper() {
    // A new stateless mapper on each call, forwarding to PayOrderData.FACTORY.
    return new PayOrderResponseMapper();
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public PayOrderData wrapData(PayOrderData data) {
    return this.customize(data);
  }

  @Override
  public Operation.Variables variables() {
    // Returns the same object on every call, the one built in the constructor.
    return variables;
  }

  public final String getReference() {
    return reference;
  }

  public final String getPaymentCode() {
    return paymentCode;
  }

  /**
   * Returns its argument unchanged, and wrapData returns whatever this method returns.
   */
  public PayOrderData customize(PayOrderData dataValue) {
    return dataValue;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PayOrderMutation)) {
      return false;
    } else {
      PayOrderMutation that = (PayOrderMutation)other;
      // Only the two inputs are compared; the variables object is left out because it is derived
      // from them.
      return Intrinsics.areEqual(this.reference, that.reference) && Intrinsics.areEqual(this.paymentCode, that.paymentCode);
    }
  }

  @Override
  public int hashCode() {
    int result = 0;
    // Same 31-based fold over the two inputs: a reference hash r and a paymentCode hash p give
    // 31*r + p.
    result = 31 * result + (this.reference == null ? 0 : this.reference.hashCode());
    result = 31 * result + (this.paymentCode == null ? 0 : this.paymentCode.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "PayOrderMutation(reference=" + this.reference + ", paymentCode=" + this.paymentCode + ")";
  }

  public static final class PayOrderData implements Operation.Data {
    /**
     * FACTORY is assigned before the static block sets RESPONSE_FIELDS, but map reads
     * RESPONSE_FIELDS only when called, after class initialization has finished.
     */
    public static final PayOrderDataMapper FACTORY = new PayOrderDataMapper(null);

    private static final ResponseField[] RESPONSE_FIELDS;

    private final PayOrder payOrder;

    public PayOrderData(PayOrder payOrder) {
      // payOrder may be null: the response field is optional, and map stores whatever readObject
      // returns.
      this.payOrder = payOrder;
    }

    public static final ResponseField[] responseFields() {
      return RESPONSE_FIELDS;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          ResponseField field = PayOrderData.RESPONSE_FIELDS[0];
          PayOrder payOrderValue = payOrder;
          // A null payOrder is written as a null object for the field, and no marshaller is
          // called.
          writer.writeObject(field, payOrderValue != null ? payOrderValue.marshaller() : null);
        }
      };
    }

    public final PayOrder getPayOrder() {
      return payOrder;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof PayOrderData)) {
        return false;
      } else {
        PayOrderData that = (PayOrderData)other;

        return Intrinsics.areEqual(payOrder, that.payOrder);
      }
    }

    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (payOrder == null ? 0 : payOrder.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "Data(payOrder=" + payOrder + ")";
    }

    static {
      ResponseField.Companion builder = ResponseField.Companion;
      // Each argument is given as a reference to a variable by name, not as a literal, so
      // args.reference and args.payment_code take the values of the reference and paymentCode
      // variables.
      Map input = MapsKt.mapOf(TuplesKt.to("args", MapsKt.mapOf(TuplesKt.to("reference", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "reference"))), TuplesKt.to("payment_code", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "paymentCode"))))));

      // The true flag marks payOrder optional, which is why PayOrderData accepts null.
      RESPONSE_FIELDS = new ResponseField[]{builder.forObject("payOrder", "payOrder", input, true, null)};
    }

    public static final class PayOrderDataMapper {
      private PayOrderDataMapper() {
      }

      public PayOrderDataMapper(DefaultConstructorMarker marker) {
        this();
      }

      public final PayOrderData map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // readObject hands the nested reader to PayOrderMapperFunction; a null field gives a null
        // payOrder, stored as is.
        PayOrder payOrder = reader.readObject(PayOrderData.responseFields()[0], PayOrderMapperFunction.INSTANCE);
        return new PayOrderData(payOrder);
      }
    }
  }

  public static final class PayOrder {
    public static final PayOrderMapper FACTORY = new PayOrderMapper(null);

    private static final ResponseField[] RESPONSE_FIELDS;

    private final String typename;

    private final String data;

    private final String type;

    /**
     * A primitive int, so every PayOrder carries a status; map rejects a reply in which it is
     * null.
     */
    private final int status;

    public PayOrder(String typename, String data, String type, int status) {
      // __typename is required, while data and type may be null.
      Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      this.data = data;
      this.type = type;
      this.status = status;
    }

    public static final ResponseField[] responseFields() {
      return RESPONSE_FIELDS;
    }

    public final String getTypename() {
      return typename;
    }

    public final String getData() {
      return data;
    }

    public final String getType() {
      return type;
    }

    public final int getStatus() {
      return status;
    }

    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          // Indexes 0 to 3 follow RESPONSE_FIELDS and the reads in PayOrderMapper; reordering the
          // array changes which field each value is written under.
          writer.writeString(PayOrder.RESPONSE_FIELDS[0], getTypename());
          writer.writeString(PayOrder.RESPONSE_FIELDS[1], getData());
          writer.writeString(PayOrder.RESPONSE_FIELDS[2], getType());
          writer.writeInt(PayOrder.RESPONSE_FIELDS[3], getStatus());
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof PayOrder)) {
        return false;
      } else {
        PayOrder that = (PayOrder)other;
        if (!Intrinsics.areEqual(this.typename, that.typename)) {
          return false;
        } else if (!Intrinsics.areEqual(this.data, that.data)) {
          return false;
        } else if (!Intrinsics.areEqual(this.type, that.type)) {
          return false;
        } else {
          return this.status == that.status;
        }
      }
    }

    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (this.typename == null ? 0 : this.typename.hashCode());
      result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
      result = 31 * result + (this.type == null ? 0 : this.type.hashCode());
      // status is added as its plain int value: two results that are alike except for status 1 and
      // 2 differ in hash by exactly 1.
      result = 31 * result + this.status;
      return result;
    }

    @Override
    public String toString() {
      return "PayOrder(__typename=" + this.typename + ", data=" + this.data + ", type=" + this.type + ", status=" + this.status + ")";
    }

    static {
      ResponseField.Companion builder = ResponseField.Companion;
      // Flags: __typename and status are required (false), data and type are optional (true),
      // matching the null checks in the constructor and the mapper.
      RESPONSE_FIELDS = new ResponseField[]{
              builder.forString("__typename", "__typename", null, false, null),
              builder.forString("data", "data", null, true, null),
              builder.forString("type", "type", null, true, null),
              builder.forInt("status", "status", null, false, null)
      };
    }

    public static final class PayOrderMapper {
      private PayOrderMapper() {
      }

      public PayOrderMapper(DefaultConstructorMarker marker) {
        this();
      }

      public final PayOrder map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.readString(PayOrder.responseFields()[0]);
        Intrinsics.checkNotNull(typename);
        String data = reader.readString(PayOrder.responseFields()[1]);
        String type = reader.readString(PayOrder.responseFields()[2]);
        // readInt returns a boxed Integer; checkNotNull throws if status is missing, so unboxing
        // it into the int constructor parameter never meets null.
        Integer status = reader.readInt(PayOrder.responseFields()[3]);
        Intrinsics.checkNotNull(status);
        return new PayOrder(typename, data, type, status);
      }
    }
  }

  @Override
  public Response<PayOrderMutation.PayOrderData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here; the parser builds PayOrderData with the mapper from
    // responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PayOrderMutation.PayOrderData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The bytes go into an okio Buffer so that the ByteString form reuses the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PayOrderMutation.PayOrderData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PayOrderMutation.PayOrderData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Always sends the full mutation document and never requests automatic persisted queries.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
