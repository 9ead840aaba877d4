/*
 * Describes one GraphQL mutation for the Apollo runtime. The five constructor values become the
 * mutation's variables and are written into the request body, with either QUERY_DOCUMENT or
 * OPERATION_ID identifying the operation. The JSON reply is read back into a CouponData that holds
 * one ApplyCoupon. On the request side, variables() returns the operation object, whose valueMap
 * and marshaller both read the constructor properties, and every composeRequestBody overload ends
 * in OperationRequestBodyComposer. On the response side, every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper to build CouponData through the
 * RESPONSE_FIELDS tables. Those tables are read by index, so the readers, the marshallers and the
 * selections in QUERY_DOCUMENT must stay in step.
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
 * Being a data class, equality, hashCode and copy cover only these five constructor values. Two
 * mutations built with the same values therefore compare equal.
 */
data class ApplyCouponMutation(
  val deviceId: String,
  val coupon: String,
  val storeId: Int,
  val location: String,
  val lnCode: String
) : Mutation<ApplyCouponMutation.CouponData, ApplyCouponMutation.CouponData, Operation.Variables> {
  /**
   * Sent in place of the document when queries are persisted, so it must stay paired with
   * QUERY_DOCUMENT.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The wrapped and unwrapped data types are both CouponData, so the parsed data passes through
   * unchanged.
   */
  override fun wrapData(data: CouponData?): CouponData? = data

  /**
   * The parser calls this mapper with a reader positioned on the response's data object, and the
   * mapper hands that reader to CouponData.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<CouponData> = ResponseFieldMapper.invoke { CouponData(it) }

  override fun variables(): Operation.Variables = operation

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * This property is declared in the class body, so it is left out of equals, hashCode and copy. A
   * copied instance builds its own object, which reads the copy's values.
   */
  @Transient
  private val operation: Operation.Variables = object : Operation.Variables() {
    // Keys are the variable names (storeId, lnCode), not the argument names they feed (store_id,
    // code).
    override fun valueMap(): Map<String, Any> {
      // A fresh map is built on each call from the immutable constructor values, so repeated calls
      // return equal maps.
      val result = mutableMapOf<String, Any>()
      result["deviceId"] = deviceId
      result["coupon"] = coupon
      result["storeId"] = storeId
      result["location"] = location
      result["lnCode"] = lnCode
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("deviceId", deviceId)
        writer.writeString("coupon", coupon)
        // Written as Int to match the Int! declaration. Every other variable is a String!.
        writer.writeInt("storeId", storeId)
        writer.writeString("location", location)
        writer.writeString("lnCode", lnCode)
      }
    }
  }

  /**
   * applyCoupon is nullable because its field is declared optional (the true passed to forObject).
   */
  data class CouponData(
    val applyCoupon: ApplyCoupon?
  ) : Operation.Data {
    /**
     * When applyCoupon is null, the safe call passes a null marshaller for the field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.applyCoupon?.marshaller)
    }

    companion object {
    /**
     * The argument names differ from the variable names: store_id takes storeId and code takes
     * lnCode. This map, valueMap and QUERY_DOCUMENT must all be renamed together.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forObject("applyCoupon", "applyCoupon", mapOf(
        "args" to mapOf(
          "deviceId" to mapOf(
            "kind" to "Variable",
            "variableName" to "deviceId"
          ),
          "store_id" to mapOf(
            "kind" to "Variable",
            "variableName" to "storeId"
          ),
          "location" to mapOf(
            "kind" to "Variable",
            "variableName" to "location"
          ),
          "coupon" to mapOf(
            "kind" to "Variable",
            "variableName" to "coupon"
          ),
          "code" to mapOf(
            "kind" to "Variable",
            "variableName" to "lnCode"
      ))), true, null)
    )

      /**
       * readObject hands a nested reader to ApplyCoupon.invoke. If the field is absent or null,
       * applyCoupon is left null.
       */
      operator fun invoke(reader: ResponseReader): CouponData = CouponData(
        applyCoupon = reader.readObject<ApplyCoupon>(RESPONSE_FIELDS[0]) { ApplyCoupon.invoke(it) }
      )
    }
  }

  /**
   * data is the ColumnType.JSON custom scalar, typed as Any. Its runtime value is whatever the
   * adapter registered in ScalarTypeAdapters produces for that type.
   */
  data class ApplyCoupon(
    val __typename: String,
    val `data`: Any?,
    val status: Int
  ) {
    /**
     * Each access builds a new marshaller that reads the current field values.
     */
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // The cast holds only while index 1 stays a custom-type field. A null data is written as
      // null.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.`data`)
      writer.writeInt(RESPONSE_FIELDS[2], this.status)
      }

    companion object {
      /**
       * Indexes 0 to 2 are shared by the marshaller and invoke, so inserting a field shifts the
       * positions both of them use.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("data", "data", null, true, ColumnType.JSON, null),
        ResponseField.forInt("status", "status", null, false, null)
      )

      /**
       * __typename and status are required. A missing value throws NullPointerException, while a
       * missing data stays null.
       */
      operator fun invoke(reader: ResponseReader): ApplyCoupon = ApplyCoupon(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            `data` = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
            status = reader.readInt(RESPONSE_FIELDS[2])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "e3cea16a66fa447ace3d1786d78182e3db7e7da7c5723fb7ed99e89cfe7200e5"

    /**
     * Minified once, when the companion is initialised. A change to this text needs a matching new
     * OPERATION_ID.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation applyCoupon(${'$'}deviceId:String!, ${'$'}coupon:String!, ${'$'}storeId:Int!, ${'$'}location:String!, ${'$'}lnCode:String!) {\n" +
        "  applyCoupon(args: {deviceId: ${'$'}deviceId, store_id: ${'$'}storeId, location: ${'$'}location, coupon: ${'$'}coupon, code: ${'$'}lnCode}) {\n" +
        "    __typename\n" +
        "    data\n" +
        "    status\n" +
        "  }\n" +
        "}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the mutation name in QUERY_DOCUMENT. That name is separate from the applyCoupon
      // field, even though they share the same spelling.
      override fun name(): String = "applyCoupon"
    }
  }

  /**
   * The other parse overloads all end here, so this is where the supplied adapters decode the JSON
   * data field.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ApplyCouponMutation.CouponData> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ApplyCouponMutation.CouponData> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<ApplyCouponMutation.CouponData> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<ApplyCouponMutation.CouponData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * full document is always sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
