/*
 * Wraps the StoresAggregate constructor as a function that builds a
 * StoresOfStoreTypeQuery.StoresAggregate from a ResponseReader.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object NestedReader : Function1<ResponseReader, StoresOfStoreTypeQuery.StoresAggregate> {
    override fun invoke(reader: ResponseReader): StoresOfStoreTypeQuery.StoresAggregate = StoresOfStoreTypeQuery.StoresAggregate(reader)
}
