/*
 * Shows the landing screen list: it takes banner, slider and store data from FirstLandingViewModel
 * through view callbacks, stores it in FirstlandingController fields and lets the controller
 * render the RecyclerView. onCreate sets itself as the view model's view and calls loadData. The
 * banners query result reaches showOrders, which sorts the banners by width and then calls
 * fetchStores, whose stores and sliders reach showProducts and showBanners. showBanners also
 * starts the slider auto-scroll on the main-looper handler, which onResume creates and onPause
 * clears. Most other callbacks forward clicks and events to the HomeView host captured in
 * onAttach.
 */
package com.valdetec.customer.ui.home.landing

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.AppEventsConstants
import com.valdetec.customer.BR
import com.valdetec.customer.GetAllAppStartBannersQuery
import com.valdetec.customer.GetAllAppStartSlidersQuery
import com.valdetec.customer.R
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.model.ui.Banner
import com.valdetec.customer.model.ui.Banner25
import com.valdetec.customer.databinding.HomeListBaseBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.epoxy.FirstlandingController
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.callbacks.ViewCallback
import com.valdetec.customer.ui.home.HomeCallback
import com.valdetec.customer.ui.home.HomeContainerActivity
import com.valdetec.customer.ui.home.navigation2.HomeListener
import com.valdetec.customer.ui.home.navigation2.HomeView
import com.google.firebase.analytics.FirebaseAnalytics

