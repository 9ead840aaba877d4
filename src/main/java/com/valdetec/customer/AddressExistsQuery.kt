/*
 * Describes one GraphQL query that looks up address_by_pk by a bigint id and models the reply as
 * AddressExistsData holding an optional AddressByPk. The caller builds
 * AddressExistsQuery(addressId). The query supplies its document, id, name and variables when the
 * request body is composed, and the variables object reads addressId back from the enclosing
 * instance. Replies are decoded either by parse, through SimpleOperationResponseParser, or by
 * responseFieldMapper; both end in the companion invoke readers, which read fields by position in
 * each type's RESPONSE_FIELDS.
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
import kotlin.jvm.Transient
import okio.ByteString

/**
 * addressId is typed Any because it travels as the ColumnType.BIGINT custom scalar. Which runtime
 * types work depends on the scalar adapter used for that type. Two queries with equal addressId
 * compare equal as data classes.
 */
data class AddressExistsQuery(
  val addressId: Any
) : Query<AddressExistsQuery.AddressExistsData, AddressExistsQuery.AddressExistsData, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(`data`: AddressExistsData?): AddressExistsData? = data

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<AddressExistsData> =
      ResponseFieldMapper.invoke { reader -> AddressExistsData(reader) }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()

      // This key must match $addressId in QUERY_DOCUMENT and the variableName in
      // AddressExistsData's field arguments, or the variable is not bound.
      result["addressId"] = this@AddressExistsQuery.addressId
      return result
    }


    override fun marshaller(): InputFieldMarshaller {
      // The id is written through the custom-scalar path rather than as a plain number, so the
      // ScalarTypeAdapters given to composeRequestBody decide how addressId is encoded.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("addressId", ColumnType.BIGINT, this@AddressExistsQuery.addressId)
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  data class AddressByPk(
    val __typename: String,
    val id: Any
  ) {
    /**
     * Fields are written in the same index order as RESPONSE_FIELDS, so that array and this
     * marshaller must change together.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AddressByPk.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as
          ResponseField.CustomTypeField, this@AddressByPk.id)
    }

    // Text form uses the GraphQL selection name
    override fun toString(): String = "Address_by_pk(__typename=${__typename}, id=${id})"

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null)
      )

      operator fun invoke(reader: ResponseReader): AddressByPk {
        // With !!, a null __typename or id in the reply throws NullPointerException during
        // reading; both fields are declared non-optional.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        return AddressByPk(
            __typename = __typename,
            id = id
        )
      }
    }
  }

  data class AddressExistsData(
    val addressByPk: AddressByPk?
  ) : Operation.Data {
    /**
     * A null addressByPk is written as a null object, because the safe call yields no marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@AddressExistsData.addressByPk?.marshaller())
    }

    // Text form uses the GraphQL selection name
    override fun toString(): String = "Data(address_by_pk=${addressByPk})"

    companion object {
      /**
       * The argument map binds address_by_pk's id argument to the addressId variable by name. The
       * true flag marks the field optional, so it may come back null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("address_by_pk", "address_by_pk",
              mapOf("id" to mapOf("kind" to "Variable", "variableName" to "addressId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): AddressExistsData {
        val addressByPk = reader.readObject<AddressByPk>(RESPONSE_FIELDS[0]) { reader ->
          AddressByPk(reader)
        }
        return AddressExistsData(
            addressByPk = addressByPk
        )
      }
    }
  }

  companion object {
    /**
     * Minified once when the companion loads; this is the text sent whenever the request body
     * includes the query document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query AddressExists(\$addressId:bigint!) {\n"+
        "  address_by_pk(id: \$addressId) {\n"+
        "    __typename\n"+
        "    id\n"+
        "  }\n"+
        "}")

    const val OPERATION_ID: String =
        "909fce080b4fd8eac1fa359f9aecade942ae1a453cd7d5bd80150dc8d15a1b05"

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AddressExists"
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<AddressExistsQuery.AddressExistsData> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and delegates to the stream overload, so both entry
   * points share one parse path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<AddressExistsQuery.AddressExistsData> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<AddressExistsQuery.AddressExistsData> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<AddressExistsQuery.AddressExistsData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Builds the body with persisted queries off and the full document included, using
   * ScalarTypeAdapters.DEFAULT instead of adapters supplied by the caller.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
