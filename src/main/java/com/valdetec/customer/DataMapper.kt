package com.valdetec.customer

/**
 * d() returns this mapper, which reads the top-level response through AddToCartData.FACTORY.map.
 */
class DataMapper : f.d.a.i.w.m<AddToCartMutation.AddToCartData> {
    override fun a(responseReader: f.d.a.i.w.o): AddToCartMutation.AddToCartData {
        return AddToCartMutation.AddToCartData.FACTORY.map(responseReader)
    }
}
