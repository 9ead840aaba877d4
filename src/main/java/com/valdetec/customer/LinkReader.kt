/*
 * Wraps the StoreFilter constructor as a function that builds a StoresOfStoreTypeQuery.StoreFilter
 * from a ResponseReader; LinkListReader applies it per element.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object LinkReader : Function1<ResponseReader, StoresOfStoreTypeQuery.StoreFilter> {
    override fun invoke(reader: ResponseReader): StoresOfStoreTypeQuery.StoreFilter = StoresOfStoreTypeQuery.StoreFilter(reader)
}
