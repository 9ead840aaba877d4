package com.valdetec.customer;

import java.util.ArrayList;
import java.util.List;

public final class OrderToRateQuery implements f.d.a.i.p {
  /**
   * The operation name and the where/limit values in this document are repeated in operation and
   * in OrderToRateData.RESPONSE_FIELDS, so change all of them together.
   */
  private static final String queryDocument = f.d.a.i.w.k_2.a("query OrderToRate {\n  orders(where: {status_id: {_eq: 17}, ratings: {_is_null: true}}, limit: 1) {\n    __typename\n    alpha_id\n  }\n}");

  private static final f.d.a.i.o operation = new f.d.a.i.o() {
    @Override
    public String a() {
      return "OrderToRate";
    }
  };

  @Override
  public f.d.a.i.o a() {
    return operation;
  }

  @Override
  public String c() {
    return "cc3850f352b8f4d1f69da0f1135c63d91889da65a43a06ccc388d2b7b479e826";
  }

  @Override
  public k.i_2 b(boolean withQueryDocument, boolean autoPersistQuery, f.d.a.i.t scalarTypeAdapters) {
    kotlin.h0.d.k_2.f(scalarTypeAdapters, "scalarTypeAdapters");
    return f.d.a.i.w.h_2.a(this, withQueryDocument, autoPersistQuery, scalarTypeAdapters);
  }

  @Override
  public f.d.a.i.w.m<OrderToRateData> d() {
    f.d.a.i.w.m.a factory = f.d.a.i.w.m.a_4;
    return new OrderToRateResponseMapper();
  }

  @Override
  public String e() {
    return queryDocument;
  }

  @Override
  public Object f(f.d.a.i.m.a data) {
    // Any data object that is not an OrderToRateData throws ClassCastException here.
    OrderToRateData typedData = (OrderToRateData) data;
    return customize(typedData);
  }

  @Override
  public f.d.a.i.m.b g() {
    return f.d.a.i.m.a_4;
  }

  /**
   * Returns its argument unchanged, and f returns whatever this method returns.
   */
  public OrderToRateData customize(OrderToRateData orderToRateData) {
    return orderToRateData;
  }

  public static final class Order {
    /**
     * Index 0 is __typename and index 1 is alpha_id. The marshaller and OrderMapper both read
     * fields by these positions, so reordering the array breaks both.
     */
    private static final f.d.a.i.r[] RESPONSE_FIELDS = new f.d.a.i.r[] {f.d.a.i.r.g.f("__typename", "__typename", null, false, null), f.d.a.i.r.g.f("alpha_id", "alpha_id", null, true, null)};

    private final String typename;

    private final String alphaId;

    public static final OrderMapper FACTORY = new OrderMapper(null);

    public Order(String typename, String alphaId) {
      kotlin.h0.d.k_2.f(typename, "__typename");
      this.typename = typename;
      this.alphaId = alphaId;
    }

    public static final f.d.a.i.r[] responseFields() {
      return RESPONSE_FIELDS;
    }

    public final String getTypename() {
      return typename;
    }

    public final String getAlphaId() {
      return alphaId;
    }

    public final f.d.a.i.w.n marshaller() {
      f.d.a.i.w.n.a factory = f.d.a.i.w.n.a_4;
      return new f.d.a.i.w.n() {
        @Override
        public void a(f.d.a.i.w.p writer) {
          kotlin.h0.d.k_2.g(writer, "writer");
          writer.f(Order.responseFields()[0], Order.this.getTypename());
          writer.f(Order.responseFields()[1], Order.this.getAlphaId());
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
        return (kotlin.h0.d.k_2.b(this.typename, that.typename))
         && (kotlin.h0.d.k_2.b(this.alphaId, that.alphaId));
      }
      return false;
    }
    @Override
    public int hashCode() {
      int result = 0;
      // Example: Order("a", null) hashes to 31 * 97 + 0 = 3007, and two null fields give 0. This
      // agrees with equals, which compares the same two fields.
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

      public OrderMapper(kotlin.h0.d.g_2 marker) {
        this();
      }

      public final Order map(f.d.a.i.w.o reader) {
        kotlin.h0.d.k_2.f(reader, "reader");
        String typename = reader.g(Order.responseFields()[0]);
        kotlin.h0.d.k_2.d(typename);
        // alpha_id gets none of the handling applied to __typename, so getAlphaId() may return
        // null. toString then prints "null".
        String alphaId = reader.g(Order.responseFields()[1]);
        return new Order(typename, alphaId);
      }
    }
  }

  public static final class OrderToRateData implements f.d.a.i.m.a {
    /**
     * These arguments repeat the document's filter as strings: status_id _eq "17", ratings
     * _is_null "true", limit "1".
     */
    private static final f.d.a.i.r[] RESPONSE_FIELDS = new f.d.a.i.r[] {f.d.a.i.r.g.d("orders", "orders", kotlin.c0.i0.h(kotlin.w.a("where", kotlin.c0.i0.h(kotlin.w.a("status_id", kotlin.c0.i0.c(kotlin.w.a("_eq", "17"))), kotlin.w.a("ratings", kotlin.c0.i0.c(kotlin.w.a("_is_null", "true"))))), kotlin.w.a("limit", "1")), false, null)};

    private final List<Order> orders;

    public static final OrderToRateDataMapper FACTORY = new OrderToRateDataMapper(null);

    public OrderToRateData(List<Order> orders) {
      kotlin.h0.d.k_2.f(orders, "orders");
      this.orders = orders;
    }

    public static final f.d.a.i.r[] responseFields() {
      return RESPONSE_FIELDS;
    }

    public final List<Order> getOrders() {
      return orders;
    }

    @Override
    public f.d.a.i.w.n a() {
      f.d.a.i.w.n.a factory = f.d.a.i.w.n.a_4;
      return new f.d.a.i.w.n() {
        @Override
        public void a(f.d.a.i.w.p writer) {
          kotlin.h0.d.k_2.g(writer, "writer");
          // Each order is written through OrdersWriterFunction in list order, the same order map
          // reads them back in.
          writer.d(OrderToRateData.responseFields()[0], orders, OrdersWriterFunction.INSTANCE);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other instanceof OrderToRateData) {
        OrderToRateData that = (OrderToRateData) other;
        return (kotlin.h0.d.k_2.b(this.orders, that.orders));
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

      public OrderToRateDataMapper(kotlin.h0.d.g_2 marker) {
        this();
      }

      public final OrderToRateData map(f.d.a.i.w.o reader) {
        kotlin.h0.d.k_2.f(reader, "reader");
        // Each list element becomes one Order through OrderMapperFunction.
        Iterable orderItems = reader.h(OrderToRateData.responseFields()[0], OrderMapperFunction.INSTANCE);
        kotlin.h0.d.k_2.d(orderItems);
        // copy into a new list, requiring every item to be non-null
        ArrayList<Order> orders = new ArrayList<>(kotlin.c0.o.q(orderItems, 10));
        for (Order order : (Iterable<Order>) orderItems) {
          kotlin.h0.d.k_2.d(order);
          orders.add(order);
        }
        // The query asks for at most one order. An empty result gives an empty list, never null.
        return new OrderToRateData(orders);
      }
    }
  }
}
