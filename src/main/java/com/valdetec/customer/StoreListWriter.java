package com.valdetec.customer;

import java.util.Iterator;
import java.util.List;
import kotlin.h0.d.k_2;

final class StoreListWriter extends kotlin.h0.d.l_2 implements kotlin.h0.c.p {
   public static final StoreListWriter INSTANCE;

   /**
    * A null list and an empty list both write no items. The listItemWriter argument is required
    * either way.
    */
   public final void writeList(List<CurrentStoreFavoriteQuery.CustomerFavouriteStore> stores, f.d.a.i.w.p.b listItemWriter) {
      k_2.f(listItemWriter, "listItemWriter");
      if (stores != null) {
         Iterator<CurrentStoreFavoriteQuery.CustomerFavouriteStore> iterator = stores.iterator();

         while (iterator.hasNext()) {
            CurrentStoreFavoriteQuery.CustomerFavouriteStore store = iterator.next();
            // Each store is written through its own marshaller, which emits the fields in FIELDS
            // order.
            listItemWriter.a(store.marshaller());
         }
      }

   }

   @Override
   public Object k(Object stores, Object listItemWriter) {
      // Passing a non-List first argument or another writer type throws ClassCastException.
      writeList((List) stores, (f.d.a.i.w.p.b) listItemWriter);
      return kotlin.a0.a;
   }

   StoreListWriter() {
      super(2);
   }

   static {
      INSTANCE = new StoreListWriter();
   }
}
