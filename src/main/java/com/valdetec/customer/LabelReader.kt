/*
 * Wraps the StoreAttribute constructor as a function that builds a
 * StoresOfStoreTypeQuery.StoreAttribute from a ResponseReader.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object LabelReader : Function1<ResponseReader, StoresOfStoreTypeQuery.StoreAttribute> {
    override fun invoke(reader: ResponseReader): StoresOfStoreTypeQuery.StoreAttribute = StoresOfStoreTypeQuery.StoreAttribute(reader)
}
