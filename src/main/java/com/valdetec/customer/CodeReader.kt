/*
 * Wraps the Coupon constructor as a function that builds a StoresOfStoreTypeQuery.Coupon from a
 * ResponseReader.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object CodeReader : Function1<ResponseReader, StoresOfStoreTypeQuery.Coupon> {
    override fun invoke(reader: ResponseReader): StoresOfStoreTypeQuery.Coupon = StoresOfStoreTypeQuery.Coupon(reader)
}
