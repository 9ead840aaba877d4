package com.valdetec.customer

import com.valdetec.customer.v1.CustomType

data class LoginMutation(
  val loginId: String, 
  val lnCode: String
) : f.d.a.i.l_2<LoginMutation.Data, LoginMutation.Data, f.d.a.i.m.b> {
  // Operation hash
  override fun c(): String = OPERATION_ID

  // Minified query document
  override fun e(): String = QUERY_DOCUMENT

  // Variables sent with the operation
  override fun g(): f.d.a.i.m.b = variables

  // Maps the response into Data
  override fun d(): f.d.a.i.w.m<Data> = LoginMutationResponseMapper()

  // Operation name
  override fun a(): f.d.a.i.o = OPERATION_NAME

  // Request body built from this operation
  override fun b(
    persistQueries: Boolean,
    withDocument: Boolean,
    scalarTypeAdapters: f.d.a.i.t
  ): k.i_2 = f.d.a.i.w.h_2.a(this, persistQueries, withDocument, scalarTypeAdapters)

  @Transient
  private val variables: f.d.a.i.m.b = object : f.d.a.i.m.b() {
    // Keys here and in c() must match the $-variables in QUERY_DOCUMENT and the variableName
    // entries in Data.FIELDS.
    override fun b(): f.d.a.i.w.f_2 = f.d.a.i.w.f_2 { writer ->
      writer.a("loginId", loginId)
      writer.a("lnCode", lnCode)
    }

    override fun c(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["loginId"] = loginId
      this["lnCode"] = lnCode
    }
  }

  // Returns the parsed data unchanged
  override fun f(data: Data?): Data? = data

  data class Data(
    val login: Login?
  ) : f.d.a.i.m.a {
    override fun a(): f.d.a.i.w.n = f.d.a.i.w.n { writer ->
      writer.c(FIELDS[0], login?.marshaller())
    }

    companion object {
      /**
       * This follows the document's argument shape: loginId is nested under arg1, while lnCode is
       * sent as the argument named code.
       */
      private val FIELDS: Array<f.d.a.i.r> = arrayOf(
        f.d.a.i.r.g.e("login", "login", mapOf<String, Any?>(
        "arg1" to mapOf<String, Any?>(
        "loginId" to mapOf<String, Any?>(
        "kind" to "Variable", 
        "variableName" to "loginId"
        )
        ), 
        "code" to mapOf<String, Any?>(
        "kind" to "Variable", 
        "variableName" to "lnCode"
        )
        ), true, null)
      )

      operator fun invoke(reader: f.d.a.i.w.o): Data = reader.run {
        val login = reader.c<Login>(FIELDS[0]) { reader ->
          Login.invoke(reader)
        }
        Data(login = login)
      }
    }
  }

  data class Login(
    val __typename: String, 
    val status: Int, 
    val data: Any?
  ) {
    fun marshaller(): f.d.a.i.w.n = f.d.a.i.w.n { writer ->
      writer.f(FIELDS[0], __typename)
      writer.a(FIELDS[1], status)
      // The cast is needed because FIELDS holds the base field type. It throws ClassCastException
      // if index 2 stops being the JSON field.
      writer.b(FIELDS[2] as f.d.a.i.r.d_2, data)
    }

    companion object {
      private val FIELDS: Array<f.d.a.i.r> = arrayOf(
        f.d.a.i.r.g.f("__typename", "__typename", null, false, null),
        f.d.a.i.r.g.c("status", "status", null, false, null),
        f.d.a.i.r.g.b("data", "data", null, true, CustomType.JSON, null)
      )

      operator fun invoke(reader: f.d.a.i.w.o): Login = reader.run {
        // Both !! calls throw if __typename or status is missing. Only data may come back null.
        val __typename = reader.g(FIELDS[0])!!
        val status = reader.d(FIELDS[1])!!
        val data = reader.b<Any>(FIELDS[2] as f.d.a.i.r.d_2)
        Login(__typename = __typename, status = status, data = data)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "4d758efdd68c8adac218a480230540a232d7cd08eed7f8b5cefb2917429f1250"

    /**
     * The ${'$'} form emits a literal dollar sign, so the raw string keeps GraphQL variables
     * instead of Kotlin templates.
     */
    val QUERY_DOCUMENT: String = f.d.a.i.w.k_2.a(
        """
        |mutation login(${'$'}loginId :String!, ${'$'}lnCode:String!) {
        |  login(arg1: {loginId: ${'$'}loginId}, code:${'$'}lnCode) {
        |    __typename
        |    status
        |    data
        |  }
        |}
        """.trimMargin()
      )

    val OPERATION_NAME: f.d.a.i.o = object : f.d.a.i.o {
      override fun a(): String = "login"
    }
  }
}