class FirstLandingFragment : BaseFragment<HomeListBaseBinding, FirstLandingViewModel>(), ProductListView,
    HomeListener, HomeCallback, ViewCallback {


    /**
     * Assigned from getBinding in onViewCreated, so it stays null until the view exists and every
     * use is null-safe.
     */
    private var landingBinding: HomeListBaseBinding? = null
    /**
     * The host activity, set in onAttach and cleared in onDetach; each forwarding method does
     * nothing while it is null.
     */
    private var listener: HomeView? = null
    /**
     * Holds the data for every section of the list, so assigning its fields is how this fragment
     * updates what is shown.
     */
    private var controller: FirstlandingController = FirstlandingController(this)
    /**
     * Kept from showBanners so scrollToPosition can rebuild the slider entries with a new selected
     * position.
     */
    private var sliders: List<GetAllAppStartSlidersQuery.Slider>? = null
    /**
     * All width-25 banners from the latest showOrders call, before trimming; refreshHome puts the
     * whole list back into the controller.
     */
    private var pendingBanners: ArrayList<Banner25>? = null
    /**
     * Shared by the auto-scroll runnable and scrollToPosition, so after a manual scroll the next
     * automatic step continues from the new position.
     */
    private var currentBannerPosition = 0
    /**
     * Replaced with a fresh main-looper Handler on every onResume, so a loop started earlier is
     * tied to the old instance only until onPause clears it.
     */
    var handler: Handler? = null
        private set
    private var viewCache: HashMap<Int, View>? = null  // Declare the view cache
    companion object {
        /**
         * Attaches an empty arguments Bundle; no arguments are read by this class.
         */
        fun newInstance(): FirstLandingFragment {
            val fragment = FirstLandingFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Clears pending callbacks first so only one auto-scroll loop runs at a time. With h = 3 the
     * position steps 1, 2, 0, 1 every 3000 ms. A null h counts as 0, so the position stays at
     * 0. Nothing is posted while handler is null, which is the case before the first onResume.
     */
    private fun startBannerAutoScroll(h: Int?) {
        handler?.removeCallbacksAndMessages(null)


        handler?.postDelayed(object : Runnable {
            override fun run() {
                if (currentBannerPosition < (h ?: 0) - 1) {
                    currentBannerPosition++
                } else {
                    currentBannerPosition = 0
                }
                Log.i("whatIshererere", "--->" + currentBannerPosition)
                // Writing to the controller is what moves the visible slide; the local counter
                // alone changes nothing on screen.
                controller.currentBannerPosition = currentBannerPosition  // Update the controller
                // The runnable reposts itself, so the loop only ends when
                // removeCallbacksAndMessages runs in onPause or at the next start.
                handler?.postDelayed(this, 3000)
            }
        }, 3000)
    }

    fun clearViewCache() {

            viewCache?.clear()

    }
    private fun setupRecyclerView() {

        // Posts the setup to the UI thread, because RecyclerView must be changed there and this
        // runs from showOrders.
        activity?.runOnUiThread {
            landingBinding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
            landingBinding?.recyclerView?.setHasFixedSize(false)
            landingBinding?.recyclerView?.setController(controller)


        }
    }

    override fun showMessageDialog(storeId: String, layoutId: String?, categotyToLaunch: String?) {
        listener?.showPromotion(storeId, layoutId, "",categotyToLaunch)
    }

    override fun hideDialog() {
        listener?.showBrand("someID")
    }

    override fun onRefresh() {
        viewModel?.loadData()
    }

    /**
     * Splits app-start items by width parsed from its text; widths other than 100, 50 or 25, or
     * text that is not a number, drop the item. For example, widths "100", "25", "25" and "wide"
     * give one full banner, two pending small banners and nothing for "wide".
     */
    override fun showOrders(appStarts: List<GetAllAppStartBannersQuery.AppStart>?) {
        val banner100 = ArrayList<Banner>()
        val banner50 = ArrayList<Banner>()
        val banner25 = ArrayList<Banner25>()
        // Reset on each call so refreshHome only ever restores the latest response.
        pendingBanners = ArrayList();


        appStarts?.forEachIndexed { index, item ->
            // Check the width value and categorize the banners
            when {
                item.width.toString().toIntOrNull() == 100 -> {
                    // Only full-width items are checked for an image; for width 50 and 25 a null
                    // image reaches the banner as the text "null" through toString.
                    if (item.image != null) { // Filter out banners without an image
                        // The id is parsed with toInt, so an id that is not a whole number throws
                        // NumberFormatException and stops the whole call.
                        val banner = Banner(
                            item.id.toString().toInt(),
                            item.name,
                            item.image.toString(),
                            item.action.toString(),
                            0
                        )
                        banner100.add(banner)
                    }
                }
                item.width.toString().toIntOrNull() == 50 -> {
                    banner50.add(
                        Banner(
                            item.id.toString().toInt(),
                            item.name,
                            item.image.toString(),
                            item.action.toString(),
                            0
                        )
                    )
                }
                item.width.toString().toIntOrNull() == 25 -> {
                    pendingBanners?.let {
                        it.add(
                            Banner25(
                                item.id.toString().toInt(),
                                false,
                                item.name,
                                item.image.toString(),
                                item.action.toString()
                            )
                        )
                    }
                }
            }
        }

        // True from five banners up. For example, six pending banners give the first three plus
        // the View More tile, four entries in all.
        val hasMoreThanSixItems = pendingBanners!!.size > 4


        if (hasMoreThanSixItems) {
            // Get the first three items
            val firstThreeItems = pendingBanners?.take(3)

            // Create the extra item
            val extraItem = Banner25(
                100,
                true,
                "View More",
                "selectedModel.image.toString()",
                ""
            )

            // Create a new list starting with the first three items and adding the extra item
            val newList = firstThreeItems?.toMutableList()
            newList!!.add(extraItem)
            banner25.addAll(newList)
        } else {
            banner25.add(
                Banner25(
                    100,
                    true,
                    "View More",
                    "selectedModel.image.toString()",
                    ""
                )
            )
        }

        // Both wide lists are replaced on every call, even when empty, unlike the small banners.
        controller.banner100 = banner100
        controller.banner50 = banner50
        // The small banners are only replaced when there are more than four of them
        controller.banner25 = if (hasMoreThanSixItems) banner25 else controller.banner25

        setupRecyclerView();

        // Stores and sliders are loaded only after banners succeed, which also clears the loading
        // state in the view model.
        viewModel?.fetchStores()


    }


    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    /**
     * Only records analytics: a Firebase screen_view with the title as level name and a Facebook
     * viewed-content event with the title as content.
     */
    override fun openUrl(title: String?) {

        Log.i("whatIsLableS", "---->" + title)
        val params1 = Bundle()
        params1.putString(AppEventsConstants.EVENT_PARAM_CONTENT, title);
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.LEVEL_NAME, title)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        appEventLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params1);
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_first_landing
    }

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectFirstLanding(this)
    }

    /**
     * The text is parsed as a tab index, so a value that is not a number throws
     * NumberFormatException.
     */
    override fun showToast(tochange: String?) {
        if (tochange != null) {
            listener?.selectTab(tochange.toInt())
        }
    }

    /**
     * Needs showOrders to have run first, otherwise pendingBanners is null and !! throws; an empty
     * list is assigned before the full one.
     */
    override fun refreshHome() {
        controller.banner25 = emptyList()
        controller.banner25 = pendingBanners!!

    }

    override fun onViewReady() {

        TODO("Not yet implemented")
    }


    /**
     * The view model calls this from onTokenExpired, so here it reports an expired session to the
     * host.
     */
    override fun hideLoading() {
        listener?.onSessionExpired()
    }

    override fun onViewSelected(userDetailsInsidePageNoBottomNavigation: Int) {
        listener?.onViewSelected(userDetailsInsidePageNoBottomNavigation)
    }

    override fun navigateTo(url: String?) {
        listener?.openClickAction(url)
    }

    /**
     * The view model calls this when the banners query fails with JWTExpired; the host refreshes
     * its cart badge.
     */
    override fun refreshList() {
        listener?.showCartBadge()
    }

    /**
     * A null list leaves the controller's previous stores in place.
     */
    override fun showProducts(stores: List<GetAllAppStartSlidersQuery.Store>?) {

        stores?.let {
            controller.recomentedStoreSlider = it

        }

    }

    /**
     * Each slider becomes a banner whose id is its index and whose selected position is 0; null
     * input keeps the previous slider and decoration but still restarts auto-scroll with a count
     * of 0.
     */
    override fun showBanners(sliders: List<GetAllAppStartSlidersQuery.Slider>?) {
        val bannerSlider = ArrayList<Banner>()
        this.sliders = sliders;
        sliders?.forEachIndexed { index, item ->
            bannerSlider.add(
                Banner(
                    index,
                    item.name.toString(),
                    item.image.toString(),
                    item.action.toString(),
                    0
                )
            )
        }
        sliders?.let { controller.bannerSlider = bannerSlider }
        sliders?.let { controller.madeInLove = R.drawable.made_in_love_with }

        startBannerAutoScroll(sliders?.size);

    }

    override fun showSelectedItem(languageFile: AppStrings?) {
        controller.languageModel = languageFile
    }

    override fun openDetail(id: String?) {
        listener?.setFavourite(id, false);
    }

    /**
     * Either flag equal to "1" requires login. For example, autoOpen "1" with loginCall null gives
     * loginCall4 true, and if loggedIn is false the drawer closes and nothing else happens. A null
     * loggedIn value is not false, so the request goes through.
     */
    override fun saveAddress(
        id: String?,
        autoOpen: String?,
        loginCall: String?,
        name: String?,
        buttonColor: String?
    ) {
        var loginCall4 = false;
        Log.i("whatIsClickedActions", "listner image:/* " + autoOpen + "  equal?--->" + (autoOpen == "1"))
        if (autoOpen != null) {
            loginCall4 = autoOpen == "1"
        }
        if (loginCall != null) {
            loginCall4 = loginCall4 or (loginCall == "1")
        }
        if (loginCall4) {
            val user = viewModel?.loggedIn?.get()
            if (user == false) {
                listener?.closeDrawer()
                return
            }
        }
        Log.i("whatIsClickedActions", "listner image:/* " + name + " and colorbg " + buttonColor)
        listener?.showProductInfo(id, name, buttonColor,autoOpen == "1",loginCall=="1");


    }

    /**
     * Rebuilds every slider entry with newPosition as its last field and moves the shared
     * position, so the slider and auto-scroll agree.
     */
    override fun scrollToPosition(newPosition: Int) {
        var bannerSlider = ArrayList<Banner>()
        currentBannerPosition = newPosition;
        sliders?.forEachIndexed { index, item ->
            bannerSlider.add(
                Banner(
                    index,
                    item.name.toString(),
                    item.image.toString(),
                    item.action.toString(),
                    newPosition
                )
            )
        }

        sliders?.let { controller.bannerSlider = bannerSlider }
    }

    /**
     * The host must implement HomeView, otherwise attaching fails with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeView)
            listener = context as HomeView?
        else
            throw RuntimeException(context!!.toString() + " must implement OnFragmentInteractionListener")
    }

    /**
     * Runs after onAttach, so listener is already set. The view is assigned before loadData so the
     * query callbacks have a target.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        listener?.showBanner(this)
        viewModel!!.view = this
        controller.context = getBaseActivity()
        controller.banner100IsLoaded = false
        controller.banner50IsLoaded = false

        viewModel?.loadData()

        (activity as HomeContainerActivity?)?.setFragmentRefreshListener(object : HomeContainerActivity.FragmentRefreshListener {
            override fun onFragmentRefresh() {
                viewModel?.loadData();  // Refresh this fragment
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        landingBinding = getBinding()
        setStatusBarColor(ContextCompat.getColor(getBaseActivity(), R.color.white))
        landingBinding?.recyclerView?.setController(controller)

        landingBinding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The host is told true once the list has scrolled more than 100 pixels from the
                // top, and false above that point.
                listener?.setRefreshing(landingBinding?.recyclerView?.computeVerticalScrollOffset()!! > 100);

            }
        });


    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache();  // Clear cached views when fragment view is destroyed
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Stops the auto-scroll loop while the fragment is not visible.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)

    }

    /**
     * Restarts auto-scroll only if slider data already exists; otherwise showBanners starts it
     * when the data arrives.
     */
    override fun onResume() {
        super.onResume()
        handler = Handler(Looper.getMainLooper())
        if (controller.bannerSlider.isNotEmpty()) {
            startBannerAutoScroll(controller.bannerSlider.size);
        }
        setLightStatusBar(true)
        listener?.onViewSelected(0)

    }
}
