/*
 * Reads one list element as an object, handing the nested reader to OptionReader so each element
 * becomes a StoresOfStoreTypeQuery.StoresMetadatum.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

object OptionListReader : Function1<ResponseReader.ListItemReader, StoresOfStoreTypeQuery.StoresMetadatum> {
    override fun invoke(reader: ResponseReader.ListItemReader): StoresOfStoreTypeQuery.StoresMetadatum = reader.readObject(OptionReader)
}
