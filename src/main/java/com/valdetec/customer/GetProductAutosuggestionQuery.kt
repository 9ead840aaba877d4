/*
 * Builds a GraphQL query for up to five product suggestions from one store, and turns the server's
 * reply back into typed objects. The three constructor values feed both the variables object,
 * which writes them into the request body, and the query document, whose where clause matches
 * products by store, active status, positive quantity, language code and a case-insensitive
 * pattern on name or description. Replies run from a parse overload into
 * SimpleOperationResponseParser, which calls responseFieldMapper, then Data.invoke, then
 * Product.invoke for each list item. Data and Product can also be written back out through
 * marshallers that use the same FIELDS tables as their readers.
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
 * Instances compare and hash by id, query and lnCode, so two queries built with the same arguments
 * are equal and can serve as the same map key.
 */
class GetProductAutosuggestionQuery(val id: Any, val query: String, val lnCode: String) :
    Query<GetProductAutosuggestionQuery.Data, GetProductAutosuggestionQuery.Data, Operation.Variables> {

    /**
     * Transient keeps this anonymous object, which refers back to the enclosing query, out of Java
     * serialization of the field.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the variables in request-body form; only id goes through a custom scalar adapter,
        // the other two are plain strings.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // These names must match the variables declared in QUERY_DOCUMENT and the keys
                // returned by valueMap(); only id is written with ColumnType.BIGINT, matching its bigint!
                // declaration.
                writer.writeCustom("id", ColumnType.BIGINT, id)
                // The query string is bound unchanged to both _ilike filters, so any pattern
                // wildcards must already be in the value passed to the constructor.
                writer.writeString("query", query)
                writer.writeString("lnCode", lnCode)
            }
        }

        // The same three values keyed by variable name, with no scalar conversion applied.
        override fun valueMap(): Map<String, Any> {
            return mapOf(
                "id" to id,
                "query" to query,
                "lnCode" to lnCode
            )
        }
    }

    override fun name(): OperationName = OPERATION

    /**
     * Delegates to OperationRequestBodyComposer; the flags choose whether the persisted-query
     * identifier is used and whether the full document text is included.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Fixed identifier that can stand in for the document text when the request body is composed
     * with persisted queries enabled.
     */
    override fun operationId(): String = "e40032d2522cb402aea23b41592a05433c44a4f44f3b47c56ec2e784918d8cd0"

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped data type, so wrapping returns its argument unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun toString(): String =
        "GetProductAutosuggestionQuery(id=$id, query=$query, lnCode=$lnCode)"

    /**
     * Example: if the three hash codes are 1, 2 and 3, the result is 31*(31*1+2)+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + query.hashCode()
        result = 31 * result + lnCode.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        return (other is GetProductAutosuggestionQuery) && id == other.id &&
                query == other.query &&
                lnCode == other.lnCode
    }

    companion object {
        private const val OPERATION_NAME: String = "getProductAutosuggestion"

        /**
         * Minified once when the companion object loads; ${'$'} yields a literal dollar sign, so
         * $id, $query and $lnCode stay GraphQL variables rather than Kotlin templates. Store,
         * language and pattern come from variables, while status true, quantity above "0" and
         * limit 5 are fixed in the text.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
      |query ${OPERATION_NAME}(${'$'}id: bigint!, ${'$'}query :String!, ${'$'}lnCode:String!) {
      |  products(where: {store_id: {_eq: ${'$'}id}, status: {_eq: true}, quantity: {_gt: "0"}, language: {code: {_eq: ${'$'}lnCode}}, _or: [{name: {_ilike: ${'$'}query}}, {description: {_ilike: ${'$'}query}}]}, limit: 5) {
      |    __typename
      |    id
      |    name
      |  }
      |}
      """.trimMargin()
        )

        /**
         * Wraps OPERATION_NAME so name() returns one shared instance.
         */
        private val OPERATION: OperationName = object : OperationName {
            override fun name(): String = OPERATION_NAME
        }
    }

    /**
     * Holds the matched products in reply order; the limit in the document caps the list at five.
     */
    class Data(val products: List<Product>) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Each product is written as a nested object through its own marshaller, in
                    // list order.
                    writer.writeList(FIELDS[0], products) { list: List<Product>?, listItemWriter: ResponseWriter.ListItemWriter ->
                        if (list != null) {
                            for (item in list) {
                                listItemWriter.writeObject(item.marshaller())
                            }
                        }
                    }
                }
            }
        }

        override fun toString(): String =
            "Data(products=${products})"

        override fun hashCode(): Int {
            return products.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return (other is Data) && (products == other.products)
        }

        companion object {
            // Arguments mirror the where clause and limit of the query document
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("products", "products", mapOf<String,Any>(
                    "where" to mapOf<String,Any>(
                        "store_id" to mapOf<String,Any>(
                            "_eq" to mapOf<String,Any>(
                                "kind" to "Variable",
                                "variableName" to "id"
                            )
                        ),
                        "status" to mapOf<String,Any>("_eq" to "true"),
                        "quantity" to mapOf<String,Any>("_gt" to "0"),
                        "language" to mapOf<String,Any>(
                            "code" to mapOf<String,Any>(
                                "_eq" to mapOf<String,Any>(
                                    "kind" to "Variable",
                                    "variableName" to "lnCode"
                                )
                            )
                        ),
                        "_or" to listOf<Any>(
                            mapOf<String,Any>(
                                "name" to mapOf<String,Any>(
                                    "_ilike" to mapOf<String,Any>(
                                        "kind" to "Variable",
                                        "variableName" to "query"
                                    )
                                )
                            ),
                            mapOf<String,Any>(
                                "description" to mapOf<String,Any>(
                                    "_ilike" to mapOf<String,Any>(
                                        "kind" to "Variable",
                                        "variableName" to "query"
                                    )
                                )
                            )
                        )
                    ),
                    "limit" to "5"
                ), false, null)
            )

            /**
             * Reads the products list and builds each element with Product.invoke. A null list or
             * null element makes the !! operators throw NullPointerException; an empty list gives
             * Data with no products.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val products = reader.readList<Product>(FIELDS[0]) { listItemReader: ResponseReader.ListItemReader ->
                    listItemReader.readObject<Product> { objectReader: ResponseReader ->
                        Product(objectReader)
                    }
                }!!.map { it!! }
                return Data(products)
            }
        }
    }

    /**
     * One suggestion; the reader requires __typename and id, while name may be null.
     */
    class Product(val __typename: String, val id: Any, val name: String?) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Fields are written in the same order and with the same definitions that
                    // invoke reads them with.
                    writer.writeString(FIELDS[0], this@Product.__typename)
                    // The cast holds only while FIELDS[1] is the entry built with
                    // ColumnType.BIGINT. Reordering FIELDS makes it throw ClassCastException.
                    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, this@Product.id)
                    writer.writeString(FIELDS[2], this@Product.name)
                }
            }
        }

        override fun toString(): String =
            "Product(__typename=$__typename, " +
                    "id=$id," +
                    " name=$name)"

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            // A null name contributes 0, matching equals, which treats two null names as equal.
            result = 31 * result + (name?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            return (other is Product) && __typename == other.__typename &&
                    id == other.id &&
                    name == other.name
        }

        companion object {
            /**
             * Marshaller and invoke both index into this array, so the positions must stay
             * aligned; id is declared with ColumnType.BIGINT so its value passes through the
             * adapter for that type.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null),
                ResponseField.forString("name", "name", null, true, null)
            )

            /**
             * A null __typename or id throws NullPointerException from !!; name stays null when
             * the server sends none.
             */
            operator fun invoke(reader: ResponseReader): Product {
                val __typename = reader.readString(FIELDS[0])!!
                val id = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
                val name = reader.readString(FIELDS[2])
                return Product(__typename, id, name)
            }
        }
    }

  /**
   * Every other parse overload ends here; SimpleOperationResponseParser reads the body through
   * responseFieldMapper using the given scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetProductAutosuggestionQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetProductAutosuggestionQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the adapter-taking overload, with ScalarTypeAdapters.DEFAULT in place of
   * caller-supplied adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetProductAutosuggestionQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetProductAutosuggestionQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Equivalent to composeRequestBody(false, true, scalarTypeAdapters): persisted queries off and
   * the full document text included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same body as the overload above, built with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
