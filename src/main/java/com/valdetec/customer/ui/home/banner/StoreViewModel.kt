/*
 * Drives a store page: it loads the store's details, sliders, categories, collections and products
 * through Apollo GraphQL queries, and it handles favourites and cart changes through mutations.
 * Each result goes to the HomeContentView through view?, or into the ObservableFields that the
 * layout binds to. loadStoreDetails starts the chain. The store's own layout value picks either
 * loadProducts then loadProductList, or loadStoreInfo then loadStoreCategories then
 * loadProductCollections. The storeId field is set with setStoreId, and languageFile is set by
 * onLanguageLoaded. Both should be in place before the calls that read them: favourites, cart with
 * options, grid switching and the delivery text.
 */
package com.valdetec.customer.ui.home.banner

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.ApolloCall
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.valdetec.customer.AddCustomerFavoriteMutation
import com.valdetec.customer.AddToCartMutation
import com.valdetec.customer.ClearCartMutation
import com.valdetec.customer.CurrentStoreFavoriteQuery
import com.valdetec.customer.DeleteCustomerFavoriteMutation
import com.valdetec.customer.GetCategoryProductsQuery
import com.valdetec.customer.GetPopularProductsOfStoreQuery
import com.valdetec.customer.GetStoreCategoryQuery
import com.valdetec.customer.GetStoreFooterQuery
import com.valdetec.customer.GetStoreInfoCouponsAndAttributesQuery
import com.valdetec.customer.GetStoreSlidersQuery
import com.valdetec.customer.R
import com.valdetec.customer.StoreProductCollectionQuery
import com.valdetec.customer.UpdateItemQuantityMutation
import com.valdetec.customer.core.Session
import com.valdetec.customer.model.ui.CartItem
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.core.cart.model.SelectedOption
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.data.model.api.AddToCartResponse
import com.valdetec.customer.data.model.api.StoreResponse as StoreDetailsAttributesResponse
import com.valdetec.customer.data.model.api.UpdateCartResponse
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.google.gson.Gson
import org.json.JSONArray
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Passes itself to setLanguageCallback and setBooleanCallback during init, and receives those
 * results through onLanguageLoaded and onResult. Query results are pushed to the view with view?,
 * so a missing view silently drops them while the bound fields still update.
 */
