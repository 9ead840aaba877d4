/*
 * Defines an Apollo GraphQL mutation that creates a user from eight inputs and reads back the
 * created record's __typename, data and status. The constructor values feed the variables object,
 * which lists them as a map and writes them through an InputFieldMarshaller when
 * OperationRequestBodyComposer builds the request body with QUERY_DOCUMENT and OPERATION_ID.
 * Responses go through SimpleOperationResponseParser, which uses responseFieldMapper to build Data
 * and its nested CreateUser from their RESPONSE_FIELDS. The mobilePhone value is sent twice, as
 * mobilePhone and as username, and the two flags set in the document are always true.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Input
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
 * All inputs are required except data, whose Input wrapper tells an absent value apart from one
 * that was given, including a given null.
 */
class CreateUserMutation(
  val birthDate: String,
  val email: String,
  val firstName: String,
  val lastName: String,
  val mobilePhone: String,
  val password: String,
  val data: Input<Any>,
  val lnCode: String
) : Mutation<CreateUserMutation.Data, CreateUserMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["birthDate"] = birthDate
      result["email"] = email
      result["firstName"] = firstName
      result["lastName"] = lastName
      result["mobilePhone"] = mobilePhone
      result["password"] = password
      // The data key is added only when the Input is defined. With Input.absent() the key is
      // missing from the map, while a defined null is stored as an explicit null entry.
      if (data.defined) {
        val __data = data.value
        result["data"] = __data
      }
      result["lnCode"] = lnCode
      return result
    }

    // Writes the same variables in the same order as valueMap, and applies the same defined check
    // to data, so the request body and the map agree.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("birthDate", birthDate)
        writer.writeString("email", email)
        writer.writeString("firstName", firstName)
        writer.writeString("lastName", lastName)
        writer.writeString("mobilePhone", mobilePhone)
        writer.writeString("password", password)
        if (data.defined) {
          val __data = data.value
          // Encoded by whichever adapter for ColumnType.JSON is in the ScalarTypeAdapters given to
          // composeRequestBody, not as a plain string.
          writer.writeCustom("data", ColumnType.JSON, __data)
        }
        writer.writeString("lnCode", lnCode)
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the response type and the wrapped type, so the value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Passes both flags through. The shorter overloads further down fix them to
   * autoPersistQueries=false and withQueryDocument=true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  override fun toString(): String = "CreateUserMutation(birthDate=$birthDate, email=$email, firstName=$firstName, lastName=$lastName, mobilePhone=$mobilePhone, password=$password, data=$data, lnCode=$lnCode)"

  /**
   * Combines all eight properties in declaration order with the factor 31, so two instances that
   * equals treats as equal get the same hash.
   */
  override fun hashCode(): Int {
    var result = birthDate.hashCode()
    result = 31 * result + email.hashCode()
    result = 31 * result + firstName.hashCode()
    result = 31 * result + lastName.hashCode()
    result = 31 * result + mobilePhone.hashCode()
    result = 31 * result + password.hashCode()
    result = 31 * result + data.hashCode()
    result = 31 * result + lnCode.hashCode()
    return result
  }

  /**
   * Compares all eight properties. data is compared through the Input wrapper's own equals, not
   * through its raw value.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is CreateUserMutation) {
      return this.birthDate == other.birthDate &&
          this.email == other.email &&
          this.firstName == other.firstName &&
          this.lastName == other.lastName &&
          this.mobilePhone == other.mobilePhone &&
          this.password == other.password &&
          this.data == other.data &&
          this.lnCode == other.lnCode
    }
    return false
  }

  /**
   * mutation createUser($birthDate:String!, $email:String!, $firstName:String!, $lastName:String!, $mobilePhone:String!, $password:String!, $data:json, $lnCode:String!) {
   *   createUser(user: {birthDate: $birthDate, email: $email, data: $data, firstName: $firstName, lastName: $lastName, mobilePhone: $mobilePhone, username: $mobilePhone, password: $password, sendSetPasswordEmail: true, skipVerification: true}, code:$lnCode) {
   *     __typename
   *     data
   *     status
   *   }
   * }
   */
  data class Data(
    val createUser: CreateUser?
  ) : Operation.Data {
    /**
     * A null createUser is written as a null object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], createUser?.marshaller())
    }

    override fun toString(): String = "Data(createUser=$createUser)"

    /**
     * A null createUser hashes to 0, which matches equals treating two null-result Data objects as
     * equal.
     */
    override fun hashCode(): Int = (createUser?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Data) {
        return this.createUser == other.createUser
      }
      return false
    }

    companion object {
      /**
       * The argument map mirrors the document. Each Variable entry names the operation variable to
       * substitute, so username reads mobilePhone. The two flags are the literal string "true",
       * and the trailing true marks createUser as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("createUser", "createUser", mapOf<String, Any>(
          "user" to mapOf<String, Any>(
            "birthDate" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "birthDate"
            ),
            "email" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "email"
            ),
            "data" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "data"
            ),
            "firstName" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "firstName"
            ),
            "lastName" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "lastName"
            ),
            "mobilePhone" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "mobilePhone"
            ),
            "username" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "mobilePhone"
            ),
            "password" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "password"
            ),
            "sendSetPasswordEmail" to "true",
            "skipVerification" to "true"
          ),
          "code" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "lnCode"
          )
        ), true, null)
      )

      /**
       * If the response carries no createUser object, readObject yields null and the result is
       * Data(createUser = null).
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          createUser = reader.readObject<CreateUser>(RESPONSE_FIELDS[0]) { reader ->
            CreateUser(reader)
          }
        )
      }
    }

    data class CreateUser(
      val __typename: String,
      val data: Any?,
      val status: Int
    ) {
      /**
       * Writes the fields in RESPONSE_FIELDS order. data needs the cast because it was declared
       * with forCustomType, and writeCustom takes a CustomTypeField.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, data)
        writer.writeInt(RESPONSE_FIELDS[2], status)
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("data", "data", null, true, ColumnType.JSON, null),
          ResponseField.forInt("status", "status", null, false, null)
        )

        /**
         * __typename and status are declared non-optional, so a null for either one makes !! throw
         * a NullPointerException. data may legitimately be null.
         */
        operator fun invoke(reader: ResponseReader): CreateUser {
          return CreateUser(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            data = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
            status = reader.readInt(RESPONSE_FIELDS[2])!!
          )
        }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(). OperationRequestBodyComposer adds it to the request body when
     * autoPersistQueries is true.
     */
    const val OPERATION_ID: String = "12fe05ab9780773cc593ce7a00cd2f867a7604d2a419d81e37ac556ce64c0171"

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "createUser"
    }

    /**
     * Built once when the class loads. ${'$'} puts a literal dollar sign into the raw string,
     * trimMargin removes everything up to each |, and minify then squeezes the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation createUser(${'$'}birthDate:String!, ${'$'}email:String!, ${'$'}firstName:String!, ${'$'}lastName:String!, ${'$'}mobilePhone:String!, ${'$'}password:String!, ${'$'}data:json, ${'$'}lnCode:String!) {
        |  createUser(user: {birthDate: ${'$'}birthDate, email: ${'$'}email, data: ${'$'}data, firstName: ${'$'}firstName, lastName: ${'$'}lastName, mobilePhone: ${'$'}mobilePhone, username: ${'$'}mobilePhone, password: ${'$'}password, sendSetPasswordEmail: true, skipVerification: true}, code:${'$'}lnCode) {
        |    __typename
        |    data
        |    status
        |  }
        |}
        """.trimMargin()
    )
  }

  /**
   * Main parser. The other overloads all route here, and malformed input comes out as an
   * IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateUserMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateUserMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the JSON field is decoded without any custom adapter for
   * ColumnType.JSON.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<CreateUserMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<CreateUserMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the full query document and never asks for automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
