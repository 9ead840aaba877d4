/*
 * Builds and parses the isInDeliveryZone GraphQL query, which sends one is_deliverable_args input
 * object and reads back a list of is_deliverable results. The args value goes into valueMap() as
 * it is, and the input marshaller writes it as a nested object through its own marshaller().
 * composeRequestBody joins the variables with QUERY_DOCUMENT, OPERATION_ID and OPERATION_NAME.
 * parse hands a response to SimpleOperationResponseParser, which runs responseFieldMapper, so Data
 * reads the list and IsDeliverableList builds each entry. The marshaller methods write those
 * entries back through the same field arrays.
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
import com.valdetec.customer.v1.IsDeliverableArgs
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Asks whether a point (the lat and lng of [args]) lies in a delivery zone.
 */
data class IsInDeliveryZoneQuery(
  val args: IsDeliverableArgs
) : Query<IsInDeliveryZoneQuery.Data, IsInDeliveryZoneQuery.Data, Operation.Variables> {
  /**
   * Left out of Java serialization of the query.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The whole IsDeliverableArgs object goes in under args, the name that the Variable entry in
      // Data's field arguments refers to.
      this["args"] = this@IsInDeliveryZoneQuery.args
    }

    // args is declared is_deliverable_args! in the document, so it is written on every request,
    // through the IsDeliverableArgs marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("args", this@IsInDeliveryZoneQuery.args.marshaller())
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
   * A new mapper on each call; it reads Data from the root of the response.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * One result row. isDeliverable is nullable, so callers have to treat null separately from
   * false.
   */
  data class IsDeliverableList(
    val __typename: String,
    val isDeliverable: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@IsDeliverableList.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@IsDeliverableList.isDeliverable)
    }

    companion object {
      /**
       * isDeliverable is read from the server field is_deliverable. Indexes 0 and 1 must line up
       * with invoke and marshaller().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isDeliverable", "is_deliverable", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): IsDeliverableList = reader.run {
        // A missing __typename throws and fails the whole response.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val isDeliverable = readBoolean(RESPONSE_FIELDS[1])
        IsDeliverableList(
          __typename = __typename,
          isDeliverable = isDeliverable
        )
      }
    }
  }

  data class Data(
    val isDeliverableList: List<IsDeliverableList>?
  ) : Operation.Data {
    /**
     * A null list writes null; otherwise entries write in order through their own marshaller().
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.isDeliverableList) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      /**
       * The alias isDeliverableList names the is_deliverable field, and its args argument is the
       * Variable named args, taken from valueMap().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("isDeliverableList", "is_deliverable", mapOf<String, Any>(
              "args" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "args")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null list stays null and an empty one stays empty, but any null entry throws in map {
        // it!! }. For example, one row whose is_deliverable is true gives a list of one
        // IsDeliverableList with isDeliverable = true.
        val isDeliverableList = readList<IsDeliverableList>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<IsDeliverableList> { reader ->
            IsDeliverableList(reader)
          }
        }?.map { it!! }
        Data(
          isDeliverableList = isDeliverableList
        )
      }
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Turns the bytes into a Buffer and reuses the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These overloads send the full document and do not use persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  companion object {
    // Stands for the operation when the body is built for persisted queries, so it must change
    // along with QUERY_DOCUMENT.
    private const val OPERATION_ID: String =
        "0b41596637274f5a542c9bb3cef4884feaf86060125811b6824cd77607f73eca"

    // The variable type is_deliverable_args! and the aliases here must agree with RESPONSE_FIELDS
    // and the keys in valueMap().
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query isInDeliveryZone(${'$'}args: is_deliverable_args!) {
          |  isDeliverableList: is_deliverable(args: ${'$'}args) {
          |    __typename
          |    isDeliverable: is_deliverable
          |  }
          |}
          """.trimMargin()
        )

    // Has to match the operation name written in QUERY_DOCUMENT.
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "isInDeliveryZone"
    }
  }
}
