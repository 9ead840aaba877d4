/*
 * Sends a GraphQL query that fetches the popular, active products of one store in one language,
 * plus a count of those products, and turns the JSON reply into typed Kotlin objects. The outer
 * class holds the three variables, serializes them through `Operation.Variables`, and supplies the
 * query text, operation id and name that `OperationRequestBodyComposer` uses to build the request
 * body. On the way back, the `parse` overloads hand the bytes to `SimpleOperationResponseParser`.
 * The parser calls `responseFieldMapper`, which builds `Data`, and `Data` builds the nested types.
 * Each nested type reads and writes its fields by position in its own `RESPONSE_FIELDS` array.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valdetec.customer.v1.ColumnType
import java.util.LinkedHashMap
import okio.ByteString

/**
 * `id` and `veg` are typed `Any` because they travel as custom scalars, so the value must suit
 * whatever adapter in `ScalarTypeAdapters` handles `BIGINT` or `SMALLINT`.
 */
class GetPopularProductsOfStoreQuery(
  val id: Any,
  val veg: Any,
  val lnCode: String
) : Query<GetPopularProductsOfStoreQuery.Data, GetPopularProductsOfStoreQuery.Data, Operation.Variables> {
  /**
   * The object reads the query's properties each time it is called, so it always reflects the
   * constructor arguments of this instance.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh insertion-ordered map on each call, keyed by the same names the query text
    // declares as `$id`, `$veg` and `$lnCode`; renaming a key here without changing the query
    // breaks variable binding.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["id"] = this@GetPopularProductsOfStoreQuery.id
      this["veg"] = this@GetPopularProductsOfStoreQuery.veg
      this["lnCode"] = this@GetPopularProductsOfStoreQuery.lnCode
    }

    // Writes `id` and `veg` through the custom-scalar path, so their JSON form depends on the
    // adapters passed to `composeRequestBody`, while `lnCode` is written as a plain string.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", ColumnType.BIGINT, this@GetPopularProductsOfStoreQuery.id)
      writer.writeCustom("veg", ColumnType.SMALLINT, this@GetPopularProductsOfStoreQuery.veg)
      writer.writeString("lnCode", this@GetPopularProductsOfStoreQuery.lnCode)
    }
  }

  /**
   * The id is a fixed constant that travels with the request when persisted queries are used, so
   * it must change whenever `QUERY_DOCUMENT` changes.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the data unchanged, since this query uses the same `Data` type for raw and wrapped
   * results.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this with a reader positioned at the response's `data` object, and
   * `Data.invoke` does the field-by-field work.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Delegates fully to Apollo's composer; the flags decide whether the query text, the
   * persisted-query hash or both go into the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Two queries are equal only when all three variables are equal by `equals`, so, for example, a
   * `Long` 5 and an `Int` 5 as `id` make different queries.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetPopularProductsOfStoreQuery) return false

    if (id != other.id) return false
    if (veg != other.veg) return false
    if (lnCode != other.lnCode) return false

    return true
  }

  /**
   * Combines the three hashes with the multiplier 31 in the same field order as `equals`: hashes
   * 1, 2 and 3 give (1*31+2)*31+3 = 1026.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + veg.hashCode()
    result = 31 * result + lnCode.hashCode()
    return result
  }

  override fun toString(): String {
    return "GetPopularProductsOfStoreQuery(id=$id, veg=$veg, lnCode=$lnCode)"
  }

  companion object {
    const val OPERATION_ID: String =
        "a620ea4cdcab077f0aceea1c84064e42dc56831f6668a3882dd52ef7273a5a2a"

    /**
     * The `"$" + "id"` splits keep a literal dollar sign before `id`, because `"$id"` in a Kotlin
     * string would interpolate the `id` property. Both root fields use the same filter: popular,
     * active, matching store and language, and `veg` at most `$veg`. For example, `$veg` = 1
     * admits rows whose `veg` is 0 or 1.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query getPopularProductsOfStore($" + "id: bigint!, \$veg: smallint!, \$lnCode:String!) {\n" +
        "  products(where: {is_popular: {_eq: true}, store_id: {_eq: $" + "id}, language: {code: {_eq: \$lnCode}}, status: {_eq: true}, veg: {_lte: \$veg" +
        "}}) {\n" +
        "    __typename\n" +
        "    description\n" +
        "    discount\n" +
        "    id\n" +
        "    veg\n" +
        "    image\n" +
        "    max_quantity\n" +
        "    name\n" +
        "    price\n" +
        "    price_formatted\n" +
        "    special_price\n" +
        "    special_price_formatted\n" +
        "    unit\n" +
        "    product_options_aggregate {\n" +
        "      __typename\n" +
        "      aggregate {\n" +
        "        __typename\n" +
        "        count\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "  products_aggregate(where: {is_popular: {_eq: true}, store_id: {_eq: $" + "id}, status: {_eq: true}, language: {code: {_eq: \$lnCode}}, veg: {_lte: $" +
        "veg}}) {\n" +
        "    __typename\n" +
        "    aggregate {\n" +
        "      __typename\n" +
        "      count\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )

    /**
     * The name is the one declared after `query` in `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getPopularProductsOfStore"
    }
  }

  /**
   * Holds the option count nested under each product; `count` may be null because its field is
   * declared nullable.
   */
  data class Aggregate(
    val __typename: String,
    val count: Int?
  ) {
    /**
     * Writes fields in the same index order that `invoke` reads them, so both must stay aligned
     * with `RESPONSE_FIELDS`.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Aggregate.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Aggregate.count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, true, null)
      )

      /**
       * `__typename` is required and `!!` throws `NullPointerException` if the reply omits it; a
       * missing `count` stays null.
       */
      operator fun invoke(reader: ResponseReader): Aggregate = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val count = readInt(RESPONSE_FIELDS[1])
        Aggregate(
          __typename = __typename,
          count = count
        )
      }
    }
  }

  /**
   * Wraps the per-product aggregate object, which may itself be absent.
   */
  data class Product_options_aggregate(
    val __typename: String,
    val aggregate: Aggregate?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Product_options_aggregate.__typename)
      // A null `aggregate` passes a null marshaller, so the field is written as JSON null instead
      // of failing.
      writer.writeObject(RESPONSE_FIELDS[1], this@Product_options_aggregate.aggregate?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("aggregate", "aggregate", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Product_options_aggregate = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The lambda runs only when the reply holds an object for `aggregate`, and otherwise the
        // result is null.
        val aggregate = readObject<Aggregate>(RESPONSE_FIELDS[1]) { reader ->
          Aggregate(reader)
        }
        Product_options_aggregate(
          __typename = __typename,
          aggregate = aggregate
        )
      }
    }
  }

  /**
   * Fields declared non-null here (`__typename`, `id`, `veg`, `product_options_aggregate`) match
   * the entries marked not-nullable in `RESPONSE_FIELDS`, and these are the only ones read with
   * `!!`.
   */
  data class Product(
    val __typename: String,
    val description: String?,
    val discount: Any?,
    val id: Any,
    val veg: Any,
    val image: String?,
    val max_quantity: Any?,
    val name: String?,
    val price: Any?,
    val price_formatted: String?,
    val special_price: Any?,
    val special_price_formatted: String?,
    val unit: String?,
    val product_options_aggregate: Product_options_aggregate
  ) {
    /**
     * Scalar fields with a `ColumnType` go through `writeCustom`, which needs the
     * `CustomTypeField` cast; the nested aggregate is written as its own object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Product.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Product.description)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Product.discount)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Product.id)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@Product.veg)
      writer.writeString(RESPONSE_FIELDS[5], this@Product.image)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@Product.max_quantity)
      writer.writeString(RESPONSE_FIELDS[7], this@Product.name)
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, this@Product.price)
      writer.writeString(RESPONSE_FIELDS[9], this@Product.price_formatted)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, this@Product.special_price)
      writer.writeString(RESPONSE_FIELDS[11], this@Product.special_price_formatted)
      writer.writeString(RESPONSE_FIELDS[12], this@Product.unit)
      writer.writeObject(RESPONSE_FIELDS[13], this@Product.product_options_aggregate.marshaller())
    }

    companion object {
      /**
       * The array position is the contract shared by `marshaller` and `invoke`, so inserting or
       * reordering an entry means updating every index in both. `discount` and `price` map to
       * different custom types (`NUMERIC` vs `FLOAT8`), so their Kotlin types can differ at
       * runtime.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forCustomType("discount", "discount", null, true, ColumnType.NUMERIC, null),
        ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null),
        ResponseField.forCustomType("veg", "veg", null, false, ColumnType.SMALLINT, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forCustomType("max_quantity", "max_quantity", null, true, ColumnType.SMALLINT, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forCustomType("price", "price", null, true, ColumnType.FLOAT8, null),
        ResponseField.forString("price_formatted", "price_formatted", null, true, null),
        ResponseField.forCustomType("special_price", "special_price", null, true, ColumnType.FLOAT8, null),
        ResponseField.forString("special_price_formatted", "special_price_formatted", null, true, null),
        ResponseField.forString("unit", "unit", null, true, null),
        ResponseField.forObject("product_options_aggregate", "product_options_aggregate", null, false, null)
      )

      /**
       * Each custom-typed value is decoded by the adapter registered for its `ColumnType` and kept
       * as `Any`, so callers must cast to the concrete type that adapter yields.
       */
      operator fun invoke(reader: ResponseReader): Product = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val description = readString(RESPONSE_FIELDS[1])
        val discount = readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        // A null `id` or `veg` in the reply makes `!!` throw, which aborts parsing of the whole
        // response.
        val id = readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val veg = readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        val image = readString(RESPONSE_FIELDS[5])
        val max_quantity = readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        val name = readString(RESPONSE_FIELDS[7])
        val price = readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
        val price_formatted = readString(RESPONSE_FIELDS[9])
        val special_price = readCustomType<Any>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)
        val special_price_formatted = readString(RESPONSE_FIELDS[11])
        val unit = readString(RESPONSE_FIELDS[12])
        // Unlike the nullable aggregate inside it, this object is required, so its absence throws.
        val product_options_aggregate = readObject<Product_options_aggregate>(RESPONSE_FIELDS[13]) { reader ->
          Product_options_aggregate(reader)
        }!!
        Product(
          __typename = __typename,
          description = description,
          discount = discount,
          id = id,
          veg = veg,
          image = image,
          max_quantity = max_quantity,
          name = name,
          price = price,
          price_formatted = price_formatted,
          special_price = special_price,
          special_price_formatted = special_price_formatted,
          unit = unit,
          product_options_aggregate = product_options_aggregate
        )
      }
    }
  }

  /**
   * Same shape as `Aggregate` but used for the store-wide `products_aggregate`, which keeps the
   * two nested readers separate.
   */
  data class Aggregate1(
    val __typename: String,
    val count: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Aggregate1.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Aggregate1.count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Aggregate1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val count = readInt(RESPONSE_FIELDS[1])
        Aggregate1(
          __typename = __typename,
          count = count
        )
      }
    }
  }

  /**
   * Carries the total count of products matching the same filter as the `products` list; `count`
   * may differ from `products.size` only if the server's two selections disagree.
   */
  data class Products_aggregate(
    val __typename: String,
    val aggregate: Aggregate1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Products_aggregate.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Products_aggregate.aggregate?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("aggregate", "aggregate", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Products_aggregate = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val aggregate = readObject<Aggregate1>(RESPONSE_FIELDS[1]) { reader ->
          Aggregate1(reader)
        }
        Products_aggregate(
          __typename = __typename,
          aggregate = aggregate
        )
      }
    }
  }

  /**
   * Root of the response: both the list and the aggregate are required, so a reply missing either
   * fails in `invoke`.
   */
  data class Data(
    val products: List<Product>,
    val products_aggregate: Products_aggregate
  ) : Operation.Data {
    /**
     * `writeList` passes the list to the lambda; a null value writes no items, and each product
     * writes itself through its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.products) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[1], this@Data.products_aggregate.marshaller())
    }

    companion object {
      /**
       * The argument maps mirror the `where` filters in `QUERY_DOCUMENT`. Literal values appear as
       * strings such as `"true"`, while a `kind`/`variableName` map marks a value taken from the
       * variable named in `valueMap`. The two maps list the same keys in a different order,
       * matching the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("products", "products", mapOf<String, Any>(
          "where" to mapOf<String, Any>(
            "is_popular" to mapOf<String, Any>(
              "_eq" to "true"),
            "store_id" to mapOf<String, Any>(
              "_eq" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "id")),
            "language" to mapOf<String, Any>(
              "code" to mapOf<String, Any>(
                "_eq" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "lnCode"))),
            "status" to mapOf<String, Any>(
              "_eq" to "true"),
            "veg" to mapOf<String, Any>(
              "_lte" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "veg")))), false, null),
        ResponseField.forObject("products_aggregate", "products_aggregate", mapOf<String, Any>(
          "where" to mapOf<String, Any>(
            "is_popular" to mapOf<String, Any>(
              "_eq" to "true"),
            "store_id" to mapOf<String, Any>(
              "_eq" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "id")),
            "status" to mapOf<String, Any>(
              "_eq" to "true"),
            "language" to mapOf<String, Any>(
              "code" to mapOf<String, Any>(
                "_eq" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "lnCode"))),
            "veg" to mapOf<String, Any>(
              "_lte" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "veg")))), false, null)
      )

      /**
       * Reads `products` before `products_aggregate`, in array order.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The outer `!!` rejects a missing list, and `map { it!! }` rejects any null element, so
        // the resulting list never holds nulls; an empty JSON array yields an empty list.
        val products = readList<Product>(RESPONSE_FIELDS[0]) { listReader ->
          listReader.readObject<Product> { objectReader ->
            Product(objectReader)
          }
        }!!.map { it!! }
        val products_aggregate = readObject<Products_aggregate>(RESPONSE_FIELDS[1]) { reader ->
          Products_aggregate(reader)
        }!!
        Data(
          products = products,
          products_aggregate = products_aggregate
        )
      }
    }
  }

  /**
   * Parses a streamed reply using the given adapters, so custom scalars decode the same way they
   * were encoded.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetPopularProductsOfStoreQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio `Buffer` and delegates to the stream overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetPopularProductsOfStoreQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both single-argument overloads fall back to `ScalarTypeAdapters.DEFAULT`, which knows no
   * adapters registered elsewhere.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetPopularProductsOfStoreQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetPopularProductsOfStoreQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes `autoPersistQueries` to false and `withQueryDocument` to true, so the full query text is
   * always sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as above but with the default adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
