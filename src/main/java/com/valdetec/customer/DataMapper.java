package com.valdetec.customer;

/**
 * Starting point for parsing a response: builds Data from the top-level reader.
 */
public final class DataMapper implements f.d.a.i.w.m {
  @Override
  public Object a(f.d.a.i.w.o responseReader) {
    kotlin.h0.d.k_2.g(responseReader, "responseReader");
    return GetMenuQuery.Data.COMPANION.map(responseReader);
  }
}
