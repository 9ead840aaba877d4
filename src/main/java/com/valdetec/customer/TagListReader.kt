/*
 * Reads one list element as an object, handing the nested reader to TagReader so each element
 * becomes a StoresOfStoreTypeQuery.StoreDeliveryMethod.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object TagListReader : Function1<ResponseReader.ListItemReader, StoresOfStoreTypeQuery.StoreDeliveryMethod> {
    override fun invoke(reader: ResponseReader.ListItemReader): StoresOfStoreTypeQuery.StoreDeliveryMethod = reader.readObject(TagReader)
}
