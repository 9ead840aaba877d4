/*
 * Defines an Apollo GraphQL mutation that sends ten address inputs and reads back the addAddress
 * result. An instance holds the input values. The variables object exposes them both as a plain
 * map and through a typed marshaller, with latLong written as the custom JSON scalar. Requests are
 * built by OperationRequestBodyComposer from this operation, its fixed id and its minified
 * document. Responses go through SimpleOperationResponseParser, which calls responseFieldMapper to
 * build Data, and Data's reader then builds AddAddress. The parse and composeRequestBody overloads
 * that take no adapters fall back to ScalarTypeAdapters.DEFAULT.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
 * Each property feeds one variable of QUERY_DOCUMENT. On the server side, lnCode becomes the
 * argument code, isCheckOutaddress becomes isCheckoutAddress, and latLong becomes location.
 */
data class InsertAddressMutation(
    val deviceId: String,
    val isCheckOutaddress: Boolean,
    val contact:String,
    val address_type: String,
    val full_address:String,
    val landmark: String,
    val latLong : Any,
    val unit: String,
    val zip:String,
    val lnCode:String
) : Mutation<InsertAddressMutation.Data, InsertAddressMutation.Data, Operation.Variables> {



    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * Returns the one variables object created with the instance; its methods read the constructor
     * properties on each call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Data and wrapped data are the same type, so parsed data is passed through unchanged,
     * including null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The parser calls this with a reader positioned at the response's data object; building the
     * result is delegated to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data(responseReader)
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Both flags go straight to the composer, which decides whether the body carries the operation
     * id, the full document, or both.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        // Builds a new map on each call. Its keys must match the $-variable names in
        // QUERY_DOCUMENT exactly, including the case in isCheckOutaddress.
        override fun valueMap(): Map<String, Any> {
            val valuesMap  = mutableMapOf<String, Any>()
            valuesMap["deviceId"] = deviceId
            valuesMap["isCheckOutaddress"] = isCheckOutaddress
            valuesMap["contact"] = contact
            valuesMap["address_type"] = address_type
            valuesMap["full_address"] = full_address
            valuesMap["landmark"] = landmark
            valuesMap["latLong"] = latLong
            valuesMap["unit"] = unit
            valuesMap["zip"] = zip
            valuesMap["lnCode"] = lnCode


            return valuesMap;
        }

        // Writes the same ten variables as valueMap, but typed. Keep both key sets in step when
        // adding or renaming an input.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("deviceId", deviceId)
                writer.writeBoolean("isCheckOutaddress", isCheckOutaddress)
                writer.writeString("contact", contact)
                writer.writeString("address_type", address_type)
                writer.writeString("full_address", full_address)
                writer.writeString("landmark", landmark)
                // The adapter registered for ColumnType.JSON in the ScalarTypeAdapters given to
                // composeRequestBody encodes the untyped latLong value.
                writer.writeCustom("latLong", ColumnType.JSON, latLong)
                writer.writeString("unit", unit)
                writer.writeString("zip", zip)
                writer.writeString("lnCode", lnCode)
            }
        }
    }
    companion object {
        /**
         * Sent as the operation id when the composer uses persisted queries. It is a fixed string,
         * so edits to QUERY_DOCUMENT do not change it.
         */
        const val OPERATION_ID = "f958b60cdb7193f1a3ea44b0caa9ce974df3a6c5190440ffdbb9609127fc70c9"
        /**
         * Each ${'$'} produces a literal $ inside the raw string, forming GraphQL variable
         * references. The minifier strips extra whitespace before the document is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""mutation InsertAddress(${'$'}deviceId:String!, ${'$'}isCheckOutaddress:Boolean!, ${'$'}contact:String!, ${'$'}address_type: String!, ${'$'}full_address: String!, ${'$'}landmark: String!, ${'$'}latLong:json!, ${'$'}unit: String!, ${'$'}zip: String!, ${'$'}lnCode:String!) {
  addAddress(args: {deviceId: ${'$'}deviceId, code: ${'$'}lnCode, isCheckoutAddress: ${'$'}isCheckOutaddress, address_type: ${'$'}address_type, full_address: ${'$'}full_address, landmark: ${'$'}landmark, contact: ${'$'}contact, location: ${'$'}latLong, unit: ${'$'}unit, zip: ${'$'}zip}) {
    __typename
    data
    status
  }
}""")
        /**
         * Reports InsertAddress as the operation name, matching the mutation name declared in the
         * document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "InsertAddress"
            }
        }
    }
    /**
     * addAddress is nullable, so a response whose field is null or missing still yields a Data
     * instance.
     */
    data class Data(val addAddress: AddAddress?) : Operation.Data {
        companion object {
            /**
             * The one descriptor repeats the document's args as Variable references by variable
             * name, so code points to lnCode and location points to latLong. The true marks the
             * field optional, and null means there are no conditions.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("addAddress",
                    "addAddress",
                    mapOf("args" to mapOf(
                        "deviceId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "deviceId"
                        ),
                        "code" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "lnCode"
                        ),
                        "isCheckoutAddress" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "isCheckOutaddress"
                        ),
                        "address_type" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "address_type"
                        ),
                        "full_address" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "full_address"
                        ),
                        "landmark" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "landmark"
                        ),
                        "contact" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "contact"
                        ),
                        "location" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "latLong"
                        ),
                        "unit" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "unit"
                        ),
                        "zip" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "zip"
                        )
                    )),
                    true,
                    null
                ))

            /**
             * Reads addAddress through RESPONSE_FIELDS[0] and builds AddAddress from the nested
             * reader; the result is null when the response value is null.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
               addAddress = reader.readObject<AddAddress> ( RESPONSE_FIELDS[0]) { reader -> AddAddress(reader) }
            )

        }

        /**
         * Writes the same field back; a null addAddress passes a null marshaller, so the field is
         * written as null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {it.writeObject (RESPONSE_FIELDS[0], addAddress?.marshaller())}
    }


    /**
     * data is typed Any and nullable because it is the JSON custom scalar. __typename and status
     * are required.
     */
    data class AddAddress(
        val __typename: String,
        val data: Any?,
        val status: Int
    ){
        companion object  {
            /**
             * The order of this array is the index used below: 0 is __typename, 1 is data, 2 is
             * status.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("data", "data", null, true, ColumnType.JSON, null),
                ResponseField.forInt("status", "status", null, false, null)
            )

            /**
             * The !! on __typename and status throws NullPointerException if the server returns
             * null for either. data is decoded through the JSON adapter and may be null.
             */
            operator fun invoke(reader: ResponseReader): AddAddress = AddAddress(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                data = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
                status = reader.readInt(RESPONSE_FIELDS[2])!!
            )
        }

        /**
         * Mirrors invoke, writing the three fields through the same indexed descriptors.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, data)
            it.writeInt(RESPONSE_FIELDS[2], status)
        }
    }

  /**
   * Parses a raw response stream with the given adapters; the parser uses responseFieldMapper for
   * the data section and builds the Response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<InsertAddressMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that the stream overload does the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<InsertAddressMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default adapters, so a JSON scalar is decoded only if those defaults can handle it.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<InsertAddressMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<InsertAddressMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false and true, so this overload always includes the full document and never requests
   * automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same request as the overload above, but with the default adapters; latLong is then encoded
   * only if the defaults cover ColumnType.JSON.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
