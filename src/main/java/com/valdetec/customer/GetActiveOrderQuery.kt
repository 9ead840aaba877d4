/*
 * Builds and decodes an Apollo GraphQL subscription that watches orders whose alpha_id equals id
 * and whose language code equals lnCode. The two constructor values feed the variables object,
 * which OperationRequestBodyComposer combines with QUERY_DOCUMENT to make the request body.
 * Incoming payloads go through SimpleOperationResponseParser, which uses ResponseMapper; that
 * hands the reader down through ActiveOrdersData, Order and Order_status, each reading the fields
 * listed in its own RESPONSE_FIELDS table. The marshaller methods walk the same tables to write
 * data back out. Those tables, the selection set in QUERY_DOCUMENT and the constructors must
 * therefore name the same fields.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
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

/**
 * A subscription, despite the class name: the server pushes a new ActiveOrdersData for the same order whenever
 * the rows matched by id and lnCode change, and toString reports it as GetActiveOrderSubscription.
 */
class GetActiveOrderQuery(val id: String, val lnCode: String) : Subscription<GetActiveOrderQuery.ActiveOrdersData, GetActiveOrderQuery.ActiveOrdersData, Operation.Variables> {
    /**
     * Passes both flags through unchanged, unlike the shorter overloads near the end of the class,
     * which fix autoPersist to false and withQueryDocument to true.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // A fresh mutable map is built on each call, so a caller that edits the returned map
            // does not change later results.
            val map = mutableMapOf<String, Any>()
            // The keys "id" and "lnCode" must match the variableName entries in
            // ActiveOrdersData.RESPONSE_FIELDS and the $id and $lnCode names in QUERY_DOCUMENT, or
            // the filter arguments cannot be resolved.
            map["id"] = id
            map["lnCode"] = lnCode
            return map
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the same two variables as valueMap, both as non-null strings, which fits
            // their String! declarations in the query document.
            return InputFieldMarshaller.invoke { fwriter ->
                fwriter.writeString("id", id)
                fwriter.writeString("lnCode", lnCode)
            }
        }
    }

    /**
     * Returns the single object built at construction, so repeated calls give the same instance.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * The value is a constant that does not depend on id or lnCode, so every instance reports the
     * same operation id.
     */
    override fun operationId(): String {
        return "196f5fb01a5ed9101e5f74ddc63c0b8201ff57eade0065dd5e673dfac2ee1979"
    }

    /**
     * Returns the shared companion object, whose name matches the operation name written in
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * ActiveOrdersData is both the response and the wrapped type, so it passes through unchanged.
     */
    override fun wrapData(data: ActiveOrdersData?): ActiveOrdersData? = data

    /**
     * A new mapper is created on each call; it keeps no state, so this costs only the allocation.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<ActiveOrdersData> = ResponseMapper()

    override fun toString(): String {
        return "GetActiveOrderSubscription(id=" + this.id + ", lnCode=" + this.lnCode + ")"
    }

    /**
     * Combines the two fields with the usual factor 31. For example, id "a" (hash 97) and lnCode
     * "en" (hash 3241) give 97 * 31 + 3241 = 6248; Int arithmetic wraps silently for long strings.
     */
    override fun hashCode(): Int {
        return id.hashCode() * 31 + lnCode.hashCode()
    }

