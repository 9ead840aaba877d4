/*
 * Builds and decodes the refreshToken GraphQL mutation, which takes two strings and returns a
 * typed payload. The refreshToken and token values are exposed as variables and sent with the
 * minified QUERY_DOCUMENT through composeRequestBody. The parse overloads turn the reply into
 * Data, which holds an optional nested RefreshToken. As with the companion arrays of descriptors,
 * read and marshaller share RESPONSE_FIELDS by index.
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
import kotlin.jvm.Transient
import okio.ByteString

data class RefreshTokenMutation(
  val refreshToken: String,
  val token: String
) : Mutation<RefreshTokenMutation.Data, RefreshTokenMutation.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object :
      Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mapOf(
          "refreshToken" to refreshToken,
          "token" to token
        )

    // Both values are written as strings, matching their String! declarations in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          writer.writeString("refreshToken", refreshToken)
          writer.writeString("token", token)
        }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the parsed Data unchanged, so a reply with no data gives null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Each reader goes to Data.read, which in turn calls RefreshToken.read when the refreshToken
   * object is present.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke {
    Data.read(it)
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = "4918ae16e07e3611c296a4ef4086eab329dcd1d45023cf112bd502e696dbf491"

  /**
   * The no-flag overloads at the end reuse this composer with persisted queries off and the query
   * text included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * refreshToken is nullable, so a null field in the reply produces Data(null).
   */
  data class Data(
    val refreshToken: RefreshToken?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], refreshToken?.marshaller())
        }

    companion object {
      /**
       * The server argument arg1 is an object whose refreshToken and token entries take the
       * variables of the same names, as written in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("refreshToken", "refreshToken", mapOf<String, Any?>("arg1" to mapOf<String, Any?>("refreshToken" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "refreshToken"),
          "token" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "token"))), true, null)
      )

      fun read(reader: ResponseReader): Data {
        // The lambda is skipped when the object is absent, leaving refreshToken null.
        val refreshToken = reader.readObject<RefreshToken>(RESPONSE_FIELDS[0]) { reader -> RefreshToken.read(reader) }
        return Data(refreshToken)
      }
    }
  }

  /**
   * Same shape as the createOrder payload: a JSON custom scalar data field that may be null, plus
   * a required status.
   */
  data class RefreshToken(
    val __typename: String,
    val data: Any?,
    val status: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The cast relies on index 1 being the forCustomType descriptor, since writeCustom
          // accepts only a CustomTypeField.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, data)
          writer.writeInt(RESPONSE_FIELDS[2], status)
        }

    companion object {
      /**
       * Index 0 is __typename, 1 is data and 2 is status. Reordering these entries breaks both
       * read and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("data", "data", null, true, ColumnType.JSON, null),
          ResponseField.forInt("status", "status", null, false, null)
      )

      /**
       * The !! on __typename and status throws NullPointerException when the reply omits them,
       * while data may come back null.
       */
      fun read(reader: ResponseReader): RefreshToken =
          RefreshToken(reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
              reader.readInt(RESPONSE_FIELDS[2])!!)
    }
  }

  companion object {
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "refreshToken"
    }

    /**
     * Declares two String! variables and passes them inside arg1. The names here must match
     * valueMap and RESPONSE_FIELDS.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation refreshToken(${'$'}refreshToken :String!, ${'$'}token :String!) {
        |  refreshToken(arg1: {refreshToken: ${'$'}refreshToken, token: ${'$'}token}) {
        |    __typename
        |    data
        |    status
        |  }
        |}
        """.trimMargin()
    )
  }

  /**
   * All the other parse overloads end here, reading the source through this operation's field
   * mapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<RefreshTokenMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer for the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<RefreshTokenMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<RefreshTokenMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<RefreshTokenMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These defaults include the query text and do not use persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
