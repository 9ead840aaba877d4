/*
 * Lists the stores of one store type in an Epoxy recycler, and StoreListController receives all
 * the data it shows. The view model reports back through HomeListView callbacks. showLocation sets
 * the strings, starts observing the stores and then requests them, and showPromotions builds the
 * banners and starts the auto-scroll. The host activity must implement HomeView, and banner and
 * store taps are passed on to it. The banner handler exists only from onResume, and onPause drops
 * its pending steps.
 */
package com.valdetec.customer.ui.home.store

import com.apollographql.apollo.exception.ApolloException
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdetec.customer.BR
import com.valdetec.customer.GetAllStoreTypeCollectionQuery
import com.valdetec.customer.R
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.model.ui.Banner
import com.valdetec.customer.model.ui.StoreLoading
import com.valdetec.customer.data.model.api.StoresResponse
import com.valdetec.customer.databinding.CollapsingHeaderBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.epoxy.StoreListController
import com.valdetec.customer.epoxy.callbacks.AddressSelectCallbacks
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.home.HomeCallback
import com.valdetec.customer.ui.home.HomeContainerActivity
import com.valdetec.customer.ui.home.navigation2.HomeView
import com.airbnb.epoxy.EpoxyRecyclerView
import java.io.Serializable

class StoreListFragment : BaseFragment<CollapsingHeaderBinding, HomeViewModel>(),
    HomeListView, AddressSelectCallbacks, HomeCallback {
    /**
     * Looked up again on each access, and view!! throws before onViewCreated or after
     * onDestroyView.
     */
    private val recyclerView: EpoxyRecyclerView get() = view!!.findViewById(R.id.recyclerView)

    private var listener: HomeView? = null
    /**
     * Filled by showBrands and null until then, so showNoData can pass null to the host.
     */
    private var collections: MutableList<StoreCollection>? = null
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Created along with the fragment, so data given to the controller before the view exists
     * stays on it.
     */
    val controller: StoreListController = StoreListController(this)

    companion object Factory {
        fun newInstance(storeType: Int) = StoreListFragment().apply {
            arguments = Bundle().apply {
                putInt("storeType", storeType)
            }
        }
    }

    /**
     * Read from the arguments in onCreate; it is 0 when the key is missing.
     */
    private var storeType: Int = 0

    private var currentBannerPosition = 0
    /**
     * Null until the first onResume, so an auto-scroll started before then posts nothing.
     */
    var bannerHandler: Handler? = null
        private set

    // Advances the banner every 3 seconds, wrapping back to the first slide.
    private fun startBannerAutoScroll(sliderCount: Int?) {
        // Clearing pending callbacks first keeps a single loop running when showPromotions is
        // called more than once.
        bannerHandler?.removeCallbacksAndMessages(null)
        bannerHandler?.postDelayed(object : Runnable {
            override fun run() {
                // With 3 sliders the position runs 0→1→2→0. A null count is treated as 0, so the
                // position stays at 0.
                currentBannerPosition = if (currentBannerPosition < (sliderCount ?: 0) - 1) {
                    currentBannerPosition + 1
                } else {
                    0
                }
                Log.i("whatIshererere", "--->" + currentBannerPosition)
                // The controller shows the banner, so each step only hands it the new position.
                controller.currentBannerPosition = currentBannerPosition
                bannerHandler?.postDelayed(this, 3000)
            }
        }, 3000)
    }

    private fun observeStores() {
        viewModel?.loadStores(storeType)?.observe(this, Observer {
            try {
                // An exception while submitting is logged and dropped, so the list keeps what it
                // showed before.
                controller.submitList(it)
            } catch (e: Exception) {
                Log.i("whatISTheErrr", "IS  " + e)
            }
        })
    }

    private fun setupRecyclerView() {
        // Kept in a field because showPromotions passes it to scrollToPositionOnInsert. A call to
        // showPromotions before onViewCreated would throw because the field is lateinit.
        linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.setHasFixedSize(false)
        recyclerView.setController(controller)
    }

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_store_list

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectStoreList(this)
    }


    override fun onRefresh() {

    }


    override fun onBannerAction(action: String) {
        listener?.openClickAction(action)
    }


    override fun onStoreSelected(store: StoresResponse.Store) {
        Log.i("navigationStoreDetails", "----->" + store.layout)
        // Sends the store id as a string with the layout, an empty string and null.
        listener?.showPromotion(store.id.toString(), store.layout, "", null)
    }

    override fun showLocation(languageFile: AppStrings?) {
        // The strings are set before observing, so the rows are built with them. Observing starts
        // before the request is sent.
        controller.languageModel = languageFile
        observeStores()
        viewModel?.requestStores(storeType.toString())
    }

    override fun showSlides(filterGroupRespomse: MutableList<GetAllStoreTypeCollectionQuery.FilterGroup>?) {
        filterGroupRespomse?.let {
            // Only the first filter group's filters are used. A null or empty list leaves the
            // controller's filterGroup unchanged.
            if (it.isNotEmpty()) {
                controller.filterGroup = it.get(0).filters
            }
        }
    }

    override fun showFeaturedItems(getSelectedCollectionStoreTypes: MutableList<GetAllStoreTypeCollectionQuery.SelectedCollectionStoreType>?) {
        getSelectedCollectionStoreTypes?.let { controller.getSelectedStoreTypes = it }
    }

    override fun showHeader(storeType: GetAllStoreTypeCollectionQuery.StoreType) {

    }

    override fun showPromotions(sliders: MutableList<GetAllStoreTypeCollectionQuery.Slider>?) {
        sliders?.let {
            // Each slider becomes one Banner with fixed first and last values. A null name, image
            // or action becomes the text "null" through toString.
            val list = mutableListOf<Banner>()
            for (slider in it) {
                list.add(
                    Banner(
                        1,
                        slider.name.toString(),
                        slider.image.toString(),
                        slider.action.toString(),
                        0
                    )
                )
            }

            controller.storeSliders = list
            // Set only when sliders is not null.
            controller.storeLoading = StoreLoading(true)
        }

        // Runs even when sliders is null.
        scrollToPositionOnInsert(0, linearLayoutManager, controller)

        // A null list gives a null count, so the loop stays at position 0 but still runs every 3
        // seconds.
        startBannerAutoScroll(sliders?.size)
    }

    override fun showBrands(storeTypeCollections: MutableList<GetAllStoreTypeCollectionQuery.StoreTypeCollection>?) {
        // Replaces the previous list on each call. "All", with a null id, always comes first, so 3
        // collections give 4 entries.
        collections = mutableListOf()
        collections?.apply {
            add(StoreCollection(null, "All"))
            storeTypeCollections?.forEach {
                collections?.add(StoreCollection(it.id.toString(), it.name))
            }
        }
    }

    override fun showNoData() {
        listener?.showCategories(collections)
    }

    override fun showNetworkError(e: ApolloException) {

    }

    override fun dismissDialog() {

        viewModel?.getAggregatedItems()
            ?.observe(this, { t ->
                try {
                    // Marks the store list empty only when the aggregated count is 0. Errors are
                    // dropped and leave the flag unchanged.
                    controller.storeEmpty = t.count == 0
                } catch (e: Exception) {

                }
            })
    }

    override fun onBannerSnapped(newPosition: Int) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement HomeView makes attach throw.
        if (context is HomeView) {
            listener = context
        } else {
            throw RuntimeException(
                context.toString() +
                        " must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment so the view model's HomeListView callbacks reach it. Nothing is
        // registered if viewModel is null.
        viewModel?.view = this
        storeType = arguments?.getInt("storeType", 0) as Int
        // The controller gets its context and a false empty flag before any data arrives.
        controller.context = baseActivity
        controller.storeEmpty = false;
        (activity as HomeContainerActivity?)?.setFragmentRefreshListener(object :
            HomeContainerActivity.FragmentRefreshListener {
            override fun onFragmentRefresh() {
                // Each refresh from the activity requests the stores for this fragment's type
                // again.
                viewModel?.requestStores(storeType.toString())
                // requestStores runs at once. refresh is posted to the main looper, so it
                // runs after the current message finishes.
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    override fun run() {
                        viewModel?.refresh()
                        Log.i("whatIsHererereRE", "yes itshere")
                    }
                })
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    override fun onPause() {
        super.onPause()
        // Only pending steps are removed. The handler stays until onResume replaces it.
        bannerHandler?.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Tells the host that view 1 is selected each time this fragment resumes.
        listener?.onViewSelected(1)
        // A new handler is created on each resume. The banner loop starts again only when
        // showPromotions is called.
        bannerHandler = Handler(Looper.getMainLooper())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()
        // Must come after super.onViewCreated, because the recyclerView getter needs the
        // fragment's view.
        setupRecyclerView()

    }

    /**
     * One tab entry built by showBrands, where id is null only for the leading "All" entry.
     */
    data class StoreCollection(
        val id: String?,
        val title: String
    ) : Serializable
}
