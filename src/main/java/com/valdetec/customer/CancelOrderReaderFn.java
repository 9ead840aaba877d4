package com.valdetec.customer;

import kotlin.h0.d.k_2;

/**
 * This is a stateless one-argument adapter around CancelOrder.Companion.map. The single INSTANCE
 * is shared by every read of the cancelOrder object.
 */
final class CancelOrderReaderFn extends kotlin.h0.d.l_2<CancelOrderMutation.CancelOrder>
      implements kotlin.h0.c.l_2<f.d.a.i.w.o, CancelOrderMutation.CancelOrder> {
   public static final CancelOrderReaderFn INSTANCE;

   @Override
   public final CancelOrderMutation.CancelOrder g(f.d.a.i.w.o reader) {
      k_2.f(reader, "reader");
      return CancelOrderMutation.CancelOrder.Companion.map(reader);
   }

   CancelOrderReaderFn() {
      super(1);
   }

   static {
      INSTANCE = new CancelOrderReaderFn();
   }
}
