/*
 * Models the GraphQL loginVerifyOTP mutation for the Apollo client: the single code argument
 * becomes the request variable, and the reply is read into Data holding a nullable LoginVerifyOTP.
 * Requests are built by OperationRequestBodyComposer from this object. Replies are parsed by
 * SimpleOperationResponseParser using the mapper from responseFieldMapper. The $code variable, the
 * "code" keys and the FIELDS arrays must stay in agreement.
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
import okio.ByteString
import com.valdetec.customer.v1.ColumnType

data class LoginVerifyOTPMutation(
  val code: String
) : Mutation<LoginVerifyOTPMutation.Data, LoginVerifyOTPMutation.Data, Operation.Variables> {
  // Operation hash
  override fun operationId(): String = OPERATION_ID

  // Minified query document
  override fun queryDocument(): String = QUERY_DOCUMENT

  // Variables sent with the operation
  override fun variables(): Operation.Variables = variables

  // Maps the response into Data
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      LoginVerifyOTPResponseMapper()

  // Operation name
  override fun name(): OperationName = OPERATION_NAME

  // Request body built from this operation
  override fun composeRequestBody(
    persistQueries: Boolean,
    withDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, persistQueries, withDocument, scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key here and in valueMap() must match $code in QUERY_DOCUMENT and variableName in Data.FIELDS.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("code", code)
    }

    // Builds a fresh map on each call; code "123456" gives {code=123456}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["code"] = code
    }
  }

  // Returns the parsed data unchanged
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val loginVerifyOTP: LoginVerifyOTP?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], loginVerifyOTP?.marshaller())
    }

    companion object {
      /**
       * Here the argument map has only arg1, an input object whose code entry comes from variable
       * code. The true flag marks the field nullable.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("loginVerifyOTP", "loginVerifyOTP", mapOf<String, Any?>(
        "arg1" to mapOf<String, Any?>(
        "code" to mapOf<String, Any?>(
        "kind" to "Variable", 
        "variableName" to "code"
        )
        )
        ), true, null)
      )

      /**
       * Reads the single object through a nested reader; if the reply holds null there,
       * loginVerifyOTP stays null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val loginVerifyOTP = reader.readObject<LoginVerifyOTP>(FIELDS[0]) { reader ->
          LoginVerifyOTP.invoke(reader)
        }
        Data(loginVerifyOTP = loginVerifyOTP)
      }
    }
  }

  /**
   * Field order here is __typename, data, status, unlike Login in the login mutation. The FIELDS
   * indices, marshaller and invoke all follow this order, so reordering one means reordering all.
   */
  data class LoginVerifyOTP(
    val __typename: String, 
    val data: Any?, 
    val status: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // The cast relies on FIELDS[1] being built by forCustomType; any other kind there throws
      // ClassCastException.
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, data)
      writer.writeInt(FIELDS[2], status)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("data", "data", null, true, ColumnType.JSON, null),
        ResponseField.forInt("status", "status", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LoginVerifyOTP = reader.run {
        // The !! on __typename and status throws NullPointerException when either reads as null.
        // Only data, a ColumnType.JSON custom scalar, may be null.
        val __typename = reader.readString(FIELDS[0])!!
        val data = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)
        val status = reader.readInt(FIELDS[2])!!
        LoginVerifyOTP(__typename = __typename, data = data, status = status)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() to identify QUERY_DOCUMENT, so edit the two together.
     */
    const val OPERATION_ID: String = "4e4abbc301526dd76130ee0d860c32a17249274446254f4bd1a400ca250feffc"

    /**
     * ${'$'} keeps $code a literal GraphQL variable, and the minifier then compacts the trimmed
     * text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation loginVerifyOTP(${'$'}code :String!) {
        |  loginVerifyOTP(arg1: {code: ${'$'}code}) {
        |    __typename
        |    data
        |    status
        |  }
        |}
        """.trimMargin()
      )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "loginVerifyOTP"
    }
  }

  /**
   * Every parse overload ends here: ByteStrings are copied into an okio Buffer, and missing
   * adapters default to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<LoginVerifyOTPMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<LoginVerifyOTPMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<LoginVerifyOTPMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<LoginVerifyOTPMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These overloads fix persistQueries to false and withDocument to true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
