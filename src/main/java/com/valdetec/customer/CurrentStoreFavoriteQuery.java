/*
 * Builds and decodes a GraphQL query that lists customer_favourite_stores rows whose store_id
 * equals an optional storeId, using the Apollo runtime. storeId is an Input, so the Variables
 * object writes it, as the bigint custom scalar, only when it is defined. The no-argument
 * constructor chains through the default-argument constructor to pass an absent Input. Responses
 * go through CurrentStoreFavoriteResponseMapper into Data.Companion, which reads the required list
 * with CustomerFavouriteStoreListItemReaderFn and CustomerFavouriteStoreReaderFn. Writing a Data
 * back out runs through StoreListWriter and each item's marshaller.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import com.valdetec.customer.v1.ColumnType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CurrentStoreFavoriteQuery implements Query<CurrentStoreFavoriteQuery.Data, CurrentStoreFavoriteQuery.Data, Operation.Variables> {
  /**
   * $storeId is declared as bigint with no !, so it is nullable, which lets the Variables object
   * leave it out when the Input is absent. The where clause here must match the argument map in
   * Data.FIELDS.
   */
  private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query currentStoreFavorite($storeId:bigint) {\n"
        + "  customer_favourite_stores(where: {store_id: {_eq: $storeId}}) {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "}"
  );

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "currentStoreFavorite";
    }
  };

  /**
   * The Input lets the query tell an absent storeId apart from a supplied one. The constructor
   * rejects a null Input reference itself.
   */
  private final Input<Object> storeId;

  private final transient Operation.Variables variables;

  public CurrentStoreFavoriteQuery(final Input<Object> storeId) {
    Intrinsics.checkNotNullParameter(storeId, "storeId");
    this.storeId = storeId;
    this.variables = new Operation.Variables() {
      @Override
      public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            // The writer and valueMap() apply the same storeId.defined check, so the written variables and the
            // value map always agree. When the check is false, neither contains storeId.
            if (storeId.defined) {
              // ColumnType.BIGINT matches the bigint type declared for $storeId. A defined Input
              // whose value is null still reaches the writer here, and the value map, as null.
              writer.writeCustom("storeId", ColumnType.BIGINT, storeId.value);
            }
          }
        };
      }

      @Override
      public Map<String, Object> valueMap() {
        final Map<String, Object> valueMap = new LinkedHashMap<>();
        if (storeId.defined) {
          valueMap.put("storeId", storeId.value);
        }

        return valueMap;
      }
    };
  }

  @Override
  public String operationId() {
    // A fixed string returned unchanged, identical for every storeId.
    return "93ca1d8d44492c1d9db85657159ca60b705374cb26a1f227fa4f4e4a84fd2df7";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new stateless mapper is made on each call.
    return new CurrentStoreFavoriteResponseMapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name()  {
    return OPERATION_NAME;
  }

  /**
   * Both flags pass straight through. The overloads at the end of the class fix them to false and
   * true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Data wrapData(Data data) {
    // The result of transformData is not used, and the same data object is returned.
    transformData(data);
    return data;
  }

  public Data transformData(Data data) {
    return data;
  }

  /**
   * Passes mask 1. Since 1 & 1 != 0, storeId comes from Input.absent() and the null argument is never
   * read.
   */
  public CurrentStoreFavoriteQuery() {
    this(null, 1, null);
  }

  /**
   * Kotlin default-argument constructor: bit 0 of the mask selects an absent storeId.
   */
  public CurrentStoreFavoriteQuery(Input storeId, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? Input.absent() : storeId);
  }

  public final Input<Object> getStoreId() {
    return this.storeId;
  }

  /**
   * Instances compare by storeId alone, using the Input's own equals through the null-safe
   * Intrinsics.areEqual.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof CurrentStoreFavoriteQuery) {
        CurrentStoreFavoriteQuery that = (CurrentStoreFavoriteQuery) other;
        if (Intrinsics.areEqual(this.storeId, that.storeId)) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }

  /**
   * Returns the Input's hash, or 0 for a null reference, which keeps it consistent with equals.
   */
  @Override
  public int hashCode() {
    Input<Object> input = this.storeId;
    return input != null ? input.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "CurrentStoreFavoriteQuery(storeId=" + this.storeId + ")";
  }

  /**
   * Holds the decoded rows. The constructor rejects a null list and stores the given reference
   * without copying it.
   */
  public static final class Data implements Operation.Data {
    private final List<CustomerFavouriteStore> customerFavouriteStores;

    public final List<CustomerFavouriteStore> getCustomerFavouriteStores() {
      return this.customerFavouriteStores;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          // StoreListWriter.INSTANCE writes each store as one list item through that store's own
          // marshaller.
          writer.writeList(Data.FIELDS[0], Data.this.getCustomerFavouriteStores(), StoreListWriter.INSTANCE);
        }
      };
    }

    public Data(List<CustomerFavouriteStore> customerFavouriteStores) {
      Intrinsics.checkNotNullParameter(customerFavouriteStores, "customer_favourite_stores");
      this.customerFavouriteStores = customerFavouriteStores;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Data) {
          Data that = (Data) other;
          if (Intrinsics.areEqual(this.customerFavouriteStores, that.customerFavouriteStores)) {
            return true;
          }
        }
        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      List<CustomerFavouriteStore> stores = this.customerFavouriteStores;
      return stores != null ? stores.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Data(customer_favourite_stores=" + this.customerFavouriteStores + ")";
    }

    public static final class CurrentStoreFavoriteDataCompanion {
      /**
       * Reads the list through CustomerFavouriteStoreListItemReaderFn and throws if the list
       * itself is null. collectionSizeOrDefault sizes the ArrayList to the collection's size, so
       * three items give capacity 3, or to 10 when the Iterable is not a Collection. A null
       * element throws and no Data is produced. An empty list yields a Data with an empty list.
       */
      public final Data map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Iterable items = reader.readList(Data.FIELDS[0], CustomerFavouriteStoreListItemReaderFn.INSTANCE);
        Intrinsics.checkNotNull(items);
        ArrayList<CustomerFavouriteStore> stores = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (CustomerFavouriteStore store : (Iterable<CustomerFavouriteStore>) items) {
          Intrinsics.checkNotNull(store);
          stores.add(store);
        }
        return new Data(stores);
      }

      private CurrentStoreFavoriteDataCompanion() {

      }
    }

    /**
     * A non-optional list (false) whose arguments nest where, then store_id, then _eq, bound to
     * variable storeId, mirroring QUERY_DOCUMENT. Changing the where clause there needs the same
     * change here.
     */
    private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forList("customer_favourite_stores", "customer_favourite_stores", MapsKt.mapOf(TuplesKt.to("where", MapsKt.mapOf(TuplesKt.to("store_id", MapsKt.mapOf(TuplesKt.to("_eq", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "storeId")))))))), false, null)};

    public static final CurrentStoreFavoriteDataCompanion Companion = new CurrentStoreFavoriteDataCompanion();
  }

  /**
   * One matched row, holding __typename and an int id. FIELDS declares both as non-optional.
   */
  public static final class CustomerFavouriteStore {
    private final String typename;

    private final int id;

    public final String getTypename() {
      return this.typename;
    }

    public final int getId() {
      return this.id;
    }

    public CustomerFavouriteStore(String typename, int id) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      this.id = id;
    }

    /**
     * Writes __typename, then id, in FIELDS order. StoreListWriter calls this for each element of
     * the list.
     */
    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          writer.writeString(CustomerFavouriteStore.FIELDS[0], CustomerFavouriteStore.this.getTypename());
          writer.writeInt(CustomerFavouriteStore.FIELDS[1], CustomerFavouriteStore.this.getId());
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof CustomerFavouriteStore) {
          CustomerFavouriteStore that = (CustomerFavouriteStore) other;
          if (Intrinsics.areEqual(this.typename, that.typename) && this.id == that.id) {
            return true;
          }
        }
        return false;
      } else {
        return true;
      }
    }

    /**
     * Computes h(typename)*31 + id. For typename "A" (65) and id 7 that is 2015 + 7 = 2022.
     */
    @Override
    public int hashCode() {
      String name = this.typename;
      return (name != null ? name.hashCode() : 0) * 31 + this.id;
    }

    @Override
    public String toString() {
      return "Customer_favourite_store(__typename=" + this.typename + ", id=" + this.id + ")";
    }

    public static final class CustomerFavouriteStoreCompanion {
      /**
       * Reads __typename, then id. Each checkNotNull throws on an absent or null value, so a row
       * missing either fails the whole list.
       */
      public final CustomerFavouriteStore map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.readString(CustomerFavouriteStore.FIELDS[0]);
        Intrinsics.checkNotNull(typename);
        Integer idValue = reader.readInt(CustomerFavouriteStore.FIELDS[1]);
        Intrinsics.checkNotNull(idValue);
        int id = idValue;
        return new CustomerFavouriteStore(typename, id);
      }

      private CustomerFavouriteStoreCompanion() {}
    }

    public static final CustomerFavouriteStoreCompanion Companion = new CustomerFavouriteStoreCompanion();

    /**
     * The positions are a contract: marshaller and Companion.map read index 0 as __typename and
     * index 1 as id.
     */
    private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null)};
  }

  /**
   * The main parse overload. The others wrap a ByteString in a fresh Buffer or supply
   * ScalarTypeAdapters.DEFAULT, then call this one.
   */
  @Override
  public Response<CurrentStoreFavoriteQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CurrentStoreFavoriteQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CurrentStoreFavoriteQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CurrentStoreFavoriteQuery.Data> parse(ByteString byteString) throws IOException {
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
