/*
 * Reads one list element as an object, handing the nested reader to ValueReader so each element
 * becomes a StoresOfStoreTypeQuery.StoreStoreAttribute.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object ValueListReader : Function1<ResponseReader.ListItemReader, StoresOfStoreTypeQuery.StoreStoreAttribute> {
    override fun invoke(reader: ResponseReader.ListItemReader): StoresOfStoreTypeQuery.StoreStoreAttribute = reader.readObject(ValueReader)
}
