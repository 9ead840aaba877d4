package com.valdetec.customer

import com.valdetec.customer.v1.ColumnType

class AddToCartMutation(
	   val options : Any,
	   val storeId : Int,
	   val deviceId : String,
	   val notes : f.d.a.i.j<String>,
	   val productId : Int,
	   val quantity : Int,
	   val location : String,
	   val lnCode : String
) : f.d.a.i.l<AddToCartMutation.AddToCartData, AddToCartMutation.AddToCartData, f.d.a.i.m.b> {

	override fun c() : String = "431d415d00ba99debd801391210b478ce68e9ffb7fd9d02f8b33bede339ea963"

	override fun d() : f.d.a.i.w.m<AddToCartData> = DataMapper()

	override fun e() : String = QUERY_DOCUMENT

	override fun f(data : AddToCartData?) : AddToCartData? = adapt(data)

	override fun g() : f.d.a.i.m.b = variables

	// Variables of the mutation, as a map and as written to the request
	@Transient
	private val variables : f.d.a.i.m.b = object : f.d.a.i.m.b() {
		override fun c() : Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			put("options", options)
			put("storeId", storeId)
			put("deviceId", deviceId)
			// The notes entry is put only when notes.b is true; otherwise the key is left out of
			// the map, not set to null.
			if (notes.b) put("notes", notes.a)
			put("productId", productId)
			put("quantity", quantity)
			put("location", location)
			put("lnCode", lnCode)
		}
		override fun b() : f.d.a.i.w.f = object : f.d.a.i.w.f {
			override fun a(writer : f.d.a.i.w.g) {
				// options goes through ColumnType.JSON because the query document declares it as
				// json!, unlike the plain Int and String variables.
				writer.c("options", ColumnType.JSON, options)
				writer.b("storeId", storeId)
				writer.a("deviceId", deviceId)
				// This must follow the same notes.b check as the map above, so the map and the
				// written request hold the same variables.
				if (notes.b) writer.a("notes", notes.a)
				writer.b("productId", productId)
				writer.b("quantity", quantity)
				writer.a("location", location)
				writer.a("lnCode", lnCode)
			}
		}
	}

	fun adapt(data : AddToCartData?) : AddToCartData? = data

	override fun a() : f.d.a.i.o = OPERATION_NAME

	override fun b(firstFlag : Boolean, secondFlag : Boolean, scalarTypeAdapters : f.d.a.i.t) : k.i =
	f.d.a.i.w.h.a(this, firstFlag, secondFlag, scalarTypeAdapters)

	override fun toString() : String = "AddToCartMutation(options=$options, storeId=$storeId, deviceId=$deviceId, notes=$notes, productId=$productId, quantity=$quantity, location=$location, lnCode=$lnCode)"

	/**
	 * Each field folds in as acc * 31 + hash, in the same order as equals. If every field hash is
	 * 0 except lnCode's, the result is lnCode.hashCode().
	 */
	override fun hashCode() : Int =(((((((((options.hashCode()) * (31)) + (storeId.hashCode())) * (31)) + (deviceId.hashCode())) * (31)) + (notes.hashCode())) * (31) + (productId.hashCode())) * (31) + (quantity.hashCode())).let { (it * 31 + location.hashCode()) * 31 + lnCode.hashCode() }

	override fun equals(other : Any?) : Boolean =(if (this === other) true else (other is AddToCartMutation && options == other.options && storeId == other.storeId && deviceId == other.deviceId && notes == other.notes && productId == other.productId && quantity == other.quantity && location == other.location && lnCode == other.lnCode))

	companion object {
		// Variable names here must match the keys used in variables. The argument names differ in
		// two places: storeId is passed as store_id and lnCode as code. ${'$'} puts a literal $
		// into the raw string.
		private val QUERY_DOCUMENT : String = f.d.a.i.w.k.a("""
			mutation addToCart(${'$'}options:json!, ${'$'}storeId:Int!, ${'$'}deviceId:String!, ${'$'}notes:String, ${'$'}productId:Int!, ${'$'}quantity:Int!, ${'$'}location:String!, ${'$'}lnCode:String!) {
			  addToCart(args: {customerId: "", deviceId: ${'$'}deviceId, notes: ${'$'}notes, options: ${'$'}options, location: ${'$'}location, productId: ${'$'}productId, quantity: ${'$'}quantity, store_id: ${'$'}storeId, code: ${'$'}lnCode}) {
			    __typename
			    data
			    status
			  }
			}
			""".trimIndent())

		private val OPERATION_NAME : f.d.a.i.o = object : f.d.a.i.o {
			override fun a() : String = "addToCart"
		}

	}


	data class AddToCart2(
		val typename : String, 
		val data : Any?, 
		val status : Int
	) {
		companion object MAPPER {
			/**
			 * map and marshaller read these fields by index 0 to 2, so the order must stay. Only
			 * data is marked nullable. A null typename or status makes the !! in map throw.
			 */
			private val RESPONSE_FIELDS : Array<out f.d.a.i.r> = arrayOf(f.d.a.i.r.b.f("__typename", "__typename", null, false, null), f.d.a.i.r.b.b("data", "data", null, true, ColumnType.JSON, null), f.d.a.i.r.b.c("status", "status", null, false, null))

			fun map(reader : f.d.a.i.w.o) : AddToCart2 = AddToCart2(
				typename = (reader.g(RESPONSE_FIELDS.get(0) ))!!,
				data = reader.b<Any>(RESPONSE_FIELDS.get(1) as f.d.a.i.r.d),
				status = (reader.d(RESPONSE_FIELDS.get(2) ))!!
			)
		}
		fun marshaller() : f.d.a.i.w.n = object : f.d.a.i.w.n {
			override fun a(writer : f.d.a.i.w.p) {
				writer.f(RESPONSE_FIELDS.get(0), typename);writer.b((RESPONSE_FIELDS.get(1)) as f.d.a.i.r.d, data);writer.a(RESPONSE_FIELDS.get(2), status)
			}
		}

		override fun toString() : String = "AddToCart(__typename=$typename, data=$data, status=$status)"
	}


	data class AddToCartData(
		val addToCart : AddToCart2?
	) : f.d.a.i.m.a {
		companion object FACTORY {
			/**
			 * These arguments mirror the args in QUERY_DOCUMENT, each pointing at its variable by
			 * name. A renamed variable must change in both places.
			 */
			private val RESPONSE_FIELDS : Array<out f.d.a.i.r> = arrayOf(f.d.a.i.r.b.e("addToCart", "addToCart",
				mapOf("args" to mapOf(
					"customerId" to "",
					"deviceId" to mapOf("kind" to "Variable", "variableName" to "deviceId"),
					"notes" to mapOf("kind" to "Variable", "variableName" to "notes"),
					"options" to mapOf("kind" to "Variable", "variableName" to "options"),
					"location" to mapOf("kind" to "Variable", "variableName" to "location"),
					"productId" to mapOf("kind" to "Variable", "variableName" to "productId"),
					"quantity" to mapOf("kind" to "Variable", "variableName" to "quantity"),
					"store_id" to mapOf("kind" to "Variable", "variableName" to "storeId"),
					"code" to mapOf("kind" to "Variable", "variableName" to "lnCode"))),
				true, null))

			/**
			 * addToCart is nullable, so a null field in the response gives an AddToCartData with
			 * addToCart null.
			 */
			fun map(reader : f.d.a.i.w.o) : AddToCartData = AddToCartData(
				addToCart = reader.c(RESPONSE_FIELDS.get(0), AddToCartMapperFunction)
			)
		}
		override fun a() : f.d.a.i.w.n = object : f.d.a.i.w.n {
			override fun a(writer : f.d.a.i.w.p) {
				writer.c(RESPONSE_FIELDS.get(0), addToCart?.marshaller())
			}
		}

		override fun toString() : String = "Data(addToCart=$addToCart)"
	}
}
