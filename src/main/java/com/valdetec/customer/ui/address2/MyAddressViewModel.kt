/*
 * Supplies the addresses screen with a paged list built from AddressDataSourceFactory, ten items
 * per page without placeholders. It also gives a load state stream that follows the factory's
 * current data source. Deleting runs a GraphQL mutation and refreshes the current source on
 * success so the list reloads. Language updates fill the header and footer fields and are then
 * forwarded to the view. The compositeDisposable given to the factory is cleared when the view
 * model is cleared.
 */
package com.valdetec.customer.ui.address2

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.ApolloCall
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.valdetec.customer.DeleteAddressMutation
import com.valdetec.customer.MyAddressesQuery
import com.valdetec.customer.core.LoadStatus
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.address.list.paging.AddressDataSourceFactory
import com.valdetec.customer.ui.address.list.paging.AddressPagingSource
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

class MyAddressViewModel internal constructor(
    dataManager: Session,
    schedulerProvider: DispatcherProvider
) : BaseViewModel<AddressListActions>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {

    val headerText = ObservableField<String>()
    val subHeaderText = ObservableField<String>()
    val footerText = ObservableField<String>()

    /**
     * Used for both page size and initial load hint, so the first load fetches 10 items rather
     * than the default three pages.
     */
    private val pageSize = 10

    /**
     * The factory shares this view model's compositeDisposable, so the work of its data sources is
     * cleared together with it in onCleared.
     */
    private val dataSourceFactory: AddressDataSourceFactory =
        AddressDataSourceFactory(
            2.toString(),
            compositeDisposable,
            ApolloProvider.getApolloClient()
        )

    var pagedAddresses: LiveData<PagedList<MyAddressesQuery.Address2>>
        private set

    init {
        setLanguageCallback(this)

        // With placeholders off, the list only holds loaded items and grows page by page: 10, then
        // 20, and so on.
        pagedAddresses = LivePagedListBuilder(
            dataSourceFactory,
            PagedList.Config.Builder().apply {
                setPageSize(pageSize)
                setInitialLoadSizeHint(pageSize)
                setEnablePlaceholders(false)
            }.build()
        ).build()
    }

    /**
     * Each read builds a new switchMap. When the factory publishes a new source, the state comes
     * from the newest one only.
     */
    val networkState: LiveData<LoadStatus>
        get() = dataSourceFactory.getSourceLiveData().switchMap(
            AddressPagingSource::getState
        )

    fun onAddNewAddress() {
        view?.onAddAddress()
    }

    fun isListEmpty(): Boolean {
        // Counts as empty until the first list arrives, so the fragment ignores load states before
        // then.
        return pagedAddresses.value?.isEmpty() ?: true
    }

    fun onBackClicked() {
        view?.onBack()
    }

    fun retryLoad() {
        // Does nothing if the factory has not yet created a source.
        dataSourceFactory.getSourceLiveData().value?.refresh()
    }

    /**
     * On success the current source is refreshed so the deleted address drops out. Errors and
     * failures only turn loading off.
     */
    fun deleteAddress(clickedPositionId: Int) {

        ApolloProvider.getApolloClient()
            .mutate(DeleteAddressMutation(clickedPositionId))
            .enqueue(object : ApolloCall.Callback<DeleteAddressMutation.DeleteAddressData>() {
                override fun onResponse(response: Response<DeleteAddressMutation.DeleteAddressData>) {
                    setLoading(false)
                    if (response.hasErrors()) {
                        val result = response.errors.toString()
                        if (result.contains("JWTExpired")) {
                        }
                    } else {
                        dataSourceFactory.getSourceLiveData().value?.refresh()
                    }

                }

                override fun onFailure(e: ApolloException) {
                    setLoading(false)
                }
            })
    }

    override fun onLanguageLoaded(languageFile: AppStrings?) {
        headerText.set(languageFile?.userAddressNewAddressButton)
        subHeaderText.set(languageFile?.userAddressHeading)
        footerText.set(languageFile?.storeShare)

        // The file is forwarded after the fields are set, so the fragment can cache it for its
        // popup titles.
        view?.onLanguageLoaded(languageFile)
    }


    override fun onCleared() {
        super.onCleared()
        // Disposes the subscriptions that the factory's data sources added to the shared
        // container.
        compositeDisposable.clear()
    }

}
