/*
 * Builds and parses the GraphQL mutation updateItemQuantity with Apollo, turning the five
 * constructor values into the operation's variables and reading the reply into Data, which holds
 * an optional UpdateItemQuantity with a type name, a JSON custom value and an integer status. A
 * request goes out through composeRequestBody, which hands this object to
 * OperationRequestBodyComposer; that composer pulls the query document, name, id and the
 * variables' marshaller from it. A reply comes back through the parse overloads into
 * SimpleOperationResponseParser, which calls responseFieldMapper and so Data.map and then
 * UpdateItemQuantity.map. The RESPONSE_FIELDS arrays are the shared field descriptions that both
 * the readers and the writers index into.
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

data class UpdateItemQuantityMutation(
  val itemId: String,
  val deviceId: String,
  val quantity: Int,
  val location: String,
  val lnCode: String
) : Mutation<UpdateItemQuantityMutation.Data, UpdateItemQuantityMutation.Data, Operation.Variables> {
  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns a new wrapper on each call; its map simply delegates to Data.map, the entry point of
   * the reply-reading chain.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.map(responseReader)
  }

  /**
   * Data serves as both the raw and the wrapped result type, so the parsed value passes through
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // Keys must match the variable names declared in QUERY_DOCUMENT; lnCode keeps its own name
      // here and is bound to the argument code only inside the mutation call.
      val result = mutableMapOf<String, Any?>()
      result["itemId"] = itemId
      result["deviceId"] = deviceId
      result["quantity"] = quantity
      result["location"] = location
      result["lnCode"] = lnCode
      return result
    }

    // Writes the same five variables for the request body; quantity goes through writeInt and the
    // rest through writeString, matching the Int! and String! declarations in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("itemId", itemId)
        writer.writeString("deviceId", deviceId)
        writer.writeInt("quantity", quantity)
        writer.writeString("location", location)
        writer.writeString("lnCode", lnCode)
      }
    }
  }

  /**
   * Top-level reply; updateItemQuantity may be null because its ResponseField is created with the
   * optional flag set to true.
   */
  data class Data(
    val updateItemQuantity: UpdateItemQuantity?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // A null updateItemQuantity passes null to writeObject in place of a nested marshaller.
        writer.writeObject(RESPONSE_FIELDS[0], updateItemQuantity?.marshaller())
      }
    }

    companion object {
      /**
       * Describes the one top-level field with each argument as a variable reference; the argument
       * key code points at variable lnCode, the same binding that QUERY_DOCUMENT makes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateItemQuantity", "updateItemQuantity", mapOf<String, Any>(
              "args" to mapOf<String, Any>(
                  "itemId" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "itemId"
                  ),
                  "deviceId" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "deviceId"
                  ),
                  "location" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "location"
                  ),
                  "quantity" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "quantity"
                  ),
                  "code" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "lnCode"
                  )
              )
          ), true, null)
      )

      fun map(reader: ResponseReader): Data {
        // The nested reader given to the lambda is passed to UpdateItemQuantity.map, which reads
        // the inner fields.
        val updateItemQuantity = reader.readObject<UpdateItemQuantity>(RESPONSE_FIELDS[0]) {
          UpdateItemQuantity.map(it)
        }
        return Data(
          updateItemQuantity = updateItemQuantity
        )
      }
    }
  }

  /**
   * One result object: __typename and status are required, while data is the JSON custom scalar
   * kept as Any?, so its runtime shape depends on the ScalarTypeAdapters in use.
   */
  data class UpdateItemQuantity(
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
       * Order matters: marshaller and map read these entries by index 0 to 2, and index 1 is cast
       * to ResponseField.CustomTypeField. Moving entries breaks that cast with a ClassCastException.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("data", "data", null, true, ColumnType.JSON, null),
        ResponseField.forInt("status", "status", null, false, null)
      )

      fun map(reader: ResponseReader): UpdateItemQuantity {
        // The !! here and on status turns a missing value into a NullPointerException, in line
        // with the false optional flag on both ResponseField entries.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val data: Any? = reader.readCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val status = reader.readInt(RESPONSE_FIELDS[2])!!
        return UpdateItemQuantity(
          __typename = __typename,
          data = data,
          status = status
        )
      }
    }
  }

  companion object {
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updateItemQuantity"
    }

    /**
     * Minified once when the companion object loads; each ${'$'} puts a literal dollar sign before
     * a GraphQL variable name, and trimMargin strips the leading bars first.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation updateItemQuantity(${'$'}itemId:String!, ${'$'}deviceId:String!, ${'$'}quantity:Int!, ${'$'}location:String!, ${'$'}lnCode:String!) {
    |  updateItemQuantity(args: {itemId: ${'$'}itemId, deviceId: ${'$'}deviceId, location: ${'$'}location, quantity: ${'$'}quantity, code: ${'$'}lnCode}) {
    |    __typename
    |    data
    |    status
    |  }
    |}
    """.trimMargin())
  }

  /**
   * Fixed string returned as is; nothing shown derives it from QUERY_DOCUMENT, so editing the
   * document leaves this value unchanged.
   */
  override fun operationId(): String =
      "ac9b71b360b9e5db0c8489bf2367de81519a0581a34d28087fab857ec06ef5d2"

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateItemQuantityMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer and reuses the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateItemQuantityMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<UpdateItemQuantityMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<UpdateItemQuantityMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * full document is sent; only the three-argument form lets the caller choose.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
