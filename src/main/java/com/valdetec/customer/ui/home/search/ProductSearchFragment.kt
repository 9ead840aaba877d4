/*
 * Runs a product search inside one store and shows the suggestions and results through an Epoxy
 * controller, whose searchState picks what the list shows. Typing reaches saveQuery, which asks
 * the view model for autosuggestions; showItems then puts them in the controller. Picking a
 * suggestion or submitting a query goes through observeProducts, which swaps the observed paged
 * product LiveData and passes each PagedList to the controller. showSuggestions turns load status
 * and result counts into controller states. The store id and the optional query come from the
 * fragment arguments in onCreate, and the host activity must implement HomeView.
 */
package com.valdetec.customer.ui.home.search

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.valdetec.customer.BR
import com.valdetec.customer.GetProductAutosuggestionQuery
import com.valdetec.customer.R
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.core.LoadStatus
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.databinding.SearchHeaderBinding
import com.valdetec.customer.epoxy.ProductSearchController
import com.valdetec.customer.epoxy.callbacks.ItemCallbacks
import com.valdetec.customer.model.ui.CartItem
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.home.banner.StoreDetailsFragment
import com.valdetec.customer.ui.home.navigation.AddPhotoDialog
import com.valdetec.customer.ui.home.navigation.NavigationCallback
import com.valdetec.customer.ui.home.navigation2.HomeView
import org.json.JSONArray
import java.math.BigInteger

