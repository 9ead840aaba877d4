package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * d() returns this mapper, which reads the top-level response through AddToCartData.FACTORY.map.
 */
class DataMapper : ResponseFieldMapper<AddToCartMutation.Data> {
    override fun map(responseReader: ResponseReader): AddToCartMutation.Data {
        return AddToCartMutation.Data.FACTORY.map(responseReader)
    }
}
