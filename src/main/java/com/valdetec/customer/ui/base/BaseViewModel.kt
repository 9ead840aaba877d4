package com.valdetec.customer.ui.base

import android.graphics.Color
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.e0
import androidx.lifecycle.v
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
import com.google.gson.Gson
import f.d.a.a.a_2
import f.d.a.i.n
import f.d.a.i.q
import f.d.a.k.b
import java.lang.ref.WeakReference

abstract class BaseViewModel<N>(
    val dataManager: Session,
    val schedulerProvider: DispatcherProvider
) : e0() {

    private var viewRef: WeakReference<N>? = null

    val loading = ObservableBoolean()
    private val liveData = v<Any>()
    /**
     * Until a language file loads, these hold color resource IDs; afterwards loadLanguage stores
     * parsed ARGB color values.
     */
    val primaryColor = ObservableField(R.color.colorPrimary)
    val redColor = ObservableField(R.color.red)
    val lightRedColor = ObservableField(R.color.light_red)
    val primaryDarkColor = ObservableField(R.color.colorPrimaryDark)
    val secondaryColor = ObservableField(R.color.colorSecondary)
    val secondaryDarkColor = ObservableField(R.color.colorSecondaryDark)
    val textPrimaryColor = ObservableField(R.color.textPrimary)
    /**
     * In milliseconds: 60000 is one minute.
     */
    private val tokenRefreshIntervalMs = 60000

    fun setLoading(loading: Boolean) {
        this.loading.S(loading)
    }

    fun setBooleanCallback(booleanCallback: BooleanCallback?) {
        this.booleanCallback = booleanCallback
    }

    fun setLanguageCallback(languageCallback: LanguageCallback?) {
        this.languageCallback = languageCallback
    }

    fun setTokenListener(tokenListener: TokenListener?) {
        this.tokenListener = tokenListener
    }

    /**
     * Read once at construction; isLoggedIn() reads the session on every call.
     */
    val loggedIn = ObservableField(
        this.dataManager.loggedInMode
                != Session.LoginMode.LOGGED_IN_MODE_LOGGED_OUT
            .type
    )

    val compositeDisposable = h.d.j.a()
    var view: N? = viewRef?.get()
    private var languageCallback: LanguageCallback? = null
    private var tokenListener : TokenListener? = null
    private var booleanCallback:BooleanCallback? = null

    /**
     * Must stay after compositeDisposable is created above, because loadLanguage uses it. The
     * result reaches languageCallback only if one has been set by the time it arrives.
     */
    init {
        loadLanguage(this.dataManager.selectedLanguage)
    }

    open fun isLoggedIn(): Boolean = this.dataManager.loggedInMode != Session.LoginMode
        .LOGGED_IN_MODE_LOGGED_OUT.type

    override fun onCleared() {
        this.compositeDisposable.c()
        super.onCleared()
    }

    /** Loads the strings and theme colors for [language], falling back to English */
    fun loadLanguage(language: String?) {
        Log.i("removeAllDataErrrorIS", "LANGUAGE CODE---->" + language)
        this.compositeDisposable.b(
            this.dataManager
                .fetchLanguageFile(language ?: "en")
                .y(this.schedulerProvider.ioDispatcher)
                .r(this.schedulerProvider.mainDispatcher)
                .v(object : h.d.l.c<LocalizedValue> {
                    override fun a(localizedValue: LocalizedValue) {

                        Log.i("isSomethingWrong", localizedValue.value.locationOff.toString())
                        val appStrings = localizedValue.value

                        // Color.parseColor throws IllegalArgumentException on a malformed value,
                        // which skips the remaining colors and languageCallback. The text color is
                        // fixed whatever the language file says.
                        primaryColor.S(Color.parseColor(appStrings.colorPrimary))
                        primaryDarkColor.S(Color.parseColor(appStrings.colorPrimaryDark))
                        secondaryColor.S(Color.parseColor(appStrings.colorSecondary))
                        secondaryDarkColor.S(Color.parseColor(appStrings.colorSecondaryDark))
                        textPrimaryColor.S(Color.parseColor("#3D4160"))
                        languageCallback?.onLanguageLoaded(localizedValue.value)

                    } }, LanguageErrorConsumer))
    }

    /**
     * Failures are only logged, so the colors keep their previous values.
     */
    private object LanguageErrorConsumer : h.d.l.c<Throwable> {
        override fun a(throwable: Throwable) {
            Log.i("isSomethingWrong", throwable.toString())
        }
    }

    interface LanguageCallback {
        fun onLanguageLoaded(appStrings: AppStrings)
    }

    interface BooleanCallback{
        fun onResult(isStoreOpen : Boolean?)
    }

    interface TokenListener{
        fun onTokenRefreshed()
        fun onTokenExpired()

    }

    fun fetchStatus() {

        // Resets the saved store cart to a "0" total and zero items before removeAllData runs.
        updateStoreCart(
           "0", 0,0)

        this.compositeDisposable.b(this.dataManager
            .removeAllData()
            .y(this.schedulerProvider.ioDispatcher)
            .r(this.schedulerProvider.mainDispatcher)
            .v(object : h.d.l.c<Boolean>{
                override fun a(result: Boolean) {
                    try {

                        // Exceptions thrown by the callback are caught and logged here, not passed
                        // to the error consumer.
                        booleanCallback?.onResult(result)
                    } catch (e:Exception){
                        Log.i("removeAllDataErrrorI", e.toString())
                    }
                }
            }, FetchStatusErrorConsumer))
    }

    private object FetchStatusErrorConsumer : h.d.l.c<Throwable> {
        override fun a(throwable: Throwable) {
           Log.i("removeAllDataErrror", throwable.toString())
        }
    }


    private object ProductUpdateErrorConsumer : h.d.l.c<Throwable> {
        override fun a(throwable: Throwable) {
            Log.i("updateAllProducts", throwable.toString())
        }
    }

    private object ProductUpdateConsumer : h.d.l.c<Boolean> {
        override fun a(productUpdated: Boolean) {
            Log.i("updateAllProducts",""+productUpdated)
        }
    }


    fun removeProduct(productId: Int) {
        this.compositeDisposable.b(this.dataManager.removeProductFromCart(productId)
            .y(this.schedulerProvider.ioDispatcher)
            .r(this.schedulerProvider.mainDispatcher)
            .v(ProductUpdateConsumer, ProductUpdateErrorConsumer))
    }

   private object ProductQuantityErrorConsumer : h.d.l.c<Throwable> {
        override fun a(throwable: Throwable) {
            Log.i("updateAllProducts", throwable.toString())
        }
    }

    private object ProductQuantityConsumer : h.d.l.c<Boolean> {
        override fun a(productAdded: Boolean) {
            Log.i("updateAllProducts",""+productAdded)
        }
    }

    /** Updates the quantity of a cart product, removing it when [quantity] is not positive */
    fun updateProductQuantity(quantity: Int, productId: Int) {
        if (quantity > 0) {
            this.compositeDisposable.b(
                    this.dataManager.updateProductQuantity(quantity,productId)
                    .y(this.schedulerProvider.ioDispatcher)
                    .r(this.schedulerProvider.mainDispatcher)
                    .v(ProductQuantityConsumer, ProductQuantityErrorConsumer))
        } else {
           removeProduct(productId)
        }
    }

    private object EmptyBooleanConsumer : h.d.l.c<Boolean> {
        override fun a(emptyBoolean: Boolean) {
            // Do nothing
        }
    }

    private object CartErrorConsumer : h.d.l.c<Throwable> {
        override fun a(throwable: Throwable) {
            Log.i("updateAllProducts", throwable.toString())
        }
    }

    private object CartUpdateErrorConsumer : h.d.l.c<Throwable> {
        override fun a(throwable: Throwable) {
            Log.i("updateAllProducts", throwable.toString())
        }
    }

    private object CartUpdateConsumer : h.d.l.c<Boolean> {
        override fun a(productAdded: Boolean) {
            Log.i("updateAllProducts",""+productAdded)


        }
    }


    protected fun syncCart(cart: CartResponse.Cart) {
        // Throws if the cart has no subtotal. The store totals are saved before the item list.
        val totalPrice = cart.subTotal!!;
        updateStoreCart(
           totalPrice.formatted, cart.totalItems, cart.totalUniqueItems
        )

        this.compositeDisposable.b(this.dataManager.saveCartProducts(cart.items)
            .y(this.schedulerProvider.ioDispatcher)
            .r(this.schedulerProvider.mainDispatcher)
            .v(CartUpdateConsumer, CartUpdateErrorConsumer))
    }

   protected fun updateStoreCart(
        storeTotal: String,
        totalItem: Int,
        totalUniqueItems: Int
    ) {
        // currencySymbol receives the formatted total string, and storeInfoId receives the device
        // ID.
        this.compositeDisposable.b(
            this.dataManager.saveStoreCart(
                SelectedOption(
                    currencySymbol = storeTotal,
                    totalItems = totalItem,
                    storeInfoId = this.dataManager.deviceId,
                    totalUniqueItems = totalUniqueItems
                )
            )
                .y(this.schedulerProvider.ioDispatcher)
                .r(this.schedulerProvider.mainDispatcher)
                .v(EmptyBooleanConsumer, CartErrorConsumer))
    }

    /** Refreshes the access token once it is older than [tokenRefreshIntervalMs] */
    fun refreshTokenIfExpired(){

       Log.i("settingsResponse", "TIME DIFF  "+System.currentTimeMillis()/1000+" datamanger "+this.dataManager.currentUserTokenUpdate/1000+" " +
               "}"+"difference--->"+(System.currentTimeMillis() - this.dataManager.currentUserTokenUpdate))

       // The check is strictly greater: with the 60000 ms interval, a token stamped at 1000 is
       // refreshed at 61001 but not at 61000. A zero stamp makes the difference the whole epoch
       // time, so a refresh is attempted. The nested if has no braces, so nothing happens when the
       // refresh token is null or empty.
       if (System.currentTimeMillis() - this.dataManager.currentUserTokenUpdate > tokenRefreshIntervalMs)
        if(!this.dataManager.refreshToken.isNullOrEmpty()) {


            val refreshTokenMutation = ApolloProvider.getApolloClient().b(
                RefreshTokenMutation(
                    refreshToken = this.dataManager.refreshToken,
                    token = this.dataManager.accessToken
                )
            )

            refreshTokenMutation.c(object : a_2<RefreshTokenMutation.Data>() {
                // Only logged: tokens and timestamp stay as they were, so the next call attempts
                // the refresh again.
                override fun b(e: b) {
                    Log.i("hereInTokenRefresh", "SOME UNKNOWN ERROR")
                }

                override fun f(response: q<RefreshTokenMutation.Data>) {


                    if(!response.e()){
                        val parsedResponse =  Gson().fromJson(
                            response.b()?.let { n.b(it) },
                            RefreshTokenResponse::class.java
                        )

                        dataManager.accessToken = parsedResponse.data?.refreshToken?.data?.token
                        dataManager.refreshToken = parsedResponse.data?.refreshToken?.data?.refreshToken
                        dataManager.headerAuthToken = parsedResponse.data?.refreshToken?.data?.token
                        // All three tokens come from one parsed payload, so a field absent there
                        // becomes null. Stamping the time restarts the interval.
                        dataManager.currentUserTokenUpdate = System.currentTimeMillis()
                        tokenListener?.onTokenRefreshed()

                        Log.i("hereInTokenRefresh", "successs")

                    } else {
                        Log.i("hereInTokenRefresh", "TOKEN EXPIRED")
                        // dataManager.logout() is called before onTokenExpired, and that order
                        // holds for listeners that read the session.
                        dataManager.logout()
                        tokenListener?.onTokenExpired()


                    }


                }
            })

        }
    }



}
