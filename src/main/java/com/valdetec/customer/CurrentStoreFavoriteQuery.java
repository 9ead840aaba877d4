package com.valdetec.customer;

import com.valdetec.customer.v1.ColumnType;
import f.d.a.i.j_2;
import f.d.a.i.r;
import f.d.a.i.t;
import f.d.a.i.w.n;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.c0.i0;
import kotlin.h0.d.k_2;
import kotlin.w;

public final class CurrentStoreFavoriteQuery implements f.d.a.i.p {
  /**
   * $storeId has no "!", so the query may run without it. The name must match the key used by the
   * writer and value map below.
   */
  private static final String QUERY_DOCUMENT = f.d.a.i.w.k_2.a(
    "query currentStoreFavorite($storeId:bigint) {\n"
        + "  customer_favourite_stores(where: {store_id: {_eq: $storeId}}) {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "}"
  );

  private static final f.d.a.i.o OPERATION_NAME = new f.d.a.i.o() {
    @Override
    public String a() {
      return "currentStoreFavorite";
    }
  };

  private final j_2<Object> storeId;

  private final transient f.d.a.i.m.b variables;

  public CurrentStoreFavoriteQuery(final j_2<Object> storeId) {
    k_2.f(storeId, "storeId");
    this.storeId = storeId;
    this.variables = new f.d.a.i.m.b() {
      @Override
      public f.d.a.i.w.f_2 b() {
        f.d.a.i.w.f_2.a factory = f.d.a.i.w.f_2.a_4;
        return new f.d.a.i.w.f_2() {
          @Override
          public void a(f.d.a.i.w.g_2 writer) {
            k_2.g(writer, "writer");
            // The writer and c() apply the same storeId.b check, so the written variables and the
            // value map always agree. When the check is false, neither contains storeId.
            if (storeId.b) {
              // The value is written as ColumnType.BIGINT to match the bigint type declared for
              // $storeId in the document.
              writer.c("storeId", ColumnType.BIGINT, storeId.a);
            }
          }
        };
      }

      @Override
      public Map<String, Object> c() {
        final Map<String, Object> valueMap = new LinkedHashMap<>();
        if (storeId.b) {
          valueMap.put("storeId", storeId.a);
        }

        return valueMap;
      }
    };
  }

  @Override
  public String c() {
    return "93ca1d8d44492c1d9db85657159ca60b705374cb26a1f227fa4f4e4a84fd2df7";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public f.d.a.i.w.m<CurrentStoreFavoriteData> d() {
    f.d.a.i.w.m.a factory = f.d.a.i.w.m.a_4;
    return new CurrentStoreFavoriteResponseMapper();
  }

  @Override
  public f.d.a.i.m.b g() {
    return variables;
  }

  @Override
  public f.d.a.i.o a()  {
    return OPERATION_NAME;
  }

  @Override
  public k.i_2 b(boolean withDefaults, boolean withBody,
      t scalarTypeAdapters) {
    k_2.f(scalarTypeAdapters, "scalarTypeAdapters");
    return f.d.a.i.w.h_2.a(this, withDefaults, withBody, scalarTypeAdapters);
  }

  @Override
  public Object f(f.d.a.i.m.a operationData) {
    // The cast is unconditional. The result of transformData is not used, and the same data object
    // is returned.
    CurrentStoreFavoriteData data = (CurrentStoreFavoriteData) operationData;
    transformData(data);
    return data;
  }

  public CurrentStoreFavoriteData transformData(CurrentStoreFavoriteData data) {
    return data;
  }

  /**
   * Passes mask 1. Since 1 & 1 != 0, storeId comes from j_2.c.a() and the null argument is never
   * read.
   */
  public CurrentStoreFavoriteQuery() {
    this(null, 1, null);
  }

  /**
   * Kotlin default-argument constructor: bit 0 of the mask selects an absent storeId.
   */
  public CurrentStoreFavoriteQuery(j_2 storeId, int mask, kotlin.h0.d.g_2 marker) {
    // Any mask with bit 0 clear keeps the given storeId; for example, mask 2 gives 2 & 1 = 0.
    this((mask & 1) != 0 ? j_2.c.a() : storeId);
  }

  public final j_2<Object> getStoreId() {
    return this.storeId;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof CurrentStoreFavoriteQuery) {
        CurrentStoreFavoriteQuery that = (CurrentStoreFavoriteQuery) other;
        if (k_2.b(this.storeId, that.storeId)) {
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
    j_2<Object> input = this.storeId;
    return input != null ? input.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "CurrentStoreFavoriteQuery(storeId=" + this.storeId + ")";
  }

  public static final class CurrentStoreFavoriteData implements f.d.a.i.m.a {
    private final List<CustomerFavouriteStore> customerFavouriteStores;

    public final List<CustomerFavouriteStore> getCustomerFavouriteStores() {
      return this.customerFavouriteStores;
    }

    @Override
    public n a() {
      n.a factory = n.a_4;
      return new n() {
        @Override
        public void a(f.d.a.i.w.p writer) {
          k_2.g(writer, "writer");
          // Every element is marshalled through StoreListWriter.INSTANCE, which calls each store's
          // own marshaller.
          writer.d(CurrentStoreFavoriteData.FIELDS[0], CurrentStoreFavoriteData.this.getCustomerFavouriteStores(), StoreListWriter.INSTANCE);
        }
      };
    }

    public CurrentStoreFavoriteData(List<CustomerFavouriteStore> customerFavouriteStores) {
      k_2.f(customerFavouriteStores, "customer_favourite_stores");
      this.customerFavouriteStores = customerFavouriteStores;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof CurrentStoreFavoriteData) {
          CurrentStoreFavoriteData that = (CurrentStoreFavoriteData) other;
          if (k_2.b(this.customerFavouriteStores, that.customerFavouriteStores)) {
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
      public final CurrentStoreFavoriteData map(f.d.a.i.w.o reader) {
        k_2.f(reader, "reader");
        // Elements are read one by one through CustomerFavouriteStoreListItemReaderFn and then
        // copied into a new ArrayList.
        Iterable items = reader.h(CurrentStoreFavoriteData.FIELDS[0], CustomerFavouriteStoreListItemReaderFn.INSTANCE);
        k_2.d(items);
        ArrayList<CustomerFavouriteStore> stores = new ArrayList<>(kotlin.c0.o.q(items, 10));
        for (CustomerFavouriteStore store : (Iterable<CustomerFavouriteStore>) items) {
          k_2.d(store);
          stores.add(store);
        }
        return new CurrentStoreFavoriteData(stores);
      }

      private CurrentStoreFavoriteDataCompanion() {

      }
    }

    /**
     * The where-clause map mirrors the document, with store_id._eq bound to the storeId variable.
     * Keep it in step with QUERY_DOCUMENT.
     */
    private static final r[] FIELDS = new r[]{r.g.d("customer_favourite_stores", "customer_favourite_stores", i0.c(w.a("where", i0.c(w.a("store_id", i0.c(w.a("_eq", i0.h(w.a("kind", "Variable"), w.a("variableName", "storeId")))))))), false, null)};

    public static final CurrentStoreFavoriteDataCompanion Companion = new CurrentStoreFavoriteDataCompanion();
  }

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
      k_2.f(typename, "__typename");
      this.typename = typename;
      this.id = id;
    }

    public final n marshaller() {
      n.a factory = n.a_4;
      return new n() {
        @Override
        public void a(f.d.a.i.w.p writer) {
          k_2.g(writer, "writer");
          writer.f(CustomerFavouriteStore.FIELDS[0], CustomerFavouriteStore.this.getTypename());
          writer.a(CustomerFavouriteStore.FIELDS[1], CustomerFavouriteStore.this.getId());
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof CustomerFavouriteStore) {
          CustomerFavouriteStore that = (CustomerFavouriteStore) other;
          if (k_2.b(this.typename, that.typename) && this.id == that.id) {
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
      String name = this.typename;
      // Example: typename hash h and id 7 give h*31 + 7. Overflow wraps, and the fields used match
      // those in equals.
      return (name != null ? name.hashCode() : 0) * 31 + this.id;
    }

    @Override
    public String toString() {
      return "Customer_favourite_store(__typename=" + this.typename + ", id=" + this.id + ")";
    }

    public static final class CustomerFavouriteStoreCompanion {
      public final CustomerFavouriteStore map(f.d.a.i.w.o reader) {
        k_2.f(reader, "reader");
        String typename = reader.g(CustomerFavouriteStore.FIELDS[0]);
        k_2.d(typename);
        Integer idValue = reader.d(CustomerFavouriteStore.FIELDS[1]);
        k_2.d(idValue);
        // Unboxing throws NullPointerException if the reader returned null for id.
        int id = idValue;
        return new CustomerFavouriteStore(typename, id);
      }

      private CustomerFavouriteStoreCompanion() {}
    }

    public static final CustomerFavouriteStoreCompanion Companion = new CustomerFavouriteStoreCompanion();

    /**
     * Index 0 is __typename and index 1 is id. The marshaller and map both refer to these entries
     * by index.
     */
    private static final r[] FIELDS = new r[]{r.g.f("__typename", "__typename", null, false, null), r.g.c("id", "id", null, false, null)};
  }
}
