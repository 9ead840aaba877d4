/*
 * Builds the getUser GraphQL mutation, which sends a single token inside arg1 and reads back
 * __typename, an untyped JSON data value and an integer status. The token feeds the variables
 * object that the Apollo composer writes into the request body, and equality and hashing depend on
 * that token alone. Replies go through parse to the Apollo parser, which calls
 * GetUserMutationDataMapper. That mapper builds Data, and Data reads the nested GetUser object
 * using position-indexed RESPONSE_FIELDS arrays.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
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

/**
 * Instances holding equal token strings are equal and hash alike, so the same token always yields
 * the same cache or set key.
 */
class GetUserMutation(
    val token: String
) : Mutation<GetUserMutation.Data, GetUserMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // The key must stay token so it matches the $token variable declared in
            // QUERY_DOCUMENT.
            return InputFieldMarshaller { writer ->
                writer.writeString("token", token)
            }
        }

        // Returns a fresh one-entry map on every call, so changing the result does not affect the
        // operation.
        override fun valueMap() = LinkedHashMap<String, Any>().apply {
            put("token", token)
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Forwards both flags unchanged, unlike the overloads at the end of the class, which fix them
     * to false and true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                   scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries,
            withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = "e30258e93007053c0b96e9c00a31c1b86d15b8beccde4f78db4fde2e10169633"

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetUserMutationDataMapper()

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the parsed Data unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun toString(): String {
        return "GetUserMutation(token=$token)"
    }

    /**
     * The hash is just the token's String hash. For example, "ab" gives 97*31+98 = 3105.
     */
    override fun hashCode(): Int {
        var result = token.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUserMutation) return false
        return token == other.token
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getUser"
        }

        /**
         * $token is declared String!, which is why the Kotlin property is non-null. Compared with
         * getTimeSlots, the selection here adds a status field.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation getUser(\$token:String!) {\n" +
                        "  getUser(arg1: {token: \$token}) {\n" +
                        "    __typename\n" +
                        "    data\n" +
                        "    status\n" +
                        "  }\n" +
                        "}")
    }

    /**
     * Carries the getUser result. status is a non-null Int, while data may be null.
     */
    data class GetUser(
            val __typename: String,
            val data: Any?,
            val status: Int
    ) {
        /**
         * Fields are written in RESPONSE_FIELDS order. The JSON data goes through writeCustom so
         * its scalar adapter handles it.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, data)
            writer.writeInt(RESPONSE_FIELDS[2], status)
        }

        override fun toString(): String {
            return "GetUser(__typename=$__typename, data=$data, status=$status)"
        }

        /**
         * For __typename "A" (65), null data and status 200: 65*31+0 = 2015, then 2015*31+200 =
         * 62665.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (data?.hashCode() ?: 0)
            result = 31 * result + Integer.valueOf(status).hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetUser) return false
            return __typename == other.__typename &&
                    data == other.data &&
                    status == other.status
        }

        companion object {
            /**
             * __typename and status both use !!, so a reply missing either throws a
             * NullPointerException while the object is built. A missing data value becomes null.
             */
            operator fun invoke(reader: ResponseReader): GetUser {
                return GetUser(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        data = reader.readCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
                        status = reader.readInt(RESPONSE_FIELDS[2])!!
                )
            }

            /**
             * invoke and marshaller both index this array by position (0 typename, 1 data, 2
             * status), so its order must not change.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("data", "data", null, true, com.valdetec.customer.v1.ColumnType.JSON, null),
                    ResponseField.forInt("status", "status", null, false, null)
            )
        }
    }

    /**
     * Root response object. getUser is nullable, matching the optional flag on its ResponseField.
     */
    data class Data(
            val getUser: GetUser?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], getUser?.marshaller())
        }

        override fun toString(): String {
            return "Data(getUser=$getUser)"
        }

        override fun hashCode(): Int {
            var result = getUser?.hashCode() ?: 0
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return getUser == other.getUser
        }

        companion object {
            /**
             * Called by GetUserMutationDataMapper. The lambda builds GetUser from the nested
             * reader through its own invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        getUser = reader.readObject(RESPONSE_FIELDS[0]
                        ) { reader -> GetUser(reader) }
                )
            }

            /**
             * The nested map reproduces arg1 from QUERY_DOCUMENT, marking token as a Variable that
             * refers to this operation's token value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("getUser", "getUser",
                            mapOf<String,
                                    Any>(
                                    "arg1" to mapOf(
                                            "token" to mapOf(
                                                    "kind" to "Variable",
                                                    "variableName" to "token"
                                            )
                                    )
                            ), true, null)
            )
        }
    }

  /**
   * Every other parse overload reaches this one, which runs the Apollo parser with this
   * operation's mapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUserMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the ByteString in a new Buffer so it can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUserMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetUserMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetUserMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Hard-codes no persisted query and inclusion of the document, so the full text of
   * QUERY_DOCUMENT is always sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
