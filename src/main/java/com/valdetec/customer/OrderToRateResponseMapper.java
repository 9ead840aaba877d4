package com.valdetec.customer;

public final class OrderToRateResponseMapper implements f.d.a.i.w.m {
  @Override
  public Object a(f.d.a.i.w.o responseReader) {
    kotlin.h0.d.k_2.g(responseReader, "responseReader");
    // Uses the shared OrderToRateData.FACTORY, so every path parses responses the same way.
    return OrderToRateQuery.OrderToRateData.FACTORY.map(responseReader);
  }
}
