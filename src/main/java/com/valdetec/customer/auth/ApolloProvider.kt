package com.valdetec.customer.auth

import android.content.Context
import android.util.Log
import com.valdetec.customer.MvvmApp
import com.valdetec.customer.core.auth.session.PreferenceStore
import com.valdetec.customer.v1.ColumnType
import f.d.a.j.b.c
import f.d.a.r.j_2
import j.c0
import j.u
import j.x
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * Builds the shared client from init. Every new instance replaces the client that getInstance
 * returns.
 */
class ApolloProvider(activity: Context) {
  /**
   * Builds the shared Apollo client with request logging and the session's bearer token,
   * and keeps it for [getInstance].
   *
   * @param context used for the SQL cache
   */
  fun createClient(context: Context) {
    val loggingInterceptor = com.androidnetworking.interceptors.HttpLoggingInterceptor()
    loggingInterceptor.setLevel(com.androidnetworking.interceptors.HttpLoggingInterceptor.Level.BODY)
    val okHttpBuilder = x.b()
    okHttpBuilder.a(loggingInterceptor)
    // Adds the stored session token to every request
    okHttpBuilder.a(object : u {
      @Throws(IOException::class)
      override fun a(chain: u.a): c0 {
        val original = chain.a()
        val builder = original.h()
        builder.i(original.g(), original.a())
        // The token is read on every request, so a token stored after this client is built is
        // still sent. No header is added while it is null.
        if (session?.r0() != null) {
          builder.g("Authorization", "Bearer " + session?.r0())
        }
        val mainRequest = builder.b()
        return chain.d(mainRequest)
      }
    })
    val okhttpClient = okHttpBuilder.c()
    val apolloClientBuilder: f.d.a.b.a = f.d.a.b.a()
        .g("https://api.example/v1/graphql")
        .f(okhttpClient)
        .h(j_2.a("wss://api.example/v1/graphql", okhttpClient))
    val dateAdapter = DateAdapter()
    val appId: String = ClientConstants.getClientKey()

    val sqlNormalizedCacheFactory = f.d.a.j.b.n.b(context, appId)
    val memoryCacheFactory = f.d.a.j.b.m.c(f.d.a.j.b.m.a.g)
    memoryCacheFactory.a(f.d.a.j.b.n.g_2(sqlNormalizedCacheFactory))
    apolloClientBuilder.a(ColumnType.BIGINT, integerAdapter)
    apolloClientBuilder.a(ColumnType.TIMESTAMPTZ, integerAdapter)
    apolloClientBuilder.a(ColumnType.JSON, jsonAdapter)
    apolloClient =
        apolloClientBuilder
            .c()
  }

  class DateAdapter : f.d.a.i.c<String> {
    /**
     * Each DateAdapter keeps its own SimpleDateFormat, which is not safe to share across threads.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
    override fun b(value: f.d.a.i.d_2<*>): String {
      return try {
        // Returns Date.toString(), not the input text. Any parse failure is rethrown unchecked.
        dateFormat.parse(value.a_4.toString()).toString()
      } catch (e: ParseException) {
        throw RuntimeException(e)
      }
    }

    override fun a(value: String): f.d.a.i.d_2<*> {
      return f.d.a.i.d_2.g_2(value)
    }
  }

  @Inject
  @JvmField
  var session: PreferenceStore? = null

  /**
   * Injection must run first so that session is set before the client that reads it exists.
   */
  init {
    val mvvmApp: MvvmApp = activity.applicationContext as MvvmApp
    mvvmApp.getAppComponent().inject(this)
    createClient(activity)
  }

  // Assigned after the init block above has already run createClient()
  private val jsonAdapter: f.d.a.i.c<HashMap<String, Any?>> = JsonAdapter()
  private var integerAdapter: f.d.a.i.c<Int> = IntegerAdapter()
  class IntegerAdapter : f.d.a.i.c<Int> {
    override fun a(value: Int): f.d.a.i.d_2<*> {
      return toValue(value)
    }

    fun toValue(i: Int): f.d.a.i.d_2<*> {
      return f.d.a.i.d_2.f_2(i)
    }

    override fun b(value: f.d.a.i.d_2<*>): Int {
      // Text that is not a whole number, or is outside Int range, throws NumberFormatException.
      // This adapter is registered for both BIGINT and TIMESTAMPTZ.
      return value.a_4.toString().toInt()
    }
  }

  class JsonAdapter : f.d.a.i.c<HashMap<String, Any?>> {
    // Incoming JSON values are not parsed; an empty map is returned
    override fun b(value: f.d.a.i.d_2<*>): HashMap<String, Any?> {
      val jsonString = HashMap<String, Any?>()
      return jsonString
    }

    override fun a(value: HashMap<String, Any?>): f.d.a.i.d_2<*> {
      return f.d.a.i.d_2.d_3(value)
    }
  }

  class OrderCacheKeyResolver : f.d.a.j.b.d_2() {
    override fun b(field: f.d.a.i.r, variables: f.d.a.i.m.b): c {
      return c.b
    }

    /**
     * Records with an "order" entry are keyed by its value. That value must be a non-null String,
     * or the cast throws. Every record set is logged.
     */
    override fun c(field: f.d.a.i.r, recordSet: Map<String, Any>): c {
      Log.i("whatIsRecordSet", recordSet.toString())
      return if (recordSet.containsKey("order")) {
        c.c.a(recordSet["order"] as String)
      } else c.b
    }
  }

  companion object {
    private lateinit var apolloClient: f.d.a.b

    /**
     * Throws UninitializedPropertyAccessException if no ApolloProvider has been constructed yet.
     */
    fun getInstance(): f.d.a.b {
        return apolloClient!!
    }
  }
}
