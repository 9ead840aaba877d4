/*
 * Defines a GraphQL query that, in one request, fetches up to 10 stores and a list of sliders
 * filtered by an optional location and a required language code, and maps the JSON reply into
 * typed Kotlin objects. The two constructor values feed a Variables object, which the request body
 * composer reads. On reply, parse hands the source to SimpleOperationResponseParser, which uses
 * responseFieldMapper; DataFieldMapper builds Data, and Data builds each Store, its metadata and
 * each Slider through their companion invoke functions. Each nested type also has a marshaller
 * that writes its fields back using the same RESPONSE_FIELDS indexes it reads with, so readers,
 * writers and field arrays must stay aligned.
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
import com.apollographql.apollo.api.ResponseField.CustomTypeField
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
 * Only locationInfo and lnCode take part in the generated equals, hashCode and copy, because the
 * variables object is a body property built from them rather than a constructor parameter.
 */
data class GetAllAppStartSlidersQuery(
    val locationInfo: Input<Any>,
    val lnCode: String
) : Query<GetAllAppStartSlidersQuery.Data, GetAllAppStartSlidersQuery.Data, Operation.Variables> {
  /**
   * Marked Transient so the JVM field is skipped by Java serialization; it holds no state of its
   * own beyond the two constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // An absent Input leaves the key out of the map entirely, which differs from an Input that
      // is defined but holds null: that one still adds "locationInfo" mapped to null.
      if (locationInfo.defined) {
        result["locationInfo"] = locationInfo.value
      }
      // lnCode is non-null, so every variable map carries it.
      result["lnCode"] = lnCode
      return result
    }

    // Writes the same variables as valueMap into the request JSON and must stay in step with it;
    // locationInfo is written through the adapter registered for ColumnType.GEOGRAPHY.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (locationInfo.defined) {
        writer.writeCustom("locationInfo", ColumnType.GEOGRAPHY, locationInfo.value)
      }
      writer.writeString("lnCode", lnCode)
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Passes both flags straight through; the short overloads at the end of the class fix them to
   * false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

  /**
   * Fixed identifier for this operation that the request composer can use; it is returned
   * unchanged on every call.
   */
  override fun operationId(): String = "cf1a2fb47053853b33ad6882123adee3e7203771df8961bd3899865b570d71e1"

  override fun toString(): String = "GetAllAppStartSlidersQuery(locationInfo=$locationInfo, lnCode=$lnCode)"

  class DataFieldMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data = run {
      Data.invoke(reader)
    }
  }

  /**
   * Both lists are declared non-null with non-null elements, so a reply where either list or any
   * entry is null fails while reading instead of producing a partial Data.
   */
  data class Data(
    val stores: List<Store>,
    val sliders: List<Slider>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = run {
      ResponseFieldMarshaller {
        // Index 0 is stores and index 1 is sliders in RESPONSE_FIELDS; the lambda's null check
        // only guards the writer callback, since the properties themselves are never null.
        it.writeList(RESPONSE_FIELDS[0], stores) { listItems, listItemWriter ->
          listItems?.forEach { store -> listItemWriter.writeObject(store.marshaller()) }
        }
        it.writeList(RESPONSE_FIELDS[1], sliders) { listItems, listItemWriter ->
          listItems?.forEach { slider -> listItemWriter.writeObject(slider.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * Arguments repeat the where clauses of QUERY_DOCUMENT as nested maps; a map with kind
       * "Variable" and a variableName marks a value taken from the operation variables instead of
       * a literal. Numeric literals such as the limit of 10 are held here as strings.
       */
      private val RESPONSE_FIELDS = run {
        arrayOf(
          ResponseField.forList("stores", "stores", mapOf<String, Any?>("where" to mapOf<String, Any?>("status" to mapOf<String, Any?>("_eq" to "true"), "ads_status" to mapOf<String, Any?>("_gte" to "0"), "locations" to mapOf<String, Any?>("_st_intersects" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "locationInfo"))), "limit" to "10"), false, null),
          ResponseField.forList("sliders", "sliders", mapOf<String, Any?>("where" to mapOf<String, Any?>("app_start" to mapOf<String, Any?>("_eq" to "true"), "locations" to mapOf<String, Any?>("_st_intersects" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "locationInfo")), "status" to mapOf<String, Any?>("_eq" to "true"), "language" to mapOf<String, Any?>("code" to mapOf<String, Any?>("_eq" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "lnCode"))), "date_end" to mapOf<String, Any?>("_gte" to "now"), "date_start" to mapOf<String, Any?>("_lte" to "now()"))), false, null)
        )
      }

      /**
       * Reads stores then sliders; for example, a reply with "sliders": null makes the first
       * non-null assertion throw, and a list like [slider, null] throws at the element assertion
       * inside map.
       */
      operator fun invoke(reader: ResponseReader): GetAllAppStartSlidersQuery.Data = run {
        Data(
          stores = reader.readList(RESPONSE_FIELDS[0]) { it.readObject<Store> { reader ->
            Store.invoke(reader)
          } }!!.map { it!! },
          sliders = reader.readList(RESPONSE_FIELDS[1]) { it.readObject<Slider> { reader ->
            Slider.invoke(reader)
          } }!!.map { it!! }
        )
      }
    }
  }

  /**
   * id and layout are typed Any because they are custom scalars (BIGINT and SMALLINT) whose Kotlin
   * type depends on the scalar adapters in use; logo is the only nullable field.
   */
  data class Store(
    val __typename: String,
    val discount: Int,
    val id: Any,
    val logo: String?,
    val ads_status: Int,
    val layout: Any,
    val stores_storesmetadata: List<Stores_storesmetadatum>
  ) {
    fun marshaller(): ResponseFieldMarshaller = run {
      ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeInt(RESPONSE_FIELDS[1], discount)
        // The cast is needed because the array is typed as ResponseField; indexes 2 and 5 must
        // remain custom-type fields or these casts throw ClassCastException.
        it.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, id)
        it.writeString(RESPONSE_FIELDS[3], logo)
        it.writeInt(RESPONSE_FIELDS[4], ads_status)
        it.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, layout)
        // The metadata list was already narrowed by the server to entries whose language code
        // equals lnCode.
        it.writeList(RESPONSE_FIELDS[6], stores_storesmetadata) { listItems, listItemWriter ->
          listItems?.forEach { metadatum -> listItemWriter.writeObject(metadatum.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = run {
        arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("discount", "discount", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null),
          ResponseField.forString("logo", "logo", null, true, null),
          ResponseField.forInt("ads_status", "ads_status", null, false, null),
          ResponseField.forCustomType("layout", "layout", null, false, ColumnType.SMALLINT, null),
          ResponseField.forList("stores_storesmetadata", "stores_storesmetadata", mapOf<String, Any?>("where" to mapOf<String, Any?>("language" to mapOf<String, Any?>("code" to mapOf<String, Any?>("_eq" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "lnCode"))))), false, null)
        )
      }

      /**
       * Every field except logo is asserted non-null, so a missing discount, ads_status, id or
       * layout in the reply throws during parsing.
       */
      operator fun invoke(reader: ResponseReader): GetAllAppStartSlidersQuery.Store = run {
        Store(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          discount = reader.readInt(RESPONSE_FIELDS[1])!!,
          id = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as CustomTypeField)!!,
          logo = reader.readString(RESPONSE_FIELDS[3]),
          ads_status = reader.readInt(RESPONSE_FIELDS[4])!!,
          layout = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as CustomTypeField)!!,
          stores_storesmetadata = reader.readList(RESPONSE_FIELDS[6]) { it.readObject<Stores_storesmetadatum> { reader ->
            Stores_storesmetadatum.invoke(reader)
          } }!!.map { it!! }
        )
      }
    }
  }

  /**
   * action, image and name may be null in the reply, while __typename, description and id are
   * required.
   */
  data class Slider(
    val __typename: String,
    val action: String?,
    val image: String?,
    val description: String,
    val id: Any,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = run {
      ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], action)
        it.writeString(RESPONSE_FIELDS[2], image)
        it.writeString(RESPONSE_FIELDS[3], description)
        // Slider ids use the SMALLINT custom type, while Store and metadata ids use BIGINT, so
        // each goes through a different adapter.
        it.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, id)
        it.writeString(RESPONSE_FIELDS[5], name)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = run {
        arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("action", "action", null, true, null),
          ResponseField.forString("image", "image", null, true, null),
          ResponseField.forString("description", "description", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, ColumnType.SMALLINT, null),
          ResponseField.forString("name", "name", null, true, null)
        )
      }

      /**
       * Reads fields in array order and asserts only the three required ones; optional strings
       * pass through as null.
       */
      operator fun invoke(reader: ResponseReader): GetAllAppStartSlidersQuery.Slider = run {
        Slider(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          action = reader.readString(RESPONSE_FIELDS[1]),
          image = reader.readString(RESPONSE_FIELDS[2]),
          description = reader.readString(RESPONSE_FIELDS[3])!!,
          id = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as CustomTypeField)!!,
          name = reader.readString(RESPONSE_FIELDS[5])
        )
      }
    }
  }

  /**
   * One metadata row per store, already filtered by the lnCode language match in the query, so a
   * store with no row in that language yields an empty list.
   */
  data class Stores_storesmetadatum(
    val __typename: String,
    val id: Any,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = run {
      ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
        it.writeString(RESPONSE_FIELDS[2], name)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = run {
        arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null),
          ResponseField.forString("name", "name", null, false, null)
        )
      }

      /**
       * All three fields are required; a null name in the reply throws here.
       */
      operator fun invoke(reader: ResponseReader): GetAllAppStartSlidersQuery.Stores_storesmetadatum = run {
        Stores_storesmetadatum(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!
        )
      }
    }
  }

  companion object {
    /**
     * Minified once when the companion is initialised; the escaped dollar signs keep $locationInfo
     * and $lnCode as literal GraphQL variable names instead of Kotlin string templates.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetAllAppStartSliders(\$locationInfo:geography, \$lnCode:String!) {\n  stores(where: {status: {_eq: \"true\"}, ads_status: {_gte: 0}, locations: {_st_intersects: \$locationInfo}}, limit: 10) {\n    __typename\n    discount\n    id\n    logo\n    ads_status\n    layout\n    stores_storesmetadata(where: {language: {code: {_eq: \$lnCode}}}) {\n      __typename\n      id\n      name\n    }\n  }\n  sliders(where: {app_start: {_eq: true}, locations: {_st_intersects: \$locationInfo}, status: {_eq: true}, language: {code: {_eq: \$lnCode}}, date_end: {_gte: \"now\"}, date_start: {_lte: \"now()\"}}) {\n    __typename\n    action\n    image\n    description\n    id\n    name\n  }\n}"
    )

    /**
     * Shared single instance that name() returns on every call.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetAllAppStartSliders"
    }
  }

  /**
   * Reads the whole reply from the source, using responseFieldMapper for the data part; I/O
   * failures surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAllAppStartSlidersQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer so the BufferedSource overload above can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAllAppStartSlidersQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so only the custom scalar adapters it holds are available for
   * id, layout and locationInfo.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetAllAppStartSlidersQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetAllAppStartSlidersQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Asks for a body without automatic persisted queries and with the full query document included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
