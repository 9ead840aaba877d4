/*
 * Wraps the DeliveryMethod constructor as a function that builds a
 * StoresOfStoreTypeQuery.DeliveryMethod from a ResponseReader.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object ScoreReader : Function1<ResponseReader, StoresOfStoreTypeQuery.DeliveryMethod> {
    override fun invoke(reader: ResponseReader): StoresOfStoreTypeQuery.DeliveryMethod = StoresOfStoreTypeQuery.DeliveryMethod(reader)
}