class StoreViewModel(
    dataManager: Session,
    schedulerProvider: DispatcherProvider
) : BaseViewModel<HomeContentView>(dataManager, schedulerProvider),
    BaseViewModel.BooleanCallback,
    BaseViewModel.LanguageCallback {


    /**
     * Starts as true. It is set to false right away for layout 1 in loadStoreDetails. Otherwise it
     * is cleared by a failure or slider error along the chain, or when loadProductCollections
     * succeeds. loadProducts also clears it on success.
     */
    val loadingStores = ObservableField(true)
    /**
     * Set to true only by loadStoreDetails when layoutId is 1. It is cleared by the failure and
     * response callbacks of most loaders.
     */
    val progressVisible = ObservableField(false)
    val cartEnabled = ObservableField<Boolean>(false)
    /**
     * Assigned only by loadCategoryProducts. setGridMode reads it when useCategoryList is false,
     * so loadCategoryProducts must have run first. Otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lastSelectedCategory: BigInteger
    /**
     * Holds the favourite state shown for the current store. Outside this class it is reached only
     * through loadingFlag.
     */
    private var favorited = ObservableField<Boolean>(false)
    /**
     * Written from store.status by loadStoreDetails. loadCategoryProducts and loadProductList read
     * it when their responses arrive and pass it to the view. loadProductList treats null as
     * false.
     */
    var storeEnabled = ObservableField<Boolean>(false)
    /**
     * Fixed at construction from the saved address, or from the saved location when there is none.
     * loadStoreCategories and loadProducts use these values, while loadStoreDetails reads the
     * location again on each call.
     */
    private val latitude: Double?
    private val longitude: Double?
    private var categories: List<GetStoreCategoryQuery.Category>? = null
    var storeOpen = ObservableField<Boolean>()
    /**
     * Chooses what setGridMode reloads. When true it reloads the cached category list through
     * loadProductList; when false it reloads the last category through loadCategoryProducts.
     */
    private var useCategoryList = true
    /**
     * Longitude first, then latitude. For example, an address with longitude 4.9 and latitude 52.3
     * gives "4.9,52.3", and the saved-location fallback gives "4.9 , 52.3". clearCart, addToCart
     * and addToCartWithOptions send this string.
     */
    val location: String
    /**
     * True only when the details response has neither coupons nor store attributes, where null
     * counts as empty.
     */
    var emptyState = ObservableField<Boolean>()
    /**
     * Set by updateCart. It is true when the option's sortOrder, taken as an item count, is above
     * zero.
     */
    var cartVisible = ObservableField<Boolean>(false)
    /**
     * Set to true at the start of addToCart and addToCartWithOptions. It is set back to false in
     * every callback of those flows.
     */
    val loadingItem = ObservableField<Boolean>(false)
    /**
     * Selects the size argument of the product queries: 1 in grid mode, 4 otherwise.
     */
    private var gridMode = false
    /**
     * Set from the store's layout by loadStoreDetails, and forced to 1 by setGridMode.
     */
    var layoutType = ObservableField<Int>()
    /**
     * Holds the name from the store's first metadata entry, not a category id. onStoreInfoClick
     * passes it to showPrice.
     */
    val firstCategoryId = ObservableField<String>()
    /**
     * Set to the store's street text; a null street becomes the text "null" through toString.
     */
    val storeDescription = ObservableField<String>()
    /**
     * The full "street | distance unit" line, or an error text when the store cannot deliver or is
     * unavailable.
     */
    val storeDetailText = ObservableField<String>()
    /**
     * Like storeDetailText, but with the street cut to 15 characters plus "..." when it is longer.
     */
    val storeShortText = ObservableField<String>()
    /**
     * Despite its name, it is set to the store's storeId as text.
     */
    val storeName = ObservableField<String>()
    /**
     * Set to the constant "1:1" on every successful details response.
     */
    val ratio = ObservableField<String>()
    /**
     * Built by updateCart as count, the items word, then the label. For example, sortOrder 3 with
     * items "items" and label "12.50" gives "3 items | 12.50".
     */
    val cartText = ObservableField<String>()
    /**
     * Filled with productSearchItems from the language file in onLanguageLoaded.
     */
    val languageText = ObservableField<String>()

    /**
     * This returns the same ObservableField as favorited, so toggleFavorite and loadFavoriteState
     * write one shared value.
     */
    val loadingFlag: ObservableField<Boolean>
        get() = favorited

    /**
     * Filled with storeViewCart from the language file in onLanguageLoaded.
     */
    private val languageTitle = ObservableField<String>()
    fun getLanguageTitle(): ObservableField<String> {
        return languageTitle
    }

    /**
     * Set from the store's average rating, with 0.0 when ratings or the average is null.
     */
    private val rating = ObservableField<Float>()
    fun getRating(): ObservableField<Float> {
        return rating
    }

    /**
     * Null until onLanguageLoaded runs. While it is null, loadStoreDetails skips the delivery text
     * entirely, the favourite messages fall back to English, and templates that embed it show
     * "null".
     */
    private var languageFile: AppStrings? = null
    /**
     * The stored id is read by toggleFavorite, addToCartWithOptions, setGridMode, showStoreId,
     * onStoreInfoClick and the favourite load in onLanguageLoaded. loadStoreDetails and the other
     * loaders take their own id parameter instead.
     */
    fun setStoreId(id: BigInteger) {
        this.storeId = id
    }

    /**
     * Stays 0 until setStoreId is called, so calls made earlier work against store 0.
     */
    private var storeId = BigInteger("0")
    /**
     * Obtained once in init for the device id. The cart getter exposes this same LiveData.
     */
    private var cartData: LiveData<SelectedOption>

    /**
     * Property initializers run in declaration order before this block, so storeId already holds 0
     * here. The block fixes location, latitude, longitude and cartData, then passes this instance
     * to the two callback setters.
     */
    init {
        // The saved address wins over the saved location for both the location string and the
        // coordinates.
        val address = dataManager.savedAddress
        val builder = StringBuilder("")
        if (address != null) {
            builder.append(address.longitude)
                .append(',')
                .append(address.latitude)
        } else {
            builder.append(dataManager.savedLocationLng)
                .append(" , ")
                .append(dataManager.savedLocationLat)
        }



        location = builder.toString()

        // These may be null. loadStoreCategories and loadProducts assert them with !!, so both
        // sources being null makes those calls throw.
        latitude = if (address != null) address.latitude else dataManager.savedLocationLat
        longitude = if (address != null) address.longitude else dataManager.savedLocationLng
        cartData = dataManager.observeCartData(dataManager.deviceId)
        setLanguageCallback(this)
        setBooleanCallback(this)
    }

    val cart: LiveData<SelectedOption>
        get() = cartData

    /**
     * Only changes the flag; the next setGridMode call acts on it.
     */
    fun setSearchByCategory(searchByCategory: Boolean) {
        useCategoryList = searchByCategory
    }

    /**
     * Records id so setGridMode can reload the same category later. The query's size argument
     * follows gridMode, and the following 0 and 200 arguments are constant.
     */
    fun loadCategoryProducts(id: BigInteger) {
        this.lastSelectedCategory = id
        val size: Int = if (gridMode) {
            1
        } else {
            4
        }

        ApolloProvider.getApolloClient().query(
            GetCategoryProductsQuery(
                id,
                size,
                0,
                200,
                dataManager.selectedLanguage
            )
        )
            .enqueue(object : ApolloCall.Callback<GetCategoryProductsQuery.Data>() {
                // A transport failure clears both loading indicators before the exception reaches
                // the view.
                override fun onFailure(e: ApolloException) {
                    setLoading(false)
                    progressVisible.set(false)
                    view?.showException(e)
                }

                override fun onResponse(response: Response<GetCategoryProductsQuery.Data>) {
                    setLoading(false)
                    progressVisible.set(false)
                    // When response.hasErrors() is true, nothing reaches the view. Progress has already
                    // been cleared above.
                    if (response.hasErrors()) {


                        if (response.errors.toString().contains("JWTExpired")) {

                        }
                    } else {
                        // storeEnabled starts as false and is only set from store.status, so this
                        // block runs unless a null was stored. The status goes to showSections
                        // together with the products.
                        storeEnabled.get()?.let {
                            view?.showSections(
                                response.data?.products,
                                it
                            )
                        }
                    }
                }
            })
    }

    /**
     * Chain used for layouts other than 1: sliders, then loadStoreCategories, then
     * loadProductCollections. loadingStores is cleared only by a failure along the chain, a slider
     * error response or by loadProductCollections succeeding.
     */
    fun loadStoreInfo(storeId: BigInteger) {
        // Marks the chain as loading. Each callback of the slider query clears this state again.
        setLoading(true)
        ApolloProvider.getApolloClient().query(
            GetStoreSlidersQuery(
                storeId,
                dataManager.selectedLanguage
            )
        )
            .enqueue(object : ApolloCall.Callback<GetStoreSlidersQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    setLoading(false)
                    loadingStores.set(false)
                    progressVisible.set(false)
                    view?.showException(e)
                }

                override fun onResponse(
                    response: Response<GetStoreSlidersQuery.Data>
                ) {
                    setLoading(false)
                    // An error response ends the chain here: indicators are cleared and the errors
                    // are shown as an ApolloException.
                    if (response.hasErrors()) {


                        if (response.errors.toString().contains("JWTExpired")) {

                        }
                        loadingStores.set(false)
                        progressVisible.set(false)
                        view?.showException(ApolloException(response.errors.toString()))
                    } else {
                        // Sliders are shown first, and only then are categories requested. Each
                        // later step starts from the previous step's successful response.
                        view?.showStores(response.data?.store_sliders)
                        loadStoreCategories(storeId)
                    }
                }
            })
    }

    /**
     * data is handed to showProducts unchanged, next to the popular products the query returns.
     * setGridMode passes the cached categories here.
     */
    fun loadProductList(id: BigInteger, data: List<GetStoreCategoryQuery.Category>) {
        val size: Int = if (gridMode) {
            1
        } else {
            4
        }

        // Only the size differs between grid mode and list mode; the same store id and language
        // are sent.
        ApolloProvider.getApolloClient().query(
            GetPopularProductsOfStoreQuery(

                id,
                size, dataManager.selectedLanguage
            )
        )
            .enqueue(object : ApolloCall.Callback<GetPopularProductsOfStoreQuery.Data>() {
                override fun onFailure(e: ApolloException) {


                    setLoading(false)
                    progressVisible.set(false)
                    view?.showException(e)
                }

                override fun onResponse(response: Response<GetPopularProductsOfStoreQuery.Data>) {
                    setLoading(false)
                    progressVisible.set(false)
                    if (response.hasErrors()) {


                        if (response.errors.toString().contains("JWTExpired")) {

                        }
                    } else {
                        Log.i(
                            "isSAnyResppp",
                            response.data?.products.toString()
                        )
                        // A null storeEnabled is passed as false.
                        view?.showProducts(
                            response.data?.products,
                            data,
                            storeEnabled.get() ?: false
                        )
                    }
                }
            })
    }


    /**
     * Ignores the success value and always hides the view's progress.
     */
    override fun onResult(success: Boolean?) {

        Log.i("watIsHerereALll", "ALL PRODUCYT CLESARED")
        view?.hideProgress()
    }

    /**
     * The id is converted through its decimal text to an Int. For example, 42 becomes "42" and
     * then 42; a value beyond Int range throws NumberFormatException before any request is made.
     */
    fun loadStoreFooter(bigInteger: BigInteger) {
        ApolloProvider.getApolloClient().query(
            GetStoreFooterQuery(bigInteger.toString().toInt())
        )
            .enqueue(object : ApolloCall.Callback<GetStoreFooterQuery.Data>() {
                // Only the base loading state is cleared here. progressVisible and loadingStores
                // are not touched by this query.
                override fun onFailure(e: ApolloException) {


                    setLoading(false)
                    view?.showException(e)
                }

                override fun onResponse(response: Response<GetStoreFooterQuery.Data>) {
                    if (response.hasErrors()) {


                        if (response.errors.toString().contains("JWTExpired")) {

                        }
                    } else {
                        // The store's info goes to showFilters only on a response without errors.
                        view?.showFilters(response.data?.storeInfo)
                    }
                }
            })
    }

    /**
     * Stores the file used later by loadStoreDetails, toggleFavorite and updateCart. Favourites
     * are loaded only when loggedIn holds true, and a null counts as logged out. The load uses the
     * storeId field, so setStoreId must come first.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        this.languageFile = languageFile
        languageTitle.set(languageFile?.storeViewCart)
        languageText.set(languageFile?.productSearchItems)
        view?.showAddress(languageFile)
        if (loggedIn.get() == true) {
            loadFavoriteState(storeId)
        }
    }

    /**
     * layoutId only selects which loading indicator is shown. The layout returned for the store
     * decides which loading chain follows. Coordinates are read again from the session on each
     * call.
     */
    fun loadStoreDetails(storeId: BigInteger, layoutId: Int) {
        val latitude: Double?
        val longitude: Double?
        val addressModel =
            dataManager.savedAddress
        if (addressModel != null) {
            latitude = addressModel.latitude
        } else {
            latitude = dataManager.savedLocationLat
        }

        if (addressModel != null) {
            longitude = addressModel.longitude
        } else {
            longitude = dataManager.savedLocationLng
        }

        Log.i("whatIsHereDetail", "StoreID- $storeId  and layoutId-  $layoutId")

        // Layout 1 shows progressVisible and hides loadingStores; every other id shows
        // loadingStores.
        if (layoutId == 1) {
            progressVisible.set(true)
            loadingStores.set(false)
        } else {
            loadingStores.set(true)
        }
        // Both coordinates are asserted here, so a missing address and saved location throw
        // NullPointerException before any request is sent.
        ApolloProvider.getApolloClient().query(
            GetStoreInfoCouponsAndAttributesQuery(
                storeId, latitude!!,
                longitude!!,
                dataManager.selectedLanguage
            )
        )
            .enqueue(object : ApolloCall.Callback<GetStoreInfoCouponsAndAttributesQuery.Data>() {
                // Clears every indicator that this method may have set, because either branch
                // above could be active.
                override fun onFailure(e: ApolloException) {
                    setLoading(false)

                    Log.i("hereWhatIsWrong", "    $e")
                    loadingStores.set(false)
                    progressVisible.set(false)

                    view?.showException(e)
                }

                override fun onResponse(response: Response<GetStoreInfoCouponsAndAttributesQuery.Data>) {
                    if (response.hasErrors()) {


                        if (response.errors.toString().contains("JWTExpired")) {

                        }
                        setLoading(false)
                        loadingStores.set(false)
                        progressVisible.set(false)
                        view?.showException(ApolloException(response.errors.toString()))
                    } else {
                        // The typed data is serialized to JSON and parsed again with Gson into
                        // StoreDetailsAttributesResponse. All reads below go through
                        // res.data?.storesByPk, except showTitle, the coupons and the attributes,
                        // which use the typed stores_by_pk.
                        response.data?.let { it.toJson() }?.let {
                            val res: StoreDetailsAttributesResponse = Gson().fromJson(
                                it,
                                StoreDetailsAttributesResponse::class.java
                            )
                            val store = res.data?.storesByPk
                            // An empty metadata list throws on get(0) and is caught here.
                            // showPaymentMethod has already run by then, while firstCategoryId and
                            // showSubtitle are skipped.
                            try {
                                view?.showPaymentMethod(store)
                                val storeName =
                                    store?.storesMetadata?.get(0)?.name
                                firstCategoryId.set(storeName)
                                val name =
                                    store?.storesMetadata?.get(0)?.name
                                view?.showSubtitle(name)
                            } catch (ignored: Exception) {
                            }


                            // The layout is asserted non-null here, so a missing store or layout
                            // throws at this point. Nothing below runs in that case.
                            view?.setupLayout(store?.layout!!.toBigDecimal() ?: BigDecimal("1"))
                            // The layout is read through its text. For example, a layout of 2
                            // gives "2" and then 2, which is pushed to both the view and the
                            // layoutType field.
                            val layoutType =
                                store!!.layout.toString().toInt()
                            view?.setLayoutType(layoutType)
                            this@StoreViewModel.layoutType.set(layoutType)


                            // Layout 1 loads categories and then products directly. Any other
                            // value starts the sliders, categories and collections chain, which
                            // owns loadingStores.
                            if (layoutType == 1) {
                                loadProducts(storeId)
                            } else {
                                loadStoreInfo(storeId)
                            }


                            // colorPosition stays null, and no delivery info is shown, when
                            // languageFile is null or the store has no delivery methods. A null
                            // deliveryMethods list throws on the size assertion.
                            var colorPosition: Int? = null
                            var modeDelivery = ""
                            val languageModelFile = languageFile
                            if (languageModelFile != null) {
                                // Only the first delivery method is ever used to build the text.
                                if (store.deliveryMethods?.size!! > 0) {
                                    // The method's local settings take priority. The method's
                                    // global settings are used only when the local settings are
                                    // null.
                                    if (store.deliveryMethods?.get(0)?.localSettings != null) {
                                        // A null free-delivery amount with a charge of 0 gives
                                        // free text in green. A null amount with a nonzero charge
                                        // gives charged text in red, an amount of 0 gives free
                                        // text in green, and any other amount gives "free above"
                                        // text in orange.
                                        if (store.deliveryMethods?.get(0)?.localSettings?.freeDeliveryAmount == null) {
                                            if (store.deliveryMethods?.get(0)?.localSettings?.deliveryCharge == 0f) {
                                                // A mode other than "delivery" or "pickup" leaves
                                                // modeDelivery empty, and the empty text is still
                                                // placed into the format.
                                                if (store.deliveryMethods?.get(0)?.deliveryMethod?.mode == "delivery") {
                                                    modeDelivery = languageModelFile.storeTypeDelivery ?: "Delivery"
                                                } else if (store.deliveryMethods?.get(0)?.deliveryMethod?.mode == "pickup") {
                                                    modeDelivery = languageModelFile.storeTypePickup ?: "Pickup"
                                                }
                                                // storeFreeDeliveryOrPickup is used as a format
                                                // string with the mode as its single argument.
                                                modeDelivery = String.format(
                                                    languageModelFile.storeFreeDeliveryOrPickup,
                                                    modeDelivery
                                                )
                                                colorPosition = R.color.green
                                            } else {
                                                if (store.deliveryMethods?.get(0)?.deliveryMethod?.mode == "delivery") {
                                                    modeDelivery = languageModelFile.storeTypeDelivery ?: "Delivery"
                                                } else if (store.deliveryMethods?.get(0)?.deliveryMethod?.mode == "pickup") {
                                                    modeDelivery = languageModelFile.storeTypePickup ?: "Pickup"
                                                }
                                                // Charged text is currency symbol, charge and mode.
                                                // For example, "$", 2.5 and "Delivery" give "$2.5
                                                // Delivery", because a Float prints with its decimal
                                                // part.
                                                modeDelivery =
                                                    "${dataManager?.currencySymbol}${store.deliveryMethods?.get(0)?.localSettings?.deliveryCharge} $modeDelivery"
                                                colorPosition = R.color.red
                                            }
                                        } else {
                                            if (store.deliveryMethods?.get(0)?.localSettings?.freeDeliveryAmount == 0f) {
                                                if (store.deliveryMethods?.get(0)?.deliveryMethod?.mode == "delivery") {
                                                    modeDelivery = languageModelFile.storeTypeDelivery ?: "Delivery"
                                                } else if (store.deliveryMethods?.get(0)?.deliveryMethod?.mode == "pickup") {
                                                    modeDelivery = languageModelFile.storeTypePickup ?: "Pickup"
                                                }
                                                modeDelivery = String.format(
                                                    languageModelFile.storeFreeDeliveryOrPickup,
                                                    modeDelivery
                                                )
                                                colorPosition = R.color.green
                                            } else {
                                                if (store.deliveryMethods?.get(0)?.deliveryMethod?.mode == "delivery") {
                                                    modeDelivery = languageModelFile.storeTypeDelivery ?: "Delivery"
                                                } else if (store.deliveryMethods?.get(0)?.deliveryMethod?.mode == "pickup") {
                                                    modeDelivery = languageModelFile.storeTypePickup ?: "Pickup"
                                                }
                                                // The threshold is formatted as symbol plus amount.
                                                // For example, 20f gives "$20.0", which fills the
                                                // second argument of storeFreeDeliveryOrPickupAbove
                                                // after the mode.
                                                modeDelivery = String.format(
                                                    languageModelFile.storeFreeDeliveryOrPickupAbove,
                                                    modeDelivery,
                                                    "${dataManager?.currencySymbol}${store.deliveryMethods?.get(0)?.localSettings?.freeDeliveryAmount}"
                                                )
                                                colorPosition = R.color.orange
                                            }
                                        }
                                    } else {
                                        //global settings
                                        store.deliveryMethods?.get(0)?.deliveryMethod?.globalSettings
                                        // The same four cases as the local branch, now reading
                                        // freeDeliveryAmount and deliveryCharge from the method's
                                        // global settings.
                                        if (store.deliveryMethods?.get(0)?.deliveryMethod?.globalSettings?.freeDeliveryAmount == null) {
                                            if (store.deliveryMethods?.get(0)?.deliveryMethod?.globalSettings?.deliveryCharge == 0f) {
                                                if (store.deliveryMethods?.get(0)?.deliveryMethod?.mode == "delivery") {
                                                    modeDelivery = languageModelFile.storeTypeDelivery ?: "Delivery"
                                                } else if (store.deliveryMethods?.get(0)?.deliveryMethod?.mode == "pickup") {
                                                    modeDelivery = languageModelFile.storeTypePickup ?: "Pickup"
                                                }
                                                modeDelivery = String.format(
                                                    languageModelFile.storeFreeDeliveryOrPickup,
                                                    modeDelivery
                                                )
                                                colorPosition = R.color.green
                                            } else {
                                                if (store.deliveryMethods?.get(0)?.deliveryMethod?.mode == "delivery") {
                                                    modeDelivery = languageModelFile.storeTypeDelivery ?: "Delivery"
                                                } else if (store.deliveryMethods?.get(0)?.deliveryMethod?.mode == "pickup") {
                                                    modeDelivery = languageModelFile.storeTypePickup ?: "Pickup"
                                                }
                                                modeDelivery =
                                                    "${dataManager?.currencySymbol}${store.deliveryMethods?.get(0)?.deliveryMethod?.globalSettings?.deliveryCharge} $modeDelivery"
                                                colorPosition = R.color.red
                                            }
                                        } else {
                                            if (store.deliveryMethods?.get(0)?.deliveryMethod?.globalSettings?.freeDeliveryAmount == 0f) {
                                                if (store.deliveryMethods?.get(0)?.deliveryMethod?.mode == "delivery") {
                                                    modeDelivery = languageModelFile.storeTypeDelivery ?: "Delivery"
                                                } else if (store.deliveryMethods?.get(0)?.deliveryMethod?.mode == "pickup") {
                                                    modeDelivery = languageModelFile.storeTypePickup ?: "Pickup"
                                                }
                                                modeDelivery = String.format(
                                                    languageModelFile.storeFreeDeliveryOrPickup,
                                                    modeDelivery
                                                )
                                                colorPosition = R.color.green
                                            } else {
                                                if (store.deliveryMethods?.get(0)?.deliveryMethod?.mode == "delivery") {
                                                    modeDelivery = languageModelFile.storeTypeDelivery ?: "Delivery"
                                                } else if (store.deliveryMethods?.get(0)?.deliveryMethod?.mode == "pickup") {
                                                    modeDelivery = languageModelFile.storeTypePickup ?: "Pickup"
                                                }
                                                modeDelivery = String.format(
                                                    languageModelFile.storeFreeDeliveryOrPickupAbove,
                                                    modeDelivery,
                                                    "${dataManager?.currencySymbol}${store.deliveryMethods?.get(0)?.deliveryMethod?.globalSettings?.freeDeliveryAmount}"
                                                )
                                                colorPosition = R.color.orange
                                            }
                                        }
                                    }
                                }
                            }

                            // Delivery info is pushed only when one of the four cases ran;
                            // otherwise the view keeps whatever it showed before.
                            if (colorPosition != null) {
                                view?.showDeliveryInfo(colorPosition, modeDelivery)
                            }


                            storeDescription.set(
                                store.street.toString()
                            )

                            // A store that cannot deliver shows the not-serviced error even when
                            // its status is also false. The unavailable error appears only for a
                            // deliverable store whose status is false.
                            if (store.deliverable && store.status) {
                                // The distance and the unit are inserted as they are, so a null
                                // languageFile shows "null" for the unit.
                                storeDetailText.set(
                                    "${store.street} | ${store.distance} ${languageFile?.unitDistance}"
                                )
                                // Shorten the street to at most 15 characters
                                val endIndex = store.street?.length?.coerceAtMost(15) ?: 0
                                // For example, "1234 Long Avenue North" is 22 characters and
                                // becomes "1234 Long Avenu...". "Main St" stays as it is. A null
                                // street gives an empty text because endIndex falls back to 0.
                                val shortStreet = store.street?.substring(0, endIndex).orEmpty()
                                val streetText =
                                    if ((store.street?.length ?: 0) > 15) "$shortStreet..." else shortStreet
                                storeShortText.set(
                                    "$streetText | ${store.distance} ${languageFile?.unitDistance}"
                                )
                            } else if (!store.deliverable) {

                                storeShortText.set(
                                    languageFile?.storeNotServiceError
                                )
                                storeDetailText.set(
                                    languageFile?.storeNotServiceError
                                )
                            } else if (!store.status) {

                                storeShortText.set(
                                    languageFile?.storeUnavailableError
                                )
                                storeDetailText.set(
                                    languageFile?.storeUnavailableError
                                )
                            } else {

                                storeShortText.set(
                                    languageFile?.storeNotServiceError
                                )
                                storeDetailText.set(
                                    languageFile?.storeNotServiceError
                                )
                            }
                            // Written after the product chain has been started. The product
                            // callbacks read it only when their own responses arrive.
                            storeEnabled.set(store.status)

                            storeOpen.set(store.deliverable)

                            // The title comes from the typed response rather than the Gson copy.
                            response.data?.stores_by_pk?.let {
                                view?.showTitle(it)
                            }

                            rating.set(store.ratings?.avgRating ?: 0.0F)
                            ratio.set("1:1")
                            storeName.set(store.storeId?.toString())

                            // The infix and evaluates both sides, and the result is true only when
                            // both lists are null or empty.
                            emptyState.set(
                                response.data?.stores_by_pk?.store_coupons.isNullOrEmpty() and
                                        response.data?.stores_by_pk?.stores_store_attributes.isNullOrEmpty()
                            )
                            view?.showDeals(
                                response.data?.stores_by_pk?.store_coupons
                            )

                            view?.showOffers(response.data?.stores_by_pk?.stores_store_attributes)
                        }
                    }
                }
            })
    }

    /**
     * favorite is the current state, and favorited is set to its inverse before the request is
     * sent. A failed request resets it. When logged out, nothing is sent and the view's
     * clearLocalCart is called instead.
     */
    fun toggleFavorite(favorite: Boolean) {
        // Only an exact true from loggedIn counts as logged in.
        if (loggedIn.get() == true) {
            // The new state is shown before the server answers. Only onFailure restores the old
            // state; an error response leaves the toggled value in place.
            favorited.set(!favorite)
            Log.i("whatIsCorrectOneToCh", "GGGGGG    $favorite")


            // A store that is not yet a favourite is added, and one that is already a favourite is
            // deleted. Both mutations use the storeId field.
            if (!favorite) {

                ApolloProvider.getApolloClient().mutate(
                    AddCustomerFavoriteMutation(
                        Input.optional(
                            storeId
                        )
                    )
                )
                    .enqueue(object : ApolloCall.Callback<AddCustomerFavoriteMutation.Data>() {
                        override fun onFailure(e: ApolloException) {
                            // Restores the state that the caller passed in, undoing the change
                            // made before the request.
                            favorited.set(favorite)
                            view?.showException(e)
                        }

                        override fun onResponse(response: Response<AddCustomerFavoriteMutation.Data>) {
                            if (response.hasErrors()) {


                                if (response.errors.toString().contains("JWTExpired")) {

                                }
                            } else {
                                val value =
                                    languageFile?.addedSuccessfully ?: "Added Successfully"
                                view?.showWarning(value)
                            }
                        }
                    })

            } else {
                ApolloProvider.getApolloClient().mutate(
                    DeleteCustomerFavoriteMutation(

                        Input.optional(
                            storeId
                        )
                    )
                )
                    .enqueue(object : ApolloCall.Callback<DeleteCustomerFavoriteMutation.Data>() {
                        override fun onFailure(e: ApolloException) {
                            favorited.set(favorite)
                            view?.showException(e)
                        }

                        override fun onResponse(response: Response<DeleteCustomerFavoriteMutation.Data>) {
                            if (response.hasErrors()) {


                                if (response.errors.toString().contains("JWTExpired")) {

                                }
                            } else {
                                val value =
                                    languageFile?.deleteSuccessfully ?: "Deleted Successfully"
                                view?.showWarning(
                                    value
                                )
                            }
                        }
                    })
            }
        } else {

            // When not logged in, no request is sent and favorited keeps its value.
            view?.showEmptyState()
        }
    }

    fun showStoreId() {


        // Shows the storeId field as text, which is "0" before setStoreId has been called.
        view?.showMessage(storeId.toString())
    }

    fun onStoreInfoClick() {
        // Passes the metadata name held in firstCategoryId together with the storeId field.
        view?.showPrice(firstCategoryId.get(), storeId)
    }

    fun onBackClick() {
        view?.hideLoading()
    }

    fun openStoreMenu() {
        view?.showProgress()
    }

    /**
     * This clears the cart for this device, location and language, and calls clearLocalCart only
     * when response.hasErrors() is false.
     */
    fun clearCart() {
        // Sends the device id, the location string fixed at construction and the current language.
        ApolloProvider.getApolloClient().mutate(
            ClearCartMutation(
                dataManager.deviceId,
                location,
                dataManager.selectedLanguage
            )
        )
            .enqueue(object : ApolloCall.Callback<ClearCartMutation.Data>() {
                override fun onFailure(e: ApolloException) {
                    view?.showException(e)
                }

                override fun onResponse(response: Response<ClearCartMutation.Data>) {
                    if (response.hasErrors()) {


                        if (response.errors.toString().contains("JWTExpired")) {

                        }
                    } else {
                        clearLocalCart()
                    }
                }
            })
    }

    /**
     * sortOrder is treated as the item count. A non-null option with a null sortOrder throws on
     * the assertion after cartText has already been set, with "null" as its count.
     */
    fun updateCart(option: SelectedOption?) {
        Log.i("watIsHerereALll", option?.label.toString() + "")
        if (option != null) {
            cartText.set(
                option.sortOrder?.toInt().toString() + " " + languageFile?.items + " | " + option.label
            )
            // For example, a sortOrder of 0 hides the cart and stops refreshing, while any
            // positive count shows the cart and turns refreshing on.
            cartVisible.set(option.sortOrder?.toInt()!! > 0)
            view?.setRefreshing(option.sortOrder?.toInt()!! > 0)

        } else {
            // A null option only stops refreshing; cartText and cartVisible keep their last
            // values.
            view?.setRefreshing(false)
        }

    }

    /**
     * Records the mode and forces layout 1, then reloads with the matching size. In category-list
     * mode it reloads the cached categories; otherwise it reloads the last selected category.
     */
    fun setGridMode(gridMode: Boolean) {
        this.gridMode = gridMode
        this.layoutType.set(1)
        if (useCategoryList) {
            categories?.let { loadProductList(storeId, it) }
        } else {
            loadCategoryProducts(lastSelectedCategory)
        }
    }

    fun setLayoutId(layoutId: Int) {
        // Nothing is done with the layout id.
    }

    /**
     * In this path the local quantity is updated before the server call, once the item's id is read (a
     * quantity of 0 deletes the row that holds it). A null item still reaches addItem as "null", and
     * item!! below then throws.
     */
    fun addToCart(item: CartItem?) {
        // Set before the id lookup so the view can show progress during both the lookup and the
        // mutation.
        loadingItem.set(true)



        // The document id is looked up by the item's sequence text on the io scheduler, and the
        // result is handled on the main scheduler. The subscription is kept in
        // compositeDisposable.
        compositeDisposable.add(
            dataManager.getProductDocumentId(item?.sequence.toString())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe({ itemId ->
                    if (item != null && item.sequence != null) {
                        // The local quantity is changed before the server confirms. A failure
                        // below does not restore it.
                        updateProductQuantity(item.quantity, item.sequence!!)
                    }
                    // itemId from the lookup, not the sequence, identifies the row on the server.
                    ApolloProvider
                        .getApolloClient()
                        .mutate(
                            UpdateItemQuantityMutation(
                                itemId,
                                dataManager.deviceId,
                                item?.quantity!!,

                                location,
                                dataManager.selectedLanguage


                            )
                        )
                        .enqueue(object : ApolloCall.Callback<UpdateItemQuantityMutation.Data>() {
                            // A transport failure only clears loadingItem; nothing is shown to the
                            // view.
                            override fun onFailure(e: ApolloException) {
                                loadingItem.set(false)
                            }

                            override fun onResponse(response: Response<UpdateItemQuantityMutation.Data>) {
                                loadingItem.set(false)
                                if (response.hasErrors()) {


                                    if (response.errors.toString().contains("JWTExpired")) {

                                    }
                                    view?.showException(ApolloException(response.errors.toString()))
                                } else if (response.data?.updateItemQuantity != null && response.data?.updateItemQuantity?.status == 200) {

                                    loadingItem.set(false)

                                    // The typed data is serialized to JSON and parsed with Gson
                                    // into UpdateCartResponse, and the cart found there goes to
                                    // syncCart. A parse or sync exception is only logged.
                                    try {
                                        val gson = Gson()
                                        val updateCartResponse: UpdateCartResponse =
                                            gson.fromJson(
                                                response.data?.let { it.toJson() },
                                                UpdateCartResponse::class.java
                                            )

                                        updateCartResponse.data.updateItemQuantity.data?.cart?.let {
                                            syncCart(
                                                it
                                            )
                                        }
                                    } catch (e: Exception) {
                                        Log.i("whyItIsFailing", "$e")
                                    }
                                } else {
                                    view?.showException(
                                        ApolloException("Quantity update returned status ${response.data?.updateItemQuantity?.status}")
                                    )
                                }
                            }
                        })
                }) {

                    // An error from the id lookup is logged and clears loadingItem; no mutation is
                    // sent.
                    Log.i("errorComing123", "$it" + "")
                    loadingItem.set(false)
                })
    }

    /**
     * The options array is sent under the key "optionsList" in a map. The storeId field is
     * converted through its text to an Int, which throws if the value is beyond Int range. A null
     * sequence throws on the assertion.
     */
    fun addToCartWithOptions(productId: CartItem, optionsValue: JSONArray?) {
        loadingItem.set(true)
        val map: HashMap<String, Any?> = HashMap()
        map["optionsList"] = optionsValue
        Log.i("whatIsHereProD", "Prod   ___> $map")
        // mutation is null, and nothing is sent, only when selectedLanguage is null. loadingItem
        // then stays true.
        val mutation = dataManager?.selectedLanguage?.let {
            AddToCartMutation(
                map,
                storeId.toString().toInt(),
                dataManager.deviceId,
                Input.optional(""),
                productId.sequence!!,
                productId.quantity,
                location,
                it
            )
        }
        mutation?.let {
            ApolloProvider.getApolloClient().mutate(it)
                .enqueue(object : ApolloCall.Callback<AddToCartMutation.Data>() {
                    override fun onFailure(e: ApolloException) {
                        view?.showException(e)
                        setLoading(false)
                        loadingItem.set(false)
                    }

                    override fun onResponse(response: Response<AddToCartMutation.Data>) {
                        loadingItem.set(false)
                        // An error response clears loadingItem but shows nothing to the view.
                        if (response.hasErrors()) {


                            if (response.errors.toString().contains("JWTExpired")) {

                            }
                        } else if (response.data?.addToCart?.status == 200) {
                            try {
                                val gson = Gson()
                                val addToCartResponse: AddToCartResponse = gson.fromJson(
                                    response.data?.let { it.toJson() },
                                    AddToCartResponse::class.java
                                )
                                addToCartResponse.data.addToCart.data?.cart?.let {
                                    syncCart(it)
                                }
                                productId.sequence?.let {
                                    updateProductQuantity(productId.quantity, it)
                                }
                            } catch (e: Exception) {
                                view?.showException(e)
                            }
                        } else if (response.data?.addToCart?.status == 54321) {
                            view?.onRetry()
                        }
                    }
                })
        }
    }

    /**
     * This queries whether storeId is a favourite and writes the result into loadingFlag. A
     * non-empty list gives true and an empty list throws and gives false. A null list does not
     * throw, so it also gives true.
     */
    private fun loadFavoriteState(storeId: BigInteger) {
        ApolloProvider.getApolloClient().query(
            CurrentStoreFavoriteQuery(
                Input.optional(
                    storeId
                )
            )
        )
            .enqueue(object : ApolloCall.Callback<CurrentStoreFavoriteQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    // A transport failure shows the store as not a favourite.
                    loadingFlag.set(false)
                }

                override fun onResponse(response: Response<CurrentStoreFavoriteQuery.Data>) {
                    if (response.hasErrors()) {


                        if (response.errors.toString().contains("JWTExpired")) {

                        }
                    } else {
                        try {
                            // get(0) throws on an empty list, and the catch turns that into false.
                            // The id itself is not used.
                            response.data?.customerFavouriteStores?.get(
                                0
                            )?.id
                            loadingFlag.set(true)
                        }catch (ignored: Exception){
                            loadingFlag.set(false)
                        }

                    }
                }
            })
    }


    /**
     * platformId is sent as 0. The coordinates come from the fields fixed at construction and are
     * asserted non-null before the request.
     */
    private fun loadStoreCategories(id: BigInteger) {
        ApolloProvider.getApolloClient().query(
            GetStoreCategoryQuery(

                id,
                /* platformId = */  BigInteger("0"),
                latitude!!,
                longitude!!,
                dataManager.selectedLanguage
            )
        )
            .enqueue(object : ApolloCall.Callback<GetStoreCategoryQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    setLoading(false)
                    loadingStores.set(false)
                    progressVisible.set(false)
                    view?.showException(e)
                }

                override fun onResponse(response: Response<GetStoreCategoryQuery.Data>) {
                    setLoading(false)
                    if (response.hasErrors()) {


                        if (response.errors.toString().contains("JWTExpired")) {

                        }
                    } else {
                        // Categories are shown before the collections are requested. An error
                        // response stops the chain at this step.
                        view?.showCategories(response.data?.categories)
                        loadProductCollections(id)
                    }
                }
            })
    }

    private fun loadProductCollections(storeId: BigInteger) {
        // The query takes only the language; the storeId parameter does not reach the request.
        ApolloProvider.getApolloClient().query(
            StoreProductCollectionQuery(
                dataManager.selectedLanguage
            )
        )
            .enqueue(object : ApolloCall.Callback<StoreProductCollectionQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    setLoading(false)
                    loadingStores.set(false)
                    progressVisible.set(false)
                    view?.showException(e)
                }

                override fun onResponse(response: Response<StoreProductCollectionQuery.Data>) {
                    if (response.hasErrors()) {


                        if (response.errors.toString().contains("JWTExpired")) {

                        }
                    } else {
                        // This is the final step of the chain, so every loading indicator is
                        // cleared on success.
                        setLoading(false)
                        loadingStores.set(false)
                        progressVisible.set(false)
                        view?.showTags(response.data?.productCollection)
                    }
                }
            })
    }

    /**
     * Sends the same category query as loadStoreCategories. On success it caches the categories
     * and requests popular products instead of collections.
     */
    fun loadProducts(storeId: BigInteger) {
        ApolloProvider.getApolloClient().query(
            GetStoreCategoryQuery(
                storeId,
                /* platformId = */  BigInteger("0"),
                latitude!!,
                longitude!!,
                dataManager.selectedLanguage
            )
        )
            .enqueue(object : ApolloCall.Callback<GetStoreCategoryQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    setLoading(false)
                    progressVisible.set(false)
                    view?.showException(e)
                }

                override fun onResponse(response: Response<GetStoreCategoryQuery.Data>) {
                    setLoading(false)
                    if (response.hasErrors()) {


                        if (response.errors.toString().contains("JWTExpired")) {

                        }
                    } else {
                        progressVisible.set(false)
                        loadingStores.set(false)
                        // Caching the list here lets setGridMode reload products without querying
                        // categories again.
                        categories = response.data?.categories
                        response.data?.categories?.let {
                            loadProductList(
                                storeId,
                                it
                            )
                        }
                    }
                }
            })
    }

}
