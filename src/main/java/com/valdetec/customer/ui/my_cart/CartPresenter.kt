/*
 * Runs the cart screen: it fetches, edits and clears the cart for this device and delivery point
 * over Apollo GraphQL, and pushes the results into bound observable fields and CartView callbacks.
 * Each response's generated data is turned into JSON and parsed by Gson into response models, and
 * their cart items are then mapped into UI items. Startup is a chain: init registers the
 * callbacks, onLanguageLoaded stores the strings and calls validateSavedAddress, and that ends in
 * loadCart. Every request sends userSelectedLatLong, which updateAddressDisplay derives from the
 * session, so the session's saved address decides which location the cart is priced for.
 */
package com.valdetec.customer.ui.my_cart

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.ApolloCall
import android.annotation.SuppressLint
import android.util.Log
import androidx.databinding.ObservableField
import com.valdetec.customer.AddressExistsQuery
import com.valdetec.customer.ClearCartMutation
import com.valdetec.customer.GetCartQuery
import com.valdetec.customer.MyAddressesQuery
import com.valdetec.customer.R
import com.valdetec.customer.RemoveCouponMutation
import com.valdetec.customer.UpdateCartApiMutation
import com.valdetec.customer.UpdateItemQuantityMutation
import com.valdetec.customer.core.Session
import com.valdetec.customer.checkout.model.AddressModel
import com.valdetec.customer.checkout.model.LocationInfo
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.core.cart.model.CartItem
import com.valdetec.customer.model.ui.CartItem as UiCartItem
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.data.model.api.UpdateCartResponse as CartDetailsUpdateResponse
import com.valdetec.customer.data.model.api.CartResponse.Cart as CartData
import com.valdetec.customer.data.model.api.Location
import com.valdetec.customer.data.model.api.GetCartResponse as MycartResponse
import com.valdetec.customer.data.model.api.UpdateCartResponse
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.ui.enter_location.EnterLocationActivity
import com.valdetec.customer.utils.ErrorType
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import java.util.Locale
import org.json.JSONArray

/**
 * View-model for CartView that also receives the language, boolean and token callbacks of
 * BaseViewModel; dataManager is the shared Session that holds the saved address, the location, the
 * device id and the language.
 */
