/*
 * Defines the addToCart GraphQL mutation for an Apollo client and how its request and response are
 * converted. Constructor values become the request variables, which composeRequestBody sends
 * through OperationRequestBodyComposer together with the minified query document and operation
 * name. Responses go through parse to SimpleOperationResponseParser, which uses
 * responseFieldMapper(); that mapper calls Data.FACTORY.map, which reads the nested addToCart
 * object through AddToCartMapperFunction into AddToCart2.MAPPER.map. Data and AddToCart2 also have
 * marshallers that write a response back in the same field order it was read.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.valdetec.customer.v1.ColumnType

class AddToCartMutation(
	   val options : Any,
	   val storeId : Int,
	   val deviceId : String,
	   val notes : Input<String>,
	   val productId : Int,
	   val quantity : Int,
	   val location : String,
	   val lnCode : String
) : Mutation<AddToCartMutation.Data, AddToCartMutation.Data, Operation.Variables> {

	/**
	 * A fixed identifier that is the same for every instance, whatever the variable values.
	 */
	override fun operationId() : String = "431d415d00ba99debd801391210b478ce68e9ffb7fd9d02f8b33bede339ea963"

	/**
	 * A new AddToCartDataMapper is made on each call; it keeps no state, so instances are
	 * interchangeable.
	 */
	override fun responseFieldMapper() : ResponseFieldMapper<Data> = AddToCartDataMapper()

	override fun queryDocument() : String = QUERY_DOCUMENT

	/**
	 * adapt returns its argument, so wrapData hands back the parsed Data unchanged, including
	 * null.
	 */
	override fun wrapData(data : Data?) : Data? = adapt(data)

	override fun variables() : Operation.Variables = variables

	// Variables of the mutation, as a map and as written to the request
	@Transient
	private val variables : Operation.Variables = object : Operation.Variables() {
		// The keys are the $-variable names declared in QUERY_DOCUMENT, not the argument names
		// they fill, so storeId is used here even though the field argument is store_id.
		override fun valueMap() : Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			put("options", options)
			put("storeId", storeId)
			put("deviceId", deviceId)
			// The notes entry is put only when notes.defined is true; otherwise the key is left out of
			// the map, not set to null.
			if (notes.defined) put("notes", notes.value)
			put("productId", productId)
			put("quantity", quantity)
			put("location", location)
			put("lnCode", lnCode)
		}
		override fun marshaller() : InputFieldMarshaller = object : InputFieldMarshaller {
			override fun marshal(writer : InputFieldWriter) {
				// options is declared json! in the query, so it is written as the ColumnType.JSON
				// custom scalar and encoded by whatever adapter the ScalarTypeAdapters in use hold
				// for that type.
				writer.writeCustom("options", ColumnType.JSON, options)
				writer.writeInt("storeId", storeId)
				writer.writeString("deviceId", deviceId)
				// This must follow the same notes.defined check as the map above, so the map and the
				// written request hold the same variables.
				if (notes.defined) writer.writeString("notes", notes.value)
				writer.writeInt("productId", productId)
				writer.writeInt("quantity", quantity)
				writer.writeString("location", location)
				writer.writeString("lnCode", lnCode)
			}
		}
	}

	fun adapt(data : Data?) : Data? = data

	override fun name() : OperationName = OPERATION_NAME

	/**
	 * The two overloads of composeRequestBody near the end call this composer with
	 * autoPersistQueries false and withQueryDocument true.
	 */
	override fun composeRequestBody(autoPersistQueries : Boolean, withQueryDocument : Boolean, scalarTypeAdapters : ScalarTypeAdapters) : ByteString =
	OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	override fun toString() : String = "AddToCartMutation(options=$options, storeId=$storeId, deviceId=$deviceId, notes=$notes, productId=$productId, quantity=$quantity, location=$location, lnCode=$lnCode)"

	/**
	 * Combines the hashes of all eight constructor values in declaration order, multiplying by 31
	 * at each step; Int overflow wraps silently. It covers the same fields that equals below
	 * compares, so equal mutations hash alike.
	 */
	override fun hashCode() : Int =(((((((((options.hashCode()) * (31)) + (storeId.hashCode())) * (31)) + (deviceId.hashCode())) * (31)) + (notes.hashCode())) * (31) + (productId.hashCode())) * (31) + (quantity.hashCode())).let { (it * 31 + location.hashCode()) * 31 + lnCode.hashCode() }

	override fun equals(other : Any?) : Boolean =(if (this === other) true else (other is AddToCartMutation && options == other.options && storeId == other.storeId && deviceId == other.deviceId && notes == other.notes && productId == other.productId && quantity == other.quantity && location == other.location && lnCode == other.lnCode))

	companion object {
		// ${'$'} puts a literal $ into the raw string, which cannot escape it another way. notes
		// is the only variable declared without !, which matches its Input<String> type.
		private val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify("""
			mutation addToCart(${'$'}options:json!, ${'$'}storeId:Int!, ${'$'}deviceId:String!, ${'$'}notes:String, ${'$'}productId:Int!, ${'$'}quantity:Int!, ${'$'}location:String!, ${'$'}lnCode:String!) {
			  addToCart(args: {customerId: "", deviceId: ${'$'}deviceId, notes: ${'$'}notes, options: ${'$'}options, location: ${'$'}location, productId: ${'$'}productId, quantity: ${'$'}quantity, store_id: ${'$'}storeId, code: ${'$'}lnCode}) {
			    __typename
			    data
			    status
			  }
			}
			""".trimIndent())

		private val OPERATION_NAME : OperationName = object : OperationName {
			override fun name() : String = "addToCart"
		}

	}


	data class AddToCart2(
		val typename : String, 
		val data : Any?, 
		val status : Int
	) {
		companion object MAPPER {
			/**
			 * map and marshaller both index this array as 0, 1, 2, so the order of entries must
			 * stay in step with them. __typename and status are marked non-optional and data is
			 * optional.
			 */
			private val RESPONSE_FIELDS : Array<out ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("data", "data", null, true, ColumnType.JSON, null), ResponseField.forInt("status", "status", null, false, null))

			/**
			 * If readString or readInt returns null for __typename or status, the !! throws a
			 * NullPointerException; data may be null.
			 */
			fun map(reader : ResponseReader) : AddToCart2 = AddToCart2(
				typename = (reader.readString(RESPONSE_FIELDS.get(0) ))!!,
				data = reader.readCustomType<Any>(RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField),
				status = (reader.readInt(RESPONSE_FIELDS.get(2) ))!!
			)
		}
		/**
		 * Writes the three fields with the same RESPONSE_FIELDS entries that map reads, so a
		 * written object reads back to an equal AddToCart2.
		 */
		fun marshaller() : ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer : ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS.get(0), typename);writer.writeCustom((RESPONSE_FIELDS.get(1)) as ResponseField.CustomTypeField, data);writer.writeInt(RESPONSE_FIELDS.get(2), status)
			}
		}

		override fun toString() : String = "AddToCart(__typename=$typename, data=$data, status=$status)"
	}


	data class Data(
		val addToCart : AddToCart2?
	) : Operation.Data {
		companion object FACTORY {
			/**
			 * The args map mirrors the args object in QUERY_DOCUMENT; each Variable entry names
			 * the variable that fills the argument, for example store_id takes storeId and code
			 * takes lnCode. The true flag marks addToCart as optional.
			 */
			private val RESPONSE_FIELDS : Array<out ResponseField> = arrayOf(ResponseField.forObject("addToCart", "addToCart",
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
			 * addToCart is nullable, so a null field in the response gives an Data with
			 * addToCart null.
			 */
			fun map(reader : ResponseReader) : Data = Data(
				addToCart = reader.readObject(RESPONSE_FIELDS.get(0), AddToCartMapperFunction)
			)
		}
		/**
		 * When addToCart is null, a null marshaller is passed, so the field is written as null.
		 */
		override fun marshaller() : ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer : ResponseWriter) {
				writer.writeObject(RESPONSE_FIELDS.get(0), addToCart?.marshaller())
			}
		}

		override fun toString() : String = "Data(addToCart=$addToCart)"
	}

  /**
   * The parse overloads all end here: the ByteString forms wrap their bytes in a Buffer, and the
   * forms without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<AddToCartMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<AddToCartMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<AddToCartMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<AddToCartMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
