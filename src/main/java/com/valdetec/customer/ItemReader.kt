/*
 * Wraps the Store constructor as a function that builds a StoresOfStoreTypeQuery.Store from a
 * ResponseReader; ItemListReader applies it per element.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object ItemReader : Function1<ResponseReader, StoresOfStoreTypeQuery.Store> {
    override fun invoke(reader: ResponseReader): StoresOfStoreTypeQuery.Store = StoresOfStoreTypeQuery.Store(reader)
}
