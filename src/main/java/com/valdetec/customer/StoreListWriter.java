/*
 * Writes the customer_favourite_stores list back out when a CurrentStoreFavoriteQuery.Data is
 * marshalled. Data's marshaller passes INSTANCE to writeList, and each store is written in list
 * order as one object through its own marshaller.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;
import java.util.List;

final class StoreListWriter extends Lambda implements Function2 {
   public static final StoreListWriter INSTANCE;

   public final void writeList(List<CurrentStoreFavoriteQuery.CustomerFavouriteStore> stores, ResponseWriter.ListItemWriter listItemWriter) {
      Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
      if (stores != null) {
         Iterator<CurrentStoreFavoriteQuery.CustomerFavouriteStore> iterator = stores.iterator();

         while (iterator.hasNext()) {
            CurrentStoreFavoriteQuery.CustomerFavouriteStore store = iterator.next();
            listItemWriter.writeObject(store.marshaller());
         }
      }

   }

   @Override
   public Object invoke(Object stores, Object listItemWriter) {
      writeList((List) stores, (ResponseWriter.ListItemWriter) listItemWriter);
      return Unit.INSTANCE;
   }

   StoreListWriter() {
      super(2);
   }

   static {
      INSTANCE = new StoreListWriter();
   }
}
