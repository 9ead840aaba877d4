package com.valdetec.customer;

/**
 * Used by Data.map for appMenuVertical. It hands each element to VerticalItemReader.
 */
final class VerticalListReader extends kotlin.h0.d.l_2<GetMenuQuery.AppMenuVertical> implements kotlin.h0.c.l_2<f.d.a.i.w.o.b, GetMenuQuery.AppMenuVertical> {
  public static final VerticalListReader INSTANCE;

  @Override
  public final GetMenuQuery.AppMenuVertical g(f.d.a.i.w.o.b reader) {
    kotlin.h0.d.k_2.f(reader, "reader");
    return reader.b(VerticalItemReader.INSTANCE);
  }

  static {

    INSTANCE = new VerticalListReader();
  }

  VerticalListReader() {
    super(1);
  }
}
