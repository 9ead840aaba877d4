/*
 * Shared base for screen view models. It holds the Session, the dispatcher provider, observable
 * loading and theme color state, and a CompositeDisposable that every Rx call here joins, so
 * onCleared can dispose them. On construction it loads the language file for the session's
 * selected language, pushes parsed colors into the observable fields and hands the strings to any
 * LanguageCallback. Cart helpers write the cart summary row and the product rows through the
 * Session, subscribing on the io dispatcher and observing on the main dispatcher.
 * refreshTokenIfExpired runs an Apollo mutation once the stored token is older than one minute,
 * then either stores the new tokens or logs out, and reports the outcome through TokenListener.
 */
package com.valdetec.customer.ui.base

import android.graphics.Color
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valdetec.customer.R
import com.valdetec.customer.RefreshTokenMutation
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.core.cart.model.LocalizedValue
import com.valdetec.customer.core.cart.model.SelectedOption
import com.valdetec.customer.data.model.api.CartResponse
import com.valdetec.customer.data.model.api.RefreshTokenResponse
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference

/**
 * N is the screen's view type held in view. The dataManager getter is given the JVM name
 * dataManagerOf so it does not clash with the explicit getDataManager below.
 */
abstract class BaseViewModel<N>(
    @get:JvmName("dataManagerOf") val dataManager: Session,
    val schedulerProvider: DispatcherProvider
) : ViewModel() {

    private var viewRef: WeakReference<N>? = null

    val loading = ObservableBoolean()
    private val liveData = MutableLiveData<Any>()
    /**
     * These start as color resource IDs. A successful loadLanguage overwrites the four theme
     * fields and textPrimaryColor with parsed color ints.
     */
    val primaryColor = ObservableField(R.color.colorPrimary)
    val redColor = ObservableField(R.color.red)
    val lightRedColor = ObservableField(R.color.light_red)
    val primaryDarkColor = ObservableField(R.color.colorPrimaryDark)
    val secondaryColor = ObservableField(R.color.colorSecondary)
    val secondaryDarkColor = ObservableField(R.color.colorSecondaryDark)
    val textPrimaryColor = ObservableField(R.color.textPrimary)
    /**
     * Age limit in milliseconds used by refreshTokenIfExpired: 60000 ms is 60 seconds.
     */
    private val tokenRefreshIntervalMs = 60000

    fun setLoading(loading: Boolean) {
        this.loading.set(loading)
    }

    fun setBooleanCallback(booleanCallback: BooleanCallback?) {
        this.booleanCallback = booleanCallback
    }

    fun setLanguageCallback(languageCallback: LanguageCallback?) {
        this.languageCallback = languageCallback
    }

    /**
     * Evaluated once when the view model is built, so a later login or logout does not change it,
     * while isLoggedIn reads the session on every call.
     */
    val loggedIn = ObservableField(
        this.dataManager.loggedInMode
                != Session.LoginMode.LOGGED_IN_MODE_LOGGED_OUT
            .code
    )

    val compositeDisposable = CompositeDisposable()
    /**
     * The JVM accessor names are changed so the explicit setView and getView below can exist
     * without a signature clash.
     */
    @get:JvmName("viewOf")
    @set:JvmName("assignView")
    var view: N? = viewRef?.get()
    private var languageCallback: LanguageCallback? = null
    var tokenListener : TokenListener? = null
    private var booleanCallback:BooleanCallback? = null

    /**
     * Runs after the fields above are initialized, so compositeDisposable already exists.
     * languageCallback is still null here, so the strings reach a callback only if one is set
     * before the asynchronous result is delivered.
     */
    init {
        loadLanguage(this.dataManager.selectedLanguage)
    }

    /** Kotlin screens call these by their Java names. */
    fun setView(view: N?) {
        this.view = view
    }

    fun getView(): N? = view

    fun getDataManager(): Session = dataManager

    open fun isLoggedIn(): Boolean = this.dataManager.loggedInMode != Session.LoginMode
        .LOGGED_IN_MODE_LOGGED_OUT.code

    /**
     * Disposing the pending subscriptions stops their consumers from running after the view model
     * is cleared.
     */
    override fun onCleared() {
        this.compositeDisposable.clear()
        super.onCleared()
    }

    /** Loads the strings and theme colors for [language], falling back to English */
    fun loadLanguage(language: String?) {
        Log.i("removeAllDataErrrorIS", "LANGUAGE CODE---->" + language)
        this.compositeDisposable.add(
            this.dataManager
                .getLanguageFile(language ?: "en")
                .subscribeOn(this.schedulerProvider.ioDispatcher)
                .observeOn(this.schedulerProvider.mainDispatcher)
                .subscribe(object : Consumer<LocalizedValue> {
                    override fun accept(localizedValue: LocalizedValue) {

                        Log.i("isSomethingWrong", localizedValue.value.locationOff.toString())
                        val appStrings = localizedValue.value

                        // Color.parseColor throws on a malformed string. Because this runs inside
                        // onNext, RxJava routes the exception to LanguageErrorConsumer, and fields
                        // already set keep their new values.
                        primaryColor.set(Color.parseColor(appStrings.colorPrimary))
                        primaryDarkColor.set(Color.parseColor(appStrings.colorPrimaryDark))
                        secondaryColor.set(Color.parseColor(appStrings.colorSecondary))
                        secondaryDarkColor.set(Color.parseColor(appStrings.colorSecondaryDark))
                        // Not taken from appStrings: this field always gets the same fixed color.
                        textPrimaryColor.set(Color.parseColor("#3D4160"))
                        languageCallback?.onLanguageLoaded(localizedValue.value)

                    } }, LanguageErrorConsumer))
    }

    /**
     * Only logs, so after a failure the colors keep their previous values and languageCallback is
     * not called.
     */
    private object LanguageErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Log.i("isSomethingWrong", throwable.toString())
        }
    }

    interface LanguageCallback {
        fun onLanguageLoaded(appStrings: AppStrings?)
    }

    interface BooleanCallback{
        fun onResult(success : Boolean?)
    }

    interface TokenListener{
        fun onTokenRefreshed()
        fun onTokenExpired()

    }

    /**
     * Resets the summary row to a zero total with 0 items and 0 unique items, then clears the
     * stored products. The two writes are subscribed separately, so neither waits for the other.
     */
    fun clearLocalCart() {

        updateStoreCart(
           "0", 0,0)

        this.compositeDisposable.add(this.dataManager
            .clearProducts()
            .subscribeOn(this.schedulerProvider.ioDispatcher)
            .observeOn(this.schedulerProvider.mainDispatcher)
            .subscribe(object : Consumer<Boolean>{
                override fun accept(result: Boolean) {
                    // An exception thrown by the callback is caught and logged here instead of
                    // reaching FetchStatusErrorConsumer.
                    try {

                        booleanCallback?.onResult(result)
                    } catch (e:Exception){
                        Log.i("removeAllDataErrrorI", e.toString())
                    }
                }
            }, FetchStatusErrorConsumer))
    }

    private object FetchStatusErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
           Log.i("removeAllDataErrror", throwable.toString())
        }
    }


    private object ProductUpdateErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Log.i("updateAllProducts", throwable.toString())
        }
    }

    private object ProductUpdateConsumer : Consumer<Boolean> {
        override fun accept(productUpdated: Boolean) {
            Log.i("updateAllProducts",""+productUpdated)
        }
    }


    fun removeProduct(productId: Int) {
        this.compositeDisposable.add(this.dataManager.deleteProduct(productId)
            .subscribeOn(this.schedulerProvider.ioDispatcher)
            .observeOn(this.schedulerProvider.mainDispatcher)
            .subscribe(ProductUpdateConsumer, ProductUpdateErrorConsumer))
    }

   private object ProductQuantityErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Log.i("updateAllProducts", throwable.toString())
        }
    }

    private object ProductQuantityConsumer : Consumer<Boolean> {
        override fun accept(productAdded: Boolean) {
            Log.i("updateAllProducts",""+productAdded)
        }
    }

    /** Updates the quantity of a cart product, removing it when [quantity] is not positive */
    fun updateProductQuantity(quantity: Int, productId: Int) {
        // Example: quantity 3 calls updateQuantity(3, productId), while quantity 0 or -1 deletes
        // the product through removeProduct.
        if (quantity > 0) {
            this.compositeDisposable.add(
                    this.dataManager.updateQuantity(quantity,productId)
                    .subscribeOn(this.schedulerProvider.ioDispatcher)
                    .observeOn(this.schedulerProvider.mainDispatcher)
                    .subscribe(ProductQuantityConsumer, ProductQuantityErrorConsumer))
        } else {
           removeProduct(productId)
        }
    }

    private object EmptyBooleanConsumer : Consumer<Boolean> {
        override fun accept(emptyBoolean: Boolean) {
            // Do nothing
        }
    }

    private object CartErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Log.i("updateAllProducts", throwable.toString())
        }
    }

    private object CartUpdateErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Log.i("updateAllProducts", throwable.toString())
        }
    }

    private object CartUpdateConsumer : Consumer<Boolean> {
        override fun accept(productAdded: Boolean) {
            Log.i("updateAllProducts",""+productAdded)


        }
    }


    /**
     * subTotal must be non-null, because the !! throws before either write starts. Example: a cart
     * with 5 items across 2 products stores its formatted subtotal, 5 and 2 in the summary row,
     * then saves cart.items.
     */
    protected fun syncCart(cart: CartResponse.Cart) {
        val totalPrice = cart.subTotal!!;
        updateStoreCart(
           totalPrice.formatted, cart.totalItems, cart.totalUniqueItems
        )

        this.compositeDisposable.add(this.dataManager.saveProducts(cart.items)
            .subscribeOn(this.schedulerProvider.ioDispatcher)
            .observeOn(this.schedulerProvider.mainDispatcher)
            .subscribe(CartUpdateConsumer, CartUpdateErrorConsumer))
    }

   /**
    * Called by syncCart with server totals and by clearLocalCart with zeros. The result is ignored
    * and errors are only logged.
    */
   protected fun updateStoreCart(
        storeTotal: String?,
        totalItem: Int,
        totalUniqueItems: Int
    ) {
        // The row is keyed by the device ID; label receives the formatted total string, sortOrder
        // the item count and stock the count of unique items.
        this.compositeDisposable.add(
            this.dataManager.saveCartData(
                SelectedOption(
                    this.dataManager.deviceId,
                    storeTotal,
                    totalItem,
                    totalUniqueItems
                )
            )
                .subscribeOn(this.schedulerProvider.ioDispatcher)
                .observeOn(this.schedulerProvider.mainDispatcher)
                .subscribe(EmptyBooleanConsumer, CartErrorConsumer))
    }

    /** Refreshes the access token once it is older than [tokenRefreshIntervalMs] */
    fun refreshTokenIfExpired(){

       Log.i("settingsResponse", "TIME DIFF  "+System.currentTimeMillis()/1000+" datamanger "+this.dataManager.currentTokenUpdateTime/1000+" " +
               "}"+"difference--->"+(System.currentTimeMillis() - this.dataManager.currentTokenUpdateTime))

       // Example: a token stored at 1,000 ms with the clock now at 62,001 ms gives 61,001 >
       // 60,000, so a refresh runs, while a gap of exactly 60,000 does not. The next if is this
       // if's only body, so both conditions must hold.
       if (System.currentTimeMillis() - this.dataManager.currentTokenUpdateTime > tokenRefreshIntervalMs)
        // A null or empty refresh token skips the refresh, and nothing is reported to
        // tokenListener.
        if(!this.dataManager.refreshToken.isNullOrEmpty()) {


            val refreshTokenMutation = ApolloProvider.getApolloClient().mutate(
                RefreshTokenMutation(
                    refreshToken = this.dataManager.refreshToken,
                    token = this.dataManager.accessToken
                )
            )

            // The call runs asynchronously and is not part of compositeDisposable, so onCleared
            // does not cancel it.
            refreshTokenMutation.enqueue(object : ApolloCall.Callback<RefreshTokenMutation.Data>() {
                // A network failure only logs. currentTokenUpdateTime is unchanged, so the next
                // call tries again.
                override fun onFailure(e: ApolloException) {
                    Log.i("hereInTokenRefresh", "SOME UNKNOWN ERROR")
                }

                override fun onResponse(response: Response<RefreshTokenMutation.Data>) {


                    if(!response.hasErrors()){
                        // The typed response is converted to JSON and parsed back into
                        // RefreshTokenResponse to reach the nested token fields.
                        val parsedResponse =  Gson().fromJson(
                            response.data?.let { it.toJson() },
                            RefreshTokenResponse::class.java
                        )

                        // accessToken and headerAuthToken both receive the new token, and
                        // resetting currentTokenUpdateTime restarts the 60 second window.
                        dataManager.accessToken = parsedResponse.data?.refreshToken?.data?.token
                        dataManager.refreshToken = parsedResponse.data?.refreshToken?.data?.refreshToken
                        dataManager.headerAuthToken = parsedResponse.data?.refreshToken?.data?.token
                        dataManager.currentTokenUpdateTime = System.currentTimeMillis()
                        tokenListener?.onTokenRefreshed()

                        Log.i("hereInTokenRefresh", "successs")

                    } else {
                        // Any GraphQL error in the response is treated as an expired session: the
                        // session is logged out before the listener is told.
                        Log.i("hereInTokenRefresh", "TOKEN EXPIRED")
                        dataManager.logout()
                        tokenListener?.onTokenExpired()


                    }


                }
            })

        }
    }



}
