package com.valdetec.customer;

/**
 * Stateless, so one shared INSTANCE builds an AppMenuVertical for each element.
 */
final class VerticalItemReader extends kotlin.h0.d.l_2<GetMenuQuery.AppMenuVertical> implements kotlin.h0.c.l_2<f.d.a.i.w.o, GetMenuQuery.AppMenuVertical> {
  public static final VerticalItemReader INSTANCE;

  @Override
  public final GetMenuQuery.AppMenuVertical g(f.d.a.i.w.o reader) {
    kotlin.h0.d.k_2.f(reader, "reader");
    return GetMenuQuery.AppMenuVertical.COMPANION.map(reader);
  }

  static {

    INSTANCE = new VerticalItemReader();
  }

  VerticalItemReader() {
    super(1);
  }
}
