package com.valdetec.customer;

import com.valdetec.customer.v1.ColumnType;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request for a mutation that deletes the address rows whose id equals addressId and reports how
 * many rows it removed.
 */
public final class DeleteAddressMutation implements f.d.a.i.l_2 {
    /**
     * The variable name addressId in this text must match the key written by the variables object
     * and the variableName in DeleteAddressData.FIELDS. The ! makes the value required.
     */
    private static final String document = f.d.a.i.w.k_2.a("mutation deleteAddress($addressId:bigint!) {\n  delete_address(where: {id: {_eq: $addressId}}) {\n    __typename\n    affected_rows\n  }\n}");
    private static final f.d.a.i.o operationName = new f.d.a.i.o() {
        public String a() {
            return "deleteAddress";
        }
        
    };
    /**
     * This is the only field that equals, hashCode and toString use.
     */
    private final Object addressId;
    /**
     * Marked transient, so Java serialization skips it. It keeps no copy of the value and reads
     * addressId through the getter each time.
     */
    private final transient f.d.a.i.m.b variables;
    
    public DeleteAddressMutation(final Object addressId) {
        kotlin.h0.d.k_2.f(addressId, "addressId");
        // This is built before addressId is assigned. That works because both methods call
        // getAddressId() when they run, not here. Calling them inside this constructor would see
        // null.
        this.variables=new f.d.a.i.m.b(){
            public f.d.a.i.w.f_2 b() {
                final f.d.a.i.w.f_2.a companion = f.d.a.i.w.f_2.a_4;
                return new f.d.a.i.w.f_2() {
                    public void a(final f.d.a.i.w.g_2 writer) {
                        kotlin.h0.d.k_2.g(writer, "writer");
                        // The key must stay "addressId" to bind to $addressId in the document. The
                        // value is sent with the BIGINT column type.
                        writer.c("addressId", ColumnType.BIGINT, DeleteAddressMutation.this.getAddressId());
                    }
                };
            }
            
            public Map<String, Object> c() {
                // LinkedHashMap keeps insertion order, so the map iterates in the order the
                // variables are added.
                final LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<String, Object>();
                linkedHashMap.put("addressId", DeleteAddressMutation.this.getAddressId());
                return linkedHashMap;
            }
        };
        this.addressId = addressId;
    }
    
    @Override
    public f.d.a.i.o a() {
        return DeleteAddressMutation.operationName;
    }
    
    @Override
    public k.i_2 b(final boolean persistQueries, final boolean includeDocument, final f.d.a.i.t scalarTypeAdapters) {
        kotlin.h0.d.k_2.f(scalarTypeAdapters, "scalarTypeAdapters");
        return f.d.a.i.w.h_2.a(this, persistQueries, includeDocument, scalarTypeAdapters);
    }
    
    @Override
    public String c() {
        return "7d24f3e293402b88880627d3addd87e066a3553dcd2c23d083fea224a145007a";
    }
    
    @Override
    public f.d.a.i.w.m<DeleteAddressData> d() {
        final f.d.a.i.w.m.a companion = f.d.a.i.w.m.a_4;
        return new DeleteAddressResponseMapper();
    }
    
