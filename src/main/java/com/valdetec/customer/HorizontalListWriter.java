package com.valdetec.customer;

import java.util.Iterator;
import java.util.List;

/**
 * Writes the appMenuHorizontal list for Data's marshaller, one entry at a time.
 */
final class HorizontalListWriter extends kotlin.h0.d.l_2 implements kotlin.h0.c.p {
  public static final HorizontalListWriter INSTANCE;

  /**
   * A null list writes nothing. A null entry throws NullPointerException when its marshaller is
   * requested.
   */
  public final void writeItems(List<GetMenuQuery.AppMenuHorizontal> items, f.d.a.i.w.p.b listItemWriter) {
    kotlin.h0.d.k_2.f(listItemWriter, "listItemWriter");
    if (items != null) {
      Iterator<GetMenuQuery.AppMenuHorizontal> iterator = items.iterator();

      while (iterator.hasNext()) {
        GetMenuQuery.AppMenuHorizontal item = iterator.next();
        listItemWriter.a(item.marshaller());
      }

    }

  }

  /**
   * Untyped entry point that casts its arguments and forwards them to writeItems.
   */
  @Override
  public Object k(Object items, Object listItemWriter) {
    this.writeItems((List) items, (f.d.a.i.w.p.b) listItemWriter);
    return kotlin.a0.a;
  }

  static {
    INSTANCE = new HorizontalListWriter();
  }

  HorizontalListWriter() {
    super(2);
  }
}
