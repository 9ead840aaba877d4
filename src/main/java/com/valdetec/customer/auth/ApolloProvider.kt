package com.valdetec.customer.auth

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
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
    val loggingInterceptor = f.c.g.a()
    loggingInterceptor.d(f.c.g.a.a_2.BODY)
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
    val apolloClientBuilder: ApolloClient.Builder = ApolloClient.Builder()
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

  class DateAdapter : CustomTypeAdapter<String> {
    /**
     * Each DateAdapter keeps its own SimpleDateFormat, which is not safe to share across threads.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
    override fun b(value: CustomTypeValue<*>): String {
      return try {
        // Returns Date.toString(), not the input text. Any parse failure is rethrown unchecked.
        dateFormat.parse(value.a_4.toString()).toString()
      } catch (e: ParseException) {
        throw RuntimeException(e)
      }
    }

    override fun a(value: String): CustomTypeValue<*> {
      return CustomTypeValue.GraphQLString(value)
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
  private val jsonAdapter: CustomTypeAdapter<HashMap<String, Any?>> = JsonAdapter()
  private var integerAdapter: CustomTypeAdapter<Int> = IntegerAdapter()
  class IntegerAdapter : CustomTypeAdapter<Int> {
    override fun a(value: Int): CustomTypeValue<*> {
      return toValue(value)
    }

    fun toValue(i: Int): CustomTypeValue<*> {
      return CustomTypeValue.GraphQLNumber(i)
    }

    override fun b(value: CustomTypeValue<*>): Int {
      // Text that is not a whole number, or is outside Int range, throws NumberFormatException.
      // This adapter is registered for both BIGINT and TIMESTAMPTZ.
      return value.a_4.toString().toInt()
    }
  }

  class JsonAdapter : CustomTypeAdapter<HashMap<String, Any?>> {
    // Incoming JSON values are not parsed; an empty map is returned
    override fun b(value: CustomTypeValue<*>): HashMap<String, Any?> {
      val jsonString = HashMap<String, Any?>()
      return jsonString
    }

    override fun a(value: HashMap<String, Any?>): CustomTypeValue<*> {
      return CustomTypeValue.GraphQLJsonObject(value)
    }
  }

  class OrderCacheKeyResolver : f.d.a.j.b.d_2() {
    override fun b(field: ResponseField, variables: Operation.Variables): c {
      return c.b
    }

    /**
     * Records with an "order" entry are keyed by its value. That value must be a non-null String,
     * or the cast throws. Every record set is logged.
     */
    override fun c(field: ResponseField, recordSet: Map<String, Any>): c {
      Log.i("whatIsRecordSet", recordSet.toString())
      return if (recordSet.containsKey("order")) {
        c.c.a(recordSet["order"] as String)
      } else c.b
    }
  }

  companion object {
    private lateinit var apolloClient: ApolloClient

    /**
     * Throws UninitializedPropertyAccessException if no ApolloProvider has been constructed yet.
     */
    fun getInstance(): ApolloClient {
        return apolloClient!!
    }
  }
}
