/*
 * Defines one GraphQL query for an Apollo client: it fetches a single store and the active child
 * categories under a given parent category, with text filtered by a language code. The five
 * constructor values become the query variables. The inner variables object lists them for the
 * request body and writes each with its scalar type. On the way back, the parser asks
 * responseFieldMapper for DataMapperFactory, which runs Data.map and then each nested type's map,
 * in the order of each type's RESPONSE_FIELDS array. Each type's marshaller walks the same array
 * in the same order to write a value back out.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valdetec.customer.v1.ColumnType
import okio.ByteString

/**
 * The store id, parent category and coordinates are typed Any because they are custom scalars
 * (bigint, float8). Their values pass unchanged to writeCustom, which converts them through the
 * scalar type adapters. Being a data class, two queries with the same five values are equal.
 */
data class GetStoreCategoryQuery(
    val storeId: Any,
    val parentCategory: Any,
    val lat: Any,
    val lng: Any,
    val lnCode: String
) : Query<GetStoreCategoryQuery.Data, GetStoreCategoryQuery.Data, Operation.Variables> {
  /**
   * A fixed identifier returned as is; OperationRequestBodyComposer sends it as the
   * persisted-query id when autoPersist is true, so it must stay paired with QUERY_DOCUMENT.
   */
  override fun operationId(): String = "87c6305530ebcbaadbbf771d322e3d52f0f58b8e742b16bc55c40236368fa3a9"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Both type arguments of Query are Data, so the parsed data is returned unwrapped.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapperFactory()

  override fun name(): OperationName = OPERATION

  /**
   * The caller picks both flags here; the overloads near the end fix autoPersist to false and
   * withQueryDocument to true.
   */
  override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, keyed by the exact variable names declared in QUERY_DOCUMENT;
    // renaming a key here without the document breaks the variable binding.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["storeId"] = storeId
      result["parentCategory"] = parentCategory
      result["lat"] = lat
      result["lng"] = lng
      result["lnCode"] = lnCode
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // The scalar types match the document's declarations: storeId and parentCategory as bigint,
      // lat and lng as float8, and lnCode as a plain string with no adapter.
      return InputFieldMarshaller { writer ->
        writer.writeCustom("storeId", ColumnType.BIGINT, storeId)
        writer.writeCustom("parentCategory", ColumnType.BIGINT, parentCategory)
        writer.writeCustom("lat", ColumnType.FLOAT8, lat)
        writer.writeCustom("lng", ColumnType.FLOAT8, lng)
        writer.writeString("lnCode", lnCode)
      }
    }
  }

  /**
   * stores_by_pk is nullable because its field is declared nullable, so a storeId with no matching
   * row yields null rather than an error. categories is never null, though it may be empty.
   */
  data class Data(
    val stores_by_pk: Stores_by_pk?,
    val categories: List<Category>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], stores_by_pk?.marshaller())
        // Each Category writes itself through its own marshaller into the list item writer, in
        // list order.
        writer.writeList(RESPONSE_FIELDS[1], categories) { value, listItemWriter -> value?.forEach { it.marshaller().let(listItemWriter::writeObject)} }
      }
    }

    companion object {
      /**
       * Array positions are the contract: map and marshaller read index 0 as stores_by_pk and
       * index 1 as categories. The argument maps repeat the document's arguments, with each
       * variable reference written as a kind/variableName pair. Apollo resolves these pairs
       * against variables() when it needs concrete argument values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("stores_by_pk", "stores_by_pk", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "storeId"
          )
        ), true, null),
        ResponseField.forList("categories", "categories", mapOf<String, Any>(
          "where" to mapOf<String, Any>("status" to mapOf<String, Any>(
          "_eq" to "true"), "parent_category_id" to mapOf<String, Any>(
          "_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to
          "parentCategory")), "language" to mapOf<String, Any>("code" to
          mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lnCode"))),
          "store_id" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to
          "storeId")))), false, null)
      )

      /**
       * readObject returns null when the store is absent, and the lambda then never runs. For
       * categories, the first !! throws if the list itself is null, and the per-item !! throws on
       * any null element; an empty JSON array gives an empty list.
       */
      fun map(reader: ResponseReader): Data {
        val stores_by_pk= reader.readObject<Stores_by_pk>(RESPONSE_FIELDS[0]) { value ->
          value.let{Stores_by_pk.map(it)}
        }

        val categories= reader.readList<Category>(RESPONSE_FIELDS[1]) { value ->
          value.readObject<Category> { Category.map(it) }
        }!!.map { it!! }

        return Data(stores_by_pk, categories)
      }
    }
  }

  /**
   * distance, estimated_time and deliverable are server-computed fields that take the query's lat
   * and lng, so their values depend on the coordinates the query was built with.
   */
  data class Stores_by_pk(
    val __typename: String,
    val id: Any,
    val stores_storesmetadata: List<Stores_storesmetadatum>,
    val street: String?,
    val distance: String?,
    val estimated_time: Any?,
    val status: Boolean,
    val deliverable: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast holds only because RESPONSE_FIELDS[1] was built with forCustomType; reordering
        // the array would make this throw ClassCastException.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeList(RESPONSE_FIELDS[2], stores_storesmetadata) { value, listItemWriter -> value?.forEach { it.marshaller().let(listItemWriter::writeObject)} }
        writer.writeString(RESPONSE_FIELDS[3], street)
        writer.writeString(RESPONSE_FIELDS[4], distance)
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, estimated_time)
        writer.writeBoolean(RESPONSE_FIELDS[6], status)
        writer.writeBoolean(RESPONSE_FIELDS[7], deliverable)
      }
    }

    companion object {
      /**
       * estimated_time is a NUMERIC custom scalar and id is BIGINT, so both come back as Any from
       * the adapter. Fields built with a false nullable flag must be present, matching the !!
       * reads in map.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null),
        ResponseField.forList("stores_storesmetadata", "stores_storesmetadata", mapOf<String,
        Any>("where" to mapOf<String, Any>("language" to mapOf<String, Any>("code" to mapOf<String,
        Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lnCode"))))), false, null),
        ResponseField.forString("street", "street", null, true, null),
        ResponseField.forString("distance", "distance", mapOf<String, Any>("args" to mapOf<String,
        Any>("lat" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lat"), "lng" to
        mapOf<String, Any>("kind" to "Variable", "variableName" to "lng"))), true, null),
        ResponseField.forCustomType("estimated_time", "estimated_time", mapOf<String, Any>("args" to
        mapOf<String, Any>("lat" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lat"),
        "lng" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lng"))), true, ColumnType.NUMERIC,
        null),
        ResponseField.forBoolean("status", "status", null, false, null),
        ResponseField.forBoolean("deliverable", "deliverable", mapOf<String, Any>("args" to
        mapOf<String, Any>("lat" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lat"),
        "lng" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lng"))), true, null)
      )

      /**
       * Required fields (__typename, id, the metadata list and status) use !!, so a null from the
       * server throws NullPointerException. The other four stay nullable. The metadata list is
       * filtered by lnCode, so a language with no entries gives an empty list.
       */
      fun map(reader: ResponseReader): Stores_by_pk {
        val __typename=  reader.readString(RESPONSE_FIELDS[0])!!
        val id= reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val stores_storesmetadata= reader.readList<Stores_storesmetadatum>(RESPONSE_FIELDS[2]) { value ->
          value.readObject<Stores_storesmetadatum> { Stores_storesmetadatum.map(it) }
        }!!.map { it!! }
        val street= reader.readString(RESPONSE_FIELDS[3])
        val distance= reader.readString(RESPONSE_FIELDS[4])
        val estimated_time= reader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
        val status= reader.readBoolean(RESPONSE_FIELDS[6])!!
        val deliverable= reader.readBoolean(RESPONSE_FIELDS[7])
        return Stores_by_pk(__typename, id, stores_storesmetadata, street, distance, estimated_time, status, deliverable)
      }
    }
  }

  /**
   * One language-filtered metadata entry of a store; both fields are required.
   */
  data class Stores_storesmetadatum(
    val __typename: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Both reads use !!, so a metadata entry missing a name fails the whole response parse.
       */
      fun map(reader: ResponseReader): Stores_storesmetadatum {
        val __typename=  reader.readString(RESPONSE_FIELDS[0])!!
        val name=  reader.readString(RESPONSE_FIELDS[1])!!
        return Stores_storesmetadatum(__typename, name)
      }
    }
  }

  /**
   * Only __typename and id are required; discount_upto, image and name may be null for a category.
   */
  data class Category(
    val __typename: String,
    val id: Any,
    val discount_upto: Int?,
    val image: String?,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeInt(RESPONSE_FIELDS[2], discount_upto)
        writer.writeString(RESPONSE_FIELDS[3], image)
        writer.writeString(RESPONSE_FIELDS[4], name)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null),
        ResponseField.forInt("discount_upto", "discount_upto", null, true, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * Reads in RESPONSE_FIELDS order; id goes through the BIGINT adapter, and the other fields
       * are plain JSON reads.
       */
      fun map(reader: ResponseReader): Category {
        val __typename=  reader.readString(RESPONSE_FIELDS[0])!!
        val id= reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val discount_upto= reader.readInt(RESPONSE_FIELDS[2])
        val image= reader.readString(RESPONSE_FIELDS[3])
        val name= reader.readString(RESPONSE_FIELDS[4])
        return Category(__typename, id, discount_upto, image, name)
      }
    }
  }

  /**
   * Holds no state, so responseFieldMapper can create a new one on each call; it only hands the
   * root reader to Data.map.
   */
  class DataMapperFactory : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      return Data.map(responseReader)
    }
  }

  companion object {
    /**
     * The ${'$'} form writes a literal dollar sign, because a bare $ in a Kotlin raw string starts
     * a template. trimMargin strips everything up to each | marker, and minify then shortens
     * whitespace. The result is built once per class load.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query getStoreCategory(${'$'}storeId:bigint!, ${'$'}parentCategory:bigint!, ${'$'}lat:float8!, ${'$'}lng:float8!, ${'$'}lnCode:String!) {
      |  stores_by_pk(id: ${'$'}storeId) {
      |    __typename
      |    id
      |    stores_storesmetadata(where: {language: {code: {_eq: ${'$'}lnCode}}}) {
      |      __typename
      |      name
      |    }
      |    street
      |    distance(args: {lat: ${'$'}lat, lng: ${'$'}lng})
      |    estimated_time(args: {lat: ${'$'}lat, lng: ${'$'}lng})
      |    status
      |    deliverable(args: {lat: ${'$'}lat, lng: ${'$'}lng})
      |  }
      |  categories(where: {status: {_eq: true}, parent_category_id: {_eq: ${'$'}parentCategory}, language: {code: {_eq: ${'$'}lnCode}}, store_id: {_eq: ${'$'}storeId}}) {
      |    __typename
      |    id
      |    discount_upto
      |    image
      |    name
      |  }
      |}
      """.trimMargin())

    /**
     * Must match the operation name declared in QUERY_DOCUMENT, getStoreCategory.
     */
    private val OPERATION: OperationName = object : OperationName {
      override fun name(): String {
        return "getStoreCategory"
      }
    }
  }

  /**
   * The other parse overloads all end here. SimpleOperationResponseParser reads the JSON and
   * builds Data through responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetStoreCategoryQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Buffer.write returns the same Buffer, which is itself a BufferedSource, so the bytes are
   * parsed from memory.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetStoreCategoryQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetStoreCategoryQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetStoreCategoryQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersist false and withQueryDocument true, the body always carries the full query
   * text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
