/*
 * Defines a GraphQL query for the Apollo client that fetches one store by primary key. The store
 * comes with language-filtered metadata, delivery methods, attributes and currently valid coupons,
 * plus distance, estimated time and deliverability computed server-side from the caller's latitude
 * and longitude. Outbound, the query object supplies the minified document, the operation id and a
 * variables marshaller, and OperationRequestBodyComposer turns them into a request body. Inbound,
 * SimpleOperationResponseParser drives responseFieldMapper into Data.invoke, which descends
 * through each nested type's invoke factory, reading fields by index into that type's
 * RESPONSE_FIELDS. Each marshaller walks the same arrays to write the objects back, so reader,
 * writer and field array must stay in the same order.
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
 * id, lat and lng are typed Any because they are custom scalars (bigint, float8) handed straight
 * to writeCustom, while lnCode is a plain String. As a data class, equality and hashCode come only
 * from these four constructor values: two queries with the same store, coordinates and language
 * code compare equal, and the variables property declared in the body plays no part in that.
 */
data class GetStoreInfoCouponsAndAttributesQuery(val id: Any, val lat: Any, val lng: Any, val lnCode: String): Query<GetStoreInfoCouponsAndAttributesQuery.Data, GetStoreInfoCouponsAndAttributesQuery.Data, Operation.Variables> {
  companion object {
    /**
     * operationId() returns this constant unchanged. OperationRequestBodyComposer reads it from
     * this object when composeRequestBody builds a body, so it belongs to QUERY_DOCUMENT and must
     * not drift from it.
     */
    val OPERATION_ID: String = "d53e17081743b6c14e975573036f994d89e0a543fc54d933c5c8256784b1474a"

    /**
     * Minified once when the companion is initialised. All four variables are declared non-null,
     * so every request must carry them. $lnCode filters metadata, delivery methods, attributes and
     * coupons. $lat and $lng are passed as args to distance, estimated_time and deliverable.
     * Coupons are further limited to status true with now() between date_start and date_end,
     * evaluated by the server at query time. Delivery methods come back sorted by
     * delivery_method.sort_order ascending, and that order is kept in the parsed list.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getStoreInfoCouponsAndAttributes(\$id: bigint!, \$lat: float8!, \$lng: float8!, \$lnCode: String!) {\n  stores_by_pk(id: \$id) {\n    __typename\n    id\n    stores_storesmetadata(where: {language: {code: {_eq: \$lnCode}}}) {\n      __typename\n      name\n      notice\n    }\n    store_delivery_methods(where: {language: {code: {_eq: \$lnCode}}}, order_by: [{delivery_method: {sort_order: asc}}]) {\n      __typename\n      local_settings\n      delivery_method {\n        __typename\n        global_settings\n        mode\n      }\n    }\n    street\n    distance(args: {lat: \$lat, lng: \$lng})\n    estimated_time(args: {lat: \$lat, lng: \$lng})\n    ads_status\n    avg_preparation_time\n    discount\n    logo\n    price_type\n    price_range\n    deliveryoption\n    delivery_fee\n    status\n    layout\n    deliverable(args: {lat: \$lat, lng: \$lng})\n    ratings\n    stores_store_attributes(where: {language: {code: {_eq: \$lnCode}}}) {\n      __typename\n      store_attribute {\n        __typename\n        image\n        name\n      }\n    }\n    store_coupons(where: {coupon: {status: {_eq: true}, language: {code: {_eq: \$lnCode}}, date_start: {_lte: \"now()\"}, date_end: {_gte: \"now()\"}}}) {\n      __typename\n      coupon {\n        __typename\n        description\n        id\n      }\n    }\n  }\n}")

    /**
     * Must match the operation name written in QUERY_DOCUMENT, getStoreInfoCouponsAndAttributes.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getStoreInfoCouponsAndAttributes"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must equal the $-names declared in QUERY_DOCUMENT; a misspelt key leaves the server
    // variable unbound.
    override fun valueMap(): Map<String, Any?> = mapOf(
      "id" to id,
      "lat" to lat,
      "lng" to lng,
      "lnCode" to lnCode
    )

    // The id, lat and lng values are written through writeCustom with their ColumnType. How each
    // value is encoded is decided by the ScalarTypeAdapters passed into composeRequestBody, so an
    // id held as a Long and one held as a String may serialise differently.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer ->
      writer.writeCustom("id", ColumnType.BIGINT, this@GetStoreInfoCouponsAndAttributesQuery.id)
      writer.writeCustom("lat", ColumnType.FLOAT8, this@GetStoreInfoCouponsAndAttributesQuery.lat)
      writer.writeCustom("lng", ColumnType.FLOAT8, this@GetStoreInfoCouponsAndAttributesQuery.lng)
      writer.writeString("lnCode", this@GetStoreInfoCouponsAndAttributesQuery.lnCode)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The data and wrapped-data type parameters are both Data, so no wrapping is needed and a null
   * input stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Entry point for response parsing: each call returns a fresh mapper that hands the root reader
   * to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data = Data.invoke(reader)
  }

  /**
   * Both flags are forwarded unchanged. Only this overload lets a caller choose automatic
   * persisted queries or omit the query document.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the response. stores_by_pk is null when no row has the requested id, since its field
   * is declared optional.
   */
  data class Data(
    /**
     * select single row from the table: "stores"
     */
    val stores_by_pk: Stores_by_pk?
  ) : Operation.Data {
    companion object {
      /**
       * One entry only. Its argument map binds the id argument to the $id variable, mirroring
       * stores_by_pk(id: $id) in QUERY_DOCUMENT.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "stores_by_pk",
          "stores_by_pk",
          mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")),
          true,
          null
        )
      )

      /**
       * readObject calls the lambda only for a non-null JSON object, so a missing store yields
       * Data(stores_by_pk = null) rather than an exception.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          stores_by_pk = readObject<Stores_by_pk>(RESPONSE_FIELDS[0])
            {reader -> Stores_by_pk.invoke(reader)
          }
        )
      }
    }

    // A null store passes a null marshaller, which writes the field as null.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> writer.writeObject(RESPONSE_FIELDS[0], stores_by_pk?.marshaller())
    }
  }

  /**
   * Properties typed Any hold whatever the custom scalar adapter for that column type produced.
   * The nullable properties match entries marked optional (true) in RESPONSE_FIELDS. The non-null
   * ones are enforced only by the !! checks in invoke.
   */
  data class Stores_by_pk(
    val __typename: String,
      val `id`: Any,
      val stores_storesmetadata: List<Stores_storesmetadatum>,
      val store_delivery_methods: List<Store_delivery_method>,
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
    val status: Boolean,
      val layout: Any,
    val deliverable: Boolean?,
      val ratings: Any,
      val stores_store_attributes: List<StoreStoreAttribute>,
      val store_coupons: List<StoreCoupon>
  ) {
    /**
     * Writes every property in RESPONSE_FIELDS order. Each writeCustom cast to CustomTypeField
     * holds only because those indices were built with forCustomType. For example, changing index
     * 6 to forString would make the cast at estimated_time throw ClassCastException.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeList(RESPONSE_FIELDS[2], stores_storesmetadata) {
        // The list itself is never null in this class, so the safe call only guards the writer's
        // nullable parameter. Each element is written as a nested object through its own
        // marshaller.
        value, listItemWriter -> value?.forEach{value -> listItemWriter.writeObject(value.marshaller())
      }}
      writer.writeList(RESPONSE_FIELDS[3], store_delivery_methods) {
        value, listItemWriter -> value?.forEach{value -> listItemWriter.writeObject(value.marshaller())
      }}
      writer.writeString(RESPONSE_FIELDS[4], street)
      writer.writeString(RESPONSE_FIELDS[5], distance)
      // estimated_time, price_range and delivery_fee may be null and pass straight through
      // writeCustom. id, avg_preparation_time, price_type, layout and ratings never do.
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, estimated_time)
      writer.writeInt(RESPONSE_FIELDS[7], ads_status)
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, avg_preparation_time)
      writer.writeInt(RESPONSE_FIELDS[9], discount)
      writer.writeString(RESPONSE_FIELDS[10], logo)
      writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, price_type)
      writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, price_range)
      writer.writeString(RESPONSE_FIELDS[13], deliveryoption)
      writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, delivery_fee)
      writer.writeBoolean(RESPONSE_FIELDS[15], status)
      writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, layout)
      // deliverable is nullable while status is not, mirroring their optional flags at indices 17
      // and 15.
      writer.writeBoolean(RESPONSE_FIELDS[17], deliverable)
      writer.writeCustom(RESPONSE_FIELDS[18] as ResponseField.CustomTypeField, ratings)
      writer.writeList(RESPONSE_FIELDS[19], stores_store_attributes) {
        value, listItemWriter -> value?.forEach{value -> listItemWriter.writeObject(value.marshaller())
      }}
      writer.writeList(RESPONSE_FIELDS[20], store_coupons) {
        value, listItemWriter -> value?.forEach{value -> listItemWriter.writeObject(value.marshaller())
      }}
    }

    // The string form carries the GraphQL field name, not the class name.
    override fun toString(): String = "Stores_by_pk(__typename=${__typename}, id=$id, " +
        "stores_storesmetadata=$stores_storesmetadata, store_delivery_methods=$store_delivery_methods, " +
        "street=$street, distance=$distance, estimated_time=$estimated_time, ads_status=$ads_status, " +
        "avg_preparation_time=$avg_preparation_time, discount=$discount, logo=$logo, " +
        "price_type=$price_type, price_range=$price_range, deliveryoption=$deliveryoption, " +
        "delivery_fee=$delivery_fee, status=$status, layout=$layout, deliverable=$deliverable, " +
        "ratings=$ratings, stores_store_attributes=$stores_store_attributes, store_coupons=$store_coupons)"

    companion object {
      /**
       * Every reader and marshaller in Stores_by_pk reaches these fields by fixed index, so this
       * order is part of the contract. Inserting, removing or reordering an entry means
       * renumbering every RESPONSE_FIELDS[n] below. Each argument map here must mirror the
       * arguments of the same field in QUERY_DOCUMENT.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null),
        ResponseField.forList("stores_storesmetadata", "stores_storesmetadata", mapOf(
          "where" to mapOf(
            "language" to mapOf(
              "code" to mapOf(
                "_eq" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "lnCode"
                )
              )
            )
          )
        ), false, null),
        ResponseField.forList("store_delivery_methods", "store_delivery_methods", mapOf(
          "where" to mapOf(
            "language" to mapOf(
              "code" to mapOf(
                "_eq" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "lnCode"
                )
              )
            )
          ),
          "order_by" to listOf(mapOf("delivery_method" to mapOf("sort_order" to "asc")))
        ), false, null),
        ResponseField.forString("street", "street", null, true, null),
        ResponseField.forString("distance", "distance", mapOf("args" to mapOf("lat" to mapOf(
            "kind" to "Variable",
            "variableName" to "lat"
          ),
            "lng" to mapOf(
              "kind" to "Variable",
              "variableName" to "lng"
            ))), true, null),
        ResponseField.forCustomType("estimated_time", "estimated_time", mapOf("args" to mapOf("lat" to mapOf(
            "kind" to "Variable",
            "variableName" to "lat"
          ),
            "lng" to mapOf(
              "kind" to "Variable",
              "variableName" to "lng"
            ))), true, ColumnType.NUMERIC, null),
        ResponseField.forInt("ads_status", "ads_status", null, false, null),
        ResponseField.forCustomType("avg_preparation_time", "avg_preparation_time", null,
            false, ColumnType.BIGINT, null),
        ResponseField.forInt("discount", "discount", null, false, null),
        ResponseField.forString("logo", "logo", null, true, null),
        ResponseField.forCustomType("price_type", "price_type", null, false,
            ColumnType.SMALLINT, null),
        ResponseField.forCustomType("price_range", "price_range", null, true, ColumnType.FLOAT8,
            null),
        ResponseField.forString("deliveryoption", "deliveryoption", null, true, null),
        ResponseField.forCustomType("delivery_fee", "delivery_fee", null, true,
            ColumnType.NUMERIC, null),
        ResponseField.forBoolean("status", "status", null, false, null),
        ResponseField.forCustomType("layout", "layout", null, false, ColumnType.SMALLINT, null),
        ResponseField.forBoolean("deliverable", "deliverable", mapOf("args" to
            mapOf("lat" to mapOf("kind" to "Variable", "variableName" to "lat"),
            "lng" to mapOf("kind" to "Variable", "variableName" to "lng"))), true, null),
        ResponseField.forCustomType("ratings", "ratings", null, false, ColumnType.JSONB, null),
        ResponseField.forList("stores_store_attributes", "stores_store_attributes", mapOf(
          "where" to mapOf(
            "language" to mapOf(
              "code" to mapOf(
                "_eq" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "lnCode"
                )
              )
            )
          )
        ), false, null),
        ResponseField.forList("store_coupons", "store_coupons", mapOf(
          "where" to mapOf(
            "coupon" to mapOf(
              "status" to mapOf("_eq" to "true"),
              "language" to mapOf(
                "code" to mapOf(
                  "_eq" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "lnCode"
                  )
                )
              ),
              "date_start" to mapOf("_lte" to "now()"),
              "date_end" to mapOf("_gte" to "now()")
            )
          )
        ), false, null)
      )

      /**
       * Reads fields in array order. Each !! turns a JSON null on a required field into a
       * NullPointerException that aborts the whole parse. For example, status at index 15 arriving
       * as null fails, while deliverable at index 17 arriving as null simply becomes null. For the
       * four lists, readList returns a nullable list of nullable items: !! rejects a null list,
       * and map { it!! } rejects any null element. So store_coupons arriving as [{...}, null]
       * fails rather than dropping the null.
       */
      operator fun invoke(reader: ResponseReader): Stores_by_pk = reader.run {
        Stores_by_pk(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readCustomType<Any>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField)!!,
          stores_storesmetadata = readList<Stores_storesmetadatum>(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<Stores_storesmetadatum>{ reader -> Stores_storesmetadatum.invoke(reader)
          }
          }!!.map { it!! },
          store_delivery_methods = readList<Store_delivery_method>(RESPONSE_FIELDS[3]) { reader ->
            reader.readObject<Store_delivery_method>{ reader -> Store_delivery_method.invoke(reader)
          }
          }!!.map { it!! },
          street = readString(RESPONSE_FIELDS[4]),
          distance = readString(RESPONSE_FIELDS[5]),
          estimated_time = readCustomType<Any>(RESPONSE_FIELDS[6] as
              ResponseField.CustomTypeField),
          ads_status = readInt(RESPONSE_FIELDS[7])!!,
          avg_preparation_time = readCustomType<Any>(RESPONSE_FIELDS[8] as
              ResponseField.CustomTypeField)!!,
          discount = readInt(RESPONSE_FIELDS[9])!!,
          logo = readString(RESPONSE_FIELDS[10]),
          price_type = readCustomType<Any>(RESPONSE_FIELDS[11] as
              ResponseField.CustomTypeField)!!,
          price_range = readCustomType<Any>(RESPONSE_FIELDS[12] as
              ResponseField.CustomTypeField),
          deliveryoption = readString(RESPONSE_FIELDS[13]),
          delivery_fee = readCustomType<Any>(RESPONSE_FIELDS[14] as
              ResponseField.CustomTypeField),
          status = readBoolean(RESPONSE_FIELDS[15])!!,
          layout = readCustomType<Any>(RESPONSE_FIELDS[16] as
              ResponseField.CustomTypeField)!!,
          deliverable = readBoolean(RESPONSE_FIELDS[17]),
          ratings = readCustomType<Any>(RESPONSE_FIELDS[18] as
              ResponseField.CustomTypeField)!!,
          stores_store_attributes =
              readList<StoreStoreAttribute>(RESPONSE_FIELDS[19]) { reader ->
              reader.readObject<StoreStoreAttribute>{ reader ->
                  StoreStoreAttribute.invoke(reader)
              }
          }!!.map { it!! },
          store_coupons = readList<StoreCoupon>(RESPONSE_FIELDS[20]) { reader ->
            reader.readObject<StoreCoupon>{ reader -> StoreCoupon.invoke(reader)
          }
          }!!.map { it!! }
        )
      }
    }
  }

  /**
   * One language-specific row of store metadata. The lnCode filter decides which rows appear; name
   * is required and notice may be null.
   */
  data class Stores_storesmetadatum(
    val __typename: String,
    val name: String,
    val notice: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], notice)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("notice", "notice", null, true, null)
      )

      /**
       * A null name raises NullPointerException here, which propagates up through
       * Stores_by_pk.invoke and fails the parse.
       */
      operator fun invoke(reader: ResponseReader): Stores_storesmetadatum = reader.run {
        Stores_storesmetadatum(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          name = readString(RESPONSE_FIELDS[1])!!,
          notice = readString(RESPONSE_FIELDS[2])
        )}
    }
  }

  /**
   * One delivery method entry for the store. local_settings is a JSONB value decoded by its
   * adapter, and delivery_method may be null when the relationship has no row.
   */
  data class Store_delivery_method(
    val __typename: String,
    val local_settings: Any?,
    /**
     * An object relationship
     */
    val delivery_method: Delivery_method?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, local_settings)
      // The safe call writes null for a missing delivery_method instead of invoking a marshaller.
      writer.writeObject(RESPONSE_FIELDS[2], delivery_method?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("local_settings", "local_settings", null, true,
            ColumnType.JSONB, null),
        ResponseField.forObject("delivery_method", "delivery_method", null, true, null)
      )

      /**
       * readObject runs Delivery_method.invoke only for a non-null object, so local_settings and
       * delivery_method are the nullable fields here.
       */
      operator fun invoke(reader: ResponseReader): Store_delivery_method = reader.run {
        Store_delivery_method(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          local_settings = readCustomType<Any>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField),
          delivery_method =
              readObject<Delivery_method>(RESPONSE_FIELDS[2] ) { reader -> Delivery_method
              .invoke(reader)
          }
        )
       }
    }
  }

  /**
   * Link row between the store and one attribute. The attribute itself is optional, so a list item
   * can exist with store_attribute = null.
   */
  data class StoreStoreAttribute(
    val __typename: String,
    /**
     * An object relationship
     */
    val store_attribute: StoreAttribute?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], store_attribute?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("store_attribute", "store_attribute", null, true, null)
      )

      /**
       * Only __typename is required. A null store_attribute is kept as null and is not treated as
       * an error.
       */
      operator fun invoke(reader: ResponseReader): StoreStoreAttribute = reader.run {
        StoreStoreAttribute(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          store_attribute =
              readObject<StoreAttribute>(RESPONSE_FIELDS[1] ) { reader -> StoreAttribute
              .invoke(reader)
          }
        )
       }
    }
  }

  /**
   * Shared settings of a delivery method. global_settings is JSONB like local_settings, and mode
   * is an optional string.
   */
  data class Delivery_method(
    val __typename: String,
    val global_settings: Any?,
    val mode: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, global_settings)
      writer.writeString(RESPONSE_FIELDS[2], mode)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("global_settings", "global_settings", null, true,
            ColumnType.JSONB, null),
        ResponseField.forString("mode", "mode", null, true, null)
      )

      /**
       * Only __typename is enforced; both global_settings and mode are read as nullable.
       */
      operator fun invoke(reader: ResponseReader): Delivery_method = reader.run {
        Delivery_method(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          global_settings = readCustomType<Any>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField),
          mode = readString(RESPONSE_FIELDS[2])
        )}
    }
  }

  /**
   * Attribute shown for a store. name is required while image may be null; field order here is
   * typename, image, name, and invoke reads in that same order.
   */
  data class StoreAttribute(
    val __typename: String,
    val image: String?,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], image)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * A null name throws NullPointerException, so one attribute with no name fails the whole
       * store.
       */
      operator fun invoke(reader: ResponseReader): StoreAttribute = reader.run {
        StoreAttribute(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          image = readString(RESPONSE_FIELDS[1]),
          name = readString(RESPONSE_FIELDS[2])!!
        )}
    }
  }

  /**
   * Link row to one coupon. coupon is nullable in the schema even though the server-side where
   * clause filters on coupon fields.
   */
  data class StoreCoupon(
    val __typename: String,
    /**
     * An object relationship
     */
    val coupon: Coupon?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], coupon?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("coupon", "coupon", null, true, null)
      )

      /**
       * A null coupon object is kept as null; only __typename is checked.
       */
      operator fun invoke(reader: ResponseReader): StoreCoupon = reader.run {
        StoreCoupon(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          coupon =
              readObject<Coupon>(RESPONSE_FIELDS[1] ) { reader -> Coupon.invoke(reader) }
        )
       }
    }
  }

  /**
   * Coupon id is a required BIGINT custom scalar and description is optional, so a coupon with no
   * text still parses.
   */
  data class Coupon(
    val __typename: String,
    val description: String?,
      val id: Any
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], description)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null)
      )

      /**
       * id goes through the BIGINT adapter and is then checked with !!; a null id fails the whole
       * parse.
       */
      operator fun invoke(reader: ResponseReader): Coupon = reader.run {
        Coupon(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          description = readString(RESPONSE_FIELDS[1]),
          id = readCustomType<Any>(RESPONSE_FIELDS[2] as
              ResponseField.CustomTypeField)!!
        )}
    }
  }

  /**
   * Reads the JSON response from source and maps its data through responseFieldMapper with the
   * given adapters, returning an Apollo Response. IOException covers read failures; a
   * NullPointerException from a required field also surfaces from here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetStoreInfoCouponsAndAttributesQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer so byte input takes the same path as the stream overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetStoreInfoCouponsAndAttributesQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars such as ColumnType.JSONB get only the
   * default handling.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetStoreInfoCouponsAndAttributesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetStoreInfoCouponsAndAttributesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed to no automatic persisted queries and with the full query document included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same fixed flags as above, also with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
