/*
 * Fetches the active help entries of one help category in one language, ordered by sort_order
 * ascending, and maps each row into a typed object. The category id and language code enter
 * through the variables object, which writes the id as a SMALLINT custom scalar. DOCUMENT and the
 * argument map in Data's FIELDS refer to the same two variable names. Replies go through a parse
 * overload to the Apollo parser, then to GetFAQOfHelpCategoryResponseMapper, then Data, and
 * finally one Help per list element. A missing required value anywhere in a reply ends in a
 * NullPointerException rather than a partial result.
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
 * GraphQL query for the active FAQ entries of a help category in one language, in sort order.
 */
class GetFAQOfHelpCategoryQuery(
    val id: `Any`,
    val lnCode: String
) : Query<GetFAQOfHelpCategoryQuery.Data, GetFAQOfHelpCategoryQuery.Data, Operation.Variables> {
    /**
     * Not serialized. valueMap and marshaller read id and lnCode from the enclosing query each
     * time they run, so the values always match the constructor arguments.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // These keys must equal the $id and $lnCode names in DOCUMENT and the variableName entries
        // in Data.FIELDS, or the server cannot bind them.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["id"] = id
            result["lnCode"] = lnCode
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeCustom("id", ColumnType.SMALLINT, id)
                writer.writeString("lnCode", lnCode)
            }
        }
    }

    override fun queryDocument(): String = DOCUMENT

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return GetFAQOfHelpCategoryResponseMapper()
    }

    /**
     * A fixed identifier for this query. It belongs to the text in DOCUMENT, so editing one
     * without the other leaves them out of step.
     */
    override fun operationId(): String = "18bf0ad7d5b357e24fa72666c2776085d1655d20a90e0edf7a0fba482b9b9a5b"

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the parsed and the exposed type, so it is returned as is, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetFAQOfHelpCategoryQuery) return false
        // id is compared with Any equality, so an Int 3 and a Long 3 are not equal and make two
        // distinct queries.
        if (id != other.id) return false
        if (lnCode != other.lnCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses id's own hashCode, so the equality rule above carries over: equal ids and codes
        // always hash alike.
        var result = id.hashCode()
        result = 31 * result + lnCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetFAQOfHelpCategoryQuery(id=$id, lnCode=$lnCode)"
    }

    public data class Data(
        public val help: List<Help>
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(FIELDS[0], help) { value, listItemWriter ->
                        value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * This argument map mirrors the where and order_by clauses of DOCUMENT, referring to
             * lnCode and id by variable name. The false flag marks help as required, matching the
             * non-null List type of the help property.
             */
            private val FIELDS = arrayOf(
                ResponseField.forList("help", "help", mapOf<String, Any>(
                    "where" to mapOf<String, Any>(
                        "status" to mapOf<String, Any>(
                            "_eq" to "true"
                        ),
                        "language" to mapOf<String, Any>(
                            "code" to mapOf<String, Any>(
                                "_eq" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "lnCode"
                                )
                            )
                        ),
                        "help_category_id" to mapOf<String, Any>(
                            "_eq" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "id"
                            )
                        )
                    ),
                    "order_by" to listOf<Any>(
                        mapOf<String, Any>(
                            "sort_order" to "asc"
                        )                    )
                ), false, null)
            )

            /**
             * The first !! throws if the reply has no help list, and map { it!! } throws if any
             * element is null. An empty list gives a Data whose help is empty.
             */
            public operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    help = reader.readList<Help>(FIELDS[0]) { reader ->
                        reader.readObject<Help> { reader ->
                            Help(reader)
                        }
                    }!!.map { it!! }
                )
            }
        }
    }

    public data class Help(
        public val __typename: String,
        public val question: String,
        public val answer: String,
        public val id: `Any`,
        public val help_category_id: `Any`
    ) {
        /**
         * Indexes 0 to 4 must follow the order of FIELDS below. The two casts are needed because
         * FIELDS holds plain ResponseField values.
         */
        public fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], question)
                writer.writeString(FIELDS[2], answer)
                writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, id)
                writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, help_category_id)
            }
        }

        public companion object {
            /**
             * All five fields are required. id and help_category_id use the SMALLINT custom type
             * and arrive as Any, so their concrete class depends on the scalar adapters used to
             * parse.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("question", "question", null, false, null),
                ResponseField.forString("answer", "answer", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, ColumnType.SMALLINT, null),
                ResponseField.forCustomType("help_category_id", "help_category_id", null, false, ColumnType.SMALLINT, null)
            )

            /**
             * Reads the fields in FIELDS order. Each !! throws a NullPointerException if that
             * value is absent from the element.
             */
            public operator fun invoke(reader: ResponseReader): Help {
                return Help(
                    reader.readString(FIELDS[0])!!,
                    reader.readString(FIELDS[1])!!,
                    reader.readString(FIELDS[2])!!,
                    reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!,
                    reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)!!)
            }
        }
    }

    /**
     * This is the entry point the response parser uses, and it only forwards to Data.invoke.
     */
    public class GetFAQOfHelpCategoryResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.invoke(responseReader)
        }
    }

    public companion object {
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getFAQOfHelpCategory"
            }
        }

        /**
         * Only rows with status true, the given language code and the given category are returned,
         * sorted by sort_order ascending. ${'$'} produces a literal dollar sign inside the Kotlin
         * string, and trimMargin removes the bar prefixes before minifying.
         */
        private val DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                |query getFAQOfHelpCategory(${'$'}id: smallint!, ${'$'}lnCode:String!) {
                |  help(where: {status: {_eq: true}, language: {code: {_eq: ${'$'}lnCode}}, help_category_id: {_eq: ${'$'}id}}, order_by: [{sort_order: asc}]) {
                |    __typename
                |    question
                |    answer
                |    id
                |    help_category_id
                |  }
                |}
                """.trimMargin()
        )
    }

  /**
   * All parse overloads end here, passing the source and this query to the shared parser, which
   * builds Data through responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetFAQOfHelpCategoryQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetFAQOfHelpCategoryQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the overload above, but with ScalarTypeAdapters.DEFAULT, which then also governs how
   * the SMALLINT values are read.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetFAQOfHelpCategoryQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetFAQOfHelpCategoryQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These shortcuts always send the full query text and never request persisted queries, because
   * autoPersistQueries is false and withQueryDocument is true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
