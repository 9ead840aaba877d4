/*
 * Defines a paged GraphQL query for customer reward records, newest first, plus an aggregate count
 * and point sum, on the Apollo Android runtime. The offset and limit constructor values become the
 * operation variables, exposed both as a plain map and through an InputFieldMarshaller. A response
 * goes through parse into SimpleOperationResponseParser, which reads it via responseFieldMapper
 * and so Data.map. Data.map descends through CustomerReward, CustomerRewardAggregate, Aggregate
 * and Sum, each reading its own RESPONSE_FIELDS table by index. The marshaller methods walk the
 * same tables to write a Data tree back out, so each type's reader, writer and field table must
 * stay in step with the query document in the companion.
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

data class GetCustomerRewardsQuery(
    val offset: Int,
    val limit: Int
) : Query<GetCustomerRewardsQuery.Data, GetCustomerRewardsQuery.Data, Operation.Variables> {
    /**
     * Marked transient so Java serialization of the query skips this anonymous object. Both
     * methods read offset and limit from the enclosing instance at call time, and the names they
     * write must match the $offset and $limit variables declared in queryDocument.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // For GetCustomerRewardsQuery(offset = 20, limit = 10) this yields offset=20 and limit=10,
        // in insertion order.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["offset"] = offset
            result["limit"] = limit
            return result
        }

        // Writes the same two values through the typed writer; keep it in step with valueMap so
        // both views of the variables agree.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeInt("offset", offset)
                writer.writeInt("limit", limit)
            }
        }
    }

    override fun operationId(): String {
        return operationId
    }

    override fun queryDocument(): String {
        return queryDocument
    }

    /**
     * Entry point for reading a response: the root reader goes to Data.map, which builds the whole
     * tree or throws if a required field is null.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader ->
            Data.map(responseReader)
        }
    }

    /**
     * Data serves as both the raw and the wrapped type, so no conversion is needed and null passes
     * through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return operation
    }

    /**
     * Lets the caller choose whether to request the persisted-query form and whether to include
     * the document text. The shorter overloads at the end fix these choices.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The rewards list is the current page only, while customer_reward_aggregate is sent with no
     * limit or offset arguments and so covers the whole reward set.
     */
    data class Data(
        val customerRewards: List<CustomerReward>,
        val aggregate: CustomerRewardAggregate
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // Fields are written in RESPONSE_FIELDS order. The list writer receives
            // customerRewards and emits each item as a nested object using that item's own
            // marshaller.
            return ResponseFieldMarshaller { writer ->
                writer.writeList(
                    RESPONSE_FIELDS[0],
                    customerRewards
                ) { value, listItemWriter ->
                    value?.let { value0 ->
                        for (item in value0) {
                            listItemWriter.writeObject(item.marshaller())
                        }
                    }
                }
                writer.writeObject(RESPONSE_FIELDS[1], aggregate.marshaller())
            }
        }

        override fun toString(): String {
            // Uses the GraphQL response names rather than the Kotlin property names.
            return "Data(customer_reward=$customerRewards, customer_reward_aggregate=$aggregate)"
        }

        companion object {
            /**
             * Both root fields are required. A null list, a null entry inside it, or a null
             * aggregate object fails a !! check with a NullPointerException, so a response whose
             * customer_reward is [ {...}, null ] is rejected as a whole.
             */
            fun map(reader: ResponseReader): Data = Data(
                reader.readList<CustomerReward>(RESPONSE_FIELDS[0]) { listReader ->
                    listReader.readObject<CustomerReward> { reader ->
                        CustomerReward.map(reader)
                    }
                }!!.map { it!! }, reader.readObject<CustomerRewardAggregate>(RESPONSE_FIELDS[1]) { reader ->
                    CustomerRewardAggregate.map(reader)
                }!!
            )

            /**
             * Entries are read and written by position, so reordering this array changes which
             * field map and marshaller touch. The argument map binds limit and offset to the
             * operation variables, while order_by is a fixed literal sorting by created_at
             * descending. The false flag marks each field as non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList(
                    "customer_reward",
                    "customer_reward",
                    mapOf(
                        "limit" to mapOf("kind" to "Variable", "variableName" to "limit"),
                        "offset" to mapOf("kind" to "Variable", "variableName" to "offset"),
                        "order_by" to listOf<Any>(mapOf("created_at" to "desc"))
                    ),
                    false,
                    null
                ),
                ResponseField.forObject(
                    "customer_reward_aggregate",
                    "customer_reward_aggregate",
                    null,
                    false,
                    null
                )
            )
        }
    }

    /**
     * One reward row. Only typename and id are non-null. The others may be null, matching the true
     * flags in RESPONSE_FIELDS, and createdAt and points are custom scalars kept as Any.
     */
    data class CustomerReward(
        val typename: String,
        val id: Any,
        val description: String?,
        val createdAt: Any?,
        val points: Any?,
        val orderId: Int?
    ) {
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], typename)
            // These casts hold because entries 1, 3 and 4 are built with forCustomType. Turning
            // one of them into a plain field would make the cast throw ClassCastException both
            // here and in map.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], description)
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, createdAt)
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, points)
            writer.writeInt(RESPONSE_FIELDS[5], orderId)
        }

        override fun toString(): String {
            return "Customer_reward(__typename=$typename, id=$id, description=$description, " +
                "created_at=$createdAt, points=$points, order_id=$orderId)"
        }

        companion object {
            fun map(reader: ResponseReader): CustomerReward {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The id is a BIGINT custom scalar and is kept as Any. Its runtime type depends on
                // the adapter registered for ColumnType.BIGINT in ScalarTypeAdapters. Only id and
                // __typename are required, so a null there throws.
                val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                // Optional fields are read without !!, so a null value in the response stays null
                // in the object.
                val description = reader.readString(RESPONSE_FIELDS[2])
                val createdAt = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                val points = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                val orderId = reader.readInt(RESPONSE_FIELDS[5])
                return CustomerReward(typename, id, description, createdAt, points, orderId)
            }

            /**
             * ColumnType.BIGINT and ColumnType.TIMESTAMPTZ choose which adapter in
             * ScalarTypeAdapters converts the JSON value for id, points and created_at.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "id", "id",
                    null,
                    false,
                    ColumnType.BIGINT,
                    null
                ),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forCustomType(
                    "created_at", "created_at",
                    null,
                    true,
                    ColumnType.TIMESTAMPTZ,
                    null
                ),
                ResponseField.forCustomType(
                    "points",
                    "points",
                    null,
                    true,
                    ColumnType.BIGINT,
                    null
                ),
                ResponseField.forInt("order_id", "order_id", null, true, null)
            )
        }
    }

    /**
     * Wraps the aggregate block for all rewards. The inner aggregate may be null, and marshaller
     * then passes null to writeObject for that field.
     */
    data class CustomerRewardAggregate(
        val typename: String,
        val aggregate: Aggregate?
    ) {
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], typename)
            writer.writeObject(RESPONSE_FIELDS[1], aggregate?.marshaller())
        }

        override fun toString(): String {
            return "Customer_reward_aggregate(__typename=$typename, aggregate=$aggregate)"
        }

        companion object {
            /**
             * Only __typename is forced non-null here. When the aggregate object is null,
             * readObject returns null without calling Aggregate.map.
             */
            fun map(reader: ResponseReader): CustomerRewardAggregate {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val aggregate = reader.readObject<Aggregate>(RESPONSE_FIELDS[1]) { reader ->
                    Aggregate.map(reader)
                }
                return CustomerRewardAggregate(typename, aggregate)
            }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "aggregate", "aggregate",
                    null,
                    true,
                    null
                )
            )
        }
    }

    /**
     * count and sum are nullable. When the server sends null for either, the object is still built
     * and that field is left null.
     */
    data class Aggregate(
        val typename: String,
        val count: Int?,
        val sum: Sum?
    ) {
        /**
         * Writes count and sum in the same index order that map reads them; a null sum writes null
         * for that field.
         */
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], typename)
            writer.writeInt(RESPONSE_FIELDS[1], count)
            writer.writeObject(RESPONSE_FIELDS[2], sum?.marshaller())
        }

        override fun toString(): String {
            return "Aggregate(__typename=$typename, count=$count, sum=$sum)"
        }

        companion object {
            fun map(reader: ResponseReader): Aggregate {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val count = reader.readInt(RESPONSE_FIELDS[1])
                val sum = reader.readObject<Sum>(RESPONSE_FIELDS[2]) { reader -> Sum.map(reader) }
                return Aggregate(typename, count, sum)
            }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("count", "count", null, true, null),
                ResponseField.forObject(
                    "sum", "sum", null, true, null
                )
            )
        }
    }

    /**
     * Sum of the points column over all rewards, declared BIGINT like CustomerReward.points, so
     * its runtime type is whatever the registered adapter produces.
     */
    data class Sum(val typename: String, val points: Any?) {
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, points)
        }

        override fun toString(): String {
            return "Sum(__typename=$typename, points=$points)"
        }

        companion object {
            fun map(reader: ResponseReader): Sum {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val points = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
                return Sum(typename, points)
            }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "points",
                    "points",
                    null,
                    true,
                    ColumnType.BIGINT,
                    null
                )
            )
        }
    }

    companion object {
        /**
         * Must match the operation name declared in queryDocument.
         */
        private val operation = object : OperationName {
            override fun name(): String {
                return "getCustomerRewards"
            }
        }

        private const val operationId: String =
            "4c5c34244ba4a8b2f1c77abf7aa70a3256be2d403b66b6626a1819cbea5bdc98"
        /**
         * Minified once, when the companion is initialised. The selection sets here must list the
         * same fields, with the same nesting, as the RESPONSE_FIELDS tables of Data,
         * CustomerReward, CustomerRewardAggregate, Aggregate and Sum, or the readers will look for
         * fields the server never sends.
         */
        private val queryDocument: String = QueryDocumentMinifier.minify(
            "query getCustomerRewards(\$offset:Int!, \$limit:Int!) {\n" +
                "  customer_reward(limit: \$limit, offset: \$offset, order_by: [{created_at: desc}]) {\n" +
                "    __typename\n" +
                "    id\n" +
                "    description\n" +
                "    created_at\n" +
                "    points\n" +
                "    order_id\n" +
                "  }\n" +
                "  customer_reward_aggregate {\n" +
                "    __typename\n" +
                "    aggregate {\n" +
                "      __typename\n" +
                "      count\n" +
                "      sum {\n" +
                "        __typename\n" +
                "        points\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )
    }

  /**
   * Parses a JSON response from the stream, using the given adapters for the BIGINT and
   * TIMESTAMPTZ values. The other parse overloads all funnel into this one.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCustomerRewardsQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the stream-based overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCustomerRewardsQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT instead of a caller-supplied adapter set.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetCustomerRewardsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetCustomerRewardsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the document text and never requests the persisted-query form. Use the
   * three-argument overload to change either choice.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
