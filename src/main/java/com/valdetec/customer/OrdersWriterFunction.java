/*
 * Writes the orders list back out for Data.marshaller by writing one nested object per Order
 * through that Order's marshaller, so the list is written with the same field descriptors used to
 * read it.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

final class OrdersWriterFunction extends Lambda implements Function2 {

  public static final OrdersWriterFunction INSTANCE = new OrdersWriterFunction();

  OrdersWriterFunction() {
    super(2);
  }

  public final void write(List<OrderToRateQuery.Order> orders, ResponseWriter.ListItemWriter listItemWriter) {
    Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
    // A null list writes no items instead of failing.
    if (orders != null) {
      for (OrderToRateQuery.Order order : orders) {
        listItemWriter.writeObject(order.marshaller());
      }
    }
  }

  // untyped entry point that delegates to write
  @Override
  public Object invoke(Object first, Object second) {
    write((List) first, (ResponseWriter.ListItemWriter) second);
    return Unit.INSTANCE;
  }
}
