/*
 * Defines a GraphQL query that fetches two ordered lists of active help categories for one
 * language code, passed in as lnCode. The query object supplies its minified document, operation
 * id, name and variables, and composeRequestBody turns them into a request body. Each parse
 * overload ends in SimpleOperationResponseParser, which calls responseFieldMapper to build Data;
 * Data then builds a FaqHelpCategory or ActionHelpCategory for each list item. Every marshaller
 * writes values back out in the same RESPONSE_FIELDS order that the matching invoke reads them.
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

data class GetHelpCategoriesQuery(
  val lnCode: String
) : Query<GetHelpCategoriesQuery.Data, GetHelpCategoriesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // The key must stay "lnCode" to match $lnCode in QUERY_DOCUMENT and the "variableName"
      // entries in Data.RESPONSE_FIELDS.
      val result = mutableMapOf<String, Any>()
      result["lnCode"] = lnCode
      return result
    }

    // Writes the same single variable as the value map; lnCode is non-nullable, so the String!
    // variable is always sent.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller({ writer ->
      writer.writeString("lnCode", lnCode)
    })
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<GetHelpCategoriesQuery.Data> =
      object : ResponseFieldMapper<GetHelpCategoriesQuery.Data> {
    // The parser calls this with a reader on the response's data object, and the reader is handed
    // straight to Data.invoke.
    override fun map(responseReader: ResponseReader): GetHelpCategoriesQuery.Data =
        GetHelpCategoriesQuery.Data.invoke(responseReader)
  }

  /**
   * Raw and wrapped data are the same type here, so the value passes through unchanged.
   */
  override fun wrapData(data: GetHelpCategoriesQuery.Data?): GetHelpCategoriesQuery.Data? = data

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Passes both flags through; the overloads near the end fix autoPersistQueries to false and
   * withQueryDocument to true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val faqHelpCategories: List<FaqHelpCategory>,
    val actionHelpCategories: List<ActionHelpCategory>
  ) : Operation.Data {
    // Writes the two lists in RESPONSE_FIELDS order, and each element delegates to its own
    // marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
      writer.writeList(RESPONSE_FIELDS[0], faqHelpCategories, { value, writer ->
        value?.forEach { value_ -> writer.writeObject(value_.marshaller()) }
      })
      writer.writeList(RESPONSE_FIELDS[1], actionHelpCategories, { value, writer ->
        value?.forEach { value_ -> writer.writeObject(value_.marshaller()) }
      })
    }
    )

    companion object {
      operator fun invoke(reader: ResponseReader): Data {
        // Both lists are declared non-optional, so the first !! throws if the field is null or
        // absent. The map { it!! } throws if any single item is null. A response with
        // "faqHelpCategories": null therefore fails the whole parse.
        val faqHelpCategories = reader.readList<FaqHelpCategory>(RESPONSE_FIELDS[0])
            { listItemReader ->
              listItemReader.readObject<FaqHelpCategory> { reader ->
                FaqHelpCategory(reader)
              }
            }!!.map { it!! }

        val actionHelpCategories =
            reader.readList<ActionHelpCategory>(RESPONSE_FIELDS[1])
            { listItemReader ->
              listItemReader.readObject<ActionHelpCategory> { reader ->
                ActionHelpCategory(reader)
              }
            }!!.map { it!! }

        // Named arguments keep the two same-typed lists from being swapped.
        return Data(faqHelpCategories = faqHelpCategories, actionHelpCategories = actionHelpCategories)
      }

      // Both entries read the same field, help_category, under different aliases. Their arguments
      // mirror the document's where and order_by, and lnCode appears as a variable reference
      // rather than a value. The only difference is the action filter: the FAQ list uses _is_null
      // and the other uses _neq.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("faqHelpCategories", "help_category", mapOf<String, Any>(
          "where" to mapOf<String, Any>(
          "status" to mapOf<String, Any>(
          "_eq" to "true"), 
          "language" to mapOf<String, Any>(
          "code" to mapOf<String, Any>(
          "_eq" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "lnCode"))), 
          "action" to mapOf<String, Any>(
          "_is_null" to "true")), 
          "order_by" to listOf<Any>(
          mapOf<String, Any>(
          "sort_order" to "asc"))), false,
          null), 
          ResponseField.forList("actionHelpCategories", "help_category", mapOf<String, Any>(
          "where" to mapOf<String, Any>(
          "status" to mapOf<String, Any>(
          "_eq" to "true"), 
          "language" to mapOf<String, Any>(
          "code" to mapOf<String, Any>(
          "_eq" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "lnCode"))), 
          "action" to mapOf<String, Any>(
          "_neq" to "null")), 
          "order_by" to listOf<Any>(
          mapOf<String, Any>(
          "sort_order" to "asc"))), false,
          null))
    }
  }

  /**
   * One element of the FAQ list; id is a custom scalar, so it is held as Any.
   */
  data class FaqHelpCategory(
    val __typename: String,
    val action: String?,
    val icon: String?,
    val id: Any,
    val name: String
  ) {
    /**
     * RESPONSE_FIELDS[3] is cast to CustomTypeField because writeCustom needs its scalar type to
     * pick an adapter.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], action)
      writer.writeString(RESPONSE_FIELDS[2], icon)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[4], name)
    }
    )

    companion object {
      operator fun invoke(reader: ResponseReader): FaqHelpCategory {
        // __typename, id and name are non-optional, so !! throws if they are missing; action and
        // icon may stay null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val action = reader.readString(RESPONSE_FIELDS[1])
        val icon = reader.readString(RESPONSE_FIELDS[2])
        // The value comes from the scalar adapter registered for ColumnType.SMALLINT in the
        // ScalarTypeAdapters passed to parse.
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[4])!!
        return FaqHelpCategory(__typename = __typename, action = action, icon = icon, id = id, name =
            name)
      }

      // The order of this array defines the indexes used by invoke and marshaller; reordering it
      // breaks both.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("action", "action", null, true, null), 
          ResponseField.forString("icon", "icon", null, true, null), 
          ResponseField.forCustomType("id", "id", null, false, ColumnType.SMALLINT,
          null), 
          ResponseField.forString("name", "name", null, false, null))
    }
  }

  /**
   * Has the same five fields and nullability as FaqHelpCategory, but as a distinct type, so the
   * two lists cannot be mixed.
   */
  data class ActionHelpCategory(
    val __typename: String,
    val action: String?,
    val icon: String?,
    val id: Any,
    val name: String
  ) {
    /**
     * Uses the same write order and custom-type cast as FaqHelpCategory.marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], action)
      writer.writeString(RESPONSE_FIELDS[2], icon)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[4], name)
    }
    )

    companion object {
      operator fun invoke(reader: ResponseReader): ActionHelpCategory {
        // As in FaqHelpCategory, a null __typename, id or name throws here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val action = reader.readString(RESPONSE_FIELDS[1])
        val icon = reader.readString(RESPONSE_FIELDS[2])
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[4])!!
        return ActionHelpCategory(__typename = __typename, action = action, icon = icon, id = id, name =
            name)
      }

      // Has the same layout as FaqHelpCategory.RESPONSE_FIELDS; invoke and marshaller index into
      // it by position.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("action", "action", null, true, null), 
          ResponseField.forString("icon", "icon", null, true, null), 
          ResponseField.forCustomType("id", "id", null, false, ColumnType.SMALLINT,
          null), 
          ResponseField.forString("name", "name", null, false, null))
    }
  }

  companion object {
    /**
     * A fixed identifier returned by operationId() for this operation.
     */
    const val OPERATION_ID: String =
        "93b6aaa180a4dbf4bf39fbff43df483ce9c3f56189c49b3f0d3f53c6b2adff8c"

    /**
     * Minified once, when the companion is initialised; \$ stops Kotlin string templating, so the
     * server receives $lnCode literally.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query getHelpCategories(\$lnCode:String!) {\n  faqHelpCategories: help_category(where: {status: {_eq: true}, language: {code: {_eq: \$lnCode}}, action: {_is_null: true}}, order_by: [{sort_order: asc}]) {\n    __typename\n    action\n    icon\n    id\n    name\n  }\n  actionHelpCategories: help_category(where: {status: {_eq: true}, language: {code: {_eq: \$lnCode}}, action: {_neq: \"null\"}}, order_by: [{sort_order: asc}]) {\n    __typename\n    action\n    icon\n    id\n    name\n  }\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "getHelpCategories"
    }
  }

  /**
   * Reads a full JSON response from source and maps its data through responseFieldMapper; read
   * failures surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetHelpCategoriesQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetHelpCategoriesQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetHelpCategoriesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetHelpCategoriesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the query document and never auto-persists the query.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the overload above, but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
