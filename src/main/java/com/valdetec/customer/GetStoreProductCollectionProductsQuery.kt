/*
 * Defines one GraphQL query for the Apollo runtime: its four variables, its minified query
 * document, and a tree of response classes from Data down to Aggregate. Outgoing requests go
 * through composeRequestBody, which hands the query, its variables and its document or operationId
 * to OperationRequestBodyComposer. Incoming JSON goes through the parse overloads to
 * SimpleOperationResponseParser, then to responseFieldMapper, and on to each nested class's
 * companion invoke. Each invoke reads its private RESPONSE_FIELDS array by index, and each
 * marshaller writes through the same array in the same order, so the array, the constructor, the
 * marshaller and QUERY_DOCUMENT must all be changed together.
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
import okio.ByteString
import com.valdetec.customer.v1.ColumnType

/**
 * Instances act as values: equals and hashCode cover exactly the four constructor arguments, so
 * two queries built with the same arguments compare equal. productCollectionId is typed Any
 * because it is sent as the custom bigint scalar and is turned into JSON by the ScalarTypeAdapters
 * passed at compose time.
 */
class GetStoreProductCollectionProductsQuery(
  val productCollectionId: Any,
  val offset: Int,
  val limit: Int,
  val lnCode: String
) : Query<GetStoreProductCollectionProductsQuery.Data, GetStoreProductCollectionProductsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // This writer and valueMap() must name the same four variables. productCollectionId goes out with
    // ColumnType.BIGINT to match the bigint! declaration in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      // Writes the variables in the same order they are declared in the query document's header.
      override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("productCollectionId", ColumnType.BIGINT, productCollectionId)
        writer.writeInt("offset", offset)
        writer.writeInt("limit", limit)
        writer.writeString("lnCode", lnCode)
      }
    }

    // Returns a new mutable map on each call, holding the raw constructor values;
    // productCollectionId is stored as given, without passing through a scalar adapter.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["productCollectionId"] = productCollectionId
      result["offset"] = offset
      result["limit"] = limit
      result["lnCode"] = lnCode
      return result
    }
  }

  /**
   * Returns the shared companion instance, whose name matches the operation name inside
   * QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  // Builds the request body for this operation
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The id is a fixed string that is returned unchanged. When composeRequestBody is called with
   * autoPersistQueries set to true, this id identifies the query to the server, so it has to stay
   * in step with QUERY_DOCUMENT.
   */
  override fun operationId(): String = "057d50de455fc2d729235598f0b8a53d4fe6f142322ace1579f557e72217d92e"

  /**
   * Each call returns a new mapper that only forwards the reader to Data's companion invoke. Every
   * nested field is therefore read by the companion invokes down the class tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The data type and the wrapped type of this Query are both Data, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Compares the fields with ==, which calls equals on the Any-typed productCollectionId. For
   * example, an id passed as 5L does not equal the same id passed as the Int 5, so the two queries
   * are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetStoreProductCollectionProductsQuery) return false

    return this.productCollectionId == other.productCollectionId &&
        this.offset == other.offset &&
        this.limit == other.limit &&
        this.lnCode == other.lnCode
  }

  /**
   * Uses the usual 31-multiplier fold, adding the Int fields directly and letting overflow wrap.
   * For example, with offset 0 and limit 20 the result is ((h*31 + 0)*31 + 20)*31 + k, where h and
   * k are the hashes of the id and of lnCode.
   */
  override fun hashCode(): Int {
    var result = productCollectionId.hashCode()
    result = 31 * result + offset
    result = 31 * result + limit
    result = 31 * result + lnCode.hashCode()
    return result
  }

  override fun toString(): String =
      "GetStoreProductCollectionProductsQuery(productCollectionId=$productCollectionId, offset=$offset, limit=$limit, lnCode=$lnCode)"

  /**
   * Root of the response tree. product_collection holds the rows selected by the language code and
   * collection id filter; it may be empty, but neither the list nor its entries may be null.
   */
  class Data(
    val product_collection: List<ProductCollection>
  ) : Operation.Data {
    /**
     * Writes each list entry through the entry's own marshaller, which in turn recurses into its
     * nested objects.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeList(RESPONSE_FIELDS[0], product_collection, { list, listItemWriter ->
            list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
          })
      }
    }

    override fun toString(): String = "Data(product_collection=$product_collection)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return this.product_collection == other.product_collection
    }

    /**
     * Equal lists give equal hashes because List.hashCode is computed from the elements.
     */
    override fun hashCode(): Int {
      var result = product_collection.hashCode()
      return result
    }

    companion object {
      /**
       * Argument maps with kind Variable and a variableName point to operation variables rather
       * than literal values, so the field's arguments can be filled in from variables(). The
       * nesting here mirrors the where clause in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList(
            "product_collection",
            "product_collection",
            mapOf("where" to mapOf(
              "language" to mapOf("code" to mapOf("_eq" to mapOf(
                "kind" to "Variable",
                "variableName" to "lnCode"))),
              "id" to mapOf("_eq" to mapOf(
                "kind" to "Variable",
                "variableName" to "productCollectionId")))),
            false,
            null
          )
      )

      // A null entry in the list is rejected
      operator fun invoke(reader: ResponseReader): Data = Data(
          product_collection = reader.readList(RESPONSE_FIELDS[0]) { listReader ->
              listReader.readObject { reader0 ->
                  ProductCollection(reader0)
                }
            }!!.map { it!! }
        )
    }
  }

  /**
   * One matching collection, together with one page of its product links. id and storeId are
   * bigint custom scalars typed Any, so their runtime class depends on the scalar adapters used in
   * parse.
   */
  class ProductCollection(
    val __typename: String,
    val name: String,
    val id: Any,
    val image: String?,
    val storeId: Any?,
    val product_collection_products: List<ProductCollectionProduct>
  ) {
    /**
     * Writes the six fields in RESPONSE_FIELDS index order, the same order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        // The casts hold only because the entries at indices 2 and 4 are built with ResponseField.forCustomType and a
        // ColumnType. Any other entry type at those indices throws ClassCastException.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
        // image and storeId are nullable, so a null value is written as a JSON null.
        writer.writeString(RESPONSE_FIELDS[3], image)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, storeId)
        // Writes each product link through its own marshaller.
        writer.writeList(RESPONSE_FIELDS[5], product_collection_products, { list, listItemWriter ->
            list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
          })
      }
    }

    /**
     * The labels follow the GraphQL field names, so the text reads store_id and
     * Product_collection, while the property and class names differ.
     */
    override fun toString(): String =
        "Product_collection(__typename=${__typename}, name=$name, id=$id, image=$image, store_id=$storeId, product_collection_products=$product_collection_products)"

    /**
     * Compares all six fields, including a deep list comparison of the product links.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProductCollection) return false

      return this.__typename == other.__typename &&
          this.name == other.name &&
          this.id == other.id &&
          this.image == other.image &&
          this.storeId == other.storeId &&
          this.product_collection_products == other.product_collection_products
    }

    /**
     * Each nullable field adds 0 when it is null, so the hash never throws on a missing image or
     * store_id.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + (image?.hashCode() ?: 0)
      result = 31 * result + (storeId?.hashCode() ?: 0)
      result = 31 * result + product_collection_products.hashCode()
      return result
    }

    companion object {
      /**
       * Entries 2 and 4 carry ColumnType.BIGINT so the reader can choose a scalar adapter. Only
       * image and store_id are marked nullable. The limit and offset variables apply to the nested
       * product_collection_products list, so paging happens inside each collection and not over
       * collections. For example, offset 20 with limit 10 asks for at most ten links per
       * collection, starting after the first twenty that pass the status and language filter.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forCustomType("id", "id", null, false,
              ColumnType.BIGINT, null),
          ResponseField.forString("image", "image", null, true, null),
          ResponseField.forCustomType("store_id", "store_id", null, true,
              ColumnType.BIGINT, null),
          ResponseField.forList(
            "product_collection_products",
            "product_collection_products",
            mapOf(
              "where" to mapOf(
                "product" to mapOf("status" to mapOf("_eq" to "true")),
                "language" to mapOf("code" to mapOf("_eq" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "lnCode")))),
              "limit" to mapOf(
                "kind" to "Variable",
                "variableName" to "limit"),
              "offset" to mapOf(
                "kind" to "Variable",
                "variableName" to "offset")),
            false,
            null
          ))

      /**
       * __typename, name, id and the product list are unwrapped with !!, so a null for any of them
       * throws NullPointerException and fails the parse. image and storeId pass null through
       * unchanged.
       */
      operator fun invoke(reader: ResponseReader): ProductCollection = ProductCollection(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          id = reader.readCustomType(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
          image = reader.readString(RESPONSE_FIELDS[3]),
          storeId = reader.readCustomType(RESPONSE_FIELDS[4] as
              ResponseField.CustomTypeField),
          product_collection_products = reader.readList(RESPONSE_FIELDS[5]) { listReader ->
              listReader.readObject { reader0 ->
                  ProductCollectionProduct(reader0)
                }
              }!!.map { it!! }
        )
    }
  }

  /**
   * A link row between a collection and a product. product is nullable, so a link can come back
   * without a product object.
   */
  class ProductCollectionProduct(
    val __typename: String,
    val product: Product?
  ) {
    /**
     * When product is null the marshaller argument is null, and a null object is written for the
     * field.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], product?.marshaller())
      }
    }

    /**
     * Uses the GraphQL type spelling Product_collection_product rather than the Kotlin class name.
     */
    override fun toString(): String = "Product_collection_product(__typename=${__typename}, product=$product)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProductCollectionProduct) return false

      return this.__typename == other.__typename &&
          this.product == other.product
    }

    /**
     * A null product adds 0 to the hash.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (product?.hashCode() ?:
          0)
      return result
    }

    companion object {
      /**
       * The product field takes no arguments here; its own filtering lives on the nested
       * product_variations_aggregate field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forObject("product", "product", null, true, null)
      )

      /**
       * readObject runs the Product lambda only for a present object, so a JSON null leaves
       * product as null instead of failing.
       */
      operator fun invoke(reader: ResponseReader): ProductCollectionProduct = ProductCollectionProduct(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          product = reader.readObject(RESPONSE_FIELDS[1]) { reader0 -> Product(reader0) }
        )
    }
  }

  /**
   * Product details. discount, price, specialPrice, veg and maxQuantity are custom scalars
   * (numeric, float8 and smallint) typed Any, and their runtime classes come from the adapters
   * given to parse. Only __typename, id, veg and product_variations_aggregate are non-null.
   */
  class Product(
    val __typename: String,
    val discount: Any?,
    val id: Any,
    val name: String?,
    val price: Any?,
    val specialPrice: Any?,
    val unit: String?,
    val veg: Any,
    val image: String?,
    val maxQuantity: Any?,
    val product_variations_aggregate: ProductVariationsAggregate
  ) {
    /**
     * Writes all eleven fields in index order. Entries 1, 2, 4, 5, 7 and 9 are cast to
     * CustomTypeField, which holds because each of those entries is built with forCustomType.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            discount)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField,
            price)
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField,
            specialPrice)
        writer.writeString(RESPONSE_FIELDS[6], unit)
        writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField,
            veg)
        writer.writeString(RESPONSE_FIELDS[8], image)
        writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField,
            maxQuantity)
        // product_variations_aggregate is non-null, so its marshaller is called directly with no
        // null check.
        writer.writeObject(RESPONSE_FIELDS[10],
            product_variations_aggregate.marshaller())
      }
    }

    /**
     * The labels special_price and max_quantity follow the GraphQL field names rather than the
     * property names.
     */
    override fun toString(): String =
        "Product(__typename=${__typename}, discount=$discount, id=$id, name=$name, price=$price, special_price=$specialPrice, unit=$unit, veg=$veg, image=$image, max_quantity=$maxQuantity, product_variations_aggregate=$product_variations_aggregate)"

    /**
     * Custom scalars are compared with their own equals, so the same price decoded into two
     * different numeric classes makes the products unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Product) return false

      return this.__typename == other.__typename &&
          this.discount == other.discount &&
          this.id == other.id &&
          this.name == other.name &&
          this.price == other.price &&
          this.specialPrice == other.specialPrice &&
          this.unit == other.unit &&
          this.veg == other.veg &&
          this.image == other.image &&
          this.maxQuantity == other.maxQuantity &&
          this.product_variations_aggregate ==
          other.product_variations_aggregate
    }

    /**
     * Folds all eleven fields, adding 0 for each nullable field that is null.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (discount?.hashCode() ?: 0)
      result = 31 * result + id.hashCode()
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (price?.hashCode() ?: 0)
      result = 31 * result + (specialPrice?.hashCode() ?:
          0)
      result = 31 * result + (unit?.hashCode() ?: 0)
      result = 31 * result + veg.hashCode()
      result = 31 * result + (image?.hashCode() ?: 0)
      result = 31 * result + (maxQuantity?.hashCode() ?:
          0)
      result = 31 * result +
          product_variations_aggregate.hashCode()
      return result
    }

    companion object {
      /**
       * product_variations_aggregate repeats the status and language filter used on the link list
       * but has no limit or offset, so its count covers every matching variation. The literal
       * "true" is stored as a string in the argument map, while the document writes it as a
       * boolean.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forCustomType("discount", "discount", null, true,
              ColumnType.NUMERIC, null),
          ResponseField.forCustomType("id", "id", null, false,
              ColumnType.BIGINT, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forCustomType("price", "price", null, true,
              ColumnType.FLOAT8, null),
          ResponseField.forCustomType("special_price", "special_price", null, true,
              ColumnType.FLOAT8, null),
          ResponseField.forString("unit", "unit", null, true, null),
          ResponseField.forCustomType("veg", "veg", null, false,
              ColumnType.SMALLINT, null),
          ResponseField.forString("image", "image", null, true, null),
          ResponseField.forCustomType("max_quantity", "max_quantity", null, true,
              ColumnType.SMALLINT, null),
          ResponseField.forObject(
            "product_variations_aggregate",
            "product_variations_aggregate",
            mapOf("where" to mapOf(
              "product" to mapOf("status" to mapOf("_eq" to "true")),
              "language" to mapOf("code" to mapOf("_eq" to mapOf(
                "kind" to "Variable",
                "variableName" to "lnCode"))))),
            false,
            null
          ))

      /**
       * __typename, id, veg and product_variations_aggregate are asserted non-null with !!, so a
       * null in any of them throws NullPointerException during parsing. The remaining seven fields
       * keep null.
       */
      operator fun invoke(reader: ResponseReader): Product = Product(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          discount = reader.readCustomType(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField),
          id = reader.readCustomType(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
          name = reader.readString(RESPONSE_FIELDS[3]),
          price = reader.readCustomType(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
          specialPrice = reader.readCustomType(RESPONSE_FIELDS[5] as
              ResponseField.CustomTypeField),
          unit = reader.readString(RESPONSE_FIELDS[6]),
          veg = reader.readCustomType(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)!!,
          image = reader.readString(RESPONSE_FIELDS[8]),
          maxQuantity = reader.readCustomType(RESPONSE_FIELDS[9] as
              ResponseField.CustomTypeField),
          product_variations_aggregate =
              reader.readObject(RESPONSE_FIELDS[10])
          { reader0 -> ProductVariationsAggregate(reader0) }!!)
    }
  }

  /**
   * Wraps the aggregate object for a product's variations. aggregate is nullable even though the
   * wrapper itself is required on Product.
   */
  class ProductVariationsAggregate(
    val __typename: String,
    val aggregate: Aggregate?
  ) {
    /**
     * A null aggregate is written as a null object.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], aggregate?.marshaller())
      }
    }

    /**
     * Prints the GraphQL type spelling rather than the class name.
     */
    override fun toString(): String = "Product_variations_aggregate(__typename=${__typename}, aggregate=$aggregate)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProductVariationsAggregate) return false

      return this.__typename == other.__typename &&
          this.aggregate == other.aggregate
    }

    /**
     * A null aggregate adds 0 to the hash.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (aggregate?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * aggregate is requested without arguments; the filtering sits on the parent field in
       * Product's RESPONSE_FIELDS.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forObject("aggregate", "aggregate", null, true, null)
      )

      /**
       * The Aggregate lambda runs only for a present object; a JSON null leaves aggregate as null.
       */
      operator fun invoke(reader: ResponseReader): ProductVariationsAggregate = ProductVariationsAggregate(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          aggregate = reader.readObject(RESPONSE_FIELDS[1]) { reader0 -> Aggregate(reader0) }
        )
    }
  }

  /**
   * Holds the variation count. count is a plain nullable Int, not a custom scalar, so it needs no
   * adapter.
   */
  class Aggregate(
    val __typename: String,
    val count: Int?
  ) {
    /**
     * A null count is written as a JSON null.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], count)
      }
    }

    override fun toString(): String = "Aggregate(__typename=${__typename}, count=$count)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Aggregate) return false

      return this.__typename == other.__typename &&
          this.count == other.count
    }

    /**
     * count is added directly, and null adds 0, so a count of 0 and a missing count hash alike
     * (31*h + 0) while equals still tells them apart.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (count ?: 0)
      return result
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forInt("count", "count", null, true, null)
      )

      /**
       * Only __typename is asserted; a missing count stays null.
       */
      operator fun invoke(reader: ResponseReader): Aggregate = Aggregate(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          count = reader.readInt(RESPONSE_FIELDS[1])
        )
    }
  }

  /**
   * Holds the operation name and query document, built once and shared by every instance.
   */
  companion object {
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getStoreProductCollectionProducts"
    }

    /**
     * The ${'$'} form puts a literal dollar sign in the text, because a bare $name would be a
     * Kotlin string template. trimMargin removes everything up to each leading bar, and minify
     * then compacts the text. The field selection here must match every RESPONSE_FIELDS array in
     * shape, order and arguments.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query getStoreProductCollectionProducts(${'$'}productCollectionId:bigint!, ${'$'}offset:Int!, ${'$'}limit:Int!, ${'$'}lnCode:String!) {
        |  product_collection(where: {language: {code: {_eq: ${'$'}lnCode}}, id: {_eq: ${'$'}productCollectionId}}) {
        |    __typename
        |    name
        |    id
        |    image
        |    store_id
        |    product_collection_products(where: {product: {status: {_eq: true}}, language: {code: {_eq: ${'$'}lnCode}}}, limit: ${'$'}limit, offset: ${'$'}offset) {
        |      __typename
        |      product {
        |        __typename
        |        discount
        |        id
        |        name
        |        price
        |        special_price
        |        unit
        |        veg
        |        image
        |        max_quantity
        |        product_variations_aggregate(where: {product: {status: {_eq: true}}, language: {code: {_eq: ${'$'}lnCode}}}) {
        |          __typename
        |          aggregate {
        |            __typename
        |            count
        |          }
        |        }
        |      }
        |    }
        |  }
        |}
      """.trimMargin())
  }

  /**
   * SimpleOperationResponseParser reads the JSON from source, builds Data through
   * responseFieldMapper using the given adapters, and returns it inside a Response. A stream it
   * cannot read throws IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetStoreProductCollectionProductsQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetStoreProductCollectionProductsQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars such as bigint are decoded only by the
   * adapters that DEFAULT holds.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetStoreProductCollectionProductsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Combines the ByteString copy with the DEFAULT adapters by delegating to the two-argument
   * overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetStoreProductCollectionProductsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full query document is
   * sent rather than only operationId.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the overload above, but with ScalarTypeAdapters.DEFAULT for encoding
   * productCollectionId.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
