package com.valdetec.customer;

final class OrderMapperFunction extends kotlin.h0.d.l_2<OrderToRateQuery.Order> implements kotlin.h0.c.l_2<f.d.a.i.w.o.b, OrderToRateQuery.Order> {

  public static final OrderMapperFunction INSTANCE = new OrderMapperFunction();

  OrderMapperFunction() {
    super(1);
  }

  // reads one list item as an Order object
  @Override
  public final OrderToRateQuery.Order g(f.d.a.i.w.o.b reader) {
    kotlin.h0.d.k_2.f(reader, "reader");
    // The cast works because OrderReaderFunction.g always returns an Order built by Order.FACTORY.
    return (OrderToRateQuery.Order) reader.b(OrderReaderFunction.INSTANCE);
  }
}
