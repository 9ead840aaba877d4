package com.valdetec.customer;

public final class ResponseMapper implements f.d.a.i.w.m {
  @Override
  public Object a(f.d.a.i.w.o responseReader) {
    // Each call reads a whole Data, including its nested insert result, from the reader.
    return AddCustomerFavoriteMutation.Data.Companion.map(responseReader);
  }
}
