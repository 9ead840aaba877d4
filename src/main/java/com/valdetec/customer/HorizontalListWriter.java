/*
 * Singleton two-argument function that Data's marshaller passes to writeList for the
 * appMenuHorizontal list; invoke casts its untyped arguments, calls writeItems and returns Unit.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;
import java.util.List;

final class HorizontalListWriter extends Lambda implements Function2 {
  public static final HorizontalListWriter INSTANCE;

  public final void writeItems(List<GetMenuQuery.AppMenuHorizontal> items, ResponseWriter.ListItemWriter listItemWriter) {
    Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
    // A null list writes no elements; otherwise each entry is written as one object through its
    // own marshaller, in list order.
    if (items != null) {
      Iterator<GetMenuQuery.AppMenuHorizontal> iterator = items.iterator();

      while (iterator.hasNext()) {
        GetMenuQuery.AppMenuHorizontal item = iterator.next();
        listItemWriter.writeObject(item.marshaller());
      }

    }

  }

  @Override
  public Object invoke(Object items, Object listItemWriter) {
    this.writeItems((List) items, (ResponseWriter.ListItemWriter) listItemWriter);
    return Unit.INSTANCE;
  }

  static {
    INSTANCE = new HorizontalListWriter();
  }

  HorizontalListWriter() {
    // Declares the function's arity as two.
    super(2);
  }
}
