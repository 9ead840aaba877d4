/*
 * Writes a list of StoresOfStoreTypeQuery.StoreDeliveryMethod values into a ResponseWriter list,
 * one object per item, through each entry's own marshaller; invoke just forwards to writeItems.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseWriter

object TagListWriter : Function2<List<StoresOfStoreTypeQuery.StoreDeliveryMethod>?, ResponseWriter.ListItemWriter, Unit> {
    private fun writeItems(items: List<StoresOfStoreTypeQuery.StoreDeliveryMethod>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null or empty list writes no elements; otherwise items go out in list order.
        items?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    override fun invoke(p1: List<StoresOfStoreTypeQuery.StoreDeliveryMethod>?, p2: ResponseWriter.ListItemWriter) {
        writeItems(p1, p2)
    }
}
