/*
 * Runs a location search screen that combines Google Places autocomplete with the user's address
 * history and saved addresses in one results list. Typing in the search box is debounced and, past
 * three characters, sent to the Places API on a background thread; the predictions come back on
 * the main thread and go to the address controller. The presenter (viewModel) sends history, saved
 * addresses, labels and counts back through the view methods, and the fragment keeps the full
 * lists so showQueryText can filter them locally. Selections go to the host activity, which must
 * implement LocationSearchListener, and all Rx subscriptions share one CompositeDisposable that is
 * cleared when the view is destroyed.
 */
package com.valdetec.customer.ui.enter_location.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdetec.customer.BR
import com.valdetec.customer.MyAddressesQuery
import com.valdetec.customer.R
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.core.cart.model.ItemSnapshot
import com.valdetec.customer.databinding.LocationSearchBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.epoxy.AddressSelectController
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.enter_location.autocomplete.LocationSearchListener
import com.valdetec.customer.ui.enter_location.autocomplete.PredictionListener
import com.valdetec.customer.utils.AddressFlow as EnterLocationPageStatus
import com.valdetec.customer.utils.ViewUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.gms.tasks.Tasks
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.properties.Delegates

/**
 * Set as the viewModel's languageTitle in onViewCreated.
 */
const val CURRENT_LOC = "Current Location"

/**
 * Fragment that displays location search results for Google Places API based on querying text.
 * Implement [LocationSearchListener] to get the picked place's data.
 */
