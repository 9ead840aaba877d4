/*
 * Wraps the StoreDeliveryMethod constructor as a function that builds a
 * StoresOfStoreTypeQuery.StoreDeliveryMethod from a ResponseReader; TagListReader applies it per
 * element.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object TagReader : Function1<ResponseReader, StoresOfStoreTypeQuery.StoreDeliveryMethod> {
    override fun invoke(reader: ResponseReader): StoresOfStoreTypeQuery.StoreDeliveryMethod = StoresOfStoreTypeQuery.StoreDeliveryMethod(reader)
}
