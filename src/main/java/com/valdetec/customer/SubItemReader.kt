/*
 * Wraps the StoreCoupon constructor as a function that builds a StoresOfStoreTypeQuery.StoreCoupon
 * from a ResponseReader; SubItemListReader applies it per element.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object SubItemReader : Function1<ResponseReader, StoresOfStoreTypeQuery.StoreCoupon> {
    override fun invoke(reader: ResponseReader): StoresOfStoreTypeQuery.StoreCoupon = StoresOfStoreTypeQuery.StoreCoupon(reader)
}
