/*
 * Wraps the Filter constructor as a function that builds a StoresOfStoreTypeQuery.Filter from a
 * ResponseReader.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object RangeReader : Function1<ResponseReader, StoresOfStoreTypeQuery.Filter> {
    override fun invoke(reader: ResponseReader): StoresOfStoreTypeQuery.Filter = StoresOfStoreTypeQuery.Filter(reader)
}
