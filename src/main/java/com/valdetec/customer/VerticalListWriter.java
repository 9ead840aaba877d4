package com.valdetec.customer;

import java.util.Iterator;
import java.util.List;

/**
 * Writes the appMenuVertical list for Data's marshaller, one entry at a time.
 */
final class VerticalListWriter extends kotlin.h0.d.l_2 implements kotlin.h0.c.p {
  public static final VerticalListWriter INSTANCE;

  /**
   * A null list writes nothing. A null entry throws NullPointerException when its marshaller is
   * requested.
   */
  public final void writeItems(List<GetMenuQuery.AppMenuVertical> items, f.d.a.i.w.p.b listItemWriter) {
    kotlin.h0.d.k_2.f(listItemWriter, "listItemWriter");
    if (items != null) {
      Iterator<GetMenuQuery.AppMenuVertical> iterator = items.iterator();

      while (iterator.hasNext()) {
        GetMenuQuery.AppMenuVertical item = iterator.next();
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
    INSTANCE = new VerticalListWriter();
  }

  VerticalListWriter() {
    super(2);
  }
}
