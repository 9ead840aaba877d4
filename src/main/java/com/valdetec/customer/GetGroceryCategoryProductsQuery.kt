/*
 * Defines a GraphQL query for the Apollo client that fetches one page of products in a category
 * for a language, and the total count of products matching the same filter. The four constructor
 * arguments become the operation variables, which are exposed both as a map and through an
 * InputFieldMarshaller, and the request body is composed from the minified query document or the
 * operation id. A response is parsed by DataReader into Data, whose companion reads Product and
 * ProductsAggregate, and those read their nested aggregate types, each field by its position in
 * that type's own RESPONSE_FIELDS array. Every nested type also has a marshaller that writes the
 * same fields back in the same order, so readers, writers, field arrays and the query text must be
 * changed together.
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
 * Holds the four variables of one request. Two instances with equal id, offset, limit and lnCode
 * are equal and hash alike, so they behave as the same request in hash-based collections.
 */
class GetGroceryCategoryProductsQuery(
  val id: Any,
  val offset: Int,
  val limit: Int,
  val lnCode: String
) : Query<GetGroceryCategoryProductsQuery.Data, GetGroceryCategoryProductsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // A new map on each call, so a caller that mutates the returned map does not change later
      // results. The keys must match the $-variables in QUERY_DOCUMENT and the variableName
      // entries in the RESPONSE_FIELDS arrays.
      val result = mutableMapOf<String, Any>()
      result["id"] = id
      result["offset"] = offset
      result["limit"] = limit
      result["lnCode"] = lnCode
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writes the same four variables as valueMap(), in the same names; a variable added to one must be
      // added to the other.
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // id is typed Any and is written as a custom scalar tagged ColumnType.BIGINT, so the
          // scalar adapters in use decide its wire form. This matches the $id: bigint! declaration
          // in the query text.
          writer.writeCustom("id", ColumnType.BIGINT, this@GetGroceryCategoryProductsQuery.id)
          writer.writeInt("offset", this@GetGroceryCategoryProductsQuery.offset)
          writer.writeInt("limit", this@GetGroceryCategoryProductsQuery.limit)
          writer.writeString("lnCode", this@GetGroceryCategoryProductsQuery.lnCode)
        }
      }
    }
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun operationId(): String {
    // Identifies the operation when automatic persisted queries are used, where the body can carry
    // this id instead of the document text. It is a fixed literal and does not follow edits to
    // QUERY_DOCUMENT.
    return "b0f41a24369283f164e9477f7fbe5f1913c0b3771f153b923912dd6fcb81e0f4"
  }

  override fun name(): OperationName {
    return OPERATION
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // Delegates to Apollo's composer, which writes the operation name and the variables through
    // the marshaller above. Depending on the two flags, it also writes the query text and the
    // persisted-query extension.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return DataReader()
  }

  override fun wrapData(data: Data?): Data? {
    // wrapData passes through mapData, and mapData returns its argument unchanged. Parsed Data
    // therefore reaches callers exactly as it was read, including null.
    return mapData(data)
  }

  fun mapData(data: Data?): Data? {
    return data
  }

  override fun toString(): String {
    return "GetGroceryCategoryProductsQuery(id=${id}, offset=${offset}, limit=${limit}, lnCode=${lnCode})"
  }

  override fun equals(other: Any?): Boolean {
    return when {
            this === other -> true
            other !is GetGroceryCategoryProductsQuery -> false
            // id is Any, so this uses the equals of its runtime type. A Long id and a BigInteger
            // or String id holding the same number compare unequal, so both instances must carry
            // the same type.
            id != other.id -> false
            offset != other.offset -> false
            limit != other.limit -> false
            lnCode != other.lnCode -> false
      else -> true
    }
  }

  override fun hashCode(): Int {
    // Standard 31-multiplier hash over the same fields that equals compares, where offset and
    // limit are added as their own values. For example, id hash 1, offset 0, limit 20 and lnCode
    // hash 5 give 1, then 31, then 981, then 30416. Int arithmetic wraps silently on overflow.
    var result = id.hashCode()
    result = 31 * result + offset
    result = 31 * result + limit
    result = 31 * result + lnCode.hashCode()
    return result
  }

  /**
   * Root of the response. products is one page, limited and offset, while productsAggregate counts
   * the same filter without limit or offset, so its count can exceed products.size.
   */
  data class Data(
    val products: List<Product>,
    val productsAggregate: ProductsAggregate
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // Index 0 of RESPONSE_FIELDS is products and index 1 is products_aggregate, the same
          // order the reader uses.
          writer.writeList(
            RESPONSE_FIELDS[0],
            products,
            ProductListWriter
          )
          writer.writeObject(RESPONSE_FIELDS[1], productsAggregate.marshaller())
        }
      }
    }

    // Uses the GraphQL field names in the string form
    override fun toString(): String {
      return "Data(products=${products}, products_aggregate=${productsAggregate})"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField>

      /**
       * A shared, stateless writer for the products list. A null list writes no items, although
       * Data.products itself is non-null.
       */
      private object ProductListWriter : Function2<List<Product>?, ResponseWriter.ListItemWriter, Unit> {
        override fun invoke(
          list: List<Product>?,
          listItemWriter: ResponseWriter.ListItemWriter
        ) {
          list?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }

      operator fun invoke(reader: ResponseReader): Data {
        // readList returns null when the field is null or missing, and its elements may be null.
        // Both !! steps turn such a response into a NullPointerException during parsing instead of
        // a Data with holes.
        val products = reader.readList<Product>(RESPONSE_FIELDS[0], object : Function1<ResponseReader.ListItemReader, Product> {
          override fun invoke(listItemReader: ResponseReader.ListItemReader): Product =
                  listItemReader.readObject<Product>(object : Function1<ResponseReader, Product> {
            override fun invoke(reader: ResponseReader): Product {
              return Product.Companion(reader)
            }
          })
        })!!.map { it!! }
        // products_aggregate is declared non-optional in RESPONSE_FIELDS, so a null here also
        // fails with a NullPointerException.
        val productsAggregate =
                reader.readObject<ProductsAggregate>(RESPONSE_FIELDS[1], object :
                Function1<ResponseReader,
                        ProductsAggregate> {
          override fun invoke(reader: ResponseReader): ProductsAggregate {
            return ProductsAggregate.Companion(reader)
          }
        })!!
        return Data(products = products, productsAggregate = productsAggregate)
      }

      init {
        // The arguments repeat the filter of the query text as nested maps. A map with kind
        // Variable and a variableName refers to an operation variable, which Apollo resolves
        // against valueMap, for instance when it builds cache keys. Two queries that differ only
        // in offset therefore resolve to different arguments for products but to the same
        // arguments for products_aggregate, which has no limit or offset.
        RESPONSE_FIELDS = arrayOf(
          ResponseField.forList(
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
        
          ResponseField.forObject(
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
   * One product row. The fields typed Any hold whatever the scalar adapter returns for the
   * ColumnType given to each entry. Each field is nullable exactly when its RESPONSE_FIELDS entry
   * is optional.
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
     * ResponseField.CustomTypeField are exactly those built with ResponseField.forCustomType. If an entry built another way lands
     * on a cast index, the cast fails at run time.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], description)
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
          writer.writeObject(
            RESPONSE_FIELDS[14],
                    product_variations_aggregate.marshaller()
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField>
      
      operator fun invoke(reader: ResponseReader): Product {
        // Fields are read in index order. The !! on __typename, id, veg, min_quantity and
        // product_variations_aggregate matches the entries declared non-optional, so a server null
        // on any of them aborts parsing with a NullPointerException.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val description = reader.readString(RESPONSE_FIELDS[1])
        val discount = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val image = reader.readString(RESPONSE_FIELDS[4])
        val name = reader.readString(RESPONSE_FIELDS[5])
        val price = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        val price_formatted = reader.readString(RESPONSE_FIELDS[7])
        val special_price = reader.readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
        val special_price_formatted = reader.readString(RESPONSE_FIELDS[9])
        val unit = reader.readString(RESPONSE_FIELDS[10])
        val veg = reader.readCustomType<Any>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)!!
        val max_quantity = reader.readCustomType<Any>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)
        val min_quantity = reader.readCustomType<Any>(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField)!!
        val product_variations_aggregate =
                reader.readObject<ProductVariationsAggregate>(RESPONSE_FIELDS[14], object :
                Function1<ResponseReader,
                        ProductVariationsAggregate> {
          override fun invoke(reader: ResponseReader): ProductVariationsAggregate {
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
        // The order here is the contract for the indexes used by marshaller and invoke. Entries 2,
        // 3, 6, 8, 11, 12 and 13 are the custom-type entries that the casts rely on.
        RESPONSE_FIELDS = arrayOf(
          ResponseField.forString(
            "__typename", "__typename",
            null,
            false,
            null
          ),
          ResponseField.forString(
            "description", "description",
            null,
            true,
            null
          ),
          ResponseField.forCustomType(
            "discount", "discount",
            null,
            true,
            ColumnType.NUMERIC,
            null
          ),
          ResponseField.forCustomType(
            "id", "id",
            null,
            false,
            ColumnType.BIGINT,
            null
          ),
          ResponseField.forString(
            "image", "image",
            null,
            true,
            null
          ),
          ResponseField.forString(
            "name", "name",
            null,
            true,
            null
          ),
          ResponseField.forCustomType(
            "price", "price",
            null,
            true,
            ColumnType.FLOAT8,
            null
          ),
          ResponseField.forString(
            "price_formatted", "price_formatted",
            null,
            true,
            null
          ),
          ResponseField.forCustomType(
            "special_price", "special_price",
            null,
            true,
            ColumnType.FLOAT8,
            null
          ),
          ResponseField.forString(
            "special_price_formatted", "special_price_formatted",
            null,
            true,
            null
          ),
          ResponseField.forString(
            "unit", "unit",
            null,
            true,
            null
          ),
          ResponseField.forCustomType(
            "veg", "veg",
            null,
            false,
            ColumnType.SMALLINT,
            null
          ),
          ResponseField.forCustomType(
            "max_quantity", "max_quantity",
            null,
            true,
            ColumnType.SMALLINT,
            null
          ),
          ResponseField.forCustomType(
            "min_quantity", "min_quantity",
            null,
            false,
            ColumnType.SMALLINT,
            null
          ),
          ResponseField.forObject(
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
   * Variation count for one product. aggregate is optional, so a product without it keeps a null
   * aggregate, and the marshaller then writes null for that field.
   */
  data class ProductVariationsAggregate(
    val __typename: String,
    val aggregate: Aggregate?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], aggregate?.marshaller())
        }
      }
    }

    // Uses the GraphQL type name in the string form
    override fun toString(): String {
      return "Product_variations_aggregate(__typename=${__typename}, aggregate=${aggregate})"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField>

      operator fun invoke(reader: ResponseReader): ProductVariationsAggregate {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // There is no !! here because aggregate is declared optional, so a null or missing object
        // stays null.
        val aggregate = reader.readObject<Aggregate>(RESPONSE_FIELDS[1], object :
                Function1<ResponseReader,
                        Aggregate> {
          override fun invoke(reader: ResponseReader): Aggregate {
            return Aggregate.Companion(reader)
          }
        })
        return ProductVariationsAggregate(__typename = __typename, aggregate = aggregate)
      }

      init {
        RESPONSE_FIELDS = arrayOf(
          ResponseField.forString(
            "__typename", "__typename",
            null,
            false,
            null
          ),
          ResponseField.forObject(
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
   * Count object under product_variations_aggregate. count is optional and is read as a nullable
   * Int.
   */
  data class Aggregate(
    val __typename: String,
    val count: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], count)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField>

      operator fun invoke(reader: ResponseReader): Aggregate {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val count = reader.readInt(RESPONSE_FIELDS[1])
        return Aggregate(__typename = __typename, count = count)
      }

      init {
        RESPONSE_FIELDS = arrayOf(
          ResponseField.forString(
            "__typename", "__typename",
            null,
            false,
            null
          ),
          ResponseField.forInt(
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
   * Total for the whole filter. It has the same shape as ProductVariationsAggregate but uses its
   * own classes, so the two nestings can change independently.
   */
  data class ProductsAggregate(
    val __typename: String,
    val aggregate: AggregateCount?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], aggregate?.marshaller())
        }
      }
    }

    // Uses the GraphQL type name in the string form
    override fun toString(): String {
      // Like Data.toString, this prints the GraphQL field name rather than the Kotlin class name.
      return "Products_aggregate(__typename=${__typename}, aggregate=${aggregate})"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField>
      
      operator fun invoke(reader: ResponseReader): ProductsAggregate {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val aggregate = reader.readObject<AggregateCount>(RESPONSE_FIELDS[1], object :
                Function1<ResponseReader,
                        AggregateCount> {
          override fun invoke(reader: ResponseReader): AggregateCount {
            return AggregateCount.Companion(reader)
          }
        })
        return ProductsAggregate(__typename = __typename, aggregate = aggregate)
      }

      init {
        RESPONSE_FIELDS = arrayOf(
          ResponseField.forString(
            "__typename", "__typename",
            null,
            false,
            null
          ),
          ResponseField.forObject(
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
   * Same fields as Aggregate, but a separate type because it sits under products_aggregate rather
   * than under each product.
   */
  data class AggregateCount(
    val __typename: String,
    val count: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], count)
        }
      }
    }

    // Uses the GraphQL type name in the string form
    override fun toString(): String {
      // The printed name differs from the class name, so log output will not show AggregateCount.
      return "Aggregate1(__typename=${__typename}, count=${count})"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField>

      operator fun invoke(reader: ResponseReader): AggregateCount {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val count = reader.readInt(RESPONSE_FIELDS[1])
        return AggregateCount(__typename = __typename, count = count)
      }

      init {
        RESPONSE_FIELDS = arrayOf(
          ResponseField.forString(
            "__typename", "__typename",
            null,
            false,
            null
          ),
          ResponseField.forInt(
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
   * Entry point that responseFieldMapper uses for every parse. A new, stateless instance is
   * created on each call, and it hands the root reader to Data's companion.
   */
  class DataReader : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
        return Data.Companion(responseReader)
    }
  }

  /**
   * The selections in QUERY_DOCUMENT must match the RESPONSE_FIELDS arrays field for field. A
   * field in the arrays but not in the text is absent from the response, and the non-null reads
   * fail on it.
   */
  companion object {
    // Minified once when the class is loaded
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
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

    /**
     * Returned by name() and used by the request composer as the operation name. It matches the
     * name declared in the query text.
     */
    private val OPERATION: OperationName = object : OperationName {
      override fun name(): String {
        return "getGroceryCategoryProducts"
      }
    }
  }

  /**
   * Parses a response stream against this query's mapper. The given adapters convert the
   * custom-type fields.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetGroceryCategoryProductsQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer and delegates to the stream overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetGroceryCategoryProductsQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetGroceryCategoryProductsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetGroceryCategoryProductsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text without the persisted-query flag, the same as calling the
   * three-argument overload with false and true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
