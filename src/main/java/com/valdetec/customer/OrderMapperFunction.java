/*
 * Adapts one item of the orders list into an Order: invoke takes the list item reader, has it read
 * a nested object, and passes that object's reader to OrderReaderFunction, which builds the Order.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrderMapperFunction extends Lambda<OrderToRateQuery.Order> implements Function1<ResponseReader.ListItemReader, OrderToRateQuery.Order> {

  public static final OrderMapperFunction INSTANCE = new OrderMapperFunction();

  OrderMapperFunction() {
    // The arity 1 given to Lambda matches the single reader argument of invoke.
    super(1);
  }

  // reads one list item as an Order object
  @Override
  public final OrderToRateQuery.Order invoke(ResponseReader.ListItemReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return reader.readObject(OrderReaderFunction.INSTANCE);
  }
}
