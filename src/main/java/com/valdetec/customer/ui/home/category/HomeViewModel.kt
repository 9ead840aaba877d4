/*
 * Drives a store's category screen: it loads the store's categories and status with a GraphQL
 * query, exposes paged product lists, and sends cart changes for the current device. Results reach
 * the screen two ways, through ObservableFields for data binding and through calls on the optional
 * view. State is shared across calls: loadStoreCategory sets storeId, which addToCart and
 * showCollection later read; onLanguageLoaded sets appStrings, which the message texts use;
 * loadProductPages sets the factory that aggregateCount needs, so it must run first. A successful
 * cart mutation is re-read from its JSON into a response model and passed to syncCart.
 */
package com.valdetec.customer.ui.home.category

import android.annotation.SuppressLint
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.exception.ApolloException
import com.valdetec.customer.AddToCartMutation
import com.valdetec.customer.ClearCartMutation
import com.valdetec.customer.GetGroceryCategoryProductsQuery
import com.valdetec.customer.GetStoreCategoryQuery
import com.valdetec.customer.GetStoreProductCollectionProductsQuery
import com.valdetec.customer.UpdateItemQuantityMutation
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.model.ui.CartItem
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.core.cart.model.SelectedOption
import com.valdetec.customer.data.model.api.AddToCartResponse
import com.valdetec.customer.data.model.api.UpdateCartResponse
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.ui.home.collection.paging.ProductDataSourceFactory
import com.valdetec.customer.ui.home.collection.paging.ProductPageDataSource
import com.valdetec.customer.ui.home.collection.paging.ProductPageDataSourceFactory
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.google.gson.Gson
import java.math.BigInteger

/**
 * Registers itself as both the boolean and the language callback of the base class, so onResult
 * and onLanguageLoaded are called on this instance.
 */
