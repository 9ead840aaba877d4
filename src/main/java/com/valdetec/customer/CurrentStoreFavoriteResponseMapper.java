package com.valdetec.customer;

import kotlin.h0.d.k_2;

/**
 * This is the entry point for parsing a currentStoreFavorite response. It hands the whole reader
 * to CurrentStoreFavoriteData.Companion.map.
 */
public final class CurrentStoreFavoriteResponseMapper implements f.d.a.i.w.m {
   @Override
   public Object a(f.d.a.i.w.o responseReader) {
      k_2.g(responseReader, "responseReader");
      return CurrentStoreFavoriteQuery.CurrentStoreFavoriteData.Companion.map(responseReader);
   }
}
