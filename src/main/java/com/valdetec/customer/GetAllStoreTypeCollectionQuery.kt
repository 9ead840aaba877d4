/*
 * Builds one Apollo GraphQL query that fetches five lists in a single request: sliders, featured
 * filter groups with their filters, active store type collections, the matching store type, and
 * the store types of a selected collection. The results depend on a store type, an optional
 * location and a language code. The query object supplies the minified document, a fixed operation
 * id and the variables, and Apollo's OperationRequestBodyComposer turns these into the request
 * body. The parse overloads pass the response through SimpleOperationResponseParser, which calls
 * responseFieldMapper to build Data. Each nested class pairs a RESPONSE_FIELDS array with a
 * reading invoke and a writing marshaller, and all three must use the same indices in the same
 * order.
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
import com.apollographql.apollo.api.ResponseField.Companion.forBoolean
import com.apollographql.apollo.api.ResponseField.Companion.forCustomType
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.ResponseField.Companion.forString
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
 * storeType and lnCode are required, and locationInfo defaults to Input.absent(). When
 * locationInfo is absent, both marshaller and valueMap leave it out, so the request carries no
 * locationInfo variable at all. Only the three constructor properties take part in data class
 * equality and copy.
 */
public data class GetAllStoreTypeCollectionQuery(
  public val storeType: Any,
  public val locationInfo: Input<Any> = Input.absent(),
  public val lnCode: String
) : Query<GetAllStoreTypeCollectionQuery.Data, GetAllStoreTypeCollectionQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variables into the request body. The custom scalars go through writeCustom with
    // their ColumnType, so the ScalarTypeAdapters handed to composeRequestBody decide how
    // storeType and locationInfo are encoded.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("storeType", ColumnType.SMALLINT, storeType)
      // The location is only sent when the caller supplied one.
      if (locationInfo.defined) {
        // An Input that is defined but holds null, such as Input.optional(null), still reaches
        // this line and writes an explicit null.
        writer.writeCustom("locationInfo", ColumnType.GEOGRAPHY, locationInfo.value)
      }
      writer.writeString("lnCode", lnCode)
    }

    // Mirrors marshaller's keys and is what RESPONSE_FIELDS variable references resolve against,
    // so a new variable has to be added to both. Example: storeType 2, absent location and lnCode
    // "en" give {storeType=2, lnCode=en}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["storeType"] = storeType
      if (locationInfo.defined) {
        this["locationInfo"] = locationInfo.value
      }
      this["lnCode"] = lnCode
    }
  }

  /**
   * OperationRequestBodyComposer sends this id when autoPersistQueries is true. It is a fixed
   * literal, so editing QUERY_DOCUMENT does not change it.
   */
  override fun operationId(): String =
      "037ebc5e184661c409f70f983a23d8106921c66bdbdcf6aeca9c388fa2be9255"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The data type and the wrapped type are both Data, so the parsed value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Passes the caller's flags straight to the composer; the overloads at the end of the class fix
   * them to no persisted query and a full document.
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

  /**
   * The parser calls this with a reader positioned on the response's data object; building the
   * whole tree is left to Data.invoke.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Holds one non-null list per top-level field of the query, in the same order as the document's
   * selections.
   */
  public data class Data(
    public val sliders: List<Slider>,
    public val filter_group: List<FilterGroup>,
    public val store_type_collections: List<StoreTypeCollection>,
    public val store_types: List<StoreType>,
    public val get_selected_collection_store_types: List<SelectedCollectionStoreType>
  ) : Operation.Data {
    /**
     * Turns Data back into response fields. Each list is written under its RESPONSE_FIELDS entry,
     * and each item delegates to its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      writer ->
      writer.writeList(RESPONSE_FIELDS[0], sliders) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[1], filter_group) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[2], store_type_collections) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[3], store_types) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[4], get_selected_collection_store_types) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    public companion object {
      /**
       * Each entry gives the response name, the field name, the arguments and whether the field is
       * optional; false means a value is always expected. Variable references appear as maps with
       * kind Variable and a variableName, and these resolve against valueMap. Example: with
       * storeType 2 and lnCode "en", the store_types arguments resolve to where id _eq 2 and
       * language code _eq "en". Literal arguments, such as "now()" and collection_id "1", have to
       * match the document text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forList("sliders",
            "sliders", mapOf<String, Any>("where" to mapOf<String, Any>("locations" to
            mapOf<String, Any>("_st_intersects" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "locationInfo")), "status" to mapOf<String, Any>("_eq" to "true"),
            "store_type_id" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "storeType")), "language" to mapOf<String, Any>("code" to
            mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "lnCode"))), "date_end" to mapOf<String, Any>("_gte" to "now()"), "date_start" to
            mapOf<String, Any>("_lte" to "now()"))), false, null),
        forList("filter_group",
            "filter_group", mapOf<String, Any>("where" to mapOf<String, Any>("status" to
            mapOf<String, Any>("_eq" to "true"), "featured" to mapOf<String, Any>("_eq" to "true"),
            "language" to mapOf<String, Any>("code" to mapOf<String, Any>("_eq" to
            mapOf<String, Any>("kind" to "Variable", "variableName" to "lnCode"))), "store_type_id"
            to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName"
            to "storeType")))), false, null),
        forList("store_type_collections", "store_type_collections", mapOf<String, Any>("where" to
            mapOf<String, Any>("status" to mapOf<String, Any>("_eq" to "true"), "language" to
            mapOf<String, Any>("code" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to
            "Variable", "variableName" to "lnCode"))))), false, null),
        forList("store_types", "store_types", mapOf<String, Any>("where" to mapOf<String, Any>(
            "language" to mapOf<String, Any>("code" to mapOf<String, Any>("_eq" to
            mapOf<String, Any>("kind" to "Variable", "variableName" to "lnCode"))), "id" to
            mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "storeType")))), false, null),
        forList("get_selected_collection_store_types", "get_selected_collection_store_types",
            mapOf<String, Any>("args" to mapOf<String, Any>("collection_id" to "1",
            "language_code" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "lnCode"))), false, null)
      )

      /**
       * Reads the five lists in RESPONSE_FIELDS order. A null list, or a null element inside one,
       * fails the !! and throws NullPointerException, while an empty list passes through as an
       * empty list.
       */
      public operator fun invoke(reader: ResponseReader): Data = Data(
        sliders = reader.readList<Slider>(RESPONSE_FIELDS[0]) { itemReader ->
          itemReader.readObject<Slider> { objectReader -> Slider(objectReader) } }!!.map { it!! },
        filter_group = reader.readList<FilterGroup>(RESPONSE_FIELDS[1]) { itemReader ->
          itemReader.readObject<FilterGroup> { objectReader -> FilterGroup(objectReader) } }!!.map { it!! },
        store_type_collections = reader.readList<StoreTypeCollection>(RESPONSE_FIELDS[2]) { itemReader ->
          itemReader.readObject<StoreTypeCollection> { objectReader -> StoreTypeCollection(objectReader) } }!!.map { it!! },
        store_types = reader.readList<StoreType>(RESPONSE_FIELDS[3]) { itemReader ->
          itemReader.readObject<StoreType> { objectReader -> StoreType(objectReader) } }!!.map { it!! },
        get_selected_collection_store_types = reader.readList<SelectedCollectionStoreType>(RESPONSE_FIELDS[4]) { itemReader ->
          itemReader.readObject<SelectedCollectionStoreType> { objectReader ->
            SelectedCollectionStoreType(objectReader) } }!!.map { it!! }
      )
    }
  }

  /**
   * One row of the sliders selection. Only action, image and name may be null, matching the true
   * optional flags in its field array.
   */
  public data class Slider(
    public val __typename: String,
    public val action: String?,
    public val image: String?,
    public val description: String,
    public val id: Any,
    public val name: String?
  ) {
    /**
     * Writes the fields in the same index order that invoke reads them.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], action)
      writer.writeString(RESPONSE_FIELDS[2], image)
      writer.writeString(RESPONSE_FIELDS[3], description)
      // The cast is needed because writeCustom takes a CustomTypeField. It holds only while index
      // 4 is the entry built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[5], name)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("action", "action", null, true, null),
        forString("image", "image", null, true, null),
        forString("description", "description", null, false, null),
        forCustomType("id", "id", null, false, ColumnType.SMALLINT, null),
        forString("name", "name", null, true, null)
      )

      /**
       * __typename, description and id go through !!, so a response that lacks any of them throws
       * instead of producing a Slider.
       */
      public operator fun invoke(reader: ResponseReader): Slider = Slider(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        action = reader.readString(RESPONSE_FIELDS[1]),
        image = reader.readString(RESPONSE_FIELDS[2]),
        description = reader.readString(RESPONSE_FIELDS[3])!!,
        id = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
        name = reader.readString(RESPONSE_FIELDS[5])
      )
    }
  }

  /**
   * One featured filter group, carrying its own nested list of Filter rows.
   */
  public data class FilterGroup(
    public val __typename: String,
    public val id: Any,
    public val name: String,
    public val slug: String?,
    public val filters: List<Filter>
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], slug)
      // Each nested filter is written through Filter.marshaller, the same way Data writes its
      // top-level lists.
      writer.writeList(RESPONSE_FIELDS[4], filters) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    public companion object {
      /**
       * The filters entry has its own where argument on lnCode, so each group's filters are
       * narrowed to the same language as the outer query.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, ColumnType.SMALLINT, null),
        forString("name", "name", null, false, null),
        forString("slug", "slug", null, true, null),
        forList("filters",
            "filters", mapOf<String, Any>("where" to mapOf<String, Any>("language" to
            mapOf<String, Any>("code" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to
            "Variable", "variableName" to "lnCode"))))), false, null)
      )

      /**
       * filters is read through Filter.invoke, and a null list or null element throws the same way
       * as in Data.
       */
      public operator fun invoke(reader: ResponseReader): FilterGroup = FilterGroup(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        slug = reader.readString(RESPONSE_FIELDS[3]),
        filters = reader.readList<Filter>(RESPONSE_FIELDS[4]) { itemReader ->
          itemReader.readObject<Filter> { objectReader -> Filter(objectReader) } }!!.map { it!! }
      )
    }
  }

  /**
   * One active store type collection; every field is required.
   */
  public data class StoreTypeCollection(
    public val __typename: String,
    public val name: String,
    public val id: Any
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("name", "name", null, false, null),
        forCustomType("id", "id", null, false, ColumnType.SMALLINT, null)
      )

      public operator fun invoke(reader: ResponseReader): StoreTypeCollection = StoreTypeCollection(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1])!!,
        id = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      )
    }
  }

  /**
   * The store type selected by the storeType variable. layout_id is the only optional field, and
   * the two flags must be present.
   */
  public data class StoreType(
    public val __typename: String,
    public val name: String,
    public val layout_id: Any?,
    public val coming_soon: Boolean,
    public val is_both: Boolean
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      // A null layout_id is passed to writeCustom and written as a null field.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, layout_id)
      writer.writeBoolean(RESPONSE_FIELDS[3], coming_soon)
      writer.writeBoolean(RESPONSE_FIELDS[4], is_both)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("name", "name", null, false, null),
        forCustomType("layout_id", "layout_id", null, true, ColumnType.SMALLINT, null),
        forBoolean("coming_soon", "coming_soon", null, false, null),
        forBoolean("is_both", "is_both", null, false, null)
      )

      /**
       * readBoolean returns a nullable Boolean, so a missing coming_soon or is_both fails the !!
       * and throws.
       */
      public operator fun invoke(reader: ResponseReader): StoreType = StoreType(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1])!!,
        layout_id = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
        coming_soon = reader.readBoolean(RESPONSE_FIELDS[3])!!,
        is_both = reader.readBoolean(RESPONSE_FIELDS[4])!!
      )
    }
  }

  /**
   * One store type returned for the collection_id literal in the query arguments; only image may
   * be null.
   */
  public data class SelectedCollectionStoreType(
    public val __typename: String,
    public val id: Any,
    public val name: String,
    public val image: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], image)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, ColumnType.SMALLINT, null),
        forString("name", "name", null, false, null),
        forString("image", "image", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): SelectedCollectionStoreType =
          SelectedCollectionStoreType(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        image = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * One filter inside a FilterGroup. image and slug are nullable, and the other fields are
   * required.
   */
  public data class Filter(
    public val __typename: String,
    public val id: Any,
    public val image: String?,
    public val name: String,
    public val slug: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], image)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], slug)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, ColumnType.SMALLINT, null),
        forString("image", "image", null, true, null),
        forString("name", "name", null, false, null),
        forString("slug", "slug", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): Filter = Filter(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        image = reader.readString(RESPONSE_FIELDS[2]),
        name = reader.readString(RESPONSE_FIELDS[3])!!,
        slug = reader.readString(RESPONSE_FIELDS[4])
      )
    }
  }

  public companion object {
    /**
     * ${'$'} places a literal dollar sign inside the raw string, so $storeType is not read as a
     * Kotlin template. trimMargin strips the leading pipes and minify then compacts the text. The
     * selections here must stay in step with every RESPONSE_FIELDS array and invoke reader.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query GetAllStoreTypeCollection(${'$'}storeType:smallint!, ${'$'}locationInfo:geography, ${'$'}lnCode:String!) {
        |  sliders(where: {locations: {_st_intersects: ${'$'}locationInfo}, status: {_eq: true}, store_type_id: {_eq: ${'$'}storeType}, language: {code: {_eq: ${'$'}lnCode}}, date_end: {_gte: "now()"}, date_start: {_lte: "now()"}}) {
        |    __typename
        |    action
        |    image
        |    description
        |    id
        |    name
        |  }
        |  filter_group(where: {status: {_eq: true}, featured: {_eq: true}, language: {code: {_eq: ${'$'}lnCode}}, store_type_id: {_eq: ${'$'}storeType}}) {
        |    __typename
        |    id
        |    name
        |    slug
        |    filters(where: {language: {code: {_eq: ${'$'}lnCode}}}) {
        |      __typename
        |      id
        |      image
        |      name
        |      slug
        |    }
        |  }
        |  store_type_collections(where: {status: {_eq: true}, language: {code: {_eq: ${'$'}lnCode}}}) {
        |    __typename
        |    name
        |    id
        |  }
        |  store_types(where: {language: {code: {_eq: ${'$'}lnCode}}, id: {_eq: ${'$'}storeType}}) {
        |    __typename
        |    name
        |    layout_id
        |    coming_soon
        |    is_both
        |  }
        |  get_selected_collection_store_types(args: {collection_id: 1, language_code: ${'$'}lnCode}) {
        |    __typename
        |    id
        |    name
        |    image
        |  }
        |}
        """.trimMargin())

    /**
     * This name has to match the name written after query in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetAllStoreTypeCollection"
    }
  }

  /**
   * Reads the whole response from the source and builds Data through responseFieldMapper. Read
   * failures surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAllStoreTypeCollectionQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAllStoreTypeCollectionQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the custom ColumnType fields are decoded only by whatever
   * adapters that default set provides.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetAllStoreTypeCollectionQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Same as the source overload with default adapters, after wrapping the bytes.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetAllStoreTypeCollectionQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes the body with autoPersistQueries false and withQueryDocument true, so the full
   * document text is sent instead of relying on the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the overload above, with ScalarTypeAdapters.DEFAULT used to encode storeType and
   * locationInfo.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