class HomeViewModel constructor(dataManager: Session,  schedulerProvider: DispatcherProvider) : BaseViewModel<CollectionView>(dataManager,schedulerProvider), BaseViewModel.BooleanCallback,
    BaseViewModel.LanguageCallback {

    /**
     * Stays 0 until loadStoreCategory runs. addToCart sends it through toString().toInt(), so the
     * id has to fit in an Int or that conversion throws.
     */
    private var storeId: BigInteger = BigInteger("0")
    val categoryLoading = ObservableField<Boolean>(false)
    public val storeOpen = ObservableField(true)
    public val storeTitle = ObservableField<String>()
    public val deliveryMessage = ObservableField<String>()
    public val cartSummary = ObservableField<String>()
    public val cartButtonText= ObservableField<String>()
    public val storeDeliverable = ObservableField(true)
    val cartLoading = ObservableField<Boolean>(false)
    val storeLoading = ObservableField<Boolean>(true)
    val categoryItems = ObservableField<Boolean>(true)

    /**
     * Cart state for this device's id, read from the session at construction.
     */
    val cartLiveData: LiveData<SelectedOption> = dataManager.observeCartData(dataManager.deviceId)

    private val deviceId = MutableLiveData<Any>()

    private var appStrings: AppStrings? = null


    /**
     * Runs before lat and lng below are set, because Kotlin runs initializers and init blocks in
     * the order they appear in the source.
     */
    init {
        setLanguageCallback(this)
        setBooleanCallback(this)
    }
    /**
     * Fixed once at construction, from the saved address if there is one, else from the saved
     * location. A later change to the address does not reach loadStoreCategory.
     */
    private val lat = if (dataManager.savedAddress!=null) {
        dataManager.savedAddress!!.latitude
    }  else{ dataManager.savedLocationLat}

    private val lng = if (dataManager.savedAddress!=null) {
        dataManager.savedAddress!!.longitude
    }  else{  dataManager.savedLocationLng}

    private val productSourceFactory: ProductDataSourceFactory =
        ProductDataSourceFactory(2,ApolloProvider.apolloClient,dataManager)


    private val pageSize=10


    /**
     * Built on first access only. Pages are 10 items, the first load is also 10, and placeholders
     * are off, so the list grows as pages arrive.
     */
    val pages: LiveData<PagedList<GetStoreProductCollectionProductsQuery.ProductCollectionProduct>> by lazy {



        val config= PagedList.Config.Builder().setPageSize(pageSize).setInitialLoadSizeHint(pageSize).setEnablePlaceholders(false).build()

        LivePagedListBuilder(productSourceFactory,config).build()
    }


    // category pagination
    private lateinit var categoryProductSourceFactory: ProductPageDataSourceFactory

    /**
     * The lazy is read at once, so the block runs on every call. Each call builds a new factory,
     * replaces categoryProductSourceFactory and returns a new LiveData; earlier results keep the
     * old factory.
     */
    private fun buildProductPages(storeId: BigInteger): LiveData<PagedList<CartItem>> {
        return lazy {
            categoryProductSourceFactory= ProductPageDataSourceFactory(storeId,ApolloProvider.apolloClient,dataManager,schedulerProvider)
            // Asks the view for its empty state before the first page loads.
            view?.showEmpty()
            val config= PagedList.Config.Builder().setPageSize(pageSize).setInitialLoadSizeHint(pageSize).setEnablePlaceholders(false).build()
            LivePagedListBuilder(categoryProductSourceFactory,config).build()
        }.value
    }

    private fun updateStoreId(id: BigInteger) {
        storeId = id
    }


    @SuppressLint("CheckResult")
    public  fun addToCart(productId: CartItem){
        cartLoading.set(true)
        // Always sends one key, optionsList, mapped to an empty list.
        val optionsList = HashMap<String,ArrayList<String>>()
        optionsList["optionsList"] = ArrayList()
        Log.i("whatIsHerePro","Prod   ___> $productId")

        // Longitude comes first here. A saved address gives "lng,lat", while the saved-location
        // fallback puts spaces around the comma.
        val location = if (dataManager.savedAddress!=null) {
            "${dataManager.savedAddress!!.longitude},${dataManager.savedAddress!!.latitude}"
        }  else{ "${ dataManager.savedLocationLng } , ${ dataManager.savedLocationLat }" }

        ApolloProvider.apolloClient.mutate(
            AddToCartMutation(
                options=optionsList as Map<String, Any>,
                storeId= storeId.toString().toInt(),
                deviceId=dataManager.deviceId,
                notes= Input.fromNullable(""),
                productId=productId.sequence!!,
                quantity=productId.quantity,
                location = (location),
                lnCode = (dataManager.selectedLanguage)
            )
        )
            .enqueue(object : ApolloCall.Callback<AddToCartMutation.Data>() {

                override fun onFailure(e: ApolloException) {
                    cartLoading.set(false)
                    view?.showError(e)
                    setLoading(false)
                }

                override fun onResponse(response: Response<AddToCartMutation.Data>) {
                    cartLoading.set(false)
                    if (response.hasErrors()) {
                        if (response.errors.toString().contains("JWTExpired")){

                        }
                        view?.showError(Exception(response.errors.toString()))

                    } else {
                        // Only status 200 updates the cart. Any other status, except the one
                        // checked below, only clears cartLoading.
                        if (response.data?.addToCart?.status==200) {
                            val gson = Gson()

                            try {
                                // The typed Apollo data is turned back into JSON and parsed with
                                // Gson, so syncCart gets the app's AddToCartResponse model. A
                                // parse or sync failure goes to showError instead of crashing the
                                // callback.
                                val addToCartResponse =
                                    gson.fromJson(
                                        response.data?.toJson(),
                                        AddToCartResponse::class.java
                                    )
                                addToCartResponse.data.addToCart.data?.cart?.let { syncCart(it) }
                                // The local quantity changes only after the server accepts the add
                                // and the cart is synced.
                                productId.sequence?.let { updateProductQuantity(productId.quantity, it) }


                            } catch (e: Exception) {
                                view?.showError(e)
                            }
                        }
                        else if (response.data?.addToCart?.status==54321) view?.showProduct(productId)
                    }
                }


            })
    }

    fun loadProductPages(id: BigInteger):LiveData<PagedList<CartItem>>? {
        return buildProductPages(id)

    }
    @SuppressLint("CheckResult")
    fun loadStoreCategory(storeId: BigInteger,categoryId: Int){
        // Set before the query so showCollection and addToCart use this store even if the query
        // fails.
        updateStoreId(storeId)
        ApolloProvider.apolloClient.query(
            GetStoreCategoryQuery(
                storeId= storeId,
                parentCategory= BigInteger(categoryId.toString()),
                lat = lat,
                lng = lng,
                lnCode = (dataManager.selectedLanguage)
            )
        )
            .enqueue(object : ApolloCall.Callback<GetStoreCategoryQuery.Data>() {

                // Every loading flag is cleared on failure, so the screen never keeps spinning.
                override fun onFailure(e: ApolloException) {
                    Log.i("whatIStheIssueHere","ERROR---"+e)
                    storeLoading.set(false)
                    setLoading(false)
                    categoryLoading.set(false)
                    view?.showError(e)
                }

                override fun onResponse(response: Response<GetStoreCategoryQuery.Data>) {
                    if (response.hasErrors()){
                        if (response.errors.toString().contains("JWTExpired")){

                        }
                        storeLoading.set(false)
                        setLoading(false)
                        categoryLoading.set(false)
                        view?.showError(Exception(response.errors.toString()))
                    }else{
                        setLoading(false)
                        categoryLoading.set(false)
                        view?.showItems(response.data?.categories)
                        storeLoading.set(false)
                        val storeData = response.data?.stores_by_pk

                        // Becomes null when the response has no store row.
                        storeOpen.set(storeData?.status)
                        storeDeliverable.set(storeData?.deliverable)
                        // Refreshing is on only when the store reports an open status; a missing
                        // store counts as false.
                        view?.setRefreshing(storeData?.status ?: false)
                        // For example, deliverable and open gives "street | distance unit". Not
                        // deliverable gives the not-serviceable text. Deliverable but closed gives
                        // the unavailable text. A missing store also gives the not-serviceable
                        // text. The English defaults are used until onLanguageLoaded has set
                        // appStrings.
                        deliveryMessage.set(if(storeData?.deliverable == true && storeData.status) "${storeData.street} | ${storeData.distance} ${appStrings?.unitDistance}" else if (storeData?.deliverable == false) appStrings?.storeNotServiceError ?: "Not Serviceable at your location" else if (storeData != null && !storeData.status) appStrings?.storeUnavailableError ?: "Unavailable, Retry Later" else (appStrings?.storeNotServiceError ?: "Not Serviceable at your location"))
                        try {
                            // Takes the first metadata name. An empty list throws, the catch
                            // swallows it, and storeTitle keeps its old value.
                            storeTitle.set(storeData?.stores_storesmetadata?.get(0)?.name)
                        }catch (e:Exception){}

                    }


                }


            })
    }

    /**
     * Needs loadProductPages to have run first, or the lateinit factory throws. switchMap follows
     * each new data source the factory emits and reads that source's aggregate items. It stays
     * bound to the factory in place at the time of this call.
     */
    fun aggregateCount(): LiveData<GetGroceryCategoryProductsQuery.AggregateCount?> {
        return categoryProductSourceFactory.sourceLiveData.switchMap(ProductPageDataSource::getAggregateItems
        )
    }






    fun showLoading() {
        view?.showLoading()
    }

    /**
     * Any result, including false or null, just hides the error view.
     */
    override fun onResult(success: Boolean?) {
        view?.hideError()

    }

    /**
     * Keeps the strings for later delivery and cart-summary texts. Until this runs, the hard-coded
     * English fallbacks are shown.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        appStrings = languageFile
        view?.showLocalProduct(languageFile)
        cartButtonText.set(languageFile?.storeViewCart)


    }



    fun showCollection(){
        // Passes the storeId set by the last loadStoreCategory, or 0 if it never ran.
        view?.showCollection(storeId)
    }

    fun onLanguageLoadedUnused() {
    }

    fun hideContent(){
        view?.hideContent()
    }


    // Clear Cart
    @SuppressLint("CheckResult")
    public  fun clearCart(){
        // Builds the location the same way addToCart does, longitude first.
        val location = if (dataManager.savedAddress!=null) {
            "${dataManager.savedAddress!!.longitude},${dataManager.savedAddress!!.latitude}"
        }  else{ "${ dataManager.savedLocationLng } , ${ dataManager.savedLocationLat }" }

        ApolloProvider.apolloClient.mutate(
            ClearCartMutation(
                deviceId=dataManager.deviceId,
                location=(location), lnCode = (dataManager.selectedLanguage)
            )
        )
            .enqueue(object : ApolloCall.Callback<ClearCartMutation.Data>() {
                override fun onFailure(e: ApolloException) {
                    view?.showError(e)
                }


                override fun onResponse(response: Response<ClearCartMutation.Data>) {

                    if (response.hasErrors())  {
                        if (response.errors.toString().contains("JWTExpired")) {

                        }

                    }else {


                        // The local cart is emptied only once the server reports no errors.
                        clearLocalCart()

                    }
                }

            })
    }

    /**
     * With sortOrder 3, a label L and appStrings not loaded yet, this shows "3 Items | L".
     * setEmptyVisible gets true only when sortOrder is above 0, and false when there is no cart.
     */
    fun updateCartSummary(cart: SelectedOption?) {
        if (cart!=null){
            cartSummary.set(String.format("%d", cart.sortOrder) +" "+ (appStrings?.items ?:"Items") +" | ${cart.label}")
            view?.setEmptyVisible(cart.sortOrder >0)
        }else{
            view?.setEmptyVisible(false)
        }
    }


    // Update Item

    fun updateItem(item: CartItem?) {
        // Latitude comes first here, the reverse of addToCart and clearCart.
        val location = if (dataManager.savedAddress!=null) {
            "${dataManager.savedAddress!!.latitude}, ${dataManager.savedAddress!!.longitude}"
        }  else{ "${ dataManager.savedLocationLat }, ${ dataManager.savedLocationLng }" }

        cartLoading.set(true)
        // Looks up the item's id off the main thread, then continues on the main dispatcher.
        // Adding the subscription to compositeDisposable ties it to the base view model's
        // disposal. A null item is looked up as the string "null".
        compositeDisposable.add(
            dataManager.getProductDocumentId(item?.sequence.toString())
                .subscribeOn(schedulerProvider.ioDispatcher)
                .observeOn(schedulerProvider.mainDispatcher)
                .subscribe({
                    // Applied once the item's id is read (a quantity of 0 deletes the row that holds
                    // it) and before the request, so the local quantity changes even when the
                    // mutation later fails.
                    item?.sequence?.let { updateProductQuantity(item.quantity, it) }
                    // Uses the id returned by the lookup as itemId. A null item sends quantity 0.
                    ApolloProvider.apolloClient.mutate(
                        UpdateItemQuantityMutation(itemId=(it),
                            deviceId=(dataManager.deviceId),
                            quantity=(item?.quantity ?: 0),
                            location = (location), lnCode = (dataManager.selectedLanguage)
                        )
                    ).enqueue(object : ApolloCall.Callback<UpdateItemQuantityMutation.Data>() {
                        override fun onFailure(e: ApolloException) {
                            view?.showError(e)
                            cartLoading.set(false)
                        }

                        override fun onResponse(response: Response<UpdateItemQuantityMutation.Data>) {
                            cartLoading.set(false)
                            if (response.hasErrors()) {
                                if (response.errors.toString().contains("JWTExpired")) {

                                }
                                view?.showError(Exception(response.errors.toString()))
                            } else {
                               if (response.data?.updateItemQuantity?.status==200) {
                                   try {
                                        // Parsed the same way as in addToCart, so syncCart gets
                                        // the UpdateCartResponse model. Any failure is logged and
                                        // shown.
                                        val updateCartResponse = Gson().fromJson(
                                            response.data?.toJson(),
                                            UpdateCartResponse::class.java
                                        )
                                        updateCartResponse.data.updateItemQuantity.data?.cart?.let { syncCart(it) }
                                    } catch (e: Exception) {
                                       Log.i("whyItIsFailing",e.toString())
                                        view?.showError(e)
                                    }

                                }
                            }


                        }
                    })
                }, {
                    // A failed id lookup only logs and clears cartLoading; no mutation is sent and
                    // no error is shown.
                    Log.i("updateAllProducts",it.toString())
                    cartLoading.set(false)
                })
        )

    }
}
