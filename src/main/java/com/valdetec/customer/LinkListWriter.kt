/*
 * Writes a list of StoresOfStoreTypeQuery.StoreFilter values into a ResponseWriter list, one
 * object per item, through each filter's own marshaller; invoke just forwards to writeItems.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseWriter

object LinkListWriter : Function2<List<StoresOfStoreTypeQuery.StoreFilter>?, ResponseWriter.ListItemWriter, Unit> {
    private fun writeItems(items: List<StoresOfStoreTypeQuery.StoreFilter>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null or empty list writes no elements; otherwise items go out in list order.
        items?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    override fun invoke(p1: List<StoresOfStoreTypeQuery.StoreFilter>?, p2: ResponseWriter.ListItemWriter) {
        writeItems(p1, p2)
    }
}
