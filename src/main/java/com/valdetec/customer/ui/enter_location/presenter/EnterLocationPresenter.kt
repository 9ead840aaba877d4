/*
 * Backs the location-search screen with data-binding fields, and passes user events and loaded
 * data to an optional EnterLocationResultsView. Saved addresses come from an Apollo GraphQL query,
 * whose callback reports either the address list or an error. Recent searches come from a Session
 * stream that runs on the io dispatcher and is observed on the main one; its subscription is held
 * in compositeDisposable. Language strings arrive through onLanguageLoaded because the init block
 * registers this object as the language callback. Every view call goes through view?, so events
 * that arrive with no attached view are dropped.
 */
package com.valdetec.customer.ui.enter_location.presenter

import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableField
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.valdetec.customer.MyAddressesQuery
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.core.cart.model.ItemSnapshot
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

/**
 * View model of the enter-location screen.
 */
class EnterLocationPresenter (
    dataManager: Session,
    schedulerProvider: DispatcherProvider
) : BaseViewModel<EnterLocationResultsView?>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {
    val hasText = ObservableField<Boolean>()
    val isSearching = ObservableField<Boolean>()
    var isProgressVisible = ObservableField<Boolean>()
    var selectedLanguageFile = ObservableField<AppStrings>()


    init {
        // Registering here makes onLanguageLoaded the receiver for loaded strings for the lifetime
        // of this object.
        setLanguageCallback(this)
    }

    val languageTitle = ObservableField<String>()
    val languageCode = ObservableField<String>()
    val isSubmitting = ObservableField<Boolean>()
    var focusListener: View.OnFocusChangeListener = View.OnFocusChangeListener { _, _ -> }


    /**
     * Results arrive in the Apollo callback; both success and failure reach the view.
     */
    fun loadLocations(){
        // MyAddressesQuery is built with 0, and enqueue sends the request asynchronously, so this
        // method returns before any result and the outcome only reaches the view through the
        // callback.
        val locations = ApolloProvider.getApolloClient().query(MyAddressesQuery(0))
        locations.enqueue(object : ApolloCall.Callback<MyAddressesQuery.Data>() {
            override fun onResponse(response: Response<MyAddressesQuery.Data>) {
                if (response.hasErrors()) {
                    // GraphQL errors arrive in a normal response, so they are wrapped in a
                    // RuntimeException whose message is the error list text, letting showError
                    // treat them like a transport failure.
                    view?.showError(RuntimeException(response.errors.toString()))
                } else {
                    // A null data object or null address field passes null to the view.
                    view?.showSavedAddresses(response.data?.address)
                }
            }

            override fun onFailure(e: ApolloException) {
                view?.showError(e)
            }
        })
    }


    fun loadHistory(): Unit? {
        compositeDisposable.add(
            dataManager.getRecentAddressSearches()
                .subscribeOn(schedulerProvider.ioDispatcher)
                .observeOn(schedulerProvider.mainDispatcher)
                .subscribe(
                    { history: List<ItemSnapshot> ->
                        if (history.isNotEmpty()) {
                            // isSubmitting is true only when there is at least one history entry;
                            // an empty list sets it false and shows nothing.
                            isSubmitting.set(true)
                            view?.showHistory(history)
                        } else {
                            isSubmitting.set(false)
                        }
                    }
                ) { throwable: Throwable ->
                    view?.showError(throwable)
                    // The flag is cleared after reporting, so a true value left by an earlier
                    // non-empty load does not survive the failure.
                    isSubmitting.set(false)
                }
        )
        // The result is always Unit; the history itself is delivered later through the
        // subscription.
        return Unit
    }


    fun onBackClicked() {
        view?.showLoading()
    }


    override fun onLanguageLoaded(languageFile: AppStrings?) {
        // languageCode is set from locationSearchHint; a null file sets both fields to null and
        // still reaches the view.
        languageCode.set(languageFile?.locationSearchHint)
        selectedLanguageFile.set(languageFile)
        view?.showSelectedType(languageFile)
    }


    fun onRetryClicked() {
        isSubmitting.set(true)
        view?.showRetry()
    }


    /**
     * Only IME_ACTION_NEXT is consumed: it hides the empty state, sets isSubmitting and returns
     * true; any other action returns false and is left unconsumed.
     */
    fun onEditorAction(textView: View?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        Log.i("whatIsHereAction", actionId.toString())
        // Check if the action is a Next key press.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // Notify the view and signal that the event has been consumed.
            view?.hideEmptyState()
            isSubmitting.set(true)
            return true

        }
        return false
    }

    fun onClearClicked() {
        view?.onClearSearchClicked()
    }


    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // count is how many characters replaced text at start in this one change, not the total
        // length, so the length of s is used instead.
        val length = s?.length ?: 0
        // Example: typing one character into an empty field gives length 1, so hasText becomes
        // true; clearing the field gives 0 and false, and a null s also counts as 0.
        val hasUsername = length > 0
        hasText.set(hasUsername)
        view?.showItemCount(length)
        view?.showQueryText(s)
    }

    fun onViewClicked(){
        view?.showEmptyState()
    }
}
