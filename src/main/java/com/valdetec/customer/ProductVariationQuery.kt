/*
 * Builds and parses one GraphQL query that sends a product id and a language code and returns the
 * matching product variations, each with an optional product record. The variables object gives
 * the request its values and writes them through a marshaller. The composeRequestBody overloads
 * and OperationRequestBodyComposer turn the query into a request body. Every parse overload ends
 * in SimpleOperationResponseParser, which reads the response through responseFieldMapper: Data
 * reads ProductVariation, which reads Product. In each nested type, the RESPONSE_FIELDS array is
 * indexed by position both when reading and when writing, so its order is a shared contract.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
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

/** GraphQL query `GetProductVarition`: the variations of a product in the given language. */
data class ProductVariationQuery (
    val categoryId: Any,
    val lnCode: String
  ) : Query<ProductVariationQuery.Data, ProductVariationQuery.Data, Operation.Variables>
  {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the $categoryId and $lnCode names declared in QUERY_DOCUMENT; both values
    // are non-null because the constructor parameters are non-null.
    override fun valueMap(): Map<String, Any> { var builder = mutableMapOf<String, Any>();
 builder.put("categoryId", categoryId) ; builder.put("lnCode", lnCode) ; return builder }
    // categoryId goes out as a BIGINT custom scalar, so the ScalarTypeAdapters passed to
    // composeRequestBody decide how it appears in JSON; lnCode is written as a plain string.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        writer ->  
        writer.writeCustom("categoryId", ColumnType.BIGINT, categoryId)
        writer.writeString("lnCode", lnCode) }
    }
  
  }

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Passes the caller's flags through unchanged, whereas the no-flag overloads further down always
   * use false and true.
   */
  public override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Constant id for persisted queries; it is not computed from QUERY_DOCUMENT, so editing the
   * document leaves this value unchanged.
   */
  public override fun operationId(): String {
    return "56b447bf588fcb13192e62319645079ee3781eb4e339fe20d8699d15f61f76e1"
  }

  public override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Identity, because this query's raw data type and wrapped data type are both Data.
   */
  public override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * The parser calls this with the root reader; all parsing goes through Data.invoke.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { Data.invoke(it) }
  }

  /**
   * With categoryId 5 and lnCode "en" this returns "GetProductVaritionQuery(categoryId=5,
   * lnCode=en)".
   */
  override fun toString(): String {
    return "GetProductVaritionQuery(categoryId=" + categoryId + ", lnCode=" + lnCode + ")"
  }

  /**
   * Custom-scalar fields are typed Any because their values come from ScalarTypeAdapters; only
   * __typename, id and veg are non-null.
   */
  data class Product (
      val __typename: String,
      val description: String?,
      val discount: Any?,
      val id: Any,
      val veg: Any,
      val image: String?,
      val max_quantity: Any?,
      val name: String?,
      val price: Any?,
      val special_price: Any?,
      val unit: String?
    ) {
    /**
     * Writes each field back at the same RESPONSE_FIELDS index that invoke reads it from, so
     * reordering the array means updating both.
     */
    public fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->  
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], description)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, discount)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, veg)
        writer.writeString(RESPONSE_FIELDS[5], image)
        writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, max_quantity)
        writer.writeString(RESPONSE_FIELDS[7], name)
        writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, price)
        writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, special_price)
        writer.writeString(RESPONSE_FIELDS[10], unit) }
    }
  
    public companion object {
      /**
       * The fifth argument marks a field as optional: false only for __typename, id and veg, and
       * the !! reads in invoke depend on this. ColumnType sets which scalar adapter is used.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forString("description",
                    "description", null, true, null), ResponseField.forCustomType("discount",
                    "discount", null, true, ColumnType.NUMERIC,
          null), ResponseField.forCustomType("id", "id", null, false,
          ColumnType.BIGINT, null), ResponseField.forCustomType("veg", "veg"
          , null, false, ColumnType.SMALLINT, null),
          ResponseField.forString("image", "image", null, true, null),
          ResponseField.forCustomType("max_quantity", "max_quantity", null, true,
          ColumnType.SMALLINT, null), ResponseField.forString("name", "name",
          null, true, null), ResponseField.forCustomType("price", "price", null, true,
          ColumnType.FLOAT8, null), ResponseField.forCustomType("special_price",
          "special_price", null, true, ColumnType.FLOAT8, null),
          ResponseField.forString("unit", "unit", null, true, null))

      /**
       * The casts cannot fail because those indexes were built with forCustomType. The !! calls
       * throw NullPointerException if the response has null for a non-optional field.
       */
      public operator fun invoke(reader: ResponseReader): Product {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val description = reader.readString(RESPONSE_FIELDS[1])
        val discount = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val veg = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        val image = reader.readString(RESPONSE_FIELDS[5])
        val max_quantity = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as
            ResponseField.CustomTypeField)
        val name = reader.readString(RESPONSE_FIELDS[7])
        val price = reader.readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
        val special_price = reader.readCustomType<Any>(RESPONSE_FIELDS[9] as
            ResponseField.CustomTypeField)
        val unit = reader.readString(RESPONSE_FIELDS[10])
        return Product(__typename, description, discount, id, veg, image, max_quantity, name,
            price, special_price, unit)
      }
    }
  }


  /**
   * Wraps an optional product; a null product is kept as null rather than rejected.
   */
  data class ProductVariation (
      val __typename: String,
      val product: Product?
    ) {
    public fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->  
        writer.writeString(RESPONSE_FIELDS[0], __typename) ;
        // A null product passes a null marshaller, so the field is written as null.
        writer.writeObject(RESPONSE_FIELDS[1], product?.marshaller()) }
    }
  
    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forObject("product", "product",
          null, true, null))

      public operator fun invoke(reader: ResponseReader): ProductVariation {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject returns null when the response field is null and calls Product only for a
        // present object.
        val product = reader.readObject<Product>(RESPONSE_FIELDS[1]) { reader -> Product(reader) }
        return ProductVariation(__typename, product)
      }
    }
  }


  /**
   * Root of the response; the list itself and every element in it are non-null after parsing.
   */
  data class Data(
      val product_variations: List<ProductVariation>
    ) : Operation.Data {
    /**
     * Each variation is written as a nested object through its own marshaller.
     */
    public override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->  
        writer.writeList(RESPONSE_FIELDS[0], product_variations) { it, listItemWriter -> it?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      }
    }
  
    public companion object {
      /**
       * Arguments mirror the where clause in QUERY_DOCUMENT. Each map with kind Variable names a
       * request variable that is resolved against valueMap, so renaming a variable means updating
       * both places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("product_variations",
                    "product_variations", mapOf<String, Any>("where" to mapOf<String, Any>("product_id" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "categoryId")), "language" to mapOf<String, Any>("code" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lnCode"))))), false, null))

      /**
       * The first !! fails if the list is missing, and map { it!! } fails on any null element; an
       * empty list gives an empty Data list.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        val product_variations = reader.readList<ProductVariation>(RESPONSE_FIELDS[0]) { reader -> reader.readObject<ProductVariation> {
            reader -> ProductVariation(reader) } }!!.map { it!! }
        return Data(product_variations)
      }
    }
  }


public companion object {
    /**
     * Returns the operation name as written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String {
            return "GetProductVarition"
          }
        }

    /**
     * Minified once per class load; the field selection and order must stay in step with the
     * RESPONSE_FIELDS arrays of Product and ProductVariation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetProductVarition(\$categoryId: bigint!, \$lnCode:String!) {\n  product_variations(where: {product_id: {_eq: \$categoryId}, language: {code: {_eq: \$lnCode}}}) {\n    __typename\n    product {\n      __typename\n      description\n      discount\n      id\n      veg\n      image\n      max_quantity\n      name\n      price\n      special_price\n      unit\n    }\n  }\n}")
    }

  /**
   * The other three parse overloads end here. A ByteString is copied into a Buffer first, and the
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ProductVariationQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ProductVariationQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<ProductVariationQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<ProductVariationQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query document and never asks for automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the overload above, but uses the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
