/*
 * Wraps the StoresMetadatum constructor as a function that builds a
 * StoresOfStoreTypeQuery.StoresMetadatum from a ResponseReader; OptionListReader applies it per
 * element.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object OptionReader : Function1<ResponseReader, StoresOfStoreTypeQuery.StoresMetadatum> {
    override fun invoke(reader: ResponseReader): StoresOfStoreTypeQuery.StoresMetadatum = StoresOfStoreTypeQuery.StoresMetadatum(reader)
}