class ProductSearchFragment : BaseFragment<SearchHeaderBinding?, SearchViewModel?>(), SearchView,
    ItemCallbacks, NavigationCallback {
    /**
     * Set in onAttach and cleared in onDetach, so calls through it are skipped while the fragment
     * is detached.
     */
    private var listener: HomeView? = null
    private var controller = ProductSearchController(this) // Epoxy controller
    private val layoutManager = LinearLayoutManager(activity)
    /**
     * Parsed from the "storeId" argument in onCreate; while it is null, saveQuery loads no
     * autosuggestions.
     */
    private var storeId: BigInteger? = null
    private var languageModel: AppStrings? = null
    /**
     * The product stream currently observed; observeProducts replaces it on every search.
     */
    private var productsLiveData: LiveData<*>? = null
    private var suggestionLiveData: List<LiveData<*>> = emptyList()

    /**
     * Observe products from Paging library. Submit the PagedList to the controller.
     */
    private fun observeProducts(storeId: String, string: String) {
        // Detaching the previous search first keeps a single stream feeding the controller, so an
        // older search's PagedList cannot overwrite a newer one.
        productsLiveData?.removeObservers(this)
        val liveData = viewModel?.searchProducts(storeId, string)
        productsLiveData = liveData
        liveData?.observe(this, object : Observer<PagedList<CartItem>?> {
            override fun onChanged(pagedList: PagedList<CartItem>?) {
                controller.submitList(pagedList)
            }
        })
    }

    private fun setupRecyclerView() {
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSearchProduct).layoutManager = layoutManager
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSearchProduct).setHasFixedSize(false)
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSearchProduct).setController(controller)

    }

    override fun getBindingVariable() = BR.viewModel
    override fun getLayoutId() = R.layout.fragment_product_search

    override fun onSuggestionSelected(name: String) {
        // The suggestion name is passed unchanged, whereas showSuggestion wraps the text in %
        // characters.
        observeProducts(storeId.toString(), name)
    }

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectProductSearch(this)
    }

    override fun clearHistory() {
        hideKeyboard()
        listener?.onBackPressed()
    }

    /**
     * Update the 'loading' state of the screen based on the LoadStatus of the fetched items Show and
     * hide the 'no products' message as required
     */
    override fun showSuggestions() {
        // Each search reads new LiveData, so the previous search's observers are removed first.
        suggestionLiveData.forEach { it.removeObservers(this) }
        val searchState = viewModel?.searchState
        val categoryItems = viewModel?.categoryItems
        suggestionLiveData = listOfNotNull(searchState, categoryItems)
        searchState?.observe(
            this
        ) { status ->
            Log.i("stateOfLoading", "STatei s-->$status")
            // LOADING maps to PRODUCT_SEARCHING, and every other status maps to PRODUCT_SHOW.
            controller.searchState = (
                if ((status === LoadStatus.LOADING)) SearchState.PRODUCT_SEARCHING
                else SearchState.PRODUCT_SHOW
            )
        }
        categoryItems?.observe(
            this
        ) { result ->
            Log.i("whatIsHeresdg", "___" + result.count)
            result.count.let {
                // A count of 0 switches the controller to the empty state. Any other count only
                // sets the heading and leaves searchState as it was; for example, 12 gives "Found
                // 12 items".
                if (it!=0){
                    controller.bannerHeading = "Found " + result.count + " items"
                }else{
                    controller.searchState = SearchState.PRODUCT_SEARCH_EMPTY

                }
            }
        }
    }

    override fun onProductClick(item: CartItem?) {
        viewModel?.selectProduct(item)
    }

    override fun showSearchState(languageFile: AppStrings?) {
        // A null file keeps the strings set by an earlier call.
        languageFile?.let {
            this.languageModel = languageFile
        }
        val arguments = arguments
        val store_name = arguments?.getString("storeName")

        // With no strings loaded and the store name "Main", this gives "Search in Main"; the "in"
        // word is left out when the name is empty.
        viewModel?.suggestionText?.set("${languageModel?.search?:"Search"} ${if (store_name.isNullOrEmpty())"" else languageModel?.storeTypeDelivery?: "in"} $store_name")
        controller.languageModel = languageModel
    }

    /**
     * Shows the product suggestions; hides the keyboard when the list is empty
     */
    override fun showItems(products: List<GetProductAutosuggestionQuery.Product>?) {
        // An empty list hides the keyboard. A null list changes nothing in the controller.
        if(products?.size==0)hideKeyboard()
        controller.apply {
            products?.let {
                searchState = SearchState.AUTO_SUGGESTION
                productSuggestion = it


            }
        }
    }

    override fun dismiss() {
        listener?.showNoNetwork()
    }

    /**
     * productItemInAction is lateinit, so this throws if onAddToCart has not run yet.
     */
    override fun showKeyboard() {
        // Adds the product last passed to onAddToCart once more.
        viewModel?.addToCart(productItemInAction)
    }

    override fun onDrawerOpened() {
        viewModel?.clearCart()
    }

    override fun setLoading(show: Boolean) {
        // The end state of the MotionLayout transition shows loading, and the start state hides
        // it.
        if (show) requireView().findViewById<MotionLayout>(R.id.rootLayout)
            .transitionToEnd()
        else requireView().findViewById<MotionLayout>(R.id.rootLayout).transitionToStart()
    }

    override fun onDrawerClosed() {
        controller.requestModelBuild()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement HomeView makes attach fail with a RuntimeException.
        if (context is HomeView) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the argument handling below, which already starts searches through the view
        // model.
        viewModel!!.view = this


        if (arguments != null) {
            // The storeId argument must be a decimal integer string, or the BigInteger constructor
            // throws.
            storeId = BigInteger(arguments?.getString("storeId"))
            viewModel?.storeId = storeId!!
            val queryText = arguments?.getString("searchQuery", null)
            // A missing or empty query starts no search. Otherwise the exact search starts first,
            // then showSuggestion detaches it and observes the "%query%" search instead.
            if (!queryText.isNullOrEmpty()) {
                observeProducts(storeId.toString(), queryText)
                viewModel?.searchText?.set(queryText)
                showSuggestion(queryText)
            }
        }
        viewModel?.cartData?.observe(
            this
        ) { cart ->
            viewModel?.updateCartBadge(cart)
        }
        viewModel?.cartData?.observe(this) { cart ->
            viewModel?.updateCartBadge(cart)
        }
    }

    override fun onDestroyView() {
        // The layoutManager field lasts as long as the fragment and is attached again in
        // setupRecyclerView. Detaching it here frees it from the destroyed view.
        view?.findViewById<EpoxyRecyclerView>(R.id.rvSearchProduct)?.layoutManager = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        listener?.onViewSelected(3)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        toggleKeyboard()
        // The controller needs its context before setupRecyclerView attaches it to the list.
        controller.context = baseActivity
        setupRecyclerView()
        // A null parent skips the refresh hook. A parent of any other type throws
        // ClassCastException here.
        val parentFragment = parentFragment as StoreDetailsFragment?
        parentFragment?.setFragmentRefreshListener(object : StoreDetailsFragment.FragmentRefreshListener {
            override fun refresh(name: String) {
                // Unlike showSearchState, this always inserts the "in" word before the new store
                // name.
                viewModel?.suggestionText?.set("${languageModel?.search?:"Search"} ${languageModel?.storeTypeDelivery?: "in"} $name")
            }
        })

    }

    override fun showNoResults() {
        // Posting defers the dialog to a later message on the main thread, so it is shown there
        // whichever thread calls this.
        Handler(Looper.getMainLooper())
            .post {
                AddPhotoDialog.newInstance(languageModel)
                    .show(childFragmentManager, "OHTER_CART")
            }
    }

    override fun showSuggestion(text: String) {
        // The text is wrapped in % characters, so "milk" is searched as "%milk%".
        observeProducts(storeId.toString(), "%$text%")
        controller.searchState = SearchState.PRODUCT_SEARCHING
        controller.productSuggestion = emptyList()
    }

    override fun saveQuery(text: String) {
        Log.i("isSearchChange", "  $text")
        // Empty text resets the screen. Non-empty text switches to AUTO_SUGGESTION at once, before
        // any suggestions arrive.
        if (text.isEmpty()) {
            hideSuggestions()
        } else {
            if (storeId != null) {
                viewModel?.loadAutoSuggestions(storeId!!, text)
            }
            controller.searchState = SearchState.AUTO_SUGGESTION
        }

    }

    override fun hideSuggestions() {
        // Submitting null clears the paged results, and scrolling back starts the next results at
        // the first row.
        controller.submitList(null)
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSearchProduct).scrollToPosition(0)
        controller.productSuggestion = emptyList()
        controller.searchState = SearchState.SEARCH_START
    }

    /**
     * Remembers the product in action and adds it to the cart
     */
    override fun onAddToCart(
        productId: CartItem,
        jsonArray: JSONArray?
    ) {
        // Stored so that showKeyboard can add the same item again.
        this.productItemInAction = productId
        viewModel?.addToCart(productId)
    }

    companion object {
        /**
         * Get a new instance of this fragment class
         */
        fun newInstance(storeName: String, storeId: String, searchQuery: String): ProductSearchFragment {
            // The three values go into the arguments under the keys that onCreate and
            // showSearchState read back.
            val fragment = ProductSearchFragment()
            val bundle = Bundle()
            bundle.putString("storeName", storeName)
            bundle.putString("storeId", storeId)
            bundle.putString("searchQuery", searchQuery)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned only in onAddToCart.
     */
    private lateinit var productItemInAction: CartItem
}
