package com.valdetec.customer.ui.home.search

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.ApolloCall
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.valdetec.customer.AddToCartMutation
import com.valdetec.customer.ClearCartMutation
import com.valdetec.customer.GetProductAutosuggestionQuery
import com.valdetec.customer.GetProductSearchQuery
import com.valdetec.customer.UpdateItemQuantityMutation
import com.valdetec.customer.core.LoadStatus
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.model.ui.CartItem
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.core.cart.model.SelectedOption
import com.valdetec.customer.data.model.api.AddToCartResponse
import com.valdetec.customer.data.model.api.UpdateCartResponse
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.ui.home.search2.ProductSearchDataSource
import com.valdetec.customer.ui.home.search2.ProductSearchDataSourceFactory
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.google.gson.Gson
import io.reactivex.functions.Consumer
import java.math.BigInteger

class SearchViewModel(
    dataManager: Session,
    schedulerProvider: DispatcherProvider
) : BaseViewModel<SearchView>(dataManager, schedulerProvider),
    BaseViewModel.BooleanCallback, BaseViewModel.LanguageCallback {

    /**
     * Must be set before addToCart. It reaches the mutation through its decimal string and toInt,
     * so a null id or one too large for an Int throws there.
     */
    var storeId: BigInteger? = null
    /**
     * Holds the last autosuggestion term in its wildcard form, not the raw text.
     */
    private var query: String? = ""
    val suggestionText = ObservableField<String>()
    val titleText = ObservableField<String>()
    val languageName = ObservableField<String>()
    private lateinit var searchProductSourceFactory: ProductSearchDataSourceFactory
    /**
     * Cart data is observed for this device's id, the same id the cart mutations send.
     */
    val cartData = dataManager.observeCartData(dataManager.deviceId)
    val searchText = ObservableField("")
    /**
     * Built once when the view model is created, as longitude then latitude; a saved address with
     * longitude 10.5 and latitude 20.1 gives "10.5,20.1". Without one, the saved location pair is
     * used and joined by " , " with spaces.
     */
    val deliveryAddress = if (dataManager.savedAddress != null)
        dataManager.savedAddress!!.longitude.toString() + "," + dataManager.savedAddress!!.latitude.toString()
    else dataManager.savedLocationLng.toString() + " , " + dataManager.savedLocationLat.toString()

    /**
     * The lazy block is read at once through value, so each call builds a new factory and a new
     * paged LiveData. It also replaces searchProductSourceFactory, which searchState and
     * categoryItems read. Pages hold 10 items, the first load asks for 10, and there are no
     * placeholders, so the list only grows as pages arrive.
     */
    private fun buildSearchResults(storeType: String, searchParm: String) = lazy {
        searchProductSourceFactory = ProductSearchDataSourceFactory(storeType, searchParm, ApolloProvider.apolloClient, dataManager, schedulerProvider)
        view?.showSuggestions()
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(10)
            .setEnablePlaceholders(false)
            .build()
        LivePagedListBuilder(searchProductSourceFactory, config).build()
    }.value


    /**
     * Registering this instance lets BaseViewModel deliver onResult and onLanguageLoaded here.
     */
    init {
        setBooleanCallback(this)
        setLanguageCallback(this)
    }


    /**
     * The options map always carries one key, "optionsList", with an empty list. The item's
     * sequence must be non-null, or the !! throws before the request is sent.
     */
    fun addToCart(productId: CartItem) {
        val optionsList = HashMap<String, Any>()
        optionsList["optionsList"] = mutableListOf<Any>()
        Log.i("whatIsHerePro","Prod   ___> $productId")
        ApolloProvider.apolloClient.mutate(AddToCartMutation(optionsList, storeId.toString().toInt(), dataManager.deviceId, Input.optional(""), productId.sequence!!, productId.quantity, deliveryAddress, dataManager?.selectedLanguage.toString()))
            .enqueue(object : ApolloCall.Callback<AddToCartMutation.Data>() {
                override fun onFailure(e: ApolloException) {
                    setLoading(false)
                }
                override fun onResponse(response: Response<AddToCartMutation.Data>) {
                    if (response.hasErrors()) {
                        val errorMessage = response.errors.toString()
                        if (errorMessage.contains("JWTExpired")) {
                        }
                    } else {
                        // Only status 200 changes local state. The stored quantity is updated
                        // first, then the cart from the parsed reply is synced.
                        if (response.data?.addToCart != null && response.data?.addToCart?.status == 200) {
                            // Gson maps the result of toJson into AddToCartResponse, which gives
                            // typed access to the nested cart.
                            val addToCartResponse: AddToCartResponse = Gson().fromJson(
                                response.data?.let { it.toJson() },
                                AddToCartResponse::class.java
                            )
                            productId.sequence?.let { updateProductQuantity(productId.quantity, it.toInt()) }
                            addToCartResponse.data?.addToCart?.data?.cart?.let {
                                syncCart(it)
                            }
                        }
                        else if(response.data?.addToCart != null && response.data?.addToCart?.status == 54321) {
                            view?.showNoResults()
                        }
                    }
                }
            })
    }

    /**
     * Must run before searchState or categoryItems is read. Until then the lateinit factory is
     * unset and reading it throws.
     */
    fun searchProducts(id: String, searchParms: String): LiveData<PagedList<CartItem>> {
        return buildSearchResults(id, searchParms)
    }

    /**
     * Every outcome, whether failure, errors or data, clears the loading flag that is set just
     * below.
     */
    fun loadAutoSuggestions(integer: BigInteger, query: String) {
        setLoading(true)
        // Wrapped in wildcards for a partial match
        this.query = "%$query%"
        ApolloProvider.apolloClient.query(GetProductAutosuggestionQuery(integer, this.query!!, dataManager.selectedLanguage)).enqueue(object : ApolloCall.Callback<GetProductAutosuggestionQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    setLoading(false)
                }
                override fun onResponse(response: Response<GetProductAutosuggestionQuery.Data>) {
                    if (response.hasErrors()) {
                        setLoading(false)
                        val errorMessage = response.errors.toString()
                        if (errorMessage.contains("JWTExpired")) {
                        }
                    } else {

                        Log.i("whatIsAutoSugges",response.data?.products.toString())
                        setLoading(false)
                        // Products may be null when data is missing, and the view receives that
                        // null as is.
                        view?.showItems(response.data?.products)
                    }
                }
            })
    }

    fun clearCart() {
        // The local cart is emptied only after the server answers without errors. A failed call
        // leaves it as it was.
        ApolloProvider.apolloClient.mutate(ClearCartMutation(dataManager.deviceId, deliveryAddress, dataManager.selectedLanguage)).enqueue(object : ApolloCall.Callback<ClearCartMutation.Data>() {
            override fun onFailure(e: ApolloException) {

            }
            override fun onResponse(response: Response<ClearCartMutation.Data>) {
                if (response.hasErrors()) {
                    val errorMessage = response.errors.toString()
                    if (errorMessage.contains("JWTExpired")) {
                    }
                } else {
                    clearLocalCart()
                }
            }
        })
    }

    /**
     * A shared instance serves as the error handler of the lookup in selectProduct. It logs the
     * throwable's text and rethrows nothing, so the subscription ends quietly.
     */
    internal class ErrorLogger<T> : Consumer<Throwable?> {
        companion object{val instance: ErrorLogger<Any?> = ErrorLogger() }

        override fun accept(throwable: Throwable?) {
            Log.i(
                "updateAllProducts",
                "${throwable.toString()}"
            )
        }
    }


    fun onSearchOpened() {
        view?.hideSuggestions()
    }


    fun openFilters() {
        view?.clearHistory()
    }

    fun showSuggestionText(text: String) {
        view?.showSuggestion(text)
    }

    fun showSearchHint(text: String) {
        view?.saveQuery(text)
    }

    fun openCart() {
        view?.dismiss()
    }


    /**
     * The keyboard is shown for every result, whether true, false or null.
     */
    override fun onResult(success: Boolean?) {
        view?.showKeyboard()
    }


    /**
     * A null language file passes null to the view and sets languageName to null.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        view?.showSearchState(languageFile)
        languageName.set(languageFile?.productSearchItems)
    }

    /**
     * For example, sortOrder 3 and label "Rs 120" give "3 Items | Rs 120", and loading is on
     * because 3 > 0. A non-null cart needs a non-null sortOrder for the !!. A null cart just turns
     * loading off.
     */
    fun updateCartBadge(cart: SelectedOption?) {
        cart?.apply {
            titleText.set("$sortOrder Items | $label")
            view?.setLoading(sortOrder!! > 0)
        } ?: view?.setLoading(false)
    }

    fun setSearchText(text: String) {
        searchText.set(text)
    }

    /**
     * switchMap follows the factory's current data source. When the source is replaced, for
     * instance after invalidation, the load state is taken from the new source.
     */
    val searchState: LiveData<LoadStatus>
        get() = searchProductSourceFactory.sourceLiveData.switchMap(ProductSearchDataSource::getLoadState
        )

    /**
     * Reads the count aggregate from whichever data source the factory holds at that moment, in
     * the same way as searchState.
     */
    val categoryItems: LiveData<GetProductSearchQuery.CountAggregate>
        get() = searchProductSourceFactory.sourceLiveData.switchMap(ProductSearchDataSource::getStoreInfo
        )

    fun selectProduct(item: CartItem?) {
        // The item id is looked up on the IO dispatcher, and the mutation is sent from the main
        // dispatcher. Lookup errors go to ErrorLogger. The local quantity changes once the server
        // confirms the update (a quantity of 0 deletes the row that holds it).
        compositeDisposable.add(
            dataManager.getProductDocumentId(item?.sequence.toString())
                .subscribeOn(schedulerProvider.ioDispatcher)
                .observeOn(schedulerProvider.mainDispatcher)
                .subscribe(
                    { itemId ->
                        ApolloProvider.apolloClient.mutate(UpdateItemQuantityMutation(itemId, dataManager.deviceId, item?.quantity ?: 0, deliveryAddress, dataManager.selectedLanguage)).enqueue(object : ApolloCall.Callback<UpdateItemQuantityMutation.Data>() {
                                override fun onFailure(e: ApolloException) {
                                }
                                override fun onResponse(response: Response<UpdateItemQuantityMutation.Data>) {
                                    if (response.hasErrors()) {
                                        val errorMessage = response.errors.toString()
                                        if (errorMessage.contains("JWTExpired")) {
                                        }
                                    } else {
                                        if (response.data?.updateItemQuantity != null && response.data?.updateItemQuantity?.status == 200) {
                                            // The quantity is stored before the reply is parsed,
                                            // so a parse failure below still leaves the new local
                                            // quantity in place.
                                            item?.sequence?.let { updateProductQuantity(item.quantity, it.toInt()) }
                                            // A failed Gson mapping is caught and logged. Only the
                                            // cart sync is skipped, and the error does not reach
                                            // the callback.
                                            try {
                                                val updateCartResponse: UpdateCartResponse = Gson().fromJson(
                                                    response.data?.let { it.toJson() },
                                                    UpdateCartResponse::class.java
                                                )
                                                updateCartResponse.data?.updateItemQuantity?.data?.cart?.let {
                                                    syncCart(it)
                                                }
                                            } catch (e: Exception) {
                                                Log.i("whyItIsFailing", e.toString())
                                            }
                                        }
                                    }
                                }
                            })
                    },
                    ErrorLogger.instance
                )
        )
    }
}
