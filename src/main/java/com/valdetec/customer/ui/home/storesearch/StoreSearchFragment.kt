/*
 * Runs a store search and shows the results in an Epoxy list, under a heading that gives either
 * the result count or the query that found nothing. The view model calls back into the HomeView
 * methods here. showError (typed text) and showTitle (submitted text) both start a search and put
 * the list into a searching state, showLoading resets it to the start state, and showMessage fills
 * the heading and list when data arrives. The host activity must implement the navigation
 * HomeView, which receives back presses, the selection on resume and the chosen store. Language
 * strings arrive through showSelectedAddress and are shared with the controller.
 */
package com.valdetec.customer.ui.home.storesearch

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.valdetec.customer.BR
import com.valdetec.customer.GetStoreSearchResultQuery
import com.valdetec.customer.R
import com.valdetec.customer.ViewIds
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.StoresMetaResponse
import com.valdetec.customer.databinding.StoreSearchBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.epoxy.StoreSearchController
import com.valdetec.customer.epoxy.callbacks.StoreCallbacks
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.custom.StoreTypeSearchView
import com.valdetec.customer.ui.home.navigation2.HomeView as NavigationHomeView
import com.valdetec.customer.ui.home.search.SearchState
import com.google.gson.Gson
import com.apollographql.apollo.api.toJson

class StoreSearchFragment : BaseFragment<StoreSearchBinding, StoreSearchViewModel>(),
    HomeView, StoreCallbacks {

    /**
     * Set in onAttach and cleared in onDetach, so calls through it are skipped while the fragment
     * is detached.
     */
    private var listener: NavigationHomeView? = null

    /**
     * Created in onViewCreated before setupRecyclerView reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * The list redraws from the searchState and storeSearchItems that the HomeView callbacks below
     * assign.
     */
    private val storeSearchController = StoreSearchController(this)

    /**
     * Uses requireView, so it can only run from onViewCreated onward.
     */
    private fun setupRecyclerView() {
        val recyclerView = this.requireView().findViewById<EpoxyRecyclerView>(ViewIds.rvSearchStore)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.setHasFixedSize(false)
        recyclerView.setController(storeSearchController)
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_store_search
    }

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectStoreSearch(this)
    }


    /**
     * Closes the keyboard and navigates back through the host; the view model's onBack reaches it.
     */
    override fun hideLoading() {
        this.hideKeyboard()
        listener?.onBackPressed()
    }


    /**
     * Reached when the search is cleared: hides the heading and returns the list to its empty
     * start state.
     */
    override fun showLoading() {
        requireView().findViewById<TextView>(ViewIds.tvStoreSearchHeading).visibility = View.GONE
        storeSearchController.storeSearchItems = emptyList()
        storeSearchController.searchState = SearchState.SEARCH_START
    }

    /**
     * Called from the Apollo response callback. The heading is written inside runOnUiThread and is
     * skipped once the view is gone. For example, two stores with an aggregate count of 2 give
     * "Found 2", while no stores for the query "pizza" give "No results found for pizza".
     */
    override fun showMessage(data: GetStoreSearchResultQuery.Data, query: String?) {

        this.activity?.runOnUiThread {
            val root = view ?: return@runOnUiThread
            this.hideKeyboard()
            val tx = root.findViewById<TextView>(ViewIds.tvStoreSearchHeading)
            tx.text = buildString {
                if (data.stores_meta_data.isNotEmpty()) {
                    append(languageFile?.searchFound ?:"Found")
                    append(" ")
                    append(data.stores_meta_data_aggregate?.aggregate?.count)
                } else {
                    append(languageFile?.searchNoResult ?: "No results found for")
                    append(" ")
                    append(query)
                }
            }

            root.findViewById<TextView>(ViewIds.tvStoreSearchHeading).visibility = View.VISIBLE

        }
        // A missing aggregate count counts as 0, which selects the empty state.
        if ((data.stores_meta_data_aggregate.aggregate?.count ?: 0) > 0)
            storeSearchController.searchState = SearchState.PRODUCT_SHOW
        else
            storeSearchController.searchState = SearchState.PRODUCT_SEARCH_EMPTY

        // Turns the generated query data into JSON and reads it back with Gson as
        // StoresMetaResponse, the model the controller takes. A null store list, or any exception
        // caught here, leaves the previous items in place.
        try {
            val response =
                Gson().fromJson(data.toJson(), StoresMetaResponse::class.java)
            response.data.storesMetaData?.let { storeSearchController.storeSearchItems = it }

        } catch (e: Exception) {

        }
    }

    /**
     * Reached on each typed text. The text is wrapped in % wildcards, so "piz" becomes "%piz%",
     * then the search starts and the list is cleared into the searching state.
     */
    override fun showError(text: String) {
        viewModel?.filterPattern = "%$text%"
        viewModel?.searchStores(text)
        storeSearchController.searchState = SearchState.PRODUCT_SEARCHING
        storeSearchController.storeSearchItems = emptyList()
    }

    /**
     * The layout manager must exist before setupRecyclerView runs. A non-empty "searchQuery"
     * argument is written into the search field.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val storeSearchBinding = binding
        this.toggleKeyboard()
        storeSearchController.context = baseActivity
        storeSearchController.searchState = SearchState.SEARCH_START
        val tx = requireView().findViewById<TextView>(ViewIds.tvStoreSearchHeading)
        tx.visibility = View.GONE
        linearLayoutManager = LinearLayoutManager(activity)
        setupRecyclerView()

        if (arguments != null) {
            val searchQuery = arguments?.getString(
                "searchQuery"
            )
            if (!searchQuery.isNullOrEmpty()) {
                val et = requireView().findViewById<StoreTypeSearchView>(ViewIds.searchHeading)
                et.setText(searchQuery)
            }
        }
    }

    /**
     * Reached for a submitted query; searchStores builds filterPattern itself, so the pattern is
     * not set here.
     */
    override fun showTitle(text: String) {
        requireView().findViewById<TextView>(ViewIds.tvStoreSearchHeading).visibility = View.GONE
        viewModel?.searchStores(text)
        storeSearchController.storeSearchItems = emptyList()
        storeSearchController.searchState = SearchState.PRODUCT_SEARCHING
    }

    /**
     * While null, the heading falls back to the built-in "Found" and "No results found for" texts.
     */
    private var languageFile: AppStrings? = null

    override fun showSelectedAddress(languageFile: AppStrings?) {
        this.languageFile = languageFile
        this.storeSearchController.languageModel = languageFile

    }

    /**
     * Attaching to a context that does not implement NavigationHomeView throws a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationHomeView) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the view model's view so its callbacks reach it; with a null
        // viewModel nothing is registered.
        viewModel?.view = this
    }

    override fun onResume() {
        super.onResume()
        listener?.onViewSelected(4)

    }

    override fun onStoreChosen(storeObject: StoresMetaResponse.StoreMetadataEntry?) {
        // Passes the chosen store's id and layout to the host as strings, with an empty string and
        // null for the last two arguments.
        listener?.showPromotion(storeObject?.storeId.toString(), storeObject?.store?.layout.toString(), "", null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the query under "searchQuery", which onViewCreated reads back to fill the search
         * field.
         */
        fun newInstance(searchQuery: String): StoreSearchFragment {
            val fragment = StoreSearchFragment()
            val args = Bundle()
            args.putString("searchQuery", searchQuery)
            fragment.arguments = args
            return fragment
        }
    }

}
