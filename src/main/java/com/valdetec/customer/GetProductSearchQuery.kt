/*
 * Describes one GraphQL product search for the Apollo Android client. It carries a store id,
 * search text, language code and paging values, sends them with a minified query document, and
 * turns the JSON reply into typed objects. Requests are built from variables, whose marshaller
 * writes each input, and then OperationRequestBodyComposer. Replies go through
 * SimpleOperationResponseParser, which calls responseFieldMapper and then each nested type's
 * invoke in turn. Each nested type has a private RESPONSE_FIELDS array, and its reader and writer
 * walk that array by index in the same order, so reordering one without the others misreads
 * fields.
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
import okio.ByteString

/**
 * Equality and hashing cover only these five constructor values. The variables property below is
 * declared in the body, so the generated equals, hashCode and copy leave it out.
 */
data class GetProductSearchQuery(
  val id: Any,
  val query: String,
  val lnCode: String,
  val offset: Int,
  val limit: Int
) : Query<GetProductSearchQuery.ProductSearchData, GetProductSearchQuery.ProductSearchData, Operation.Variables> {

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data and wrapped data are the same type here, so the parsed result, null included, is passed
   * through unchanged.
   */
  override fun wrapData(data: ProductSearchData?): ProductSearchData? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Parsing starts here: the reader for the data object is handed to ProductSearchData.invoke,
   * which in turn builds every nested type.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<ProductSearchData> = ResponseFieldMapper.invoke {
    ProductSearchData(it)
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Both flags pass straight through to the composer, while the overloads at the end fix them at
   * autoPersistQueries false and withQueryDocument true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // These keys must match the variable names in QUERY_DOCUMENT and the variableName entries in
    // every RESPONSE_FIELDS array, since all of them refer to variables by these strings.
    override fun valueMap(): Map<String, Any> = mapOf(
      "id" to this@GetProductSearchQuery.id, 
      "query" to this@GetProductSearchQuery.query, 
      "lnCode" to this@GetProductSearchQuery.lnCode, 
      "offset" to this@GetProductSearchQuery.offset, 
      "limit" to this@GetProductSearchQuery.limit
    )

    // id is declared Any and written as a custom scalar tagged ColumnType.BIGINT, so the
    // ScalarTypeAdapters passed to composeRequestBody decide how it is serialized; the query
    // declares it as bigint!.
    override fun marshaller(): InputFieldMarshaller =   InputFieldMarshaller { writer ->
      writer.writeCustom("id", ColumnType.BIGINT, this@GetProductSearchQuery.id)
      // query is sent as given. Nothing here adds wildcard characters, so any pattern wanted for
      // the _ilike match on name or description must already be in the string.
      writer.writeString("query", this@GetProductSearchQuery.query)
      writer.writeString("lnCode", this@GetProductSearchQuery.lnCode)
      // offset and limit go out as given. In the document they apply only to the products list,
      // not to products_aggregate, so the count covers all matches rather than one page.
      writer.writeInt("offset", this@GetProductSearchQuery.offset)
      writer.writeInt("limit", this@GetProductSearchQuery.limit)
    }
  }

  /**
   * Root of the reply: one page of products plus a separate count of matches under the aggregate
   * filter.
   */
  data class ProductSearchData(
    val products: List<Product>,
    val products_aggregate: ProductsAggregate
  ) : Operation.Data {
    /**
     * Writes the object back in field order, index 0 the list and index 1 the aggregate, mirroring
     * invoke.
     */
    override fun marshaller(): ResponseFieldMarshaller =   ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@ProductSearchData.products) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }

      // products_aggregate is non-null, so its marshaller is called directly; the nullable nested
      // aggregates use ?. and write a null object instead.
      writer.writeObject(RESPONSE_FIELDS[1], this@ProductSearchData.products_aggregate.marshaller()) 
    }

    companion object {
      /**
       * These arguments mirror the where clauses of QUERY_DOCUMENT; a map with kind Variable and a
       * variableName stands for a value taken from valueMap. The aggregate filter adds quantity
       * greater than 0, which the list filter lacks, so a matching product with quantity 0 can
       * appear in products yet is not counted.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList(
          "products", "products", mapOf("where" to mapOf("store_id" to mapOf("_eq" to mapOf("kind" to
          "Variable", "variableName" to "id")), "status" to mapOf("_eq" to "true"), "language" to
          mapOf("code" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "lnCode"))),
          "_or" to listOf(mapOf("name" to mapOf("_ilike" to mapOf("kind" to
          "Variable", "variableName" to "query"))), mapOf("description" to mapOf("_ilike" to mapOf("kind" to
          "Variable", "variableName" to "query"))))), "offset" to
          mapOf("kind" to "Variable", "variableName" to "offset"), "limit" to mapOf("kind" to "Variable", "variableName" to "limit")), false,
          null), ResponseField.forObject(
          "products_aggregate", "products_aggregate",
          mapOf("where" to mapOf("store_id" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to
          "id")), "status" to mapOf("_eq" to "true"), "quantity" to mapOf("_gt" to "0"), "language" to
          mapOf("code" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "lnCode"))),
          "_or" to listOf(mapOf("name" to mapOf("_ilike" to mapOf("kind" to
          "Variable", "variableName" to "query"))), mapOf("description" to mapOf("_ilike" to mapOf("kind" to
          "Variable", "variableName" to "query")))))), false,
          null))

      /**
       * An empty products array parses to an empty list. A null list, a null element or a null
       * aggregate makes a !! throw NullPointerException instead.
       */
      operator fun invoke(reader: ResponseReader): ProductSearchData = ProductSearchData(
          products = reader.readList<Product>(RESPONSE_FIELDS[0]) { reader ->   reader.readObject<Product> { reader ->   Product.invoke(reader)
          } }!!.map { it!! },
          products_aggregate = reader.readObject<ProductsAggregate>(RESPONSE_FIELDS[1]) { reader ->   ProductsAggregate.invoke(reader)
          }!!
      )
    }
  }

  /**
   * Holds one product row. Custom scalars come back typed as Any, so their runtime class depends
   * on the ScalarTypeAdapters used when parsing.
   */
  data class Product(
    val __typename: String,
    val description: String?,
    val discount: Any?,
    val id: Any,
    val veg: Any,
    val image: String?,
    val quantity: Any?,
    val max_quantity: Any?,
    val min_quantity: Any,
    val name: String?,
    val price: Any?,
    val special_price: Any?,
    val unit: String?,
    val product_options_aggregate: Product_options_aggregate
  ) {
    /**
     * Index i here must name the same field as index i in RESPONSE_FIELDS and in invoke. The casts
     * to CustomTypeField succeed only at the indexes built with forCustomType.
     */
    fun marshaller(): ResponseFieldMarshaller =   ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Product.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Product.description)
      writer.writeCustom(RESPONSE_FIELDS[2] as
          ResponseField.CustomTypeField, this@Product.discount)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Product.id)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@Product.veg)
      writer.writeString(RESPONSE_FIELDS[5], this@Product.image)
      writer.writeCustom(RESPONSE_FIELDS[6] as
          ResponseField.CustomTypeField, this@Product.quantity)
      writer.writeCustom(RESPONSE_FIELDS[7] as
          ResponseField.CustomTypeField, this@Product.max_quantity)
      writer.writeCustom(RESPONSE_FIELDS[8] as
          ResponseField.CustomTypeField, this@Product.min_quantity)
      writer.writeString(RESPONSE_FIELDS[9], this@Product.name)
      writer.writeCustom(RESPONSE_FIELDS[10] as
          ResponseField.CustomTypeField, this@Product.price)
      writer.writeCustom(RESPONSE_FIELDS[11] as
          ResponseField.CustomTypeField, this@Product.special_price)
      writer.writeString(RESPONSE_FIELDS[12], this@Product.unit)
      writer.writeObject(RESPONSE_FIELDS[13], this@Product.product_options_aggregate.marshaller())
    }

    companion object {
      /**
       * The boolean after the arguments marks whether a field may be null. It is false only for
       * __typename, id, veg, min_quantity and product_options_aggregate, and invoke applies !! to
       * exactly those. The nested options aggregate is filtered by the same lnCode variable as the
       * outer query.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null,
          false, null), ResponseField.forString(
          "description", "description", null,
          true, null), ResponseField.forCustomType(
          "discount", "discount", null,
          true, ColumnType.NUMERIC, null), ResponseField.forCustomType(
          "id", "id", null,
          false, ColumnType.BIGINT, null), ResponseField.forCustomType(
          "veg", "veg", null,
          false, ColumnType.SMALLINT, null), ResponseField.forString(
          "image", "image", null,
          true, null), ResponseField.forCustomType(
          "quantity", "quantity", null,
          true, ColumnType.BIGINT, null), ResponseField.forCustomType(
          "max_quantity", "max_quantity", null,
          true, ColumnType.SMALLINT, null),
          ResponseField.forCustomType("min_quantity", "min_quantity", null,
          false, ColumnType.SMALLINT, null),
          ResponseField.forString("name", "name", null,
          true, null), ResponseField.forCustomType(
          "price", "price", null,
          true, ColumnType.FLOAT8, null), ResponseField.forCustomType(
          "special_price", "special_price", null,
          true, ColumnType.FLOAT8, null), ResponseField.forString(
          "unit", "unit", null, true,
          null), ResponseField.forObject(
          "product_options_aggregate", "product_options_aggregate", mapOf("where" to mapOf("language" to mapOf("code" to mapOf("_eq" to
          mapOf("kind" to "Variable", "variableName" to "lnCode"))))),
          false, null))

      /**
       * Reads fields in array order. A null in any required field throws NullPointerException from
       * its !! before the Product is built.
       */
      operator fun invoke(reader: ResponseReader): Product {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val description = reader.readString(RESPONSE_FIELDS[1])
        val discount = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val veg = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        val image = reader.readString(RESPONSE_FIELDS[5])
        val quantity = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        val max_quantity = reader.readCustomType<Any>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
        val min_quantity = reader.readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[9])
        val price = reader.readCustomType<Any>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)
        val special_price = reader.readCustomType<Any>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)
        val unit = reader.readString(RESPONSE_FIELDS[12])
        val product_options_aggregate = reader.readObject<Product_options_aggregate>(RESPONSE_FIELDS[13])
            { reader ->   Product_options_aggregate.invoke(reader)
        }!!
        
        return Product(
          __typename = __typename,
          description = description,
          discount = discount,
          id = id,
          veg = veg,
          image = image,
          quantity = quantity,
          max_quantity = max_quantity,
          min_quantity = min_quantity,
          name = name,
          price = price,
          special_price = special_price,
          unit = unit,
          product_options_aggregate = product_options_aggregate
        )
      }
    }
  }

  /**
   * Holds the option count for one product. aggregate may be null, and the marshaller then writes
   * a null object.
   */
  data class Product_options_aggregate(
    val __typename: String,
    val aggregate: Aggregate?
  ) {
    fun marshaller(): ResponseFieldMarshaller =   ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Product_options_aggregate.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Product_options_aggregate.aggregate?.marshaller()) 
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null,
          false, null), ResponseField.forObject(
          "aggregate", "aggregate", null,
          true, null))

      operator fun invoke(reader: ResponseReader): Product_options_aggregate {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No !! is used here, so a null aggregate in the reply leaves the property null rather
        // than failing.
        val aggregate = reader.readObject<Aggregate>(RESPONSE_FIELDS[1]) { reader ->   Aggregate.invoke(reader) }
        return Product_options_aggregate(
          __typename = __typename,
          aggregate = aggregate
        )
      }
    }
  }

  /**
   * count stays nullable, so callers must handle null rather than treating it as 0.
   */
  data class Aggregate(
    val __typename: String,
    val count: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller =   ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Aggregate.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Aggregate.count) 
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null,
          false, null), ResponseField.forInt(
          "count", "count", null, true,
          null))

      operator fun invoke(reader: ResponseReader): Aggregate {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val count = reader.readInt(RESPONSE_FIELDS[1])
        return Aggregate(
          __typename = __typename,
          count = count
        )
      }
    }
  }

  /**
   * Wraps the total number of matches for the search. That count applies the extra quantity filter
   * noted in ProductSearchData, so it can be lower than the number of products that can be paged
   * through.
   */
  data class ProductsAggregate(
    val __typename: String,
    val aggregate: CountAggregate?
  ) {
    fun marshaller(): ResponseFieldMarshaller =   ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ProductsAggregate.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@ProductsAggregate.aggregate?.marshaller()) 
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null,
          false, null), ResponseField.forObject(
          "aggregate", "aggregate", null,
          true, null))

      operator fun invoke(reader: ResponseReader): ProductsAggregate {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val aggregate = reader.readObject<CountAggregate>(RESPONSE_FIELDS[1]) { reader ->   CountAggregate.invoke(reader)
            }
        return ProductsAggregate(
          __typename = __typename,
          aggregate = aggregate
        )
      }
    }
  }

  /**
   * Has the same shape as Aggregate but is a separate type, so the two nested paths parse
   * independently.
   */
  data class CountAggregate(
    val __typename: String,
    val count: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller =   ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CountAggregate.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@CountAggregate.count) 
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null,
          false, null), ResponseField.forInt(
          "count", "count", null, true,
          null))

      operator fun invoke(reader: ResponseReader): CountAggregate {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val count = reader.readInt(RESPONSE_FIELDS[1])
        return CountAggregate(
          __typename = __typename,
          count = count
        )
      }
    }
  }

  companion object {
    /**
     * Constant returned by operationId. Nothing here derives it from QUERY_DOCUMENT, so editing
     * the document leaves this value unchanged.
     */
    private const val OPERATION_ID: String = "eae79081e0d99cb5014d6f52bded135736af62a110e7f7ba0fe746636e1a19a8"

    /**
     * ${"$"} puts a literal dollar sign into the raw string, since a bare $id would be taken as
     * Kotlin string interpolation. The minified text goes into the request body when
     * withQueryDocument is true.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query getProductSearch(${"$"}id: bigint!, ${"$"}query :String!, ${"$"}lnCode:String!, ${"$"}offset:Int!, ${"$"}limit:Int!) {
  products(where: {store_id: {_eq: ${"$"}id}, status: {_eq: true}, language: {code: {_eq: ${"$"}lnCode}}, _or: [{name: {_ilike: ${"$"}query }}, {description: {_ilike: ${"$"}query }}]}, offset: ${"$"}offset, limit: ${"$"}limit) {
    __typename
    description
    discount
    id
    veg
    image
    quantity
    max_quantity
    min_quantity
    name
    price
    special_price
    unit
    product_options_aggregate(where: {language: {code: {_eq: ${"$"}lnCode}}}) {
      __typename
      aggregate {
        __typename
        count
      }
    }
  }
  products_aggregate(where: {store_id: {_eq: ${"$"}id}, status: {_eq: true}, quantity: {_gt: "0"}, language: {code: {_eq: ${"$"}lnCode}}, _or: [{name: {_ilike: ${"$"}query }}, {description: {_ilike: ${"$"}query }}]}) {
    __typename
    aggregate {
      __typename
      count
    }
  }
}""")

    /**
     * Must match the operation name getProductSearch declared inside QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getProductSearch"
    }
  }

  /**
   * All four parse overloads end here; SimpleOperationResponseParser reads the JSON and uses
   * responseFieldMapper for the data part.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetProductSearchQuery.ProductSearchData> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetProductSearchQuery.ProductSearchData> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without explicit adapters, ScalarTypeAdapters.DEFAULT handles the custom scalars such as id
   * and price.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetProductSearchQuery.ProductSearchData> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetProductSearchQuery.ProductSearchData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full document and never asks for automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
