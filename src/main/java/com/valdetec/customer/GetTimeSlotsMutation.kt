/*
 * Builds the getTimeSlots GraphQL mutation from a store id, location and shipping code, and turns
 * the server's reply back into typed Kotlin objects. The constructor values feed the variables
 * object, which the Apollo composer writes next to the minified QUERY_DOCUMENT when it builds the
 * request body. On the way back, parse hands the bytes to the Apollo parser. The parser calls the
 * mapper from responseFieldMapper, which builds Data, and Data then reads the nested GetTimeSlots
 * object. The GetTimeSlots payload keeps its data field as an untyped JSON value, so callers must
 * inspect its shape themselves.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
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

/**
 * equals and hashCode both use all three constructor values, so instances with the same store,
 * location and shipping code are interchangeable as map or set keys.
 */
class GetTimeSlotsMutation(
  val storeId: Int,
  val location: String,
  val shippingCode: String
) : Mutation<GetTimeSlotsMutation.Data, GetTimeSlotsMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      // The keys written here must match the variable names declared in QUERY_DOCUMENT ($storeId,
      // $location, $shippingCode). A renamed key would no longer line up with its declared
      // variable.
      return InputFieldMarshaller { writer ->
        writer.writeInt("storeId", storeId)
        writer.writeString("location", location)
        writer.writeString("shippingCode", shippingCode)
      }
    }

    // LinkedHashMap keeps insertion order, so the map lists storeId, location and shippingCode in
    // the same order the marshaller writes them.
    override fun valueMap() = LinkedHashMap<String, Any>().apply {
      put("storeId", storeId)
      put("location", location)
      put("shippingCode", shippingCode)
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Passes both flags straight to the composer, which builds the JSON body from this operation's
   * name, variables, document and id.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = "b088169875f0487d611cca6db0f6fdd6e0d32f41404ea870ba705059f9f3084f"

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetTimeSlotsMutationDataMapper()

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is already the form callers receive, so wrapData returns its argument unchanged,
   * including null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun toString(): String {
    return "GetTimeSlotsMutation(storeId=$storeId, location=$location, " +
      "shippingCode=$shippingCode)"
  }

  /**
   * Integer.hashCode is the int itself. For storeId 7, location "a" (97) and shippingCode "b"
   * (98): 7*31+97 = 314, then 314*31+98 = 9832.
   */
  override fun hashCode(): Int {
    var result = Integer.valueOf(storeId).hashCode()
    result = 31 * result + location.hashCode()
    result = 31 * result + shippingCode.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetTimeSlotsMutation) return false
    return storeId == other.storeId
            && location == other.location &&
            shippingCode == other.shippingCode
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getTimeSlots"
    }

    /**
     * Minified once, when the companion loads. The arg1 input object maps the camelCase variables
     * onto the server keys shipping_code and store_id, and the selection asks only for __typename
     * and data.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation getTimeSlots(\$storeId:Int!, \$location:String!," +
        " \$shippingCode:String!) {\n" +
        "  getTimeSlots(arg1: {location: \$location, shipping_code:" +
        " \$shippingCode, store_id: \$storeId}) {\n" +
        "    __typename\n" +
        "    data\n" +
        "  }\n" +
        "}")
  }

  /**
   * Holds the getTimeSlots result: a non-null type name and a nullable JSON payload whose
   * structure is not modelled here.
   */
  data class GetTimeSlots(
    val __typename: String,
    val data: Any?
  ) {
    /**
     * The cast on index 1 is needed because writeCustom takes a CustomTypeField, which carries the
     * JSON scalar type used to pick an adapter.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, data)
    }

    override fun toString(): String {
      return "GetTimeSlots(__typename=$__typename, data=$data)"
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (data?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetTimeSlots) return false
      return __typename == other.__typename &&
              data == other.data
    }

    companion object {
      /**
       * The !! throws a NullPointerException if __typename is absent, matching its non-null
       * declaration. A missing data value simply becomes null.
       */
      operator fun invoke(reader: ResponseReader): GetTimeSlots {
        return GetTimeSlots(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          data = reader.readCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        )
      }

      /**
       * marshaller and invoke address these by position, with 0 for __typename and 1 for the JSON
       * data, so reordering the array breaks both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("data", "data", null, true, com.valdetec.customer.v1.ColumnType.JSON, null)
      )
    }
  }

  data class Data(
    val getTimeSlots: GetTimeSlots?
  ) : Operation.Data {
    /**
     * When getTimeSlots is null, writeObject receives a null marshaller for the field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], getTimeSlots?.marshaller())
    }

    override fun toString(): String {
      return "Data(getTimeSlots=$getTimeSlots)"
    }

    override fun hashCode(): Int {
      var result = getTimeSlots?.hashCode() ?: 0
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return getTimeSlots == other.getTimeSlots
    }

    companion object {
      /**
       * Used by GetTimeSlotsMutationDataMapper. readObject runs the lambda on a nested reader, so
       * GetTimeSlots is built through its own invoke.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          getTimeSlots = reader.readObject<GetTimeSlots>(RESPONSE_FIELDS[0]) { reader ->
            GetTimeSlots(reader)
          }
        )
      }

      /**
       * The argument map mirrors arg1 in QUERY_DOCUMENT. Each entry is marked as a Variable naming
       * the operation variable it comes from, and the true flag makes the field optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("getTimeSlots", "getTimeSlots", mapOf<String,
                Any>("arg1" to mapOf("location" to mapOf("kind" to "Variable", "variableName" to "location"),
          "shipping_code" to mapOf("kind" to "Variable", "variableName" to "shippingCode"),
          "store_id" to mapOf("kind" to "Variable", "variableName" to "storeId"))), true, null)
      )
    }
  }

  /**
   * The ByteString and default-adapter overloads below all end up here, so the mapper from
   * responseFieldMapper handles every parse path.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetTimeSlotsMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetTimeSlotsMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetTimeSlotsMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetTimeSlotsMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so these two overloads always
   * send the full document text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
