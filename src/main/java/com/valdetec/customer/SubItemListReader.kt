/*
 * Reads one list element as an object, handing the nested reader to SubItemReader so each element
 * becomes a StoresOfStoreTypeQuery.StoreCoupon.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object SubItemListReader : Function1<ResponseReader.ListItemReader, StoresOfStoreTypeQuery.StoreCoupon> {
    override fun invoke(reader: ResponseReader.ListItemReader): StoresOfStoreTypeQuery.StoreCoupon = reader.readObject(SubItemReader)
}
