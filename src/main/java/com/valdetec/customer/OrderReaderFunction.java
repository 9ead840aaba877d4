package com.valdetec.customer;

final class OrderReaderFunction extends kotlin.h0.d.l_2<OrderToRateQuery.Order> implements kotlin.h0.c.l_2<f.d.a.i.w.o, OrderToRateQuery.Order> {

  public static final OrderReaderFunction INSTANCE = new OrderReaderFunction();

  OrderReaderFunction() {
    super(1);
  }

  @Override
  public final OrderToRateQuery.Order g(f.d.a.i.w.o reader) {
    kotlin.h0.d.k_2.f(reader, "reader");
    // A shared stateless instance. Each call builds exactly one Order through Order.FACTORY.
    return OrderToRateQuery.Order.FACTORY.map(reader);
  }
}
