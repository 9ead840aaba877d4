package com.valdetec.customer;

import kotlin.h0.d.k_2;

/**
 * This is the entry point for parsing a cancelOrder response. It hands the whole reader to
 * CancelOrderData.Companion.map.
 */
public final class CancelOrderResponseMapper implements f.d.a.i.w.m {
   @Override
   public Object a(f.d.a.i.w.o responseReader) {
      k_2.g(responseReader, "responseReader");
      return CancelOrderMutation.CancelOrderData.Companion.map(responseReader);
   }
}
