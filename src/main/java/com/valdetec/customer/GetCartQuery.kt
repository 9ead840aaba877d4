/*
 * Defines the GraphQL query that fetches a cart for a device, location and code, using the Apollo
 * runtime. The constructor values are exposed as variables through mVariables. composeRequestBody
 * combines those variables with the minified query document and the fixed operation id to build
 * the request. On the way back, the parse overloads hand the bytes to
 * SimpleOperationResponseParser. That parser uses responseFieldMapper to build Data, which in turn
 * reads the nested GetCart through each class's own RESPONSE_FIELDS array.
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

data class GetCartQuery(
    val deviceId: String,
    val location: String,
    val lnCode: String
) : Query<GetCartQuery.Data, GetCartQuery.Data, Operation.Variables> {

    companion object {
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getCart"
            }
        }
        /**
         * The Kotlin property lnCode is sent as the GraphQL argument named code, while the
         * variable keeps the name lnCode. Minifying strips the newlines and indentation before the
         * text is stored.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getCart(${'$'}deviceId:String!, ${'$'}location:String!, ${'$'}lnCode:String!) {\n" +
                "  getCart(args: {deviceId: ${'$'}deviceId, location: ${'$'}location, code: ${'$'}lnCode}) {\n" +
                "    __typename\n" +
                "    data\n" +
                "    status\n" +
                "  }\n" +
                "}")
    }

    /**
     * Returns a constant identifier for this operation. composeRequestBody passes it along with
     * the autoPersistQueries flag.
     */
    override fun operationId(): String {
        return "5c1fa2039d8f6dd76651dc6ad322431d133fd67e85c62618d76a3673305ba27a"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun variables(): Operation.Variables {
        return mVariables
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Transient keeps this anonymous object out of Java serialization of the query. Its methods
     * read the outer instance's properties each time they are called.
     */
    @Transient
    private val mVariables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // A new map is built on every call. Its keys must match the $deviceId, $location and
            // $lnCode names declared in QUERY_DOCUMENT.
            val result: MutableMap<String, Any> = mutableMapOf<String, Any>()
            result["deviceId"] =this@GetCartQuery.deviceId
            result["location"] =this@GetCartQuery.location
            result["lnCode"] =this@GetCartQuery.lnCode
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // The writer parameter is nullable in the lambda's type, so it is asserted once. The
            // later calls reuse the smart-cast value.
            return InputFieldMarshaller.invoke { writer ->
                writer!!.writeString("deviceId", this@GetCartQuery.deviceId)
                writer.writeString("location", this@GetCartQuery.location)
                writer.writeString("lnCode", this@GetCartQuery.lnCode)
            }
        }
    }

    /**
     * Forwards both flags unchanged to the composer, which also reads the operation id, document
     * and variables from this query.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // The response parser calls this mapper with a reader positioned at the top-level data
        // object.
        return ResponseFieldMapper.invoke { responseReader -> Data.map(responseReader) }
    }

    public data class Data(
        val getCart: GetCart?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes getCart back out. When getCart is null, a null marshaller is passed for the
            // object field.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], getCart?.marshaller())
            }
        }

        companion object {
            // "getCart" field, its "args" bound to the query variables
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("getCart", "getCart", mapOf<String, Any>("args"
                        to mapOf<String, Any>("deviceId" to mapOf<String, Any>("kind"
                        to "Variable", "variableName" to "deviceId"), "location"
                        to mapOf<String, Any>("kind" to "Variable", "variableName"
                        to "location"), "code" to mapOf<String, Any>("kind" to "Variable",
                    "variableName" to "lnCode"))), true, null)
            )

            fun map(responseReader: ResponseReader): Data {
                // Because the field is optional, a null getCart in the response gives Data(null)
                // instead of an error.
                return Data(responseReader.readObject<GetCart>(RESPONSE_FIELDS[0]) { reader -> GetCart.map(reader) })
            }
        }
    }

    data class GetCart(
        val __typename: String,
        val data: Any?,
        val status: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // writeCustom needs the CustomTypeField subtype, so the entry is cast. How the
                // JSON value is written depends on the adapters in use.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                    data)
                writer.writeInt(RESPONSE_FIELDS[2], status)
            }
        }

        companion object {
            /**
             * The index order here (typename, data, status) is relied on by both marshaller and
             * map.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false,
                    null),
                ResponseField.forCustomType("data", "data", null
                    , true, ColumnType.JSON, null),
                ResponseField.forInt("status", "status", null, false, null)
            )

            /**
             * __typename and status are declared non-optional. If either is missing or null in the
             * response, the !! throws NullPointerException while mapping.
             */
            fun map(reader: ResponseReader): GetCart {
                return GetCart(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
                    ,
                    reader.readInt(RESPONSE_FIELDS[2])!!
                )
            }
        }
    }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCartQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCartQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT for the JSON custom scalar when the caller supplies no
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetCartQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetCartQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes the flags to false and true, so this body is built without persisted queries and with
   * the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
