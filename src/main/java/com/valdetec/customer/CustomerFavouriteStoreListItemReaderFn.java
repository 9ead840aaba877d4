/*
 * Reads one element of the customer_favourite_stores list. Data.Companion.map passes INSTANCE to
 * readList, and invoke asks the list-item reader for a nested object, passing
 * CustomerFavouriteStoreReaderFn to build the CustomerFavouriteStore. The shared INSTANCE keeps no
 * state.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


final class CustomerFavouriteStoreListItemReaderFn extends Lambda<CurrentStoreFavoriteQuery.CustomerFavouriteStore>
      implements Function1<ResponseReader.ListItemReader, CurrentStoreFavoriteQuery.CustomerFavouriteStore> {
   public static final CustomerFavouriteStoreListItemReaderFn INSTANCE;

   @Override
   public final CurrentStoreFavoriteQuery.CustomerFavouriteStore invoke(ResponseReader.ListItemReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return reader.readObject(CustomerFavouriteStoreReaderFn.INSTANCE);
   }

   CustomerFavouriteStoreListItemReaderFn() {
      super(1);
   }

   static {
      INSTANCE = new CustomerFavouriteStoreListItemReaderFn();
   }
}
