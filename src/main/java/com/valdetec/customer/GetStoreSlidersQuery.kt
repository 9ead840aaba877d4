/*
 * Builds and reads one GraphQL query that fetches the store sliders for one store id and one
 * language code, returning only sliders whose status equals true. Outgoing, the variables object
 * supplies values and a marshaller that OperationRequestBodyComposer uses, together with the
 * minified QUERY_DOCUMENT and OPERATION_ID, to build the request body. Incoming, every parse
 * overload ends in SimpleOperationResponseParser, which calls responseFieldMapper; that leads to
 * Data.invoke and then to StoreSlider.invoke for each list element. Each nested type reads and
 * writes its fields by index into its own RESPONSE_FIELDS array, so the array order, the read
 * order and the marshaller order must stay aligned.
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

data class GetStoreSlidersQuery(
  val id: Any,
  val lnCode: String
) : Query<GetStoreSlidersQuery.Data, GetStoreSlidersQuery.Data, Operation.Variables> {
  /**
   * Transient keeps this field out of JVM serialization; data class equality, hashCode and copy
   * use only id and lnCode.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the $id and $lnCode names declared in QUERY_DOCUMENT and the variableName
    // entries in Data's RESPONSE_FIELDS arguments.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["id"] = this@GetStoreSlidersQuery.id
      this["lnCode"] = this@GetStoreSlidersQuery.lnCode
    }

    // id is typed Any, so it goes through the custom scalar path with ColumnType.BIGINT, matching
    // the bigint! declaration. The ScalarTypeAdapters passed to composeRequestBody decide how it
    // is encoded.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeCustom("id", ColumnType.BIGINT, this@GetStoreSlidersQuery.id)

        writer.writeString("lnCode", this@GetStoreSlidersQuery.lnCode)

      }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION

  /**
   * Data is both the raw and the wrapped result type, so the value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  data class Data(
    val store_sliders: List<StoreSlider>
  ) : Operation.Data {
    /**
     * Writes store_sliders back out with the same field definition used for reading, delegating
     * each element to StoreSlider's marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.store_sliders) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * The argument map mirrors the where clause, and Variable entries are resolved by name from
       * valueMap. The false flag marks the list as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList(
          "store_sliders",
          "store_sliders",
          mapOf("where" to mapOf("store_id" to mapOf("_eq" to mapOf("kind" to "Variable",
          "variableName" to "id")), "language" to mapOf("code" to mapOf("_eq" to mapOf("kind" to
          "Variable", "variableName" to "lnCode"))), "status" to mapOf("_eq" to "true"))),
          false, null)
          )

      /**
       * readList returns a nullable list. The first !! throws if store_sliders is null, and the
       * per-item !! makes a single null element fail the whole parse. An empty list yields Data
       * with an empty list.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
  reader.readList<StoreSlider>(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject<StoreSlider> { objectReader ->
            StoreSlider.invoke(objectReader)
            }
          }!!.map { it!! })
	  }
    }
  }

  data class StoreSlider(
    val __typename: String,
    val image: String?,
    val content_background: String?,
    val action: String?,
    val id: Any,
    val content_color: String?,
    val name: String?,
    val description: String
  ) {
    /**
     * Write order follows RESPONSE_FIELDS indices. Index 4 is cast because forCustomType built
     * that entry as a CustomTypeField.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@StoreSlider.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@StoreSlider.image)
      writer.writeString(RESPONSE_FIELDS[2], this@StoreSlider.content_background)
      writer.writeString(RESPONSE_FIELDS[3], this@StoreSlider.action)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@StoreSlider.id)
      writer.writeString(RESPONSE_FIELDS[5], this@StoreSlider.content_color)
      writer.writeString(RESPONSE_FIELDS[6], this@StoreSlider.name)
      writer.writeString(RESPONSE_FIELDS[7], this@StoreSlider.description)
    }

    companion object {
      /**
       * Only __typename, id and description are declared non-nullable, which matches the non-null
       * constructor parameters.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null),
  ResponseField.forString("image", "image", null, true, null),
  ResponseField.forString("content_background", "content_background", null, true, null),
  ResponseField.forString("action", "action", null, true, null),
  ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null),
  ResponseField.forString("content_color", "content_color", null, true, null),
  ResponseField.forString("name", "name", null, true, null),
  ResponseField.forString("description", "description", null, false, null)
          )

      /**
       * Values are read by index in constructor order. The !! on indices 0, 4 and 7 throws if the
       * server sends null for a non-nullable field.
       */
      operator fun invoke(reader: ResponseReader): StoreSlider {
        return StoreSlider(
  reader.readString(RESPONSE_FIELDS[0])!!,
  reader.readString(RESPONSE_FIELDS[1]),
  reader.readString(RESPONSE_FIELDS[2]),
  reader.readString(RESPONSE_FIELDS[3]),
  reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
  reader.readString(RESPONSE_FIELDS[5]),
  reader.readString(RESPONSE_FIELDS[6]),
  reader.readString(RESPONSE_FIELDS[7])!!)
      }
    }
  }

  companion object {
    val OPERATION_ID: String = 
        "45a1665de3d4b1306a252adbd3677a221b04beb3850738f92221ed1086fa76bf"

    /**
     * ${'$'} inserts a literal dollar sign so Kotlin does not interpolate the GraphQL variables.
     * Minifying runs once, when the companion object is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """query GetStoreSliders(${'$'}id: bigint!, ${'$'}lnCode:String!) {
  store_sliders(where: {store_id: {_eq: ${'$'}id}, language: {code: {_eq: ${'$'}lnCode}}, status: {_eq: true}}) {
    __typename
    image
    content_background
    action
    id
    content_color
    name
    description
  }
}"""
    )

    val OPERATION: OperationName = object : OperationName {
      override fun name(): String = "GetStoreSliders"
    }
  }

  /**
   * ByteString overloads wrap their input in a Buffer, and overloads without adapters use
   * ScalarTypeAdapters.DEFAULT. All of them reach this method, so any IOException from the source
   * propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetStoreSlidersQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetStoreSlidersQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetStoreSlidersQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetStoreSlidersQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These defaults send the full query document with automatic persisted queries turned off. The
   * no-argument form also fixes the adapters to ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