class EnterLocationFragment : BaseFragment<LocationSearchBinding, EnterLocationPresenter>(),
    EnterLocationResultsView, PredictionListener {

    /**
     * Created in onCreate; queryPredictions dereferences it with !!, so searches depend on
     * onCreate having run first.
     */
    private var placesClient: PlacesClient? = null
    /**
     * Refreshed on every onResume from the permission check and mirrored into isProgressVisible.
     */
    private var locationEnabled = false
    override fun getLayoutId(): Int = R.layout.fragment_place_enter_location
    /**
     * Assigned in onViewCreated, so it is null before the view exists; the delayed scroll
     * callbacks use safe calls so they do nothing if it is still null.
     */
    private var binding: LocationSearchBinding? = null

    /**
     * Set in onAttach and cleared in onDetach, so callbacks that arrive after detach are dropped
     * by the safe calls.
     */
    private var listener: LocationSearchListener? = null
    private var viewCache: HashMap<*, *>? = null

    override fun getBindingVariable(): Int = BR.viewModel
    /**
     * Holds the text-change observer and every prediction query; clear() in onDestroyView disposes
     * them but leaves the container usable when the view is created again.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * A single controller lives as long as the fragment; each section of the results list is
     * updated by setting one of its properties (autoSuggestionList, historyAddressList,
     * savedAddressListItems, textCount, languageModel).
     */
    private var addressController = AddressSelectController(this)


    private fun onSearchStarted(searchText: CharSequence) {
    }


    /**
     * Blocks the calling thread for up to 60 seconds while waiting on the Places task, so it is
     * only called from the io scheduler. Returns null when the task failed, timed out or had no
     * response, and the caller turns null into an empty list.
     */
    private fun queryPredictions(query: CharSequence): MutableList<AutocompletePrediction>? {

        val token = AutocompleteSessionToken.newInstance()
        var autocompletePredictions: MutableList<AutocompletePrediction>? = null

        Log.i("listOfCountries", "FULL---" +viewModel?.dataManager?.countryCode )
        // The stored country code string is split on commas, so "ae,om" restricts results to
        // ["ae", "om"].
        val predictions = viewModel?.dataManager?.countryCode?.split(",")

        val bounds: RectangularBounds = RectangularBounds.newInstance(
            LatLng(16.6510511337, 52.0000098), LatLng(26.3959343531, 59.8080603372)
        )

        val request = if (predictions != null) {
            Log.i("listOfCountries", "COUMTR---" +predictions )

            FindAutocompletePredictionsRequest.builder()
                .setQuery(query.toString())
                .setCountries(predictions)
                .setSessionToken(token)
                .setSessionToken(AutocompleteSessionToken.newInstance())

        } else {
            null

        }


        val task = placesClient!!.findAutocompletePredictions(request!!.build())
        try {
            // Await exceptions are only printed. After a timeout the task is still incomplete, so
            // isSuccessful is false below and the method returns null.
            Tasks.await(task, 60, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: TimeoutException) {
            e.printStackTrace()
        }

        if (task.isSuccessful && task.result != null) {
            val predictionsResponse: FindAutocompletePredictionsResponse? = task.result
            if (predictionsResponse != null) {

                autocompletePredictions = predictionsResponse.autocompletePredictions
            }
        }

        return autocompletePredictions

    }


    private fun setupRecyclerView() {
        // runOnUiThread runs the block at once if already on the main thread, and otherwise posts
        // it to that thread.
        activity?.runOnUiThread {
            binding?.resultsList?.layoutManager = LinearLayoutManager(activity)
            binding?.resultsList?.setHasFixedSize(false)
            binding?.resultsList?.setController(addressController)
        }
    }

    private fun createSearchObserver(): io.reactivex.observers.DisposableObserver<com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent> {
        return object : io.reactivex.observers.DisposableObserver<com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent>() {
            override fun onComplete() {
            }


            override fun onError(e: Throwable) {
                Log.i("whatisHererHIS", e.toString())


            }

            @SuppressLint("CheckResult")
            override fun onNext(textViewTextChangeEvent: com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent) {
                // Set for every debounced change. It is cleared when predictions arrive, or later
                // by showRetry or showQueryText.
                viewModel!!.isSearching.set(true)
                Log.i("whatisHererHIS", textViewTextChangeEvent.text().toString())

                // Needs at least four characters: "Duba" starts a query and "Dub" does not. An
                // empty box clears the suggestions, while one to three characters leave the
                // previous suggestions in place.
                if (textViewTextChangeEvent.text().length > 3) {
                    val searchText = textViewTextChangeEvent.text()
                    onSearchStarted(searchText)

                    // Each query is its own Single, added to disposables so it is cancelled with
                    // the view. A null result becomes an empty list because an RxJava Single
                    // cannot emit null.
                    disposables.add(io.reactivex.Single.fromCallable(Callable { queryPredictions(textViewTextChangeEvent.text()) ?: mutableListOf<AutocompletePrediction>() })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(object : io.reactivex.functions.Consumer<MutableList<AutocompletePrediction>?> {
                            override fun accept(t: MutableList<AutocompletePrediction>?) {
                                addressController.autoSuggestionList = t as List<AutocompletePrediction>
                                viewModel!!.isSearching.set(false)
                                // The scroll is delayed one second so the controller has rebuilt
                                // the list before it jumps back to the top.
                                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                                    binding?.resultsList?.scrollToPosition(0)
                                }, 1000)
                            }

                        }, object : io.reactivex.functions.Consumer<Throwable> {
                            override fun accept(t: Throwable) {
                                // Errors from the query are shown to the user as a short toast.
                                Toast.makeText(requireContext(), "Something went wrong --->" + t, Toast.LENGTH_SHORT).show()
                                Log.i("whatisHererHIS", t.toString())
                            }

                        }))
                } else if (textViewTextChangeEvent.text().isEmpty()) {
                    addressController.autoSuggestionList = emptyList()
                }
            }
        }
    }

    companion object {


        /**
         * The two argument keys set here are the ones onCreate reads back, so the fragment must be
         * created through this method.
         */
        fun newInstance(openFromStoreHome: Boolean, pageType: EnterLocationPageStatus): EnterLocationFragment {
            val args = Bundle()
            args.putBoolean("openFromStoreHome", openFromStoreHome)
            args.putSerializable("PAGE_TYPE", pageType)
            val fragment = EnterLocationFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement LocationSearchListener fails with a
        // RuntimeException.
        if (context is LocationSearchListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }


    override fun showItemCount(count: Int) {
        addressController.textCount = count
    }


    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectEnterLocation(this)
    }


    override fun showError(throwable: Throwable) {
    }


    /**
     * Shows a toast, then asks the host to open the app settings.
     */
    override fun showEmptyState() {
        Toast.makeText(requireContext(), "Clicked here in button ask permission", Toast.LENGTH_SHORT).show()
        listener!!.onAppSettingsClicked()
    }


    override fun hideEmptyState() {
        hideKeyboard()
    }


    override fun showRetry() {
        // Clearing the text produces a change event that, after the debounce, reaches the empty
        // branch of the observer and clears the suggestions.
        binding!!.searchInput.setText("")
        viewModel!!.isSearching.set(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is registered with the presenter before loadHistory and loadLocations so their
        // results can be delivered back to it.
        viewModel!!.setView(this)
        placesClient = Places.createClient(requireContext())
        viewModel!!.loadHistory()
        val openFormStoreHOME = arguments!!.getBoolean("openFromStoreHome", false)
        val pageType = arguments?.get("PAGE_TYPE") as EnterLocationPageStatus

        Log.i("whatIsthePageTpe", "TPEE====$pageType")


        // Saved locations are loaded only when the page is not one of the add-address phases or
        // direct-save mode.
        if (pageType != EnterLocationPageStatus.ADD_ADDRESS_PHASE_1 &&
            pageType != EnterLocationPageStatus.ADD_ADDRESS_PHASE_2 && pageType != EnterLocationPageStatus.SAVE_ADDRESS_DIRECTLY) {
            Log.i("whatIsthePageTpe", "TPEE====INSIDE")
            viewModel?.loadLocations()
        }

        // Both expandable sections start collapsed each time the fragment is created.
        addressController.context = requireContext()
        addressController.isHistoryExpanded = false
        addressController.isSelectedLocationExpanded = false
    }



    override fun onClearSearchClicked() {
        listener?.onClearClicked()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = this.getBinding()
        setupRecyclerView()

        // skipInitialValue ignores the text already in the box, and debounce emits only after
        // typing pauses for one second.
        val searchEvents = com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(binding!!.searchInput)
            .skipInitialValue()
            .debounce(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        val searchObserver = createSearchObserver()
        searchEvents.subscribe(searchObserver)
        // Added to disposables so that onDestroyView stops the text observer.
        disposables.add(searchObserver)
        viewModel!!.languageTitle.set(CURRENT_LOC)

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels pending queries so their results cannot reach a destroyed view.
        disposables.clear()
        clearViewCache()
    }


    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    fun clearViewCache() {
        viewCache?.clear()
    }


    /**
     * Here the loading callback is forwarded to the host as a current-location request.
     */
    override fun showLoading() {
        listener?.onCurrentLocationClicked()
    }

    /**
     * Unfiltered copies used by showQueryText. Filtering only changes the controller's lists,
     * never these.
     */
    var wholeHistoryItems: List<ItemSnapshot> by Delegates.observable(emptyList()) { _, _, _ ->
    }
    var wholeSavedAddressItems: List<MyAddressesQuery.Address2> by Delegates.observable(emptyList()) { _, _, _ ->
    }

    /**
     * A null list leaves both the stored copy and the controller unchanged.
     */
    override fun showSavedAddresses(address: List<MyAddressesQuery.Address2>?) {
        if (address != null) {
            wholeSavedAddressItems = address
        }
        try {
            if (address != null) {
                addressController.savedAddressListItems = address
            }

        } catch (err: Exception) {

        }

        // The delay is two seconds here, longer than the one second used for history and
        // predictions.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            binding?.resultsList?.scrollToPosition(0)
        }, 2000)
    }

    override fun showHistory(items: List<ItemSnapshot>) {
        wholeHistoryItems = items
        addressController.historyAddressList = items

        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            binding?.resultsList?.scrollToPosition(0)
        }, 1000)
    }

    override fun onPredictionSelected(autocompletePrediction: AutocompletePrediction?) {
        listener?.onPlaceSelected(autocompletePrediction?.placeId)
    }

    override fun onHistoryItemSelected(addressHistoryModel: ItemSnapshot?) {
        // A history entry without an address string is sent as coordinates; otherwise its address
        // is passed to onPlaceSelected.
        if (addressHistoryModel?.address?.isEmpty() == true || addressHistoryModel?.address == null) {
            listener?.onLatLngPicked(addressHistoryModel?.latitude, addressHistoryModel?.longitude)
        } else {
            listener?.onPlaceSelected(addressHistoryModel?.address)
        }
    }

    override fun onResume() {
        super.onResume()
        locationEnabled = ViewUtils.hasLocationPermission(requireContext())
        viewModel!!.isProgressVisible.set(locationEnabled)
    }

    override fun onSavedItemSelected(address: MyAddressesQuery.Address2) {
        listener?.onSavedAddressSelected(address)
    }

    override fun showSelectedType(languageFile: AppStrings) {
        addressController.languageModel = languageFile
    }

    /**
     * Case-insensitive substring match in the default locale. History entries match on title or
     * subtitle, and saved addresses on full_address or address_type, where null fields never
     * match. "home" matches address_type "Home", and an empty query matches every item because
     * contains("") is true.
     */
    override fun showQueryText(s: CharSequence) {

        val filteresList = ArrayList<ItemSnapshot>()

        for (i in wholeHistoryItems) {
            if (i.subtitle.lowercase(Locale.getDefault()).contains(s.toString().lowercase(Locale.getDefault())) || i.title.lowercase(Locale.getDefault()).contains(s.toString().lowercase(Locale.getDefault()))) {
                filteresList.add(i)
            }
        }

        val filteredSavedAddresses = ArrayList<MyAddressesQuery.Address2>()
        for (i in wholeSavedAddressItems) {
            if (i.full_address?.lowercase(Locale.getDefault())?.contains(s.toString().lowercase(Locale.getDefault())) == true || i.address_type?.lowercase(Locale.getDefault())?.contains(s.toString().lowercase(Locale.getDefault())) == true) {
                filteredSavedAddresses.add(i)
            }
        }
        addressController.historyAddressList = filteresList
        addressController.savedAddressListItems = filteredSavedAddresses


        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            binding?.resultsList?.scrollToPosition(0)
        }, 1000)

        viewModel?.isSearching?.set(false)
    }


}
