package com.valdetec.customer;

/**
 * Stateless, so one shared INSTANCE builds an AppMenuHorizontal for each list element.
 */
final class HorizontalItemReader extends kotlin.h0.d.l_2<GetMenuQuery.AppMenuHorizontal> implements kotlin.h0.c.l_2<f.d.a.i.w.o, GetMenuQuery.AppMenuHorizontal> {
  public static final HorizontalItemReader INSTANCE;

  @Override
  public final GetMenuQuery.AppMenuHorizontal g(f.d.a.i.w.o reader) {
    kotlin.h0.d.k_2.f(reader, "reader");
    return GetMenuQuery.AppMenuHorizontal.COMPANION.map(reader);
  }

  static {

    INSTANCE = new HorizontalItemReader();
  }

  HorizontalItemReader() {
    super(1);
  }
}
