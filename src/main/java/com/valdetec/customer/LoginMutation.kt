/*
 * Models the GraphQL login mutation for the Apollo client: loginId and lnCode become request
 * variables, and the reply is read into Data and its nested Login. Sending goes through
 * composeRequestBody, which passes this object to OperationRequestBodyComposer. Receiving goes
 * through parse, which passes the source to SimpleOperationResponseParser along with the mapper
 * from responseFieldMapper. QUERY_DOCUMENT, the variable keys and both FIELDS arrays must name the
 * same variables and fields.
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

data class LoginMutation(
  val loginId: String, 
  val lnCode: String
) : Mutation<LoginMutation.Data, LoginMutation.Data, Operation.Variables> {
  // Operation hash
  override fun operationId(): String = OPERATION_ID

  // Minified query document
  override fun queryDocument(): String = QUERY_DOCUMENT

  // Variables sent with the operation
  override fun variables(): Operation.Variables = variables

  // Maps the response into Data
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = LoginMutationResponseMapper()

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
    // Keys here and in valueMap() must match the $-variables in QUERY_DOCUMENT and the variableName
    // entries in Data.FIELDS.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("loginId", loginId)
      writer.writeString("lnCode", lnCode)
    }

    // A new map is built on each call, so loginId "a" and lnCode "b" give {loginId=a, lnCode=b},
    // and changing that map leaves the mutation untouched.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["loginId"] = loginId
      this["lnCode"] = lnCode
    }
  }

  // Returns the parsed data unchanged
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val login: Login?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], login?.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the document: arg1.loginId comes from variable loginId, and code
       * comes from variable lnCode. The true flag makes login nullable.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("login", "login", mapOf<String, Any?>(
        "arg1" to mapOf<String, Any?>(
        "loginId" to mapOf<String, Any?>(
        "kind" to "Variable", 
        "variableName" to "loginId"
        )
        ), 
        "code" to mapOf<String, Any?>(
        "kind" to "Variable", 
        "variableName" to "lnCode"
        )
        ), true, null)
      )

      /**
       * readObject hands a nested reader to the lambda, and a null login object in the reply
       * leaves login null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val login = reader.readObject<Login>(FIELDS[0]) { reader ->
          Login.invoke(reader)
        }
        Data(login = login)
      }
    }
  }

  data class Login(
    val __typename: String, 
    val status: Int, 
    val data: Any?
  ) {
    /**
     * Writes in FIELDS order. The cast holds only because FIELDS[2] comes from forCustomType, and
     * it would throw ClassCastException if that entry changed kind.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeInt(FIELDS[1], status)
      writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, data)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("status", "status", null, false, null),
        ResponseField.forCustomType("data", "data", null, true, ColumnType.JSON, null)
      )

      operator fun invoke(reader: ResponseReader): Login = reader.run {
        // The !! throws NullPointerException if __typename or status reads as null, which matches
        // their non-null flag in FIELDS. Only data may be null, and it is decoded as a
        // ColumnType.JSON custom scalar.
        val __typename = reader.readString(FIELDS[0])!!
        val status = reader.readInt(FIELDS[1])!!
        val data = reader.readCustomType<Any>(FIELDS[2] as ResponseField.CustomTypeField)
        Login(__typename = __typename, status = status, data = data)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "4d758efdd68c8adac218a480230540a232d7cd08eed7f8b5cefb2917429f1250"

    /**
     * ${'$'} yields a literal dollar sign, so $loginId and $lnCode stay GraphQL variables.
     * trimMargin drops the "|" margins before the text is minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation login(${'$'}loginId :String!, ${'$'}lnCode:String!) {
        |  login(arg1: {loginId: ${'$'}loginId}, code:${'$'}lnCode) {
        |    __typename
        |    status
        |    data
        |  }
        |}
        """.trimMargin()
      )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "login"
    }
  }

  /**
   * The other parse overloads all end here: a ByteString is wrapped in an okio Buffer, and
   * ScalarTypeAdapters.DEFAULT is used when no adapters are given.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<LoginMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<LoginMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<LoginMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<LoginMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads send the full document and never request persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
