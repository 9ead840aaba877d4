/*
 * Declares the getPaymentMethods GraphQL operation, sent as a mutation, for the Apollo runtime,
 * with a device id, a location and a code as its variables. A call flows from variables() and
 * composeRequestBody, which serialize those strings together with the minified document, to the
 * parse overloads, which all end in SimpleOperationResponseParser and responseFieldMapper. Parsing
 * builds GetPaymentMethodsData and, when the field is present, a GetPaymentMethods holding a
 * typename, an untyped JSON payload and an integer status. Field descriptors sit in private
 * RESPONSE_FIELDS arrays that the readers and marshallers index by position, so their order must
 * match those calls.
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

data class GetPaymentMethodsMutation(
  val deviceId: String,
  val location: String,
  val lnCode: String
) : Mutation<GetPaymentMethodsMutation.GetPaymentMethodsData, GetPaymentMethodsMutation.GetPaymentMethodsData, Operation.Variables> {
  /**
   * Serves as the persisted-query identifier when automatic persisted queries are requested, so it
   * has to stay in step with QUERY_DOCUMENT.
   */
  override fun operationId(): String = "bca3e8e118b01593ce4624641905f83b1d438a764e72799b467eb5ab44196251"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Parsed and wrapped result types are the same class, so the value is returned as is.
   */
  override fun wrapData(data: GetPaymentMethodsData?): GetPaymentMethodsData? = data

  /**
   * The runtime calls this with a reader over the reply's data object; it hands off to the
   * companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<GetPaymentMethodsData> = ResponseFieldMapper.invoke {
    GetPaymentMethodsData(it)
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  /**
   * Created once per instance and kept out of Java serialization by the transient mark; both views
   * read the constructor values of the enclosing instance.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The variable is named lnCode here and in the document, but the server argument it fills is
    // code; that mapping lives only in the document's args object.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      this["deviceId"] = deviceId
      this["location"] = location
      this["lnCode"] = lnCode
    }

    // Writes the three strings into the variables object of the request body, using the same keys
    // as valueMap.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("deviceId", deviceId)
      writer.writeString("location", location)
      writer.writeString("lnCode", lnCode)
    }
  }

  override fun variables(): Operation.Variables = variables

  data class GetPaymentMethodsData(
    val getPaymentMethods: GetPaymentMethods?
  ) : Operation.Data {
    /**
     * When getPaymentMethods is null, an explicit null object is written instead of the field
     * being skipped.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], getPaymentMethods?.marshaller())
    }

    companion object {
      /**
       * The args map mirrors the document's args object, with code bound to lnCode, and must stay
       * equal to it because the normalized cache keys the field by these arguments. The true flag
       * lets getPaymentMethods come back null, leaving GetPaymentMethodsData with a null field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "getPaymentMethods",
              "getPaymentMethods",
              mapOf(
                  "args" to mapOf(
                      "deviceId" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "deviceId"
                      ),
                      "code" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "lnCode"
                      ),
                      "location" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "location"
                      )
                  )
              ),
              true,
              null
          )
      )

      /**
       * readObject only calls the lambda for a non-null object, so a null field in the reply
       * produces GetPaymentMethodsData(null).
       */
      operator fun invoke(reader: ResponseReader): GetPaymentMethodsData =
          GetPaymentMethodsData(reader.readObject<GetPaymentMethods>(RESPONSE_FIELDS[0]) { reader ->
        GetPaymentMethods(reader)
      })
    }
  }

  data class GetPaymentMethods(
    val __typename: String,
    val data: Any?,
    val status: Int
  ) {
    /**
     * Writes the fields in descriptor order; data goes through the adapter registered for
     * ColumnType.JSON, and the cast matches the custom-type entry at index 1.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, data)
      it.writeInt(RESPONSE_FIELDS[2], status)
    }

    companion object {
      /**
       * Indices 0, 1 and 2 are used by both invoke and marshaller, so reordering this array
       * without changing both breaks reading and writing.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType(
              "data",
              "data",
              null,
              true,
              ColumnType.JSON,
              null
          ),
          ResponseField.forInt("status", "status", null, false, null)
      )

      /**
       * The !! on __typename and status throws a NullPointerException when either is absent or
       * null, failing the whole parse, while a null data is accepted.
       */
      operator fun invoke(reader: ResponseReader): GetPaymentMethods = GetPaymentMethods(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          reader.readInt(RESPONSE_FIELDS[2])!!
      )
    }
  }

  companion object {
    /**
     * Minified once at class load, so the newlines and indentation below never reach the request.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation getPaymentMethods(\$deviceId:String!, \$location:String!, \$lnCode:String!) {\n" +
        "  getPaymentMethods(args: {deviceId: \$deviceId, code: \$lnCode, location: \$location}) {\n" +
        "    __typename\n" +
        "    data\n" +
        "    status\n" +
        "  }\n" +
        "}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getPaymentMethods"
    }
  }

  /**
   * All four parse overloads end here; the ByteString forms first wrap the bytes in an okio
   * Buffer, and the one-argument forms pass ScalarTypeAdapters.DEFAULT, so custom scalar adapters
   * held elsewhere are not used on that path.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetPaymentMethodsMutation.GetPaymentMethodsData> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetPaymentMethodsMutation.GetPaymentMethodsData> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetPaymentMethodsMutation.GetPaymentMethodsData> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetPaymentMethodsMutation.GetPaymentMethodsData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * The no-argument form asks for the full document and no persisted query, with default scalar
   * adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
