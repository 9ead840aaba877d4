/*
 * Defines a GraphQL mutation that removes a coupon for a device at a location, using the Apollo
 * client runtime. The three constructor values become the operation's variables, which the request
 * body composer combines with the minified document, operation id and name. On the way back, parse
 * hands the bytes to SimpleOperationResponseParser, which calls responseFieldMapper, so Data.map
 * reads the removeCoupon object and RemoveCoupon.map reads its three fields. The marshallers run
 * the same path in reverse, writing those fields back out in the same order.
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

data class RemoveCouponMutation(
  val deviceId: String,
  val location: String,
  val lnCode: String
) : Mutation<RemoveCouponMutation.Data, RemoveCouponMutation.Data, Operation.Variables> {
  /**
   * Built once per instance, this object captures the constructor properties, so both marshaller
   * and valueMap always report this instance's values.
   */
  @Transient
  private val variableValues =     object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                writer ->
                	 writer.writeString("deviceId", deviceId)
                	 writer.writeString("location", location)
                	 // The client variable is named lnCode, but the document passes it to the
                	 // server argument named code.
                	 writer.writeString("lnCode", lnCode)
            }
        }

        // These keys must match the marshaller keys and the $-variable names in
        // OPERATION_DOCUMENT, or a variable goes unset.
        override fun valueMap(): MutableMap<String, Any> {
            val result = mutableMapOf<String, Any>()
            		result.put("deviceId", deviceId)
            		result.put("location", location)
            		result.put("lnCode", lnCode)		
            return result
        }
    }
	
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = OPERATION_DOCUMENT

  override fun variables(): Operation.Variables = variableValues

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The parser calls this with a reader on the response's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data.map(reader)
  }

  /**
   * The data type and the wrapped type are both Data, so the value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class RemoveCoupon(
    val __typename: String,
    val data: Any?,
    val status: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
      	  writer.writeString(RESPONSE_FIELDS[0], __typename)
      	  // The cast is needed because writeCustom takes a CustomTypeField, while the array is
      	  // typed as plain ResponseField. The value is written through the adapter registered for
      	  // ColumnType.JSON.
      	  writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, data)
      	  writer.writeInt(RESPONSE_FIELDS[2], status)
      }
    }

    companion object {
      /**
       * marshaller and map look these up by index, so the array order fixes which field each
       * position reads and writes: 0 is __typename, 1 is data, 2 is status.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      	  ResponseField.forString("__typename", "__typename", null, false, null),
      	  ResponseField.forCustomType("data", "data", null, true, ColumnType.JSON, null),
      	  ResponseField.forInt("status", "status", null, false, null)
      	  )

      fun map(reader: ResponseReader): RemoveCoupon {
        // __typename and status are declared non-null, so the !! throws NullPointerException if
        // either is missing. data is nullable and passes through as read.
        return RemoveCoupon(reader.readString(RESPONSE_FIELDS[0])!!,
        		reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
        		reader.readInt(RESPONSE_FIELDS[2])!!
		)
      }
    }
  }

  data class Data(
    val removeCoupon: RemoveCoupon?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
      	  writer.writeObject(RESPONSE_FIELDS[0], removeCoupon?.marshaller())
      }
    }

    companion object {
      /**
       * The args map names the variable that feeds each argument of removeCoupon; for example,
       * code is bound to lnCode.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      	  ResponseField.forObject("removeCoupon", "removeCoupon", mapOf(
		        "args" to mapOf(
		          "deviceId" to mapOf(
		            "kind" to "Variable",
		            "variableName" to "deviceId"
		          ),
		          "location" to mapOf(
		            "kind" to "Variable",
		            "variableName" to "location"
		          ),
		          "code" to mapOf(
		            "kind" to "Variable",
		            "variableName" to "lnCode"
		          )
		        )
		      ), true, null)
      	  )

      fun map(reader: ResponseReader): Data {
        // The field is declared optional, so readObject can return null, and Data then holds a
        // null removeCoupon.
        return Data(reader.readObject<RemoveCoupon>(RESPONSE_FIELDS[0]) { reader ->
        	  RemoveCoupon.map(reader)
		})
      }
    }
  }

  companion object {
    /**
     * The document is minified once when the class loads, and queryDocument returns it.
     */
    private val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation removeCoupon(\$deviceId:String!, \$location:String!, \$lnCode:String!) {\n" +
        "  removeCoupon(args: {deviceId: \$deviceId, location: \$location, code: \$lnCode}) {\n" +
        "    __typename\n" +
        "    data\n" +
        "    status\n" +
        "  }\n" +
        "}")

    /**
     * operationId returns this fixed value, and the body composer uses it as the operation's id.
     */
    const val OPERATION_ID: String =
        "7d002b4b3b7b6b244290fe53d32672a7f69a7a9f2434540f873ef66399a920a1"

    private val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "removeCoupon"

    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<RemoveCouponMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that the BufferedSource overload does the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<RemoveCouponMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<RemoveCouponMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<RemoveCouponMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Auto-persisted queries are off and the query document is included. For example,
   * composeRequestBody() is the same as compose(this, false, true, ScalarTypeAdapters.DEFAULT).
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
