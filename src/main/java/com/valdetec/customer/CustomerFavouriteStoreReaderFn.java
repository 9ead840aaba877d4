/*
 * Adapts CustomerFavouriteStore.Companion.map to a one-argument Kotlin function, which
 * CustomerFavouriteStoreListItemReaderFn passes to readObject for each list element. invoke
 * rejects a null reader before delegating, and the stateless INSTANCE serves every call.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


final class CustomerFavouriteStoreReaderFn extends Lambda<CurrentStoreFavoriteQuery.CustomerFavouriteStore>
      implements Function1<ResponseReader, CurrentStoreFavoriteQuery.CustomerFavouriteStore> {
   public static final CustomerFavouriteStoreReaderFn INSTANCE;

   @Override
   public final CurrentStoreFavoriteQuery.CustomerFavouriteStore invoke(ResponseReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return CurrentStoreFavoriteQuery.CustomerFavouriteStore.Companion.map(reader);
   }

   CustomerFavouriteStoreReaderFn() {
      super(1);
   }

   static {
      INSTANCE = new CustomerFavouriteStoreReaderFn();
   }
}
