/*
 * Defines a GraphQL mutation that applies the fields of fullAddress to the address row whose id
 * equals addressId, and reads back the typename and id of each updated row. The Apollo runtime
 * takes the query text, the operation id and the variables from an instance to build the request
 * body. The response is parsed through SimpleOperationResponseParser into Data, then into
 * Update_address and its list of Returning. Each nested class reads and writes its fields by index
 * into its own RESPONSE_FIELDS array, so the array order and those indices must stay in step.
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
import com.valdetec.customer.v1.AddressSetInput
import com.valdetec.customer.v1.ColumnType
import okio.ByteString

public data class UpdateAddressMutation(
  val addressId: Any,
  val fullAddress: AddressSetInput
) : Mutation<UpdateAddressMutation.Data, UpdateAddressMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips it; it only reads the two constructor properties,
   * so it always reflects their current values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("addressId", ColumnType.BIGINT, this@UpdateAddressMutation.addressId)
      writer.writeObject("fullAddress", this@UpdateAddressMutation.fullAddress.marshaller())
    }

    // Unlike marshaller, this map holds the raw objects, including the unconverted
    // AddressSetInput.
    override fun valueMap(): Map<String, Any> = mapOf<String, Any>(
      "addressId" to this@UpdateAddressMutation.addressId,
      "fullAddress" to this@UpdateAddressMutation.fullAddress
    )
  }

  /**
   * Lets the request body carry this hash in place of the document text when the composer is asked
   * to use persisted queries.
   */
  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { responseReader ->
    Data(responseReader)
  }

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Data is both the response type and the wrapped type, so no conversion is needed.
   */
  public override fun wrapData(data: Data?): Data? = data

  public data class Data(
    public val update_address: Update_address?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.update_address?.marshaller())
    }

    public companion object {
      /**
       * The argument map mirrors the document: where.id._eq and _set name variables by
       * variableName, so the runtime fills them from variables(). The field is nullable, so
       * update_address may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("update_address", "update_address", mapOf<String, Any?>("where" to mapOf<String, Any?>("id" to mapOf<String, Any?>("_eq" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "addressId"))), "_set" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "fullAddress")), true, null))

      public operator fun invoke(reader: ResponseReader): Data {
        // A null update_address in the response yields Data(null) rather than an error.
        val update_address = reader.readObject<Update_address>(RESPONSE_FIELDS[0]) { reader ->
          Update_address(reader)
        }
        return Data(update_address)
      }
    }
  }

  public data class Update_address(
    public val __typename: String,
    public val returning: List<Returning>
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Update_address.__typename)
      // writeList hands over a nullable list, hence the safe call even though returning is
      // non-null here.
      writer.writeList(RESPONSE_FIELDS[1], this@Update_address.returning) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("returning", "returning", null, false, null))

      public operator fun invoke(reader: ResponseReader): Update_address {
        // The double-bang throws NullPointerException if the response lacks __typename, which the
        // schema marks as non-null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Both the list and each element must be present: the first double-bang rejects a null
        // list, and map { it!! } rejects any null item.
        val returning = reader.readList<Returning>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Returning> { reader ->
            Returning(reader)
          }
        }!!.map { it!! }

        return Update_address(__typename, returning)
      }
    }
  }

  public data class Returning(
    public val __typename: String,
    public val id: Any
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Returning.__typename)
      // The cast is needed because the array is typed as ResponseField; index 1 must stay the
      // custom-type id field.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Returning.id)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null))

      public operator fun invoke(reader: ResponseReader): Returning {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // id is decoded by the BIGINT adapter and kept as Any, so callers cast it to the concrete
        // type that adapter yields.
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        return Returning(__typename, id)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "a6b71dc615b614c6db7011f48109c4305807ffcbd31d966112cd90787e06d0f1"

    /**
     * The ${'$'} sequences put literal dollar signs into the raw string, and minify shortens the
     * text before it is sent.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation UpdateAddress(${'$'}addressId:bigint!, ${'$'}fullAddress: address_set_input!) {
        |  update_address(where: {id: {_eq: ${'$'}addressId}}, _set: ${'$'}fullAddress) {
        |    __typename
        |    returning {
        |      __typename
        |      id
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Must match the operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "UpdateAddress"
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateAddressMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer and passes them to the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateAddressMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These overloads use ScalarTypeAdapters.DEFAULT, so a custom adapter for bigint must be passed
   * through the two-argument versions.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<UpdateAddressMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<UpdateAddressMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults: no persisted query, and the full document text is included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
