/*
 * Describes a GraphQL mutation that deletes the address rows whose id equals one bigint variable,
 * then reads back how many rows were affected. The outer class carries the minified document, the
 * operation name, a fixed identifier and the addressId variable, and its parse and
 * composeRequestBody overloads hand off to Apollo's SimpleOperationResponseParser and
 * OperationRequestBodyComposer. Parsing runs top-down: responseFieldMapper supplies a
 * DeleteAddressResponseMapper, which calls DeleteAddressData's companion, which reads
 * delete_address through DeleteAddressMapper into a DeleteAddressResult. Each nested class keeps a
 * static FIELDS array that its marshaller and its companion map index by position, so both sides
 * must change together.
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
import com.valdetec.customer.v1.ColumnType;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeleteAddressMutation implements Mutation<DeleteAddressMutation.DeleteAddressData, DeleteAddressMutation.DeleteAddressData, Operation.Variables> {
    /**
     * The variable is declared non-null (bigint!), and its name addressId must match the key
     * written by the variables marshaller and the variableName in DeleteAddressData.FIELDS, or the
     * server and the cache arguments disagree.
     */
    private static final String document = QueryDocumentMinifier.minify("mutation deleteAddress($addressId:bigint!) {\n  delete_address(where: {id: {_eq: $addressId}}) {\n    __typename\n    affected_rows\n  }\n}");
    /**
     * One anonymous OperationName is shared by every instance, because the name does not depend on
     * the variable.
     */
    private static final OperationName operationName = new OperationName() {
        public String name() {
            return "deleteAddress";
        }
        
    };
    /**
     * Typed as Object because bigint is a custom scalar, so the value is converted by whatever
     * adapter is registered for ColumnType.BIGINT.
     */
    private final Object addressId;
    /**
     * Transient, so Java serialization skips it; its content is fully derived from addressId.
     */
    private final transient Operation.Variables variables;
    
    public DeleteAddressMutation(final Object addressId) {
        // Rejects a null id before anything is built, so marshal and valueMap always have a value
        // to send.
        Intrinsics.checkNotNullParameter(addressId, "addressId");
        // The anonymous Variables reads getAddressId() only when marshal or valueMap is called, so
        // assigning addressId after this block is harmless.
        this.variables=new Operation.Variables(){
            public InputFieldMarshaller marshaller() {
                return new InputFieldMarshaller() {
                    public void marshal(final InputFieldWriter writer) throws IOException {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Goes through the scalar adapter for ColumnType.BIGINT instead of writing
                        // a raw number, so the wire format follows the adapters passed to
                        // composeRequestBody.
                        writer.writeCustom("addressId", ColumnType.BIGINT, DeleteAddressMutation.this.getAddressId());
                    }
                };
            }
            
            public Map<String, Object> valueMap() {
                // A new single-entry map is built on each call, so callers may change the result
                // without affecting this operation.
                final LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<String, Object>();
                linkedHashMap.put("addressId", DeleteAddressMutation.this.getAddressId());
                return linkedHashMap;
            }
        };
        this.addressId = addressId;
    }
    
    @Override
    public OperationName name() {
        return DeleteAddressMutation.operationName;
    }
    
    @Override
    public ByteString composeRequestBody(final boolean persistQueries, final boolean includeDocument, final ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, persistQueries, includeDocument, scalarTypeAdapters);
    }
    
    @Override
    public String operationId() {
        // The same constant is returned on every call and for every addressId.
        return "7d24f3e293402b88880627d3addd87e066a3553dcd2c23d083fea224a145007a";
    }
    
    @Override
    public ResponseFieldMapper<DeleteAddressData> responseFieldMapper() {
        // A fresh mapper is returned per call; it holds no state, so sharing one would behave the
        // same.
        return new DeleteAddressResponseMapper();
    }
    
    @Override
    public String queryDocument() {
        return DeleteAddressMutation.document;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Equality depends on addressId alone; variables is left out because it is derived from
        // that field.
        return this == o || (o instanceof DeleteAddressMutation && Intrinsics.areEqual(this.addressId, ((DeleteAddressMutation)o).addressId));
    }
    
    @Override
    public DeleteAddressData wrapData(final DeleteAddressData data) {
        // Passes the parsed data through checkData unchanged.
        return this.checkData(data);
    }
    
    @Override
    public Operation.Variables variables() {
        return this.variables;
    }
    
    public final Object getAddressId() {
        return this.addressId;
    }
    
    @Override
    public int hashCode() {
        // Keeps hashCode consistent with equals by hashing only addressId; the null branch yields
        // 0.
        final Object addressId = this.addressId;
        int hashCode;
        if (addressId != null) {
            hashCode = addressId.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }
    
    public DeleteAddressData checkData(final DeleteAddressData deleteAddressData) {
        return deleteAddressData;
    }
    
    @Override
    public String toString() {
        return "DeleteAddressMutation(addressId=" + this.addressId + ")";
    }

    /**
     * Holds the two scalars selected under delete_address: the GraphQL __typename and the
     * affected_rows count.
     */
    public static final class DeleteAddressResult
    { public static final DeleteAddressResult.DeleteAddressResultCompanion companion;
        private static final ResponseField[] FIELDS;
        private final int affectedRows;
        private final String typename;
        
        static {
            companion = new DeleteAddressResult.DeleteAddressResultCompanion((DefaultConstructorMarker)null);
            // Index 0 is __typename and index 1 is affected_rows, both declared non-optional
            // (false); marshaller and map rely on these positions.
            FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("affected_rows", "affected_rows", null, false, null) };
        }
        
        /**
         * affectedRows is a primitive int, so a missing count has to be caught before
         * construction, as map does.
         */
        public DeleteAddressResult(final String typename, final int affectedRows) {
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
         * Writes the fields back in FIELDS order through the given ResponseWriter, the reverse of
         * map.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.writeString(DeleteAddressResult.getResponseFields()[0], DeleteAddressResult.this.getTypename());
                    writer.writeInt(DeleteAddressResult.getResponseFields()[1], DeleteAddressResult.this.getAffectedRows());
                }
            };
        }

        @Override
        public boolean equals(final Object o) {
            return this == o || (o instanceof DeleteAddressResult && Intrinsics.areEqual(this.typename, ((DeleteAddressResult)o).typename) && this.affectedRows == ((DeleteAddressResult)o).affectedRows);
        }

        @Override
        public int hashCode() {
            final String typename = this.typename;
            // Combines both fields in the usual 31-multiplier way; for example, a typename hash of
            // 10 with 3 affected rows gives 10 * 31 + 3 = 313.
            return (typename != null ? typename.hashCode() : 0) * 31 + this.affectedRows;
        }

        @Override
        public String toString() {
            return "Delete_address(__typename=" + this.typename + ", affected_rows=" + this.affectedRows + ")";
        }

        public static final class DeleteAddressResultCompanion
        { private DeleteAddressResultCompanion() {
            }
            
            public DeleteAddressResultCompanion(final DefaultConstructorMarker marker) {
                this();
            }
            
            /**
             * Reads both fields by their FIELDS entries; either checkNotNull fails fast if the
             * response lacks a value, and the Integer is unboxed when passed to the constructor.
             */
            public final DeleteAddressResult map(final ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                final String typename = reader.readString(DeleteAddressResult.FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                final Integer affectedRows = reader.readInt(DeleteAddressResult.FIELDS[1]);
                Intrinsics.checkNotNull(affectedRows);
                return new DeleteAddressResult(typename, affectedRows);
            }
        }
    }
    
    /**
     * Root of the parsed response, holding the possibly null delete_address object.
     */
    public static final class DeleteAddressData implements Operation.Data
    { public static final DeleteAddressDataCompanion companion;
        private static final ResponseField[] FIELDS;
        private final DeleteAddressResult deleteAddress;
        
        static {
            companion = new DeleteAddressDataCompanion((DefaultConstructorMarker)null);
            // The arguments map spells out the where clause of the document, with _eq pointing at
            // the variable named addressId; true marks the field as optional, so delete_address
            // may be null.
            FIELDS = new ResponseField[] { ResponseField.forObject("delete_address", "delete_address", MapsKt.mapOf(TuplesKt.to("where", MapsKt.mapOf(TuplesKt.to("id", MapsKt.mapOf(TuplesKt.to("_eq", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "addressId")))))))), true, null) };
        }
        
        public DeleteAddressData(final DeleteAddressResult deleteAddress) {
            // Accepts null, which stands for a delete_address value that was absent or null.
            this.deleteAddress = deleteAddress;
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
                    final ResponseField field = DeleteAddressData.getResponseFields()[0];
                    final DeleteAddressResult result = DeleteAddressData.this.getDeleteAddress();
                    // A null result writes a null object instead of calling a marshaller.
                    writer.writeObject(field, result != null ? result.marshaller() : null);
                }
            };
        }

        public final DeleteAddressResult getDeleteAddress() {
            return this.deleteAddress;
        }

        @Override
        public boolean equals(final Object o) {
            return this == o || (o instanceof DeleteAddressData && Intrinsics.areEqual(this.deleteAddress, ((DeleteAddressData)o).deleteAddress));
        }

        @Override
        public int hashCode() {
            final DeleteAddressResult deleteAddress = this.deleteAddress;
            // Hashes to 0 when delete_address is null, matching equals, which treats two nulls as
            // equal.
            return deleteAddress != null ? deleteAddress.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(delete_address=" + this.deleteAddress + ")";
        }

        public static final class DeleteAddressDataCompanion
        { private DeleteAddressDataCompanion() {
            }
            
            public DeleteAddressDataCompanion(final DefaultConstructorMarker marker) {
                this();
            }
            
            public final DeleteAddressData map(final ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // readObject hands the nested reader to DeleteAddressMapper.INSTANCE, and its
                // result goes straight into the constructor, which allows null.
                return new DeleteAddressData(reader.readObject(DeleteAddressData.FIELDS[0], DeleteAddressMapper.INSTANCE));
            }
        }
    }

  @Override
  public Response<DeleteAddressMutation.DeleteAddressData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The parser takes this operation as an argument and builds the typed Response with it.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteAddressMutation.DeleteAddressData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so they can go through the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteAddressMutation.DeleteAddressData> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteAddressMutation.DeleteAddressData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to not persisting queries and to sending the full document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same defaults as the overload above, with ScalarTypeAdapters.DEFAULT as the adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
