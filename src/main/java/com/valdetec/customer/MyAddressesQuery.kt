/*
 * Defines the Apollo GraphQL query that fetches every address ordered by updated_at descending,
 * each with a deliverable flag computed for one store. The storeId constructor value becomes the
 * query variables, and composeRequestBody serializes them with the document. The parse overloads
 * hand the response to SimpleOperationResponseParser, which calls responseFieldMapper and from
 * there Data.invoke, Address2.invoke and AddressCity.invoke in nesting order. Each model also has
 * a marshaller that writes its fields back out. Readers and marshallers look up fields by position
 * in their own RESPONSE_FIELDS arrays, so the array order, the reads and the writes must stay
 * aligned.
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
 * storeId is typed Any because it is sent as the custom scalar ColumnType.BIGINT, so its encoding
 * comes from whatever ScalarTypeAdapters the caller supplies. As a data class, equality and
 * hashCode use only storeId.
 */
public data class MyAddressesQuery(
  public val storeId: Any
) : Query<MyAddressesQuery.Data, MyAddressesQuery.Data, Operation.Variables> {
  /**
   * The anonymous Variables object captures storeId and is excluded from Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call; the "storeId" key has to match the $storeId variable declared
    // in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("storeId", storeId)
    }

    // Writes storeId as a BIGINT custom scalar under the same name that the deliverable field
    // arguments refer to through variableName.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("storeId", ColumnType.BIGINT, storeId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this with the reader positioned at the response's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The two flags are passed through unchanged; the no-flag overloads at the end fix them to false
   * and true.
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
   * Both the list and its elements are non-null, which Data.invoke enforces while reading.
   */
  public data class Data(
    public val address: List<Address2>
  ) : Operation.Data {
    // Each Address2 is written as a nested object through its own marshaller, under the same field
    // and arguments used for reading.
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.address) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    public companion object {
      /**
       * The field arguments repeat the document's order_by: [{updated_at: desc}], so the field
       * description matches the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("address", "address", mapOf<String, Any>( 
            "order_by" to listOf<Map<String, Any>>( 
              mapOf<String, Any>( 
                "updated_at" to "desc"
              )
            )
          ), false, null)
        )

      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! makes a null or missing address list throw NullPointerException rather than
        // produce an empty Data.
        val address = readList<Address2>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<Address2> { reader ->
            Address2.invoke(reader)
          }
        }!!

        // The !! on each element also turns any null list entry into a NullPointerException.
        Data(
          address = address.map { it!! }
        )
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "03019eb5110c306a75efa50e073a3e54afef6675b1759b97a72bcd61bfa5e1e9"

    /**
     * ${'$'} inserts a literal dollar sign so Kotlin does not treat $storeId as string
     * interpolation; the text is minified once, when the companion initializes.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query MyAddresses(${'$'}storeId:bigint!) {\n" +
        "  address(order_by: [{updated_at: desc}]) {\n" +
        "    __typename\n" +
        "    address_type\n" +
        "    default_address\n" +
        "    id\n" +
        "    landmark\n" +
        "    location\n" +
        "    unit\n" +
        "    zip\n" +
        "    address_city {\n" +
        "      __typename\n" +
        "      name\n" +
        "    }\n" +
        "    customer_id\n" +
        "    full_address\n" +
        "    deliverable(args: {store_id: ${'$'}storeId})\n" +
        "  }\n" +
        "}"
    )

    /**
     * The name matches the operation name in the query text.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "MyAddresses"
    }
  }

  public data class AddressCity(
    public val __typename: String,
    public val name: String
  ) {
    /**
     * Writes index 0 then index 1, in the same order that invoke reads them.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AddressCity.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AddressCity.name)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
        )

      /**
       * Both fields are required, so a null __typename or name throws NullPointerException.
       */
      public operator fun invoke(reader: ResponseReader): AddressCity = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!

        AddressCity(
          __typename = __typename,
          name = name
        )
      }
    }
  }

  /**
   * A property is nullable exactly when its RESPONSE_FIELDS entry passes true as the optional
   * flag; id and location are custom scalars, so they stay as Any.
   */
  public data class Address2(
    public val __typename: String,
    public val address_type: String?,
    public val default_address: Boolean,
    public val id: Any,
    public val landmark: String?,
    public val location: Any?,
    public val unit: String?,
    public val zip: String?,
    public val address_city: AddressCity?,
    public val customer_id: String,
    public val full_address: String?,
    public val deliverable: Boolean?
  ) {
    /**
     * Writes indexes 0 to 11 in array order; a nullable value such as address_type or deliverable
     * is written as null.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Address2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Address2.address_type)
      writer.writeBoolean(RESPONSE_FIELDS[2], this@Address2.default_address)
      // The cast is needed because the array is typed as plain ResponseField, while writeCustom
      // needs the CustomTypeField created by forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Address2.id)
      writer.writeString(RESPONSE_FIELDS[4], this@Address2.landmark)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this@Address2.location)
      writer.writeString(RESPONSE_FIELDS[6], this@Address2.unit)
      writer.writeString(RESPONSE_FIELDS[7], this@Address2.zip)
      // A missing city is written as a null object, because the safe call yields no marshaller.
      writer.writeObject(RESPONSE_FIELDS[8], this@Address2.address_city?.marshaller())
      writer.writeString(RESPONSE_FIELDS[9], this@Address2.customer_id)
      writer.writeString(RESPONSE_FIELDS[10], this@Address2.full_address)
      writer.writeBoolean(RESPONSE_FIELDS[11], this@Address2.deliverable)
    }

    public companion object {
      /**
       * Indexes run from 0 (__typename) to 11 (deliverable). Inserting a field shifts every later
       * index, so invoke and marshaller must change with it. The deliverable arguments bind
       * store_id to the operation variable named storeId.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("address_type", "address_type", null, true, null),
          ResponseField.forBoolean("default_address", "default_address", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, ColumnType.BIGINT, null),
          ResponseField.forString("landmark", "landmark", null, true, null),
          ResponseField.forCustomType("location", "location", null, true, ColumnType.GEOGRAPHY,
              null),
          ResponseField.forString("unit", "unit", null, true, null),
          ResponseField.forString("zip", "zip", null, true, null),
          ResponseField.forObject("address_city", "address_city", null, true, null),
          ResponseField.forString("customer_id", "customer_id", null, false, null),
          ResponseField.forString("full_address", "full_address", null, true, null),
          ResponseField.forBoolean("deliverable", "deliverable", mapOf<String, Any>( 
            "args" to mapOf<String, Any>( 
              "store_id" to mapOf<String, Any>( 
                "kind" to "Variable", 
                "variableName" to "storeId"
              )
            )
          ), true, null)
        )

      /**
       * Reads follow array order. The !! on __typename, default_address, id and customer_id throws
       * NullPointerException when the server sends null for them.
       */
      public operator fun invoke(reader: ResponseReader): Address2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val address_type = readString(RESPONSE_FIELDS[1])
        val default_address = readBoolean(RESPONSE_FIELDS[2])!!
        val id = readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val landmark = readString(RESPONSE_FIELDS[4])
        val location = readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
        val unit = readString(RESPONSE_FIELDS[6])
        val zip = readString(RESPONSE_FIELDS[7])
        // The nested city is read with its own reader and stays null when the response holds null.
        val address_city = readObject<AddressCity>(RESPONSE_FIELDS[8]) { reader ->
          AddressCity.invoke(reader)
        }
        val customer_id = readString(RESPONSE_FIELDS[9])!!
        val full_address = readString(RESPONSE_FIELDS[10])
        val deliverable = readBoolean(RESPONSE_FIELDS[11])

        Address2(
          __typename = __typename,
          address_type = address_type,
          default_address = default_address,
          id = id,
          landmark = landmark,
          location = location,
          unit = unit,
          zip = zip,
          address_city = address_city,
          customer_id = customer_id,
          full_address = full_address,
          deliverable = deliverable
        )
      }
    }
  }

  /**
   * Every other parse overload ends up here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<MyAddressesQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a fresh okio Buffer so it can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<MyAddressesQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so BIGINT and GEOGRAPHY values are decoded by whatever that
   * default set provides.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<MyAddressesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<MyAddressesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Persisted queries are off and the full document text is included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the overload above, with ScalarTypeAdapters.DEFAULT encoding the storeId variable.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
