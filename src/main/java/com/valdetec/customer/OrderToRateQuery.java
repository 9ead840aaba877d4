/*
 * Describes one GraphQL query with no variables that asks for orders filtered by status and a null
 * rating, limited to one result, and turns the reply into a Data holding a list of Order values.
 * Parsing runs through the parse overloads to SimpleOperationResponseParser, which gets its mapper
 * from responseFieldMapper; that mapper reads the orders list through OrderMapperFunction and
 * OrderReaderFunction down to Order.FACTORY. Writing runs the other way: Data.marshaller writes
 * the list with OrdersWriterFunction, which calls each Order's marshaller. The query text,
 * operation name and field tables are static and shared by every instance.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import java.util.ArrayList;
import java.util.List;

public final class OrderToRateQuery implements Query<OrderToRateQuery.Data, OrderToRateQuery.Data, Operation.Variables> {
  /**
   * The operation name and the where/limit values in this document are repeated in operation and
   * in Data.RESPONSE_FIELDS, so change all of them together.
   */
  private static final String queryDocument = QueryDocumentMinifier.minify("query OrderToRate {\n  orders(where: {status_id: {_eq: 17}, ratings: {_is_null: true}}, limit: 1) {\n    __typename\n    alpha_id\n  }\n}");

  private static final OperationName operation = new OperationName() {
    @Override
    public String name() {
      return "OrderToRate";
    }
  };

  @Override
  public OperationName name() {
    return operation;
  }

  @Override
  public String operationId() {
    // Returned as a fixed constant that is not computed from queryDocument at runtime, so editing
    // the document does not change this id.
    return "cc3850f352b8f4d1f69da0f1135c63d91889da65a43a06ccc388d2b7b479e826";
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    // Both flags are passed through as given; the overloads at the end of the class fix them to
    // false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is made on each call; it keeps no state and forwards to Data.FACTORY.
    return new OrderToRateResponseMapper();
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public Data wrapData(Data data) {
    return customize(data);
  }

  @Override
  public Operation.Variables variables() {
    // The query declares no variables, so the library's shared empty variables object is returned.
    return Operation.EMPTY_VARIABLES;
  }

  /**
   * Returns its argument unchanged, and wrapData returns whatever this method returns.
   */
  public Data customize(Data orderToRateData) {
    return orderToRateData;
  }

  public static final class Order {
    /**
     * Position matters: the marshaller and OrderMapper use index 0 for __typename and 1 for
     * alpha_id. The fourth argument marks alpha_id optional and __typename required, matching the
     * null checks in the constructor and in map.
     */
    private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("alpha_id", "alpha_id", null, true, null)};

    private final String typename;

    private final String alphaId;

    /**
     * Stateless shared mapper; the null argument only selects the public constructor.
     */
    public static final OrderMapper FACTORY = new OrderMapper(null);

    public Order(String typename, String alphaId) {
      // __typename must be present, but alphaId may be null because its response field is
      // optional.
      Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      this.alphaId = alphaId;
    }

    public static final ResponseField[] responseFields() {
      return RESPONSE_FIELDS;
    }

    public final String getTypename() {
      return typename;
    }

    public final String getAlphaId() {
      return alphaId;
    }

    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          // Writes the fields with the same descriptors and in the same order that OrderMapper
          // reads them, so a marshalled Order reads back equal.
          writer.writeString(Order.responseFields()[0], Order.this.getTypename());
          writer.writeString(Order.responseFields()[1], Order.this.getAlphaId());
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other instanceof Order) {
        Order that = (Order) other;
        return (Intrinsics.areEqual(this.typename, that.typename))
         && (Intrinsics.areEqual(this.alphaId, that.alphaId));
      }
      return false;
    }
    @Override
    public int hashCode() {
      int result = 0;
      // Starts at 0 and folds each field in as 31*result + hash; with a typename hash h and a null
      // alphaId the result is 31*h.
      result = 31 * result + (this.typename == null ? 0 : this.typename.hashCode());
      result = 31 * result + (this.alphaId == null ? 0 : this.alphaId.hashCode());
      return result;
    }
    @Override
    public String toString() {
      return "Order(__typename=" + typename + ", alpha_id=" + alphaId + ")";
    }

    public static final class OrderMapper {
      private OrderMapper() {
      }

      public OrderMapper(DefaultConstructorMarker marker) {
        this();
      }

      public final Order map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // __typename is read first and an absent value throws; alpha_id is read next and kept even
        // when null.
        String typename = reader.readString(Order.responseFields()[0]);
        Intrinsics.checkNotNull(typename);
        String alphaId = reader.readString(Order.responseFields()[1]);
        return new Order(typename, alphaId);
      }
    }
  }

  public static final class Data implements Operation.Data {
    /**
     * The arguments repeat the where and limit values of queryDocument, with every literal held as
     * a string ("17", "true", "1"). The false flag makes the orders list required.
     */
    private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {ResponseField.forList("orders", "orders", MapsKt.mapOf(TuplesKt.to("where", MapsKt.mapOf(TuplesKt.to("status_id", MapsKt.mapOf(TuplesKt.to("_eq", "17"))), TuplesKt.to("ratings", MapsKt.mapOf(TuplesKt.to("_is_null", "true"))))), TuplesKt.to("limit", "1")), false, null)};

    private final List<Order> orders;

    public static final OrderToRateDataMapper FACTORY = new OrderToRateDataMapper(null);

    public Data(List<Order> orders) {
      // The list must be non-null; it is stored as the same reference that was passed in.
      Intrinsics.checkNotNullParameter(orders, "orders");
      this.orders = orders;
    }

    public static final ResponseField[] responseFields() {
      return RESPONSE_FIELDS;
    }

    public final List<Order> getOrders() {
      return orders;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          // Writes the list under the orders descriptor and hands each element to
          // OrdersWriterFunction, which writes it through that Order's own marshaller.
          writer.writeList(Data.responseFields()[0], orders, OrdersWriterFunction.INSTANCE);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other instanceof Data) {
        Data that = (Data) other;
        // Equality is the lists' equality, so two Data are equal when their orders hold equal
        // elements in the same order.
        return (Intrinsics.areEqual(this.orders, that.orders));
      }
      return false;
    }
    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (this.orders == null ? 0 : this.orders.hashCode());
      return result;
    }
    @Override
    public String toString() {
      return "Data(orders=" + orders + ")";
    }

    public static final class OrderToRateDataMapper {
      private OrderToRateDataMapper() {
      }

      public OrderToRateDataMapper(DefaultConstructorMarker marker) {
        this();
      }

      public final Data map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // readList calls OrderMapperFunction once per element, and a null result is turned into an
        // exception by checkNotNull. The copy below uses the item count as its starting capacity
        // when orderItems is a Collection, and 10 otherwise.
        Iterable orderItems = reader.readList(Data.responseFields()[0], OrderMapperFunction.INSTANCE);
        Intrinsics.checkNotNull(orderItems);
        // copy into a new list, requiring every item to be non-null
        ArrayList<Order> orders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderItems, 10));
        for (Order order : (Iterable<Order>) orderItems) {
          Intrinsics.checkNotNull(order);
          orders.add(order);
        }
        return new Data(orders);
      }
    }
  }

  @Override
  public Response<OrderToRateQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here; the parser reads the JSON reply and builds Data with the
    // mapper from responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<OrderToRateQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The bytes go into an okio Buffer so that the ByteString form reuses the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<OrderToRateQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters; this query reads only strings, so it needs no custom
    // adapter.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<OrderToRateQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Always sends the full query document and never requests automatic persisted queries.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
