/*
 * Describes a GraphQL query for the Apollo runtime that fetches every order whose alpha_id equals
 * the given value. The query requests each order's typename, alpha_id, a JSON "from" value
 * narrowed by a path argument, and its delivery mode. The constructor value reaches the request
 * through variables(), whose valueMap and marshaller both read alpha_id. The reply comes back
 * through the parse overloads into Data, which builds one Order per list item. Each nested
 * companion holds a RESPONSE_FIELDS table that both its reader and its marshaller index by
 * position.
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
import okio.ByteString

/**
 * Being a data class, equality and hashCode depend only on alpha_id.
 */
data class OrderRateHeaderQuery(
  val alpha_id: String
) : Query<OrderRateHeaderQuery.Data, OrderRateHeaderQuery.Data, Operation.Variables> {
  /**
   * Sent in place of the document when queries are persisted, so it must stay paired with
   * QUERY_DOCUMENT.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the wrapped and the unwrapped type, so the parsed data is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Builds Data from the reader the parser supplies for the top-level data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  override fun variables(): Operation.Variables = operation

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * This object lives in the class body, so it plays no part in equals, hashCode or copy.
   */
  @Transient
  private val operation: Operation.Variables = object : Operation.Variables() {
    // Keys must match the variable names declared in QUERY_DOCUMENT, here $alpha_id.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["alpha_id"] = alpha_id
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writes alpha_id as a string, matching its String! declaration.
      return InputFieldMarshaller { writer ->
        writer.writeString("alpha_id", alpha_id)
      }
    }
  }

  data class Data(
    val orders: List<Order>
  ) : Operation.Data {
    /**
     * The writer may hand back a null list, which forEach skips through the safe call. Otherwise
     * each Order writes itself through its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this.orders) { value, listItemWriter ->
      value?.forEach { value -> listItemWriter.writeObject(value.marshaller) }
    }
    }

    companion object {
    /**
     * The argument map mirrors the where clause in QUERY_DOCUMENT, so cached results are keyed per
     * alpha_id value. Change both together.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forList("orders", "orders", mapOf(
        "where" to mapOf(
          "alpha_id" to mapOf(
            "_eq" to mapOf(
              "kind" to "Variable",
              "variableName" to "alpha_id"
      )))), false, null)
    )

      /**
       * Both the list and every item are non-null. A null from the server throws instead of
       * yielding partial data. An empty list is fine.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        orders = reader.readList<Order>(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject<Order> { Order.invoke(it) }
        }!!.map { it!! }
      )
    }
  }

  /**
   * alpha_id may be null because its field is optional. from is a non-null JSON custom scalar,
   * decoded to Any by the registered adapter.
   */
  data class Order(
    val __typename: String,
    val alpha_id: String?,
    val from: Any,
    val delivery_mode: String
  ) {
    /**
     * Writes fields by index, so the order must line up with RESPONSE_FIELDS.
     */
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // A null alpha_id is written as is, which the optional field permits.
      writer.writeString(RESPONSE_FIELDS[1], this.alpha_id)
      // The cast holds only while index 2 stays a custom-type field.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.from)
      writer.writeString(RESPONSE_FIELDS[3], this.delivery_mode)
      }

    companion object {
      /**
       * The "path" argument on from mirrors from(path: "name") in QUERY_DOCUMENT, and the argument
       * maps take part in the cache key for the field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("alpha_id", "alpha_id", null, true, null),
        ResponseField.forCustomType("from", "from", mapOf("path" to "name"), false, ColumnType.JSON, null),
        ResponseField.forString("delivery_mode", "delivery_mode", null, false, null)
      )

      /**
       * The !! on __typename, from and delivery_mode throws NullPointerException when the server
       * omits any of them. Only alpha_id may come back null.
       */
      operator fun invoke(reader: ResponseReader): Order = Order(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            alpha_id = reader.readString(RESPONSE_FIELDS[1]),
            from = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
            delivery_mode = reader.readString(RESPONSE_FIELDS[3])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "bed7d34922dbb367cac80cb3ce920a28a560ff8caaeee8a7b738f52577b38538"

    /**
     * The ${'$'} escapes produce a literal dollar sign. Minifying collapses the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query OrderRateHeader(${'$'}alpha_id:String!) {\n" +
        "  orders(where: {alpha_id: {_eq: ${'$'}alpha_id}}) {\n" +
        "    __typename\n" +
        "    alpha_id\n" +
        "    from(path: \"name\")\n" +
        "    delivery_mode\n" +
        "  }\n" +
        "}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "OrderRateHeader"
    }
  }

  /**
   * The ByteString and default-adapter overloads all delegate here, and this one parses with the
   * given adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<OrderRateHeaderQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<OrderRateHeaderQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<OrderRateHeaderQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<OrderRateHeaderQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short forms disable automatic persisting and include the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
