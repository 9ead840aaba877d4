package com.valdetec.customer

import com.valdetec.customer.v1.ColumnType

/**
 * Fetches collections matching one id and one language code, each with a page of products whose
 * status equals true. lnCode filters the collection, its products and each product's variation
 * count alike.
 */
class GetStoreProductCollectionProductsQuery(
  val productCollectionId: Any,
  val offset: Int,
  val limit: Int,
  val lnCode: String
) : f.d.a.i.p<GetStoreProductCollectionProductsQuery.Data, GetStoreProductCollectionProductsQuery.Data, f.d.a.i.m.b> {
  /**
   * Built entirely from the four constructor values, and marked transient so JVM serialization
   * skips it.
   */
  @Transient
  private val variables: f.d.a.i.m.b = object : f.d.a.i.m.b() {
    // This writer and c() must name the same four variables. productCollectionId goes out with
    // ColumnType.BIGINT to match the bigint! declaration in QUERY_DOCUMENT.
    override fun b(): f.d.a.i.w.f_2 = object : f.d.a.i.w.f_2 {
      override fun a(writer: f.d.a.i.w.g_2) {
        writer.c("productCollectionId", ColumnType.BIGINT, productCollectionId)
        writer.b("offset", offset)
        writer.b("limit", limit)
        writer.a("lnCode", lnCode)
      }
    }

    override fun c(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["productCollectionId"] = productCollectionId
      result["offset"] = offset
      result["limit"] = limit
      result["lnCode"] = lnCode
      return result
    }
  }

  override fun a(): f.d.a.i.o = OPERATION_NAME

  // Builds the request body for this operation
  override fun b(
    firstFlag: Boolean,
    secondFlag: Boolean,
    scalarTypeAdapters: f.d.a.i.t
  ): k.i_2 = f.d.a.i.w.h_2.a(this, firstFlag, secondFlag, scalarTypeAdapters)

  override fun c(): String = "057d50de455fc2d729235598f0b8a53d4fe6f142322ace1579f557e72217d92e"

  override fun d(): f.d.a.i.w.m<Data> = object : f.d.a.i.w.m<Data> {
    override fun a(responseReader: f.d.a.i.w.o): Data = Data(responseReader)
  }

  override fun e(): String = QUERY_DOCUMENT

  /**
   * Data is both the response type and the wrapped type here, so the value passes through
   * unchanged.
   */
  override fun f(data: Data?): Data? = data

  override fun g(): f.d.a.i.m.b = variables

  /**
   * Two queries with the same variables are equal regardless of identity. productCollectionId is
   * compared with its own equals because it is typed Any.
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
   * Covers the same four fields as equals, so equal queries hash alike. offset and limit are Ints
   * and are added directly. With productCollectionId hash h, offset 0 and limit 20, the third step
   * gives 31 * (31 * h) + 20 before lnCode is folded in.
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

  class Data(
    val product_collection: List<ProductCollection>
  ) : f.d.a.i.m.a {
    override fun a(): f.d.a.i.w.n = object : f.d.a.i.w.n {
      override fun a(writer: f.d.a.i.w.p) {
        // A null list writes no items. Each element is written through its own marshaller.
        writer.d(RESPONSE_FIELDS[0], product_collection, { list, listItemWriter ->
            list?.forEach { item -> listItemWriter.a(item.marshaller()) }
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
     * Equality and hashing rest only on the list, so element classes must keep equals and hashCode
     * consistent.
     */
    override fun hashCode(): Int {
      var result = product_collection.hashCode()
      return result
    }

    companion object {
      /**
       * Entries with "kind" to "Variable" refer to an operation variable by its "variableName".
       * Renaming a variable means changing it here, in variables and in QUERY_DOCUMENT together.
       */
      private val RESPONSE_FIELDS: Array<f.d.a.i.r> = arrayOf(
          f.d.a.i.r.g.d(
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
      operator fun invoke(reader: f.d.a.i.w.o): Data = Data(
          product_collection = reader.h(RESPONSE_FIELDS[0]) { listReader ->
              listReader.b { reader0 ->
                  ProductCollection(reader0)
                }
            }!!.map { it!! }
        )
    }
  }

  class ProductCollection(
    val __typename: String,
    val name: String,
    val id: Any,
    val image: String?,
    val storeId: Any?,
    val product_collection_products: List<ProductCollectionProduct>
  ) {
    /**
     * Writes fields in the same index order as invoke reads them, so a round trip through the
     * marshaller rebuilds an equal object.
     */
    fun marshaller(): f.d.a.i.w.n = object : f.d.a.i.w.n {
      override fun a(writer: f.d.a.i.w.p) {
        writer.f(RESPONSE_FIELDS[0], __typename)
        writer.f(RESPONSE_FIELDS[1], name)
        // The casts hold only because the entries at indices 2 and 4 are built with g.b and a
        // ColumnType. Any other entry type at those indices throws ClassCastException.
        writer.b(RESPONSE_FIELDS[2] as f.d.a.i.r.d_2, id)
        writer.f(RESPONSE_FIELDS[3], image)
        writer.b(RESPONSE_FIELDS[4] as f.d.a.i.r.d_2, storeId)
        writer.d(RESPONSE_FIELDS[5], product_collection_products, { list, listItemWriter ->
            list?.forEach { item -> listItemWriter.a(item.marshaller()) }
          })
      }
    }

    override fun toString(): String =
        "Product_collection(__typename=${__typename}, name=$name, id=$id, image=$image, store_id=$storeId, product_collection_products=$product_collection_products)"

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
       * Index order is the contract: marshaller and invoke address these entries by position (0
       * __typename through 5 product_collection_products), so inserting or reordering one shifts
       * every later read and write. The limit and offset variables page this nested product list
       * inside each collection, not the outer product_collection list.
       */
      private val RESPONSE_FIELDS: Array<f.d.a.i.r> = arrayOf(
          f.d.a.i.r.g.f("__typename", "__typename", null, false,
              null),
          f.d.a.i.r.g.f("name", "name", null, false, null),
          f.d.a.i.r.g.b("id", "id", null, false,
              ColumnType.BIGINT, null),
          f.d.a.i.r.g.f("image", "image", null, true, null),
          f.d.a.i.r.g.b("store_id", "store_id", null, true,
              ColumnType.BIGINT, null),
          f.d.a.i.r.g.d(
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
       * The !! reads make __typename, name and id mandatory. image and storeId may come back null.
       */
      operator fun invoke(reader: f.d.a.i.w.o): ProductCollection = ProductCollection(
          __typename = reader.g(RESPONSE_FIELDS[0])!!,
          name = reader.g(RESPONSE_FIELDS[1])!!,
          id = reader.b(RESPONSE_FIELDS[2] as f.d.a.i.r.d_2)!!,
          image = reader.g(RESPONSE_FIELDS[3]),
          storeId = reader.b(RESPONSE_FIELDS[4] as
              f.d.a.i.r.d_2),
          product_collection_products = reader.h(RESPONSE_FIELDS[5]) { listReader ->
              listReader.b { reader0 ->
                  ProductCollectionProduct(reader0)
                }
              }!!.map { it!! }
        )
    }
  }

  /**
   * An entry can carry a null product and still stays in the list. Only a null entry is rejected.
   */
  class ProductCollectionProduct(
    val __typename: String,
    val product: Product?
  ) {
    fun marshaller(): f.d.a.i.w.n = object : f.d.a.i.w.n {
      override fun a(writer: f.d.a.i.w.p) {
        writer.f(RESPONSE_FIELDS[0], __typename)
        writer.c(RESPONSE_FIELDS[1], product?.marshaller())
      }
    }

    override fun toString(): String = "Product_collection_product(__typename=${__typename}, product=$product)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProductCollectionProduct) return false

      return this.__typename == other.__typename &&
          this.product == other.product
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (product?.hashCode() ?:
          0)
      return result
    }

    companion object {
      private val RESPONSE_FIELDS: Array<f.d.a.i.r> = arrayOf(
          f.d.a.i.r.g.f("__typename", "__typename", null, false,
              null),
          f.d.a.i.r.g.e("product", "product", null, true, null)
      )

      /**
       * __typename is mandatory, while a missing product is kept as null.
       */
      operator fun invoke(reader: f.d.a.i.w.o): ProductCollectionProduct = ProductCollectionProduct(
          __typename = reader.g(RESPONSE_FIELDS[0])!!,
          product = reader.c(RESPONSE_FIELDS[1]) { reader0 -> Product(reader0) }
        )
    }
  }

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
    fun marshaller(): f.d.a.i.w.n = object : f.d.a.i.w.n {
      override fun a(writer: f.d.a.i.w.p) {
        writer.f(RESPONSE_FIELDS[0], __typename)
        writer.b(RESPONSE_FIELDS[1] as f.d.a.i.r.d_2,
            discount)
        writer.b(RESPONSE_FIELDS[2] as f.d.a.i.r.d_2, id)
        writer.f(RESPONSE_FIELDS[3], name)
        writer.b(RESPONSE_FIELDS[4] as f.d.a.i.r.d_2,
            price)
        writer.b(RESPONSE_FIELDS[5] as f.d.a.i.r.d_2,
            specialPrice)
        writer.f(RESPONSE_FIELDS[6], unit)
        // veg is non-null but typed Any, so it goes through the custom-scalar path like the other
        // ColumnType fields.
        writer.b(RESPONSE_FIELDS[7] as f.d.a.i.r.d_2,
            veg)
        writer.f(RESPONSE_FIELDS[8], image)
        writer.b(RESPONSE_FIELDS[9] as f.d.a.i.r.d_2,
            maxQuantity)
        // This aggregate is never null, so its marshaller is always written.
        writer.c(RESPONSE_FIELDS[10],
            product_variations_aggregate.marshaller())
      }
    }

    override fun toString(): String =
        "Product(__typename=${__typename}, discount=$discount, id=$id, name=$name, price=$price, special_price=$specialPrice, unit=$unit, veg=$veg, image=$image, max_quantity=$maxQuantity, product_variations_aggregate=$product_variations_aggregate)"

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
      private val RESPONSE_FIELDS: Array<f.d.a.i.r> = arrayOf(
          f.d.a.i.r.g.f("__typename", "__typename", null, false,
              null),
          f.d.a.i.r.g.b("discount", "discount", null, true,
              ColumnType.NUMERIC, null),
          f.d.a.i.r.g.b("id", "id", null, false,
              ColumnType.BIGINT, null),
          f.d.a.i.r.g.f("name", "name", null, true, null),
          f.d.a.i.r.g.b("price", "price", null, true,
              ColumnType.FLOAT8, null),
          f.d.a.i.r.g.b("special_price", "special_price", null, true,
              ColumnType.FLOAT8, null),
          f.d.a.i.r.g.f("unit", "unit", null, true, null),
          f.d.a.i.r.g.b("veg", "veg", null, false,
              ColumnType.SMALLINT, null),
          f.d.a.i.r.g.f("image", "image", null, true, null),
          f.d.a.i.r.g.b("max_quantity", "max_quantity", null, true,
              ColumnType.SMALLINT, null),
          f.d.a.i.r.g.e(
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
       * id, veg and product_variations_aggregate are read with !!, so a product missing any of
       * them makes the whole response parse throw NullPointerException. Every other scalar here
       * may be null.
       */
      operator fun invoke(reader: f.d.a.i.w.o): Product = Product(
          __typename = reader.g(RESPONSE_FIELDS[0])!!,
          discount = reader.b(RESPONSE_FIELDS[1] as
              f.d.a.i.r.d_2),
          id = reader.b(RESPONSE_FIELDS[2] as f.d.a.i.r.d_2)!!,
          name = reader.g(RESPONSE_FIELDS[3]),
          price = reader.b(RESPONSE_FIELDS[4] as f.d.a.i.r.d_2),
          specialPrice = reader.b(RESPONSE_FIELDS[5] as
              f.d.a.i.r.d_2),
          unit = reader.g(RESPONSE_FIELDS[6]),
          veg = reader.b(RESPONSE_FIELDS[7] as f.d.a.i.r.d_2)!!,
          image = reader.g(RESPONSE_FIELDS[8]),
          maxQuantity = reader.b(RESPONSE_FIELDS[9] as
              f.d.a.i.r.d_2),
          product_variations_aggregate =
              reader.c(RESPONSE_FIELDS[10])
          { reader0 -> ProductVariationsAggregate(reader0) }!!)
    }
  }

  /**
   * Both aggregate and its count are nullable, so a product's variation count can be absent at two
   * levels.
   */
  class ProductVariationsAggregate(
    val __typename: String,
    val aggregate: Aggregate?
  ) {
    fun marshaller(): f.d.a.i.w.n = object : f.d.a.i.w.n {
      override fun a(writer: f.d.a.i.w.p) {
        writer.f(RESPONSE_FIELDS[0], __typename)
        writer.c(RESPONSE_FIELDS[1], aggregate?.marshaller())
      }
    }

    override fun toString(): String = "Product_variations_aggregate(__typename=${__typename}, aggregate=$aggregate)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProductVariationsAggregate) return false

      return this.__typename == other.__typename &&
          this.aggregate == other.aggregate
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (aggregate?.hashCode() ?: 0)
      return result
    }

    companion object {
      private val RESPONSE_FIELDS: Array<f.d.a.i.r> = arrayOf(
          f.d.a.i.r.g.f("__typename", "__typename", null, false,
              null),
          f.d.a.i.r.g.e("aggregate", "aggregate", null, true, null)
      )

      /**
       * __typename is mandatory. A missing aggregate becomes null rather than failing.
       */
      operator fun invoke(reader: f.d.a.i.w.o): ProductVariationsAggregate = ProductVariationsAggregate(
          __typename = reader.g(RESPONSE_FIELDS[0])!!,
          aggregate = reader.c(RESPONSE_FIELDS[1]) { reader0 -> Aggregate(reader0) }
        )
    }
  }

  class Aggregate(
    val __typename: String,
    val count: Int?
  ) {
    fun marshaller(): f.d.a.i.w.n = object : f.d.a.i.w.n {
      override fun a(writer: f.d.a.i.w.p) {
        writer.f(RESPONSE_FIELDS[0], __typename)
        writer.a(RESPONSE_FIELDS[1], count)
      }
    }

    override fun toString(): String = "Aggregate(__typename=${__typename}, count=$count)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Aggregate) return false

      return this.__typename == other.__typename &&
          this.count == other.count
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null count hashes as 0, the same as a count of 0, while equals still tells them apart.
      // With __typename hash t and count 3, the result is 31 * t + 3.
      result = 31 * result + (count ?: 0)
      return result
    }

    companion object {
      private val RESPONSE_FIELDS: Array<f.d.a.i.r> = arrayOf(
          f.d.a.i.r.g.f("__typename", "__typename", null, false,
              null),
          f.d.a.i.r.g.c("count", "count", null, true, null)
      )

      /**
       * count is read as a nullable Int, so an absent count stays null instead of becoming 0.
       */
      operator fun invoke(reader: f.d.a.i.w.o): Aggregate = Aggregate(
          __typename = reader.g(RESPONSE_FIELDS[0])!!,
          count = reader.d(RESPONSE_FIELDS[1])
        )
    }
  }

  companion object {
    private val OPERATION_NAME: f.d.a.i.o = object : f.d.a.i.o {
      override fun a(): String = "getStoreProductCollectionProducts"
    }

    /**
     * The ${'$'} pieces put a literal dollar sign into this raw string, which has no backslash
     * escape; trimMargin then strips each line up to and including its leading "|". Variable names
     * here must match the keys written by variables and the "variableName" entries in the field
     * argument maps.
     */
    private val QUERY_DOCUMENT: String = f.d.a.i.w.k_2.a("""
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
}
