/*
 * Shows a bottom sheet that lets the user pick a store type, filtered by a row of collection
 * buttons and a search field. The host passes the collections and language settings through
 * newInstance, and onCreateView reads them back to build the buttons and wire the search
 * listeners. Each button tap or search change goes to loadCollection, which cancels any running
 * request, shows the shimmer placeholder and sends a GraphQL query. renderStoreTypes then swaps
 * the shimmer for a grid of results, and tapping a store type closes the sheet and reports its id
 * to the host activity.
 */
package com.valdetec.customer.ui.home.navigation

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.ApolloCall
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.valdetec.customer.GetAllStoreTypeOfCollectionQuery
import com.valdetec.customer.R
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.custom.CustomHorizotalScrollView
import com.valdetec.customer.ui.custom.StoreTypeSearchView
import com.valdetec.customer.ui.home.navigation.storetype.StoreTypeAdapter
import com.valdetec.customer.ui.home.navigation.storetype.StoreTypeListener
import com.valdetec.customer.ui.home.navigation2.HomeView
import com.valdetec.customer.ui.home.store.StoreListFragment
import com.valdetec.customer.v1.SmallintComparisonExp

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment


import java.io.Serializable

class StoreTypeSearchSheet : BottomSheetDialogFragment(), StoreTypeListener {

    private var adapter: StoreTypeAdapter? = null
    private var shimmerLayout: ShimmerFrameLayout? = null
    private var listener: HomeView? = null
    private var recyclerView: RecyclerView? = null
    private var bottomSheetContent: LinearLayout? = null
    private lateinit var languageModel : AppStrings
    private var languageCode: String? = null
    private lateinit var searchView: StoreTypeSearchView
    /**
     * Pattern sent as the query's search value: the typed text between percent signs, so typing
     * "pi" gives "%pi%", and "%%" when the field is empty.
     */
    private var searchQuery: String = "%%"
    /**
     * Written by every loadCollection call and read back when the search is cleared, so the list
     * reloads with the same collection filter that was last requested.
     */
    private lateinit var lastSelectedCollectionId : String
    /**
     * The request still in flight, if any, kept so the next load can cancel it.
     */
    private var storeTypeCall: ApolloCall<GetAllStoreTypeOfCollectionQuery.Data>? = null
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
    companion object {
        /**
         * Any other way of creating the sheet leaves the arguments missing, and onCreateView then
         * fails on the non-null assertion for the collection list.
         */
        fun newInstance(
            collections: List<StoreListFragment.StoreCollection>,
            languageCode: String?,
            languageModel: AppStrings, authToken: String?
        ): StoreTypeSearchSheet = StoreTypeSearchSheet().apply {
            arguments = Bundle().apply {
                // The list is stored as Serializable, so the List passed in must be serializable
                // at runtime.
                putSerializable("storeType", collections as Serializable)
                putSerializable("languageModel", languageModel)
                putString("languageCode", languageCode)
                putString("authToken", authToken)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement HomeView, because store type picks are reported through
        // it; any other host makes attach throw.
        listener = if (context is HomeView) {
            context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val sheetDialog = dialog as BottomSheetDialog
        val behavior = sheetDialog.behavior

        // Attach a sheet callback that does not react to slides or state changes
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        return dialog
    }
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_type_search, container, false)

        // Find views
        shimmerLayout = view.findViewById(R.id.parentShimmerLayout)
        val categoryScroll: CustomHorizotalScrollView = view.findViewById(R.id.categoryScroll)

        // Let the window pan when the soft keyboard is shown
        setSoftInputAdjustEnabled(true)

        recyclerView = view.findViewById(R.id.rvStoreType)
        // Search field
        searchView = view.findViewById(R.id.searchView)

        // Each text change starts a query without a collection filter, because the empty id makes
        // loadCollection leave the id input absent.
        searchView.setOnSearchChangeListener(object : StoreTypeSearchView.OnSearchChangeListener{
            override fun onChange(query: String) {
                searchQuery = "%$query%"
                loadCollection("")
            }
        })

        searchView.setOnSearchSubmitListener(object : StoreTypeSearchView.OnSearchSubmitListener{
            override fun onSubmit(query: String) {
                searchQuery = "%$query%"
                loadCollection("")
            }
        })

        // Called when search becomes empty
        searchView.setOnSearchEmptyListner(object : StoreTypeSearchView.OnSearchEmptyListener{
            override fun onEmpty() {
                // Resets the pattern to match everything, then reloads the last requested
                // collection.
                searchQuery = "%%"
                loadCollection(lastSelectedCollectionId)
            }
        })

        // Prepare scroll items
        val displayList = mutableListOf<CustomHorizotalScrollView.HorizontalItem>()
        // Unchecked cast of the list saved by newInstance; a null here makes the loop below throw.
        val storeCollectionList = arguments?.getSerializable("storeType") as List<StoreListFragment.StoreCollection>?
        languageModel = arguments?.getSerializable("languageModel") as AppStrings
        languageCode  = arguments?.getString("languageCode")
        arguments?.getString("authToken")

        // Bottom sheet setup
        bottomSheetContent = view.findViewById(R.id.bottom_sheet_content)
        val bottomSheet = view.findViewById<LinearLayout>(R.id.bottom_sheet)

        // Animate size changes of the sheet content
        val layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
            setAnimateParentHierarchy(false) // only affect this view
        }
        bottomSheetContent?.layoutTransition = layoutTransition

        for (i in storeCollectionList!!.indices) {
            val storeCollection = storeCollectionList[i]
            displayList.add(
                CustomHorizotalScrollView.HorizontalItem(
                    storeCollection.title,
                    storeCollection.id ?: ""
                )
            )
        }
        categoryScroll.populateButtons(displayList, true)

        categoryScroll.setListener(object : CustomHorizotalScrollView.OnCategorySelectedListener{
            override fun onSelected(categoryId: String, position: Int) {
                loadCollection(categoryId)
            }
        })
        return view
    }

