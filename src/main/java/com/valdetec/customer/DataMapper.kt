package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * d() returns this mapper, which reads the top-level response through AddToCartData.FACTORY.map.
 */
class DataMapper : ResponseFieldMapper<AddToCartMutation.AddToCartData> {
    override fun map(responseReader: ResponseReader): AddToCartMutation.AddToCartData {
        return AddToCartMutation.AddToCartData.FACTORY.map(responseReader)
    }
}
