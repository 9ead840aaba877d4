/*
 * Builds and parses the GraphQL mutation updateUser with Apollo, sending a single
 * SampleUpdateUserInput object as the variable userQuery. Outgoing, composeRequestBody gives this
 * object to OperationRequestBodyComposer, which reads the query document, name, id and variables,
 * and the variables' marshaller nests the input object's own marshaller under userQuery. Incoming,
 * the parse overloads reach SimpleOperationResponseParser, which goes through responseFieldMapper
 * to Data.map and then UpdateUser.map. The RESPONSE_FIELDS arrays describe the reply fields for
 * both reading and writing.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.valdetec.customer.v1.ColumnType
import com.valdetec.customer.v1.SampleUpdateUserInput

/**
 * Equality, hashCode and copy depend only on userQuery, the sole constructor property.
 */
data class UpdateUserMutation(
  val userQuery: SampleUpdateUserInput
) : Mutation<UpdateUserMutation.Data, UpdateUserMutation.Data, Operation.Variables> {
  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Each call yields a new mapper object that forwards to Data.map.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.map(responseReader)
  }

  /**
   * The parsed Data is returned untouched because raw and wrapped result types are the same.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The map holds the input object itself, while the writer below receives userQuery.marshaller()
      // instead.
      result["userQuery"] = userQuery
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Field-level encoding of the input is left entirely to SampleUpdateUserInput's
        // marshaller, which writes inside the userQuery object.
        writer.writeObject("userQuery", userQuery.marshaller())
      }
    }
  }

  /**
   * Top-level reply; updateUser may be null since its ResponseField has the optional flag set to
   * true.
   */
  data class Data(
    val updateUser: UpdateUser?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // When updateUser is null, writeObject receives null rather than a marshaller.
        writer.writeObject(RESPONSE_FIELDS[0], updateUser?.marshaller())
      }
    }

    companion object {
      /**
       * The schema argument is named user but is fed from the variable userQuery, the same binding
       * written in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateUser", "updateUser", mapOf<String, Any>(
              "user" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "userQuery"
              )
          ), true, null)
      )

      fun map(reader: ResponseReader): Data {
        // The nested reader handed to the lambda is passed on to UpdateUser.map.
        val updateUser = reader.readObject<UpdateUser>(RESPONSE_FIELDS[0]) {
          UpdateUser.map(it)
        }
        return Data(
          updateUser = updateUser
        )
      }
    }
  }

  /**
   * Result object: __typename and status are required, and data is a JSON custom scalar typed
   * Any?, shaped by whatever ScalarTypeAdapters are in use.
   */
  data class UpdateUser(
    val __typename: String,
    val data: Any?,
    val status: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, data)
        writer.writeInt(RESPONSE_FIELDS[2], status)
      }
    }

    companion object {
      /**
       * Read by index in marshaller and map, with entry 1 cast to ResponseField.CustomTypeField, so reordering breaks
       * both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("data", "data", null, true, ColumnType.JSON, null),
        ResponseField.forInt("status", "status", null, false, null)
      )

      fun map(reader: ResponseReader): UpdateUser {
        // A missing __typename or status fails with a NullPointerException from !!, consistent
        // with their non-optional ResponseField entries.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val data: Any? = reader.readCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val status = reader.readInt(RESPONSE_FIELDS[2])!!
        return UpdateUser(
          __typename = __typename,
          data = data,
          status = status
        )
      }
    }
  }

  companion object {
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updateUser"
    }

    /**
     * The non-null SampleUpdateUserInput! declaration matches the non-null userQuery parameter;
     * the ${'$'} escapes emit the literal dollar sign of the GraphQL variable.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation updateUser(${'$'}userQuery:SampleUpdateUserInput!) {
    |  updateUser(user: ${'$'}userQuery) {
    |    __typename
    |    data
    |    status
    |  }
    |}
    """.trimMargin())
  }

  /**
   * Fixed string, not computed from QUERY_DOCUMENT here, so changing the document does not change
   * it.
   */
  override fun operationId(): String =
      "38a140df0ae19135e79140fac4043419b78e83aa7c478c9c1d97d8e152428b8e"

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateUserMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer and delegates to the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateUserMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<UpdateUserMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<UpdateUserMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads send the full query document without persisted queries, by passing false
   * and true to the composer.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
