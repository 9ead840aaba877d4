/*
 * Defines a GraphQL query, using Apollo's runtime API, that asks for the settings rows whose key
 * equals a given string and turns the JSON reply into typed objects. The variables object exposes
 * the settings argument in two ways: as a map for inspection, and through a marshaller that writes
 * it into the request. On reading, parse passes the source, this operation and the scalar adapters
 * to Apollo's parser. That parser builds Data through responseFieldMapper, and each list element
 * becomes a Setting. The marshallers use the same field tables in reverse to write objects back
 * out.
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

data class GetSettingsQuery(
  val settings: String
) : Query<GetSettingsQuery.Data, GetSettingsQuery.Data, Operation.Variables> {
  /**
   * Because this is declared in the class body, it is left out of the data class's equals,
   * hashCode, copy and toString. It is also marked transient for JVM serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The key "settings" must match the $settings variable declared in QUERY_DOCUMENT.
      this["settings"] = this@GetSettingsQuery.settings
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("settings", this@GetSettingsQuery.settings)
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The flags pass through unchanged. The shorter overloads at the end fix autoPersistQueries to
   * false and withQueryDocument to true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data already is the wrapped type, so it is returned as is, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  data class Setting(
    val __typename: String,
    val value: Any?
  ) {
    /**
     * Fields are written in RESPONSE_FIELDS order. The cast at index 1 holds because that entry is
     * built with forCustomType.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Setting.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Setting.value)
    }

    companion object {
      /**
       * Index 0 is the non-nullable __typename and index 1 is the nullable JSONB value. Both
       * invoke and marshaller depend on this order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("value", "value", null, true, ColumnType.JSONB, null)
      )

      operator fun invoke(reader: ResponseReader): Setting = reader.run {
        // The !! throws NullPointerException if the reply omits __typename or sends it as null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // value is optional JSONB and is decoded through the adapter registered for
        // ColumnType.JSONB. It may be null.
        val value = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        Setting(
          __typename = __typename,
          value = value
        )
      }
    }
  }

  data class Data(
    val settings: List<Setting>
  ) : Operation.Data {
    /**
     * Each Setting is written as a nested object through its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.settings) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      /**
       * The arguments map mirrors where: {key: {_eq: $settings}}. The kind/variableName pair marks
       * the value as taken from the settings variable rather than as a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("settings", "settings", mapOf<String, Any>(
              "where" to mapOf<String, Any>(
                  "key" to mapOf<String, Any>(
                      "_eq" to mapOf<String, Any>(
                          "kind" to "Variable",
                          "variableName" to "settings"
                          )
                      )
                  )
              ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null list or a null element throws at the !! calls. An empty reply list gives Data
        // with an empty settings list, and two matching rows give a list of size 2.
        val settings = readList<Setting>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<Setting> { reader ->
            Setting(reader)
          }
        }!!.map { it!! }
        Data(
          settings = settings
        )
      }
    }
  }

  companion object {
    private const val OPERATION_ID: String =
        "530a08beeffd26e5d06070ae66ab856a8e5b132e9dd081c980cb0782f6090257"

    /**
     * The document is minified once, when the companion is initialised. ${'$'} emits a literal
     * dollar sign so that Kotlin does not interpolate it.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query getSettings(${'$'}settings:String!) {
          |  settings(where: {key: {_eq: ${'$'}settings}}) {
          |    __typename
          |    value
          |  }
          |}
          """.trimMargin()
        )

    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getSettings"
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetSettingsQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetSettingsQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetSettingsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetSettingsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
