package com.valdetec.customer

import com.valdetec.customer.v1.ColumnType
import com.valdetec.customer.v1.SampleUpdateUserInput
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
 * Sends one input object as variable userQuery, which the document passes to the server argument
 * named user.
 */
data class UpdateUserMutation(
  val userQuery: SampleUpdateUserInput
) : l_2<UpdateUserMutation.Data, UpdateUserMutation.Data, m.b> {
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

  @Transient
  private val variables: m.b = object : m.b {
    override fun c(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The map holds the input object itself, while the writer below receives userQuery.a()
      // instead.
      result["userQuery"] = userQuery
      return result
    }

    override fun b(): f_2 = object : f_2 {
      override fun a(writer: g_2) {
        writer.d("userQuery", userQuery.a())
      }
    }
  }

  data class Data(
    val updateUser: UpdateUser?
  ) : m.a {
    override fun a(): n = object : n {
      override fun a(writer: p) {
        // updateUser is nullable, so an absent result is written as null rather than marshalled.
        writer.c(RESPONSE_FIELDS[0], updateUser?.marshaller())
      }
    }

    companion object {
      /**
       * "user" must match the argument name in QUERY_DOCUMENT, and variableName must match the
       * $userQuery declaration.
       */
      private val RESPONSE_FIELDS: Array<r> = arrayOf(
        r.g.e("updateUser", "updateUser", mapOf<String, Any>(
              "user" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "userQuery"
              )
          ), true, null)
      )

      fun map(reader: o): Data {
        val updateUser = reader.c<UpdateUser>(RESPONSE_FIELDS[0]) {
          UpdateUser.map(it)
        }
        return Data(
          updateUser = updateUser
        )
      }
    }
  }

  data class UpdateUser(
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
       * Read by index in marshaller and map, with entry 1 cast to r.d_2, so reordering breaks
       * both.
       */
      private val RESPONSE_FIELDS: Array<r> = arrayOf(
        r.g.f("__typename", "__typename", null, false, null),
        r.g.b("data", "data", null, true, ColumnType.JSON, null),
        r.g.c("status", "status", null, false, null)
      )

      fun map(reader: o): UpdateUser {
        // Non-null fields: a missing __typename or status throws here instead of returning null.
        val __typename = reader.g(RESPONSE_FIELDS[0])!!
        val data: Any? = reader.b(RESPONSE_FIELDS[1] as r.d_2)
        val status = reader.d(RESPONSE_FIELDS[2])!!
        return UpdateUser(
          __typename = __typename,
          data = data,
          status = status
        )
      }
    }
  }

  companion object {
    private val OPERATION_NAME: f.d.a.i.o = object : f.d.a.i.o {
      override fun a(): String = "updateUser"
    }

    private val QUERY_DOCUMENT: String = k_2.a("""
    |mutation updateUser(${'$'}userQuery:SampleUpdateUserInput!) {
    |  updateUser(user: ${'$'}userQuery) {
    |    __typename
    |    data
    |    status
    |  }
    |}
    """.trimMargin())
  }

  override fun c(): String =
      "38a140df0ae19135e79140fac4043419b78e83aa7c478c9c1d97d8e152428b8e"
}
