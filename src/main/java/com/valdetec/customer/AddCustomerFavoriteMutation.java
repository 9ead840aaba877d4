/*
 * Builds the GraphQL request that adds a store to the customer's favourites, and turns the
 * server's reply back into typed objects. The constructor wraps the optional store id in an
 * Operation.Variables, and OperationRequestBodyComposer reads it together with queryDocument and
 * operationId when a body is composed. On the way back, parse hands the reply to
 * SimpleOperationResponseParser, which uses responseFieldMapper. That mapper goes through
 * Data.Companion.map and InsertOneMapper to InsertCustomerFavouriteStoresOne.Companion.map, giving
 * a Data that holds the new row's type name and id. Each marshaller walks the same ResponseField
 * arrays as the mappers, so writing mirrors reading.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import com.apollographql.apollo.api.Input;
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
import okio.ByteString;
import com.valdetec.customer.v1.ColumnType;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;


public final class AddCustomerFavoriteMutation implements Mutation<AddCustomerFavoriteMutation.Data, AddCustomerFavoriteMutation.Data, Operation.Variables> {
  /**
   * operationId() returns this as the operation id, sent next to the document text below. Keep the two in
   * step.
   */
  private static final String OPERATION_ID = "0fc6c1b4b6b4fbe5b5d866b922caad85b7b4e489ce4e9f8cb91dd740fae8f83b";

  /**
   * Minified once at class load. The storeId variable is declared as bigint, matching the
   * ColumnType.BIGINT scalar the marshaller writes with. The selection asks for __typename and id,
   * the two fields InsertCustomerFavouriteStoresOne reads.
   */
  private static final String document = QueryDocumentMinifier.minify(
    "mutation AddCustomerFavorite($storeId:bigint) {\n" +
    "  insert_customer_favourite_stores_one(object: {store_id: $storeId}) {\n" +
    "    __typename\n" +
    "    id\n" +
    "  }\n" +
    "}"
  );

  /**
   * Returned by name(), and must match the operation name inside document.
   */
  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "AddCustomerFavorite";
    }
  };

  private final transient Operation.Variables variables;

  /**
   * Input tells an absent store id apart from an explicit null, and the value is an untyped
   * Object. The scalar type passed to writeCustom decides how it is written.
   */
  private final Input<Object> storeId;

  public AddCustomerFavoriteMutation(Input<Object> storeId) {
    this.storeId = storeId;
    // The writer and the map both skip storeId when its defined flag is false. The request then carries
    // no storeId key, while a set flag with a null value still sends the key.
    this.variables = new Operation.Variables() {
        @Override
        public InputFieldMarshaller marshaller() {
          return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
              // Only a defined store id is sent
              if (storeId.defined) {
                writer.writeCustom("storeId", ColumnType.BIGINT, storeId.value);
              }
            }
          };
        }

        @Override
        public Map<String, Object> valueMap() {
          // A LinkedHashMap keeps insertion order, and with an absent store id the map is empty
          // rather than null.
          LinkedHashMap result = new LinkedHashMap();
          if (storeId.defined) {
            result.put("storeId", storeId.value);
          }
          return result;
        }
    };
  }

  // Without arguments the store id is left absent
  public AddCustomerFavoriteMutation() {
    this(Input.absent());
  }

  public final Input<Object> getStoreId() {
    return storeId;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return document;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new ResponseMapper is built on each call, and it holds no state, so every instance yields
    // the same Data for the same reply.
    return new ResponseMapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags go to OperationRequestBodyComposer unchanged. The overloads without flags at the
    // end of the class fix them to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof AddCustomerFavoriteMutation) {
      AddCustomerFavoriteMutation that = (AddCustomerFavoriteMutation) o;
      // Equality rests only on storeId, the sole per-instance input. hashCode below uses the same
      // field, so equal mutations hash alike.
      if (Objects.equals(storeId, that.storeId)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return storeId != null ? storeId.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "AddCustomerFavoriteMutation(storeId=" + storeId + ")";
  }

  public static final class Data implements Operation.Data {
    /**
     * The argument map mirrors the document: object.store_id refers to the variable named storeId.
     * The true flag marks the field as optional in the reply.
     */
    private static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forObject("insert_customer_favourite_stores_one", "insert_customer_favourite_stores_one",
          MapsKt.mapOf(TuplesKt.to("object", MapsKt.mapOf(TuplesKt.to("store_id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "storeId")))))), true, null)
    };

    public static final Companion Companion = new Companion();

    private final InsertCustomerFavouriteStoresOne insertCustomerFavouriteStoresOne;

    public Data(InsertCustomerFavouriteStoresOne insertCustomerFavouriteStoresOne) {
      this.insertCustomerFavouriteStoresOne = insertCustomerFavouriteStoresOne;
    }

    public final InsertCustomerFavouriteStoresOne getInsertCustomerFavouriteStoresOne() {
      return insertCustomerFavouriteStoresOne;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ResponseField field = fields[0];
          InsertCustomerFavouriteStoresOne inserted = Data.this.getInsertCustomerFavouriteStoresOne();
          // A null insert result is written as a null object rather than skipped.
          writer.writeObject(field, inserted != null ? inserted.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        if (Objects.equals(insertCustomerFavouriteStoresOne, that.insertCustomerFavouriteStoresOne)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      return insertCustomerFavouriteStoresOne != null ? insertCustomerFavouriteStoresOne.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Data(insert_customer_favourite_stores_one=" + insertCustomerFavouriteStoresOne + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      public final Data map(ResponseReader reader) {
        // readObject passes the nested reader to InsertOneMapper, which forwards to
        // InsertCustomerFavouriteStoresOne.Companion.map.
        InsertCustomerFavouriteStoresOne insertCustomerFavouriteStoresOne = reader.readObject(fields[0], InsertOneMapper.INSTANCE);

        return new Data(insertCustomerFavouriteStoresOne);
      }
    }
  }

  public static final class InsertCustomerFavouriteStoresOne {
    /**
     * Neither field is optional, and this order is the order in which the marshaller writes them
     * and the mapper reads them.
     */
    private static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null)
    };

    public static final Companion Companion = new Companion();

    private final String typename;

    private final int id;

    public InsertCustomerFavouriteStoresOne(String typename, int id) {
      this.typename = typename;
      this.id = id;
    }

    public final String getTypename() {
      return typename;
    }

    public final int getId() {
      return id;
    }

    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], InsertCustomerFavouriteStoresOne.this.getTypename());
          writer.writeInt(fields[1], InsertCustomerFavouriteStoresOne.this.getId());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o instanceof InsertCustomerFavouriteStoresOne) {
        InsertCustomerFavouriteStoresOne that = (InsertCustomerFavouriteStoresOne) o;
        if (Objects.equals(typename, that.typename)
            && id == that.id) {
          return true;
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: typename "a" (hash 97) with id 5 gives 97 * 31 + 5 = 3012. A null typename adds
      // 0, leaving only id.
      return (typename != null ? typename.hashCode() : 0) * 31 + id;
    }

    @Override
    public String toString() {
      return "Insert_customer_favourite_stores_one(__typename=" + typename + ", id=" + id + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      public final InsertCustomerFavouriteStoresOne map(ResponseReader reader) {
        String typename = reader.readString(fields[0]);
        // A reply without __typename fails here with a NullPointerException instead of building an
        // object with a null name.
        Objects.requireNonNull(typename);
        // readInt returns a boxed value, so unboxing a null id also throws a NullPointerException.
        int id = reader.readInt(fields[1]).intValue();
        return new InsertCustomerFavouriteStoresOne(typename, id);
      }
    }
  }

  @Override
  public Response<AddCustomerFavoriteMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddCustomerFavoriteMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The bytes are written into an okio Buffer so that the BufferedSource overload does the
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddCustomerFavoriteMutation.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT. Callers that need their own adapter for the BIGINT
    // scalar must use the overloads that take adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddCustomerFavoriteMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Auto-persisting is off and withQueryDocument is true, so this body always carries the full
    // document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