    @Override
    public String e() {
        return DeleteAddressMutation.document;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof DeleteAddressMutation && kotlin.h0.d.k_2.b(this.addressId, ((DeleteAddressMutation)o).addressId));
    }
    
    /**
     * The cast throws ClassCastException for any data that is not a DeleteAddressData.
     */
    @Override
    public Object f(final f.d.a.i.m.a data) {
        return this.checkData((DeleteAddressData)data);
    }
    
    @Override
    public f.d.a.i.m.b g() {
        return this.variables;
    }
    
    public final Object getAddressId() {
        return this.addressId;
    }
    
    @Override
    public int hashCode() {
        final Object addressId = this.addressId;
        int hashCode;
        // A null addressId hashes to 0.
        if (addressId != null) {
            hashCode = addressId.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }
    
    /**
     * Returns its argument unchanged and does no checking.
     */
    public DeleteAddressData checkData(final DeleteAddressData deleteAddressData) {
        return deleteAddressData;
    }
    
    @Override
    public String toString() {
        return "DeleteAddressMutation(addressId=" + this.addressId + ")";
    }

    /**
     * Result of delete_address: the __typename and the affected_rows count.
     */
    public static final class DeleteAddressResult
    { public static final DeleteAddressResult.DeleteAddressResultCompanion companion;
        private static final f.d.a.i.r[] FIELDS;
        private final int affectedRows;
        private final String typename;
        
        static {
            companion = new DeleteAddressResult.DeleteAddressResultCompanion((kotlin.h0.d.g_2)null);
            // Index 0 is __typename and index 1 is affected_rows. marshaller() and the companion's
            // map read these by position, so reordering the array swaps what each index reads and
            // writes.
            FIELDS = new f.d.a.i.r[] { f.d.a.i.r.g.f("__typename", "__typename", null, false, null), f.d.a.i.r.g.c("affected_rows", "affected_rows", null, false, null) };
        }
        
        public DeleteAddressResult(final String typename, final int affectedRows) {
            kotlin.h0.d.k_2.f(typename, "__typename");
            this.typename = typename;
            this.affectedRows = affectedRows;
        }

        public static final f.d.a.i.r[] getResponseFields() {
            return FIELDS;
        }

        public final int getAffectedRows() {
            return this.affectedRows;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final f.d.a.i.w.n marshaller() {
            final f.d.a.i.w.n.a companion = f.d.a.i.w.n.a_4;
            return new f.d.a.i.w.n() {
                @Override
                public void a(final f.d.a.i.w.p writer) {
                    kotlin.h0.d.k_2.g(writer, "writer");
                    writer.f(DeleteAddressResult.getResponseFields()[0], DeleteAddressResult.this.getTypename());
                    writer.a(DeleteAddressResult.getResponseFields()[1], DeleteAddressResult.this.getAffectedRows());
                }
            };
        }

        @Override
        public boolean equals(final Object o) {
            return this == o || (o instanceof DeleteAddressResult && kotlin.h0.d.k_2.b(this.typename, ((DeleteAddressResult)o).typename) && this.affectedRows == ((DeleteAddressResult)o).affectedRows);
        }

        @Override
        public int hashCode() {
            final String typename = this.typename;
            // Example: a typename hashing to 5 with 2 affected rows gives 5 * 31 + 2 = 157.
            return (typename != null ? typename.hashCode() : 0) * 31 + this.affectedRows;
        }

        @Override
        public String toString() {
            return "Delete_address(__typename=" + this.typename + ", affected_rows=" + this.affectedRows + ")";
        }

        public static final class DeleteAddressResultCompanion
        { private DeleteAddressResultCompanion() {
            }
            
            /**
             * marker is ignored. The static initializer passes null here to reach the private
             * constructor.
             */
            public DeleteAddressResultCompanion(final kotlin.h0.d.g_2 marker) {
                this();
            }
            
            public final DeleteAddressResult map(final f.d.a.i.w.o reader) {
                kotlin.h0.d.k_2.f(reader, "reader");
                final String typename = reader.g(DeleteAddressResult.FIELDS[0]);
                kotlin.h0.d.k_2.d(typename);
                // A null count cannot reach the int constructor parameter, because unboxing it
                // throws NullPointerException.
                final Integer affectedRows = reader.d(DeleteAddressResult.FIELDS[1]);
                kotlin.h0.d.k_2.d(affectedRows);
                return new DeleteAddressResult(typename, affectedRows);
            }
        }
    }
    
    /**
     * Top-level response data holding the delete_address result.
     */
    public static final class DeleteAddressData implements f.d.a.i.m.a
    { public static final DeleteAddressDataCompanion companion;
        private static final f.d.a.i.r[] FIELDS;
        private final DeleteAddressResult deleteAddress;
        
        static {
            companion = new DeleteAddressDataCompanion((kotlin.h0.d.g_2)null);
            // The argument map nests where, then id, then _eq, mirroring the filter in the
            // document. The _eq leaf names the variable addressId instead of holding a value, so
            // it must follow any rename of that variable.
            FIELDS = new f.d.a.i.r[] { f.d.a.i.r.g.e("delete_address", "delete_address", kotlin.c0.i0.c(kotlin.w.a("where", kotlin.c0.i0.c(kotlin.w.a("id", kotlin.c0.i0.c(kotlin.w.a("_eq", kotlin.c0.i0.h(kotlin.w.a("kind", "Variable"), kotlin.w.a("variableName", "addressId")))))))), true, null) };
        }
        
        /**
         * deleteAddress may be null. Marshalling, equals and hashCode all allow for that.
         */
        public DeleteAddressData(final DeleteAddressResult deleteAddress) {
            this.deleteAddress = deleteAddress;
        }

        public static final f.d.a.i.r[] getResponseFields() {
            return FIELDS;
        }

        @Override
        public f.d.a.i.w.n a() {
            final f.d.a.i.w.n.a companion = f.d.a.i.w.n.a_4;
            return new f.d.a.i.w.n() {
                @Override
                public void a(final f.d.a.i.w.p writer) {
                    kotlin.h0.d.k_2.g(writer, "writer");
                    final f.d.a.i.r field = DeleteAddressData.getResponseFields()[0];
                    final DeleteAddressResult result = DeleteAddressData.this.getDeleteAddress();
                    // A null result is written as a null marshaller, so marshaller() is never
                    // called on null.
                    writer.c(field, result != null ? result.marshaller() : null);
                }
            };
        }

        public final DeleteAddressResult getDeleteAddress() {
            return this.deleteAddress;
        }

        @Override
        public boolean equals(final Object o) {
            return this == o || (o instanceof DeleteAddressData && kotlin.h0.d.k_2.b(this.deleteAddress, ((DeleteAddressData)o).deleteAddress));
        }

        @Override
        public int hashCode() {
            final DeleteAddressResult deleteAddress = this.deleteAddress;
            return deleteAddress != null ? deleteAddress.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(delete_address=" + this.deleteAddress + ")";
        }

        public static final class DeleteAddressDataCompanion
        { private DeleteAddressDataCompanion() {
            }
            
            public DeleteAddressDataCompanion(final kotlin.h0.d.g_2 marker) {
                this();
            }
            
            public final DeleteAddressData map(final f.d.a.i.w.o reader) {
                kotlin.h0.d.k_2.f(reader, "reader");
                // The nested object is read through DeleteAddressMapper.INSTANCE, which passes it
                // on to DeleteAddressResult.companion.map.
                return new DeleteAddressData(reader.c(DeleteAddressData.FIELDS[0], DeleteAddressMapper.INSTANCE));
            }
        }
    }
}
