/*
 * Wraps the Aggregate constructor as a function that builds a StoresOfStoreTypeQuery.Aggregate
 * from a ResponseReader.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object KindReader : Function1<ResponseReader, StoresOfStoreTypeQuery.Aggregate> {
    override fun invoke(reader: ResponseReader): StoresOfStoreTypeQuery.Aggregate = StoresOfStoreTypeQuery.Aggregate(reader)
}
