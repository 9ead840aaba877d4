/*
 * Acts as the Apollo ResponseFieldMapper for this query, building StoresOfStoreTypeQuery.Data by
 * passing the top-level ResponseReader straight to the Data constructor.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StoresOfStoreTypeResponseMapper : ResponseFieldMapper<StoresOfStoreTypeQuery.Data> {
    override fun map(responseReader: ResponseReader): StoresOfStoreTypeQuery.Data = StoresOfStoreTypeQuery.Data(responseReader)
}
