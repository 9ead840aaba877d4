package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseReader

// Reads the addToCart object of a response
internal object AddToCartMapperFunction : Function1<ResponseReader, AddToCartMutation.AddToCart2> {
	
	/**
	 * This is passed to reader.readObject for the nested addToCart object and delegates to
	 * AddToCart2.MAPPER.map.
	 */
	override fun invoke(reader : ResponseReader) : AddToCartMutation.AddToCart2 =AddToCartMutation.AddToCart2.MAPPER.map(reader)
}
