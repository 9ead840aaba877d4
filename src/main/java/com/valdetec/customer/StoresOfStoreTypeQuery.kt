/*
 * Describes one GraphQL read of active stores that carry a given store type and whose locations
 * intersect an optional geography, with paging, per-store text localized by a language code, and
 * distances from a point. The query object holds seven variables. Its anonymous Variables object
 * writes them into the request body and into a value map, and the minified QUERY_DOCUMENT and the
 * operation id go out alongside them. Responses come back through parse, which hands a
 * ResponseReader to Data; Data descends into StoresAggregate, Store and their nested classes, and
 * each class reads its fields in the order of its own responseFields array. The marshaller methods
 * walk the same tree the other way, writing a Data back out through the same field definitions.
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
 * The constructor values are the operation's variables. lat and lng are Any and go out through
 * writeCustom as float8, so the ScalarTypeAdapters used when the body is composed must be able to
 * encode whatever object is passed. Two instances that differ only in lnCode, lat or lng request
 * the same stores but different localized rows and distances.
 */
data class StoresOfStoreTypeQuery(
  val storeType: String, 
  val offset: Int, 
  val limit: Int, 
  val locationInfo: Input<Any>, 
  val lat: Any, 
  val lng: Any, 
  val lnCode: String
) : Query<StoresOfStoreTypeQuery.Data, StoresOfStoreTypeQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes each variable under the name used in QUERY_DOCUMENT. A name mismatch would leave that
    // GraphQL variable unset, and every variable declared non-null there (all but locationInfo) is
    // then rejected by a conforming server.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer -> writer.apply {
          writeString("storeType", storeType)
          writeInt("offset", offset)
          writeInt("limit", limit)
          // locationInfo is optional and only sent when it was set
          if (locationInfo.defined) {
            // The value is encoded by the adapter registered for ColumnType.GEOGRAPHY in the
            // ScalarTypeAdapters passed to composeRequestBody.
            writeCustom("locationInfo", ColumnType.GEOGRAPHY, locationInfo.value)
          }
          // lat and lng feed the distance and estimated_time arguments of every store, so both
          // must encode as float8 even though their Kotlin type is Any.
          writeCustom("lat", ColumnType.FLOAT8, lat)
          writeCustom("lng", ColumnType.FLOAT8, lng)
          writeString("lnCode", lnCode)
        } }

    // Keep this map in step with marshaller above: both must list the same names and apply the
    // same rule for leaving out locationInfo, or the two views of the variables disagree.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply { 
      put("storeType", storeType)
      put("offset", offset)
      put("limit", limit)
      if (locationInfo.defined) {
        put("locationInfo", locationInfo.value)
      }
      put("lat", lat)
      put("lng", lng)
      put("lnCode", lnCode)
    }
  }

  /**
   * Returns the single Variables object held by this instance. Its closures read the constructor
   * vals, so repeated calls see the same values.
   */
  override fun variables(): Operation.Variables = variables    
  
  /**
   * QUERY_DOCUMENT is built once in the companion, so every instance returns the same minified
   * string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT
  
  /**
   * Fixed identifier for this exact query text, sent instead of or beside the document depending
   * on composeRequestBody's flags. Any edit to QUERY_DOCUMENT needs a matching new identifier, or
   * a server that looks queries up by id will run the old text.
   */
  override fun operationId(): String =
      "b987bad1a2f60264e645f0ce62674d9bcceb289bd9c8341ab96fa6eaa724c3ef"
  
  override fun name(): OperationName = OPERATION_NAME
  
  /**
   * Data is both the raw and the wrapped type in the Query signature, so the value passes through
   * unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data
  
  /**
   * Entry point for response parsing: the mapper receives a reader positioned on the top-level
   * data object and builds Data from it through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }
  
  /**
   * count is nullable and read without a null check, so a response that lacks it yields null
   * rather than a parsing error.
   */
  data class Aggregate(
    val __typename: String, 
    val count: Int?
  ) {
    /**
     * Writes the fields with the definitions and in the order of responseFields, the reverse of
     * invoke. The array, this method and invoke must change together.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.apply {
        writeString(responseFields[0], __typename)
        writeInt(responseFields[1], count)
      }
    }
    
    companion object {
      /**
       * count carries the argument distinct, matching count(distinct: true) in QUERY_DOCUMENT. The
       * boolean is held as the string true, as in the other argument maps of this query.
       */
      private val responseFields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forInt("count", "count", mapOf("distinct"
          to "true"), true, null))
          
      
      operator fun invoke(reader: ResponseReader):
          StoresOfStoreTypeQuery.Aggregate = reader.run {
        // __typename is declared non-null, so !! throws NullPointerException if the server omits
        // it. The same pattern repeats in each nested class.
        val __typename = readString(responseFields[0])!!
        val count = readInt(responseFields[1])
        Aggregate(__typename, count)
      }
    }
  }
  
  /**
   * Wrapper around the aggregate block computed over the stores that match the same filter and
   * paging as Data.stores.
   */
  data class StoresAggregate(
    val __typename: String, 
    val aggregate: Aggregate?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.apply {
        writeString(responseFields[0], __typename)
        // When aggregate is null, aggregate?.marshaller() passes null, so the field is written
        // with no nested object.
        writeObject(responseFields[1], aggregate?.marshaller())
      }
    }
    
    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forObject("aggregate", "aggregate", null,
          true, null))
          
      
      operator fun invoke(reader: ResponseReader):
          StoresOfStoreTypeQuery.StoresAggregate = reader.run {
        val __typename = readString(responseFields[0])!!
        // readObject runs the lambda only when the field holds an object, and hands it a reader
        // scoped to that object. A null field yields null without calling Aggregate.
        val aggregate = readObject<Aggregate>(responseFields[1]) { reader ->
          Aggregate(reader)
        }
        
        StoresAggregate(__typename, aggregate)
      }
    }
  }
  
  /**
   * One localized metadata row. Store requests only rows whose language code equals lnCode, so the
   * list is empty for a store with no text in that language.
   */
  data class StoresMetadatum(
    val __typename: String, 
    val name: String, 
    val notice: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.apply {
        writeString(responseFields[0], __typename)
        writeString(responseFields[1], name)
        writeString(responseFields[2], notice)
      }
    }
    
    companion object {
      /**
       * name is non-null and notice is nullable, which is why invoke applies !! to name only.
       */
      private val responseFields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("name", "name", null, false,
          null), ResponseField.forString("notice", "notice", null, true, null))
          
      
      operator fun invoke(reader: ResponseReader):
          StoresOfStoreTypeQuery.StoresMetadatum = reader.run {
        val __typename = readString(responseFields[0])!!
        val name = readString(responseFields[1])!!
        val notice = readString(responseFields[2])
        StoresMetadatum(__typename, name, notice)
      }
    }
  }
  
  /**
   * global_settings is a JSONB custom scalar, so its runtime type depends on the adapter
   * registered for ColumnType.JSONB.
   */
  data class DeliveryMethod(
    val __typename: String, 
    val global_settings: Any?, 
    val mode: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.apply {
        writeString(responseFields[0], __typename)
        // Custom scalar entries are built with forCustomType, so casting responseFields[1] to
        // CustomTypeField succeeds. Moving this entry to another index without updating the cast
        // would throw ClassCastException.
        writeCustom(responseFields[1] as ResponseField.CustomTypeField, global_settings)
        writeString(responseFields[2], mode)
      }
    }
    
    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("global_settings",
          "global_settings", null, true, ColumnType.JSONB, null), ResponseField.forString("mode",
          "mode", null, true, null))
          
      
      operator fun invoke(reader: ResponseReader):
          StoresOfStoreTypeQuery.DeliveryMethod = reader.run {
        val __typename = readString(responseFields[0])!!
        val global_settings = readCustomType<Any>(responseFields[1] as ResponseField.CustomTypeField)
        val mode = readString(responseFields[2])
        DeliveryMethod(__typename, global_settings, mode)
      }
    }
  }
  
  /**
   * Pairs a store's local_settings with the delivery_method record it points to. Store receives
   * these rows sorted by delivery_method.sort_order in ascending order.
   */
  data class StoreDeliveryMethod(
    val __typename: String, 
    val local_settings: Any?, 
    val delivery_method: DeliveryMethod?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.apply {
        writeString(responseFields[0], __typename)
        writeCustom(responseFields[1] as ResponseField.CustomTypeField, local_settings)
        writeObject(responseFields[2], delivery_method?.marshaller())
      }
    }
    
    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("local_settings",
          "local_settings", null, true, ColumnType.JSONB, null), ResponseField.forObject("delivery_method",
          "delivery_method", null, true, null))
          
      
      operator fun invoke(reader: ResponseReader):
          StoresOfStoreTypeQuery.StoreDeliveryMethod = reader.run {
        val __typename = readString(responseFields[0])!!
        val local_settings = readCustomType<Any>(responseFields[1] as ResponseField.CustomTypeField)
        val delivery_method = readObject<DeliveryMethod>(responseFields[2]) { reader ->
          DeliveryMethod(reader)
        }
        
        StoreDeliveryMethod(__typename, local_settings, delivery_method)
      }
    }
  }
  
  /**
   * id is a SMALLINT custom scalar declared non-null, so it is read with !! and typed Any, leaving
   * its concrete class to the scalar adapter.
   */
  data class Filter(
    val __typename: String, 
    val id: Any, 
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.apply {
        writeString(responseFields[0], __typename)
        writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
        writeString(responseFields[2], name)
      }
    }
    
    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false,
          ColumnType.SMALLINT, null), ResponseField.forString("name", "name", null, false, null))
          
      
      operator fun invoke(reader: ResponseReader):
          StoresOfStoreTypeQuery.Filter = reader.run {
        val __typename = readString(responseFields[0])!!
        val id = readCustomType<Any>(responseFields[1] as ResponseField.CustomTypeField)!!
        val name = readString(responseFields[2])!!
        Filter(__typename, id, name)
      }
    }
  }
  
  /**
   * Link from a store to a filter. Store requests only links whose language code equals lnCode,
   * but the nested filter may still be null.
   */
  data class StoreFilter(
    val __typename: String, 
    val filter: Filter?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.apply {
        writeString(responseFields[0], __typename)
        writeObject(responseFields[1], filter?.marshaller())
      }
    }
    
    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forObject("filter", "filter", null, true,
          null))
          
      
      operator fun invoke(reader: ResponseReader):
          StoresOfStoreTypeQuery.StoreFilter = reader.run {
        val __typename = readString(responseFields[0])!!
        val filter = readObject<Filter>(responseFields[1]) { reader ->
          Filter(reader)
        }
        
        StoreFilter(__typename, filter)
      }
    }
  }
  
  data class Coupon(
    val __typename: String, 
    val name: String, 
    val short_text: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.apply {
        writeString(responseFields[0], __typename)
        writeString(responseFields[1], name)
        // short_text is nullable, and writeString accepts null, so the same call serves both
        // present and absent text.
        writeString(responseFields[2], short_text)
      }
    }
    
    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("name", "name", null, false,
          null), ResponseField.forString("short_text", "short_text", null, true, null))
          
      
      operator fun invoke(reader: ResponseReader):
          StoresOfStoreTypeQuery.Coupon = reader.run {
        val __typename = readString(responseFields[0])!!
        val name = readString(responseFields[1])!!
        val short_text = readString(responseFields[2])
        Coupon(__typename, name, short_text)
      }
    }
  }
  
  /**
   * Store asks for at most one of these per store (limit 1), limited to coupons with status true,
   * a date window that covers now() on the server and a language that matches lnCode.
   */
  data class StoreCoupon(
    val __typename: String, 
    val coupon: Coupon?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.apply {
        writeString(responseFields[0], __typename)
        writeObject(responseFields[1], coupon?.marshaller())
      }
    }
    
    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forObject("coupon", "coupon", null, true,
          null))
          
      
      operator fun invoke(reader: ResponseReader):
          StoresOfStoreTypeQuery.StoreCoupon = reader.run {
        val __typename = readString(responseFields[0])!!
        val coupon = readObject<Coupon>(responseFields[1]) { reader ->
          Coupon(reader)
        }
        
        StoreCoupon(__typename, coupon)
      }
    }
  }
  
  /**
   * image is nullable but name is not, so a missing name stops parsing with NullPointerException.
   */
  data class StoreAttribute(
    val __typename: String, 
    val name: String, 
    val image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.apply {
        writeString(responseFields[0], __typename)
        writeString(responseFields[1], name)
        writeString(responseFields[2], image)
      }
    }
    
    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("name", "name", null, false,
          null), ResponseField.forString("image", "image", null, true, null))
          
      
      operator fun invoke(reader: ResponseReader):
          StoresOfStoreTypeQuery.StoreAttribute = reader.run {
        val __typename = readString(responseFields[0])!!
        val name = readString(responseFields[1])!!
        val image = readString(responseFields[2])
        StoreAttribute(__typename, name, image)
      }
    }
  }
  
  /**
   * Join row between a store and an attribute. Only rows whose attribute language matches lnCode
   * are requested, and store_attribute may still be null.
   */
  data class StoreStoreAttribute(
    val __typename: String, 
    val store_attribute: StoreAttribute?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.apply {
        writeString(responseFields[0], __typename)
        writeObject(responseFields[1], store_attribute?.marshaller())
      }
    }
    
    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forObject("store_attribute",
          "store_attribute", null, true, null))
          
      
      operator fun invoke(reader: ResponseReader):
          StoresOfStoreTypeQuery.StoreStoreAttribute = reader.run {
        val __typename = readString(responseFields[0])!!
        val store_attribute = readObject<StoreAttribute>(responseFields[1]) { reader ->
          StoreAttribute(reader)
        }
        
        StoreStoreAttribute(__typename, store_attribute)
      }
    }
  }
  
  /**
   * The constructor, responseFields, marshaller and invoke all use the same field order, indices 0
   * to 19. Inserting a field means shifting every later index in all of them.
   */
  data class Store(
    val __typename: String, 
    val id: Any, 
    val stores_storesmetadata: List<StoresMetadatum>, 
    val store_delivery_methods: List<StoreDeliveryMethod>, 
    val street: String?, 
    val distance: String?, 
    val estimated_time: Any?, 
    val ads_status: Int, 
    val avg_preparation_time: Any, 
    val discount: Int, 
    val logo: String?, 
    val price_type: Any, 
    val price_range: Any?, 
    val deliveryoption: String?, 
    val delivery_fee: Any?, 
    val ratings: Any, 
    val layout: Any, 
    val store_filters: List<StoreFilter>, 
    val store_coupons: List<StoreCoupon>, 
    val stores_store_attributes: List<StoreStoreAttribute>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.apply {
        writeString(responseFields[0], __typename)
        writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
        // Each list element writes itself through its own marshaller. The null check on value only
        // satisfies the callback's nullable parameter, since these lists are non-null here.
        writeList(responseFields[2], stores_storesmetadata) { value, listItemWriter -> value?.forEach {
            listItemWriter.writeObject(it.marshaller()) } }
        
        writeList(responseFields[3], store_delivery_methods) { value, listItemWriter -> value?.forEach {
            listItemWriter.writeObject(it.marshaller()) } }
        
        writeString(responseFields[4], street)
        writeString(responseFields[5], distance)
        // estimated_time, price_range and delivery_fee are nullable custom scalars, while id,
        // avg_preparation_time, price_type, ratings and layout are not. writeCustom serves both
        // kinds.
        writeCustom(responseFields[6] as ResponseField.CustomTypeField, estimated_time)
        writeInt(responseFields[7], ads_status)
        writeCustom(responseFields[8] as ResponseField.CustomTypeField, avg_preparation_time)
        writeInt(responseFields[9], discount)
        writeString(responseFields[10], logo)
        writeCustom(responseFields[11] as ResponseField.CustomTypeField, price_type)
        writeCustom(responseFields[12] as ResponseField.CustomTypeField, price_range)
        writeString(responseFields[13], deliveryoption)
        writeCustom(responseFields[14] as ResponseField.CustomTypeField, delivery_fee)
        writeCustom(responseFields[15] as ResponseField.CustomTypeField, ratings)
        writeCustom(responseFields[16] as ResponseField.CustomTypeField, layout)
        // The lists at indices 17 to 19 arrive already filtered by their arguments. The marshaller
        // writes whatever the lists hold and does not apply those filters again.
        writeList(responseFields[17], store_filters) { value, listItemWriter -> value?.forEach {
            listItemWriter.writeObject(it.marshaller()) } }
        
        writeList(responseFields[18], store_coupons) { value, listItemWriter -> value?.forEach {
            listItemWriter.writeObject(it.marshaller()) } }
        
        writeList(responseFields[19], stores_store_attributes) { value, listItemWriter -> value?.forEach {
            listItemWriter.writeObject(it.marshaller()) } }
        
      }
    }
    
    companion object {
      /**
       * These argument maps restate the arguments in QUERY_DOCUMENT. An entry with kind Variable
       * names an operation variable (lnCode, lat, lng) that is taken from the variable values.
       * Values such as asc, now() and 1 are literals. Keep the maps in step with the document
       * text.
       */
      private val responseFields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false,
          ColumnType.BIGINT, null), ResponseField.forList("stores_storesmetadata",
          "stores_storesmetadata", mapOf("where" to mapOf("language" to mapOf("code" to
          mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "lnCode"))))), false, null),
          ResponseField.forList("store_delivery_methods", "store_delivery_methods", mapOf("order_by"
          to listOf(mapOf("delivery_method" to mapOf("sort_order" to "asc")))), false, null),
          ResponseField.forString("street", "street", null, true, null),
          ResponseField.forString("distance", "distance", mapOf("args" to mapOf("lat" to
          mapOf("kind" to "Variable", "variableName" to "lat"), "lng" to mapOf("kind" to "Variable",
          "variableName" to "lng"))), true, null), ResponseField.forCustomType("estimated_time",
          "estimated_time", mapOf("args" to mapOf("lat" to mapOf("kind" to "Variable", "variableName"
          to "lat"), "lng" to mapOf("kind" to "Variable", "variableName" to "lng"))), true,
          ColumnType.NUMERIC, null), ResponseField.forInt("ads_status", "ads_status", null, false,
          null), ResponseField.forCustomType("avg_preparation_time", "avg_preparation_time", null,
          false, ColumnType.BIGINT, null), ResponseField.forInt("discount", "discount", null, false,
          null), ResponseField.forString("logo", "logo", null, true, null),
          ResponseField.forCustomType("price_type", "price_type", null, false, ColumnType.SMALLINT,
          null), ResponseField.forCustomType("price_range", "price_range", null, true,
          ColumnType.FLOAT8, null), ResponseField.forString("deliveryoption", "deliveryoption", null,
          true, null), ResponseField.forCustomType("delivery_fee", "delivery_fee", null, true,
          ColumnType.NUMERIC, null), ResponseField.forCustomType("ratings", "ratings", null, false,
          ColumnType.JSONB, null), ResponseField.forCustomType("layout", "layout", null, false,
          ColumnType.SMALLINT, null), ResponseField.forList("store_filters", "store_filters",
          mapOf("where" to mapOf("language" to mapOf("code" to mapOf("_eq" to mapOf("kind" to
          "Variable", "variableName" to "lnCode"))))), false, null), ResponseField.forList("store_coupons",
          "store_coupons", mapOf("where" to mapOf("coupon" to mapOf("date_start" to
          mapOf("_lte" to "now()"), "date_end" to mapOf("_gte" to "now()"), "status" to
          mapOf("_eq" to "true"), "language" to mapOf("code" to mapOf("_eq" to mapOf("kind" to
          "Variable", "variableName" to "lnCode"))))), "limit" to "1"), false, null),
          ResponseField.forList("stores_store_attributes", "stores_store_attributes", mapOf("where"
          to mapOf("store_attribute" to mapOf("language" to mapOf("code" to mapOf("_eq" to
          mapOf("kind" to "Variable", "variableName" to "lnCode")))))), false, null))
          
      
      /**
       * Reads the twenty fields in responseFields order. Any non-null field or list that comes
       * back null stops parsing with NullPointerException.
       */
      operator fun invoke(reader: ResponseReader):
          StoresOfStoreTypeQuery.Store = reader.run {
        val __typename = readString(responseFields[0])!!
        val id = readCustomType<Any>(responseFields[1] as ResponseField.CustomTypeField)!!
        // readList returns a nullable list of nullable items. The first !! rejects a null list and
        // map { it!! } rejects a null element, producing a non-null List<StoresMetadatum>. An
        // empty JSON array passes and yields an empty list.
        val stores_storesmetadata = readList<StoresMetadatum>(responseFields[2]) { reader ->
          reader.readObject<StoresMetadatum> { reader ->
            StoresMetadatum(reader)
          }
        }!!.map { it!! }
        
        val store_delivery_methods = readList<StoreDeliveryMethod>(responseFields[3]) { reader ->
          reader.readObject<StoreDeliveryMethod> { reader ->
            StoreDeliveryMethod(reader)
          }
        }!!.map { it!! }
        
        val street = readString(responseFields[4])
        val distance = readString(responseFields[5])
        val estimated_time = readCustomType<Any>(responseFields[6] as ResponseField.CustomTypeField)
        // ads_status and discount are plain Ints, not custom scalars, so they are read with
        // readInt and no adapter is involved.
        val ads_status = readInt(responseFields[7])!!
        val avg_preparation_time = readCustomType<Any>(responseFields[8] as ResponseField.CustomTypeField)!!
        val discount = readInt(responseFields[9])!!
        val logo = readString(responseFields[10])
        val price_type = readCustomType<Any>(responseFields[11] as ResponseField.CustomTypeField)!!
        val price_range = readCustomType<Any>(responseFields[12] as ResponseField.CustomTypeField)
        val deliveryoption = readString(responseFields[13])
        val delivery_fee = readCustomType<Any>(responseFields[14] as ResponseField.CustomTypeField)
        val ratings = readCustomType<Any>(responseFields[15] as ResponseField.CustomTypeField)!!
        val layout = readCustomType<Any>(responseFields[16] as ResponseField.CustomTypeField)!!
        // The server has already limited these filter links to lnCode, according to the argument
        // map at index 17.
        val store_filters = readList<StoreFilter>(responseFields[17]) { reader ->
          reader.readObject<StoreFilter> { reader ->
            StoreFilter(reader)
          }
        }!!.map { it!! }
        
        // store_coupons has limit 1 in its arguments, so this list holds zero or one coupon link.
        val store_coupons = readList<StoreCoupon>(responseFields[18]) { reader ->
          reader.readObject<StoreCoupon> { reader ->
            StoreCoupon(reader)
          }
        }!!.map { it!! }
        
        val stores_store_attributes = readList<StoreStoreAttribute>(responseFields[19]) { reader ->
          reader.readObject<StoreStoreAttribute> { reader ->
            StoreStoreAttribute(reader)
          }
        }!!.map { it!! }
        
        // The arguments are positional. Several share a type, such as street, distance and logo as
        // String? or the many Any values, so a misordered call still compiles.
        Store(__typename, id, stores_storesmetadata, store_delivery_methods, street, distance,
            estimated_time, ads_status, avg_preparation_time, discount, logo, price_type, price_range,
            deliveryoption, delivery_fee, ratings, layout, store_filters, store_coupons,
            stores_store_attributes)
      }
    }
  }
  
  /**
   * Top-level result. The aggregate and the page of stores come from two root fields that receive
   * identical where, limit and offset arguments, so both are filtered and paged the same way.
   */
  data class Data(
    val stores_aggregate: StoresAggregate, 
    val stores: List<Store>
  ) : Operation.Data {
    /**
     * Unlike the nested marshallers, this one overrides Operation.Data. It writes stores_aggregate
     * with no null handling because that property is non-null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(responseFields[0], stores_aggregate.marshaller())
        writer.writeList(responseFields[1], stores) { value, listItemWriter -> value?.forEach {
            listItemWriter.writeObject(it.marshaller()) } }
        
      }
    
    companion object {
      /**
       * Both entries carry the same argument map. storeType is tested with _has_key against
       * store_types, locationInfo with _st_intersects against locations, and status must equal
       * true, matching the document.
       */
      private val responseFields: Array<ResponseField> = arrayOf(ResponseField.forObject("stores_aggregate",
          "stores_aggregate", mapOf("where" to mapOf("status" to mapOf("_eq" to "true"),
          "store_types" to mapOf("_has_key" to mapOf("kind" to "Variable", "variableName" to
          "storeType")), "locations" to mapOf("_st_intersects" to mapOf("kind" to "Variable",
          "variableName" to "locationInfo"))), "limit" to mapOf("kind" to "Variable", "variableName"
          to "limit"), "offset" to mapOf("kind" to "Variable", "variableName" to "offset")), false,
          null), ResponseField.forList("stores", "stores", mapOf("where" to mapOf("status" to
          mapOf("_eq" to "true"), "store_types" to mapOf("_has_key" to mapOf("kind" to "Variable",
          "variableName" to "storeType")), "locations" to mapOf("_st_intersects" to mapOf("kind" to
          "Variable", "variableName" to "locationInfo"))), "limit" to mapOf("kind" to "Variable",
          "variableName" to "limit"), "offset" to mapOf("kind" to "Variable", "variableName" to
          "offset")), false, null))
          
      
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // stores_aggregate is required, so !! throws if the server returns null for it.
        val stores_aggregate = readObject<StoresAggregate>(responseFields[0]) { reader ->
          StoresAggregate(reader)
        }!!
        
        // Each store is parsed by Store.invoke with a reader scoped to one list element. A null
        // element fails in map { it!! }.
        val stores = readList<Store>(responseFields[1]) { reader ->
          reader.readObject<Store> { reader ->
            Store(reader)
          }
        }!!.map { it!! }
        
        Data(stores_aggregate, stores)
      }
    }
  }
  
  /**
   * autoPersistQueries and withQueryDocument choose whether the body carries the operation id, the
   * query text, or both. The shorter overloads below fix them to false and true.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  
  companion object {
    // Must match the operation name written in QUERY_DOCUMENT.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetStoresOfStoreType"
    }
    
    // ${'$'} puts a literal dollar sign into the Kotlin raw string, so GraphQL variable names are
    // not read as string templates. trimMargin strips the leading whitespace and the | from each
    // line, and minify then shrinks the whitespace before the text is sent.
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """query GetStoresOfStoreType(${'$'}storeType:String!, ${'$'}offset:Int!, ${'$'}limit:Int!, ${'$'}locationInfo:geography, ${'$'}lat:float8!, ${'$'}lng:float8!, ${'$'}lnCode:String!) {
      |  stores_aggregate(where: {status: {_eq: true}, store_types: {_has_key: ${'$'}storeType}, locations: {_st_intersects: ${'$'}locationInfo}}, limit: ${'$'}limit, offset: ${'$'}offset) {
      |    __typename
      |    aggregate {
      |      __typename
      |      count(distinct: true)
      |    }
      |  }
      |  stores(where: {status: {_eq: true}, store_types: {_has_key: ${'$'}storeType}, locations: {_st_intersects: ${'$'}locationInfo}}, limit: ${'$'}limit, offset: ${'$'}offset) {
      |    __typename
      |    id
      |    stores_storesmetadata(where: {language: {code: {_eq: ${'$'}lnCode}}}) {
      |      __typename
      |      name
      |      notice
      |    }
      |    store_delivery_methods(order_by: [{delivery_method: {sort_order: asc}}]) {
      |      __typename
      |      local_settings
      |      delivery_method {
      |        __typename
      |        global_settings
      |        mode
      |      }
      |    }
      |    street
      |    distance(args: {lat: ${'$'}lat, lng: ${'$'}lng})
      |    estimated_time(args: {lat: ${'$'}lat, lng: ${'$'}lng})
      |    ads_status
      |    avg_preparation_time
      |    discount
      |    logo
      |    price_type
      |    price_range
      |    deliveryoption
      |    delivery_fee
      |    ratings
      |    layout
      |    store_filters(where: {language: {code: {_eq: ${'$'}lnCode}}}) {
      |      __typename
      |      filter {
      |        __typename
      |        id
      |        name
      |      }
      |    }
      |    store_coupons(where: {coupon: {date_start: {_lte: "now()"}, date_end: {_gte: "now()"}, status: {_eq: true}, language: {code: {_eq: ${'$'}lnCode}}}}, limit: 1) {
      |      __typename
      |      coupon {
      |        __typename
      |        name
      |        short_text
      |      }
      |    }
      |    stores_store_attributes(where: {store_attribute: {language: {code: {_eq: ${'$'}lnCode}}}}) {
      |      __typename
      |      store_attribute {
      |        __typename
      |        name
      |        image
      |      }
      |    }
      |  }
      |}
    """.trimMargin())
  }

  /**
   * Delegates to the library parser, which builds Data through responseFieldMapper. IOException
   * comes from reading the source.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<StoresOfStoreTypeQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<StoresOfStoreTypeQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the custom scalars here (JSONB, BIGINT, NUMERIC, SMALLINT,
   * FLOAT8) get only the default handling. Pass adapters explicitly when specific Kotlin types are
   * needed.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<StoresOfStoreTypeQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<StoresOfStoreTypeQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text without the persisted-query flag, using the given adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the overload above, with ScalarTypeAdapters.DEFAULT for encoding the variables.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
