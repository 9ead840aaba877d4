/*
 * Describes a GraphQL mutation that deletes the customer_favourite_stores rows whose store_id
 * equals an optional bigint variable, then reads back the affected-row count. The outer class
 * keeps the minified document, the operation name, a fixed identifier and storeId wrapped in an
 * Input. The Input's defined flag decides, in both the input marshaller and valueMap, whether the
 * variable is sent at all. Responses flow from responseFieldMapper through
 * DeleteCustomerFavoriteResponseMapper to Data's companion, which reads the nested object through
 * DeleteCustomerFavoriteMapper into DeleteCustomerFavouriteStoresResult. The parse and
 * composeRequestBody overloads funnel into Apollo's SimpleOperationResponseParser and
 * OperationRequestBodyComposer, filling in default adapters and flags.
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import com.valdetec.customer.v1.ColumnType;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData has nothing to convert.
 */
public final class DeleteCustomerFavoriteMutation implements Mutation<DeleteCustomerFavoriteMutation.Data, DeleteCustomerFavoriteMutation.Data, Operation.Variables> {
    /**
     * $storeId is declared as a nullable bigint (no !), which is why the class can leave it out;
     * its name must match the key written by the marshaller and the variableName in Data.FIELDS.
     */
    private static final String document = QueryDocumentMinifier.minify("mutation DeleteCustomerFavorite($storeId:bigint) {\n  delete_customer_favourite_stores(where: {store_id: {_eq: $storeId}}) {\n    __typename\n    affected_rows\n  }\n}");
    /**
     * One anonymous OperationName is shared by every instance.
     */
    private static final OperationName operationName = new OperationName() {
        public String name() {
            return "DeleteCustomerFavorite";
        }
        
    };
    /**
     * The defined flag of this wrapper decides whether storeId is sent at all, and its value field holds the
     * value that is sent.
     */
    private final Input<Object> storeId;
    /**
     * Transient and derived from storeId, so it carries no state of its own.
     */
    private final transient Operation.Variables variables;

    public DeleteCustomerFavoriteMutation() {
        // Passes mask 1, so bit 0 is set and the null argument is never used. storeId becomes
        // Input.absent().
        this(null, 1, null);
    }
    
    public DeleteCustomerFavoriteMutation(final Input<Object> storeId) {
        // The Input wrapper itself must be non-null; an omitted variable is expressed as
        // Input.absent(), not as a null argument.
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        // The anonymous Variables reads getStoreId() only when marshal or valueMap is called, so
        // storeId being assigned after this block is harmless.
        this.variables = new Operation.Variables() {
            public InputFieldMarshaller marshaller() {
                return new InputFieldMarshaller() {
                    public void marshal(final InputFieldWriter writer) throws IOException {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // When storeId.defined is false, the storeId key is left out entirely instead of being
                        // written as null.
                        if (DeleteCustomerFavoriteMutation.this.getStoreId().defined) {
                            // Sends the wrapped value through the adapter registered for
                            // ColumnType.BIGINT, so the number's wire form follows the adapters
                            // given to composeRequestBody.
                            writer.writeCustom("storeId", ColumnType.BIGINT, DeleteCustomerFavoriteMutation.this.getStoreId().value);
                        }
                    }
                };
            }
            
            public Map<String, Object> valueMap() {
                // A raw Map is used, so the put below is unchecked; the returned map is new on
                // each call.
                final Map linkedHashMap = new LinkedHashMap();
                // Mirrors the writer: the map gains a storeId entry only when defined is true, so it may
                // be empty.
                if (DeleteCustomerFavoriteMutation.this.getStoreId().defined) {
                    linkedHashMap.put("storeId", DeleteCustomerFavoriteMutation.this.getStoreId().value);
                }
                return linkedHashMap;
            }
        };
        // The field is assigned only after the Variables object exists, which is safe because of
        // the deferred reads inside it.
        this.storeId = storeId;
    }

    // Uses an absent storeId when bit 0 of the mask is set.
    public DeleteCustomerFavoriteMutation(final Input storeId, final int mask, final DefaultConstructorMarker marker) {
        // With mask 0 the given storeId is used and still passes the null check above; with mask 1
        // the argument is ignored.
        this((mask & 1) != 0 ? Input.absent() : storeId);
    }
    
