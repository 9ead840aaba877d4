package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * responseFieldMapper() returns this mapper, which reads the top-level response through Data.FACTORY.map.
 */
class AddToCartDataMapper : ResponseFieldMapper<AddToCartMutation.Data> {
    override fun map(responseReader: ResponseReader): AddToCartMutation.Data {
        return AddToCartMutation.Data.FACTORY.map(responseReader)
    }
}
