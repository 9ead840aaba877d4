/*
 * Describes one GraphQL query for an Apollo client that fetches a category, one page of its
 * products and a total product count. The five constructor values leave through the variables
 * object, whose valueMap and marshaller must use the same names the query text declares. A parse
 * call hands the response to SimpleOperationResponseParser, which calls responseFieldMapper; that
 * builds Data, and each nested class builds its children through its companion invoke. Every class
 * reads and writes its fields by position in its own RESPONSE_FIELDS array, and its marshaller
 * walks that array in the same order as invoke.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.valdetec.customer.v1.ColumnType
import okio.ByteString

/**
 * Query to fetch category products.
 */
data class GetCategoryProductsQuery(
	val id: Any,
	val veg: Any,
	val offset: Int,
	val limit: Int,
	val lnCode: String
) : Query<GetCategoryProductsQuery.Data, GetCategoryProductsQuery.Data, Operation.Variables> {
	/**
	 * Returns the fixed companion constant, which does not change with the variables. Two
	 * instances with different ids or pages therefore report the same operation id.
	 */
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	/**
	 * Returns the single object created when this instance was constructed, so every call sees the
	 * same five values.
	 */
	override fun variables(): Operation.Variables = variables

	/**
	 * Data is used as both the raw and the wrapped type in the Query type parameters, so nothing
	 * is converted and a null passes through unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// LinkedHashMap keeps insertion order, so the map always lists id, veg, offset, limit,
		// lnCode in that order. The keys must match the $ names in QUERY_DOCUMENT and the
		// variableName entries in every RESPONSE_FIELDS map. For example, id 42 and offset 20 give
		// "id" to 42 and "offset" to 20.
		override fun valueMap(): Map<String, Any?> {
			val result = LinkedHashMap<String, Any?>()
			result["id"] = id
			result["veg"] = veg
			result["offset"] = offset
			result["limit"] = limit
			result["lnCode"] = lnCode
			return result
		}

		// Writes the same five values into the request's variables object. id and veg are untyped
		// Any, so writeCustom hands them to the scalar adapter for BIGINT and SMALLINT. offset,
		// limit and lnCode use the built-in int and string writers.
		override fun marshaller(): InputFieldMarshaller {
			return InputFieldMarshaller.invoke { writer: InputFieldWriter ->
				writer.writeCustom("id", ColumnType.BIGINT, id)
				writer.writeCustom("veg", ColumnType.SMALLINT, veg)
				// offset and limit reach only the products field. For example, offset 20 with
				// limit 10 asks for the 21st through 30th matching product, while
				// products_aggregate ignores both.
				writer.writeInt("offset", offset)
				writer.writeInt("limit", limit)
				writer.writeString("lnCode", lnCode)
			}
		}
	}

	/**
	 * Holds the constants shared by every instance of the query, whatever its variables.
	 */
	companion object {
		/**
		 * Returned unchanged by operationId() for every instance.
		 */
		private const val OPERATION_ID: String =
				"51cb59c4f8b29de1d3a112a2f1338a22695633c80d34b2a2045b041ab6386cef"

		/**
		 * The ${'$'} pieces put a literal dollar sign into the raw string, because a bare $ would
		 * start a Kotlin template. trimMargin removes everything up to each leading "|", and
		 * minify then collapses the whitespace. The products list and the products_aggregate count
		 * both keep only rows with veg less than or equal to $veg, so the count is the number of
		 * rows that paging through products can return.
		 */
		private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query getCategoryProducts(${'$'}id: bigint!, ${'$'}veg: smallint!, ${'$'}offset:Int!, ${'$'}limit:Int!, ${'$'}lnCode:String!) {
		  |  categories(where: {id: {_eq: ${'$'}id}, language: {code: {_eq: ${'$'}lnCode}}}) {
		  |    __typename
		  |    id
		  |    name
		  |    store {
		  |      __typename
		  |      stores_storesmetadata(where: {language: {code: {_eq: ${'$'}lnCode}}}) {
		  |        __typename
		  |        id
		  |        name
		  |      }
		  |      stores_storetype {
		  |        __typename
		  |        layout_id
		  |      }
		  |    }
		  |  }
		  |  products(where: {product_to_categories: {category_id: {_eq: ${'$'}id}, language: {code: {_eq: ${'$'}lnCode}}}, veg: {_lte: ${'$'}veg}, status: {_eq: true}}, limit: ${'$'}limit, offset: ${'$'}offset) {
		  |    __typename
		  |    description
		  |    discount
		  |    id
		  |    image
		  |    name
		  |    price
		  |    price_formatted
		  |    special_price
		  |    special_price_formatted
		  |    unit
		  |    veg
		  |    max_quantity
		  |    min_quantity
		  |    product_variations_aggregate {
		  |      __typename
		  |      aggregate {
		  |        __typename
		  |        count
		  |      }
		  |    }
		  |    product_options_aggregate {
		  |      __typename
		  |      aggregate {
		  |        __typename
		  |        count
		  |      }
		  |    }
		  |  }
		  |  products_aggregate(where: {product_to_categories: {category_id: {_eq: ${'$'}id}, language: {code: {_eq: ${'$'}lnCode}}}, veg: {_lte: ${'$'}veg}, status: {_eq: true}}) {
		  |    __typename
		  |    aggregate {
		  |      __typename
		  |      count
		  |    }
		  |  }
		  |}
		  """.trimMargin())

		/**
		 * The name matches the operation name written after the query keyword in QUERY_DOCUMENT.
		 */
		private val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "getCategoryProducts"
		}
	}

	/**
	 * Returns the single shared OPERATION_NAME object.
	 */
	override fun name(): OperationName = OPERATION_NAME

	/**
	 * The parser calls this with a reader on the response's data object, and Data.invoke builds
	 * the whole tree from it. A required field that is missing or null throws NullPointerException
	 * at one of the !! operators below.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader: ResponseReader ->
		Data(responseReader)
	}

	/**
	 * The caller picks both flags here. The no-argument overloads at the end of the class fix them
	 * to false and true.
	 */
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * Root of a parsed response. It holds the two lists and the aggregate, which come from three
	 * separate root fields of the query.
	 */
	data class Data(
		val categories: List<Category>,
		val products: List<Product>,
		val products_aggregate: ProductsAggregate
	) : Operation.Data {
		// Fields are written in RESPONSE_FIELDS order, and each list item is written by its own
		// marshaller. value?.forEach writes no items for a null list, though these properties are
		// never null.
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
				writer.writeList(RESPONSE_FIELDS[0], categories) { value: List<Category>?, listItemWriter: ResponseWriter.ListItemWriter ->
					value?.forEach { item: Category ->
						listItemWriter.writeObject(item.marshaller())
					}
				}
				// Each Product writes its sixteen fields through Product.marshaller, in the same
				// order Product.invoke reads them.
				writer.writeList(RESPONSE_FIELDS[1], products) { value: List<Product>?, listItemWriter: ResponseWriter.ListItemWriter ->
					value?.forEach { item: Product ->
						listItemWriter.writeObject(item.marshaller())
					}
				}
				// Written as a nested object; its inner aggregate may still be null.
				writer.writeObject(RESPONSE_FIELDS[2], products_aggregate.marshaller())
			}
		}

		companion object {
			/**
			 * The argument maps mirror the where, limit and offset arguments in QUERY_DOCUMENT. A
			 * map with kind "Variable" names an entry of valueMap() instead of giving a literal.
			 * Renaming a variable means changing the query text, valueMap, the input marshaller
			 * and these maps together. Indexes 0 to 2 are used by position in both marshaller and
			 * invoke.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("categories",
					"categories", mapOf<String, Any>("where" to mapOf<String, Any>("id"
					to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id")),
					"language" to mapOf<String, Any>("code" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lnCode"))))), false, null),
					ResponseField.forList("products",
					"products", mapOf<String, Any>("where" to mapOf<String, Any>("product_to_categories"
					to mapOf<String, Any>("category_id" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id")),
					"language" to mapOf<String, Any>("code" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lnCode")))),
					"veg" to mapOf<String, Any>("_lte" to mapOf<String, Any>("kind" to "Variable", "variableName" to "veg")), "status" to mapOf<String, Any>("_eq" to "true")),
					"limit" to mapOf<String, Any>("kind" to "Variable", "variableName" to "limit"), "offset" to mapOf<String,
					Any>("kind" to "Variable", "variableName" to "offset")), false, null),
					ResponseField.forObject("products_aggregate",
					"products_aggregate", mapOf<String, Any>("where" to mapOf<String, Any>("product_to_categories"
					to mapOf<String, Any>("category_id" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id")),
					"language" to mapOf<String, Any>("code" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lnCode")))),
					"veg" to mapOf<String, Any>("_lte" to mapOf<String, Any>("kind" to "Variable", "variableName" to "veg")), "status" to mapOf<String, Any>("_eq" to "true"))), false, null))

			/**
			 * readList returns null for an absent or null field, and the first !! turns that into
			 * NullPointerException. map { it!! } does the same for any null element. An empty JSON
			 * array gives an empty list, and because the two lists come from separate root fields,
			 * one can be empty while the other is not.
			 */
			operator fun invoke(reader: ResponseReader): Data {
				val categories: List<Category> = reader.readList<Category>(RESPONSE_FIELDS[0]) { reader ->
					reader.readObject<Category> { reader ->
						Category(reader)
					}
				}!!.map { it!! }
				// Products keep the order the server returned them in and number at most limit.
				val products: List<Product> = reader.readList<Product>(RESPONSE_FIELDS[1]) { reader ->
					reader.readObject<Product> { reader ->
						Product(reader)
					}
				}!!.map { it!! }
				// The wrapper object is required, but its aggregate and count inside may be null.
				val products_aggregate: ProductsAggregate = reader.readObject<ProductsAggregate>(RESPONSE_FIELDS[2]) { reader ->
					ProductsAggregate(reader)
				}!!
				return Data(categories, products, products_aggregate)
			}
		}
	}

	/**
	 * One category row. Only name may be null; id, store and __typename are required by invoke.
	 */
	data class Category(
		val __typename: String,
		val id: Any,
		val name: String?,
		val store: Store
	) {
		/**
		 * Writes the four fields in the same order invoke reads them.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// forCustomType builds a CustomTypeField, so the cast of index 1 holds. Casting an
				// entry built by forString would throw ClassCastException.
				writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
				writer.writeString(RESPONSE_FIELDS[2], name)
				writer.writeObject(RESPONSE_FIELDS[3], store.marshaller())
			}
		}

		companion object {
			/**
			 * The fourth argument of each factory marks the field optional. Here only name is
			 * optional, which matches the nullable String? property.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null),
					ResponseField.forString("name", "name", null, true, null),
					ResponseField.forObject("store", "store", null, false, null))

			/**
			 * Reads the fields in array order. A missing __typename, id or store throws
			 * NullPointerException at its !!.
			 */
			operator fun invoke(reader: ResponseReader): Category {
				val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
				val id: Any = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
				val name: String? = reader.readString(RESPONSE_FIELDS[2])
				// The nested Store is built through Store.invoke, and a null store aborts the
				// parse.
				val store: Store = reader.readObject<Store>(RESPONSE_FIELDS[3]) { reader ->
					Store(reader)
				}!!
				return Category(__typename, id, name, store)
			}
		}
	}

	/**
	 * Store data reached through a category. The metadata list is required; the store type object
	 * is optional.
	 */
	data class Store(
		val __typename: String,
		val stores_storesmetadata: List<StoresMetadatum>,
		val stores_storetype: StoreType?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// Each metadata item writes itself through StoresMetadatum.marshaller.
				writer.writeList(RESPONSE_FIELDS[1], stores_storesmetadata) { value: List<StoresMetadatum>?, listItemWriter: ResponseWriter.ListItemWriter ->
					value?.forEach { item: StoresMetadatum ->
						listItemWriter.writeObject(item.marshaller())
					}
				}
				// When stores_storetype is null, a null object is passed and the field is written
				// as null.
				writer.writeObject(RESPONSE_FIELDS[2], stores_storetype?.marshaller())
			}
		}

		companion object {
			/**
			 * The metadata list keeps the same lnCode variable filter as the nested where argument
			 * in QUERY_DOCUMENT. The store type field has no arguments and is marked optional.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forList("stores_storesmetadata", "stores_storesmetadata",
					mapOf<String, Any>("where" to mapOf<String, Any>("language" to mapOf<String, Any>("code"
					to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lnCode"))))), false, null),
					ResponseField.forObject("stores_storetype", "stores_storetype", null, true, null))

			/**
			 * Reads __typename, the required list and then the optional object, in array order.
			 */
			operator fun invoke(reader: ResponseReader): Store {
				val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
				// Throws NullPointerException if the list or any item in it is null; an empty
				// array gives an empty list.
				val stores_storesmetadata: List<StoresMetadatum> = reader.readList<StoresMetadatum>(RESPONSE_FIELDS[1]) { reader ->
					reader.readObject<StoresMetadatum> { reader ->
						StoresMetadatum(reader)
					}
				}!!.map { it!! }
				// No !! here, so a missing store type leaves the property null.
				val stores_storetype: StoreType? = reader.readObject<StoreType>(RESPONSE_FIELDS[2]) { reader ->
					StoreType(reader)
				}
				return Store(__typename, stores_storesmetadata, stores_storetype)
			}
		}
	}

	/**
	 * One metadata row for a store. All three fields are required, so unlike Category.name this
	 * name is never null.
	 */
	data class StoresMetadatum(
		val __typename: String,
		val id: Any,
		val name: String
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
				writer.writeString(RESPONSE_FIELDS[2], name)
			}
		}

		/**
		 * Replaces the generated toString with a fixed label and the three fields in order. equals
		 * and hashCode stay generated.
		 */
		override fun toString(): String = "Stores_storesmetadatum(__typename=${__typename}, id=${id}, name=${name})"

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null),
					ResponseField.forString("name", "name", null, false, null))

			/**
			 * A null __typename, id or name throws NullPointerException.
			 */
			operator fun invoke(reader: ResponseReader): StoresMetadatum {
				val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
				val id: Any = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
				val name: String = reader.readString(RESPONSE_FIELDS[2])!!
				return StoresMetadatum(__typename, id, name)
			}
		}
	}

	/**
	 * layout_id is a nullable SMALLINT custom value kept as Any.
	 */
	data class StoreType(
		val __typename: String,
		val layout_id: Any?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// Passes layout_id through even when it is null, so the field is written as a JSON
				// null.
				writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, layout_id)
			}
		}

		/**
		 * Replaces the generated toString with a fixed label followed by both fields.
		 */
		override fun toString(): String = "Stores_storetype(__typename=${__typename}, layout_id=${layout_id})"

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forCustomType("layout_id", "layout_id", null, true, ColumnType.SMALLINT, null))

			operator fun invoke(reader: ResponseReader): StoreType {
				val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
				// Without !!, an absent or null layout_id is stored as null.
				val layout_id: Any? = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
				return StoreType(__typename, layout_id)
			}
		}
	}

	/**
	 * One product row with sixteen fields. __typename, id, veg, min_quantity and the two aggregate
	 * objects are required; the other ten are nullable.
	 */
	data class Product(
		val __typename: String,
		val description: String?,
		val discount: Any?,
		val id: Any,
		val image: String?,
		val name: String?,
		val price: Any?,
		val price_formatted: String?,
		val special_price: Any?,
		val special_price_formatted: String?,
		val unit: String?,
		val veg: Any,
		val max_quantity: Any?,
		val min_quantity: Any,
		val product_variations_aggregate: ProductVariationsAggregate,
		val product_options_aggregate: ProductOptionsAggregate
	) {
		/**
		 * Writes indexes 0 to 15 in the same order as the constructor parameters and invoke.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeString(RESPONSE_FIELDS[1], description)
				// discount is a NUMERIC custom value. price and special_price are FLOAT8, so each
				// goes through the adapter for its own column type.
				writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, discount)
				writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
				writer.writeString(RESPONSE_FIELDS[4], image)
				writer.writeString(RESPONSE_FIELDS[5], name)
				writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, price)
				writer.writeString(RESPONSE_FIELDS[7], price_formatted)
				writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, special_price)
				writer.writeString(RESPONSE_FIELDS[9], special_price_formatted)
				writer.writeString(RESPONSE_FIELDS[10], unit)
				writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, veg)
				writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, max_quantity)
				writer.writeCustom(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField, min_quantity)
				writer.writeObject(RESPONSE_FIELDS[14], product_variations_aggregate.marshaller())
				writer.writeObject(RESPONSE_FIELDS[15], product_options_aggregate.marshaller())
			}
		}

		companion object {
			/**
			 * The custom type on each entry selects the adapter: id uses BIGINT, veg and both
			 * quantities use SMALLINT, discount uses NUMERIC and the prices use FLOAT8. The values
			 * stay Any, so users cast to whatever that adapter returns.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("description", "description", null, true, null),
					ResponseField.forCustomType("discount", "discount", null, true, ColumnType.NUMERIC, null),
					ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null),
					ResponseField.forString("image", "image", null, true, null),
					ResponseField.forString("name", "name", null, true, null),
					ResponseField.forCustomType("price", "price", null, true, ColumnType.FLOAT8, null),
					ResponseField.forString("price_formatted", "price_formatted", null, true, null),
					ResponseField.forCustomType("special_price", "special_price", null, true, ColumnType.FLOAT8, null),
					ResponseField.forString("special_price_formatted", "special_price_formatted", null, true, null),
					ResponseField.forString("unit", "unit", null, true, null),
					ResponseField.forCustomType("veg", "veg", null, false, ColumnType.SMALLINT, null),
					ResponseField.forCustomType("max_quantity", "max_quantity", null, true, ColumnType.SMALLINT, null),
					ResponseField.forCustomType("min_quantity", "min_quantity", null, false, ColumnType.SMALLINT, null),
					ResponseField.forObject("product_variations_aggregate", "product_variations_aggregate", null, false, null),
					ResponseField.forObject("product_options_aggregate", "product_options_aggregate", null, false, null))

			/**
			 * Each required field uses !!. For example, one product with a null min_quantity
			 * throws NullPointerException and aborts the whole parse, not just that product.
			 */
			operator fun invoke(reader: ResponseReader): Product {
				val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
				val description: String? = reader.readString(RESPONSE_FIELDS[1])
				val discount: Any? = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
				val id: Any = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
				val image: String? = reader.readString(RESPONSE_FIELDS[4])
				val name: String? = reader.readString(RESPONSE_FIELDS[5])
				val price: Any? = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
				val price_formatted: String? = reader.readString(RESPONSE_FIELDS[7])
				val special_price: Any? = reader.readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
				val special_price_formatted: String? = reader.readString(RESPONSE_FIELDS[9])
				val unit: String? = reader.readString(RESPONSE_FIELDS[10])
				// The query returns only rows whose veg is at most the veg variable. A veg
				// variable of 1 admits rows with veg 1 or lower, such as 0.
				val veg: Any = reader.readCustomType<Any>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)!!
				val max_quantity: Any? = reader.readCustomType<Any>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)
				val min_quantity: Any = reader.readCustomType<Any>(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField)!!
				// Both aggregate wrappers are required objects, though the counts inside them may
				// be null.
				val product_variations_aggregate: ProductVariationsAggregate = reader.readObject<ProductVariationsAggregate>(RESPONSE_FIELDS[14]) { reader ->
					ProductVariationsAggregate(reader)
				}!!
				val product_options_aggregate: ProductOptionsAggregate = reader.readObject<ProductOptionsAggregate>(RESPONSE_FIELDS[15]) { reader ->
					ProductOptionsAggregate(reader)
				}!!
				return Product(__typename, description, discount, id, image, name, price, price_formatted, special_price, special_price_formatted, unit, veg, max_quantity, min_quantity, product_variations_aggregate, product_options_aggregate)
			}
		}
	}

	/**
	 * Wraps the number of variations of one product. Read it as aggregate?.count, because both
	 * levels may be null.
	 */
	data class ProductVariationsAggregate(
		val __typename: String,
		val aggregate: VariationsCount?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// A null aggregate is written as a null object.
				writer.writeObject(RESPONSE_FIELDS[1], aggregate?.marshaller())
			}
		}

		/**
		 * Replaces the generated toString with a fixed label plus __typename and aggregate.
		 */
		override fun toString(): String = "Product_variations_aggregate(__typename=${__typename}, aggregate=${aggregate})"

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forObject("aggregate", "aggregate", null, true, null))

			/**
			 * Reads __typename, which is required, and then the optional aggregate object.
			 */
			operator fun invoke(reader: ResponseReader): ProductVariationsAggregate {
				val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
				// No !!, so a missing aggregate stays null.
				val aggregate: VariationsCount? = reader.readObject<VariationsCount>(RESPONSE_FIELDS[1]) { reader ->
					VariationsCount(reader)
				}
				return ProductVariationsAggregate(__typename, aggregate)
			}
		}
	}

	/**
	 * The count of variations. readInt leaves it null when absent, rather than turning it into 0.
	 */
	data class VariationsCount(
		val __typename: String,
		val count: Int?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// writeInt accepts the nullable count, so a null count is written as null.
				writer.writeInt(RESPONSE_FIELDS[1], count)
			}
		}

		override fun toString(): String = "Aggregate(__typename=${__typename}, count=${count})"

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forInt("count", "count", null, true, null))

			/**
			 * Only __typename is required; count may come back null.
			 */
			operator fun invoke(reader: ResponseReader): VariationsCount {
				val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
				val count: Int? = reader.readInt(RESPONSE_FIELDS[1])
				return VariationsCount(__typename, count)
			}
		}
	}

	/**
	 * Wraps the number of options of one product and has the same shape as
	 * ProductVariationsAggregate.
	 */
	data class ProductOptionsAggregate(
		val __typename: String,
		val aggregate: OptionsCount?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// A null aggregate is written as a null object.
				writer.writeObject(RESPONSE_FIELDS[1], aggregate?.marshaller())
			}
		}

		override fun toString(): String = "Product_options_aggregate(__typename=${__typename}, aggregate=${aggregate})"

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forObject("aggregate", "aggregate", null, true, null))

			/**
			 * Reads __typename, which is required, and then the optional count object.
			 */
			operator fun invoke(reader: ResponseReader): ProductOptionsAggregate {
				val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
				val aggregate: OptionsCount? = reader.readObject<OptionsCount>(RESPONSE_FIELDS[1]) { reader ->
					OptionsCount(reader)
				}
				return ProductOptionsAggregate(__typename, aggregate)
			}
		}
	}

	/**
	 * The count of options. A null count stays null.
	 */
	data class OptionsCount(
		val __typename: String,
		val count: Int?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// writeInt accepts the nullable count, so a null count is written as null.
				writer.writeInt(RESPONSE_FIELDS[1], count)
			}
		}

		override fun toString(): String = "Aggregate1(__typename=${__typename}, count=${count})"

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forInt("count", "count", null, true, null))

			/**
			 * Only __typename is required; count may be null.
			 */
			operator fun invoke(reader: ResponseReader): OptionsCount {
				val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
				val count: Int? = reader.readInt(RESPONSE_FIELDS[1])
				return OptionsCount(__typename, count)
			}
		}
	}

	/**
	 * Wraps the page-independent total returned by the products_aggregate root field.
	 */
	data class ProductsAggregate(
		val __typename: String,
		val aggregate: ProductsCount?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// A null aggregate is written as a null object.
				writer.writeObject(RESPONSE_FIELDS[1], aggregate?.marshaller())
			}
		}

		override fun toString(): String = "Products_aggregate(__typename=${__typename}, aggregate=${aggregate})"

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forObject("aggregate", "aggregate", null, true, null))

			/**
			 * Reads __typename, which is required, and then the optional count object.
			 */
			operator fun invoke(reader: ResponseReader): ProductsAggregate {
				val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
				// Without !!, a missing aggregate leaves the total unknown (null), not zero.
				val aggregate: ProductsCount? = reader.readObject<ProductsCount>(RESPONSE_FIELDS[1]) { reader ->
					ProductsCount(reader)
				}
				return ProductsAggregate(__typename, aggregate)
			}
		}
	}

	data class ProductsCount(
		val __typename: String,
		val count: Int?
	) {
		/**
		 * Writes __typename and then the nullable count, in array order.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeInt(RESPONSE_FIELDS[1], count)
			}
		}

		/**
		 * This count is the total of active products for the category, language and veg value,
		 * independent of limit and offset.
		 */
		override fun toString(): String = "Aggregate2(__typename=${__typename}, count=${count})"

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forInt("count", "count", null, true, null))

			/**
			 * Only __typename is required; a null count is kept.
			 */
			operator fun invoke(reader: ResponseReader): ProductsCount {
				val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
				val count: Int? = reader.readInt(RESPONSE_FIELDS[1])
				return ProductsCount(__typename, count)
			}
		}
	}

  /**
   * Hands the source, this query and the adapters to SimpleOperationResponseParser, which reaches
   * Data through responseFieldMapper. Every other parse overload ends here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCategoryProductsQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer, which is a BufferedSource, then parses it with the
   * given adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCategoryProductsQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom values such as BIGINT ids go through the default
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetCategoryProductsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Chains to the ByteString overload with DEFAULT adapters, which then reaches the BufferedSource
   * path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetCategoryProductsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the full
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the previous overload, with ScalarTypeAdapters.DEFAULT encoding the id and veg
   * custom values.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