    @Override
    public OperationName name() {
        return DeleteCustomerFavoriteMutation.operationName;
    }
    
    @Override
    public ByteString composeRequestBody(final boolean persistQueries, final boolean includeDocument, final ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, persistQueries, includeDocument, scalarTypeAdapters);
    }
    
    @Override
    public String operationId() {
        // The same constant is returned on every call and for every storeId.
        return "1ff8f3a6aadde56e4196ec386cb68ce1dae65201bf187c7cabba76fd6f6b284d";
    }
    
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh, stateless mapper is returned per call.
        return new DeleteCustomerFavoriteResponseMapper();
    }
    
    @Override
    public String queryDocument() {
        return DeleteCustomerFavoriteMutation.document;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Equality rests on the Input wrappers alone, so whether two mutations match follows
        // Input's own equals.
        return this == o || (o instanceof DeleteCustomerFavoriteMutation && Intrinsics.areEqual(this.storeId, ((DeleteCustomerFavoriteMutation)o).storeId));
    }
    
    @Override
    public Data wrapData(final Data data) {
        // Passes the parsed data through checkData unchanged.
        return this.checkData(data);
    }
    
    @Override
    public Operation.Variables variables() {
        return this.variables;
    }
    
    public final Input<Object> getStoreId() {
        return this.storeId;
    }
    
    @Override
    public int hashCode() {
        // Hashes only storeId, in step with equals; the null branch yields 0.
        final Input<Object> storeId = this.storeId;
        int hashCode;
        if (storeId != null) {
            hashCode = storeId.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }
    
    public Data checkData(final Data deleteCustomerFavoriteData) {
        return deleteCustomerFavoriteData;
    }
    
    @Override
    public String toString() {
        return "DeleteCustomerFavoriteMutation(storeId=" + this.storeId + ")";
    }
    
    /**
     * Holds the __typename and affected_rows scalars selected under
     * delete_customer_favourite_stores.
     */
    public static final class DeleteCustomerFavouriteStoresResult
    {
        public static final DeleteCustomerFavouriteStoresResultCompanion companion;
        private static final ResponseField[] FIELDS;
        private final int affectedRows;
        private final String typename;
        
        static {
            companion = new DeleteCustomerFavouriteStoresResultCompanion((DefaultConstructorMarker)null);
            // Position 0 is __typename and position 1 is affected_rows, both non-optional;
            // marshaller and map index by these positions.
            FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("affected_rows", "affected_rows", null, false, null) };
        }
        
        /**
         * affectedRows is a primitive, so map must reject a missing count before calling this.
         */
        public DeleteCustomerFavouriteStoresResult(final String typename, final int affectedRows) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = typename;
            this.affectedRows = affectedRows;
        }

        public static final ResponseField[] getResponseFields() {
            return FIELDS;
        }

        public final int getAffectedRows() {
            return this.affectedRows;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes both fields in FIELDS order, mirroring what map reads.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.writeString(DeleteCustomerFavouriteStoresResult.getResponseFields()[0], DeleteCustomerFavouriteStoresResult.this.getTypename());
                    writer.writeInt(DeleteCustomerFavouriteStoresResult.getResponseFields()[1], DeleteCustomerFavouriteStoresResult.this.getAffectedRows());
                }
            };
        }

        @Override
        public boolean equals(final Object o) {
            // Two results are equal only when both the typename and the row count match.
            return this == o || (o instanceof DeleteCustomerFavouriteStoresResult && Intrinsics.areEqual(this.typename, ((DeleteCustomerFavouriteStoresResult)o).typename) && this.affectedRows == ((DeleteCustomerFavouriteStoresResult)o).affectedRows);
        }

        @Override
        public int hashCode() {
            final String typename = this.typename;
            // For example, a typename hash of 7 with 2 affected rows gives 7 * 31 + 2 = 219.
            return (typename != null ? typename.hashCode() : 0) * 31 + this.affectedRows;
        }

        @Override
        public String toString() {
            return "Delete_customer_favourite_stores(__typename=" + this.typename + ", affected_rows=" + this.affectedRows + ")";
        }

        public static final class DeleteCustomerFavouriteStoresResultCompanion
        {
            private DeleteCustomerFavouriteStoresResultCompanion() {
            }
            
            public DeleteCustomerFavouriteStoresResultCompanion(final DefaultConstructorMarker marker) {
                this();
            }
            
            /**
             * checkNotNull fails fast when either field is missing from the response; otherwise
             * the Integer is unboxed into the constructor.
             */
            public final DeleteCustomerFavouriteStoresResult map(final ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                final String typename = reader.readString(DeleteCustomerFavouriteStoresResult.FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                final Integer affectedRows = reader.readInt(DeleteCustomerFavouriteStoresResult.FIELDS[1]);
                Intrinsics.checkNotNull(affectedRows);
                return new DeleteCustomerFavouriteStoresResult(typename, affectedRows);
            }
        }
    }
    
    /**
     * Root of the parsed response, holding the possibly null delete_customer_favourite_stores
     * object.
     */
    public static final class Data implements Operation.Data
    {
        public static final DeleteCustomerFavoriteDataCompanion companion;
        private static final ResponseField[] FIELDS;
        private final DeleteCustomerFavouriteStoresResult deleteCustomerFavouriteStores;
        
        static {
            companion = new DeleteCustomerFavoriteDataCompanion((DefaultConstructorMarker)null);
            // The arguments map repeats the where clause of the document, with _eq referring to
            // the variable named storeId; true marks the field optional, so it may come back null.
            FIELDS = new ResponseField[] { ResponseField.forObject("delete_customer_favourite_stores", "delete_customer_favourite_stores", MapsKt.mapOf(TuplesKt.to("where", MapsKt.mapOf(TuplesKt.to("store_id", MapsKt.mapOf(TuplesKt.to("_eq", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "storeId")))))))), true, null) };
        }

        public Data(final DeleteCustomerFavouriteStoresResult deleteCustomerFavouriteStores) {
            // Accepts null for an absent or null delete_customer_favourite_stores value.
            this.deleteCustomerFavouriteStores = deleteCustomerFavouriteStores;
        }

        public static final ResponseField[] getResponseFields() {
            return FIELDS;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    final ResponseField field = Data.getResponseFields()[0];
                    final DeleteCustomerFavouriteStoresResult result = Data.this.getDeleteCustomerFavouriteStores();
                    // A null result is written as a null object instead of calling a nested
                    // marshaller.
                    writer.writeObject(field, result != null ? result.marshaller() : null);
                }
            };
        }

        public final DeleteCustomerFavouriteStoresResult getDeleteCustomerFavouriteStores() {
            return this.deleteCustomerFavouriteStores;
        }

        @Override
        public boolean equals(final Object o) {
            return this == o || (o instanceof Data && Intrinsics.areEqual(this.deleteCustomerFavouriteStores, ((Data)o).deleteCustomerFavouriteStores));
        }

        @Override
        public int hashCode() {
            final DeleteCustomerFavouriteStoresResult deleteCustomerFavouriteStores = this.deleteCustomerFavouriteStores;
            // Returns 0 when the nested result is null, consistent with equals.
            return deleteCustomerFavouriteStores != null ? deleteCustomerFavouriteStores.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(delete_customer_favourite_stores=" + this.deleteCustomerFavouriteStores + ")";
        }

        public static final class DeleteCustomerFavoriteDataCompanion
        {
            private DeleteCustomerFavoriteDataCompanion() {
            }
            
            public DeleteCustomerFavoriteDataCompanion(final DefaultConstructorMarker marker) {
                this();
            }
            
            public final Data map(final ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // The nested reader goes to DeleteCustomerFavoriteMapper.INSTANCE, and its result
                // is stored as is, since the constructor allows null.
                return new Data(reader.readObject(Data.FIELDS[0], DeleteCustomerFavoriteMapper.INSTANCE));
            }
        }
    }

  @Override
  public Response<DeleteCustomerFavoriteMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Hands this operation to the parser, which builds the typed Response with it.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteCustomerFavoriteMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteCustomerFavoriteMutation.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when no adapters are given.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteCustomerFavoriteMutation.Data> parse(ByteString byteString) throws IOException {
    // Also uses ScalarTypeAdapters.DEFAULT, routed through the ByteString overload above.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no persisted query and to including the full document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same defaults as above, plus ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
