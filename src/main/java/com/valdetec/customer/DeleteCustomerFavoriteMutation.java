package com.valdetec.customer;

import com.valdetec.customer.v1.ColumnType;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request for a mutation that deletes the customer_favourite_stores rows whose store_id equals
 * storeId and reports how many rows it removed.
 */
public final class DeleteCustomerFavoriteMutation implements f.d.a.i.l_2 {
    /**
     * $storeId has no !, so the request is valid without it. The filter tests store_id alone.
     */
    private static final String document = f.d.a.i.w.k_2.a("mutation DeleteCustomerFavorite($storeId:bigint) {\n  delete_customer_favourite_stores(where: {store_id: {_eq: $storeId}}) {\n    __typename\n    affected_rows\n  }\n}");
    private static final f.d.a.i.o operationName = new f.d.a.i.o() {
        public String a() {
            return "DeleteCustomerFavorite";
        }
        
    };
    /**
     * The b flag of this wrapper decides whether storeId is sent at all, and its a field holds the
     * value that is sent.
     */
    private final f.d.a.i.j_2<Object> storeId;
    private final transient f.d.a.i.m.b variables;

    public DeleteCustomerFavoriteMutation() {
        // Passes mask 1, so bit 0 is set and the null argument is never used. storeId becomes
        // f.d.a.i.j_2.c.a().
        this(null, 1, null);
    }
    
    public DeleteCustomerFavoriteMutation(final f.d.a.i.j_2<Object> storeId) {
        kotlin.h0.d.k_2.f(storeId, "storeId");
        // This is built before storeId is assigned. Both methods call getStoreId() only when they
        // run, so calling them inside this constructor would throw NullPointerException on the
        // unassigned field.
        this.variables = new f.d.a.i.m.b() {
            public f.d.a.i.w.f_2 b() {
                final f.d.a.i.w.f_2.a companion = f.d.a.i.w.f_2.a_4;
                return new f.d.a.i.w.f_2() {
                    public void a(final f.d.a.i.w.g_2 writer) {
                        kotlin.h0.d.k_2.g(writer, "writer");
                        // When b is false, the storeId key is left out entirely instead of being
                        // written as null.
                        if (DeleteCustomerFavoriteMutation.this.getStoreId().b) {
                            writer.c("storeId", ColumnType.BIGINT, DeleteCustomerFavoriteMutation.this.getStoreId().a);
                        }
                    }
                };
            }
            
            public Map<String, Object> c() {
                final Map linkedHashMap = new LinkedHashMap();
                // Mirrors the writer: the map gains a storeId entry only when b is true, so it may
                // be empty.
                if (DeleteCustomerFavoriteMutation.this.getStoreId().b) {
                    linkedHashMap.put("storeId", DeleteCustomerFavoriteMutation.this.getStoreId().a);
                }
                return linkedHashMap;
            }
        };
        this.storeId = storeId;
    }

    // Uses an absent storeId when bit 0 of the mask is set.
    public DeleteCustomerFavoriteMutation(final f.d.a.i.j_2 storeId, final int mask, final kotlin.h0.d.g_2 marker) {
        // Example: mask 1 gives 1 & 1 = 1 and takes the replacement, while mask 0 keeps the given
        // storeId. marker is ignored.
        this((mask & 1) != 0 ? f.d.a.i.j_2.c.a() : storeId);
    }
    
    @Override
    public f.d.a.i.o a() {
        return DeleteCustomerFavoriteMutation.operationName;
    }
    
    @Override
    public k.i_2 b(final boolean persistQueries, final boolean includeDocument, final f.d.a.i.t scalarTypeAdapters) {
        kotlin.h0.d.k_2.f(scalarTypeAdapters, "scalarTypeAdapters");
        return f.d.a.i.w.h_2.a(this, persistQueries, includeDocument, scalarTypeAdapters);
    }
    
    @Override
    public String c() {
        return "1ff8f3a6aadde56e4196ec386cb68ce1dae65201bf187c7cabba76fd6f6b284d";
    }
    
    @Override
    public f.d.a.i.w.m<DeleteCustomerFavoriteData> d() {
        final f.d.a.i.w.m.a companion = f.d.a.i.w.m.a_4;
        return new DeleteCustomerFavoriteResponseMapper();
    }
    
    @Override
    public String e() {
        return DeleteCustomerFavoriteMutation.document;
    }
    
