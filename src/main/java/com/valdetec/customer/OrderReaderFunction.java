/*
 * Builds one Order from a reader positioned on an order object by handing it to Order.FACTORY;
 * OrderMapperFunction passes this function to readObject, so each list item goes through this
 * step.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrderReaderFunction extends Lambda<OrderToRateQuery.Order> implements Function1<ResponseReader, OrderToRateQuery.Order> {

  public static final OrderReaderFunction INSTANCE = new OrderReaderFunction();

  OrderReaderFunction() {
    super(1);
  }

  @Override
  public final OrderToRateQuery.Order invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return OrderToRateQuery.Order.FACTORY.map(reader);
  }
}
