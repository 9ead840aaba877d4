/*
 * Reads one list element as an object, handing the nested reader to LinkReader so each element
 * becomes a StoresOfStoreTypeQuery.StoreFilter.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object LinkListReader : Function1<ResponseReader.ListItemReader, StoresOfStoreTypeQuery.StoreFilter> {
    override fun invoke(reader: ResponseReader.ListItemReader): StoresOfStoreTypeQuery.StoreFilter = reader.readObject(LinkReader)
}
