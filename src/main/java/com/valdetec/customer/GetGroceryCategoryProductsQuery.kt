package com.valdetec.customer

import com.valdetec.customer.v1.ColumnType

class GetGroceryCategoryProductsQuery(
  val id: Any,
  val offset: Int,
  val limit: Int,
  val lnCode: String
) : f.d.a.i.p<GetGroceryCategoryProductsQuery.Data, GetGroceryCategoryProductsQuery.Data, f.d.a.i.m.b> {
  @Transient
  private val variables: f.d.a.i.m.b = object : f.d.a.i.m.b() {
    // Keys must match the $id, $offset, $limit and $lnCode variables declared in QUERY_DOCUMENT,
    // or the server sees the variable as missing.
    override fun c(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["id"] = id
      result["offset"] = offset
      result["limit"] = limit
      result["lnCode"] = lnCode
      return result
    }

    override fun b(): f.d.a.i.w.f {
      // Writes the same four variables as c(), in the same names; a variable added to one must be
      // added to the other.
      return object : f.d.a.i.w.f {
        override fun a(writer: f.d.a.i.w.g) {
          // id is typed Any, so it is passed with ColumnType.BIGINT to match the bigint! declared
          // for $id in the query.
          writer.c("id", ColumnType.BIGINT, this@GetGroceryCategoryProductsQuery.id)
          writer.b("offset", this@GetGroceryCategoryProductsQuery.offset)
          writer.b("limit", this@GetGroceryCategoryProductsQuery.limit)
          writer.a("lnCode", this@GetGroceryCategoryProductsQuery.lnCode)
        }
      }
    }
  }

  override fun e(): String {
    return QUERY_DOCUMENT
  }

  override fun c(): String {
    return "b0f41a24369283f164e9477f7fbe5f1913c0b3771f153b923912dd6fcb81e0f4"
  }

  /**
   * The returned name must stay equal to the operation name in QUERY_DOCUMENT.
   */
  override fun a(): f.d.a.i.o {
    return OPERATION
  }

  override fun b(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: f.d.a.i.t
  ): k.i {
    return f.d.a.i.w.h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun g(): f.d.a.i.m.b {
    return variables
  }

  override fun d(): f.d.a.i.w.m<Data> {
    return DataReader()
  }

  override fun f(data: Data?): Data? {
    return mapData(data)
  }

  /**
   * Returns the parsed data unchanged; null in gives null out.
   */
  fun mapData(data: Data?): Data? {
    return data
  }

  override fun toString(): String {
    return "GetGroceryCategoryProductsQuery(id=${id}, offset=${offset}, limit=${limit}, lnCode=${lnCode})"
  }

  /**
   * Compares the same four properties that hashCode mixes, so equal queries always hash alike.
   */
  override fun equals(other: Any?): Boolean {
    return when {
            this === other -> true
            other !is GetGroceryCategoryProductsQuery -> false
            id != other.id -> false
            offset != other.offset -> false
            limit != other.limit -> false
            lnCode != other.lnCode -> false
      else -> true
    }
  }

  override fun hashCode(): Int {
    // For example, with id.hashCode() = 1, offset = 0 and limit = 20, this gives 1, then 31, then
    // 981, then 30411 + lnCode.hashCode(). Int overflow simply wraps.
    var result = id.hashCode()
    result = 31 * result + offset
    result = 31 * result + limit
    result = 31 * result + lnCode.hashCode()
    return result
  }

  /**
   * The two fields share one filter. products is one page cut by limit and offset.
   * productsAggregate has no limit or offset, so its count covers every matching product.
   */
  data class Data(
    val products: List<Product>,
    val productsAggregate: ProductsAggregate
  ) : f.d.a.i.m.a {
    override fun a(): f.d.a.i.w.n {
      return object : f.d.a.i.w.n {
        override fun a(writer: f.d.a.i.w.p) {
          writer.d(
            RESPONSE_FIELDS[0],
            products,
            ProductListWriter
          )
          writer.c(RESPONSE_FIELDS[1], productsAggregate.marshaller())
        }
      }
    }

    // Uses the GraphQL field names in the string form
    override fun toString(): String {
      return "Data(products=${products}, products_aggregate=${productsAggregate})"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<f.d.a.i.r>

      /**
       * A null list writes no items rather than failing.
       */
      private object ProductListWriter : Function2<List<Product>?, f.d.a.i.w.p.b, Unit> {
        override fun invoke(
          list: List<Product>?,
          listItemWriter: f.d.a.i.w.p.b
        ) {
          list?.forEach { value ->
            listItemWriter.a(value.marshaller())
          }
        }
      }

      /**
       * Both fields are required. A null products list, a null item in it, or a null
       * products_aggregate throws NullPointerException from the !! calls. The whole Data is then
       * lost, not only the bad item.
       */
      operator fun invoke(reader: f.d.a.i.w.o): Data {
        val products = reader.h<Product>(RESPONSE_FIELDS[0], object : Function1<f.d.a.i.w.o.b, Product> {
          override fun invoke(listItemReader: f.d.a.i.w.o.b): Product =
                  listItemReader.b<Product>(object : Function1<f.d.a.i.w.o, Product> {
            override fun invoke(reader: f.d.a.i.w.o): Product {
              return Product.Companion(reader)
            }
          })
        })!!.map { it!! }
        val productsAggregate =
                reader.c<ProductsAggregate>(RESPONSE_FIELDS[1], object :
                Function1<f.d.a.i.w.o,
                        ProductsAggregate> {
          override fun invoke(reader: f.d.a.i.w.o): ProductsAggregate {
            return ProductsAggregate.Companion(reader)
          }
        })!!
        return Data(products = products, productsAggregate = productsAggregate)
      }

      init {
        // Order is fixed: index 0 must be products and index 1 products_aggregate, since the
        // marshaller and reader address them by position.
        RESPONSE_FIELDS = arrayOf(
          f.d.a.i.r.b.d(
            "products", "products",
            mapOf(
              "where" to mapOf(
                "product_to_categories" to mapOf(
                  "category_id" to mapOf(
                    "_eq" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "id"
                    )
                  ),
                  "language" to mapOf(
                    "code" to mapOf("_eq" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "lnCode"
                    ))
                  )
                ),
                "status" to mapOf(
                  "_eq" to "true"
                )
              ),
              "limit" to mapOf("kind" to "Variable","variableName" to "limit"),
              "offset" to mapOf("kind" to "Variable","variableName" to "offset")
            ),
            false,
            null
          ),
        
          f.d.a.i.r.b.e(
            "products_aggregate",
                    "products_aggregate",
            mapOf(
              "where" to mapOf(
                "product_to_categories" to mapOf(
                  "category_id" to mapOf(
                    "_eq" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "id"
                    )
                  ),
                  "language" to mapOf(
                    "code" to mapOf("_eq" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "lnCode"
                    ))
                  )
                ),
                "status" to mapOf(
                  "_eq" to "true"
                )
              )
            ),
            false,
            null
          )
        )
      }
    }
  }

  /**
   * Only __typename, id, veg, min_quantity and product_variations_aggregate are non-null. The
   * custom-typed fields are held as Any, so callers must convert price, discount and quantities
   * themselves.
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
    val product_variations_aggregate: ProductVariationsAggregate
  ) {
    /**
     * Each index must point at the field of the same name in RESPONSE_FIELDS. The indexes cast to
     * f.d.a.i.r.d are exactly those built with f.d.a.i.r.b.b. If an entry built another way lands
     * on a cast index, the cast fails at run time.
     */
    fun marshaller(): f.d.a.i.w.n {
      return object : f.d.a.i.w.n {
        override fun a(writer: f.d.a.i.w.p) {
          writer.f(RESPONSE_FIELDS[0], __typename)
          writer.f(RESPONSE_FIELDS[1], description)
          writer.b(RESPONSE_FIELDS[2] as f.d.a.i.r.d, discount)
          writer.b(RESPONSE_FIELDS[3] as f.d.a.i.r.d, id)
          writer.f(RESPONSE_FIELDS[4], image)
          writer.f(RESPONSE_FIELDS[5], name)
          writer.b(RESPONSE_FIELDS[6] as f.d.a.i.r.d, price)
          writer.f(RESPONSE_FIELDS[7], price_formatted)
          writer.b(RESPONSE_FIELDS[8] as f.d.a.i.r.d, special_price)
          writer.f(RESPONSE_FIELDS[9], special_price_formatted)
          writer.f(RESPONSE_FIELDS[10], unit)
          writer.b(RESPONSE_FIELDS[11] as f.d.a.i.r.d, veg)
          writer.b(RESPONSE_FIELDS[12] as f.d.a.i.r.d, max_quantity)
          writer.b(RESPONSE_FIELDS[13] as f.d.a.i.r.d, min_quantity)
          writer.c(
            RESPONSE_FIELDS[14],
                    product_variations_aggregate.marshaller()
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<f.d.a.i.r>
      
      /**
       * A null __typename, id, veg, min_quantity or product_variations_aggregate throws
       * NullPointerException and fails the whole response. Other fields may be null.
       */
      operator fun invoke(reader: f.d.a.i.w.o): Product {
        val __typename = reader.g(RESPONSE_FIELDS[0])!!
        val description = reader.g(RESPONSE_FIELDS[1])
        val discount = reader.b<Any>(RESPONSE_FIELDS[2] as f.d.a.i.r.d)
        val id = reader.b<Any>(RESPONSE_FIELDS[3] as f.d.a.i.r.d)!!
        val image = reader.g(RESPONSE_FIELDS[4])
        val name = reader.g(RESPONSE_FIELDS[5])
        val price = reader.b<Any>(RESPONSE_FIELDS[6] as f.d.a.i.r.d)
        val price_formatted = reader.g(RESPONSE_FIELDS[7])
        val special_price = reader.b<Any>(RESPONSE_FIELDS[8] as f.d.a.i.r.d)
        val special_price_formatted = reader.g(RESPONSE_FIELDS[9])
        val unit = reader.g(RESPONSE_FIELDS[10])
        val veg = reader.b<Any>(RESPONSE_FIELDS[11] as f.d.a.i.r.d)!!
        val max_quantity = reader.b<Any>(RESPONSE_FIELDS[12] as f.d.a.i.r.d)
        val min_quantity = reader.b<Any>(RESPONSE_FIELDS[13] as f.d.a.i.r.d)!!
        val product_variations_aggregate =
                reader.c<ProductVariationsAggregate>(RESPONSE_FIELDS[14], object :
                Function1<f.d.a.i.w.o,
                        ProductVariationsAggregate> {
          override fun invoke(reader: f.d.a.i.w.o): ProductVariationsAggregate {
            return ProductVariationsAggregate.Companion(reader)
          }
        })!!
        return Product(
          __typename = __typename,
          description = description,
          discount = discount,
          id = id,
          image = image,
          name = name,
          price = price,
          price_formatted = price_formatted,
          special_price = special_price,
          special_price_formatted = special_price_formatted,
          unit = unit,
          veg = veg,
          max_quantity = max_quantity,
          min_quantity = min_quantity,
          product_variations_aggregate = product_variations_aggregate
        )
      }

      init {
        // Entry order defines the indexes 0 to 14 used by marshaller and invoke. Insert new fields
        // at the end, or renumber every index in both methods.
        RESPONSE_FIELDS = arrayOf(
          f.d.a.i.r.b.f(
            "__typename", "__typename",
            null,
            false,
            null
          ),
          f.d.a.i.r.b.f(
            "description", "description",
            null,
            true,
            null
          ),
          f.d.a.i.r.b.b(
            "discount", "discount",
            null,
            true,
            ColumnType.NUMERIC,
            null
          ),
          f.d.a.i.r.b.b(
            "id", "id",
            null,
            false,
            ColumnType.BIGINT,
            null
          ),
          f.d.a.i.r.b.f(
            "image", "image",
            null,
            true,
            null
          ),
          f.d.a.i.r.b.f(
            "name", "name",
            null,
            true,
            null
          ),
          f.d.a.i.r.b.b(
            "price", "price",
            null,
            true,
            ColumnType.FLOAT8,
            null
          ),
          f.d.a.i.r.b.f(
            "price_formatted", "price_formatted",
            null,
            true,
            null
          ),
          f.d.a.i.r.b.b(
            "special_price", "special_price",
            null,
            true,
            ColumnType.FLOAT8,
            null
          ),
          f.d.a.i.r.b.f(
            "special_price_formatted", "special_price_formatted",
            null,
            true,
            null
          ),
          f.d.a.i.r.b.f(
            "unit", "unit",
            null,
            true,
            null
          ),
          f.d.a.i.r.b.b(
            "veg", "veg",
            null,
            false,
            ColumnType.SMALLINT,
            null
          ),
          f.d.a.i.r.b.b(
            "max_quantity", "max_quantity",
            null,
            true,
            ColumnType.SMALLINT,
            null
          ),
          f.d.a.i.r.b.b(
            "min_quantity", "min_quantity",
            null,
            false,
            ColumnType.SMALLINT,
            null
          ),
          f.d.a.i.r.b.e(
            "product_variations_aggregate",
            "product_variations_aggregate",
            null,
            false,
            null
          )
        )
      }
    }
  }

  /**
   * aggregate is nullable. The reader keeps a null without !!, and the marshaller writes it as
   * null through ?..
   */
  data class ProductVariationsAggregate(
    val __typename: String,
    val aggregate: Aggregate?
  ) {
    fun marshaller(): f.d.a.i.w.n {
      return object : f.d.a.i.w.n {
        override fun a(writer: f.d.a.i.w.p) {
          writer.f(RESPONSE_FIELDS[0], __typename)
          // A null aggregate is passed on as null instead of skipping the field.
          writer.c(RESPONSE_FIELDS[1], aggregate?.marshaller())
        }
      }
    }

    // Uses the GraphQL type name in the string form
    override fun toString(): String {
      return "Product_variations_aggregate(__typename=${__typename}, aggregate=${aggregate})"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<f.d.a.i.r>

      operator fun invoke(reader: f.d.a.i.w.o): ProductVariationsAggregate {
        val __typename = reader.g(RESPONSE_FIELDS[0])!!
        val aggregate = reader.c<Aggregate>(RESPONSE_FIELDS[1], object :
                Function1<f.d.a.i.w.o,
                        Aggregate> {
          override fun invoke(reader: f.d.a.i.w.o): Aggregate {
            return Aggregate.Companion(reader)
          }
        })
        return ProductVariationsAggregate(__typename = __typename, aggregate = aggregate)
      }

      init {
        RESPONSE_FIELDS = arrayOf(
          f.d.a.i.r.b.f(
            "__typename", "__typename",
            null,
            false,
            null
          ),
          f.d.a.i.r.b.e(
            "aggregate", "aggregate",
            null,
            true,
            null
          )
        )
      }
    }
  }

  /**
   * Same shape as AggregateCount but a separate type, because it belongs to
   * product_variations_aggregate. Changes to one do not carry over to the other.
   */
  data class Aggregate(
    val __typename: String,
    val count: Int?
  ) {
    fun marshaller(): f.d.a.i.w.n {
      return object : f.d.a.i.w.n {
        override fun a(writer: f.d.a.i.w.p) {
          writer.f(RESPONSE_FIELDS[0], __typename)
          writer.a(RESPONSE_FIELDS[1], count)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<f.d.a.i.r>

      operator fun invoke(reader: f.d.a.i.w.o): Aggregate {
        val __typename = reader.g(RESPONSE_FIELDS[0])!!
        // count is nullable, so a missing count stays null rather than becoming 0.
        val count = reader.d(RESPONSE_FIELDS[1])
        return Aggregate(__typename = __typename, count = count)
      }

      init {
        RESPONSE_FIELDS = arrayOf(
          f.d.a.i.r.b.f(
            "__typename", "__typename",
            null,
            false,
            null
          ),
          f.d.a.i.r.b.c(
            "count", "count",
            null,
            true,
            null
          )
        )
      }
    }
  }

  /**
   * The aggregate count here is the total for the category and language, not the size of the
   * current page.
   */
  data class ProductsAggregate(
    val __typename: String,
    val aggregate: AggregateCount?
  ) {
    fun marshaller(): f.d.a.i.w.n {
      return object : f.d.a.i.w.n {
        override fun a(writer: f.d.a.i.w.p) {
          writer.f(RESPONSE_FIELDS[0], __typename)
          writer.c(RESPONSE_FIELDS[1], aggregate?.marshaller())
        }
      }
    }

    // Uses the GraphQL type name in the string form
    override fun toString(): String {
      return "Products_aggregate(__typename=${__typename}, aggregate=${aggregate})"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<f.d.a.i.r>
      
      operator fun invoke(reader: f.d.a.i.w.o): ProductsAggregate {
        val __typename = reader.g(RESPONSE_FIELDS[0])!!
        val aggregate = reader.c<AggregateCount>(RESPONSE_FIELDS[1], object :
                Function1<f.d.a.i.w.o,
                        AggregateCount> {
          override fun invoke(reader: f.d.a.i.w.o): AggregateCount {
            return AggregateCount.Companion(reader)
          }
        })
        return ProductsAggregate(__typename = __typename, aggregate = aggregate)
      }

      init {
        RESPONSE_FIELDS = arrayOf(
          f.d.a.i.r.b.f(
            "__typename", "__typename",
            null,
            false,
            null
          ),
          f.d.a.i.r.b.e(
            "aggregate", "aggregate",
            null,
            true,
            null
          )
        )
      }
    }
  }

  /**
   * Used only under ProductsAggregate; Aggregate serves the per-product variations.
   */
  data class AggregateCount(
    val __typename: String,
    val count: Int?
  ) {
    fun marshaller(): f.d.a.i.w.n {
      return object : f.d.a.i.w.n {
        override fun a(writer: f.d.a.i.w.p) {
          writer.f(RESPONSE_FIELDS[0], __typename)
          writer.a(RESPONSE_FIELDS[1], count)
        }
      }
    }

    // Uses the GraphQL type name in the string form
    override fun toString(): String {
      return "Aggregate1(__typename=${__typename}, count=${count})"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<f.d.a.i.r>

      operator fun invoke(reader: f.d.a.i.w.o): AggregateCount {
        val __typename = reader.g(RESPONSE_FIELDS[0])!!
        val count = reader.d(RESPONSE_FIELDS[1])
        return AggregateCount(__typename = __typename, count = count)
      }

      init {
        RESPONSE_FIELDS = arrayOf(
          f.d.a.i.r.b.f(
            "__typename", "__typename",
            null,
            false,
            null
          ),
          f.d.a.i.r.b.c(
            "count", "count",
            null,
            true,
            null
          )
        )
      }
    }
  }

  /**
   * Parses from the root Data fields, so every required field below must be present for a result
   * to be returned.
   */
  class DataReader : f.d.a.i.w.m<Data> {
    override fun a(responseReader: f.d.a.i.w.o): Data {
        return Data.Companion(responseReader)
    }
  }

  companion object {
    // Minified once when the class is loaded
    private val QUERY_DOCUMENT: String = f.d.a.i.w.k.a(
      "query getGroceryCategoryProducts(\$id: bigint!, \$offset:Int!, \$limit:Int!, \$lnCode:String!) {\n" +
      "  products(where: {product_to_categories: {category_id: {_eq: \$id}, language: {code: {_eq: \$lnCode}}}," +
      " status: {_eq: true}}, limit: \$limit, offset: \$offset) {\n" +
      "    __typename\n" +
      "    description\n" +
      "    discount\n" +
      "    id\n" +
      "    image\n" +
      "    name\n" +
      "    price\n" +
      "    price_formatted\n" +
      "    special_price\n" +
      "    special_price_formatted\n" +
      "    unit\n" +
      "    veg\n" +
      "    max_quantity\n" +
      "    min_quantity\n" +
      "    product_variations_aggregate {\n" +
      "      __typename\n" +
      "      aggregate {\n" +
      "        __typename\n" +
      "        count\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "  products_aggregate(where: {product_to_categories: {category_id: {_eq: \$id}, language: {code:" +
      " {_eq: \$lnCode}}}, status: {_eq: true}}) {\n" +
      "    __typename\n" +
      "    aggregate {\n" +
      "      __typename\n" +
      "      count\n" +
      "    }\n" +
      "  }\n" +
      "}"
    )

    private val OPERATION: f.d.a.i.o = object : f.d.a.i.o {
      override fun a(): String {
        return "getGroceryCategoryProducts"
      }
    }
  }
}