class CartPresenter(
    dataManager: Session,
    schedulerProvider: DispatcherProvider
) : BaseViewModel<CartView?>(dataManager, schedulerProvider),
    BaseViewModel.LanguageCallback, BaseViewModel.BooleanCallback, BaseViewModel.TokenListener {
    /**
     * Despite its name, holds the cart's formatted grand total, which is written after every
     * successful cart, quantity or cart-details response.
     */
    val storeName = ObservableField<String>()
    /**
     * Written only by updateAddressDisplay: the "Delivery to" label, followed by the address type
     * when an address is saved.
     */
    val deliveryLabel = ObservableField<String>()
    /**
     * The saved address's full text, or the session's selected location text when no address is
     * saved.
     */
    val addressLine = ObservableField<String>()
    /**
     * Null until updateAddressDisplay runs, which init does; requestLocation reads it with !!.
     */
    val hasSavedAddress = ObservableField<Boolean>()
    val cartEmpty = ObservableField<Boolean>()
    /**
     * Written only by showUnavailableItems; onCheckoutClicked reads it when the cart cannot
     * proceed.
     */
    val hasUnavailableItems = ObservableField<Boolean>()
    val proceedError = ObservableField(false)
    /**
     * Starts false and is written only by updateDeliveryStatus, so checkout stays closed until a
     * cart response with a non-null deliverable flag arrives.
     */
    val canProceed = ObservableField(false)
    /**
     * cartMessage, cartSubMessage and iconRes are shared by updateDeliveryStatus,
     * showUnavailableItems and updateLoginState, so the last of them to run decides the banner.
     */
    val cartMessage = ObservableField<String>()
    val cartSubMessage = ObservableField<String?>()
    /**
     * The "longitude, latitude" string sent with every cart query and mutation; it is lateinit,
     * and init fills it through updateAddressDisplay before any request can be made.
     */
    lateinit var userSelectedLatLong: String
    val iconRes = ObservableField<Int>()

    /**
     * This and the fields below up to paymentLabel stay null until onLanguageLoaded copies the
     * matching strings into them.
     */
    val headerTitle = ObservableField<String?>()
    val headerSubtitle = ObservableField<String?>()
    val footerText = ObservableField<String?>()
    val emptyCartText = ObservableField<String?>()
    val checkoutLabel = ObservableField<String?>()
    val helpText = ObservableField<String?>()
    val paymentLabel = ObservableField<String?>()
    /**
     * Null until onLanguageLoaded; until then the messages fall back to English literals or to
     * null.
     */
    private var languageFile: AppStrings? = null


    /**
     * Shows loading and fills the address fields from the session before the callbacks are
     * registered; the cart itself is first fetched later, from onLanguageLoaded.
     */
    init {
        setLoading(true)
        updateAddressDisplay()
        setLanguageCallback(this)
        tokenListener = this
        setBooleanCallback(this)
    }

    /**
     * Checks that the saved address still exists on the server before the first cart load. Only a
     * logged-in user with a saved address is checked; in every other case the cart is loaded at
     * once.
     */
    private fun validateSavedAddress() {
        setLoading(true)
        if (dataManager.savedAddress != null) {
            if (isLoggedIn()) {
                ApolloProvider.getApolloClient()
                    .query(AddressExistsQuery(dataManager.savedAddress.addressId.toInt()))
                    .enqueue(object : ApolloCall.Callback<AddressExistsQuery.AddressExistsData>() {
                        override fun onResponse(response: Response<AddressExistsQuery.AddressExistsData>) {
                            if (!response.hasErrors()) {
                                try {
                                    val datea: AddressExistsQuery.AddressExistsData? = response.data
                                    // The saved address no longer exists on the server.
                                    if (datea?.addressByPk == null) {
                                        dataManager.saveAddress(null)
                                    }
                                    // Runs whether or not the address was cleared, so the cart is
                                    // fetched with the address that remains valid.
                                    loadCart(true)
                                } catch (e: Exception) {
                                    setLoading(false)
                                    view?.showCartError(ErrorType.TRY_CATCH_ERROR)
                                }
                            } else {
                                response.errors.toString().contains("JWTExpired")
                                // GraphQL errors end the loading and show a generic error; unlike
                                // loadCart, this path does not refresh the token.
                                setLoading(false)
                                view?.showCartError(ErrorType.OTHER_UNKNOWN_ERROR)
                            }
                        }

                        override fun onFailure(error: ApolloException) {
                            setLoading(false)
                            view?.showCartError(ErrorType.OTHER_UNKNOWN_ERROR)
                        }
                    })
            } else {
                loadCart(true)
            }
        } else {
            loadCart(true)
        }
    }

    /**
     * Called with the negation of deliverable: canProceed is set to deliverable, and the message is
     * built only when the cart cannot be delivered. A saved address of type "HOME" gives "No
     * Delivering to Home".
     */
    private fun updateDeliveryStatus(isClosed: Boolean) {
        // Written on both branches, so a deliverable response also reopens checkout after an
        // earlier non-deliverable one.
        canProceed.set(!isClosed)
        if (isClosed) {
            if (dataManager.savedAddress != null) {
                if (languageFile?.cartNoDelivering != null) {
                    cartMessage.set(
                        (languageFile!!.cartNoDelivering + " ").plus(
                            dataManager.savedAddress.addressType
                                .lowercase(Locale.getDefault()).capitalize()
                        )
                    )
                } else {
                    cartMessage.set(
                        ("No Delivering to" + " ").plus(
                            dataManager.savedAddress.addressType.lowercase(Locale.getDefault())
                                .capitalize()
                        )
                    )
                }
            } else {
                // With no saved address there is no type to append, so the message is the bare
                // prefix.
                if (languageFile?.cartNoDelivering != null) {
                    cartMessage.set(languageFile!!.cartNoDelivering)
                } else {
                    cartMessage.set("No Delivering to")
                }
            }
            // The sub-message shows where delivery failed: the saved full address, or otherwise
            // the selected location text.
            if (dataManager.savedAddress != null) {
                cartSubMessage.set(dataManager.savedAddress.fullAddress)
            } else {
                cartSubMessage.set(dataManager.selectedLocationLong)
            }
            iconRes.set(R.drawable.ic_cart_not_available)
        }
    }

    fun setProceedError(value: Boolean) {
        proceedError.set(value)
    }

    /**
     * With a saved address the user goes straight to checkout; otherwise the current location is
     * wrapped in an AddressModel, so that the save-address screen can turn it into a saved
     * address.
     */
    fun requestLocation() {
        if (hasSavedAddress.get()!!) {
            view?.showCheckout()
        } else {
            // GeoJSON point of the saved location, longitude first.
            val cloneModel = AddressModel(
                null,
                null,
                null,
                "{\"type\":\"Point\",\"crs\":{\"type\":\"name\",\"properties\":{\"name\":\"urn:ogc:def:crs:EPSG::4326\"}},\"coordinates\":[${dataManager.savedLocationLng},${dataManager.savedLocationLat}]}",
                null,
                null,
                null,
                null,
                dataManager.selectedLocationLong
            )
            view?.openSaveAddress(cloneModel)
        }
    }

    fun showAddressPicker() {
        view?.showAddressPicker()
    }

    /**
     * Clears the server cart for this device and location. onResponse does not check for GraphQL
     * errors, so any response moves the screen to the empty state and clears the local cart.
     */
    fun onClearCart() {
        ApolloProvider.getApolloClient().mutate(
            ClearCartMutation(
                dataManager.deviceId,
                userSelectedLatLong,dataManager.selectedLanguage
            )
        )
            .enqueue(object : ApolloCall.Callback<ClearCartMutation.Data?>() {
                override fun onResponse(response: Response<ClearCartMutation.Data?>) {
                    view?.showEmptyCart()
                    cartEmpty.set(true)
                    clearLocalCart()
                }

                override fun onFailure(error: ApolloException) {
                    view?.showCartError(ErrorType.OTHER_UNKNOWN_ERROR)
                }
            })
    }

    /**
     * On success the cart is reloaded without the loading indicator, so that the totals reflect
     * the coupon's removal.
     */
    fun removeCoupon() {
        ApolloProvider.getApolloClient().mutate(
            RemoveCouponMutation(
                dataManager.deviceId,
                userSelectedLatLong,dataManager.selectedLanguage
            )
        )
            .enqueue(object : ApolloCall.Callback<RemoveCouponMutation.Data?>() {
                override fun onResponse(response: Response<RemoveCouponMutation.Data?>) {
                    if (!response.hasErrors()) {
                        loadCart(false)
                    } else {
                        response.errors.toString().contains("JWTExpired")
                        view?.showCartError(ErrorType.OTHER_UNKNOWN_ERROR)
                    }
                }

                override fun onFailure(error: ApolloException) {
                    view?.showCartError(ErrorType.OTHER_UNKNOWN_ERROR)
                }
            })
    }

    /**
     * After the address is dropped, loadCart rebuilds the labels and coordinates from the
     * session's saved location and fetches the cart again.
     */
    fun clearSavedAddress() {
        dataManager.saveAddress(null)
        loadCart(false)
    }

    /**
     * The block below only logs. The stored address takes its coordinates from parseLongitude and
     * parseLatitude.
     */
    fun onAddressSelected(address: MyAddressesQuery.Address2?) {
        try {
            val gson = Gson()
            val location: Location? =
                gson.fromJson<Location?>(address?.location.toString(), Location::class.java)
            val coordinates: List<Double?>? = location?.coordinates
            val lat: Double? = if ((location != null && coordinates != null && coordinates.get(0) != null)) {
                coordinates.get(0)
            } else null
            Log.i("whatIsTheLatLong", lat.toString())
        } catch (e: Exception) {
        }

        Log.i("whatIsTheLatLong", EnterLocationActivity.parseLongitude(address?.location.toString()).toString())
        // Builds the session address from the picked entry; when a field or the whole address is
        // null, Kotlin's toString stores the text "null".
        val addressUpdated: LocationInfo = LocationInfo()
        addressUpdated.setAddressType(address?.address_type.toString())
        addressUpdated.setFullAddress(address?.full_address.toString())
        // GeoJSON is longitude first: parseLatitude reads the second number, the latitude, as
        // the location screen's callers use it.
        addressUpdated.setLatitude(EnterLocationActivity.parseLatitude(address?.location.toString()))
        addressUpdated.setLongitude(EnterLocationActivity.parseLongitude(address?.location.toString()))
        addressUpdated.setAddressId(address?.id.toString())
        // The address is saved before the reload, because loadCart reads the coordinates from the
        // session.
        dataManager.saveAddress(addressUpdated)
        loadCart(false)
    }

    fun goBack() {
        view?.onBackPressed()
    }

    fun onEditAddress() {
        view?.editDeliveryAddress()
    }

    /**
     * Checked in order: the login, then deliverability, then unavailable items. If loggedIn holds
     * null or true and neither later flag is true, nothing happens.
     */
    fun onCheckoutClicked() {
        if (loggedIn.get() == false) {
            view?.openLogin()
        } else if (canProceed.get()!!) openCheckoutPage()
        else if (hasUnavailableItems.get()!!) view?.showUnavailableItemsMessage()
    }

    /**
     * With two unavailable items and the heading "items unavailable", the message becomes "2 items
     * unavailable". An empty list only sets the flag to false and leaves the banner as it is.
     */
    fun showUnavailableItems(unavailableItems: ArrayList<String>) {
        hasUnavailableItems.set(unavailableItems.size > 0)
        if (unavailableItems.size > 0) {
            cartMessage.set(unavailableItems.size.toString() + " " + languageFile?.cartItemUnavailableHeading)
            cartSubMessage.set(languageFile?.cartItemUnavailableBody)
            iconRes.set(R.drawable.ic_cart_not_available)
        }
    }

    /**
     * Updates one item's quantity in two steps. The inherited updateProductQuantity runs first,
     * with the item's sequence, or 0 when the sequence cannot be read as a number. The server
     * mutation follows and refreshes the cart from its reply.
     */
    fun updateCartQuantity(cartItem: UiCartItem?) {
        if (cartItem != null) {
            if (cartItem.sequence != null) {
                updateProductQuantity(
                    cartItem.quantity,
                    cartItem.sequence?.toInt() ?: 0
                )
            }
        }

        Log.i("uodateCartQuantity", cartItem?.sequence.toString())
        if (cartItem != null) {
            try {
                // A null itemId leaves the function here, after the local update above has already
                // run.
                val itemId: String = cartItem.itemId ?: return

                val updateItemMutation =
                    UpdateItemQuantityMutation(
                        itemId, dataManager.deviceId,
                        cartItem.quantity, userSelectedLatLong,dataManager.selectedLanguage
                    )
                ApolloProvider.getApolloClient().mutate(
                    updateItemMutation
                )
                    .enqueue(object : ApolloCall.Callback<UpdateItemQuantityMutation.Data?>() {
                        override fun onResponse(response: Response<UpdateItemQuantityMutation.Data?>) {
                            if (!response.hasErrors()) {
                                // Only status 200 is handled; any other status leaves the screen
                                // unchanged.
                                if (response.data?.updateItemQuantity != null && response.data
                                        ?.updateItemQuantity?.status == 200
                                ) {
                                    var cartItemsRes: List<CartItem>? = null
                                    try {
                                        Log.i(
                                            "uodateCartQuantity",
                                            "INSIDE"
                                        )
                                        val gson = Gson()
                                        // The generated Data is written as JSON and read back as
                                        // UpdateCartResponse, whose nested cart is the CartData
                                        // model that the view takes.
                                        val updateCartResponse: UpdateCartResponse =
                                            gson.fromJson(
                                                response.data?.let {
                                                    it.toJson()
                                                },
                                                UpdateCartResponse::class.java
                                            )
                                        storeName.set(
                                            updateCartResponse
                                                .data
                                                ?.updateItemQuantity?.data?.cart?.grandTotal?.formatted
                                        )
                                        var cartData: CartData? = null
                                        cartData = updateCartResponse.data?.updateItemQuantity?.data?.cart
                                        // Tells the view that the update succeeded before the cart
                                        // is checked for emptiness.
                                        view?.onQuantityUpdated(cartItem, cartData,true)
                                        cartItemsRes = updateCartResponse.data?.updateItemQuantity?.data?.cart?.items

                                        showCartItems(cartItemsRes)
                                        // A cart whose totalItems is 0 after the change goes to
                                        // the empty state and clears the local cart; any other
                                        // count shows the cart and passes it to syncCart.
                                        if (cartData?.totalItems == 0) {
                                            cartEmpty.set(true)
                                            view?.showEmptyCart()
                                            clearLocalCart()
                                        } else {
                                            view?.showCart(cartData)
                                            try {
                                                updateCartResponse.data.updateItemQuantity.data?.cart?.let { syncCart(it) }
                                            } catch (e: Exception) {
                                                view?.showCartError(ErrorType.TRY_CATCH_ERROR)
                                                Log.i("uodateCartQuantity", e.toString())
                                            }
                                        }
                                    } catch (e: Exception) {
                                        view?.showCartError(ErrorType.TRY_CATCH_ERROR)
                                        Log.i("uodateCartQuantity", e.toString())
                                    }
                                }
                            } else {
                                response.errors.toString().contains("JWTExpired")
                            }
                        }

                        // Reports failure with a null cart, so the view gets no new cart data for
                        // the item.
                        override fun onFailure(error: ApolloException) {
                            view?.showCartError(ErrorType.OTHER_UNKNOWN_ERROR)
                            view?.onQuantityUpdated(cartItem, null,false)
                            Log.i("uodateCartQuantity", error.toString())
                        }
                    })
            } catch (e: Exception) {
                Log.i("uodateCartQuantity", e.toString())
            }
        }
    }

    /**
     * Passes the language strings on, even when they are still null.
     */
    fun openCheckoutPage() {
        view?.openPayment(languageFile)
    }

    /**
     * Derives every address-dependent field from the session. loadCart calls this before each
     * request, so a changed saved address takes effect on the next load.
     */
    fun updateAddressDisplay() {
        loggedIn.set(isLoggedIn())
        if (dataManager.savedAddress != null) {
            deliveryLabel.set(
                (languageFile?.cartDeliveryTo?.let {
                    languageFile!!.cartDeliveryTo + " "
                } ?: "Delivery to ") + dataManager.savedAddress.addressType
                    .lowercase(Locale.getDefault()).capitalize()
            )
        } else {
            deliveryLabel.set(languageFile?.cartDeliveryTo ?: "Delivery to")
        }
        if (dataManager.savedAddress != null) {
            addressLine.set(dataManager.savedAddress.fullAddress)
        } else {
            addressLine.set(dataManager.selectedLocationLong)
        }
        // Longitude comes first; a saved address at longitude 10.5 and latitude 20.25 gives "10.5,
        // 20.25".
        userSelectedLatLong = if (dataManager.savedAddress != null) {
            dataManager.savedAddress.longitude.toString() + ", " + dataManager.savedAddress.latitude
        } else {
            dataManager.savedLocationLng.toString() + ", " + dataManager.savedLocationLat
        }
        hasSavedAddress.set(dataManager.savedAddress != null)
    }

    override fun onTokenExpired() {
        view?.onSessionExpired()
    }

    override fun onResult(success: Boolean?) {
    }

    /**
     * Stores the strings and fills the labels, then starts the address check and cart load.
     * Because that load is asynchronous, updateLoginState's banner appears before the cart
     * response arrives.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        Log.i("WhatISHererere","WORKING")
        this.languageFile = languageFile
        headerTitle.set(languageFile?.cartProceedToPay)
        headerSubtitle.set(languageFile?.cartSaveAddress)
        footerText.set(languageFile?.loginContinue)
        emptyCartText.set(languageFile?.cart)
        checkoutLabel.set(languageFile?.userRateUsHeading)
        helpText.set(languageFile?.locationChange)
        paymentLabel.set(languageFile?.cartDeliveryTo)
        validateSavedAddress()
        updateLoginState()
        try {
            // A failure inside the view's language handling is logged and shown as an error; it
            // does not stop the load that has already started.
            view?.setLanguageFile(languageFile)
        } catch (error: Exception) {
            Log.i("WhatISHererere","WRROR LAN "+error)
            view?.showCartError(ErrorType.TRY_CATCH_ERROR)
        }
    }

    override fun onTokenRefreshed() {
        Log.i("whatIsTheTOKENStaty", "TOKEN REFRESH")
    }

    /**
     * Only writes the banner for a logged-out user; a logged-in user keeps whatever banner was set
     * before.
     */
    fun updateLoginState() {
        loggedIn.set(isLoggedIn())
        if (loggedIn.get() == false) {
            cartMessage.set(languageFile?.cartNotLoggedInHeading)
            cartSubMessage.set(languageFile?.cartNotLoggedInBody)
            iconRes.set(R.drawable.ic_cart_error_non_login)
        }
    }

    /**
     * Fetches the cart for the device, location and language. updateAddressDisplay must run first,
     * because it sets the userSelectedLatLong that the query sends.
     */
    fun loadCart(isLoadingRequired: Boolean) {
        setLoading(isLoadingRequired)
        updateAddressDisplay()
        updateLoginState()
        ApolloProvider.getApolloClient().query(
            GetCartQuery(
                dataManager.deviceId,
                userSelectedLatLong,dataManager.selectedLanguage
            )
        )
            .enqueue(object : ApolloCall.Callback<GetCartQuery.Data>() {
                override fun onFailure(error: ApolloException) {
                    setLoading(false)
                    view?.showCartError(ErrorType.OTHER_UNKNOWN_ERROR)
                    Log.i("whatIsCartError", error.toString() + "")
                }

                @SuppressLint("CheckResult")
                override fun onResponse(response: Response<GetCartQuery.Data>) {
                    if (!response.hasErrors()) {
                        if (response.data?.getCart?.status == 200) {
                            // The cart is marked non-empty before parsing, so a parse failure
                            // still leaves it marked non-empty.
                            cartEmpty.set(false)
                            try {
                                var cartRes: MycartResponse? = null
                                val gson = Gson()
                                Log.i("whyHereGettingError",   response.data?.let {
                                    it.toJson()
                                }.toString() + "")
                                try {
                                    // If parsing fails, cartRes stays null: showCartItems then
                                    // returns at once, and showCart receives null.
                                    cartRes = gson.fromJson(
                                        response.data?.let {
                                            (it.toJson())
                                        },
                                        object : TypeToken<MycartResponse?>() {}.type
                                    )
                                } catch (e: Exception) {
                                    Log.i("whyHereGettingError", e.toString() + "")
                                    view?.showCartError(ErrorType.TRY_CATCH_ERROR)
                                }
                                showCartItems(cartRes?.data?.cart?.data?.cart?.items)
                                view?.showCart(cartRes?.data?.cart?.data?.cart)
                                storeName.set(cartRes?.data?.cart?.data?.cart?.grandTotal?.formatted)
                                // A null deliverable flag leaves canProceed and the banner as they
                                // were.
                                val deliverable = cartRes?.data?.cart?.data?.cart?.deliverable
                                if (deliverable != null) {
                                    updateDeliveryStatus(!deliverable)
                                }
                            } catch (e: Exception) {
                                Log.i("whyHereGettingError", "" + e)
                                view?.showCartError(ErrorType.TRY_CATCH_ERROR)
                            }
                        } else {   if (response.data != null && response.data?.getCart?.status == 12345) {
                            cartEmpty.set(true)
                            view?.showEmptyCart()
                            clearLocalCart()
                        }
                        }
                        setLoading(false)
                    } else if (response.errors.toString().contains("JWTExpired")) {
                        dataManager.setHeaderAuthToken(null)
                        view?.refreshExpiredToken()
                    } else {
                        setLoading(false)
                        view?.showCartError(ErrorType.OTHER_UNKNOWN_ERROR)
                    }
                }
            })
    }

    /**
     * Sends the checkout choices, such as items, store note, reward, delivery method, slots, dates
     * and the no-contact flag, together with the device, location and language. A successful reply
     * refreshes the cart view, the total and the item list.
     */
    fun submitCartDetails(
        jsArray: JSONArray,
        storeNoteText: String?,
        totalRewardApplied: Int,
        deliveryMethod: String,
        dropoffTimeSlot: String,
        pickupTimeSlot: String,
        dropoffDate: String,
        pickupdate: String,
        noContact: Boolean
    ) {
        ApolloProvider.getApolloClient().mutate(
            UpdateCartApiMutation(
                dataManager.deviceId,
                jsArray,
                storeNoteText.toString(),
                totalRewardApplied,
                deliveryMethod,
                dropoffTimeSlot,
                pickupTimeSlot,
                dropoffDate,
                pickupdate,
                userSelectedLatLong,noContact,dataManager.selectedLanguage
            )
        )
            .enqueue(object : ApolloCall.Callback<UpdateCartApiMutation.Data?>() {
                override fun onResponse(response: Response<UpdateCartApiMutation.Data?>) {
                    if (!response.hasErrors()) {
                        // Status 200 refreshes the cart from the reply, and status 12345 leads to
                        // the empty state, as in loadCart.
                        if (response.data?.updateCartApi?.status == 200) {
                            cartEmpty.set(false)
                            try {
                                val gson = Gson()
                                val cartRes: CartDetailsUpdateResponse = gson.fromJson(
                                    response.data?.let {
                                        it.toJson()
                                    },
                                    CartDetailsUpdateResponse::class.java
                                )
                                view?.showCart(cartRes.data?.updateCartApi?.data?.cart)
                                storeName.set(cartRes.data?.updateCartApi
                                        ?.data?.cart?.grandTotal?.formatted)
                                showCartItems(cartRes.data?.updateCartApi
                                        ?.data?.cart?.items)
                            } catch (e: Exception) {
                                Log.i("whatIsCartError", e.toString() + "")
                                view?.showCartError(ErrorType.TRY_CATCH_ERROR)
                            }
                        } else {
                            if (response.data != null && response.data?.updateCartApi?.status == 12345) {
                                cartEmpty.set(true)
                                view?.showEmptyCart()
                                clearLocalCart()
                            }
                        }
                        setLoading(false)
                    } else {
                        response.errors.toString().contains("JWTExpired")
                        setLoading(false)
                        view?.showCartError(ErrorType.OTHER_UNKNOWN_ERROR)
                    }
                }

                override fun onFailure(error: ApolloException) {
                    view?.showCartError(ErrorType.OTHER_UNKNOWN_ERROR)
                }
            })
    }

    // Maps the cart items of a response to the items shown in the cart list.
    @SuppressLint("CheckResult")
    private fun showCartItems(items: List<CartItem>?) {
        // A null list returns before anything is emitted, so the view keeps the items it already
        // shows. The observable has no scheduler, so the mapping and the view update run on the
        // calling thread.
        val observable: Observable<List<CartItem>?> = Observable.just(items ?: return)
        // Any exception while an item is mapped, such as a null available flag or an empty image
        // list, reaches the empty error handler, and then no items reach the view. A missing
        // maximum becomes Int.MAX_VALUE and a missing minimum becomes 1.
        observable.flatMap { list ->
            Observable.fromIterable(list).map { item ->
                UiCartItem(
                    item.productId.toString().toInt(),
                    item.documentId.toString(),
                    true,
                    item.available!!,
                    item.name.toString(),
                    item.description,
                    item.deal ?: "",
                    // A zero amount means the price is not shown.
                    if (item.unitOrgTotal?.amount != 0.0f) item.unitOrgTotal?.formatted else null,
                    if (item.unitTotal?.amount != 0.0f) item.unitTotal?.formatted else null,
                    true,
                    item.description,
                    item.maximum ?: Int.MAX_VALUE,
                    item.minimum ?: 1,
                    item.quantity,
                    item.images?.get(0).toString(),
                    item.attributes,
                    false
                )
            }.toList().toObservable()
        }.subscribe({ cartItems ->
            view?.showCartItems(cartItems)
        }, { })
    }
}
