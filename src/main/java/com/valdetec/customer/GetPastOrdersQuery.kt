/*
 * Defines a GraphQL query that asks for one page of orders matching a language code and,
 * optionally, a set of status ids, sorted by id descending, together with the typed models that
 * hold the reply. The query object gives Apollo its variables, the minified query text and parse
 * entry points; Apollo's SimpleOperationResponseParser then reaches Data.parse through
 * responseFieldMapper, and Data.parse calls Order.parse, which calls OrderStatus.parse and
 * StoreType.parse. Each model keeps a private RESPONSE_FIELDS array, and its parse and marshaller
 * both index into it by position. Reordering an array without updating both methods pairs values
 * with the wrong fields.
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
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valdetec.customer.v1.ColumnType
import kotlin.jvm.Transient
import okio.ByteString

/**
 * offset and limit are sent unchanged as the limit and offset arguments of the orders field, and
 * lnCode fills the language filter; nonActiveOrder is wrapped in Input so the query can tell "not
 * given" apart from "given as null".
 */
class GetPastOrdersQuery(
  val nonActiveOrder: Input<List<Any>>,
  val offset: Int,
  val limit: Int,
  val lnCode: String
) : Query<GetPastOrdersQuery.Data, GetPastOrdersQuery.Data, Operation.Variables> {
  /**
   * Marked Transient so the anonymous variables object is left out of Java serialization; it reads
   * the enclosing vals each time it is called, so its output always matches the constructor
   * arguments.
   */
  @Transient
  private val __variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      // Writes variables under the same names the query text declares; a mismatch would leave the
      // server with an unset variable.
      return InputFieldMarshaller { writer ->
        if (nonActiveOrder.defined) {
          // When nonActiveOrder is defined with a null value, the let yields null and a null list
          // is written; when it is undefined, the key is skipped entirely.
          writer.writeList("nonActiveOrder", (nonActiveOrder.value)?.let {
            SmallIntListWriter(it)
          })
        }
        // The other three variables are non-null and written on every call.
        writer.writeInt("offset", offset)
        writer.writeInt("limit", limit)
        writer.writeString("lnCode", lnCode)
      }
    }

    // Builds the plain name-to-value view of the variables using the same defined rule as the
    // marshaller, so the two views agree on which keys exist.
    override fun valueMap(): Map<String, Any?> {
      return mutableMapOf<String, Any?>().also {
        if (nonActiveOrder.defined) {
          // The raw list goes in as is here, while the marshaller routes each element through the
          // SMALLINT custom scalar.
          it["nonActiveOrder"] = nonActiveOrder.value as Any?
        }
        it["offset"] = offset
        it["limit"] = limit
        it["lnCode"] = lnCode
      }
    }
  }

  /**
   * Writes each list element through the custom scalar adapter registered for ColumnType.SMALLINT,
   * matching the [smallint!] declaration in the query text; elements are passed in list order with
   * no filtering.
   */
  class SmallIntListWriter(private val values: List<Any?>) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
      for (value in values) {
        listItemWriter.writeCustom(ColumnType.SMALLINT, value)
      }
    }
  }

  /**
   * Returns the shared OPERATION object, whose name equals the operation name in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION

  /**
   * Fixed identifier handed to OperationRequestBodyComposer along with the query text.
   */
  override fun operationId(): String = "1b40219cb75dc06649a3bbd39085be391fbfba99ac722bfac40e65cce4c658fa"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Delegates the whole body to OperationRequestBodyComposer; the two flags decide whether the id,
   * the query text, or both go into the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data serves as both the raw and the wrapped result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Entry point for parsing the data object of a reply; everything below it goes through
   * Data.parse.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.parse(it) }

  override fun variables(): Operation.Variables = __variables

  /**
   * Compares the Input wrappers themselves, so two queries match only if their Input objects are
   * equal, not just their inner lists.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetPastOrdersQuery) return false
    if (nonActiveOrder != other.nonActiveOrder) return false
    if (offset != other.offset) return false
    if (limit != other.limit) return false
    if (lnCode != other.lnCode) return false
    return true
  }

  /**
   * Standard 31-multiplier hash with silent Int overflow; for example, a start of 1, offset 2 and
   * limit 3 gives 1*31+2=33, then 33*31+3=1026, before lnCode's hash is folded in.
   */
  override fun hashCode(): Int {
    var result = nonActiveOrder?.hashCode() ?: 0
    result = result * 31 + offset
    result = result * 31 + limit
    result = result * 31 + lnCode.hashCode()
    return result
  }

  override fun toString(): String {
    return "GetPastOrdersQuery(nonActiveOrder=$nonActiveOrder, offset=$offset, limit=$limit, lnCode=$lnCode)"
  }

  /**
   * A data element successfully returned by the server.
   */
  class Data(
    val orders: List<Order>
  ) : com.apollographql.apollo.api.Operation.Data {
    /**
     * Writes the orders list back out under the same field descriptor used for parsing, with each
     * Order serialized by its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], orders) { value, listItemWriter ->
        if (value != null) {
          // Orders are written in list order, so a parse-then-marshal round trip keeps the
          // server's id-descending order.
          for (order in value) {
            listItemWriter.writeObject(order.marshaller())
          }
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (orders != other.orders) return false
      return true
    }

    override fun hashCode(): Int {
      return orders.hashCode()
    }

    override fun toString(): String {
      return "Data(orders=$orders)"
    }

    companion object {
      /**
       * The argument map mirrors the orders(...) arguments in QUERY_DOCUMENT; each "Variable"
       * entry names a key that must exist in the variables, and the literal order_by entry is
       * fixed.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList(
          "orders",
          "orders",
          mapOf<String, Any>(
            "where" to mapOf<String, Any>(
              "language" to mapOf<String, Any>(
                "code" to mapOf<String, Any>(
                  "_eq" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "lnCode"
                  )
                )
              ),
              "status_id" to mapOf<String, Any>(
                "_in" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "nonActiveOrder"
                )
              )
            ),
            "limit" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "limit"
            ),
            "offset" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "offset"
            ),
            "order_by" to listOf(
              mapOf<String, Any>(
                "id" to "desc"
              )
            )
          ),
          false,
          null)
      )

      /**
       * Reads the orders list and turns each element into an Order.
       */
      fun parse(reader: ResponseReader): Data {
        val orders = reader.readList<Order>(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject<Order> { reader ->
            Order.parse(reader)
          }
        }!!.map { it!! }
        return Data(orders)
      }
    }
  }

  /**
   * Nullable properties correspond to the entries flagged optional in RESPONSE_FIELDS; the
   * JSON-like custom scalars are kept as Any and depend on whatever adapters are registered.
   */
  class Order(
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
    val order_status: OrderStatus?,
    val store_type: StoreType?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, using the same index for each field as parse does.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], alpha_id)
      writer.writeString(RESPONSE_FIELDS[3], reference)
      // The cast is needed because the array is typed as ResponseField; it only succeeds because
      // this index holds a forCustomType entry, and any other entry type here would throw
      // ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, items)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, from)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, to)
      writer.writeBoolean(RESPONSE_FIELDS[7], paid)
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, created_at)
      writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, updated_at)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, ratings)
      writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, amount)
      writer.writeString(RESPONSE_FIELDS[12], delivery_method)
      writer.writeObject(RESPONSE_FIELDS[13], order_status?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[14], store_type?.marshaller())
    }

    /**
     * Field-by-field equality over all fifteen properties, with nested objects compared by their
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Order) return false
      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (alpha_id != other.alpha_id) return false
      if (reference != other.reference) return false
      if (items != other.items) return false
      if (from != other.from) return false
      if (to != other.to) return false
      if (paid != other.paid) return false
      if (created_at != other.created_at) return false
      if (updated_at != other.updated_at) return false
      if (ratings != other.ratings) return false
      if (amount != other.amount) return false
      if (delivery_method != other.delivery_method) return false
      if (order_status != other.order_status) return false
      if (store_type != other.store_type) return false
      return true
    }

    override fun hashCode(): Int {
      // Folds every property into one hash, using 0 for nulls and 1 or 0 for paid, so equal Orders
      // always hash equally.
      var result = __typename.hashCode()
      result = result * 31 + id
      result = result * 31 + (alpha_id?.hashCode() ?: 0)
      result = result * 31 + (reference?.hashCode() ?: 0)
      result = result * 31 + (items?.hashCode() ?: 0)
      result = result * 31 + from.hashCode()
      result = result * 31 + to.hashCode()
      result = result * 31 + (if (paid) 1 else 0)
      result = result * 31 + created_at.hashCode()
      result = result * 31 + updated_at.hashCode()
      result = result * 31 + (ratings?.hashCode() ?: 0)
      result = result * 31 + (amount?.hashCode() ?: 0)
      result = result * 31 + delivery_method.hashCode()
      result = result * 31 + (order_status?.hashCode() ?: 0)
      result = result * 31 + (store_type?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Order(__typename=$__typename, id=$id, alpha_id=$alpha_id, reference=$reference, items=$items, from=$from, to=$to, paid=$paid, created_at=$created_at, updated_at=$updated_at, ratings=$ratings, amount=$amount, delivery_method=$delivery_method, order_status=$order_status, store_type=$store_type)"
    }

    companion object {
      /**
       * The fourth argument marks a field as optional; parse applies !! to exactly the fields
       * flagged false here, so changing a flag means changing the matching property type and
       * assertion too.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("alpha_id", "alpha_id", null, true, null),
        ResponseField.forString("reference", "reference", null, true, null),
        ResponseField.forCustomType("items", "items", null, true, ColumnType.JSONB, null),
        ResponseField.forCustomType("from", "from", null, false, ColumnType.JSON, null),
        ResponseField.forCustomType("to", "to", null, false, ColumnType.JSON, null),
        ResponseField.forBoolean("paid", "paid", null, false, null),
        ResponseField.forCustomType("created_at", "created_at", null, false, ColumnType.TIMESTAMPTZ, null),
        ResponseField.forCustomType("updated_at", "updated_at", null, false, ColumnType.TIMESTAMPTZ, null),
        ResponseField.forCustomType("ratings", "ratings", null, true, ColumnType.JSON, null),
        ResponseField.forCustomType("amount", "amount", null, true, ColumnType.JSON, null),
        ResponseField.forString("delivery_method", "delivery_method", null, false, null),
        ResponseField.forObject("order_status", "order_status", null, true, null),
        ResponseField.forObject("store_type", "store_type", null, true, null)
      )

      /**
       * Reads each field by index; required fields are asserted non-null, so a missing id or
       * created_at, for example, throws NullPointerException.
       */
      fun parse(reader: ResponseReader): Order {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val alpha_id = reader.readString(RESPONSE_FIELDS[2])
        val reference = reader.readString(RESPONSE_FIELDS[3])
        val items = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        val from = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
        val to = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!
        val paid = reader.readBoolean(RESPONSE_FIELDS[7])!!
        val created_at = reader.readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)!!
        val updated_at = reader.readCustomType<Any>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)!!
        val ratings = reader.readCustomType<Any>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)
        val amount = reader.readCustomType<Any>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)
        val delivery_method = reader.readString(RESPONSE_FIELDS[12])!!
        // readObject returns null when the nested object is absent, which is why both nested
        // properties are nullable.
        val order_status = reader.readObject<OrderStatus>(RESPONSE_FIELDS[13]) { reader ->
          OrderStatus.parse(reader)
        }
        val store_type = reader.readObject<StoreType>(RESPONSE_FIELDS[14]) { reader ->
          StoreType.parse(reader)
        }
        return Order(
          __typename,
          id,
          alpha_id,
          reference,
          items,
          from,
          to,
          paid,
          created_at,
          updated_at,
          ratings,
          amount,
          delivery_method,
          order_status,
          store_type
        )
      }
    }
  }

  /**
   * id is read as the BIGINT custom scalar and kept as Any, so its runtime type comes from the
   * registered adapter.
   */
  class OrderStatus(
    val __typename: String,
    val id: Any,
    val icon: String?,
    val color: String?,
    val name: String,
    val message: String,
    val natural_text: String?
  ) {
    /**
     * Writes fields in the same index order that parse reads them.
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OrderStatus) return false
      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (icon != other.icon) return false
      if (color != other.color) return false
      if (name != other.name) return false
      if (message != other.message) return false
      if (natural_text != other.natural_text) return false
      return true
    }

    /**
     * Same 31-multiplier scheme as Order, with 0 for each null optional string.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + id.hashCode()
      result = result * 31 + (icon?.hashCode() ?: 0)
      result = result * 31 + (color?.hashCode() ?: 0)
      result = result * 31 + name.hashCode()
      result = result * 31 + message.hashCode()
      result = result * 31 + (natural_text?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Order_status(__typename=$__typename, id=$id, icon=$icon, color=$color, name=$name, message=$message, natural_text=$natural_text)"
    }

    companion object {
      /**
       * The optional flags match the nullable properties: icon, color and natural_text may be
       * absent, and the rest are asserted in parse.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null),
        ResponseField.forString("icon", "icon", null, true, null),
        ResponseField.forString("color", "color", null, true, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forString("natural_text", "natural_text", null, true, null)
      )

      /**
       * Builds an OrderStatus from the nested object reader that Order.parse supplies.
       */
      fun parse(reader: ResponseReader): OrderStatus {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val icon = reader.readString(RESPONSE_FIELDS[2])
        val color = reader.readString(RESPONSE_FIELDS[3])
        val name = reader.readString(RESPONSE_FIELDS[4])!!
        val message = reader.readString(RESPONSE_FIELDS[5])!!
        val natural_text = reader.readString(RESPONSE_FIELDS[6])
        return OrderStatus(
          __typename,
          id,
          icon,
          color,
          name,
          message,
          natural_text
        )
      }
    }
  }

  /**
   * Holds the nested store_type selection; only order_image may be null.
   */
  class StoreType(
    val __typename: String,
    val name: String,
    val order_image: String?
  ) {
    /**
     * Writes the three strings in RESPONSE_FIELDS order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], order_image)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StoreType) return false
      if (__typename != other.__typename) return false
      if (name != other.name) return false
      if (order_image != other.order_image) return false
      return true
    }

    /**
     * Example of the fold: with order_image null, the result is (hash(__typename)*31 +
     * hash(name))*31 + 0.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + name.hashCode()
      result = result * 31 + (order_image?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Store_type(__typename=$__typename, name=$name, order_image=$order_image)"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("order_image", "order_image", null, true, null)
      )

      /**
       * Called only from Order.parse; __typename and name must be present or the assertions throw.
       */
      fun parse(reader: ResponseReader): StoreType {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val order_image = reader.readString(RESPONSE_FIELDS[2])
        return StoreType(
          __typename,
          name,
          order_image
        )
      }
    }
  }

  companion object {
    /**
     * The GraphQL query string.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query getPastOrders(\$nonActiveOrder:[smallint!], \$offset:Int!, \$limit:Int!, \$lnCode:String!) {\n" +
        "  orders(where: {language: {code: {_eq: \$lnCode}}, status_id: {_in: \$nonActiveOrder}}, limit: \$limit, offset: \$offset, order_by: [{id: desc}]) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    alpha_id\n" +
        "    reference\n" +
        "    items\n" +
        "    from\n" +
        "    to\n" +
        "    paid\n" +
        "    created_at\n" +
        "    updated_at\n" +
        "    ratings\n" +
        "    amount\n" +
        "    delivery_method\n" +
        "    order_status {\n" +
        "      __typename\n" +
        "      id\n" +
        "      icon\n" +
        "      color\n" +
        "      name\n" +
        "      message\n" +
        "      natural_text\n" +
        "    }\n" +
        "    store_type {\n" +
        "      __typename\n" +
        "      name\n" +
        "      order_image\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )

    /**
     * Single shared instance reporting the operation name used in the query text.
     */
    private val OPERATION: OperationName = object : com.apollographql.apollo.api.OperationName {
      override fun name(): String {
        return "getPastOrders"
      }
    }
  }

  /**
   * Main parse path; the other parse overloads end up here, passing this query so the parser can
   * use its responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetPastOrdersQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an Okio Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetPastOrdersQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, so custom types like SMALLINT or JSONB get only the
   * library's default handling.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetPastOrdersQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetPastOrdersQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text is
   * included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
