/*
 * Builds and parses the getStoreFooter GraphQL query for one store id, using the Apollo runtime.
 * The constructor's storeId feeds both the variable map and the input marshaller, and both read it
 * on each call. composeRequestBody joins those variables with QUERY_DOCUMENT, OPERATION_ID and
 * OPERATION_NAME into a request body. A response goes through parse to
 * SimpleOperationResponseParser, which calls responseFieldMapper, so Data reads the store_footer
 * list and StoreInfo builds each entry. The marshaller methods write the same field arrays back
 * out, so reads and writes share one index order.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The footer entries (name, image, text) shown at the end of a store's page.
 */
data class GetStoreFooterQuery(
  val storeId: Int
) : Query<GetStoreFooterQuery.Data, GetStoreFooterQuery.Data, Operation.Variables> {
  /**
   * Left out when the query object is Java-serialized.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The key must be storeId, because the document declares $storeId and the Variable entry in
      // Data's field arguments points to that name.
      this["storeId"] = this@GetStoreFooterQuery.storeId
    }

    // Writes storeId as a GraphQL Int. The document declares it Int!, so it is sent on every
    // request.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("storeId", this@GetStoreFooterQuery.storeId)
    }
  }

  override fun name(): OperationName = OPERATION_NAME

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

  /**
   * Each call gives a fresh mapper that builds Data from the root reader, and parse hands that
   * mapper to SimpleOperationResponseParser.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the response data and the wrapped type, so nothing is converted.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * One footer row. Only __typename is required; name, image and text may each be null.
   */
  data class StoreInfo(
    val __typename: String,
    val name: String?,
    val image: String?,
    val text: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@StoreInfo.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@StoreInfo.name)
      writer.writeString(RESPONSE_FIELDS[2], this@StoreInfo.image)
      writer.writeString(RESPONSE_FIELDS[3], this@StoreInfo.text)
    }

    companion object {
      /**
       * The indexes 0 to 3 here match the reads in invoke and the writes in marshaller(), so
       * reordering one without the others mixes up the fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("image", "image", null, true, null),
          ResponseField.forString("text", "text", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): StoreInfo = reader.run {
        // A null __typename throws NullPointerException and fails the whole response.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])
        val image = readString(RESPONSE_FIELDS[2])
        val text = readString(RESPONSE_FIELDS[3])
        StoreInfo(
          __typename = __typename,
          name = name,
          image = image,
          text = text
        )
      }
    }
  }

  data class Data(
    val storeInfo: List<StoreInfo>?
  ) : Operation.Data {
    /**
     * A null storeInfo writes a null list; otherwise each entry writes through
     * StoreInfo.marshaller() in list order.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.storeInfo) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      /**
       * The response name storeInfo is the alias for store_footer. The argument map mirrors the
       * where clause in QUERY_DOCUMENT, and its Variable entry is resolved through valueMap() by
       * the name storeId.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("storeInfo", "store_footer", mapOf<String, Any>(
              "where" to mapOf<String, Any>(
                  "store_id" to mapOf<String, Any>(
                      "_eq" to mapOf<String, Any>(
                          "kind" to "Variable",
                          "variableName" to "storeId")))), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null list stays null and an empty list stays empty, but a null entry throws in map {
        // it!! }. For example, a store with two footer rows gives a list of two StoreInfo.
        val storeInfo = readList<StoreInfo>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<StoreInfo> { reader ->
            StoreInfo(reader)
          }
        }?.map { it!! }
        Data(
          storeInfo = storeInfo
        )
      }
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer and goes through the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These overloads use ScalarTypeAdapters.DEFAULT; the query reads and writes only Int and String
   * values.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These overloads send the full document and no persisted query id, because autoPersistQueries
   * is false and withQueryDocument is true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  companion object {
    // Identifies this operation when the body is composed for persisted queries, so it goes with
    // QUERY_DOCUMENT and must change when the document does.
    private const val OPERATION_ID: String =
        "649717689b756a9307fea10817253ae295298376b3b6c624515a64b5c2c2fb79"

    // The alias storeInfo and the variable name storeId written here must match RESPONSE_FIELDS
    // and the key in valueMap().
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query getStoreFooter(${'$'}storeId: Int!) {
          |  storeInfo: store_footer(where: {store_id: {_eq: ${'$'}storeId}}) {
          |    __typename
          |    name
          |    image
          |    text
          |  }
          |}
          """.trimMargin()
        )

    // Must match the name after the query keyword in QUERY_DOCUMENT.
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getStoreFooter"
    }
  }
}
