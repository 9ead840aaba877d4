/*
 * Reads one list element as an object, handing the nested reader to ItemReader so each element
 * becomes a StoresOfStoreTypeQuery.Store.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object ItemListReader : Function1<ResponseReader.ListItemReader, StoresOfStoreTypeQuery.Store> {
    override fun invoke(reader: ResponseReader.ListItemReader): StoresOfStoreTypeQuery.Store = reader.readObject(ItemReader)
}
