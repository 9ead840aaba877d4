/*
 * Supplies the rewards screen with a paged list of customer rewards, their load state and a
 * summary aggregate, all derived from one TransactionSourceFactory built in init.
 * LivePagedListBuilder assembles the paged list. The heading and the state follow whichever data
 * source the factory currently exposes. Points and localized labels are pushed into
 * ObservableFields for data binding. The disposable container shared with the factory is cleared
 * together with the view model.
 */
package com.valdetec.customer.ui.rewards

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.valdetec.customer.GetCustomerRewardsQuery
import com.valdetec.customer.core.LoadStatus
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.ui.rewards.transaction.TransactionPageSource as RewardDataSource
import com.valdetec.customer.ui.rewards.transaction.TransactionSourceFactory
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import java.util.Locale

class RewardsViewModel(
    dataManager: Session,
    schedulerProvider: DispatcherProvider
) : BaseViewModel<WalletCallback>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {

    val title = ObservableField<String>()
    val summary = ObservableField<String>()
    val labelFirst = ObservableField<String>()
    val labelSecond = ObservableField<String>()
    val labelThird = ObservableField<String>()
    val labelFourth = ObservableField<String>()

    /**
     * Used for both the page size and the initial load hint, so the first load asks for 10 items,
     * the same as every later page.
     */
    private val pageSize = 10

    private val dataSourceFactory: TransactionSourceFactory

    /**
     * Each read builds a new switchMap that tracks the latest source the factory publishes, so
     * every caller gets its own independent LiveData.
     */
    val headingLiveData: LiveData<GetCustomerRewardsQuery.Aggregate>
        get() = dataSourceFactory.sourceLiveData.switchMap(RewardDataSource::getSummary
        )

    val stateLiveData: LiveData<LoadStatus>
        get() = dataSourceFactory.sourceLiveData.switchMap(RewardDataSource::getState
        )

    val pagedList: LiveData<PagedList<GetCustomerRewardsQuery.CustomerReward>>

    /**
     * True both while no list has arrived yet and when the loaded list has no items.
     */
    val isListEmpty: Boolean
        get() = pagedList.value.isNullOrEmpty()

    override fun onCleared() {
        super.onCleared()
        // This is the container handed to the factory in init, so whatever the factory registered
        // in it is disposed here.
        compositeDisposable.clear()
    }

    init {
        setLanguageCallback(this)
        dataSourceFactory = TransactionSourceFactory("2", compositeDisposable, ApolloProvider.getApolloClient())
        // With placeholders off, the list size counts only loaded items, which isListEmpty depends
        // on.
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize)
            .setEnablePlaceholders(false)
            .build()
        pagedList = LivePagedListBuilder(dataSourceFactory, config).build()
    }

    /**
     * For example, 250 points with a rewardFactor of 100 give the title "250" and a summary of the
     * currency symbol followed by "2.500". A null aggregate or null points leaves both fields
     * unchanged. Any exception during parsing or formatting is swallowed and also leaves them as
     * they were.
     */
    fun updateHeading(value: GetCustomerRewardsQuery.Aggregate?) {
        try {
            val points = value?.sum?.points
            if(points!=null){
                title.set("$points")
                summary.set("${dataManager?.currencySymbol}${String.format(
                    Locale.getDefault(),
                    "%.3f",
                    points.toString().toFloat() / dataManager.rewardFactor
                )}")
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Routes back navigation to the fragment's onBack, which forwards it to the host.
     */
    fun goBack() = view?.onBack()

    /**
     * A null language file sets all four labels to null.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        labelFirst.set(languageFile?.userWalletHeading)
        labelSecond.set(languageFile?.userRewardHeading)
        labelThird.set(languageFile?.userRewardBody)
        labelFourth.set(languageFile?.userRewardBalanceWorth)

    }
}