    /**
     * Two instances are equal when both id and lnCode match, which keeps equals consistent with
     * hashCode above.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check is a quick path; the else branch below returns true without comparing
        // fields.
        return if (this !== other) {
            // Any object that is not a GetActiveOrderQuery, null included, falls through to false.
            if (other is GetActiveOrderQuery) {
                val gaos = other as GetActiveOrderQuery?
                this.id == gaos!!.id && this.lnCode == gaos.lnCode
            } else {
                false
            }
        } else {
            true
        }
    }

    /**
     * Holds the full result of one pushed update: every order the filter matched, in the order the
     * server listed them.
     */
    data class ActiveOrdersData(val orders: List<Order>) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes orders under the single "orders" field, calling each order's own marshaller
            // so its fields come out in Order.RESPONSE_FIELDS order.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeList(ActiveOrdersData.RESPONSE_FIELDS[0], orders) { value, listItemWriter ->
                    if (value != null) {
                        // The null check is needed only because the callback's list parameter is
                        // typed nullable; the orders property itself is never null.
                        for (item in value) {
                            listItemWriter.writeObject(item.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * The nested "kind"/"variableName" maps mark arguments as references to variables;
             * they rebuild the where filter from the query document so it can be resolved against
             * the values in variables().
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList(
                    "orders",
                    "orders",
                    mapOf("where" to mapOf("language" to mapOf("code" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "lnCode"))), "alpha_id" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "id")))),
                    false,
                    null
                )
            )

            /**
             * Reads the orders list, turns each element into an Order and removes nullability with
             * !!. A null list or a null element throws NullPointerException, while an empty list
             * yields ActiveOrdersData with no orders.
             */
            operator fun invoke(responseReader: ResponseReader): ActiveOrdersData {
                return ActiveOrdersData(responseReader.readList(RESPONSE_FIELDS[0]) { reader ->
                    reader.readObject { listItem ->
                        Order.invoke(listItem)
                    }
                }!!.map { it!! })
            }
        }
    }

    /**
     * One order row. Fields typed Any hold custom scalar values (JSON, JSONB or TIMESTAMPTZ per
     * RESPONSE_FIELDS) whose runtime type depends on the ScalarTypeAdapters used while parsing.
     */
    data class Order(
        val __typename: String,
        val id: Int,
        val alpha_id: String?,
        val from: Any,
        val to: Any,
        val created_at: Any,
        val updated_at: Any,
        val itemDetails: Any?,
        val ratings: Any?,
        val amount: Any?,
        val totals: Any?,
        val delivery_mode: String,
        val delivery_method: String,
        val payment_method: String,
        val paid: Boolean,
        val otp: Any?,
        val canCancel: Boolean,
        val timeslot: Any?,
        val meta_data: Any?,
        val order_status: Order_status?
    ) {
        /**
         * Each write uses the table entry at the same index as in invoke below; if an entry were
         * reordered, the casts to CustomTypeField would throw ClassCastException or values would
         * land under the wrong field name.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(Order.RESPONSE_FIELDS[0], __typename)
                writer.writeInt(Order.RESPONSE_FIELDS[1], id)
                writer.writeString(Order.RESPONSE_FIELDS[2], alpha_id)
                writer.writeCustom(Order.RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, from)
                writer.writeCustom(Order.RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, to)
                writer.writeCustom(Order.RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, created_at)
                writer.writeCustom(Order.RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, updated_at)
                writer.writeCustom(Order.RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, itemDetails)
                writer.writeCustom(Order.RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, ratings)
                writer.writeCustom(Order.RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, amount)
                writer.writeCustom(Order.RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, totals)
                writer.writeString(Order.RESPONSE_FIELDS[11], delivery_mode)
                writer.writeString(Order.RESPONSE_FIELDS[12], delivery_method)
                writer.writeString(Order.RESPONSE_FIELDS[13], payment_method)
                writer.writeBoolean(Order.RESPONSE_FIELDS[14], paid)
                writer.writeCustom(Order.RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, otp)
                writer.writeBoolean(Order.RESPONSE_FIELDS[16], canCancel)
                writer.writeCustom(Order.RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, timeslot)
                writer.writeCustom(Order.RESPONSE_FIELDS[18] as ResponseField.CustomTypeField, meta_data)
                // A missing status is written as a null object rather than skipped, so the
                // order_status key is still present in the output.
                writer.writeObject(Order.RESPONSE_FIELDS[19], if (order_status == null) null else order_status.marshaller())
            }
        }

        companion object {
            /**
             * Entries are read by index, so their order is a contract shared with marshaller and
             * invoke; the fourth argument marks the field optional and must agree with the
             * nullability of the matching constructor parameter.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("alpha_id", "alpha_id", null, true, null),
                ResponseField.forCustomType("from", "from", null, false, ColumnType.JSON, null),
                ResponseField.forCustomType("to", "to", null, false, ColumnType.JSON, null),
                ResponseField.forCustomType("created_at", "created_at", null, false, ColumnType.TIMESTAMPTZ, null),
                ResponseField.forCustomType("updated_at", "updated_at", null, false, ColumnType.TIMESTAMPTZ, null),
                ResponseField.forCustomType("itemDetails", "itemDetails", null, true, ColumnType.JSONB, null),
                ResponseField.forCustomType("ratings", "ratings", null, true, ColumnType.JSON, null),
                ResponseField.forCustomType("amount", "amount", null, true, ColumnType.JSON, null),
                ResponseField.forCustomType("totals", "totals", null, true, ColumnType.JSONB, null),
                ResponseField.forString("delivery_mode", "delivery_mode", null, false, null),
                ResponseField.forString("delivery_method", "delivery_method", null, false, null),
                ResponseField.forString("payment_method", "payment_method", null, false, null),
                ResponseField.forBoolean("paid", "paid", null, false, null),
                ResponseField.forCustomType("otp", "otp", null, true, ColumnType.JSONB, null),
                ResponseField.forBoolean("canCancel", "canCancel", null, false, null),
                ResponseField.forCustomType("timeslot", "timeslot", null, true, ColumnType.JSONB, null),
                ResponseField.forCustomType("meta_data", "meta_data", null, true, ColumnType.JSONB, null),
                ResponseField.forObject("order_status", "order_status", null, true, null)
            )

            /**
             * Any field marked non-optional that arrives null throws NullPointerException here, so
             * one bad order fails the whole ActiveOrdersData. Optional fields stay null.
             */
            operator fun invoke(responseReader: ResponseReader): Order {
                // Named arguments keep each value tied to its parameter, but the RESPONSE_FIELDS
                // index beside it must still point at the field of that name.
                return Order(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    id = responseReader.readInt(RESPONSE_FIELDS[1])!!,
                    alpha_id = responseReader.readString(RESPONSE_FIELDS[2]),
                    from = responseReader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
                    to = responseReader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
                    created_at = responseReader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!,
                    updated_at = responseReader.readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!,
                    itemDetails = responseReader.readCustomType<Any>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField),
                    ratings = responseReader.readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField),
                    amount = responseReader.readCustomType<Any>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField),
                    totals = responseReader.readCustomType<Any>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField),
                    delivery_mode = responseReader.readString(RESPONSE_FIELDS[11])!!,
                    delivery_method = responseReader.readString(RESPONSE_FIELDS[12])!!,
                    payment_method = responseReader.readString(RESPONSE_FIELDS[13])!!,
                    paid = responseReader.readBoolean(RESPONSE_FIELDS[14])!!,
                    otp = responseReader.readCustomType<Any>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField),
                    canCancel = responseReader.readBoolean(RESPONSE_FIELDS[16])!!,
                    timeslot = responseReader.readCustomType<Any>(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField),
                    meta_data = responseReader.readCustomType<Any>(RESPONSE_FIELDS[18] as ResponseField.CustomTypeField),
                    order_status = responseReader.readObject(RESPONSE_FIELDS[19]) { reader ->
                        Order_status.invoke(reader)
                    }
                )
            }
        }
    }

    /**
     * The status attached to an order. id and language_id are BIGINT custom scalars kept as Any,
     * so their Kotlin type depends on the adapter registered for BIGINT.
     */
    data class Order_status(
        val __typename: String,
        val id: Any,
        val language_id: Any,
        val icon: String?,
        val name: String,
        val color: String?,
        val message: String,
        val natural_text: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            // Writes the eight fields in table order; the nullable icon, color and natural_text
            // are written as null when absent.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(Order_status.RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(Order_status.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeCustom(Order_status.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, language_id)
                writer.writeString(Order_status.RESPONSE_FIELDS[3], icon)
                writer.writeString(Order_status.RESPONSE_FIELDS[4], name)
                writer.writeString(Order_status.RESPONSE_FIELDS[5], color)
                writer.writeString(Order_status.RESPONSE_FIELDS[6], message)
                writer.writeString(Order_status.RESPONSE_FIELDS[7], natural_text)
            }
        }

        companion object {
            /**
             * Same layout rules as Order.RESPONSE_FIELDS: the index order is shared with
             * marshaller and invoke, and only icon, color and natural_text are marked optional.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null), ResponseField.forCustomType("language_id", "language_id", null, false, ColumnType.BIGINT, null), ResponseField.forString("icon", "icon", null, true, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("color", "color", null, true, null), ResponseField.forString("message", "message", null, false, null), ResponseField.forString("natural_text", "natural_text", null, true, null))

            /**
             * A null in __typename, id, language_id, name or message throws NullPointerException,
             * which also fails the enclosing Order and the whole ActiveOrdersData.
             */
            operator fun invoke(responseReader: ResponseReader): Order_status {
                return Order_status(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    id = responseReader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    language_id = responseReader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                    icon = responseReader.readString(RESPONSE_FIELDS[3]),
                    name = responseReader.readString(RESPONSE_FIELDS[4])!!,
                    color = responseReader.readString(RESPONSE_FIELDS[5]),
                    message = responseReader.readString(RESPONSE_FIELDS[6])!!,
                    natural_text = responseReader.readString(RESPONSE_FIELDS[7])
                )
            }
        }
    }

    /**
     * Stateless entry point that the parser calls with a reader positioned on the response's data
     * object.
     */
    class ResponseMapper : ResponseFieldMapper<ActiveOrdersData> {
        override fun map(responseReader: ResponseReader): ActiveOrdersData = ActiveOrdersData.invoke(responseReader)
    }

    companion object {
        val OPERATION_NAME = object : OperationName {
            // Must stay equal to the name after the subscription keyword in QUERY_DOCUMENT.
            override fun name(): String {
                return "getActiveOrder"
            }
        }
        /**
         * Minified once when the companion object initialises. The selection set lists the same
         * fields, in the same nesting, as Order.RESPONSE_FIELDS and Order_status.RESPONSE_FIELDS,
         * and it declares $id and $lnCode as non-null strings to match the variables.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("subscription getActiveOrder(\$id:String!, \$lnCode:String!) {\n  orders(where: {language: {code: {_eq: \$lnCode}}, alpha_id: {_eq: \$id}}) {\n    __typename\n    id\n    alpha_id\n    from\n    to\n    created_at\n    updated_at\n    itemDetails\n    ratings\n    amount\n    totals\n    delivery_mode\n    delivery_method\n    payment_method\n    paid\n    otp\n    canCancel\n    timeslot\n    meta_data\n    order_status {\n      __typename\n      id\n      language_id\n      icon\n      name\n      color\n      message\n      natural_text\n    }\n  }\n}")
    }

  /**
   * All parse overloads end here; SimpleOperationResponseParser reads the JSON and uses
   * responseFieldMapper to build ActiveOrdersData, with scalarTypeAdapters converting the custom
   * scalar fields.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetActiveOrderQuery.ActiveOrdersData> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource by the
   * overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetActiveOrderQuery.ActiveOrdersData> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so only the default adapters are available for the JSON,
   * JSONB, TIMESTAMPTZ and BIGINT fields.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetActiveOrderQuery.ActiveOrdersData> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetActiveOrderQuery.ActiveOrdersData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the query document and never asks for automatic persistence; use the
   * three-argument overload to change either flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
