/*
 * Describes a single GraphQL query for the Apollo runtime: it sends a product id and a language
 * code, and reads back up to ten products, their options and the values of each option. The query
 * class supplies the query text, the variables, the operation name and parse and request-body
 * helpers to the library. Responses flow from the parser into responseFieldMapper, then into Data,
 * which builds Product, ProductOption and ProductOptionValue in nested order. Each of the four
 * nested types keeps a companion `fields` array whose index order must match both its reading
 * `invoke` and its `marshaller`, so the three must change together.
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
 * Holds the two query inputs; `id` is typed Any because it is sent through the BIGINT custom
 * scalar adapter rather than as a Kotlin number type.
 */
class GetProductOptionQuery(val id: Any, val lnCode: String) : Query<GetProductOptionQuery.Data, GetProductOptionQuery.Data, Operation.Variables> {
    /**
     * Returns a fixed identifier for this operation, independent of the variable values, so every
     * instance of the query shares it.
     */
    override fun operationId(): String {
        return "1789743f4ef835bef9125ec6818835f4d438b696eb8b5143db88a7f5e7fd2098"
    }

    /**
     * Returns the minified text built once in the companion, not a per-instance string.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Passes the parsed data through adaptData, so the wrapped result type is the same Data object
     * and null stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return adaptData(data)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The parser calls this for the root of the response; the returned mapper delegates to Data's
     * companion invoke, which reads the `products` list.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object:ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader):Data {
                return Data(responseReader)
            }
        }
    }

    /**
     * Identity step: returns its argument unchanged.
     */
    fun adaptData(data: Data?): Data? {
        return data
    }

