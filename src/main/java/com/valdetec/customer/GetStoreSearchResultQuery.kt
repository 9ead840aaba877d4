/*
 * Builds and decodes one GraphQL query that matches stores by a search pattern and a language
 * code, returning a total match count plus at most 50 store rows whose nested details depend on a
 * coordinate. The outer class holds the four variables, supplies the minified query text, the
 * operation name and id, and builds request bodies through OperationRequestBodyComposer. Responses
 * go through the parse overloads into SimpleOperationResponseParser, which uses
 * responseFieldMapper to start at Data; each nested type's companion invoke then reads its own
 * object. Each nested type pairs a private RESPONSE_FIELDS array with a marshaller that writes the
 * same fields back at the same indices, so the array, constructor, invoke, marshaller and query
 * text must change together.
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

/**
 * Being a data class, equality and hashCode come from these four constructor values only, since
 * the variables object below is a separate property; lat and lng are typed Any but are written as
 * FLOAT8 custom scalars, so the value given must be one the scalar adapters in use can encode.
 */
data class GetStoreSearchResultQuery(
  val search: String,
  val lat: Any,
  val lng: Any,
  val lnCode: String
) : Query<GetStoreSearchResultQuery.Data, GetStoreSearchResultQuery.Data, Operation.Variables>
     {
  /**
  * An object that holds all variable values for the query
  */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    /**
    * Writes each variable together with its type
    */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("search", this@GetStoreSearchResultQuery.search)
      // The coordinates go out as custom scalars tagged FLOAT8 rather than as plain numbers, so
      // encoding is handed to whatever adapter the ScalarTypeAdapters passed at compose time
      // supplies for that type.
      writer.writeCustom("lat", ColumnType.FLOAT8, this@GetStoreSearchResultQuery.lat)
      // Same path as lat; both coordinates are forwarded unchanged into the distance and
      // estimated_time arguments of each store.
      writer.writeCustom("lng", ColumnType.FLOAT8, this@GetStoreSearchResultQuery.lng)
      // lnCode filters the top-level lists and both nested lists by language code; the same string
      // is used for all four filters, so one call can only ask for one language.
      writer.writeString("lnCode", this@GetStoreSearchResultQuery.lnCode)
    }

    /**
    * Named values of all variables initialized in this object
    */
    override fun valueMap(): Map<String, Any?> = mapOf("search" to this@GetStoreSearchResultQuery.search,
        "lat" to this@GetStoreSearchResultQuery.lat, "lng" to this@GetStoreSearchResultQuery.lng,
        "lnCode" to this@GetStoreSearchResultQuery.lnCode)
  }

  /**
   * Returns the fixed id constant unchanged; nothing in this class derives it from the variables,
   * so it is the same for every search.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the text minified once in the companion, so repeated calls do no further work.
   */
  override fun queryDocument(): String = QUERY_DEFINITION

  /**
   * Passes both flags through, letting the caller decide whether the body carries the query text,
   * an automatic persisted-query form, or both.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Data is already the caller-facing type, so no wrapping takes place and a null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the same object each time; its marshaller and valueMap read this instance's
   * properties, which are vals, so the values never change after construction.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Entry point used by the response parser: it maps the root reader to Data, which in turn builds
   * every nested type.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * One store's details; ratings, layout, price_type and avg_preparation_time are non-null custom
   * scalars, while distance and estimated_time take the query's lat and lng arguments and so
   * differ per search point.
   */
  data class StoresmetadataStore(
    val __typename: String,
    val street: String?,
    val distance: String?,
    val estimated_time: Any?,
    val ads_status: Int,
    val avg_preparation_time: Any,
    val store_delivery_methods: List<StoreDeliveryMethod>,
    val discount: Int,
    val logo: String?,
    val price_type: Any,
    val price_range: Any?,
    val deliveryoption: String?,
    val delivery_fee: Any?,
    val status: Boolean,
    val ratings: Any,
    val stores_store_attributes: List<StoresStoreAttribute>,
    val layout: Any
  ) {
    /**
     * Writes the seventeen fields in the array's order; each writer call must use the descriptor
     * at the same index invoke reads, or a value would be stored under the wrong field name.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.street)
      writer.writeString(RESPONSE_FIELDS[2], this.distance)
      // Custom fields need the CustomTypeField cast because only that subtype carries the scalar
      // type used to choose an adapter; a null estimated_time is written as null.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this.estimated_time)
      writer.writeInt(RESPONSE_FIELDS[4], this.ads_status)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this.avg_preparation_time)
      // Each delivery method writes itself through its own marshaller; the value?. guard handles a
      // null list passed by the writer, although this property is non-null here.
      writer.writeList(RESPONSE_FIELDS[6], this.store_delivery_methods) { value, listItemWriter ->
        value?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeInt(RESPONSE_FIELDS[7], this.discount)
      writer.writeString(RESPONSE_FIELDS[8], this.logo)
      // price_type and layout are declared SMALLINT in the array but held as Any, so the concrete
      // Kotlin type depends on the adapter that decoded them.
      writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, this.price_type)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, this.price_range)
      writer.writeString(RESPONSE_FIELDS[11], this.deliveryoption)
      writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, this.delivery_fee)
      writer.writeBoolean(RESPONSE_FIELDS[13], this.status)
      writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, this.ratings)
      // Store attributes are written item by item exactly like the delivery methods above.
      writer.writeList(RESPONSE_FIELDS[15], this.stores_store_attributes) { value, listItemWriter ->
        value?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, this.layout)
    }

    companion object {
      /**
       * Descriptor order is the contract shared by marshaller and invoke: index 0 is __typename,
       * 16 is layout, and any field added must be appended or every index after it updated in both
       * places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
        false, null),
        ResponseField.forString("street", "street", null, true,
        null),
        ResponseField.forString("distance", "distance", mapOf("args" to mapOf("lat" to mapOf("kind" to "Variable", "variableName" to "lat"), "lng" to mapOf("kind" to "Variable", "variableName" to "lng"))), true,
        null),
        ResponseField.forCustomType("estimated_time", "estimated_time", mapOf("args" to mapOf("lat" to mapOf("kind" to "Variable", "variableName" to "lat"), "lng" to mapOf("kind" to "Variable", "variableName" to "lng"))), true, ColumnType.NUMERIC,
        null),
        ResponseField.forInt("ads_status", "ads_status", null, false,
        null),
        ResponseField.forCustomType("avg_preparation_time", "avg_preparation_time", null, false, ColumnType.BIGINT,
        null),
        ResponseField.forList("store_delivery_methods", "store_delivery_methods", mapOf("where" to mapOf("language" to mapOf("code" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "lnCode")))), "order_by" to listOf(mapOf("delivery_method" to mapOf("sort_order" to "asc")))), false,
        null),
        ResponseField.forInt("discount", "discount", null, false,
        null),
        ResponseField.forString("logo", "logo", null, true, null),
        ResponseField.forCustomType("price_type", "price_type", null, false, ColumnType.SMALLINT,
        null),
        ResponseField.forCustomType("price_range", "price_range", null, true, ColumnType.FLOAT8, 
        null),
        ResponseField.forString("deliveryoption", "deliveryoption", null, true, null),
        ResponseField.forCustomType("delivery_fee", "delivery_fee", null, true, ColumnType.NUMERIC,
        null),
        ResponseField.forBoolean("status", "status", null, false, null),
        ResponseField.forCustomType("ratings", "ratings", null, false, ColumnType.JSONB,
        null),
        ResponseField.forList("stores_store_attributes", "stores_store_attributes", mapOf("where" to mapOf("language" to mapOf("code" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "lnCode"))))), false,
        null),
        ResponseField.forCustomType("layout", "layout", null, false, ColumnType.SMALLINT,
        null)
      )

      /**
       * Builds a store from the reader; every field read with !! throws NullPointerException if
       * the server sends null, for example a missing ratings or status value, while the nullable
       * fields accept null.
       */
      operator fun invoke(reader: ResponseReader): StoresmetadataStore = reader.run {
        // Both nested lists are read with !! and then map { it!! }, so a list such as [methodA,
        // null] fails on its second element instead of being filtered.
        StoresmetadataStore(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          street = readString(RESPONSE_FIELDS[1]),
          distance = readString(RESPONSE_FIELDS[2]),
          estimated_time = readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          ads_status = readInt(RESPONSE_FIELDS[4])!!,
          avg_preparation_time = readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!,
          store_delivery_methods = readList<StoreDeliveryMethod>(RESPONSE_FIELDS[6]) { reader ->
            reader.readObject<StoreDeliveryMethod> { reader -> StoreDeliveryMethod(reader) } 
          }!!.map { it!! },
          discount = readInt(RESPONSE_FIELDS[7])!!,
          logo = readString(RESPONSE_FIELDS[8]),
          price_type = readCustomType<Any>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)!!,
          price_range = readCustomType<Any>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField),
          deliveryoption = readString(RESPONSE_FIELDS[11]),
          delivery_fee = readCustomType<Any>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField),
          status = readBoolean(RESPONSE_FIELDS[13])!!,
          ratings = readCustomType<Any>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)!!,
          stores_store_attributes = readList<StoresStoreAttribute>(RESPONSE_FIELDS[15]) { reader ->
            reader.readObject<StoresStoreAttribute> { reader -> StoresStoreAttribute(reader) } 
          }!!.map { it!! },
          layout = readCustomType<Any>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)!!
        )
      }
    }
  }

  /**
   * One delivery option of a store; local_settings is a nullable JSONB scalar and delivery_method
   * may be absent, in which case nothing below it is read.
   */
  data class StoreDeliveryMethod(
    val __typename: String,
    val local_settings: Any?,
    val delivery_method: DeliveryMethod?
  ) {
    /**
     * __typename, local_settings and delivery_method are written at indices 0, 1 and 2, matching
     * the array read by invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.local_settings)
      // A null delivery_method writes a null object because the safe call yields no marshaller.
      writer.writeObject(RESPONSE_FIELDS[2], this.delivery_method?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
        false, null),
        ResponseField.forCustomType("local_settings", "local_settings", null, true, ColumnType.JSONB,
        null),
        ResponseField.forObject("delivery_method", "delivery_method", null, true,
        null)
      )

      /**
       * Only __typename is forced non-null here; a response with no delivery_method object leaves
       * that property null.
       */
      operator fun invoke(reader: ResponseReader): StoreDeliveryMethod = reader.run {
        StoreDeliveryMethod(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          local_settings = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          delivery_method = readObject<DeliveryMethod>(RESPONSE_FIELDS[2]) { reader ->
            DeliveryMethod(reader)
          }
        )
      }
    }
  }

  /**
   * Leaf object for a delivery method; global_settings is JSONB and mode a plain nullable string,
   * so neither causes a failure when missing.
   */
  data class DeliveryMethod(
    val __typename: String,
    val global_settings: Any?,
    val mode: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.global_settings)
      writer.writeString(RESPONSE_FIELDS[2], this.mode)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
        false, null),
        ResponseField.forCustomType("global_settings", "global_settings", null, true, ColumnType.JSONB,
        null),
        ResponseField.forString("mode", "mode", null, true, null)
      )

      /**
       * Reads three fields, forcing only __typename, so an object of {__typename, null, null}
       * still decodes.
       */
      operator fun invoke(reader: ResponseReader): DeliveryMethod = reader.run {
        DeliveryMethod(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          global_settings = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          mode = readString(RESPONSE_FIELDS[2])
        )
      }
    }
  }

  /**
   * Link row joining a store to one attribute; the attribute itself is optional.
   */
  data class StoresStoreAttribute(
    val __typename: String,
    val store_attribute: StoreAttribute?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // A missing store_attribute writes a null object, mirroring how invoke reads it.
      writer.writeObject(RESPONSE_FIELDS[1], this.store_attribute?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
        false, null),
        ResponseField.forObject("store_attribute", "store_attribute", null, true,
        null)
      )

      operator fun invoke(reader: ResponseReader): StoresStoreAttribute =
          reader.run {
        StoresStoreAttribute(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          store_attribute = readObject<StoreAttribute>(RESPONSE_FIELDS[1]) { reader ->
            StoreAttribute(reader)
          }
        )
      }
    }
  }

  /**
   * Attribute shown for a store: name is required and read with !!, while image may be null.
   */
  data class StoreAttribute(
    val __typename: String,
    val image: String?,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.image)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
        false, null),
        ResponseField.forString("image", "image", null, true,
        null),
        ResponseField.forString("name", "name", null, false,
        null)
      )

      /**
       * A response with name null throws NullPointerException here, which aborts decoding of the
       * whole Data, not just this attribute.
       */
      operator fun invoke(reader: ResponseReader): StoreAttribute = reader.run {
        StoreAttribute(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          image = readString(RESPONSE_FIELDS[1]),
          name = readString(RESPONSE_FIELDS[2])!!
        )
      }
    }
  }

  /**
   * One search hit: store_id and name are always required, and storesmetadata_store is nullable,
   * so a hit can arrive without any store details.
   */
  data class StoresMetaDatum(
    val __typename: String,
    val store_id: Int,
    val name: String,
    val storesmetadata_store: StoresmetadataStore?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.store_id)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
      writer.writeObject(RESPONSE_FIELDS[3], this.storesmetadata_store?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
        false, null),
        ResponseField.forInt("store_id", "store_id", null, false,
        null),
        ResponseField.forString("name", "name", null, false,
        null),
        ResponseField.forObject("storesmetadata_store", "storesmetadata_store",
        null, true,
        null)
      )

      /**
       * storesmetadata_store is read only when present; a null object skips the whole
       * StoresmetadataStore decode, including its nested lists.
       */
      operator fun invoke(reader: ResponseReader): StoresMetaDatum = reader.run {
        StoresMetaDatum(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          store_id = readInt(RESPONSE_FIELDS[1])!!,
          name = readString(RESPONSE_FIELDS[2])!!,
          storesmetadata_store =
              readObject<StoresmetadataStore>(RESPONSE_FIELDS[3]) { reader ->
            StoresmetadataStore(reader)
          }
        )
      }
    }
  }

  /**
   * Wrapper for the count of all matching rows, independent of the 50-row limit on the list.
   */
  data class StoresMetaDataAggregate(
    val __typename: String,
    val aggregate: Aggregate?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this.aggregate?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
        false, null),
        ResponseField.forObject("aggregate", "aggregate", null, true,
        null)
      )

      operator fun invoke(reader: ResponseReader): StoresMetaDataAggregate =
          reader.run {
        StoresMetaDataAggregate(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          aggregate = readObject<Aggregate>(RESPONSE_FIELDS[1]) { reader ->
            Aggregate(reader)
          }
        )
      }
    }
  }

  /**
   * count is nullable, so callers must handle a null aggregate or a null count separately from
   * zero.
   */
  data class Aggregate(
    val __typename: String,
    val count: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
        false, null),
        ResponseField.forInt("count", "count", null, true,
        null)
      )

      operator fun invoke(reader: ResponseReader): Aggregate = reader.run {
        Aggregate(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          count = readInt(RESPONSE_FIELDS[1])
        )
      }
    }
  }

  /**
   * Root of the response; the aggregate and the list use the same where filter, so for example
   * count may be 120 while stores_meta_data holds only the first 50 rows because limit 50 and
   * offset 0 are fixed.
   */
  data class Data(
    val stores_meta_data_aggregate: StoresMetaDataAggregate,
    val stores_meta_data: List<StoresMetaDatum>
  ) : Operation.Data {
    /**
     * Writes the aggregate first and then every list item through its own marshaller, in the same
     * order as the array.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.stores_meta_data_aggregate.marshaller())
      writer.writeList(RESPONSE_FIELDS[1], this.stores_meta_data) { value, listItemWriter ->
        value?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * Argument maps with kind Variable refer to the query variables by name, so these names must
       * match the keys in valueMap and the dollar names in the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("stores_meta_data_aggregate",
        "stores_meta_data_aggregate", mapOf("where" to mapOf("language" to mapOf("code" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "lnCode"))), "_or" to listOf(mapOf("tags" to mapOf("_ilike" to mapOf("kind" to "Variable", "variableName" to "search"))), mapOf("name" to mapOf("_ilike" to mapOf("kind" to "Variable", "variableName" to "search")))))), false,
        null),
        ResponseField.forList("stores_meta_data", "stores_meta_data",
        mapOf("where" to mapOf("language" to mapOf("code" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "lnCode"))), "_or" to listOf(mapOf("tags" to mapOf("_ilike" to mapOf("kind" to "Variable", "variableName" to "search"))), mapOf("name" to mapOf("_ilike" to mapOf("kind" to "Variable", "variableName" to "search"))))), "limit" to "50", "offset" to "0"), false,
        null)
      )

      /**
       * Both root fields are forced with !!: a null aggregate, a null list, or any null element in
       * the list throws NullPointerException and no Data is returned.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          stores_meta_data_aggregate = readObject<StoresMetaDataAggregate>(RESPONSE_FIELDS[0]) { reader ->
            StoresMetaDataAggregate(reader)
          }!!,
          stores_meta_data = readList<StoresMetaDatum>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<StoresMetaDatum> { reader -> StoresMetaDatum(reader) } 
          }!!.map { it!! }
        )
      }
    }
  }

  /**
   * Shared, class-level constants used by every instance regardless of its variable values.
   */
  companion object {
    private const val OPERATION_ID: String =
        "b72686b61a30e2930d4cb78e94371262c3cc3bbaff6350b3804b58dec531ebe1"

    /**
    * Query document, minified once when the class is loaded
    */
    private val QUERY_DEFINITION: String = QueryDocumentMinifier.minify(
        "query getStoreSearchResult(\$search:String!, \$lat:float8!, \$lng:float8!, \$lnC"+
        "ode:String!) {\n" +
        "  stores_meta_data_aggregate(where: {language: {code: {_eq: \$lnCode}}, _o" +
        "r: [{tags: {_ilike: \$search}}, {name: {_ilike: \$search}}]}) {\n" +
        "    __typename\n" +
        "    aggregate {\n" +
        "      __typename\n" +
        "      count\n" +
        "    }\n" +
        "  }\n" +
        "  stores_meta_data(where: {language: {code: {_eq: \$lnCode}}, _or: [{tag"+
        "s: {_ilike: \$search}}, {name: {_ilike: \$search}}]}, limit: 50, offset: 0) {\n" +
        "    __typename\n" +
        "    store_id\n" +
        "    name\n" +
        "    storesmetadata_store {\n" +
        "      __typename\n" +
        "      street\n" +
        "      distance(args: {lat: \$lat, lng: \$lng})\n" +
        "      estimated_time(args: {lat: \$lat, lng: \$lng})\n" +
        "      ads_status\n" +
        "      avg_preparation_time\n" +
        "      store_delivery_methods(where: {language: {code: {_eq: \$lnCode}}}, order_by:"+
        " [{delivery_method: {sort_order: asc}}]) {\n" +
        "        __typename\n" +
        "        local_settings\n" +
        "        delivery_method {\n" +
        "          __typename\n" +
        "          global_settings\n" +
        "          mode\n" +
        "        }\n" +
        "      }\n" +
        "      discount\n" +
        "      logo\n" +
        "      price_type\n" +
        "      price_range\n" +
        "      deliveryoption\n" +
        "      delivery_fee\n" +
        "      status\n" +
        "      ratings\n" +
        "      stores_store_attributes(where: {language: {code: {_eq: \$lnCode}}}) {\n" +
        "        __typename\n" +
        "        store_attribute {\n" +
        "          __typename\n" +
        "          image\n" +
        "          name\n" +
        "        }\n" +
        "      }\n" +
        "      layout\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )

    /**
     * Name returned by name(); it equals the operation name written in the query text.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getStoreSearchResult"
    }
  }

  /**
   * Main parse path that the other three overloads lead into; it hands the stream, this operation
   * and the adapters to SimpleOperationResponseParser, which calls responseFieldMapper to build
   * Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetStoreSearchResultQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so the ByteString form reuses the stream parser above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetStoreSearchResultQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so FLOAT8, NUMERIC, JSONB and the other custom types are
   * decoded only as far as the default adapters can handle them.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetStoreSearchResultQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetStoreSearchResultQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed flags: automatic persisted queries off and the query text included, so the body always
   * carries the full minified document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same body as the overload above, but using the default scalar adapters for encoding lat and
   * lng.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
