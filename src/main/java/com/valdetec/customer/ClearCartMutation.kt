/*
 * Defines the clearCart GraphQL mutation for the Apollo runtime. The three constructor strings
 * become the operation's variables, composeRequestBody packs them with the minified document into
 * a request body, and the parse overloads turn a JSON reply back into Data. Parsing goes through
 * responseFieldMapper, which builds Data and then, for a non-null clearCart object, a ClearCart
 * from its three fields. The RESPONSE_FIELDS arrays describe the same fields the document selects,
 * so the document and those arrays must change together. The marshallers run the other way,
 * writing a parsed result back out field by field.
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

data class ClearCartMutation(
  val deviceId: String,
  val location: String,
  val lnCode: String
) : Mutation<ClearCartMutation.Data, ClearCartMutation.Data, Operation.Variables> {
  /**
   * Used as the persisted-query identifier when composeRequestBody is asked for automatic
   * persisted queries, so it has to stay in step with QUERY_DOCUMENT.
   */
  override fun operationId(): String = "f7cc370483f1febe0553fb101d4361c5ccd640d2a1ddd7d2e58615b1b67c8726"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed and the wrapped result type, so the value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  /**
   * Built once per instance and kept out of Java serialization by the transient mark; both views
   * read deviceId, location and lnCode from the enclosing instance.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A fresh map is built on every call; its keys must match the variable names declared in
    // QUERY_DOCUMENT and named in the args maps of RESPONSE_FIELDS.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      this["deviceId"] = deviceId
      this["location"] = location
      this["lnCode"] = lnCode
    }

    // Writes the same three values, in the same order, into the variables object of the request
    // body.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("deviceId", deviceId)
      writer.writeString("location", location)
      writer.writeString("lnCode", lnCode)
    }
  }

  override fun variables(): Operation.Variables = variables

  data class Data(
    val clearCart: ClearCart?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null clearCart writes an explicit null object rather than leaving the field out.
      it.writeObject(RESPONSE_FIELDS[0], clearCart?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "clearCart",
              "clearCart",
              mapOf(
                  "args" to mapOf(
                      "deviceId" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "deviceId"
                      ),
                      "customerId" to "",
                      "location" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "location"
                      ),
                      "code" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "lnCode"
                      )
                  )
              ),
              true,
              null
          )
      )

      /**
       * readObject only calls the lambda for a non-null object, so a null clearCart in the reply
       * yields Data(null).
       */
      operator fun invoke(reader: ResponseReader): Data
          = Data(reader.readObject<ClearCart>(RESPONSE_FIELDS[0]) { reader ->
        ClearCart(reader)
      })
    }
  }

  data class ClearCart(
    val __typename: String,
    val data: Any?,
    val status: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // data is the JSON custom scalar, so it goes through whatever adapter the ScalarTypeAdapters
      // hold for ColumnType.JSON; the cast matches the forCustomType entry at index 1.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, data)
      it.writeInt(RESPONSE_FIELDS[2], status)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType(
              "data",
              "data",
              null,
              true,
              ColumnType.JSON,
              null
          ),
          ResponseField.forInt("status", "status", null, false, null)
      )

      /**
       * __typename and status are required: the !! throws a NullPointerException if either is
       * missing or null, failing the whole parse, while data may be null.
       */
      operator fun invoke(reader: ResponseReader): ClearCart = ClearCart(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          reader.readInt(RESPONSE_FIELDS[2])!!
      )
    }
  }

  companion object {
    /**
     * Stored in minified form, with the newlines and indentation removed before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation clearCart(\$deviceId:String!, \$location:String!, \$lnCode:String!) {\n" +
        "  clearCart(args: {deviceId: \$deviceId, customerId: \"\", location: \$location, code: \$lnCode}) {\n" +
        "    __typename\n" +
        "    data\n" +
        "    status\n" +
        "  }\n" +
        "}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "clearCart"
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ClearCartMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ClearCartMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<ClearCartMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<ClearCartMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With no flags given, the body carries the full document and requests no persisted query.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
