/*
 * Defines a GraphQL subscription for the Apollo runtime that streams orders filtered by language
 * code and excluded status ids, newest id first. The two variables are written into requests by
 * the variables object, and OperationRequestBodyComposer combines them with the minified query
 * document, the operation id and the name. Responses go through SimpleOperationResponseParser,
 * which calls responseFieldMapper to build Data. Data reads a list of Order, and each Order reads
 * its nested Order_status and Store_type through their companion invoke functions. Each type's
 * RESPONSE_FIELDS array sets the field order that both its reader and its marshaller index into,
 * so the three must stay aligned with the query document.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valdetec.customer.v1.ColumnType
import okio.ByteString

class GetActiveOrdersSubscription(
        nonActiveOrder: Input<List<Any>?>,
        lnCode: String
) : Subscription<GetActiveOrdersSubscription.Data, GetActiveOrdersSubscription.Data, Operation.Variables> {
  /**
   * Holds the Input wrapper itself, so the defined flag survives and decides whether the variable
   * is sent at all.
   */
  private val nonActiveOrder: Input<List<Any>?> = nonActiveOrder

  private val lnCode: String = lnCode

  /**
   * Variables of the operation; nonActiveOrder is only sent when it was defined.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Each list element is written through IdListWriter as a SMALLINT custom scalar, matching the
    // [smallint!] type declared in the query document.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (nonActiveOrder().defined) {
        // A defined Input whose value is null passes null to writeList rather than omitting the
        // key; an absent Input skips this line entirely.
        writer.writeList("nonActiveOrder", nonActiveOrder().value?.let { IdListWriter(it) })
      }
      writer.writeString("lnCode", lnCode())
    }

    // LinkedHashMap keeps insertion order, so nonActiveOrder (when defined) always precedes
    // lnCode; values are the raw list, not wrapped in IdListWriter.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      if (nonActiveOrder().defined) {
        this["nonActiveOrder"] = nonActiveOrder().value
      }
      this["lnCode"] = lnCode()
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Returns the data unchanged because this operation uses the same Data type for both its raw and
   * wrapped results.
   */
  override fun wrapData(data: Data?): Data? = data

  fun nonActiveOrder(): Input<List<Any>?> = nonActiveOrder

  fun lnCode(): String = lnCode

  /**
   * The parser hands this mapper a reader positioned on the response's data object; Data.invoke
   * does the field-by-field reading.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  /**
   * Flags are passed straight through to the composer; the no-argument overloads at the end of the
   * class fix them to false and true.
   */
  override fun composeRequestBody(
          autoPersistQueries: Boolean,
          withQueryDocument: Boolean,
          scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
          scalarTypeAdapters)

  override fun toString(): String =
          "GetActiveOrdersSubscription(nonActiveOrder=$nonActiveOrder, lnCode=$lnCode)"

  /**
   * Equality depends on both variables and ignores the cached variables object, so two instances
   * built from equal inputs compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is GetActiveOrdersSubscription) {
      return this.nonActiveOrder == other.nonActiveOrder &&
              this.lnCode == other.lnCode
    }
    return false
  }

  override fun hashCode(): Int {
    // Combines hashes as nonActiveOrder.hashCode() * 31 + lnCode.hashCode(), using the same two
    // fields as equals so the two stay consistent.
    var h = nonActiveOrder.hashCode()
    h = h * 31 + lnCode.hashCode()
    return h
  }

  /**
   * Root of the response; orders is non-null and holds only non-null elements, which Data.invoke
   * enforces.
   */
  data class Data(
          val orders: List<Order>
  ) : Operation.Data {
    /**
     * Writes the list back under the same field descriptor it was read from, delegating each
     * element to Order.marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> 
      writer.writeList(RESPONSE_FIELDS[0], orders) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * The arguments map mirrors the query's where and order_by clauses; each map with kind
       * Variable names the operation variable it is bound to, so renaming a variable must change
       * both here and in QUERY_DOCUMENT. The false flag marks orders as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("orders",
              "orders", mapOf<String, Any>("where" to mapOf<String, Any>("language" to mapOf<String,
              Any>("code" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable",
              "variableName" to "lnCode"))), "status_id" to mapOf<String, Any>("_nin" to
              mapOf<String, Any>("kind" to "Variable", "variableName" to
              "nonActiveOrder"))), "order_by" to listOf(mapOf<String, Any>("id" to "desc"))),
              false, null))

      /**
       * Elements are built in the order the server returns them, which the query sorts by id
       * descending.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val orders = readList<Order>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<Order> {
            // The first !! throws if the orders field is null, and map { it!! } throws on any null
            // element, so a partial list never reaches Data.
            reader -> Order(reader) }}!!.map { it!! }
        Data(
                orders = orders
        )
      }
    }
  }

  /**
   * Fields typed Any hold custom scalars whose runtime type depends on the ScalarTypeAdapters used
   * when parsing; the nullable fields are exactly those flagged optional in RESPONSE_FIELDS.
   */
  data class Order(
          val __typename: String,
          val id: Int,
          val alpha_id: String?,
          val reference: String?,
          val items: Any?,
          val from: Any,
          val to: Any,
          val paid: Boolean,
          val created_at: Any,
          val updated_at: Any,
          val ratings: Any?,
          val amount: Any?,
          val delivery_method: String,
          val timeslot: Any?,
          val order_status: Order_status?,
          val store_type: Store_type?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS index order; the casts to CustomTypeField only hold because
     * those indices point at forCustomType entries, so reordering the array requires updating
     * these indices too.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], alpha_id)
      writer.writeString(RESPONSE_FIELDS[3], reference)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, items)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, from)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, to)
      writer.writeBoolean(RESPONSE_FIELDS[7], paid)
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, created_at)
      writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, updated_at)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, ratings)
      writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, amount)
      writer.writeString(RESPONSE_FIELDS[12], delivery_method)
      writer.writeCustom(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField, timeslot)
      // A null nested object is written as null, since order_status?.marshaller() yields no
      // marshaller.
      writer.writeObject(RESPONSE_FIELDS[14], order_status?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[15], store_type?.marshaller())
    }

    companion object {
      /**
       * Index positions here are shared with marshaller and invoke: for example index 4 must stay
       * the JSONB items field for both casts to succeed. The fourth argument is the optional flag,
       * and it matches which constructor parameters are nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
              "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null),
              ResponseField.forString("alpha_id", "alpha_id", null, true, null),
              ResponseField.forString("reference", "reference", null, true, null),
              ResponseField.forCustomType("items", "items", null, true,
              ColumnType.JSONB, null), ResponseField.forCustomType("from", "from", null, false,
              ColumnType.JSON, null), ResponseField.forCustomType("to", "to", null, false,
              ColumnType.JSON, null), ResponseField.forBoolean("paid", "paid", null, false, null),
              ResponseField.forCustomType("created_at", "created_at", null, false,
              ColumnType.TIMESTAMPTZ, null), ResponseField.forCustomType("updated_at",
              "updated_at", null, false, ColumnType.TIMESTAMPTZ, null),
              ResponseField.forCustomType("ratings", "ratings", null, true, ColumnType.JSON, null),
              ResponseField.forCustomType("amount", "amount", null, true, ColumnType.JSON, null),
              ResponseField.forString("delivery_method", "delivery_method", null, false, null),
              ResponseField.forCustomType("timeslot", "timeslot", null, true, ColumnType.JSONB,
              null), ResponseField.forObject("order_status", "order_status", null, true, null),
              ResponseField.forObject("store_type", "store_type", null, true, null))

      /**
       * Every non-optional field is read with !!, so a null from the server for id, from, to,
       * paid, created_at, updated_at, delivery_method or __typename throws instead of building an
       * incomplete Order.
       */
      operator fun invoke(reader: ResponseReader): Order = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val alpha_id = readString(RESPONSE_FIELDS[2])
        val reference = readString(RESPONSE_FIELDS[3])
        val items = readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        val from = readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
        val to = readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!
        val paid = readBoolean(RESPONSE_FIELDS[7])!!
        val created_at = readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)!!
        val updated_at = readCustomType<Any>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)!!
        val ratings = readCustomType<Any>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)
        val amount = readCustomType<Any>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)
        val delivery_method = readString(RESPONSE_FIELDS[12])!!
        val timeslot = readCustomType<Any>(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField)
        // readObject yields null when the nested object is null, which the nullable order_status
        // property accepts.
        val order_status = readObject<Order_status>(RESPONSE_FIELDS[14]) { reader ->
          Order_status(reader)
        }
        val store_type = readObject<Store_type>(RESPONSE_FIELDS[15]) { reader ->
          Store_type(reader)
        }
        Order(
                __typename = __typename,
                id = id,
                alpha_id = alpha_id,
                reference = reference,
                items = items,
                from = from,
                to = to,
                paid = paid,
                created_at = created_at,
                updated_at = updated_at,
                ratings = ratings,
                amount = amount,
                delivery_method = delivery_method,
                timeslot = timeslot,
                order_status = order_status,
                store_type = store_type
        )
      }
    }
  }

  /**
   * id is read as a BIGINT custom scalar, so its Kotlin type is Any rather than Int or Long.
   */
  data class Order_status(
          val __typename: String,
          val id: Any,
          val icon: String?,
          val color: String?,
          val name: String,
          val message: String,
          val natural_text: String?
  ) {
    /**
     * Write order follows RESPONSE_FIELDS, with index 1 cast to CustomTypeField for the BIGINT id.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], icon)
      writer.writeString(RESPONSE_FIELDS[3], color)
      writer.writeString(RESPONSE_FIELDS[4], name)
      writer.writeString(RESPONSE_FIELDS[5], message)
      writer.writeString(RESPONSE_FIELDS[6], natural_text)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
              "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false,
              ColumnType.BIGINT, null), ResponseField.forString("icon", "icon", null, true, null),
              ResponseField.forString("color", "color", null, true, null),
              ResponseField.forString("name", "name", null, false, null),
              ResponseField.forString("message", "message", null, false, null),
              ResponseField.forString("natural_text", "natural_text", null, true, null))

      /**
       * __typename, id, name and message are required and throw on null; icon, color and
       * natural_text stay null when absent.
       */
      operator fun invoke(reader: ResponseReader): Order_status = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val icon = readString(RESPONSE_FIELDS[2])
        val color = readString(RESPONSE_FIELDS[3])
        val name = readString(RESPONSE_FIELDS[4])!!
        val message = readString(RESPONSE_FIELDS[5])!!
        val natural_text = readString(RESPONSE_FIELDS[6])
        Order_status(
                __typename = __typename,
                id = id,
                icon = icon,
                color = color,
                name = name,
                message = message,
                natural_text = natural_text
        )
      }
    }
  }

  /**
   * Only name and __typename are required; order_image may be null.
   */
  data class Store_type(
          val __typename: String,
          val name: String,
          val order_image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], order_image)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
              "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null),
              ResponseField.forString("order_image", "order_image", null, true, null))

      /**
       * Reads the three fields by index and throws if a required string is null.
       */
      operator fun invoke(reader: ResponseReader): Store_type = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        val order_image = readString(RESPONSE_FIELDS[2])
        Store_type(
                __typename = __typename,
                name = name,
                order_image = order_image
        )
      }
    }
  }

  companion object {
    /**
     * Minified once when the companion is initialised; ${'$'} emits a literal dollar sign, because
     * a bare $ would start a Kotlin string template. The selection set must list the same fields
     * as the RESPONSE_FIELDS arrays of Data, Order, Order_status and Store_type.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "subscription getActiveOrders(${'$'}nonActiveOrder:[smallint!], ${'$'}lnCode:String!) {\n"
            + "  orders(where: {language: {code: {_eq: ${'$'}lnCode}}, status_id: {_nin: ${'$'}nonActiveOrder}}, order_by: [{id: desc}]) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    alpha_id\n"
            + "    reference\n"
            + "    items\n"
            + "    from\n"
            + "    to\n"
            + "    paid\n"
            + "    created_at\n"
            + "    updated_at\n"
            + "    ratings\n"
            + "    amount\n"
            + "    delivery_method\n"
            + "    timeslot\n"
            + "    order_status {\n"
            + "      __typename\n"
            + "      id\n"
            + "      icon\n"
            + "      color\n"
            + "      name\n"
            + "      message\n"
            + "      natural_text\n"
            + "    }\n"
            + "    store_type {\n"
            + "      __typename\n"
            + "      name\n"
            + "      order_image\n"
            + "    }\n"
            + "  }\n"
            + "}"
    )

    /**
     * Fixed identifier returned by operationId(); OperationRequestBodyComposer receives it
     * alongside the document when it composes a request.
     */
    private val OPERATION_ID: String = "a8c6a281bc840143d54454344fdf583041aeb6166bb9280cdd8ff73899ff4fd0"

    /**
     * The returned name must match the operation name written in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getActiveOrders"
    }
  }

  /**
   * Every parse overload funnels into this one: the ByteString variants wrap the bytes in an okio
   * Buffer, and the variants without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetActiveOrdersSubscription.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetActiveOrdersSubscription.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetActiveOrdersSubscription.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetActiveOrdersSubscription.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both shortcuts disable automatic persisted queries and always include the full query document
   * in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
