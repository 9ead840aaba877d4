/*
 * Describes the getOrder GraphQL query. It passes two string variables inside a single args input
 * object and returns a GetOrderPayload made of __typename, an optional JSON data value and an
 * integer status. The query supplies its document, id, name and variables when the request body is
 * composed, and the variables object reads alphaId and lnCode back from the enclosing instance.
 * Replies are decoded by parse, through SimpleOperationResponseParser, or by responseFieldMapper;
 * both reach the companion invoke readers, which read fields by position in each type's
 * RESPONSE_FIELDS.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
 * Two queries with the same alphaId and lnCode compare equal as data classes. The variables field
 * is excluded from equals because it is a body property.
 */
data class GetOrderQuery(
  val alphaId: String,
  val lnCode: String
) : Query<GetOrderQuery.GetOrderData, GetOrderQuery.GetOrderData, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(`data`: GetOrderData?): GetOrderData? = data

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<GetOrderData> =
      ResponseFieldMapper.invoke { reader -> GetOrderData(reader) }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()

      // These keys must match $alphaId and $lnCode in QUERY_DOCUMENT. For example,
      // GetOrderQuery("A1", "X") yields {alphaId=A1, lnCode=X}, and both keys are always present.
      result["alphaId"] = this@GetOrderQuery.alphaId
      result["lnCode"] = this@GetOrderQuery.lnCode
      return result
    }


    override fun marshaller(): InputFieldMarshaller {
      // Both values are written as plain strings, so unlike custom scalars they need no adapter.
      // The write order matches valueMap.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("alphaId", this@GetOrderQuery.alphaId)
        writer.writeString("lnCode", this@GetOrderQuery.lnCode)
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  data class GetOrderPayload(
    val __typename: String,
    val data: Any?,
    val status: Int
  ) {
    /**
     * Fields are written in RESPONSE_FIELDS index order. data goes through the JSON custom scalar
     * and may be null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@GetOrderPayload.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as
          ResponseField.CustomTypeField, this@GetOrderPayload.data)
      writer.writeInt(RESPONSE_FIELDS[2], this@GetOrderPayload.status)
    }

    // Text form uses the GraphQL selection name
    override fun toString(): String =
        "GetOrder(__typename=${__typename}, data=${data}, status=${status})"

    companion object {
      /**
       * Only index 1 (data) is declared optional. __typename and status are not, and invoke relies
       * on this when choosing where to use !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("data", "data", null, true, ColumnType.JSON, null),
          ResponseField.forInt("status", "status", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): GetOrderPayload {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // There is no !! here, so a null data is kept as null, whereas a null __typename or status
        // throws NullPointerException.
        val data = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        val status = reader.readInt(RESPONSE_FIELDS[2])!!
        return GetOrderPayload(
            __typename = __typename,
            data = data,
            status = status
        )
      }
    }
  }

  data class GetOrderData(
    val getOrder: GetOrderPayload?
  ) : Operation.Data {
    /**
     * A null getOrder is written as a null object, because the safe call yields no marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@GetOrderData.getOrder?.marshaller())
    }

    // Text form uses the GraphQL operation's data name
    override fun toString(): String = "Data(getOrder=${getOrder})"

    companion object {
      /**
       * This map mirrors the nested args object in QUERY_DOCUMENT: alpha_id takes the alphaId
       * variable and code takes lnCode. Renaming either variable means changing valueMap, the
       * marshaller, this map and the document together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("getOrder", "getOrder",
              mapOf("args" to mapOf(
                  "alpha_id" to mapOf("kind" to "Variable", "variableName" to "alphaId"),
                  "code" to mapOf("kind" to "Variable", "variableName" to "lnCode"))),
              true, null)
      )

      operator fun invoke(reader: ResponseReader): GetOrderData {
        // getOrder may be null, since its field is declared optional.
        val getOrder = reader.readObject<GetOrderPayload>(RESPONSE_FIELDS[0]) { reader ->
          GetOrderPayload(reader)
        }
        return GetOrderData(
            getOrder = getOrder
        )
      }
    }
  }

  companion object {
    /**
     * Minified once when the companion loads; this is the text sent whenever the request body
     * includes the document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query getOrder(\$alphaId:String!, \$lnCode:String!) {\n"+
        "  getOrder(args: {alpha_id: \$alphaId, code: \$lnCode}) {\n"+
        "    __typename\n"+
        "    data\n"+
        "    status\n"+
        "  }\n"+
        "}")

    const val OPERATION_ID: String =
        "a5a2974be0d5390e1ddb52625e0491073e88cbea95d1ed3200b52ee8af16d3b6"

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getOrder"
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetOrderQuery.GetOrderData> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and delegates to the stream overload, so both entry
   * points share one parse path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetOrderQuery.GetOrderData> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetOrderQuery.GetOrderData> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetOrderQuery.GetOrderData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Builds the body with persisted queries off and the full document included, using
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
