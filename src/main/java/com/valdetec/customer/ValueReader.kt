/*
 * Wraps the StoreStoreAttribute constructor as a function that builds a
 * StoresOfStoreTypeQuery.StoreStoreAttribute from a ResponseReader; ValueListReader applies it per
 * element.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object ValueReader : Function1<ResponseReader, StoresOfStoreTypeQuery.StoreStoreAttribute> {
    override fun invoke(reader: ResponseReader): StoresOfStoreTypeQuery.StoreStoreAttribute = StoresOfStoreTypeQuery.StoreStoreAttribute(reader)
}
