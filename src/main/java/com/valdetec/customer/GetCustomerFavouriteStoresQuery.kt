/*
 * Models one GraphQL query that fetches a page of a customer's favourite stores together with the
 * total count of favourites, and turns the response into typed Kotlin objects. The caller builds
 * the query with offset, limit, coordinates and a language code; those values are marshalled as
 * request variables, and the request body is built from the minified query document and the
 * operation id. A response goes through the parse overloads into the library parser, which calls
 * responseFieldMapper and so Data.invoke; each nested type's invoke then reads its own fields and
 * hands nested objects to the next type down. Every nested type keeps one RESPONSE_FIELDS array
 * that both its invoke and its marshaller index by position, so the order of the array, of the
 * reads and of the writes must stay the same.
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
 * The five constructor values are the only per-request state; equals, hashCode, toString and the
 * variables object all read them, and nothing changes them after construction.
 */
class GetCustomerFavouriteStoresQuery(
    val offset: Int,
    val limit: Int,
    val lat: Any,
    val lng: Any,
    val lnCode: String
) : Query<GetCustomerFavouriteStoresQuery.Data, GetCustomerFavouriteStoresQuery.Data, Operation.Variables> {

    /**
     * A fixed identifier returned unchanged; composeRequestBody hands the whole operation to the
     * request body composer, which can send this id when persisted queries are enabled, so it
     * belongs with QUERY_DOCUMENT and should be regenerated with it.
     */
    override fun operationId(): String = "f3b61914777aa3b35ebae4a4b8655c178551cb04d2b4e5c9948f72b13c736292"

    /**
     * Returns the minified text built once in the companion object, so every instance shares the
     * same string.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the parsed type and the type handed back to callers, so wrapping is the
     * identity and a null input stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Marked transient so Java serialization of the query leaves this anonymous object out; it
     * captures the constructor values and is built once per instance.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the five variables under the names the query document declares ($offset, $limit,
        // $lat, $lng, $lnCode); a renamed key here would no longer match the document.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("offset", offset)
            // offset and limit are written as plain Int values; no range check happens here, so a
            // negative value is passed on to the server as is.
            writer.writeInt("limit", limit)
            // lat is typed Any, so its conversion depends on the adapter registered for
            // ColumnType.FLOAT8 in the ScalarTypeAdapters given to composeRequestBody; a value
            // that adapter cannot handle fails while the body is written.
            writer.writeCustom("lat", ColumnType.FLOAT8, lat)
            // Goes through the same FLOAT8 adapter as lat, and both feed the distance and
            // estimated_time arguments in the document.
            writer.writeCustom("lng", ColumnType.FLOAT8, lng)
            // The language code is a required String in the document and is reused by four
            // filtered lists in Store, so one value selects the language for metadata, filters,
            // coupons and attributes.
            writer.writeString("lnCode", lnCode)
        }

        // Returns the raw values with no scalar adapter applied, so lat and lng appear here in
        // whatever runtime type the caller passed; the keys must stay in step with the marshaller
        // above.
        override fun valueMap(): Map<String, Any> = mapOf(
            "offset" to offset,
            "limit" to limit,
            "lat" to lat,
            "lng" to lng,
            "lnCode" to lnCode
        )
    }

    /**
     * Always returns the same object created at construction, so repeated calls give equal maps
     * and marshallers.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * The operation name object lives in the companion and is shared by every instance.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * The library parser calls this mapper with a reader positioned at the response's data object,
     * and Data.invoke then walks the whole tree of nested types.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    /**
     * Passes both flags straight to the composer: autoPersistQueries decides whether the
     * persisted-query id is sent, and withQueryDocument decides whether the full text from
     * queryDocument goes too.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * lat and lng are compared with Any equality, so a Double and a Float holding the same
     * coordinate are not equal and two such queries differ in equals and in hashCode.
     */
    override fun equals(other: Any?): Boolean = this === other || other is GetCustomerFavouriteStoresQuery &&
            (offset == other.offset) &&
            (limit == other.limit) &&
            (lat == other.lat) &&
            (lng == other.lng) &&
            (lnCode == other.lnCode)

    /**
     * Classic 31-multiplier hash over all five values in declaration order; for example offset 20
     * and limit 10 give 20*31+10 = 630 before lat is folded in, and Int overflow just wraps.
     */
    override fun hashCode(): Int =
        (((offset * 31 + limit) * 31 + lat.hashCode()) * 31 + lng.hashCode()) * 31 + lnCode.hashCode()

    /**
     * Prints every variable, including the coordinates, so logging this string exposes the
     * caller's location.
     */
    override fun toString(): String =
        "GetCustomerFavouriteStoresQuery(offset=$offset, limit=$limit, lat=$lat, lng=$lng, lnCode=$lnCode)"

    /**
     * One localized name and optional notice of a store, chosen by the lnCode filter on the
     * stores_storesmetadata field in Store.
     */
    class StoreMetadata(
        val typename: String,
        val name: String,
        val notice: String?
    ) {
        /**
         * A getter, not a stored value, so each access builds a fresh marshaller over the current
         * fields; it writes fields in the same index order that invoke reads them.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // name is non-null here because invoke rejects a missing name with !!.
                writer.writeString(RESPONSE_FIELDS[1], name)
                // notice may be null, matching the optional flag on its ResponseField, and a null
                // is written as an absent value.
                writer.writeString(RESPONSE_FIELDS[2], notice)
            }

        /**
         * Field-by-field equality, so two instances parsed from identical JSON compare equal even
         * if they are different objects.
         */
        override fun equals(other: Any?): Boolean = this === other || other is StoreMetadata &&
                (typename == other.typename) &&
                (name == other.name) &&
                (notice == other.notice)

        /**
         * A null notice contributes 0; for example typename hash h and name hash n give
         * (h*31+n)*31 when notice is null.
         */
        override fun hashCode(): Int =
            (((typename.hashCode()) * 31 + name.hashCode()) * 31 + (notice?.hashCode() ?: 0))

        /**
         * The label printed is the schema-style type name, not the Kotlin class name, so logs show
         * this text rather than StoreMetadata.
         */
        override fun toString(): String =
            "Stores_storesmetadatum(__typename=$typename, name=$name, notice=$notice)"

        /**
         * Holds the field table and the factory that builds an instance from a response reader.
         */
        companion object {
            /**
             * Each entry gives response name, field name, arguments, optional flag and conditions;
             * only notice is optional, which is why only its read lacks !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("notice", "notice", null, true, null)
            )

            /**
             * Reads the three fields in array order and builds the object; a null or missing
             * __typename or name throws NullPointerException, failing the parse of the whole
             * response.
             */
            operator fun invoke(reader: ResponseReader): StoreMetadata {
                // Every nested type reads __typename first, matching the first entry of each field
                // table.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val name = reader.readString(RESPONSE_FIELDS[1])!!
                // No !! here, so a null notice is kept as null.
                val notice = reader.readString(RESPONSE_FIELDS[2])
                // Arguments are passed positionally, so their order must match the constructor.
                return StoreMetadata(
                    __typename,
                    name,
                    notice
                )
            }
        }
    }

    /**
     * A delivery method referenced from StoreDeliveryMethod, with JSON settings and an optional
     * mode.
     */
    class DeliveryMethod(
        val typename: String,
        val globalSettings: Any?,
        val mode: String?
    ) {
        /**
         * Fresh marshaller per access; the JSON field is written through the custom-type path so
         * the registered JSONB adapter encodes it.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // The cast is needed because the array is typed as ResponseField, and writeCustom
                // takes a CustomTypeField; changing entry 1 to another kind makes this cast throw
                // ClassCastException.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, globalSettings)
                // mode is optional and may be written as null.
                writer.writeString(RESPONSE_FIELDS[2], mode)
            }

        /**
         * globalSettings is compared with Any equality, so the result depends on what type the
         * JSONB adapter produced, such as a map or a string.
         */
        override fun equals(other: Any?): Boolean = this === other || other is DeliveryMethod &&
                (typename == other.typename) &&
                (globalSettings == other.globalSettings) &&
                (mode == other.mode)

        /**
         * Both nullable fields fall back to 0, so a method with neither settings nor mode hashes
         * to typename.hashCode()*31*31.
         */
        override fun hashCode(): Int = (((typename.hashCode()) * 31 +
                (globalSettings?.hashCode() ?: 0)) * 31 + (mode?.hashCode() ?: 0))

        /**
         * Printed label uses schema field names such as global_settings rather than Kotlin names.
         */
        override fun toString(): String =
            "Delivery_method(__typename=$typename, global_settings=$globalSettings, mode=$mode)"

        /**
         * Field table and factory for DeliveryMethod.
         */
        companion object {
            /**
             * Both global_settings and mode are marked optional; only __typename is required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "global_settings", "global_settings", null, true, ColumnType.JSONB,
                    null
                ),
                ResponseField.forString("mode", "mode", null, true, null)
            )

            /**
             * Reads three fields in order; only a missing __typename makes the parse fail.
             */
            operator fun invoke(reader: ResponseReader): DeliveryMethod {
                // Non-null check, as in every nested type.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // readCustomType resolves the value through the adapter registered for
                // ColumnType.JSONB; a null JSON value stays null.
                val globalSettings = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
                // Optional string, kept as read.
                val mode = reader.readString(RESPONSE_FIELDS[2])
                // Positional construction in constructor order.
                return DeliveryMethod(
                    __typename,
                    globalSettings,
                    mode
                )
            }
        }
    }

    /**
     * Links a store to one delivery method and carries store-specific settings; it is an element
     * of Store.storeDeliveryMethods.
     */
    class StoreDeliveryMethod(
        val typename: String,
        val localSettings: Any?,
        val deliveryMethod: DeliveryMethod?
    ) {
        /**
         * Writes the nested delivery method through its own marshaller, so the output nests the
         * same way the response did.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // Same cast rule as in DeliveryMethod: entry 1 must stay a custom-type field.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, localSettings)
                // The safe call passes null when there is no delivery method, which writeObject
                // treats as a null object.
                writer.writeObject(RESPONSE_FIELDS[2], deliveryMethod?.marshaller)
            }

        /**
         * Comparison recurses into DeliveryMethod.equals through ==.
         */
        override fun equals(other: Any?): Boolean = this === other || other is StoreDeliveryMethod &&
                (typename == other.typename) &&
                (localSettings == other.localSettings) &&
                (deliveryMethod == other.deliveryMethod)

        /**
         * Nullable parts add 0, and the nested delivery method contributes its own hash.
         */
        override fun hashCode(): Int =
            (((typename.hashCode()) * 31 + (localSettings?.hashCode() ?: 0)) * 31 + (deliveryMethod?.hashCode() ?: 0))

        /**
         * Printed label uses schema names and includes the nested method's own string.
         */
        override fun toString(): String =
            "Store_delivery_method(__typename=$typename, local_settings=$localSettings, delivery_method=$deliveryMethod)"

        /**
         * Field table and factory for StoreDeliveryMethod.
         */
        companion object {
            /**
             * delivery_method is an object field marked optional, so invoke accepts a null for it.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "local_settings", "local_settings", null, true, ColumnType.JSONB,
                    null
                ),
                ResponseField.forObject("delivery_method", "delivery_method", null, true, null)
            )

            /**
             * Reads the typename, then the JSON settings, then descends into the nested object.
             */
            operator fun invoke(reader: ResponseReader): StoreDeliveryMethod {
                // A missing typename stops the parse here.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // JSONB value through the registered adapter; null is allowed.
                val localSettings = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
                // The lambda gets a reader scoped to the nested object, so DeliveryMethod.invoke
                // reads its own three fields from there; a null object skips the lambda and yields
                // null.
                val deliveryMethod = reader.readObject<DeliveryMethod>(RESPONSE_FIELDS[2]) { reader ->
                    DeliveryMethod(reader)
                }
                // Builds the link object with the possibly null nested method.
                return StoreDeliveryMethod(
                    __typename,
                    localSettings,
                    deliveryMethod
                )
            }
        }
    }

    /**
     * A named filter with a numeric id, read from the nested filter object of StoreFilter.
     */
    class Filter(
        val typename: String,
        val id: Any,
        val name: String
    ) {
        /**
         * Fresh marshaller per access, writing fields in table order.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // id is written through the SMALLINT adapter because the field table declares it
                // as a custom type.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                // name is required and always non-null here.
                writer.writeString(RESPONSE_FIELDS[2], name)
            }

        /**
         * id is compared with Any equality, so the result depends on the type the SMALLINT adapter
         * returns.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Filter &&
                (typename == other.typename) &&
                (id == other.id) &&
                (name == other.name)

        /**
         * All three fields are non-null, so no zero fallback is needed.
         */
        override fun hashCode(): Int =
            (((typename.hashCode()) * 31 + id.hashCode()) * 31 + name.hashCode())

        /**
         * Printed label matches the schema type name.
         */
        override fun toString(): String = "Filter(__typename=$typename, id=$id, name=$name)"

        /**
         * Field table and factory for Filter.
         */
        companion object {
            /**
             * All three fields are required, so every read in invoke uses !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, ColumnType.SMALLINT, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            /**
             * Throws NullPointerException if any of the three fields is null or absent.
             */
            operator fun invoke(reader: ResponseReader): Filter {
                // Typename first, as in every table.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The custom-type read runs through the SMALLINT adapter before the null check.
                val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                // Required name.
                val name = reader.readString(RESPONSE_FIELDS[2])!!
                // Positional construction.
                return Filter(
                    __typename,
                    id,
                    name
                )
            }
        }
    }

    /**
     * Wraps one optional Filter for a store; lists of these are filtered by lnCode in Store's
     * field table.
     */
    class StoreFilter(
        val typename: String,
        val filter: Filter?
    ) {
        /**
         * Fresh marshaller writing the typename and the nested filter.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // Passes null when no filter is present.
                writer.writeObject(RESPONSE_FIELDS[1], filter?.marshaller)
            }

        /**
         * Equality recurses into Filter.
         */
        override fun equals(other: Any?): Boolean = this === other || other is StoreFilter &&
                (typename == other.typename) &&
                (filter == other.filter)

        /**
         * Missing filter contributes 0 to the hash.
         */
        override fun hashCode(): Int = (((typename.hashCode()) * 31) + (filter?.hashCode() ?: 0))

        /**
         * Printed label uses the schema name.
         */
        override fun toString(): String = "Store_filter(__typename=$typename, filter=$filter)"

        /**
         * Field table and factory for StoreFilter.
         */
        companion object {
            /**
             * filter is optional, so StoreFilter instances can exist with no filter.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("filter", "filter", null, true, null)
            )

            /**
             * Reads the typename, then the nested filter if present.
             */
            operator fun invoke(reader: ResponseReader): StoreFilter {
                // Required typename.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Delegates to Filter.invoke with a reader scoped to the nested object.
                val filter = reader.readObject<Filter>(RESPONSE_FIELDS[1]) { reader -> Filter(reader) }
                // Positional construction.
                return StoreFilter(
                    __typename,
                    filter
                )
            }
        }
    }

    /**
     * A coupon's name and optional short text, read from inside StoreCoupon.
     */
    class Coupon(
        val typename: String,
        val name: String,
        val shortText: String?
    ) {
        /**
         * Fresh marshaller per access.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // Required name.
                writer.writeString(RESPONSE_FIELDS[1], name)
                // Optional short text, written as null when absent.
                writer.writeString(RESPONSE_FIELDS[2], shortText)
            }

        /**
         * Plain field-by-field comparison.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Coupon &&
                (typename == other.typename) &&
                (name == other.name) &&
                (shortText == other.shortText)

        /**
         * Null short text contributes 0.
         */
        override fun hashCode(): Int =
            (((typename.hashCode()) * 31 + name.hashCode()) * 31 + (shortText?.hashCode() ?: 0))

        /**
         * Printed label uses short_text, the schema name.
         */
        override fun toString(): String = "Coupon(__typename=$typename, name=$name, short_text=$shortText)"

        /**
         * Field table and factory for Coupon.
         */
        companion object {
            /**
             * Only short_text is optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("short_text", "short_text", null, true, null)
            )

            /**
             * Reads three fields in table order; a missing name fails the parse.
             */
            operator fun invoke(reader: ResponseReader): Coupon {
                // Required typename.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Required name.
                val name = reader.readString(RESPONSE_FIELDS[1])!!
                // Nullable read, no check.
                val shortText = reader.readString(RESPONSE_FIELDS[2])
                // Positional construction.
                return Coupon(
                    __typename,
                    name,
                    shortText
                )
            }
        }
    }

    /**
     * Wraps one optional Coupon; the query filters these by date, status and language and asks for
     * at most one per store.
     */
    class StoreCoupon(
        val typename: String,
        val coupon: Coupon?
    ) {
        /**
         * Fresh marshaller writing the typename and the nested coupon.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // Null coupon is written as a null object.
                writer.writeObject(RESPONSE_FIELDS[1], coupon?.marshaller)
            }

        /**
         * Equality recurses into Coupon.
         */
        override fun equals(other: Any?): Boolean = this === other || other is StoreCoupon &&
                (typename == other.typename) &&
                (coupon == other.coupon)

        /**
         * Missing coupon adds 0.
         */
        override fun hashCode(): Int = (((typename.hashCode()) * 31) + (coupon?.hashCode() ?: 0))

        /**
         * Printed label uses the schema name.
         */
        override fun toString(): String = "Store_coupon(__typename=$typename, coupon=$coupon)"

        /**
         * Field table and factory for StoreCoupon.
         */
        companion object {
            /**
             * coupon is optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("coupon", "coupon", null, true, null)
            )

            /**
             * Reads the typename, then the nested coupon if present.
             */
            operator fun invoke(reader: ResponseReader): StoreCoupon {
                // Required typename.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Delegates to Coupon.invoke for the nested object.
                val coupon = reader.readObject<Coupon>(RESPONSE_FIELDS[1]) { reader -> Coupon(reader) }
                // Positional construction.
                return StoreCoupon(
                    __typename,
                    coupon
                )
            }
        }
    }

    /**
     * A store attribute with a name and an optional image string, read from inside
     * StoresStoreAttribute.
     */
    class StoreAttribute(
        val typename: String,
        val image: String?,
        val name: String
    ) {
        /**
         * Fresh marshaller per access; note image comes before name in this type's table.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // Optional image.
                writer.writeString(RESPONSE_FIELDS[1], image)
                // Required name.
                writer.writeString(RESPONSE_FIELDS[2], name)
            }

        /**
         * Field-by-field comparison.
         */
        override fun equals(other: Any?): Boolean = this === other || other is StoreAttribute &&
                (typename == other.typename) &&
                (image == other.image) &&
                (name == other.name)

        /**
         * Null image adds 0 in the middle position of the hash.
         */
        override fun hashCode(): Int =
            (((typename.hashCode()) * 31 + (image?.hashCode() ?: 0)) * 31 + name.hashCode())

        /**
         * Printed label uses the schema name.
         */
        override fun toString(): String = "Store_attribute(__typename=$typename, image=$image, name=$name)"

        /**
         * Field table and factory for StoreAttribute.
         */
        companion object {
            /**
             * Index 1 is image and index 2 is name, unlike StoreMetadata and Coupon where name is
             * at index 1.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("image", "image", null, true, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            /**
             * Reads image before name to match the table order.
             */
            operator fun invoke(reader: ResponseReader): StoreAttribute {
                // Required typename.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Nullable read.
                val image = reader.readString(RESPONSE_FIELDS[1])
                // Required name; a null here fails the parse.
                val name = reader.readString(RESPONSE_FIELDS[2])!!
                // Positional construction.
                return StoreAttribute(
                    __typename,
                    image,
                    name
                )
            }
        }
    }

    /**
     * Wraps one optional StoreAttribute; the list in Store is filtered by lnCode on the
     * attribute's language.
     */
    class StoresStoreAttribute(
        val typename: String,
        val storeAttribute: StoreAttribute?
    ) {
        /**
         * Fresh marshaller writing the typename and the nested attribute.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // Null attribute is written as a null object.
                writer.writeObject(RESPONSE_FIELDS[1], storeAttribute?.marshaller)
            }

        /**
         * Equality recurses into StoreAttribute.
         */
        override fun equals(other: Any?): Boolean = this === other || other is StoresStoreAttribute &&
                (typename == other.typename) &&
                (storeAttribute == other.storeAttribute)

        /**
         * Missing attribute adds 0.
         */
        override fun hashCode(): Int = (((typename.hashCode()) * 31) + (storeAttribute?.hashCode() ?: 0))

        /**
         * Printed label uses the schema name.
         */
        override fun toString(): String =
            "Stores_store_attribute(__typename=$typename, store_attribute=$storeAttribute)"

        /**
         * Field table and factory for StoresStoreAttribute.
         */
        companion object {
            /**
             * store_attribute is optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("store_attribute", "store_attribute", null, true, null)
            )

            /**
             * Reads the typename, then the nested attribute if present.
             */
            operator fun invoke(reader: ResponseReader): StoresStoreAttribute {
                // Required typename.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Delegates to StoreAttribute.invoke with a scoped reader.
                val storeAttribute = reader.readObject<StoreAttribute>(RESPONSE_FIELDS[1]) { reader ->
                    StoreAttribute(reader)
                }
                // Positional construction.
                return StoresStoreAttribute(
                    __typename,
                    storeAttribute
                )
            }
        }
    }

    /**
     * The store row for one favourite: twenty fields, five of them lists of the wrapper types
     * above, and several custom scalars typed Any whose runtime type comes from the registered
     * adapters.
     */
    class Store(
        val typename: String,
        val id: Any,
        val storesStoresmetadata: List<StoreMetadata>,
        val storeDeliveryMethods: List<StoreDeliveryMethod>,
        val street: String?,
        val distance: String?,
        val estimatedTime: Any?,
        val adsStatus: Int,
        val avgPreparationTime: Any,
        val discount: Int,
        val logo: String?,
        val priceType: Any,
        val priceRange: Any?,
        val deliveryOption: String?,
        val deliveryFee: Any?,
        val ratings: Any,
        val layout: Any,
        val storeFilters: List<StoreFilter>,
        val storeCoupons: List<StoreCoupon>,
        val storesStoreAttributes: List<StoresStoreAttribute>
    ) {
        /**
         * Writes all twenty fields by index 0 to 19; each list is written item by item through
         * that item's own marshaller.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // id goes through the BIGINT adapter.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                // The lambda receives the list and a writer for its items, and writes each element
                // as an object.
                writer.writeList(RESPONSE_FIELDS[2], storesStoresmetadata) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller)
                    }
                }
                // Delivery methods are written in the order held, which is the order the server
                // returned under the sort_order argument.
                writer.writeList(RESPONSE_FIELDS[3], storeDeliveryMethods) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller)
                    }
                }
                // Optional street.
                writer.writeString(RESPONSE_FIELDS[4], street)
                // distance is a plain string field even though it is computed from lat and lng
                // arguments.
                writer.writeString(RESPONSE_FIELDS[5], distance)
                // Optional estimated_time goes through the NUMERIC adapter.
                writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, estimatedTime)
                // adsStatus is a required Int.
                writer.writeInt(RESPONSE_FIELDS[7], adsStatus)
                // Required, through the BIGINT adapter.
                writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, avgPreparationTime)
                // Required Int.
                writer.writeInt(RESPONSE_FIELDS[9], discount)
                // Optional logo string.
                writer.writeString(RESPONSE_FIELDS[10], logo)
                // Required, through the SMALLINT adapter.
                writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, priceType)
                // Optional, through the FLOAT8 adapter.
                writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, priceRange)
                // Optional string named deliveryoption in the schema.
                writer.writeString(RESPONSE_FIELDS[13], deliveryOption)
                // Optional, through the NUMERIC adapter.
                writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, deliveryFee)
                // Required, through the JSONB adapter.
                writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, ratings)
                // Required, through the SMALLINT adapter.
                writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, layout)
                // Filters written item by item.
                writer.writeList(RESPONSE_FIELDS[17], storeFilters) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller)
                    }
                }
                // Coupons written item by item; the query asks for at most one.
                writer.writeList(RESPONSE_FIELDS[18], storeCoupons) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller)
                    }
                }
                // Attributes written item by item.
                writer.writeList(RESPONSE_FIELDS[19], storesStoreAttributes) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller)
                    }
                }
            }

        /**
         * Compares all twenty fields; lists compare element by element through each element's
         * equals, so two stores are equal only if every nested object is.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Store &&
                (typename == other.typename) &&
                (id == other.id) &&
                (storesStoresmetadata == other.storesStoresmetadata) &&
                (storeDeliveryMethods == other.storeDeliveryMethods) &&
                (street == other.street) &&
                (distance == other.distance) &&
                (estimatedTime == other.estimatedTime) &&
                (adsStatus == other.adsStatus) &&
                (avgPreparationTime == other.avgPreparationTime) &&
                (discount == other.discount) &&
                (logo == other.logo) &&
                (priceType == other.priceType) &&
                (priceRange == other.priceRange) &&
                (deliveryOption == other.deliveryOption) &&
                (deliveryFee == other.deliveryFee) &&
                (ratings == other.ratings) &&
                (layout == other.layout) &&
                (storeFilters == other.storeFilters) &&
                (storeCoupons == other.storeCoupons) &&
                (storesStoreAttributes == other.storesStoreAttributes)

        /**
         * Folds the twenty fields left to right with the 31 multiplier; nullable fields add 0,
         * adsStatus and discount are added as raw Int values, and overflow wraps.
         */
        override fun hashCode(): Int =
            ((((((((((((((((((typename.hashCode() * 31 + id.hashCode()) * 31 +
                    storesStoresmetadata.hashCode()) * 31 + storeDeliveryMethods.hashCode()) * 31 +
                    (street?.hashCode() ?: 0)) * 31 + (distance?.hashCode() ?: 0)) * 31 +
                    (estimatedTime?.hashCode() ?: 0)) * 31 + adsStatus) * 31 + avgPreparationTime.hashCode()) * 31 +
                    discount) * 31 + (logo?.hashCode() ?: 0)) * 31 + priceType.hashCode()) * 31 +
                    (priceRange?.hashCode() ?: 0)) * 31 + (deliveryOption?.hashCode() ?: 0)) * 31 +
                    (deliveryFee?.hashCode() ?: 0)) * 31 + ratings.hashCode()) * 31 + layout.hashCode()) * 31 +
                    storeFilters.hashCode()) * 31 + storeCoupons.hashCode()) * 31 + storesStoreAttributes.hashCode()

        /**
         * Uses schema field names such as avg_preparation_time, and prints every nested list in
         * full, so the string can grow large.
         */
        override fun toString(): String = "Store(__typename=$typename, id=$id, " +
                "stores_storesmetadata=$storesStoresmetadata, " +
                "store_delivery_methods=$storeDeliveryMethods, " +
                "street=$street, " +
                "distance=$distance, " +
                "estimated_time=$estimatedTime, " +
                "ads_status=$adsStatus, " +
                "avg_preparation_time=$avgPreparationTime, " +
                "discount=$discount, " +
                "logo=$logo, " +
                "price_type=$priceType, " +
                "price_range=$priceRange, " +
                "deliveryoption=$deliveryOption, " +
                "delivery_fee=$deliveryFee, " +
                "ratings=$ratings, " +
                "layout=$layout, " +
                "store_filters=$storeFilters, " +
                "store_coupons=$storeCoupons, " +
                "stores_store_attributes=$storesStoreAttributes)"

        /**
         * Field table and factory for Store.
         */
        companion object {
            /**
             * Twenty entries whose index order invoke and the marshaller both rely on; the
             * argument maps copy the arguments in QUERY_DOCUMENT, with kind Variable entries
             * naming the operation variable that fills them, so a change to either side must be
             * made on both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null),
                ResponseField.forList(
                    "stores_storesmetadata", "stores_storesmetadata", mapOf<String, Any>(
                        "where" to mapOf<String, Any>(
                            "language" to mapOf<String,
                                    Any>(
                                "code" to mapOf<String, Any>(
                                    "_eq" to mapOf<String, Any>(
                                        "kind" to "Variable",
                                        "variableName" to "lnCode"
                                    )
                                )
                            )
                        )
                    ), false, null
                ),
                ResponseField.forList("store_delivery_methods", "store_delivery_methods", mapOf<String,
                        Any>("order_by" to listOf<Any>(mapOf<String, Any>("delivery_method" to mapOf<String, Any>("sort_order" to "asc")))),
                    false, null),
                ResponseField.forString("street", "street", null, true, null),
                ResponseField.forString(
                    "distance", "distance", mapOf<String, Any>("args" to
                            mapOf<String, Any>("lat" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lat"),
                                "lng" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lng"))),
                    true, null
                ),
                ResponseField.forCustomType(
                    "estimated_time", "estimated_time", mapOf<String, Any>("args" to mapOf<String,
                            Any>("lat" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lat"), "lng" to mapOf<String,
                            Any>("kind" to "Variable", "variableName" to "lng"))), true, ColumnType.NUMERIC,
                    null
                ),
                ResponseField.forInt("ads_status", "ads_status", null, false, null),
                ResponseField.forCustomType("avg_preparation_time", "avg_preparation_time", null, false, ColumnType.BIGINT, null),
                ResponseField.forInt("discount", "discount", null, false, null),
                ResponseField.forString("logo", "logo", null, true, null),
                ResponseField.forCustomType("price_type", "price_type", null, false, ColumnType.SMALLINT, null),
                ResponseField.forCustomType("price_range", "price_range", null, true, ColumnType.FLOAT8, null),
                ResponseField.forString("deliveryoption", "deliveryoption", null, true, null),
                ResponseField.forCustomType("delivery_fee", "delivery_fee", null, true, ColumnType.NUMERIC, null),
                ResponseField.forCustomType("ratings", "ratings", null, false, ColumnType.JSONB, null),
                ResponseField.forCustomType("layout", "layout", null, false, ColumnType.SMALLINT, null),
                ResponseField.forList(
                    "store_filters", "store_filters", mapOf<String, Any>(
                        "where" to mapOf<String, Any>(
                            "language" to mapOf<String,
                                    Any>(
                                "code" to mapOf<String, Any>(
                                    "_eq" to mapOf<String, Any>(
                                        "kind" to "Variable",
                                        "variableName" to "lnCode"
                                    )
                                )
                            )
                        )
                    ), false, null
                ),
                ResponseField.forList(
                    "store_coupons", "store_coupons", mapOf<String, Any>(
                        "where" to mapOf<String, Any>(
                            "coupon" to mapOf<String, Any>(
                                "date_start" to mapOf<String, Any>("_lte" to "now()"),
                                "date_end" to mapOf<String, Any>("_gte" to "now()"),
                                "status" to mapOf<String, Any>("_eq" to "true"),
                                "language" to mapOf<String, Any>(
                                    "code" to mapOf<String, Any>(
                                        "_eq" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "lnCode"
                                        )
                                    )
                                )
                            )
                        ),
                        "limit" to "1"
                    ), false, null
                ),
                ResponseField.forList(
                    "stores_store_attributes", "stores_store_attributes", mapOf<String,
                            Any>("where" to mapOf<String, Any>(
                        "store_attribute" to mapOf<String, Any>("language" to mapOf<String,
                                Any>("code" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lnCode")))))),
                    false, null)
            )

            /**
             * Reads the twenty fields in table order; each nested list and object uses its own
             * scoped reader, and the repeated parameter name reader refers to a different reader
             * in each lambda.
             */
            operator fun invoke(reader: ResponseReader): Store {
                // Required typename.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Required id, converted by the BIGINT adapter.
                val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                // The outer lambda gets a list item reader, and readObject on it gives an object
                // reader for StoreMetadata.invoke; the list and each element must be non-null, so
                // a null list or element throws NullPointerException, while an empty list gives an
                // empty List.
                val storesStoresmetadata = reader.readList<StoreMetadata>(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject<StoreMetadata> { reader ->
                        StoreMetadata(
                            reader
                        )
                    }
                }!!.map { it!! }
                // Same list pattern as the metadata list, here for delivery method links.
                val storeDeliveryMethods = reader.readList<StoreDeliveryMethod>(RESPONSE_FIELDS[3]) { reader ->
                    reader.readObject<StoreDeliveryMethod> { reader ->
                        StoreDeliveryMethod(
                            reader
                        )
                    }
                }!!.map { it!! }
                // Optional street, kept as null if absent.
                val street = reader.readString(RESPONSE_FIELDS[4])
                // Optional computed distance.
                val distance = reader.readString(RESPONSE_FIELDS[5])
                // Optional NUMERIC value.
                val estimatedTime = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
                // Required Int; null fails the parse.
                val adsStatus = reader.readInt(RESPONSE_FIELDS[7])!!
                // Required BIGINT value.
                val avgPreparationTime = reader.readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)!!
                // Required Int.
                val discount = reader.readInt(RESPONSE_FIELDS[9])!!
                // Optional logo.
                val logo = reader.readString(RESPONSE_FIELDS[10])
                // Required SMALLINT value.
                val priceType = reader.readCustomType<Any>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)!!
                // Optional FLOAT8 value.
                val priceRange = reader.readCustomType<Any>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)
                // Optional string.
                val deliveryOption = reader.readString(RESPONSE_FIELDS[13])
                // Optional NUMERIC value.
                val deliveryFee = reader.readCustomType<Any>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)
                // Required JSONB value.
                val ratings = reader.readCustomType<Any>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)!!
                // Required SMALLINT value.
                val layout = reader.readCustomType<Any>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)!!
                // Same non-null list pattern for filters.
                val storeFilters = reader.readList<StoreFilter>(RESPONSE_FIELDS[17]) { reader ->
                    reader.readObject<StoreFilter> { reader ->
                        StoreFilter(
                            reader
                        )
                    }
                }!!.map { it!! }
                // Same non-null list pattern for coupons.
                val storeCoupons = reader.readList<StoreCoupon>(RESPONSE_FIELDS[18]) { reader ->
                    reader.readObject<StoreCoupon> { reader ->
                        StoreCoupon(
                            reader
                        )
                    }
                }!!.map { it!! }
                // Same non-null list pattern for attributes.
                val storesStoreAttributes = reader.readList<StoresStoreAttribute>(RESPONSE_FIELDS[19]) { reader ->
                    reader.readObject<StoresStoreAttribute> { reader ->
                        StoresStoreAttribute(
                            reader
                        )
                    }
                }!!.map { it!! }
                // Positional construction in constructor order; swapping two Any-typed arguments
                // would still compile, so the order must be checked by eye.
                return Store(
                    __typename,
                    id,
                    storesStoresmetadata,
                    storeDeliveryMethods,
                    street,
                    distance,
                    estimatedTime,
                    adsStatus,
                    avgPreparationTime,
                    discount,
                    logo,
                    priceType,
                    priceRange,
                    deliveryOption,
                    deliveryFee,
                    ratings,
                    layout,
                    storeFilters,
                    storeCoupons,
                    storesStoreAttributes
                )
            }
        }
    }

    /**
     * One favourite entry: its own Int id, a creation timestamp and the required store it points
     * to; these form Data.customerFavouriteStores.
     */
    class CustomerFavouriteStore(
        val typename: String,
        val id: Int,
        val createdAt: Any,
        val store: Store
    ) {
        /**
         * Fresh marshaller per access; the store is written through Store's marshaller without a
         * null check since store is non-null.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // Required Int id.
                writer.writeInt(RESPONSE_FIELDS[1], id)
                // created_at goes through the TIMESTAMPTZ adapter.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, createdAt)
                // The nested store is required, so no safe call is needed.
                writer.writeObject(RESPONSE_FIELDS[3], store.marshaller)
            }

        /**
         * Equality recurses into the whole Store tree.
         */
        override fun equals(other: Any?): Boolean = this === other || other is CustomerFavouriteStore &&
                (typename == other.typename) &&
                (id == other.id) &&
                (createdAt == other.createdAt) &&
                (store == other.store)

        /**
         * No nullable parts, so every field contributes its own hash.
         */
        override fun hashCode(): Int =
            (((((typename.hashCode()) * 31 + id.hashCode()) * 31 + createdAt.hashCode()) * 31 + store.hashCode()))

        /**
         * Printed label uses schema names and includes the full store string.
         */
        override fun toString(): String =
            "Customer_favourite_store(__typename=$typename, id=$id, created_at=$createdAt, store=$store)"

        /**
         * Field table and factory for CustomerFavouriteStore.
         */
        companion object {
            /**
             * All four fields are required, including the nested store object.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forCustomType("created_at", "created_at", null, false, ColumnType.TIMESTAMPTZ, null),
                ResponseField.forObject("store", "store", null, false, null)
            )

            /**
             * Reads four fields in table order; any null among them fails the parse.
             */
            operator fun invoke(reader: ResponseReader): CustomerFavouriteStore {
                // Required typename.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Required Int id.
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                // Required timestamp through the TIMESTAMPTZ adapter.
                val createdAt = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                // Reads the nested store with a scoped reader, then rejects a null store with !!.
                val store = reader.readObject<Store>(RESPONSE_FIELDS[3]) { reader -> Store(reader) }!!
                // Positional construction.
                return CustomerFavouriteStore(
                    __typename,
                    id,
                    createdAt,
                    store
                )
            }
        }
    }

    /**
     * Holds the aggregate count; count may be null.
     */
    class Aggregate(
        val typename: String,
        val count: Int?
    ) {
        /**
         * Fresh marshaller per access.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // A null count is written as null.
                writer.writeInt(RESPONSE_FIELDS[1], count)
            }

        /**
         * Compares typename and count; a null count equals only a null count.
         */
        override fun equals(other: Any?): Boolean =
            this === other || other is Aggregate && (typename == other.typename) && (count == other.count)

        /**
         * Null count adds 0.
         */
        override fun hashCode(): Int = (((typename.hashCode()) * 31) + (count?.hashCode() ?: 0))

        /**
         * Printed label matches the schema type name.
         */
        override fun toString(): String = "Aggregate(__typename=$typename, count=$count)"

        /**
         * Field table and factory for Aggregate.
         */
        companion object {
            /**
             * count is optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("count", "count", null, true, null)
            )

            /**
             * Reads the typename, then the optional count.
             */
            operator fun invoke(reader: ResponseReader): Aggregate {
                // Required typename.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Nullable Int read.
                val count = reader.readInt(RESPONSE_FIELDS[1])
                // Positional construction.
                return Aggregate(
                    __typename,
                    count
                )
            }
        }
    }

    /**
     * The aggregate wrapper for all favourites of the customer; the query applies no limit or
     * offset to it, so its count does not depend on the page requested.
     */
    class CustomerFavouriteStoresAggregate(
        val typename: String,
        val aggregate: Aggregate?
    ) {
        /**
         * Fresh marshaller writing the typename and the nested aggregate.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // Null aggregate is written as a null object.
                writer.writeObject(RESPONSE_FIELDS[1], aggregate?.marshaller)
            }

        /**
         * Equality recurses into Aggregate.
         */
        override fun equals(other: Any?): Boolean =
            this === other || other is CustomerFavouriteStoresAggregate && (typename == other.typename) &&
                    (aggregate == other.aggregate)

        /**
         * Missing aggregate adds 0.
         */
        override fun hashCode(): Int = (((typename.hashCode()) * 31) + (aggregate?.hashCode() ?: 0))

        /**
         * Printed label uses the schema name.
         */
        override fun toString(): String =
            "Customer_favourite_stores_aggregate(__typename=$typename, aggregate=$aggregate)"

        /**
         * Field table and factory for the aggregate wrapper.
         */
        companion object {
            /**
             * aggregate is optional, so a wrapper may carry no count at all.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("aggregate", "aggregate", null, true, null)
            )

            /**
             * Reads the typename, then the nested aggregate if present.
             */
            operator fun invoke(reader: ResponseReader): CustomerFavouriteStoresAggregate {
                // Required typename.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Delegates to Aggregate.invoke with a scoped reader.
                val aggregate = reader.readObject<Aggregate>(RESPONSE_FIELDS[1]) { reader ->
                    Aggregate(
                        reader
                    )
                }
                // Positional construction.
                return CustomerFavouriteStoresAggregate(
                    __typename,
                    aggregate
                )
            }
        }
    }

    /**
     * Root of a parsed response: the requested page of favourites plus the aggregate wrapper, both
     * required.
     */
    class Data(
        val customerFavouriteStores: List<CustomerFavouriteStore>,
        val customerFavouriteStoresAggregate: CustomerFavouriteStoresAggregate
    ) : Operation.Data {

        /**
         * Unlike the nested types this is a function, so each call builds a new marshaller writing
         * the list and then the aggregate object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(RESPONSE_FIELDS[0], customerFavouriteStores) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller)
                }
            }
            // The aggregate wrapper is non-null, so its marshaller is written directly.
            writer.writeObject(RESPONSE_FIELDS[1], customerFavouriteStoresAggregate.marshaller)
        }

        /**
         * Two Data objects are equal only if both full trees match.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Data &&
                (customerFavouriteStores == other.customerFavouriteStores) &&
                (customerFavouriteStoresAggregate == other.customerFavouriteStoresAggregate)

        /**
         * Hash of the list folded with the aggregate's hash.
         */
        override fun hashCode(): Int =
            ((customerFavouriteStores.hashCode()) * 31 + customerFavouriteStoresAggregate.hashCode())

        /**
         * Prints the whole tree, including every store, so the string can be very long.
         */
        override fun toString(): String = "Data(customer_favourite_stores=$customerFavouriteStores, " +
                "customer_favourite_stores_aggregate=$customerFavouriteStoresAggregate)"

        /**
         * Field table and factory for the root object.
         */
        companion object {
            /**
             * The list entry carries limit and offset as variable references, matching the
             * arguments in QUERY_DOCUMENT; the aggregate entry has no arguments.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "customer_favourite_stores", "customer_favourite_stores", mapOf<String,
                            Any>(
                        "limit" to mapOf<String, Any>("kind" to "Variable", "variableName" to "limit"),
                        "offset" to mapOf<String, Any>("kind" to "Variable", "variableName" to "offset")
                    ), false, null
                ),
                ResponseField.forObject(
                    "customer_favourite_stores_aggregate",
                    "customer_favourite_stores_aggregate", null, false, null
                )
            )

            /**
             * Entry point called through responseFieldMapper; reads the list first, then the
             * aggregate.
             */
            operator fun invoke(reader: ResponseReader): Data {
                // Both the list and each element must be non-null; an empty page gives an empty
                // List, while a null element throws NullPointerException.
                val customerFavouriteStores = reader.readList<CustomerFavouriteStore>(RESPONSE_FIELDS[0]) { reader ->
                    reader.readObject<CustomerFavouriteStore> { reader -> CustomerFavouriteStore(reader) }
                }!!.map { it!! }
                // Reads the aggregate wrapper with a scoped reader and fails with
                // NullPointerException if it is null.
                val customerFavouriteStoresAggregate =
                    reader.readObject<CustomerFavouriteStoresAggregate>(RESPONSE_FIELDS[1]) { reader ->
                        CustomerFavouriteStoresAggregate(reader)
                    }!!
                // Positional construction of the root.
                return Data(
                    customerFavouriteStores,
                    customerFavouriteStoresAggregate
                )
            }
        }
    }

    /**
     * Shared constants for every instance of the query.
     */
    companion object {
        /**
         * Anonymous implementation whose only job is to return the operation name.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            // Must match the name after the query keyword in QUERY_DOCUMENT.
            override fun name(): String = "getCustomerFavouriteStores"
        }

        // Sent to the server in minified form.
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query getCustomerFavouriteStores(\$offset:Int!, \$limit:Int!, \$lat:float8!, " +
                "\$lng:float8!, \$lnCode:String!) {\n  customer_favourite_stores(limit: \$limit, offset: " +
                "\$offset) {\n    __typename\n    id\n    created_at\n    store {\n      __typename\n      " +
                "id\n      stores_storesmetadata(where: {language: {code: {_eq: \$lnCode}}}) {\n        " +
                "__typename\n        name\n        notice\n      }\n      store_delivery_methods(order_by: " +
                "[{delivery_method: {sort_order: asc}}]) {\n        __typename\n        local_settings\n   " +
                "     delivery_method {\n          __typename\n          global_settings\n          mode\n   " +
                "     }\n      }\n      street\n      distance(args: {lat: \$lat, lng: \$lng})\n      " +
                "estimated_time(args: {lat: \$lat, lng: \$lng})\n      ads_status\n      " +
                "avg_preparation_time\n      discount\n      logo\n      price_type\n      " +
                "price_range\n      deliveryoption\n      delivery_fee\n      ratings\n      layout\n     " +
                " store_filters(where: {language: {code: {_eq: \$lnCode}}}) {\n        __typename\n       " +
                " filter {\n          __typename\n          id\n          name\n        }\n      }\n      " +
                "store_coupons(where: {coupon: {date_start: {_lte: \"now()\"}, date_end: {_gte: \"now()\"}," +
                " status: {_eq: true}, language: {code: {_eq: \$lnCode}}}}, limit: 1) {\n        " +
                "__typename\n        coupon {\n          __typename\n          name\n          short_text\n    " +
                "    }\n      }\n      stores_store_attributes(where: {store_attribute: {language: {code:" +
                " {_eq: \$lnCode}}}}) {\n        __typename\n        store_attribute {\n          " +
                "__typename\n          image\n          name\n        }\n      }\n    }\n  }\n  " +
                "customer_favourite_stores_aggregate {\n    __typename\n    aggregate {\n      " +
                "__typename\n      count\n    }\n  }\n}"
        )
    }

  /**
   * Main parse path: the library parser reads the JSON from the source and uses
   * responseFieldMapper with the given adapters to build Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCustomerFavouriteStoresQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer, which is a BufferedSource, and delegates to the overload
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCustomerFavouriteStoresQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no adapters beyond the defaults are registered for the
   * ColumnType scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetCustomerFavouriteStoresQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Same default-adapter path for a ByteString.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetCustomerFavouriteStoresQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed flags: persisted-query ids are not sent and the full query document always is.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same fixed flags with the default adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