    /**
     * Two mutations are equal when their storeId wrappers compare equal. The variables object is
     * never compared.
     */
    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof DeleteCustomerFavoriteMutation && kotlin.h0.d.k_2.b(this.storeId, ((DeleteCustomerFavoriteMutation)o).storeId));
    }
    
    @Override
    public Object f(final f.d.a.i.m.a data) {
        return this.checkData((DeleteCustomerFavoriteData)data);
    }
    
    @Override
    public f.d.a.i.m.b g() {
        return this.variables;
    }
    
    public final f.d.a.i.j_2<Object> getStoreId() {
        return this.storeId;
    }
    
    @Override
    public int hashCode() {
        final f.d.a.i.j_2<Object> storeId = this.storeId;
        int hashCode;
        // A null wrapper hashes to 0.
        if (storeId != null) {
            hashCode = storeId.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }
    
    /**
     * Returns its argument unchanged and does no checking.
     */
    public DeleteCustomerFavoriteData checkData(final DeleteCustomerFavoriteData deleteCustomerFavoriteData) {
        return deleteCustomerFavoriteData;
    }
    
    @Override
    public String toString() {
        return "DeleteCustomerFavoriteMutation(storeId=" + this.storeId + ")";
    }
    
    /**
     * Result of delete_customer_favourite_stores, with the same two fields as the address result.
     */
    public static final class DeleteCustomerFavouriteStoresResult
    {
        public static final DeleteCustomerFavouriteStoresResultCompanion companion;
        private static final f.d.a.i.r[] FIELDS;
        private final int affectedRows;
        private final String typename;
        
        static {
            companion = new DeleteCustomerFavouriteStoresResultCompanion((kotlin.h0.d.g_2)null);
            // Index 0 is __typename and index 1 is affected_rows. marshaller() and map read them
            // by position, so the order must stay in step.
            FIELDS = new f.d.a.i.r[] { f.d.a.i.r.g.f("__typename", "__typename", null, false, null), f.d.a.i.r.g.c("affected_rows", "affected_rows", null, false, null) };
        }
        
        public DeleteCustomerFavouriteStoresResult(final String typename, final int affectedRows) {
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
                    writer.f(DeleteCustomerFavouriteStoresResult.getResponseFields()[0], DeleteCustomerFavouriteStoresResult.this.getTypename());
                    writer.a(DeleteCustomerFavouriteStoresResult.getResponseFields()[1], DeleteCustomerFavouriteStoresResult.this.getAffectedRows());
                }
            };
        }

        @Override
        public boolean equals(final Object o) {
            return this == o || (o instanceof DeleteCustomerFavouriteStoresResult && kotlin.h0.d.k_2.b(this.typename, ((DeleteCustomerFavouriteStoresResult)o).typename) && this.affectedRows == ((DeleteCustomerFavouriteStoresResult)o).affectedRows);
        }

        @Override
        public int hashCode() {
            final String typename = this.typename;
            // Example: a typename hashing to 5 with 3 affected rows gives 5 * 31 + 3 = 158.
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
            
            /**
             * marker is ignored. The static initializer passes null here to reach the private
             * constructor.
             */
            public DeleteCustomerFavouriteStoresResultCompanion(final kotlin.h0.d.g_2 marker) {
                this();
            }
            
            public final DeleteCustomerFavouriteStoresResult map(final f.d.a.i.w.o reader) {
                kotlin.h0.d.k_2.f(reader, "reader");
                final String typename = reader.g(DeleteCustomerFavouriteStoresResult.FIELDS[0]);
                kotlin.h0.d.k_2.d(typename);
                // A null count cannot reach the int constructor parameter, because unboxing it
                // throws NullPointerException.
                final Integer affectedRows = reader.d(DeleteCustomerFavouriteStoresResult.FIELDS[1]);
                kotlin.h0.d.k_2.d(affectedRows);
                return new DeleteCustomerFavouriteStoresResult(typename, affectedRows);
            }
        }
    }
    
    /**
     * Top-level response data holding the delete_customer_favourite_stores result.
     */
    public static final class DeleteCustomerFavoriteData implements f.d.a.i.m.a
    {
        public static final DeleteCustomerFavoriteDataCompanion companion;
        private static final f.d.a.i.r[] FIELDS;
        private final DeleteCustomerFavouriteStoresResult deleteCustomerFavouriteStores;
        
        static {
            companion = new DeleteCustomerFavoriteDataCompanion((kotlin.h0.d.g_2)null);
            // The argument map nests where, then store_id, then _eq, mirroring the filter in the
            // document. The leaf names the variable storeId, so it must follow any rename of that
            // variable.
            FIELDS = new f.d.a.i.r[] { f.d.a.i.r.g.e("delete_customer_favourite_stores", "delete_customer_favourite_stores", kotlin.c0.i0.c(kotlin.w.a("where", kotlin.c0.i0.c(kotlin.w.a("store_id", kotlin.c0.i0.c(kotlin.w.a("_eq", kotlin.c0.i0.h(kotlin.w.a("kind", "Variable"), kotlin.w.a("variableName", "storeId")))))))), true, null) };
        }

        /**
         * The result may be null. Marshalling, equals and hashCode all allow for that.
         */
        public DeleteCustomerFavoriteData(final DeleteCustomerFavouriteStoresResult deleteCustomerFavouriteStores) {
            this.deleteCustomerFavouriteStores = deleteCustomerFavouriteStores;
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
                    final f.d.a.i.r field = DeleteCustomerFavoriteData.getResponseFields()[0];
                    final DeleteCustomerFavouriteStoresResult result = DeleteCustomerFavoriteData.this.getDeleteCustomerFavouriteStores();
                    // A null result is written as a null marshaller, so marshaller() is never
                    // called on null.
                    writer.c(field, result != null ? result.marshaller() : null);
                }
            };
        }

        public final DeleteCustomerFavouriteStoresResult getDeleteCustomerFavouriteStores() {
            return this.deleteCustomerFavouriteStores;
        }

        @Override
        public boolean equals(final Object o) {
            return this == o || (o instanceof DeleteCustomerFavoriteData && kotlin.h0.d.k_2.b(this.deleteCustomerFavouriteStores, ((DeleteCustomerFavoriteData)o).deleteCustomerFavouriteStores));
        }

        @Override
        public int hashCode() {
            final DeleteCustomerFavouriteStoresResult deleteCustomerFavouriteStores = this.deleteCustomerFavouriteStores;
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
            
            public DeleteCustomerFavoriteDataCompanion(final kotlin.h0.d.g_2 marker) {
                this();
            }
            
            public final DeleteCustomerFavoriteData map(final f.d.a.i.w.o reader) {
                kotlin.h0.d.k_2.f(reader, "reader");
                // The nested object is read through DeleteCustomerFavoriteMapper.INSTANCE, which
                // passes it to the result's companion map.
                return new DeleteCustomerFavoriteData(reader.c(DeleteCustomerFavoriteData.FIELDS[0], DeleteCustomerFavoriteMapper.INSTANCE));
            }
        }
    }
}