    private fun loadCollection(collectionId: String) {
        lastSelectedCollectionId = collectionId
        val starttime = System.currentTimeMillis()
        shimmerLayout!!.visibility = View.VISIBLE
        recyclerView!!.visibility = View.GONE

        // An empty id leaves the first input absent, and any other id is passed as an optional
        // value in that same slot. The other arguments are the same in both branches.
        val request  = if (collectionId == null || collectionId.isEmpty()) SmallintComparisonExp(Input.absent<Any>(), null, null, null, null, null, null, null, null, 510, null)
        else SmallintComparisonExp(Input.optional(collectionId), null, null, null, null, null, null, null, null, 510, null)

        // Cancelling first means that when the user switches buttons or types quickly, only the
        // newest request stays stored and the older one is dropped.
        storeTypeCall?.cancel()
        // Falls back to "en" when no language code was passed in.
        val call = ApolloProvider.getApolloClient().query(GetAllStoreTypeOfCollectionQuery(id = request, search = searchQuery, lnCode = languageCode ?: "en"))
        storeTypeCall = call
        call.enqueue(object : ApolloCall.Callback<GetAllStoreTypeOfCollectionQuery.Data>() {

            override fun onFailure(error: ApolloException) {
                // The callback may run off the main thread, so view changes are posted to the UI
                // thread. On failure only the shimmer is hidden, and the list stays gone, so the
                // sheet shows nothing.
                activity?.runOnUiThread {
                    shimmerLayout!!.visibility = View.GONE
                }
            }
            override fun onResponse(body: Response<GetAllStoreTypeOfCollectionQuery.Data>) {
                renderStoreTypes(body)
            }
        })
    }

    private fun renderStoreTypes(response: Response<GetAllStoreTypeOfCollectionQuery.Data>){
        // If the fragment is no longer attached, there is no activity, and the response is
        // dropped.
        val hostActivity = activity ?: return
        hostActivity.runOnUiThread {
            shimmerLayout!!.visibility = View.GONE
            recyclerView!!.visibility = View.VISIBLE

            // A new four-column grid layout manager is set on every response.
            recyclerView?.layoutManager = GridLayoutManager(getActivity(), 4)
            val data = response.data
            val collection = data?.store_type_collections

            // Only the first returned collection is read. An empty or missing result gives a null
            // adapter, which leaves the grid empty.
            val list = collection?.firstOrNull()?.collection_store_types
            adapter = if (list != null) {
                StoreTypeAdapter(hostActivity, list, this)
            } else {
                null
            }
            recyclerView?.adapter = adapter
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStoreTypeSelected(categoryId: GetAllStoreTypeOfCollectionQuery.CollectionStoreType?) {
        // Hide the sheet first
        dismiss()

        listener?.setFavourite(categoryId?.storeType?.id.toString(), true)
    }

    override fun onComingSoonSelected() {
        // Short toast with the localized coming-soon text from the language model passed in.
        Toast.makeText(activity, languageModel?.comingSoon, Toast.LENGTH_SHORT).show()
    }

    fun setSoftInputAdjustEnabled(enabled: Boolean) {
        // Changes the soft input mode of the host activity's window, not the dialog's window. true
        // pans the window when the keyboard is shown, and false leaves it unchanged.
        activity?.window?.setSoftInputMode(
            if (enabled) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
    }
}
