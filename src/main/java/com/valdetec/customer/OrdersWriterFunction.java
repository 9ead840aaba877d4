package com.valdetec.customer;

import java.util.List;

final class OrdersWriterFunction extends kotlin.h0.d.l_2 implements kotlin.h0.c.p {

  public static final OrdersWriterFunction INSTANCE = new OrdersWriterFunction();

  OrdersWriterFunction() {
    super(2);
  }

  public final void write(List<OrderToRateQuery.Order> orders, f.d.a.i.w.p.b listItemWriter) {
    kotlin.h0.d.k_2.f(listItemWriter, "listItemWriter");
    // A null list writes no items. Otherwise each order is written in list order, and a null
    // element throws NullPointerException.
    if (orders != null) {
      for (OrderToRateQuery.Order order : orders) {
        listItemWriter.a(order.marshaller());
      }
    }
  }

  // untyped entry point that delegates to write
  @Override
  public Object k(Object first, Object second) {
    // Arguments of any other type throw ClassCastException at these casts.
    write((List) first, (f.d.a.i.w.p.b) second);
    return kotlin.a0.a;
  }
}
