/*
 * Adapts CancelOrder.Companion.map to a one-argument Kotlin function, so that
 * CancelOrderData.Companion.map can pass it to readObject for the nested cancelOrder object. The
 * stateless INSTANCE, created in the static block, is shared by every call.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


final class CancelOrderReaderFn extends Lambda<CancelOrderMutation.CancelOrder>
      implements Function1<ResponseReader, CancelOrderMutation.CancelOrder> {
   public static final CancelOrderReaderFn INSTANCE;

   @Override
   public final CancelOrderMutation.CancelOrder invoke(ResponseReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return CancelOrderMutation.CancelOrder.Companion.map(reader);
   }

   CancelOrderReaderFn() {
      super(1);
   }

   static {
      INSTANCE = new CancelOrderReaderFn();
   }
}
