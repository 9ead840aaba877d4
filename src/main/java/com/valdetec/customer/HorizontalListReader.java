package com.valdetec.customer;

/**
 * Used by Data.map for appMenuHorizontal. It hands each element to HorizontalItemReader.
 */
final class HorizontalListReader extends kotlin.h0.d.l_2<GetMenuQuery.AppMenuHorizontal> implements kotlin.h0.c.l_2<f.d.a.i.w.o.b, GetMenuQuery.AppMenuHorizontal> {
  public static final HorizontalListReader INSTANCE;

  @Override
  public final GetMenuQuery.AppMenuHorizontal g(f.d.a.i.w.o.b reader) {
    kotlin.h0.d.k_2.f(reader, "reader");
    return reader.b(HorizontalItemReader.INSTANCE);
  }

  static {

    INSTANCE = new HorizontalListReader();
  }

  HorizontalListReader() {
    super(1);
  }
}
