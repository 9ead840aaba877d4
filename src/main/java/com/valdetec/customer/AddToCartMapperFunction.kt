package com.valdetec.customer

// Reads the addToCart object of a response
internal object AddToCartMapperFunction : Function1<f.d.a.i.w.o, AddToCartMutation.AddToCart2> {
	
	/**
	 * This is passed to reader.c for the nested addToCart object and delegates to
	 * AddToCart2.MAPPER.map.
	 */
	override fun invoke(reader : f.d.a.i.w.o) : AddToCartMutation.AddToCart2 =AddToCartMutation.AddToCart2.MAPPER.map(reader)
}
