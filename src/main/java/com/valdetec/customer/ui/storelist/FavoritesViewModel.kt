/*
 * Builds the paged favourite-stores list and the count and status texts shown above it. Loading
 * the language strings makes the fragment read favoritesList, which creates the data-source
 * factory and asks the view to observe totalCount. updateStatus then turns each count into the
 * status line and ends the loading state.
 */
package com.valdetec.customer.ui.storelist

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.data.model.api.favourite.FavouriteStoresResponse
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.ui.storelist.paging.StoreListDataSource
import com.valdetec.customer.ui.storelist.paging.StoreListDataSourceFactory
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class FavoritesViewModel(dataManager: Session, schedulerProvider: DispatcherProvider) :
        BaseViewModel<StoreListView>(dataManager, schedulerProvider),BaseViewModel.LanguageCallback {

    private var language: AppStrings? = null
    private lateinit var newsDataSourceFactory: StoreListDataSourceFactory
    val statusText = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val secondaryText = ObservableField<String>()
    private val pageSize = 10
    init {
        setLanguageCallback(this)

        // Loading stays on until updateStatus receives the first count.
        setLoading(true)
        setLanguageCallback(this)
    }

    /**
     * The first read calls createFavoritesList; later reads return the same factory and
     * LiveData.
     */
    val favoritesList: LiveData<PagedList<FavouriteStoresResponse.FavouriteStore>> by lazy {
        createFavoritesList()
    }

    private fun createFavoritesList(): LiveData<PagedList<FavouriteStoresResponse.FavouriteStore>> {
        // Reading value on a fresh lazy runs the block at once; the factory must be assigned
        // before observeEmptyState, because totalCount reads this lateinit field.
        return lazy {
            newsDataSourceFactory = StoreListDataSourceFactory(dataManager, compositeDisposable, ApolloProvider.getApolloClient())
            view?.observeEmptyState()
            // Pages of 10 items with placeholders off, so the list holds only items already
            // loaded.
            val config = PagedList.Config.Builder()
                    .setPageSize(pageSize)
                    .setEnablePlaceholders(false)
                    .build()
            LivePagedListBuilder(newsDataSourceFactory, config).build()
        }.value
    }

    val totalCount: LiveData<Int>
        get() = newsDataSourceFactory.sourceLiveData.switchMap(StoreListDataSource::getTotalCount)

    fun invalidateSource() {
        // Before favoritesList has been read the factory is unset, so the refresh is skipped
        // instead of throwing.
        if (::newsDataSourceFactory.isInitialized)
            newsDataSourceFactory.sourceLiveData.value?.refresh()
    }

    fun navigateBack() {
        view?.onBackPressed()
    }

    fun updateStatus(state: Int?) {
        setLoading(false)
        // For a count of 3, the text is "3 " followed by the userFavoriteStore string, or "3 null"
        // when no language has loaded.
        statusText.set(state.toString() + " " + language?.userFavoriteStore)
    }

    override fun onLanguageLoaded(languageFile: AppStrings?) {
        // Kept for updateStatus, which can run after this.
        this.language= languageFile
        subtitle.set(languageFile?.userFavoriteHeading)
        secondaryText.set(language?.userFavoriteBody)
        view?.onLanguageChanged(languageFile)
    }
}
