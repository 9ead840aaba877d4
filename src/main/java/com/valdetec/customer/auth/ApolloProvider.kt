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
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport
import com.valdetec.customer.v1.ColumnType
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * Builds the shared client from init. Every new instance replaces the client that
 * getApolloClient returns.
 */
class ApolloProvider(activity: Context) {
  /**
   * Builds the shared Apollo client with request logging and the session's bearer token,
   * and keeps it for [getApolloClient].
   */
  fun createClient(context: Context) {
    val loggingInterceptor = com.androidnetworking.interceptors.HttpLoggingInterceptor()
    loggingInterceptor.setLevel(com.androidnetworking.interceptors.HttpLoggingInterceptor.Level.BODY)
    val okHttpBuilder = OkHttpClient.Builder()
    okHttpBuilder.addInterceptor(loggingInterceptor)
    // Adds the stored session token to every request
    okHttpBuilder.addInterceptor(object : Interceptor {
      @Throws(IOException::class)
      override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        builder.method(original.method(), original.body())
        // The token is read on every request, so a token stored after this client is built is
        // still sent. No header is added while it is null.
        if (session?.accessToken != null) {
          builder.header("Authorization", "Bearer " + session?.accessToken)
        }
        val mainRequest = builder.build()
        return chain.proceed(mainRequest)
      }
    })
    val okhttpClient = okHttpBuilder.build()
    // The endpoint can be set with -Dvaldetec.graphql.url; the websocket URL follows it.
    val serverUrl = System.getProperty("valdetec.graphql.url", "https://api.example/v1/graphql")
    val apolloClientBuilder: ApolloClient.Builder = ApolloClient.builder()
        .serverUrl(serverUrl)
        .okHttpClient(okhttpClient)
        .subscriptionTransportFactory(
            WebSocketSubscriptionTransport.Factory(serverUrl.replaceFirst("http", "ws"), okhttpClient))
    val dateAdapter = DateAdapter()
    val appId: String = ClientConstants.getClientKey()

    // The memory cache is made but never given to the builder: every query goes to the network, so a
    // list reloaded after a mutation (e.g. an address deleted) shows the server's new state.
    val memoryCacheFactory = LruNormalizedCacheFactory(EvictionPolicy.NO_EVICTION)
    apolloClientBuilder.addCustomTypeAdapter(ColumnType.BIGINT, integerAdapter)
    // TIMESTAMPTZ has no adapter: its ISO text ("2025-01-02T12:00:00.000000+00:00") passes through as the
    // String the order models parse.
    apolloClientBuilder.addCustomTypeAdapter(ColumnType.JSON, jsonAdapter)
    apolloClient =
        apolloClientBuilder
            .build()
  }

  class DateAdapter : CustomTypeAdapter<String> {
    /**
     * Each DateAdapter keeps its own SimpleDateFormat, which is not safe to share across threads.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
    override fun decode(value: CustomTypeValue<*>): String {
      return try {
        // Returns Date.toString(), not the input text. Any parse failure is rethrown unchecked.
        dateFormat.parse(value.value.toString()).toString()
      } catch (e: ParseException) {
        throw RuntimeException(e)
      }
    }

    override fun encode(value: String): CustomTypeValue<*> {
      return CustomTypeValue.GraphQLString(value)
    }
  }

  @Inject
  @JvmField
  var session: PreferenceStore? = null

  private val jsonAdapter: CustomTypeAdapter<Any> = JsonAdapter()
  private var integerAdapter: CustomTypeAdapter<Int> = IntegerAdapter()

  /**
   * Injection must run first so that session is set before the client that reads it exists.
   */
  init {
    val mvvmApp: MvvmApp = activity.applicationContext as MvvmApp
    mvvmApp.getAppComponent().injectGroupModel(this)
    createClient(activity)
  }

  class IntegerAdapter : CustomTypeAdapter<Int> {
    override fun encode(value: Int): CustomTypeValue<*> {
      return toValue(value)
    }

    fun toValue(i: Int): CustomTypeValue<*> {
      return CustomTypeValue.GraphQLNumber(i)
    }

    override fun decode(value: CustomTypeValue<*>): Int {
      // Text that is not a whole number, or is outside Int range, throws NumberFormatException.
      // This adapter is registered for BIGINT.
      return value.value.toString().toInt()
    }
  }

  class JsonAdapter : CustomTypeAdapter<Any> {
    // An incoming JSON object is answered as a map of its fields, a JSON text, number, boolean or list as its value
    override fun decode(value: CustomTypeValue<*>): Any {
      if (value is CustomTypeValue.GraphQLString || value is CustomTypeValue.GraphQLNumber
          || value is CustomTypeValue.GraphQLBoolean || value is CustomTypeValue.GraphQLJsonList) return value.value!!
      val jsonString = HashMap<String, Any?>((value as? CustomTypeValue.GraphQLJsonObject)?.value ?: emptyMap())
      return jsonString
    }

    override fun encode(value: Any): CustomTypeValue<*> {
      // The cart's attachments are sent as a JSON array, every other json value as an object.
      if (value is org.json.JSONArray) return CustomTypeValue.GraphQLJsonList(List(value.length()) { value.get(it) })
      return CustomTypeValue.GraphQLJsonObject(value as Map<String, Any>)
    }
  }

  class OrderCacheKeyResolver : CacheKeyResolver() {
    override fun fromFieldArguments(field: ResponseField, variables: Operation.Variables): CacheKey {
      return CacheKey.NO_KEY
    }

    /**
     * Records with an "order" entry are keyed by its value. That value must be a non-null String,
     * or the cast throws. Every record set is logged.
     */
    override fun fromFieldRecordSet(field: ResponseField, recordSet: Map<String, Any>): CacheKey {
      Log.i("whatIsRecordSet", recordSet.toString())
      return if (recordSet.containsKey("order")) {
        CacheKey.from(recordSet["order"] as String)
      } else CacheKey.NO_KEY
    }
  }

  companion object {
    @get:JvmName("apolloClient")
    lateinit var apolloClient: ApolloClient
      private set

    /**
     * Throws UninitializedPropertyAccessException if no ApolloProvider has been constructed yet.
     */
    @JvmStatic
    fun getApolloClient(): ApolloClient {
        return apolloClient!!
    }
  }
}
