package com.valdetec.customer

import com.valdetec.customer.v1.ColumnType
import f.d.a.i.l_2
import f.d.a.i.m
import f.d.a.i.r
import f.d.a.i.t
import f.d.a.i.w.f_2
import f.d.a.i.w.g_2
import f.d.a.i.w.h_2
import f.d.a.i.w.k_2
import f.d.a.i.w.n
import f.d.a.i.w.o
import f.d.a.i.w.p
import k.i_2

/**
 * Each constructor property is sent as a GraphQL variable. Its name must match a $ variable in
 * QUERY_DOCUMENT and the keys used in both the variables map and the writer.
 */
data class UpdateItemQuantityMutation(
  val itemId: String,
  val deviceId: String,
  val quantity: Int,
  val location: String,
  val lnCode: String
) : l_2<UpdateItemQuantityMutation.Data, UpdateItemQuantityMutation.Data, m.b> {
  override fun a(): f.d.a.i.o = OPERATION_NAME

  override fun e(): String = QUERY_DOCUMENT

  override fun b(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: t
  ): i_2 = h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun d(): f.d.a.i.w.m<Data> = object : f.d.a.i.w.m<Data> {
    override fun a(responseReader: o): Data = Data.map(responseReader)
  }

  override fun f(data: Data?): Data? = data

  override fun g(): m.b = variables

  /**
   * Marked transient so Java serialization skips this field, which holds an anonymous object that
   * captures this instance.
   */
  @Transient
  private val variables: m.b = object : m.b {
    override fun c(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["itemId"] = itemId
      result["deviceId"] = deviceId
      result["quantity"] = quantity
      result["location"] = location
      // The Kotlin name is lnCode, but the server argument is called code. The args map below and
      // QUERY_DOCUMENT make that link.
      result["lnCode"] = lnCode
      return result
    }

    override fun b(): f_2 = object : f_2 {
      override fun a(writer: g_2) {
        writer.a("itemId", itemId)
        writer.a("deviceId", deviceId)
        // quantity is the only Int variable, so it goes through a different writer call than the
        // String ones.
        writer.b("quantity", quantity)
        writer.a("location", location)
        writer.a("lnCode", lnCode)
      }
    }
  }

  data class Data(
    val updateItemQuantity: UpdateItemQuantity?
  ) : m.a {
    override fun a(): n = object : n {
      override fun a(writer: p) {
        writer.c(RESPONSE_FIELDS[0], updateItemQuantity?.marshaller())
      }
    }

    companion object {
      /**
       * These args mirror the document's argument list. The "code" entry points at variable
       * lnCode, so renaming either side means changing both.
       */
      private val RESPONSE_FIELDS: Array<r> = arrayOf(
        r.g.e("updateItemQuantity", "updateItemQuantity", mapOf<String, Any>(
              "args" to mapOf<String, Any>(
                  "itemId" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "itemId"
                  ),
                  "deviceId" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "deviceId"
                  ),
                  "location" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "location"
                  ),
                  "quantity" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "quantity"
                  ),
                  "code" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "lnCode"
                  )
              )
          ), true, null)
      )

      fun map(reader: o): Data {
        val updateItemQuantity = reader.c<UpdateItemQuantity>(RESPONSE_FIELDS[0]) {
          UpdateItemQuantity.map(it)
        }
        return Data(
          updateItemQuantity = updateItemQuantity
        )
      }
    }
  }

  data class UpdateItemQuantity(
    val __typename: String,
    val data: Any?,
    val status: Int
  ) {
    fun marshaller(): n = object : n {
      override fun a(writer: p) {
        writer.f(RESPONSE_FIELDS[0], __typename)
        writer.b(RESPONSE_FIELDS[1] as r.d_2, data)
        writer.a(RESPONSE_FIELDS[2], status)
      }
    }

    companion object {
      /**
       * Order matters: marshaller and map read these entries by index 0 to 2, and index 1 is cast
       * to r.d_2. Moving entries breaks that cast with a ClassCastException.
       */
      private val RESPONSE_FIELDS: Array<r> = arrayOf(
        r.g.f("__typename", "__typename", null, false, null),
        r.g.b("data", "data", null, true, ColumnType.JSON, null),
        r.g.c("status", "status", null, false, null)
      )

      fun map(reader: o): UpdateItemQuantity {
        // __typename and status are declared non-nullable, so a missing value throws here instead
        // of producing null.
        val __typename = reader.g(RESPONSE_FIELDS[0])!!
        val data: Any? = reader.b(RESPONSE_FIELDS[1] as r.d_2)
        val status = reader.d(RESPONSE_FIELDS[2])!!
        return UpdateItemQuantity(
          __typename = __typename,
          data = data,
          status = status
        )
      }
    }
  }

  companion object {
    private val OPERATION_NAME: f.d.a.i.o = object : f.d.a.i.o {
      override fun a(): String = "updateItemQuantity"
    }

    /**
     * Raw strings take no escapes, so ${'$'} emits a literal $. trimMargin then drops each line's
     * indentation and leading |.
     */
    private val QUERY_DOCUMENT: String = k_2.a("""
    |mutation updateItemQuantity(${'$'}itemId:String!, ${'$'}deviceId:String!, ${'$'}quantity:Int!, ${'$'}location:String!, ${'$'}lnCode:String!) {
    |  updateItemQuantity(args: {itemId: ${'$'}itemId, deviceId: ${'$'}deviceId, location: ${'$'}location, quantity: ${'$'}quantity, code: ${'$'}lnCode}) {
    |    __typename
    |    data
    |    status
    |  }
    |}
    """.trimMargin())
  }

  override fun c(): String =
      "ac9b71b360b9e5db0c8489bf2367de81519a0581a34d28087fab857ec06ef5d2"
}
