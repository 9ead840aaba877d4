/*
 * Sends one GraphQL mutation built from a store id and a language code, and turns the JSON reply
 * into typed objects. The variables object feeds storeId and lnCode into the request body composed
 * around DOCUMENT, and the argument map in Data's FIELDS refers to the same two names. On the way
 * back, a parse overload hands the reply to the Apollo parser. The parser calls
 * GetDeliveryMethodsResponseMapper, which builds Data, which in turn builds the nested
 * GetDeliveryMethods from a reader scoped to that object.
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

/**
 * GraphQL mutation that loads the delivery methods of a store for a language code.
 */
class GetDeliveryMethodsMutation(
    val storeId: `Int`,
    val lnCode: String
) : Mutation<GetDeliveryMethodsMutation.Data, GetDeliveryMethodsMutation.Data, Operation.Variables> {
    /**
     * Kept out of Java serialization. It holds no copy of the values, because valueMap and
     * marshaller read storeId and lnCode from the enclosing instance on every call.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // These keys must match the $storeId and $lnCode names declared in DOCUMENT and the
        // variableName entries in Data.FIELDS.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["storeId"] = storeId
            result["lnCode"] = lnCode
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes storeId as an Int and lnCode as a String, matching the Int! and String! types
            // declared in DOCUMENT. Neither property is nullable, so no null is written.
            return InputFieldMarshaller { writer ->
                writer.writeInt("storeId", storeId)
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
        return GetDeliveryMethodsResponseMapper()
    }

    /**
     * A fixed identifier returned for this operation. It is tied to DOCUMENT, so changing the
     * query text without replacing this string leaves the two out of step.
     */
    override fun operationId(): String = "14574bf4ce56fe698da5eda3d2b9b08e93447dedda1d847a2e48120d8fc534bf"

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * Data serves as both the parsed type and the exposed type, so it passes through unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Two mutations with the same storeId and lnCode compare equal, whichever instances they are.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetDeliveryMethodsMutation) return false
        if (storeId != other.storeId) return false
        if (lnCode != other.lnCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31-based mixing as a data class. For storeId 5 the result is 155 plus the
        // hash of lnCode, so equal arguments always hash alike.
        var result = storeId.hashCode()
        result = 31 * result + lnCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetDeliveryMethodsMutation(storeId=$storeId, lnCode=$lnCode)"
    }

    public data class Data(
        public val getDeliveryMethods: GetDeliveryMethods?
    ) : Operation.Data {
        /**
         * Writes the nested object back under FIELDS[0]. When getDeliveryMethods is null, null is
         * written and no nested marshaller is called.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(FIELDS[0], getDeliveryMethods?.marshaller())
            }
        }

        companion object {
            /**
             * This argument map mirrors arg1 in DOCUMENT, using Variable references to storeId and
             * lnCode rather than literal values. The true flag marks the field optional, which is
             * why getDeliveryMethods is nullable.
             */
            private val FIELDS = arrayOf(
                ResponseField.forObject("getDeliveryMethods", "getDeliveryMethods", mapOf<String, Any>(
                    "arg1" to mapOf<String, Any>(
                        "store_id" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "storeId"
                        ),
                        "code" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "lnCode"
                        )
                    )
                ), true, null)
            )

            /**
             * readObject yields null when the reply has no object here. Otherwise it builds
             * GetDeliveryMethods from a reader scoped to that object.
             */
            public operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    getDeliveryMethods = reader.readObject<GetDeliveryMethods>(FIELDS[0]) { reader ->
                        GetDeliveryMethods(reader)
                    }
                )
            }
        }
    }

    public data class GetDeliveryMethods(
        public val __typename: String,
        public val `data`: Any?,
        public val status: `Int`
    ) {
        /**
         * Indexes 0 to 2 must follow the order of FIELDS below. The cast is needed because FIELDS
         * is typed as plain ResponseField.
         */
        public fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, data)
                writer.writeInt(FIELDS[2], status)
            }
        }

        public companion object {
            /**
             * __typename and status are required, and data is optional. data is carried as the
             * ColumnType.JSON custom scalar, so its Kotlin type is only Any?.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("data", "data", null, true, ColumnType.JSON, null),
                ResponseField.forInt("status", "status", null, false, null)
            )

            /**
             * The !! on __typename and status throws a NullPointerException if the reply lacks
             * either one, while a missing data value simply becomes null.
             */
            public operator fun invoke(reader: ResponseReader): GetDeliveryMethods {
                return GetDeliveryMethods(
                    reader.readString(FIELDS[0])!!,
                    reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField),
                    reader.readInt(FIELDS[2])!!)
            }
        }
    }

    /**
     * This is the entry point the response parser uses, and it only forwards to Data.invoke.
     */
    public class GetDeliveryMethodsResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.invoke(responseReader)
        }
    }

    public companion object {
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getDeliveryMethods"
            }
        }

        /**
         * trimMargin strips the leading bars, and ${'$'} emits a literal dollar sign so Kotlin
         * does not interpolate the variable names. The result is minified once, when the companion
         * object loads.
         */
        private val DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                |mutation getDeliveryMethods(${'$'}storeId:Int!, ${'$'}lnCode:String!) {
                |  getDeliveryMethods(arg1: {store_id: ${'$'}storeId, code: ${'$'}lnCode}) {
                |    __typename
                |    data
                |    status
                |  }
                |}
                """.trimMargin()
        )
    }

  /**
   * Every other parse overload ends here, handing the source and this operation to the shared
   * parser, which reads it through responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetDeliveryMethodsMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetDeliveryMethodsMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the overload above, but with ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetDeliveryMethodsMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetDeliveryMethodsMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These shortcuts always include the full query text and never request persisted queries,
   * because autoPersistQueries is false and withQueryDocument is true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
