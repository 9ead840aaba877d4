/*
 * Builds and decodes the refreshless createOrder GraphQL mutation for the Apollo client. The six
 * constructor values become request variables, and composeRequestBody joins them with the minified
 * QUERY_DOCUMENT into a request body. The parse overloads pass the server reply through
 * responseFieldMapper into Data and then into its nested CreateOrder. In each companion, the
 * RESPONSE_FIELDS array is indexed by both the read and the marshaller code, so the entries and
 * their indexes must stay in step.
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

/**
 * create order api
 */
data class CreateOrderMutation(
  val referenceNumber: String,
  val paymentMethodCode: String,
  val deviceId: String,
  val location: String,
  val addressId: Int,
  val lnCode: String
) : Mutation<CreateOrderMutation.Data, CreateOrderMutation.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object :
      Operation.Variables() {
    // Plain map view of the variables, keyed by the same names the marshaller writes. addressId
    // stays an Int, so 42 is sent as 42 rather than "42".
    override fun valueMap(): Map<String, Any?> = mapOf(
          "referenceNumber" to referenceNumber,
          "paymentMethodCode" to paymentMethodCode,
          "deviceId" to deviceId,
          "location" to location,
          "addressId" to addressId,
          "lnCode" to lnCode
        )

    // Writes each variable with its typed writer. addressId goes through writeInt because
    // QUERY_DOCUMENT declares it Int!, while the other five are declared String!.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          writer.writeString("referenceNumber", referenceNumber)
          writer.writeString("paymentMethodCode", paymentMethodCode)
          writer.writeString("deviceId", deviceId)
          writer.writeString("location", location)
          writer.writeInt("addressId", addressId)
          writer.writeString("lnCode", lnCode)
        }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * No wrapping is applied: the parsed Data is returned as it is, including null when the reply
   * carries no data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser hands each reader to Data.read, which then descends into CreateOrder.read
   * for the nested object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke {
    Data.read(it)
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = "d832efd8c3be5529f420314ab429725e5c8a917b5b5edc4f8882550fcf8dd68b"

  /**
   * Gives full control over the request body. The shorter overloads at the end call the same
   * composer with autoPersistQueries false and withQueryDocument true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Top-level result. Because createOrder is nullable, a reply whose createOrder is null yields
   * Data(null) rather than failing.
   */
  data class Data(
    val createOrder: CreateOrder?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], createOrder?.marshaller())
        }

    companion object {
      /**
       * Maps each server argument to its variable: reference, payment_method_code, deviceId, code,
       * location and address_id take referenceNumber, paymentMethodCode, deviceId, lnCode,
       * location and addressId. This mirrors the args object in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("createOrder", "createOrder", mapOf<String, Any?>("args" to mapOf<String, Any?>("reference" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "referenceNumber"),
          "payment_method_code" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "paymentMethodCode"),
          "deviceId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "deviceId"),
          "code" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "lnCode"),
          "location" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "location"),
          "address_id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "addressId"))), true, null)
      )

      fun read(reader: ResponseReader): Data {
        // The lambda runs only when createOrder is present, so a null object leaves createOrder
        // null here.
        val createOrder = reader.readObject<CreateOrder>(RESPONSE_FIELDS[0]) { reader -> CreateOrder.read(reader) }
        return Data(createOrder)
      }
    }
  }

  /**
   * Payload of createOrder. data is read as the ColumnType.JSON custom scalar and may be null,
   * while __typename and status are required.
   */
  data class CreateOrder(
    val __typename: String,
    val data: Any?,
    val status: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The cast is needed because writeCustom takes a CustomTypeField. It holds only while
          // index 1 stays the forCustomType entry.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, data)
          writer.writeInt(RESPONSE_FIELDS[2], status)
        }

    companion object {
      /**
       * Order matters: index 0 is __typename, 1 is data and 2 is status, and both marshaller and
       * read rely on these positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("data", "data", null, true, ColumnType.JSON, null),
          ResponseField.forInt("status", "status", null, false, null)
      )

      /**
       * __typename and status are non-null here, so !! throws NullPointerException if the reply
       * lacks either one. data passes through as null.
       */
      fun read(reader: ResponseReader): CreateOrder =
          CreateOrder(reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
              reader.readInt(RESPONSE_FIELDS[2])!!)
    }
  }

  companion object {
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "createOrder"
    }

    /**
     * Minified once when the companion initializes. The six declared variables must match the
     * valueMap keys and the argument names in RESPONSE_FIELDS.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation createOrder(${'$'}referenceNumber:String!, ${'$'}paymentMethodCode:String!, ${'$'}deviceId:String!, ${'$'}location:String!, ${'$'}addressId:Int!, ${'$'}lnCode:String!) {
        |  createOrder(args: {reference: ${'$'}referenceNumber, payment_method_code: ${'$'}paymentMethodCode, deviceId: ${'$'}deviceId, code: ${'$'}lnCode, location: ${'$'}location, address_id: ${'$'}addressId}) {
        |    __typename
        |    data
        |    status
        |  }
        |}
        """.trimMargin()
    )
  }

  /**
   * Main parse path: the ByteString and default-adapter overloads below all end up calling this
   * one.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateOrderMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateOrderMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<CreateOrderMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<CreateOrderMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the query text and leaves persisted queries off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
