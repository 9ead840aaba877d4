package com.valdetec.customer;

import kotlin.h0.d.k_2;

/**
 * This is the per-element step of the customer_favourite_stores list. It hands
 * CustomerFavouriteStoreReaderFn.INSTANCE to the item reader, so every element is parsed by the
 * same companion map.
 */
final class CustomerFavouriteStoreListItemReaderFn extends kotlin.h0.d.l_2<CurrentStoreFavoriteQuery.CustomerFavouriteStore>
      implements kotlin.h0.c.l_2<f.d.a.i.w.o.b, CurrentStoreFavoriteQuery.CustomerFavouriteStore> {
   public static final CustomerFavouriteStoreListItemReaderFn INSTANCE;

   @Override
   public final CurrentStoreFavoriteQuery.CustomerFavouriteStore g(f.d.a.i.w.o.b reader) {
      k_2.f(reader, "reader");
      return reader.b(CustomerFavouriteStoreReaderFn.INSTANCE);
   }

   CustomerFavouriteStoreListItemReaderFn() {
      super(1);
   }

   static {
      INSTANCE = new CustomerFavouriteStoreListItemReaderFn();
   }
}