    @Transient
    private val variables: Operation.Variables = object:Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // A LinkedHashMap keeps the entries in insertion order, id first and then lnCode,
            // matching the order the marshaller writes them.
            val result = LinkedHashMap<String, Any?>()
            result.put("id", id)
            result.put("lnCode", lnCode)
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                // Writes id through the BIGINT custom type, so the scalar adapter registered for
                // that type decides its JSON form; lnCode is written as a plain string.
                it.writeCustom("id", ColumnType.BIGINT, this@GetProductOptionQuery.id)
                it.writeString("lnCode", this@GetProductOptionQuery.lnCode)
            }
        }
    }

    override fun name(): OperationName {
        return OPERATION
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Forwards the caller's flags and adapters unchanged to the library's request body
        // composer.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Two queries are equal when both id and lnCode are equal, which keeps equals consistent with
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if(this===other) {
            return true
        }
        if(other is GetProductOptionQuery) {
            return this.id == other.id && this.lnCode == other.lnCode
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the two inputs, for example id hash 7 and lnCode hash 3 give 31*7+3 = 220.
        var result = id.hashCode()
        result = 31*result + lnCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetProductOptionQuery(id=$id, lnCode=$lnCode)"
    }

    /**
     * Root result: the `products` list, never null once read by invoke.
     */
    data class Data(val products:List<Product>):Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // Writes every product of the list as an object item
                it.writeList(Data.fields[0], this@Data.products) {
                    list, listItemWriter ->
                    if(list!=null) {
                        for (product in list) {
                            listItemWriter.writeObject(product.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * The arguments map mirrors the query text: the `kind`/`variableName` entries refer to
             * the `id` and `lnCode` variables by name, while status, limit and offset are fixed
             * values; the false flag marks the list as non-optional.
             */
            val fields:Array<ResponseField> = arrayOf(ResponseField.forList("products", "products", mapOf<String, Any>("where" to mapOf<String, Any>("product_to_categories" to mapOf<String, Any>("product_id" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id")), "language" to mapOf<String, Any>("code" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lnCode")))), "status" to mapOf<String, Any>("_eq" to "true")), "limit" to "10", "offset" to "0"), false, null))
            operator fun invoke(reader: ResponseReader):Data {
                // Both the list and each item are forced non-null with `!!`, so a missing or null
                // `products` list, or a null item, throws a NullPointerException instead of
                // yielding a partial result.
                return Data(reader.readList<Product>(Data.fields[0]) {
                    reader ->
                    reader.readObject<Product> {
                        reader -> Product(reader) }
                }!!.map { it!! })
            }
        }
    }

    /**
     * Field order in this constructor matches the indexes of the companion `fields` array, from
     * `typename` at 0 to `productOptions` at 11.
     */
    data class Product(val typename:String, val description:String?, val discount:Any?, val id:Any, val image:String?, val name:String?, val price:Any?, val specialPrice:Any?, val unit:String?, val veg:Any, val maxQuantity:Any?, val productOptions:List<ProductOption>) {
        /**
         * Writes each property under the field at the same index it is read from, so a parsed
         * Product marshals back to the same field layout.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(Product.fields[0], this@Product.typename)
                it.writeString(Product.fields[1], this@Product.description)
                // Custom-type fields must be cast to CustomTypeField so the writer can look up the
                // scalar adapter for their column type.
                it.writeCustom(Product.fields[2] as ResponseField.CustomTypeField, this@Product.discount)
                it.writeCustom(Product.fields[3] as ResponseField.CustomTypeField, this@Product.id)
                it.writeString(Product.fields[4], this@Product.image)
                it.writeString(Product.fields[5], this@Product.name)
                it.writeCustom(Product.fields[6] as ResponseField.CustomTypeField, this@Product.price)
                it.writeCustom(Product.fields[7] as ResponseField.CustomTypeField, this@Product.specialPrice)
                it.writeString(Product.fields[8], this@Product.unit)
                it.writeCustom(Product.fields[9] as ResponseField.CustomTypeField, this@Product.veg)
                it.writeCustom(Product.fields[10] as ResponseField.CustomTypeField, this@Product.maxQuantity)
                // Writes each nested option through its own marshaller; a null list writes
                // nothing.
                it.writeList(Product.fields[11], this@Product.productOptions) {
                    list, listItemWriter ->
                    if(list!=null) {
                        for (product_option in list) {
                            listItemWriter.writeObject(product_option.marshaller())
                        }
                    }
                }
            }
        }

        /**
         * Labels use the response field names such as special_price and max_quantity rather than
         * the Kotlin property names.
         */
        override fun toString(): String {
            return "Product(__typename=$typename, description=$description, discount=$discount, id=$id, image=$image, name=$name, price=$price, special_price=$specialPrice, unit=$unit, veg=$veg, max_quantity=$maxQuantity, product_options=$productOptions)"
        }

        companion object {
            /**
             * Entries marked non-optional (false) are `__typename`, `id`, `veg` and
             * `product_options`; all others may be null, and the `product_options` arguments
             * filter by the lnCode variable and a fixed status.
             */
            val fields:Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("description", "description", null, true, null), ResponseField.forCustomType("discount", "discount", null, true, com.valdetec.customer.v1.ColumnType.NUMERIC, null), ResponseField.forCustomType("id", "id", null, false, com.valdetec.customer.v1.ColumnType.BIGINT, null), ResponseField.forString("image", "image", null, true, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forCustomType("price", "price", null, true, com.valdetec.customer.v1.ColumnType.FLOAT8, null), ResponseField.forCustomType("special_price", "special_price", null, true, com.valdetec.customer.v1.ColumnType.FLOAT8, null), ResponseField.forString("unit", "unit", null, true, null), ResponseField.forCustomType("veg", "veg", null, false, com.valdetec.customer.v1.ColumnType.SMALLINT, null), ResponseField.forCustomType("max_quantity", "max_quantity", null, true, com.valdetec.customer.v1.ColumnType.SMALLINT, null), ResponseField.forList("product_options", "product_options", mapOf<String, Any>("where" to mapOf<String, Any>("language" to mapOf<String, Any>("code" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lnCode")), "status" to mapOf<String, Any>("_eq" to "true")))), false, null))
            operator fun invoke(reader:ResponseReader):Product {
                // Reads fields by index in constructor order; `!!` is applied only to indexes 0,
                // 3, 9 and the list at 11, matching the non-optional entries, so a null there
                // throws.
                return Product(reader.readString(Product.fields[0])!!, reader.readString(Product.fields[1]), reader.readCustomType(Product.fields[2] as ResponseField.CustomTypeField), reader.readCustomType<Any>(Product.fields[3] as ResponseField.CustomTypeField)!!, reader.readString(Product.fields[4]), reader.readString(Product.fields[5]), reader.readCustomType(Product.fields[6] as ResponseField.CustomTypeField), reader.readCustomType(Product.fields[7] as ResponseField.CustomTypeField), reader.readString(Product.fields[8]), reader.readCustomType<Any>(Product.fields[9] as ResponseField.CustomTypeField)!!, reader.readCustomType(Product.fields[10] as ResponseField.CustomTypeField), reader.readList<ProductOption>(Product.fields[11]) {
                    reader ->
                    reader.readObject<ProductOption> {
                        reader -> ProductOption(reader) }
                }!!.map { it!! })
            }
        }
    }

    /**
     * Nullable only for `multipleUpto` and `productId`; every other property is required when
     * read.
     */
    data class ProductOption(val typename:String, val id:Any, val required:Boolean, val multiple:Boolean, val multipleUpto:Any?, val name:String, val productId:Any?, val productOptionValues:List<ProductOptionValue>) {
        /**
         * Index order 0 to 7 here must stay aligned with the companion `fields` array and the
         * reading invoke.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(ProductOption.fields[0], this@ProductOption.typename)
                it.writeCustom(ProductOption.fields[1] as ResponseField.CustomTypeField, this@ProductOption.id)
                it.writeBoolean(ProductOption.fields[2], this@ProductOption.required)
                it.writeBoolean(ProductOption.fields[3], this@ProductOption.multiple)
                it.writeCustom(ProductOption.fields[4] as ResponseField.CustomTypeField, this@ProductOption.multipleUpto)
                it.writeString(ProductOption.fields[5], this@ProductOption.name)
                it.writeCustom(ProductOption.fields[6] as ResponseField.CustomTypeField, this@ProductOption.productId)
                it.writeList(ProductOption.fields[7], this@ProductOption.productOptionValues) {
                    list, listItemWriter ->
                    if(list!=null) {
                        for (product_option_value in list) {
                            listItemWriter.writeObject(product_option_value.marshaller())
                        }
                    }
                }
            }
        }

        override fun toString(): String {
            // The printed type label is `Product_option` and field labels use response names like
            // multiple_upto.
            return "Product_option(__typename=$typename, id=$id, required=$required, multiple=$multiple, multiple_upto=$multipleUpto, name=$name, product_id=$productId, product_option_values=$productOptionValues)"
        }

        companion object {
            /**
             * `required` and `multiple` are plain booleans; `multiple_upto` and `product_id` are
             * the only optional entries, and the values list is filtered by lnCode and a fixed
             * status.
             */
            val fields:Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, com.valdetec.customer.v1.ColumnType.BIGINT, null), ResponseField.forBoolean("required", "required", null, false, null), ResponseField.forBoolean("multiple", "multiple", null, false, null), ResponseField.forCustomType("multiple_upto", "multiple_upto", null, true, com.valdetec.customer.v1.ColumnType.SMALLINT, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forCustomType("product_id", "product_id", null, true, com.valdetec.customer.v1.ColumnType.BIGINT, null), ResponseField.forList("product_option_values", "product_option_values", mapOf<String, Any>("where" to mapOf<String, Any>("language" to mapOf<String, Any>("code" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lnCode")), "status" to mapOf<String, Any>("_eq" to "true")))), false, null))
            operator fun invoke(reader:ResponseReader):ProductOption {
                // Forces non-null at indexes 0, 1, 2, 3, 5 and the list at 7, so a missing name or
                // flag throws a NullPointerException during parsing.
                return ProductOption(reader.readString(ProductOption.fields[0])!!, reader.readCustomType<Any>(ProductOption.fields[1] as ResponseField.CustomTypeField)!!, reader.readBoolean(ProductOption.fields[2])!!, reader.readBoolean(ProductOption.fields[3])!!, reader.readCustomType(ProductOption.fields[4] as ResponseField.CustomTypeField), reader.readString(ProductOption.fields[5])!!, reader.readCustomType(ProductOption.fields[6] as ResponseField.CustomTypeField), reader.readList<ProductOptionValue>(ProductOption.fields[7]) {
                    reader ->
                    reader.readObject<ProductOptionValue> {
                        reader -> ProductOptionValue(reader) }
                }!!.map { it!! })
            }
        }
    }

    /**
     * Innermost level of the result; it holds no lists, so its marshaller and reader stop the
     * recursion.
     */
    data class ProductOptionValue(val typename:String, val id:Any, val name:String, val price:Any?, val veg:Any) {
        /**
         * Writes the five fields in the same index order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(ProductOptionValue.fields[0], this@ProductOptionValue.typename)
                it.writeCustom(ProductOptionValue.fields[1] as ResponseField.CustomTypeField, this@ProductOptionValue.id)
                it.writeString(ProductOptionValue.fields[2], this@ProductOptionValue.name)
                it.writeCustom(ProductOptionValue.fields[3] as ResponseField.CustomTypeField, this@ProductOptionValue.price)
                it.writeCustom(ProductOptionValue.fields[4] as ResponseField.CustomTypeField, this@ProductOptionValue.veg)
            }
        }

        override fun toString(): String {
            return "Product_option_value(__typename=$typename, id=$id, name=$name, price=$price, veg=$veg)"
        }

        companion object {
            /**
             * Only `price` (index 3, NUMERIC) is optional; `id` uses BIGINT and `veg` uses
             * SMALLINT adapters.
             */
            val fields:Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, com.valdetec.customer.v1.ColumnType.BIGINT, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forCustomType("price", "price", null, true, com.valdetec.customer.v1.ColumnType.NUMERIC, null), ResponseField.forCustomType("veg", "veg", null, false, com.valdetec.customer.v1.ColumnType.SMALLINT, null))
            operator fun invoke(reader:ResponseReader):ProductOptionValue {
                // Forces non-null at indexes 0, 1, 2 and 4; `price` is left nullable.
                return ProductOptionValue(reader.readString(ProductOptionValue.fields[0])!!, reader.readCustomType<Any>(ProductOptionValue.fields[1] as ResponseField.CustomTypeField)!!, reader.readString(ProductOptionValue.fields[2])!!, reader.readCustomType(ProductOptionValue.fields[3] as ResponseField.CustomTypeField), reader.readCustomType<Any>(ProductOptionValue.fields[4] as ResponseField.CustomTypeField)!!)
            }
        }
    }

    companion object {
        /**
         * Minified once when the companion loads; `limit: 10, offset: 0` caps each result at the
         * first ten matching products, and both variables are declared non-null.
         */
        val QUERY_DOCUMENT:String = QueryDocumentMinifier.minify("query getProductOption(\$id: bigint!, \$lnCode:String!) {\n" +
                "  products(where: {product_to_categories: {product_id: {_eq: \$id}, language: {code: {_eq: \$lnCode}}}, status: {_eq: true}}, limit: 10, offset: 0) {\n" +
                "    __typename\n" +
                "    description\n" +
                "    discount\n" +
                "    id\n" +
                "    image\n" +
                "    name\n" +
                "    price\n" +
                "    special_price\n" +
                "    unit\n" +
                "    veg\n" +
                "    max_quantity\n" +
                "    product_options(where: {language: {code: {_eq: \$lnCode}, status: {_eq: true}}}) {\n" +
                "      __typename\n" +
                "      id\n" +
                "      required\n" +
                "      multiple\n" +
                "      multiple_upto\n" +
                "      name\n" +
                "      product_id\n" +
                "      product_option_values(where: {language: {code: {_eq: \$lnCode}, status: {_eq: true}}}) {\n" +
                "        __typename\n" +
                "        id\n" +
                "        name\n" +
                "        price\n" +
                "        veg\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}")
        /**
         * Returns the fixed name `getProductOption`, shared by every instance.
         */
        val OPERATION:OperationName = object:OperationName {
            override fun name(): String {
                return "getProductOption"
            }
        }
    }

  /**
   * Parses a response stream with the given adapters; the parser calls responseFieldMapper to
   * build Data from the `data` object.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetProductOptionQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new Buffer so the stream-based overload above does the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetProductOptionQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the two-argument form but with the library's default adapter set instead of one
   * supplied by the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetProductOptionQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Byte-string variant with default adapters, routed through the buffer-wrapping overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetProductOptionQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the full
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same fixed flags as above, with the library's default adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
