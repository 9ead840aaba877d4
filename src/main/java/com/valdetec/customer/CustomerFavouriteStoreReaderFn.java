package com.valdetec.customer;

import kotlin.h0.d.k_2;

/**
 * Reads one CustomerFavouriteStore object by delegating to its companion map. The list-item reader
 * reuses this single INSTANCE for every element.
 */
final class CustomerFavouriteStoreReaderFn extends kotlin.h0.d.l_2<CurrentStoreFavoriteQuery.CustomerFavouriteStore>
      implements kotlin.h0.c.l_2<f.d.a.i.w.o, CurrentStoreFavoriteQuery.CustomerFavouriteStore> {
   public static final CustomerFavouriteStoreReaderFn INSTANCE;

   @Override
   public final CurrentStoreFavoriteQuery.CustomerFavouriteStore g(f.d.a.i.w.o reader) {
      k_2.f(reader, "reader");
      return CurrentStoreFavoriteQuery.CustomerFavouriteStore.Companion.map(reader);
   }

   CustomerFavouriteStoreReaderFn() {
      super(1);
   }

   static {
      INSTANCE = new CustomerFavouriteStoreReaderFn();
   }
}
