/*
 * Builds one GraphQL query and turns its JSON response into typed Kotlin objects. The query asks
 * for store type collections that match a language code and an id filter, and for each collection
 * the store types whose name matches a search pattern and whose status equals true. The three
 * constructor values feed the variables object, which composeRequestBody serializes together with
 * QUERY_DOCUMENT or operationId. A response goes through parse, then responseFieldMapper, then
 * Data.invoke, which descends through StoreTypeCollection, CollectionStoreType and StoreType. Each
 * nested class keeps a companion ResponseField array, and both its reader and its marshaller index
 * that array by position, so the array order is shared state that every read and write relies on.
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
import com.valdetec.customer.v1.SmallintComparisonExp
import okio.ByteString

data class GetAllStoreTypeOfCollectionQuery(
  val id: SmallintComparisonExp,
  val search: String,
  val lnCode: String
) : Query<GetAllStoreTypeOfCollectionQuery.Data, GetAllStoreTypeOfCollectionQuery.Data, Operation.Variables> {
  /**
   * A fixed identifier for this operation, returned unchanged. The request composer uses it when
   * the flags passed to composeRequestBody select persisted queries.
   */
  override fun operationId(): String =
      "916a5cf91b6e987dd8da8e1b584c33b923346ecc7185611934b36f4c1385ee95"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped type parameter, so the parsed value is passed
   * through as it is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser calls this with a reader placed at the root of the data object, and
   * Data.invoke does the field-by-field reading.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Both flags go to the composer unchanged, so the caller decides whether the body carries
   * operationId, the query text, or both.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Holds id as the SmallintComparisonExp object itself and not in marshalled form. Only the
    // marshaller below turns it into JSON.
    override fun valueMap(): Map<String, Any> = mapOf(
          "id" to id,
          "search" to search,
          "lnCode" to lnCode
        )

    // The keys must match the $id, $search and $lnCode names declared in QUERY_DOCUMENT, or the
    // server will not bind them. id is written as a nested object through its own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          writer.writeObject("id", id.marshaller())
          writer.writeString("search", search)
          writer.writeString("lnCode", lnCode)
        }
  }

  data class Data(
    val store_type_collections: List<StoreTypeCollection>
  ) : Operation.Data {
    companion object {
      /**
       * One non-null list field. The argument map mirrors the where clause of the query, and each
       * {kind: Variable, variableName: …} entry names an operation variable, not a literal value.
       */
      val QUERY_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList(
            "store_type_collections", "store_type_collections",
            mapOf<String, Any>("where" to mapOf<String, Any>("language" to mapOf<String,
            Any>("code" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "lnCode"))), "id" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "id"))), false, null)
          )

      /**
       * Reads the list, then reads each element as an object. The two !! calls throw
       * NullPointerException if the list itself or any element comes back null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
            store_type_collections = reader.readList<StoreTypeCollection>(QUERY_FIELDS[0]) { reader
                  ->
            reader.readObject<StoreTypeCollection>  { reader ->
                StoreTypeCollection(reader)
            }
            }!!.map { it!! }
      )
    }

    /**
     * Writes the list back under the same field definition used for reading, so a marshalled Data
     * can be read again by invoke.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(QUERY_FIELDS[0], store_type_collections) { value, listItemWriter ->
              value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
      }

    override fun toString(): String = "Data(store_type_collections=$store_type_collections)"

    /**
     * Equality depends only on the list, which compares its elements in order with their own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (store_type_collections != other.store_type_collections) return false
      return true
    }

    override fun hashCode(): Int {
      var result = store_type_collections.hashCode()
      return result
    }
  }

  data class StoreTypeCollection(
        val __typename: String,
        val name: String,
        val collection_store_types: List<CollectionStoreType>
  ) {
    /**
     * Writes the fields in the same order and with the same indices that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(STORE_TYPE_FIELDS[0], __typename)
        writer.writeString(STORE_TYPE_FIELDS[1], name)
        writer.writeList(STORE_TYPE_FIELDS[2], collection_store_types) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }

    override fun toString(): String = "Store_type_collection(__typename=$__typename, name=$name, collection_store_types=$collection_store_types)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StoreTypeCollection) return false
      if (__typename != other.__typename) return false
      if (name != other.name) return false
      if (collection_store_types != other.collection_store_types) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + collection_store_types.hashCode()
      return result
    }

    companion object {
      /**
       * Index 2 filters the nested list by the search variable against store_type.name and by a
       * status literal, all inside the where argument.
       */
      val STORE_TYPE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename",
                "__typename", null, false, null),
            ResponseField.forString("name",
                "name", null, false, null),
            ResponseField.forList("collection_store_types",
                "collection_store_types", mapOf<String, Any>("where" to mapOf<String, Any>("store_type" to mapOf<String, Any>("name" to
                      mapOf<String, Any>("_ilike" to mapOf<String, Any>("kind" to "Variable",
                      "variableName" to "search")), "status" to mapOf<String, Any>("_eq" to
                      "true")))), false, null))

      /**
       * Every field is required. A null __typename, name, list or list element throws
       * NullPointerException through !!.
       */
      operator fun invoke(reader: ResponseReader): StoreTypeCollection = StoreTypeCollection(
            __typename = reader.readString(STORE_TYPE_FIELDS[0])!!,
            name = reader.readString(STORE_TYPE_FIELDS[1])!!,
            collection_store_types = reader.readList<CollectionStoreType>(STORE_TYPE_FIELDS[2]) {
                reader -> reader.readObject<CollectionStoreType>  { reader ->
            CollectionStoreType(reader)
        }
        }!!.map { it!! })
    }
  }

  data class CollectionStoreType(
    val __typename: String,
    val storeType: StoreType?
  ){
    /**
     * A null storeType passes a null marshaller, which writes the store_type field as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(COLLECTION_FIELDS[0], __typename)
      writer.writeObject(COLLECTION_FIELDS[1], storeType?.marshaller())
    }

    override fun toString(): String = "Collection_store_type(__typename=$__typename, store_type=$storeType)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CollectionStoreType) return false
      if (__typename != other.__typename) return false
      if (storeType != other.storeType) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // storeType may be null. Kotlin's hashCode on a nullable value returns 0 for null, so a
      // missing store type adds nothing before the multiply.
      result = 31 * result + storeType.hashCode()
      return result
    }

    companion object {
      val COLLECTION_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename",
              "__typename", null, false
              , null),
          ResponseField.forObject("store_type",
              "store_type", null, true, null)
      )

      /**
       * store_type is declared nullable (true), so unlike the other readers there is no !!, and a
       * null object yields storeType = null.
       */
      operator fun invoke(reader: ResponseReader): CollectionStoreType = CollectionStoreType(
          __typename = reader.readString(COLLECTION_FIELDS[0])!!,
          storeType = reader.readObject<StoreType>(COLLECTION_FIELDS[1]) { reader ->
            StoreType(reader)
          }
      )
    }
  }

  /**
   * id stays Any because its value comes from whatever adapter is registered for
   * ColumnType.SMALLINT. equals and hashCode rely on that value's own equality.
   */
  data class StoreType(
      val __typename: String,
      val name: String,
      val image: String?,
      val comingSoon: Boolean,
      val id: Any
  ){
    /**
     * Field order follows RESPONSE_FIELDS. The cast at index 4 holds because that entry is built
     * by forCustomType.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], image)
      writer.writeBoolean(RESPONSE_FIELDS[3], comingSoon)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, id)
    }

    override fun toString(): String = "Store_type(__typename=$__typename, name=$name, image=$image, coming_soon=$comingSoon, id=$id)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StoreType) return false
      if (__typename != other.__typename) return false
      if (name != other.name) return false
      if (image != other.image) return false
      if (comingSoon != other.comingSoon) return false
      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + name.hashCode()
      // A null image contributes 0 here.
      result = 31 * result + image.hashCode()
      // Booleans count as 1 or 0. For example, with all other fields fixed, comingSoon = true
      // raises the hash by exactly 1 over false.
      result = 31 * result + (if (comingSoon) 1 else 0)
      result = 31 * result + id.hashCode()
      return result
    }

    companion object {
      /**
       * Positions 0–4 are relied on by both invoke and marshaller. Reordering this array without
       * changing both would read and write the wrong fields.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("image", "image", null, true, null),
          ResponseField.forBoolean("coming_soon", "coming_soon", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, ColumnType.SMALLINT, null))

      /**
       * Only image may be null. id is decoded by whichever adapter the ScalarTypeAdapters in use
       * maps to ColumnType.SMALLINT, and a null result throws through !!.
       */
      operator fun invoke(reader: ResponseReader): StoreType = StoreType(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          image = reader.readString(RESPONSE_FIELDS[2]),
          comingSoon = reader.readBoolean(RESPONSE_FIELDS[3])!!,
          id = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
      )
    }
  }

  companion object {
    /**
     * trimMargin removes the leading "|" prefixes, and ${'$'} puts a literal $ into the raw
     * string. The minifier then collapses whitespace before the text is stored once for all
     * instances.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
    |query GetAllStoreTypeOfCollection(${'$'}id:smallint_comparison_exp!, ${'$'}search: String!, ${'$'}lnCode: String!) {
    |  store_type_collections(where: {language: {code: {_eq: ${'$'}lnCode}}, id: ${'$'}id}) {
    |    __typename
    |    name
    |    collection_store_types(where: {store_type: {name: {_ilike: ${'$'}search}, status: {_eq: true}}}) {
    |      __typename
    |      store_type {
    |        __typename
    |        name
    |        image
    |        coming_soon
    |        id
    |      }
    |    }
    |  }
    |}
  """.trimMargin()
    )

    /**
     * The operation name sent with requests must equal the name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "GetAllStoreTypeOfCollection"
    }
  }

  /**
   * All parse overloads end here. The generic parser reads the JSON envelope and hands the data
   * object to responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAllStoreTypeOfCollectionQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer so that they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAllStoreTypeOfCollectionQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default adapters. Custom scalars such as the SMALLINT id depend on what those
   * defaults contain.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetAllStoreTypeOfCollectionQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetAllStoreTypeOfCollectionQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never asks for a persisted-query lookup.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
