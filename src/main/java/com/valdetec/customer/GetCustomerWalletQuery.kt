/*
 * Defines a GraphQL query for the Apollo client that fetches one page of customer wallet rows,
 * newest first by created_at, together with a count and a credit sum from
 * customer_wallet_aggregate. The aggregate field takes no limit or offset, so its totals are not
 * bounded by the requested page. The query instance holds offset and limit and supplies them as
 * request variables. A response passes from parse to SimpleOperationResponseParser, then to
 * DataFieldMapper, then down through Data.map into the CustomerWallet, CustomerWalletAggregate,
 * Aggregate and Sum mappers, each reading its FIELDS array by index. The marshallers write the
 * same fields back through the same FIELDS entries, so each array's order must stay aligned with
 * its map, its marshaller and QUERY_DOCUMENT.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valdetec.customer.v1.ColumnType
import okio.ByteString

/**
 * A data class, so two queries with equal offset and limit compare equal; every other piece of
 * request state is derived from these two values.
 */
data class GetCustomerWalletQuery(val offset: Int, val limit: Int) :
        Query<GetCustomerWalletQuery.Data, GetCustomerWalletQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // These names must match $offset and $limit in QUERY_DOCUMENT and the
                    // variableName entries in DataMapper.FIELDS, or the server receives unbound
                    // variables.
                    writer.writeInt("offset", offset)
                    writer.writeInt("limit", limit)
                }
            }
        }

        // Holds the same two values as the marshaller, in a new map on each call, so a caller
        // changing the result does not affect later calls.
        override fun valueMap(): Map<String, Any> {
            val valueMap = mutableMapOf<String, Any>()
            valueMap["offset"] = offset
            valueMap["limit"] = limit
            return valueMap
        }
    }


    /**
     * Returns the shared OPERATION object, whose name matches the name declared in QUERY_DOCUMENT.
     */
    override fun name() = OPERATION

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Passes the caller's flags through unchanged; the no-flag overloads at the end of the
        // class fix them instead.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String {
        // A fixed string, not computed from QUERY_DOCUMENT, so editing the document does not
        // change this value.
        return "d6339240a015f65fd7f59695aab1d37d34a2eed29ec4a91efdf96e7c20006f54"
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Returns a new stateless mapper on each call; all parsing work happens in Data.map.
        return DataFieldMapper()
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The data type and the wrapped type are both Data, so the data is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables {
        return variables
    }


    /**
     * One wallet row; id, createdAt and credit are custom scalars, held as Any in whatever form
     * the scalar adapters produce.
     */
    data class CustomerWallet(
            val typename: String,
            val id: Any,
            val description: String?,
            val createdAt: Any?,
            val credit: Any?,
            val orderId: Int?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(CustomerWalletMapper.FIELDS[0], typename)
                    // The cast is needed because writeCustom accepts only a CustomTypeField;
                    // FIELDS[1] is built with forCustomType, so the cast succeeds as long as the
                    // array order stays the same.
                    writer.writeCustom(CustomerWalletMapper.FIELDS[1] as ResponseField.CustomTypeField, id)
                    writer.writeString(CustomerWalletMapper.FIELDS[2], description)
                    writer.writeCustom(CustomerWalletMapper.FIELDS[3] as ResponseField.CustomTypeField, createdAt)
                    writer.writeCustom(CustomerWalletMapper.FIELDS[4] as ResponseField.CustomTypeField, credit)
                    writer.writeInt(CustomerWalletMapper.FIELDS[5], orderId)
                }
            }
        }

        // Printed with the GraphQL type and field names.
        override fun toString(): String {
            return "Customer_wallet(__typename=$typename, id=$id, description=$description, " +
                    "created_at=$createdAt, credit=$credit, order_id=$orderId)"
        }

        companion object CustomerWalletMapper {


            /**
             * The fourth argument marks a field as optional: __typename and id are required, and
             * the other four may be null. The map and marshaller below rely on these positions.
             */
            private val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null),
                    ResponseField.forString("description", "description", null, true, null),
                    ResponseField.forCustomType("created_at", "created_at", null, true, ColumnType.TIMESTAMPTZ, null),
                    ResponseField.forCustomType("credit", "credit", null, true, ColumnType.NUMERIC, null),
                    ResponseField.forInt("order_id", "order_id", null, true, null)
            )


            fun map(reader: ResponseReader): CustomerWallet {
                // A missing or null __typename or id throws NullPointerException here, which
                // matches their required flag in FIELDS.
                val typename = reader.readString(FIELDS[0])!!
                val id = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
                val description = reader.readString(FIELDS[2])
                val createdAt = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)
                val credit = reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)
                // Returns null when order_id is null in the response, so rows without an order
                // keep orderId null.
                val orderId = reader.readInt(FIELDS[5])
                return CustomerWallet(typename, id, description, createdAt, credit, orderId)
            }


        }

    }


    data class Data(
            val customerWallet: List<CustomerWallet>,
            val customerWalletAggregate: CustomerWalletAggregate
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // The callback receives the list as nullable, so a null list writes no items.
                    // Each row is then written as a nested object through its own marshaller.
                    writer.writeList(DataMapper.FIELDS[0], customerWallet) { items, listItemWriter ->
                        items?.forEach {
                            listItemWriter.writeObject(it.marshaller())
                        }
                    }
                    writer.writeObject(DataMapper.FIELDS[1], customerWalletAggregate.marshaller())
                }
            }
        }

        // Printed with the GraphQL field names.
        override fun toString(): String {
            return "Data(customer_wallet=$customerWallet, customer_wallet_aggregate=$customerWalletAggregate)"
        }

        companion object DataMapper {

            /**
             * The limit and offset arguments refer to request variables by name and are not
             * literal values. The order_by literal mirrors the created_at desc ordering in
             * QUERY_DOCUMENT.
             */
            private val FIELDS = arrayOf(ResponseField.forList(
                    "customer_wallet",
                    "customer_wallet",
                    mapOf<String, Any?>(
                            "limit" to mapOf<String, Any?>(
                                    "kind" to "Variable",
                                    "variableName" to "limit"
                            ),
                            "offset" to mapOf<String, Any?>(
                                    "kind" to "Variable",
                                    "variableName" to "offset"
                            ),
                            "order_by" to listOf<Any?>(mapOf<String, Any?>(
                                    "created_at" to "desc"
                            ))
                    ),
                    false,
                    null
            ),
            ResponseField.forObject(
                    "customer_wallet_aggregate",
                    "customer_wallet_aggregate",
                    null,
                    false,
                    null
            ))


            /**
             * The list itself is required, so a null customer_wallet throws here. The aggregate is
             * read the same way and is also forced non-null below.
             */
            fun map(reader: ResponseReader): Data {
                val customerWallet = reader.readList<CustomerWallet>(FIELDS[0]) { listItemReader ->
                    listItemReader.readObject<CustomerWallet> { itemReader ->
                        CustomerWallet.map(itemReader)
                    }
                }!!
                val customerWalletAggregate = reader.readObject<CustomerWalletAggregate>(FIELDS[1]) { objectReader ->
                    CustomerWalletAggregate.map(objectReader)
                }

                // Converts the list of nullable rows into a list of non-null rows. For example, a
                // response of [row, null] throws NullPointerException on the second element and
                // does not drop it.
                return Data(customerWallet.map {
                    it!!
                }, customerWalletAggregate!!)

            }
        }
    }

    /**
     * Holds the credit sum from the aggregate. credit is optional in FIELDS, so a null sum is kept
     * as null and is not turned into zero.
     */
    data class Sum(
            val typename: String,
            val credit: Any?
    ) {


        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(SumMapper.FIELDS[0], typename)
                    writer.writeCustom(SumMapper.FIELDS[1] as ResponseField.CustomTypeField, credit)
                }
            }

        }

        // Printed with the GraphQL field names.
        override fun toString(): String {
            return "Sum(__typename=$typename, credit=$credit)"
        }

        companion object SumMapper {

            private val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("credit", "credit", null, true, ColumnType.NUMERIC, null))


            /**
             * Reads in FIELDS order; only __typename is forced non-null.
             */
            fun map(reader: ResponseReader): Sum {
                return Sum(reader.readString(FIELDS[0])!!,
                        reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField))

            }

        }

    }


    /**
     * count and sum are both optional, so a response that omits either one still maps without
     * error.
     */
    data class Aggregate(
            val typename: String,
            val count: Int?,
            val sum: Sum?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(AggregateMapper.FIELDS[0], typename)
                    writer.writeInt(AggregateMapper.FIELDS[1], count)
                    // When sum is null, a null marshaller is passed and the object field is
                    // written as null.
                    writer.writeObject(AggregateMapper.FIELDS[2], sum?.marshaller())
                }

            }

        }

        // Printed with the GraphQL field names.
        override fun toString(): String {
            return "Aggregate(__typename=$typename, count=$count, sum=$sum)"
        }


        companion object AggregateMapper {

            private val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("count", "count", null, true, null),
                    ResponseField.forObject("sum", "sum", null, true, null)
            )

            fun map(reader: ResponseReader): Aggregate {
                // The nested sum object is parsed only through Sum.map, so Sum.FIELDS sets which
                // keys are read inside it.
                return Aggregate(reader.readString(FIELDS[0])!!, reader.readInt(FIELDS[1]),
                        reader.readObject<Sum>(FIELDS[2]) { sumReader ->
                            Sum.map(sumReader)
                        })
            }

        }

    }


    /**
     * Wraps the aggregate object, which may itself be null in the response.
     */
    data class CustomerWalletAggregate(
            val typename: String,
            val aggregate: Aggregate?
    ) {

        fun marshaller(): ResponseFieldMarshaller {

            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(CustomerWalletAggregateMapper.FIELDS[0], typename)
                    writer.writeObject(CustomerWalletAggregateMapper.FIELDS[1], aggregate?.marshaller())
                }

            }

        }

        // Printed with the GraphQL type and field names.
        override fun toString(): String {
            return "Customer_wallet_aggregate(__typename=$typename, aggregate=$aggregate)"
        }


        companion object CustomerWalletAggregateMapper {

            private val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("aggregate", "aggregate", null, true, null)
            )

            fun map(reader: ResponseReader): CustomerWalletAggregate {
                // The aggregate reader is passed down to Aggregate.map, which in turn hands the
                // sum reader to Sum.map. Together they mirror the nesting in QUERY_DOCUMENT.
                return CustomerWalletAggregate(
                        reader.readString(FIELDS[0])!!,
                        reader.readObject<Aggregate>(FIELDS[1]) { aggregateReader ->
                            Aggregate.map(aggregateReader)
                        }
                )
            }

        }

    }


    class DataFieldMapper : ResponseFieldMapper<Data> {
        /**
         * Adapts Data.map to the ResponseFieldMapper interface that responseFieldMapper must
         * return.
         */
        override fun map(responseReader: ResponseReader): Data = Data.map(responseReader)
    }

    companion object {
        /**
         * The escaped dollar signs keep Kotlin from reading $offset and $limit as string
         * templates, so the GraphQL variable names reach the server literally. The text is
         * minified once, when the companion object is initialized.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query getCustomerWallet(\$offset:Int!, \$limit:Int!) {\n" +
                        "  customer_wallet(limit: \$limit, offset: \$offset, order_by: [{created_at: desc}]) {\n" +
                        "    __typename\n" +
                        "    id\n" +
                        "    description\n" +
                        "    created_at\n" +
                        "    credit\n" +
                        "    order_id\n" +
                        "  }\n" +
                        "  customer_wallet_aggregate {\n" +
                        "    __typename\n" +
                        "    aggregate {\n" +
                        "      __typename\n" +
                        "      count\n" +
                        "      sum {\n" +
                        "        __typename\n" +
                        "        credit\n" +
                        "      }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}"
        )

        /**
         * A single shared instance, so name() returns the same object for every query instance.
         */
        private val OPERATION: OperationName = object : OperationName {
            override fun name(): String {
                return "getCustomerWallet"
            }
        }
    }

  /**
   * The scalar adapters passed here decide how BIGINT, TIMESTAMPTZ and NUMERIC values are turned
   * into the Any fields of the models.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCustomerWalletQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can do the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCustomerWalletQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, which registers no project-specific adapters for the custom
   * column types.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetCustomerWalletQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetCustomerWalletQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query document with autoPersistQueries set to false; only the
   * four-argument overload above lets a caller change these flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
