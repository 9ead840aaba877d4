/*
 * Describes the GraphQL mutation updateCartApi for an Apollo client. The constructor values become
 * the operation's variables, and the document text and name identify the operation.
 * composeRequestBody turns these into a request body. On the way back, each parse overload sends
 * the response bytes through SimpleOperationResponseParser, which uses responseFieldMapper to
 * build Data, and Data reads its one nullable updateCartApi object through UpdateCartApi's reader.
 * Each nested class's RESPONSE_FIELDS array is used for both reading and writing, so its order
 * must match the indices its marshaller and invoke use.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
 * Every constructor value is sent as a non-null variable. attachement is untyped and goes through
 * the JSON custom scalar, so the ScalarTypeAdapters used at compose time must be able to serialise
 * whatever object is passed.
 */
data class UpdateCartApiMutation(
  val deviceId: String,
  val attachement: Any,
  val notes: String,
  val rewardTotal: Int,
  val deliveryMethod: String,
  val dropoff_timeslot: String,
  val pickup_timeslot: String,
  val dropoff_date: String,
  val pickup_date: String,
  val location: String,
  val noContact: Boolean,
  val lnCode: String
) : Mutation<UpdateCartApiMutation.Data, UpdateCartApiMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys here are the $ variable names declared in OPERATION_DOCUMENT, not the server argument
    // names such as attachments or code.
    override fun valueMap(): Map<String, Any> = mapOf(
      "deviceId" to deviceId,
      "attachement" to attachement,
      "notes" to notes,
      "rewardTotal" to rewardTotal,
      "deliveryMethod" to deliveryMethod,
      "dropoff_timeslot" to dropoff_timeslot,
      "pickup_timeslot" to pickup_timeslot,
      "dropoff_date" to dropoff_date,
      "pickup_date" to pickup_date,
      "location" to location,
      "noContact" to noContact,
      "lnCode" to lnCode
    )

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("deviceId", deviceId)
      // ColumnType.JSON sends attachement through the adapter registered for that custom type, not
      // a built-in writer.
      writer.writeCustom("attachement", ColumnType.JSON, attachement)
      writer.writeString("notes", notes)
      writer.writeInt("rewardTotal", rewardTotal)
      writer.writeString("deliveryMethod", deliveryMethod)
      writer.writeString("dropoff_timeslot", dropoff_timeslot)
      writer.writeString("pickup_timeslot", pickup_timeslot)
      writer.writeString("dropoff_date", dropoff_date)
      writer.writeString("pickup_date", pickup_date)
      writer.writeString("location", location)
      writer.writeBoolean("noContact", noContact)
      writer.writeString("lnCode", lnCode)
    }
  }

  /**
   * Identifier that stands in for OPERATION_DOCUMENT when a request is composed with
   * autoPersistQueries set.
   */
  override fun operationId(): String = "b1a9c2ef652b3b166718bcecea4f4a50fa6936c336e171186436fb9271ecbf4e"

  override fun queryDocument(): String = OPERATION_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates to OperationRequestBodyComposer. The two flags choose whether the body carries the
   * operation id, the document text or both, and the variables come from the marshaller above.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Both type parameters are Data, so the parsed data is handed back unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  data class UpdateCartApi(
    val __typename: String,
    val data: Any?,
    val status: Int
  ) {
    /**
     * Writes the three fields in RESPONSE_FIELDS order. Index 1 is cast to CustomTypeField because
     * it is declared with forCustomType.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, data)
      it.writeInt(RESPONSE_FIELDS[2], status)
    }

    companion object {
      /**
       * __typename and status are declared non-null; data is nullable JSON.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("data", "data", null, true,
            ColumnType.JSON, null),
        ResponseField.forInt("status", "status", null, false, null)
      )

      /**
       * The !! on indices 0 and 2 throws NullPointerException if the response lacks __typename or
       * status, while a missing data field just gives null.
       */
      operator fun invoke(reader: ResponseReader): UpdateCartApi = UpdateCartApi(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
        reader.readInt(RESPONSE_FIELDS[2])!!
      )
    }
  }

  data class Data(
    val updateCartApi: UpdateCartApi?
  ) : Operation.Data {
    /**
     * A null updateCartApi writes a null object instead of failing.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], updateCartApi?.marshaller())
    }

    companion object {
      /**
       * Links the response field to the mutation's arguments: each server argument name maps to
       * the variable that fills it. For example, attachments is filled from attachement,
       * delivery_method from deliveryMethod, and code from lnCode. The true after the map marks
       * the object as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
        "updateCartApi", "updateCartApi",
            mapOf(
        "args" to mapOf(
              "deviceId" to mapOf(
          "kind" to "Variable",
          "variableName" to "deviceId"
                ),
              "attachments" to mapOf(
          "kind" to "Variable",
          "variableName" to "attachement"
                ),
              "rewardTotal" to mapOf(
          "kind" to "Variable",
          "variableName" to "rewardTotal"
                ),
              "notes" to mapOf(
          "kind" to "Variable",
          "variableName" to "notes"
                ),
              "delivery_method" to mapOf(
          "kind" to "Variable",
          "variableName" to "deliveryMethod"
                ),
              "dropoff_timeslot" to mapOf(
          "kind" to "Variable",
          "variableName" to "dropoff_timeslot"
                ),
              "pickup_timeslot" to mapOf(
          "kind" to "Variable",
          "variableName" to "pickup_timeslot"
                ),
              "dropoff_date" to mapOf(
          "kind" to "Variable",
          "variableName" to "dropoff_date"
                ),
              "pickup_date" to mapOf(
          "kind" to "Variable",
          "variableName" to "pickup_date"
                ),
              "location" to mapOf(
          "kind" to "Variable",
          "variableName" to "location"
                ),
              "noContact" to mapOf(
          "kind" to "Variable",
          "variableName" to "noContact"
                ),
              "code" to mapOf(
          "kind" to "Variable",
          "variableName" to "lnCode"
                )
            )
          ), true, null)
      )

      /**
       * readObject runs the lambda only when the object is present, so a null updateCartApi in the
       * response gives Data(null).
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject<UpdateCartApi>(RESPONSE_FIELDS[0]) { reader ->
          UpdateCartApi(reader)
        }
      )
    }
  }

  companion object {
    /**
     * The $ signs are escaped so Kotlin does not read them as string templates. minify removes the
     * layout whitespace, so the text sent is compact.
     */
    private val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation updateCartApi(\$deviceId:String!, \$attachement:json!, \$notes:String!, \$rewardTotal:Int!, \$deliveryMethod:String!, \$dropoff_timeslot:String!, \$pickup_timeslot:String!, \$dropoff_date:String!, \$pickup_date:String!, \$location:String!, \$noContact:Boolean!, \$lnCode:String!) {\n" +
        "  updateCartApi(args: {deviceId: \$deviceId, attachments: \$attachement, rewardTotal: \$rewardTotal, notes: \$notes, delivery_method: \$deliveryMethod, dropoff_timeslot: \$dropoff_timeslot, pickup_timeslot: \$pickup_timeslot, dropoff_date: \$dropoff_date, pickup_date: \$pickup_date, location: \$location, noContact: \$noContact, code: \$lnCode}) {\n" +
        "    __typename\n" +
        "    data\n" +
        "    status\n" +
        "  }\n" +
        "}")

    /**
     * Carries the same name as the mutation in OPERATION_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updateCartApi"
    }
  }

  /**
   * Every other parse overload ends up here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateCartApiMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateCartApiMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no custom adapter supplied elsewhere applies to the JSON
   * fields.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<UpdateCartApiMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<UpdateCartApiMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed to autoPersistQueries false and withQueryDocument true, so these overloads always send
   * the full document text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
