package com.valdetec.customer

import com.valdetec.customer.v1.CustomType

data class LoginVerifyOTPMutation(
  val code: String
) : f.d.a.i.l_2<LoginVerifyOTPMutation.Data, LoginVerifyOTPMutation.Data, f.d.a.i.m.b> {
  // Operation hash
  override fun c(): String = OPERATION_ID

  // Minified query document
  override fun e(): String = QUERY_DOCUMENT

  // Variables sent with the operation
  override fun g(): f.d.a.i.m.b = variables

  // Maps the response into Data
  override fun d(): f.d.a.i.w.m<Data> =
      LoginVerifyOTPResponseMapper()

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
    // The key here and in c() must match $code in QUERY_DOCUMENT and variableName in Data.FIELDS.
    override fun b(): f.d.a.i.w.f_2 = f.d.a.i.w.f_2 { writer ->
      writer.a("code", code)
    }

    override fun c(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["code"] = code
    }
  }

  // Returns the parsed data unchanged
  override fun f(data: Data?): Data? = data

  data class Data(
    val loginVerifyOTP: LoginVerifyOTP?
  ) : f.d.a.i.m.a {
    override fun a(): f.d.a.i.w.n = f.d.a.i.w.n { writer ->
      writer.c(FIELDS[0], loginVerifyOTP?.marshaller())
    }

    companion object {
      private val FIELDS: Array<f.d.a.i.r> = arrayOf(
        f.d.a.i.r.g.e("loginVerifyOTP", "loginVerifyOTP", mapOf<String, Any?>(
        "arg1" to mapOf<String, Any?>(
        "code" to mapOf<String, Any?>(
        "kind" to "Variable", 
        "variableName" to "code"
        )
        )
        ), true, null)
      )

      operator fun invoke(reader: f.d.a.i.w.o): Data = reader.run {
        val loginVerifyOTP = reader.c<LoginVerifyOTP>(FIELDS[0]) { reader ->
          LoginVerifyOTP.invoke(reader)
        }
        Data(loginVerifyOTP = loginVerifyOTP)
      }
    }
  }

  data class LoginVerifyOTP(
    val __typename: String, 
    val data: Any?, 
    val status: Int
  ) {
    fun marshaller(): f.d.a.i.w.n = f.d.a.i.w.n { writer ->
      writer.f(FIELDS[0], __typename)
      writer.b(FIELDS[1] as f.d.a.i.r.d_2, data)
      writer.a(FIELDS[2], status)
    }

    companion object {
      /**
       * The order differs from Login: data is index 1 and status is index 2. Both marshaller and
       * invoke read by position.
       */
      private val FIELDS: Array<f.d.a.i.r> = arrayOf(
        f.d.a.i.r.g.f("__typename", "__typename", null, false, null),
        f.d.a.i.r.g.b("data", "data", null, true, CustomType.JSON, null),
        f.d.a.i.r.g.c("status", "status", null, false, null)
      )

      operator fun invoke(reader: f.d.a.i.w.o): LoginVerifyOTP = reader.run {
        // Both !! calls throw if __typename or status is missing. Only data may be null.
        val __typename = reader.g(FIELDS[0])!!
        // The cast throws ClassCastException if index 1 stops being the JSON field.
        val data = reader.b<Any>(FIELDS[1] as f.d.a.i.r.d_2)
        val status = reader.d(FIELDS[2])!!
        LoginVerifyOTP(__typename = __typename, data = data, status = status)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "4e4abbc301526dd76130ee0d860c32a17249274446254f4bd1a400ca250feffc"

    /**
     * The ${'$'} form emits a literal dollar sign, so the raw string is not read as a Kotlin
     * template.
     */
    val QUERY_DOCUMENT: String = f.d.a.i.w.k_2.a(
        """
        |mutation loginVerifyOTP(${'$'}code :String!) {
        |  loginVerifyOTP(arg1: {code: ${'$'}code}) {
        |    __typename
        |    data
        |    status
        |  }
        |}
        """.trimMargin()
      )

    val OPERATION_NAME: f.d.a.i.o = object : f.d.a.i.o {
      override fun a(): String = "loginVerifyOTP"
    }
  }
}
