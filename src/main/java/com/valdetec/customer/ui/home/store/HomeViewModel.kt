/*
 * Drives a store-type home screen along two paths that share this view model's state.
 * requestStores runs one Apollo query for a store type and passes its sliders, collections,
 * brands, filter groups and header to the view. It raises loading flags for the duration of that
 * query. loadStores builds a paged list of stores from a NearbyItemsDataSourceFactory and keeps
 * that factory in a field, so getAggregatedItems and refresh must come after it. Language strings
 * arrive through onLanguageLoaded and change the prefix of storeTitle.
 */
package com.valdetec.customer.ui.home.store

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.ApolloCall
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.valdetec.customer.GetAllStoreTypeCollectionQuery
import com.valdetec.customer.StoresOfStoreTypeQuery
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.StoresResponse
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.ui.home.list.paging.NearbyItemsDataSource
import com.valdetec.customer.ui.home.list.paging.NearbyItemsDataSourceFactory
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

class HomeViewModel(
    dataManager: Session,
    schedulerProvider: DispatcherProvider
) : BaseViewModel<HomeListView>(dataManager, schedulerProvider),
    BaseViewModel.LanguageCallback {

    /**
     * Used both as the page size and as the initial load hint, so the first load fetches 10
     * stores, the same as each later page.
     */
    private val pageSize = 10
    /**
     * Assigned only in createStoreLiveData; reading it first through getAggregatedItems or refresh
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listDataSourceFactory: NearbyItemsDataSourceFactory

    val storeTitle = ObservableField<String>()
    val showList = ObservableField(true)
    /**
     * True while the requestStores query is in flight, and false again on either response or
     * failure.
     */
    val loading3 = ObservableField<Boolean>()
    val needLabel = ObservableField("need")
    val deliveryLabel = ObservableField("Delivery")
    /**
     * Stays null until onLanguageLoaded runs; storeTitle then falls back to the "In" prefix.
     */
    private var languageFile: AppStrings? = null

    init {
        setLanguageCallback(this)
    }

    // Creates a new data source factory for the store type and builds the paged list from it
    private fun createStoreLiveData(storeType: Int): LiveData<PagedList<StoresResponse.Store>> =
        lazy {
            val configBuilder = PagedList.Config.Builder()
            configBuilder.setPageSize(pageSize)
            configBuilder.setInitialLoadSizeHint(pageSize)
            // With placeholders off, the list size counts only stores that have already loaded.
            configBuilder.setEnablePlaceholders(false)
            val config = configBuilder.build()

            val client = ApolloProvider.getApolloClient()
            // Each call replaces the factory, so getAggregatedItems and refresh work on the store
            // type passed most recently.
            listDataSourceFactory = NearbyItemsDataSourceFactory(storeType, client, dataManager)
            view?.dismissDialog()
            LivePagedListBuilder(
                listDataSourceFactory, config
            ).build()
        }.value


    fun getAggregatedItems(): LiveData<StoresOfStoreTypeQuery.Aggregate> {
        // switchMap subscribes to getAggregateItems of each source the factory publishes in
        // sourceLiveData, so the result follows whichever source is current.
        return listDataSourceFactory.sourceLiveData.switchMap(NearbyItemsDataSource::getAggregateItems)
    }

    fun loadStores(storeType: Int): LiveData<PagedList<StoresResponse.Store>> {
        return createStoreLiveData(storeType)
    }

    fun requestStores(storeType: String) {
        setLoading(true)
        loading3.set(true)
        val client = ApolloProvider.getApolloClient()
        client.query(
            GetAllStoreTypeCollectionQuery(
                storeType,
                Input.absent(),
                dataManager.selectedLanguage
            )
        ).enqueue(object : ApolloCall.Callback<GetAllStoreTypeCollectionQuery.Data>() {
            override fun onResponse(response: Response<GetAllStoreTypeCollectionQuery.Data>) {
                setLoading(false)
                loading3.set(false)
                // Example: with no language file and a first store type named "Grocery", the title
                // is "In Grocery"; if data or store_types is null, the concatenation gives "In
                // null".
                storeTitle.set((languageFile?.storeTypeDelivery ?: "In") + " " + response.data?.store_types?.get(0)?.name)
                view?.showPromotions(response.data?.sliders)
                view?.showFeaturedItems(response.data?.get_selected_collection_store_types)
                view?.showBrands(response.data?.store_type_collections)
                view?.showSlides(response.data?.filter_group)
                // The header is shown only when the response has a first store type.
                response.data?.store_types?.get(0)?.let { view?.showHeader(it) }
            }

            override fun onFailure(e: ApolloException) {
                setLoading(false)
                view?.showNetworkError(e)
                loading3.set(false)
            }
        })
    }

    fun refresh() {
        (listDataSourceFactory.sourceLiveData.value as NearbyItemsDataSource?)?.refresh()
    }

    fun retry() {
        // Only switches the view to its no-data state; no query is run again.
        view?.showNoData()
    }


    override fun onLanguageLoaded(languageFile: AppStrings?) {
        this.languageFile = languageFile
        // The view receives the value as given, which may be null.
        view?.showLocation(languageFile)
    }
}
