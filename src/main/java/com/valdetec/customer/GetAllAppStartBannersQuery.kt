/*
 * Defines a GraphQL query for the Apollo client that fetches app start banner records. Each record
 * is filtered by language code, by an optional geography the records' locations must intersect,
 * and by a true status, and results are sorted by width descending, then sort_order ascending.
 * Requests go out through the variables object and composeRequestBody. Responses come back through
 * the parse overloads, which use DataFieldMapper to build Data and one AppStart per list element.
 * The RESPONSE_FIELDS arrays must match QUERY_DOCUMENT, because reading and writing both index
 * them by position.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valdetec.customer.v1.ColumnType
import okio.ByteString

/**
 * lnCode is always sent, while locationInfo is wrapped in Input so the caller can leave it out
 * entirely; equality and hashing of the query cover both values.
 */
data class GetAllAppStartBannersQuery(val lnCode: String, val locationInfo: Input<Any>) : Query<GetAllAppStartBannersQuery.Data, GetAllAppStartBannersQuery.Data, Operation.Variables> {

    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object: Operation.Variables() {
        // Example: lnCode "en" with an undefined locationInfo yields a map holding only lnCode, so
        // the server sees no locationInfo variable at all.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { map ->
            map["lnCode"] = lnCode
            // The key is written only when the Input is defined; an undefined Input drops the key,
            // which differs from sending the key with a null value.
            if (locationInfo.defined) {
                map["locationInfo"] = locationInfo.value
            }
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("lnCode", lnCode)
            if (locationInfo.defined) {
                // Encoded as the GEOGRAPHY custom scalar, so its wire form depends on the
                // ScalarTypeAdapters handed to composeRequestBody for that type.
                writer.writeCustom("locationInfo", ColumnType.GEOGRAPHY, locationInfo.value)
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper() = DataFieldMapper()

    /**
     * Both type parameters of the operation are Data, so the parsed data is returned unchanged.
     */
    override fun wrapData(data: Data?) = data

    /**
     * The two flags choose whether the full query document and the persisted-query data go into
     * the body; the overloads near the end fix them to false and true.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(val appStarts: List<AppStart>) : Operation.Data {

        companion object {
            /**
             * These arguments mirror the where and order_by clauses of QUERY_DOCUMENT. Each
             * variable is given as a map marked "Variable" that names the operation variable, and
             * the false flag marks the list itself as non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forList("app_starts", "app_starts", mapOf(
                            "where" to mapOf(
                                    "locations" to mapOf(
                                            "_st_intersects" to mapOf(
                                                    "kind" to "Variable",
                                                    "variableName" to "locationInfo"
                                            )
                                    ),
                                    "language" to mapOf(
                                            "code" to mapOf(
                                                    "_eq" to mapOf(
                                                            "kind" to "Variable",
                                                            "variableName" to "lnCode"
                                                    )
                                            )
                                    ),
                                    "status" to mapOf(
                                            "_eq" to "true"
                                    )
                            ),
                            "order_by" to listOf(mapOf(
                                    "width" to "desc",
                                    "sort_order" to "asc"
                            ))
                    ), false, null)
            )

            /**
             * A null list or a null element trips the non-null assertions and throws
             * NullPointerException, so a response missing app_starts fails to parse instead of
             * yielding an empty list.
             */
            fun fromResponse(reader: ResponseReader): Data {
                return Data(reader.readList(RESPONSE_FIELDS[0]) {
                    it.readObject<AppStart> {
                        AppStart.fromResponse(it)
                    }
                }!!.map { it!! })
            }
        }

        override fun marshaller() = ResponseFieldMarshaller {
            // Each AppStart writes itself through its own marshaller, keeping the element field
            // order set in AppStart.RESPONSE_FIELDS.
            it.writeList(RESPONSE_FIELDS[0], appStarts) { value, listItemWriter: ResponseWriter.ListItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        // Uses the GraphQL field name app_starts rather than the property name.
        override fun toString() = "Data(app_starts=$appStarts)"

    }

    data class AppStart(
            val typename: String,
            val id: Any,
            val name: String,
            val image: String?,
            val action: String?,
            val width: Any
    ) {

        companion object {
            /**
             * Positions matter: fromResponse and marshaller index this array directly, so
             * reordering entries would pair values with the wrong fields. The true flag marks
             * image and action as nullable, and id and width are read through the SMALLINT custom
             * type as untyped values.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, ColumnType.SMALLINT, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forString("image", "image", null, true, null),
                    ResponseField.forString("action", "action", null, true, null),
                    ResponseField.forCustomType("width", "width", null, false, ColumnType.SMALLINT, null)
            )

            /**
             * Fields declared non-null use !!, so an absent typename, id, name or width throws
             * NullPointerException, while image and action pass through as null.
             */
            fun fromResponse(reader: ResponseReader): AppStart {
                return AppStart(
                        typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        name = reader.readString(RESPONSE_FIELDS[2])!!,
                        image = reader.readString(RESPONSE_FIELDS[3]),
                        action = reader.readString(RESPONSE_FIELDS[4]),
                        width = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
                )
            }
        }

        /**
         * Writes the fields in the same order as RESPONSE_FIELDS; id and width go back through the
         * SMALLINT custom type.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], typename)
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            it.writeString(RESPONSE_FIELDS[2], name)
            it.writeString(RESPONSE_FIELDS[3], image)
            it.writeString(RESPONSE_FIELDS[4], action)
            it.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, width)
        }

        override fun toString() =
                "App_start(__typename=$typename, id=$id, name=$name, image=$image, action=$action, width=$width)"

    }

    /**
     * Returned fresh by responseFieldMapper on each call, and used by
     * SimpleOperationResponseParser to turn the reader into Data.
     */
    class DataFieldMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data =
                Data.fromResponse(responseReader)
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetAllAppStartBanners"
        }

        /**
         * The ${'$'} escapes put literal dollar signs into the raw string, trimMargin strips the
         * bar prefixes, and minify then compacts the text before it is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query GetAllAppStartBanners(${'$'}lnCode: String!, ${'$'}locationInfo:geography) {
        |  app_starts(where: {locations: {_st_intersects: ${'$'}locationInfo}, language: {code: {_eq: ${'$'}lnCode}}, status: {_eq: true}}, order_by: [{width: desc, sort_order: asc}]) {
        |    __typename
        |    id
        |    name
        |    image
        |    action
        |    width
        |  }
        |}
        """.trimMargin())

        val OPERATION_ID: String = "b049a3cff646684dbb96c2fc70d6887737356b077ca855dfc7d4133fa17d2f33"
    }

  /**
   * All parse overloads end here: ByteString input is copied into an okio Buffer first, and the
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAllAppStartBannersQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAllAppStartBannersQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetAllAppStartBannersQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetAllAppStartBannersQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to no automatic persisted query and always includes the query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
