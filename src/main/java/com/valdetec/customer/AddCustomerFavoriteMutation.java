package com.valdetec.customer;

import com.valdetec.customer.v1.ColumnType;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import f.d.a.i.j_2;
import f.d.a.i.m;
import f.d.a.i.r;
import f.d.a.i.t;
import f.d.a.i.w.f_2;
import f.d.a.i.w.g_2;
import f.d.a.i.w.h_2;
import f.d.a.i.w.k_2;
import f.d.a.i.w.n;
import f.d.a.i.w.o;
import f.d.a.i.w.p;
import kotlin.c0.i0;
import kotlin.w;

/**
 * A GraphQL mutation that inserts one favourite store row for storeId and reads back its
 * __typename and id.
 */
public final class AddCustomerFavoriteMutation implements f.d.a.i.l_2 {
  /**
   * c() returns this as the operation id, sent next to the document text below. Keep the two in
   * step.
   */
  private static final String OPERATION_ID = "0fc6c1b4b6b4fbe5b5d866b922caad85b7b4e489ce4e9f8cb91dd740fae8f83b";

  /**
   * $storeId is a nullable bigint, so the variable may be left out of the request.
   */
  private static final String document = k_2.a(
    "mutation AddCustomerFavorite($storeId:bigint) {\n" +
    "  insert_customer_favourite_stores_one(object: {store_id: $storeId}) {\n" +
    "    __typename\n" +
    "    id\n" +
    "  }\n" +
    "}"
  );

  private static final f.d.a.i.o operationName = new f.d.a.i.o() {
    @Override
    public String a() {
      return "AddCustomerFavorite";
    }
  };

  /**
   * Marked transient, so Java serialization skips the variables.
   */
  private final transient m.b variables;

  private final j_2<Object> storeId;

  public AddCustomerFavoriteMutation(j_2<Object> storeId) {
    this.storeId = storeId;
    // The writer and the map both skip storeId when its b flag is false. The request then carries
    // no storeId key, while a set flag with a null value still sends the key.
    this.variables = new m.b() {
        @Override
        public f_2 b() {
          return new f_2() {
            @Override
            public void a(g_2 writer) {
              // Only a defined store id is sent
              if (storeId.b) {
                writer.c("storeId", ColumnType.BIGINT, storeId.a);
              }
            }
          };
        }

        @Override
        public Map<String, Object> c() {
          // Insertion order is kept. The map is empty when storeId is not set.
          LinkedHashMap result = new LinkedHashMap();
          if (storeId.b) {
            result.put("storeId", storeId.a);
          }
          return result;
        }
    };
  }

  // Without arguments the store id is left absent
  public AddCustomerFavoriteMutation() {
    this(j_2.c.a());
  }

  public final j_2<Object> getStoreId() {
    return storeId;
  }

  @Override
  public String c() {
    return OPERATION_ID;
  }

  @Override
  public String e() {
    return document;
  }

  @Override
  public f.d.a.i.o a() {
    return operationName;
  }

  @Override
  public Object f(m.a data) {
    // The cast assumes the response mapper produced Data. Any other m.a type throws
    // ClassCastException.
    Data wrapped = (Data) data;
    wrapData(wrapped);
    return wrapped;
  }

  /**
   * This returns the same instance unchanged.
   */
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public f.d.a.i.w.m<Data> d() {
    return new ResponseMapper();
  }

  @Override
  public m.b g() {
    return variables;
  }

  @Override
  public k.i_2 b(boolean autoPersistQueries, boolean withQueryDocument,
      t scalarTypeAdapters) {
    return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Equality rests on storeId alone, so two mutations with equal store ids are equal.
    if (o instanceof AddCustomerFavoriteMutation) {
      AddCustomerFavoriteMutation that = (AddCustomerFavoriteMutation) o;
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

  public static final class Data implements m.a {
    /**
     * The result field is nullable, and its store_id argument is bound to the storeId variable by
     * name.
     */
    private static final r[] fields = new r[] {
      r.g.e("insert_customer_favourite_stores_one", "insert_customer_favourite_stores_one",
          i0.c(w.a("object", i0.c(w.a("store_id", i0.h(w.a("kind", "Variable"), w.a("variableName", "storeId")))))), true, null)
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
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          r field = fields[0];
          InsertCustomerFavouriteStoresOne inserted = Data.this.getInsertCustomerFavouriteStoresOne();
          // A null insert result is written as null.
          writer.c(field, inserted != null ? inserted.marshaller() : null);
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

      public final Data map(o reader) {
        InsertCustomerFavouriteStoresOne insertCustomerFavouriteStoresOne = reader.c(fields[0], InsertOneMapper.INSTANCE);

        return new Data(insertCustomerFavouriteStoresOne);
      }
    }
  }

  public static final class InsertCustomerFavouriteStoresOne {
    /**
     * Both __typename and id are non-null in the response.
     */
    private static final r[] fields = new r[] {
      r.g.f("__typename", "__typename", null, false, null),
      r.g.c("id", "id", null, false, null)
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

    public final n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.f(fields[0], InsertCustomerFavouriteStoresOne.this.getTypename());
          writer.a(fields[1], InsertCustomerFavouriteStoresOne.this.getId());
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
      // For example, a null typename with id 5 gives 0 * 31 + 5 = 5.
      return (typename != null ? typename.hashCode() : 0) * 31 + id;
    }

    @Override
    public String toString() {
      return "Insert_customer_favourite_stores_one(__typename=" + typename + ", id=" + id + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      public final InsertCustomerFavouriteStoresOne map(o reader) {
        String typename = reader.g(fields[0]);
        // A missing __typename throws NullPointerException here.
        Objects.requireNonNull(typename);
        // A null id from the reader throws NullPointerException when unboxed with intValue().
        int id = reader.d(fields[1]).intValue();
        return new InsertCustomerFavouriteStoresOne(typename, id);
      }
    }
  }
}
