/*
 * Holds the wallet screen's state: a paged list of wallet entries, the aggregate heading and the
 * load status, plus text fields for data binding. All three streams come from one data source
 * factory. heading and state switchMap over the factory's current data source, so observers follow
 * whichever source is newest. The language callback fills the title, subtitle and empty text.
 */
package com.valdetec.customer.ui.wallet

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.valdetec.customer.GetCustomerWalletQuery
import com.valdetec.customer.core.LoadStatus
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.ui.storetype.paging.StoreTypeDataSourceFactory
import com.valdetec.customer.ui.storetype.paging.StoreTypeDataSource as WalletDataSource
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class WalletViewModel(
    dataManager: Session,
    schedulerProvider: DispatcherProvider
) : BaseViewModel<HeadingView>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {

    val total: ObservableField<String?> = ObservableField()
    val title: ObservableField<String?> = ObservableField()
    val subtitle: ObservableField<String?> = ObservableField()
    val emptyText: ObservableField<String?> = ObservableField()

    init {
        // Registering as the language callback lets onLanguageLoaded set the bound texts.
        setLanguageCallback(this)
    }

    private val pageSize = 10

    /**
     * The factory is built with "2", the view model's compositeDisposable and the shared Apollo
     * client.
     */
    private val dataSourceFactory: StoreTypeDataSourceFactory = StoreTypeDataSourceFactory("2", compositeDisposable, ApolloProvider.getApolloClient())

    var pagedList: LiveData<PagedList<GetCustomerWalletQuery.CustomerWallet>>
        private set

    /**
     * Property initializers and init blocks run in textual order, so pageSize and
     * dataSourceFactory are already set when this block runs.
     */
    init {
        // With a page size of 10 and no placeholders, the list holds only loaded entries and grows
        // by up to 10 per page.
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setEnablePlaceholders(false)
            .build()
        pagedList = LivePagedListBuilder<Int, GetCustomerWalletQuery.CustomerWallet>(dataSourceFactory, config)
            .build()
    }

    /**
     * Each read builds a new LiveData, so callers should read it once and keep observing it, as
     * the fragment does in onCreate.
     */
    val heading: LiveData<GetCustomerWalletQuery.Aggregate>
        get() = dataSourceFactory.sourceLiveData.switchMap(WalletDataSource::getResultLiveData)

    val state: LiveData<LoadStatus>
        get() = dataSourceFactory.sourceLiveData.switchMap(WalletDataSource::getStateLiveData)



    val isEmpty: Boolean
        get() {
            val customWalletPagedList = pagedList.value
            // A list that has not loaded yet (value null) counts as empty.
            return customWalletPagedList?.isEmpty() ?: true
        }

    fun goBack() {
        view?.onBack()
    }

    fun updateTotal(aggregate: GetCustomerWalletQuery.Aggregate?) {
        // A null anywhere in aggregate.sum.credit clears the text.
        total.set(aggregate?.sum?.credit?.toString())
    }

    override fun onLanguageLoaded(languageFile: AppStrings?) {


        // A null languageFile clears all three texts.
        title.set(languageFile?.userWalletBalanceHeading)
        subtitle.set(languageFile?.userWalletHeading)
        emptyText.set(languageFile?.userWalletBody)
    }
}
