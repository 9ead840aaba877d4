/*
 * Describes one GraphQL read of featured product collections for a language code, and turns the
 * JSON reply back into nested Kotlin objects. The query object supplies the fixed query text, the
 * operation name, an identifier string and the single lnCode variable, and hands these to the
 * Apollo composer to build the request body. On the way back, parse passes the reply to the Apollo
 * response parser, which calls DataResponseMapper, which calls Data.creator; each creator reads
 * its own fields and calls the creator of the next nested type, down to Aggregate. Each nested
 * type keeps a RESPONSE_FIELDS array whose index order both its creator and its marshaller depend
 * on, and the filter arguments in those arrays repeat the ones written in QUERY_DOCUMENT.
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
 * lnCode is the only constructor value, so the generated equals, hashCode and copy depend on it
 * alone. It is sent as the GraphQL variable $lnCode and, through the variable references in the
 * RESPONSE_FIELDS maps, filters collections, their products and the variation counts by language
 * code.
 */
data class StoreProductCollectionQuery(val lnCode: String) :
    Query<StoreProductCollectionQuery.Data, StoreProductCollectionQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call with the one entry lnCode, for example {lnCode=en} when the
    // query was built with "en".
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["lnCode"] = lnCode
      return result
    }

    // Writes the same single value as valueMap, as a string named lnCode, so the two views of the
    // variables must be changed together when a variable is added.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("lnCode", lnCode) 
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates entirely to the Apollo composer; the two flags decide whether a persisted-query form
   * is requested and whether the text from queryDocument goes into the body. The shorter overloads
   * at the end fix them to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returned unchanged as a fixed string; it is not computed from QUERY_DOCUMENT at run time, so
   * editing the query text does not change it.
   */
  override fun operationId(): kotlin.String = "845f3f9de8e1af5b796d7a99171df4fab3ba0ea042c543ca8032ca4eaae474e0"

  override fun queryDocument(): kotlin.String = QUERY_DOCUMENT

  /**
   * Data and the wrapped result are the same type here, so no wrapping is done.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * A new mapper is returned per call; the parser uses it to turn the reply's data object into
   * Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataResponseMapper()

  override fun toString(): kotlin.String = "GetStoreProductCollectionQuery(lnCode=$lnCode)"

  /**
   * Root of the parsed reply, holding one entry per matching product_collection row.
   */
  data class Data(
    val productCollection: List<ProductCollection>
  ): Operation.Data {

    /**
     * Writes the list back out under RESPONSE_FIELDS[0], passing each element through its own
     * marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], productCollection) {
                        value, listItemWriter -> value?.forEach {listItemWriter.writeObject(it.marshaller())}}
      }
    }

    override fun toString(): kotlin.String = "Data(product_collection=$productCollection)"

    companion object {

      /**
       * The argument map repeats the filter in QUERY_DOCUMENT: featured and status true, store_id
       * 1, and a date window around now(). The nested map with kind Variable and variableName
       * lnCode is how Apollo marks an argument taken from the variables rather than a literal; the
       * store number and the now() strings are fixed literals.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("product_collection", "product_collection", mapOf(
          "where" to mapOf(
            "featured" to mapOf(
              "_eq" to "true"
            ),
            "status" to mapOf(
              "_eq" to "true"
            ),
            "language" to mapOf(
              "code" to mapOf(
                "_eq" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "lnCode"
                )
              )
            ),
            "store_id" to mapOf(
              "_eq" to "1"
            ),
            "date_start" to mapOf(
              "_lte" to "now()"
            ),
            "date_end" to mapOf(
              "_gte" to "now()"
            )
          )
        ), false, null)
      )

      /**
       * Reads the product_collection list and each element as a ProductCollection. The first !!
       * throws when the list itself is null and the second when any element is null, so one null
       * row fails the whole parse instead of being dropped.
       */
      fun creator(reader: ResponseReader) = Data(
        productCollection = reader.readList<ProductCollection>(RESPONSE_FIELDS[0]) { reader -> reader.readObject<ProductCollection> { reader -> ProductCollection.creator(reader)}
        }!!.map { it!! }
      )
    }
  }

  /**
   * One collection row. id is the BIGINT custom scalar kept as Any, so its runtime type depends on
   * the scalar adapter in use; image and position may be null, and the rest are required.
   */
  data class ProductCollection(
    val __typename: kotlin.String,
    val name: kotlin.String,
    val id: Any,
    val image: kotlin.String?,
    val position: kotlin.String?,
    val product_collection_products: List<ProductCollectionProduct>
  ) {

    /**
     * The write order and indices must match RESPONSE_FIELDS below; index 2 is cast to
     * CustomTypeField because writeCustom needs the scalar type to pick an adapter.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename) 
      writer.writeString(RESPONSE_FIELDS[1], name)      
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[3], image)     
      writer.writeString(RESPONSE_FIELDS[4], position)   
      writer.writeList(RESPONSE_FIELDS[5], product_collection_products) {
                        value, listItemWriter -> value?.forEach {listItemWriter.writeObject(it.marshaller())}} 
      }
    }

    override fun toString(): kotlin.String =
        "Product_collection(__typename=$__typename, name=$name, id=$id, image=$image, position=$position, product_collection_products=$product_collection_products)"

    companion object {

      /**
       * Indices 0 to 5 are used by position in both creator and marshaller, so inserting or
       * reordering an entry shifts every later index. The product list argument adds limit 10 and
       * offset 0, so at most ten products per collection come back, and any further products need
       * a different query.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forString("position", "position", null, true, null),
        ResponseField.forList("product_collection_products", "product_collection_products", mapOf(
          "where" to mapOf(
            "product" to mapOf(
              "status" to mapOf(
                "_eq" to "true"
              )
            ),
            "language" to mapOf(
              "code" to mapOf(
                "_eq" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "lnCode"
                )
              )
            )
          ),
          "limit" to "10",
          "offset" to "0"
        ), false, null)
      )

      /**
       * Required fields use !! and throw NullPointerException on a missing value, while image and
       * position pass null through. As with Data, a null product list or a null element aborts
       * parsing.
       */
      fun creator(reader: ResponseReader) = ProductCollection(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1])!!,
        id = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
        image = reader.readString(RESPONSE_FIELDS[3]),
        position = reader.readString(RESPONSE_FIELDS[4]),
        product_collection_products = reader.readList<ProductCollectionProduct>(RESPONSE_FIELDS[5]) { reader -> reader.readObject<ProductCollectionProduct> { reader -> ProductCollectionProduct.creator(reader)}
        }!!.map { it!! }
      )
    }
  }

  /**
   * Link row between a collection and a product. product is nullable, so a link whose product is
   * absent from the reply still parses.
   */
  data class ProductCollectionProduct(
    val __typename: kotlin.String,
    val product: Product?
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename) 
      // When product is null, a null marshaller is passed and the field is written as null.
      writer.writeObject(RESPONSE_FIELDS[1], product?.marshaller())
      }
    }

    override fun toString(): kotlin.String = "Product_collection_product(__typename=$__typename, product=$product)"

    companion object {

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("product", "product", null, true, null)
      )

      fun creator(reader: ResponseReader) = ProductCollectionProduct(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        product = reader.readObject<Product>(RESPONSE_FIELDS[1]) { reader -> Product.creator(reader)}
      )
    }
  }

  /**
   * discount, price, special_price and max_quantity are nullable custom scalars kept as Any; id
   * and veg are required custom scalars, and product_variations_aggregate must be present.
   */
  data class Product(
    val __typename: kotlin.String,
    val discount: Any?,
    val id: Any,
    val name: kotlin.String?,
    val price: Any?,
    val special_price: Any?,
    val unit: kotlin.String?,
    val veg: Any,
    val image: kotlin.String?,
    val max_quantity: Any?,
    val product_variations_aggregate: ProductVariationsAggregate
  ) {

    /**
     * Makes eleven writes, one per RESPONSE_FIELDS entry in index order; the custom scalars go
     * through writeCustom with their declared ColumnType.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename) 
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, discount)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[3], name)      
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, price)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, special_price)
      writer.writeString(RESPONSE_FIELDS[6], unit)      
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, veg)
      writer.writeString(RESPONSE_FIELDS[8], image)     
      writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, max_quantity)
      writer.writeObject(RESPONSE_FIELDS[10], product_variations_aggregate.marshaller())
      }
    }

    companion object {

      /**
       * The ColumnType on each custom field selects the scalar adapter used on read and write. The
       * aggregate argument filters variations by active product status and by the same lnCode
       * variable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("discount", "discount", null, true, ColumnType.NUMERIC, null),
        ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forCustomType("price", "price", null, true, ColumnType.FLOAT8, null),
        ResponseField.forCustomType("special_price", "special_price", null, true, ColumnType.FLOAT8, null),
        ResponseField.forString("unit", "unit", null, true, null),
        ResponseField.forCustomType("veg", "veg", null, false, ColumnType.SMALLINT, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forCustomType("max_quantity", "max_quantity", null, true, ColumnType.SMALLINT, null),
        ResponseField.forObject("product_variations_aggregate", "product_variations_aggregate", mapOf(
          "where" to mapOf(
            "product" to mapOf(
              "status" to mapOf(
                "_eq" to "true"
              )
            ),
            "language" to mapOf(
              "code" to mapOf(
                "_eq" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "lnCode"
                )
              )
            )
          )
        ), false, null)
      )

      /**
       * A null id, veg or product_variations_aggregate throws through !!, while the nullable
       * scalars keep null.
       */
      fun creator(reader: ResponseReader) = Product(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        discount = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
        id = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
        name = reader.readString(RESPONSE_FIELDS[3]),
        price = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
        special_price = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
        unit = reader.readString(RESPONSE_FIELDS[6]),
        veg = reader.readCustomType<Any>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)!!,
        image = reader.readString(RESPONSE_FIELDS[8]),
        max_quantity = reader.readCustomType<Any>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField),
        product_variations_aggregate = reader.readObject<ProductVariationsAggregate>(RESPONSE_FIELDS[10]) { reader ->
          ProductVariationsAggregate.creator(reader)}!!
      )
    }
  }

  /**
   * Wraps the aggregate result for a product's variations; aggregate may be null.
   */
  data class ProductVariationsAggregate(
    val __typename: kotlin.String,
    val aggregate: Aggregate?
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename) 
      writer.writeObject(RESPONSE_FIELDS[1], aggregate?.marshaller())
      }
    }

    override fun toString(): kotlin.String = "Product_variations_aggregate(__typename=$__typename, aggregate=$aggregate)"

    companion object {

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("aggregate", "aggregate", null, true, null)
      )

      fun creator(reader: ResponseReader) = ProductVariationsAggregate(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        aggregate = reader.readObject<Aggregate>(RESPONSE_FIELDS[1]) { reader -> Aggregate.creator(reader)}
      )
    }
  }

  /**
   * count is nullable, so a null count in the reply stays null rather than becoming zero.
   */
  data class Aggregate(
    val __typename: kotlin.String,
    val count: Int?
  ) {

    /**
     * writeInt receives count as it is, including null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename) 
      writer.writeInt(RESPONSE_FIELDS[1], count)        }
    }

    companion object {

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, true, null)
      )

      fun creator(reader: ResponseReader) = Aggregate(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        count = reader.readInt(RESPONSE_FIELDS[1])        
      )
    }
  }

  /**
   * Called by the Apollo parser through responseFieldMapper; it only starts the chain at
   * Data.creator.
   */
  class DataResponseMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.creator(responseReader)
  }

  companion object {

    /**
     * Returned by name() and matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): kotlin.String = "getStoreProductCollection"
    }

    /**
     * Minified once when the companion object is initialised. $lnCode is escaped so Kotlin keeps
     * it as the GraphQL variable instead of treating it as a string template. Field names and
     * arguments here must match the RESPONSE_FIELDS arrays, or parsing looks up keys the server
     * never sent.
     */
    val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify("query getStoreProductCollection(\$lnCode:String!) {\n  product_collection(where: {featured: {_eq: true}, status: {_eq: true}, language: {code: {_eq: \$lnCode}}, store_id: {_eq: 1}, date_start: {_lte: \"now()\"}, date_end: {_gte: \"now()\"}}) {\n    __typename\n    name\n    id\n    image\n    position\n    product_collection_products(where: {product: {status: {_eq: true}}, language: {code: {_eq: \$lnCode}}}, limit: 10, offset: 0) {\n      __typename\n      product {\n        __typename\n        discount\n        id\n        name\n        price\n        special_price\n        unit\n        veg\n        image\n        max_quantity\n        product_variations_aggregate(where: {product: {status: {_eq: true}}, language: {code: {_eq: \$lnCode}}}) {\n          __typename\n          aggregate {\n            __typename\n            count\n          }\n        }\n      }\n    }\n  }\n}")
  }

  /**
   * Hands the whole reply to the Apollo parser together with this query, which leads to
   * DataResponseMapper; a read failure surfaces as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<StoreProductCollectionQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer and reuses the source-based parse.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<StoreProductCollectionQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, which govern how the BIGINT, NUMERIC, FLOAT8 and SMALLINT
   * fields are read.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<StoreProductCollectionQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<StoreProductCollectionQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed to no persisted-query mode, with the query text included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
