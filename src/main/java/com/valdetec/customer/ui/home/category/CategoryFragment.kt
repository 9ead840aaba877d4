/*
 * Shows either a store's categories with their products or a paged product collection in one
 * fragment, picking the mode from the SCREEN_CATEGORY argument that newInstance stores. onCreate
 * reads the arguments and registers with the view model, and onViewCreated attaches
 * categoryController or productController to the list. loadContent runs on resume, on a host
 * refresh and when the drawer closes; it either requests the store's categories or observes the
 * view model's paged collection. showItems turns the categories into horizontal buttons, and
 * tapping one loads that category's product pages into categoryController. Cart actions from the
 * controllers and dialogs are passed back to viewModel.
 */
package com.valdetec.customer.ui.home.category

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.valdetec.customer.BR
import com.valdetec.customer.GetStoreCategoryQuery
import com.valdetec.customer.GetStoreProductCollectionProductsQuery
import com.valdetec.customer.R
import com.valdetec.customer.ViewIds
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.databinding.HomeContentBinding
import com.valdetec.customer.epoxy.CategoryListController
import com.valdetec.customer.epoxy.ProductCollectionListController
import com.valdetec.customer.epoxy.callbacks.CheckoutCallbacks
import com.valdetec.customer.model.ui.CartItem
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.custom.CustomHorizotalScrollView
import com.valdetec.customer.ui.home.HomeContainerActivity
import com.valdetec.customer.ui.home.navigation.AddPhotoDialog
import com.valdetec.customer.ui.home.navigation.NavigationCallback
import com.valdetec.customer.ui.home.navigation.ProductVariationBottomSheet
import com.valdetec.customer.ui.home.navigation2.HomeView
import java.math.BigInteger

class CategoryFragment : BaseFragment<HomeContentBinding, HomeViewModel>(),
        CollectionView, CheckoutCallbacks, NavigationCallback {
    private var listener: HomeView? = null
    private var contentBinding: HomeContentBinding? = null
    private var storeId: BigInteger? = null
    private var categoryId: Int = 1
    /**
     * Both controllers get this fragment as their callback target, and setupRecyclerView attaches
     * only one of them to the list.
     */
    private val productController = ProductCollectionListController(this)
    private val categoryController = CategoryListController(this)
    private var selectedProduct: CartItem? = null

    private var categoryItems: ArrayList<CustomHorizotalScrollView.HorizontalItem>? = null
    private var categoryToLaunch: String? = null
    var appContext: Context? = null

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }
    /**
     * Does nothing for a null id; otherwise the bottom sheet gets the product id, the selected
     * language and the auth token from the view model's data manager.
     */
    override fun onProductVariationsRequested(bigInteger: BigInteger?) {
        bigInteger?.let {
            val language =  viewModel?.dataManager?.selectedLanguage
            val jwt =  viewModel?.dataManager?.headerAuthToken
            val bottomSheetFragment = ProductVariationBottomSheet.newInstance(it, languageCode =  language, token = jwt)
            bottomSheetFragment.show(childFragmentManager, "category_variation_bottom_sheet")
        }
    }

    override fun showItems(categories: List<GetStoreCategoryQuery.Category>?) {
        scrollToPositionOnInsert(0, linearLayoutManager, categoryController)


        categoryItems = ArrayList()
        // The first button is a synthetic "all" entry whose key is the sentinel
        // "ALL_CATEGORY_ITEM", labelled from languageModel.storeTypeIn or "All" when no strings
        // are loaded yet.
        categoryItems?.add(CustomHorizotalScrollView.HorizontalItem(languageModel?.storeTypeIn ?: "All", "ALL_CATEGORY_ITEM"))
        categories?.forEach {
            // Each button key is the category id as text, so a category with id 7 gets key "7",
            // and a tap on it runs BigInteger("7").
            categoryItems?.add(CustomHorizotalScrollView.HorizontalItem(it.name, it.id.toString()))
        }
        // The buttons and their listener are set up in a task posted to the main looper, so view
        // work happens on the UI thread even if showItems is called from another thread.
        Handler(Looper.getMainLooper()).post {
            refreshCategoryScroll()
            contentBinding?.categoryScroll?.setListener { item, _ ->
                Log.i("whatIsCatyegoryite,m","IS--->$item")
                if (item == "ALL_CATEGORY_ITEM") {
                     categoryController.foodItemLoading = true
                     categoryController.isProductEmpty = false
                    // The sentinel key cannot be parsed as a number, so the "all" button loads
                    // products for the categoryId read from the arguments instead.
                    loadCategoryProducts(BigInteger(categoryId.toString()))
                } else {
                     categoryController.foodItemLoading = true
                     categoryController.isProductEmpty = false
                    loadCategoryProducts(BigInteger(item))
                }
            }
        }
       // Until a button is tapped and pages arrive, the controller shows the loading state with an
       // empty product list.
       categoryController.foodItemLoading = true
       categoryController.storeCategoryProducts =  listOf()
    }

    override fun showLocalProduct(languageFile: AppStrings?) {
        // languageModel is only replaced by a non-null file, but the controller always receives
        // the value passed in, null included.
        languageFile?.let { languageModel = it }
        categoryController.languageModel = languageFile
    }

    override fun showCollection(storeId: BigInteger) {
        listener?.showOrder("", storeId, "")
    }




    private fun loadContent() {
        when {
            categoryScrollingType == "SCREEN_WITH_CATEGORY" -> {
                categoryId = arguments?.getString("categoryId", "1").toString().toInt()
                storeId?.let { viewModel?.loadStoreCategory(it, categoryId) }
            }
            categoryScrollingType == "SCREEN_NO_CATEGORY_VIEW_ALL_PRODUCT_COLLECTION" -> {
                scrollProductsToTop()
                // loadContent runs again on every resume, refresh and drawer close, so earlier
                // observers are removed first to keep a single observer on pages.
                viewModel?.pages?.removeObservers(this@CategoryFragment)
                viewModel?.pages?.observe(this@CategoryFragment, Observer<PagedList<GetStoreProductCollectionProductsQuery.ProductCollectionProduct>?> { t ->
                    try {
                        productController.submitList(t)
                    } catch (e: Exception) {
                        Log.i("whatISTheErrr", "IS  $e")
                    }
                })
            }
        }
    }
    private var languageModel: AppStrings? = null

    private fun loadCategoryProducts(bigInteger: BigInteger) {
        // The returned LiveData is observed with this fragment as lifecycle owner, and every list
        // it emits is submitted to categoryController.
        viewModel?.loadProductPages(bigInteger)?.observe(this@CategoryFragment) {
            categoryController.submitList(it)
        }
    }
    override fun onItemRemoved(it: CartItem?) {
        viewModel?.updateItem(it)
    }

    private fun setupRecyclerView() {
       try {
           baseActivity.runOnUiThread(Runnable() {
               run {
                   categoryController.context = (context)
                   categoryController.isProductEmpty = false
                   productController.context = (context)
                   productController.isProductEmpty = false
                   // The list's layout manager is replaced and a controller attached only when the
                   // list already has a layout manager.
                   if (requireView().findViewById<EpoxyRecyclerView>(ViewIds.rvCategoryList).layoutManager != null) {
                       requireView().findViewById<EpoxyRecyclerView>(ViewIds.rvCategoryList).layoutManager = linearLayoutManager
                       requireView().findViewById<EpoxyRecyclerView>(ViewIds.rvCategoryList).setHasFixedSize(false)
                       if (categoryScrollingType == "SCREEN_WITH_CATEGORY") {
                           requireView().findViewById<EpoxyRecyclerView>(ViewIds.rvCategoryList).setController(categoryController)
                       } else if (categoryScrollingType == "SCREEN_NO_CATEGORY_VIEW_ALL_PRODUCT_COLLECTION") {
                           requireView().findViewById<EpoxyRecyclerView>(ViewIds.rvCategoryList).setController(productController)

                       }
                   }

               }
           })
       } catch (e: Exception) {
           Log.i("setupRecyclerView", "is----" + e)
       }
    }

    /**
     * Holds the SCREEN_CATEGORY argument; loadContent and setupRecyclerView act only on
     * "SCREEN_WITH_CATEGORY" or "SCREEN_NO_CATEGORY_VIEW_ALL_PRODUCT_COLLECTION", and any other
     * value does nothing.
     */
    private lateinit var categoryScrollingType: String
    companion object Factory {
        /**
         * The bundle keys written here are the ones onCreate and loadContent read back.
         */
        fun newInstance(storeId: String, categoryId: String, screenType: String, categoryToLaunch:String?): CategoryFragment {
            val fragment = CategoryFragment()
            val args = Bundle()
            args.putString("storeId", storeId)
            args.putString("categoryId", categoryId)
            args.putString("SCREEN_CATEGORY", screenType)
            args.putString("CATEGORY_TO_LAUNCH", categoryToLaunch)
            Log.i("whatIsTheScreenType","$categoryToLaunch screenCategory --->${screenType}  category id $categoryId}")
            fragment.arguments = args
            return fragment
        }
    }

    override fun showEmpty() {
        // The empty flag is set only when the aggregate count is exactly 0; any other count leaves
        // it unchanged.
        viewModel?.aggregateCount()?.observe(this) {
            it?.count?.let { b ->
                if (b == 0) {
                     categoryController.isProductEmpty = true
                }
            }
        }
    }

    override fun setEmptyVisible(shouldShowError: Boolean) {
        if (shouldShowError) {
            // An error moves the motion layout to its end state, and otherwise it goes back to the
            // start state.
            requireView().findViewById<MotionLayout>(ViewIds.motionLayout).transitionToEnd()
            return
        }
        requireView().findViewById<MotionLayout>(ViewIds.motionLayout).transitionToStart()
    }

    override fun setRefreshing(refreshing: Boolean) {
       categoryController.storeProductEnabled = refreshing
    }

    override fun showProduct(product: CartItem) {
        // The product is kept so that hideError can add this same item to the cart after the
        // dialog.
        selectedProduct = product
        baseActivity.runOnUiThread(Runnable() {
            run {
                val dialog = AddPhotoDialog.newInstance(languageModel)
                dialog.show(childFragmentManager, "add_photo_dialog_fragment")
            }
        })
    }

    override fun onItemAdded(productId: CartItem) {
        viewModel?.addToCart(productId)
    }
    private lateinit var linearLayoutManager: LinearLayoutManager
    private fun scrollProductsToTop() {
        scrollToPositionOnInsert(0, linearLayoutManager, productController)
    }

    override fun showError(h: Exception?) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            // The toast uses appContext rather than the fragment's context, and it is posted to
            // the main looper so it can be raised from any thread.
            Toast.makeText(appContext,"Error-  $h", Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading() {
       listener?.onBackPressed()
    }

    override fun hideError() {
        selectedProduct?.let {
            // Adds the product saved by showProduct to the cart; nothing happens if no product was
            // shown.
            viewModel?.addToCart(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_category_list
    }

    override fun hideContent() {
        listener?.showNoNetwork()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement HomeView, since the fragment calls back into it through
        // listener; any other host fails at attach time.
        if (context !is HomeView) {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
        this.listener = context
    }
    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectCategory(this@CategoryFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model keeps this fragment as its view before any loading starts.
        viewModel?.view = this
        linearLayoutManager = LinearLayoutManager(baseActivity)

        // Each cart change is passed back to the view model so it can recompute the cart summary.
        viewModel?.cartLiveData?.observe(this, androidx.lifecycle.Observer {
            viewModel?.updateCartSummary(it)
        })
        // storeId falls back to "1" when the argument is absent.
        storeId = BigInteger(arguments?.getString("storeId", "1"))
        categoryScrollingType = arguments?.getString("SCREEN_CATEGORY")!!
        categoryToLaunch = arguments?.getString("CATEGORY_TO_LAUNCH",null)
        (activity as HomeContainerActivity?)?.setFragmentRefreshListener(createRefreshListener())

    }
    private fun createRefreshListener(): HomeContainerActivity.FragmentRefreshListener {
        return object : HomeContainerActivity.FragmentRefreshListener {
            override fun onFragmentRefresh() {
                loadContent()
            }
        }
    }
    override fun onDetach() {
        super.onDetach()
        listener = null
    }
    override fun onResume() {
        super.onResume()
        // Tells the host that view 2 is selected whenever this fragment resumes.
        listener?.onViewSelected(2)
        loadContent()

    }

    override fun onDrawerOpened() {
        // Opening the drawer clears the cart, and closing it reloads the content.
        viewModel?.clearCart()
    }

    override fun onDrawerClosed() {
        loadContent()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding = super.getBinding()
        // A new layout manager is created for each view, because a LinearLayoutManager can be
        // attached to only one RecyclerView at a time.
        linearLayoutManager = LinearLayoutManager(baseActivity)
        setupRecyclerView()
        contentBinding?.itemList?.addOnScrollListener(elevationScrollListener())
    }
    private fun elevationScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                contentBinding?.tabsContainer?.let {
                    // The tabs container is raised to 32 elevation once the list has scrolled more
                    // than 100 pixels, and lies flat otherwise; for example, an offset of 150
                    // gives 32f and an offset of 80 gives 0f.
                    it.setElevation(if(contentBinding?.itemList?.computeVerticalScrollOffset() !! > 100) 32f else  0f)
                }

            }

        }
    }

    private fun refreshCategoryScroll() {
       val mainHandler = Handler(Looper.getMainLooper())
        // Buttons are filled 500 ms later, on the main looper.
        mainHandler.postDelayed( object : Runnable {
            override fun run() {
                // The second argument is true only when no category is to be launched; a non-empty
                // categoryToLaunch is preselected instead.
                contentBinding?.categoryScroll?.populateButtons(categoryItems, categoryToLaunch == null  || categoryToLaunch =="")
                if(!(categoryToLaunch == null  || categoryToLaunch == "") )
                    contentBinding?.categoryScroll?.setPreselectedCategory(categoryToLaunch)
            }
        } , 500)
        // This invalidate runs at once, before the delayed task fills the buttons.
        contentBinding?.categoryScroll?.invalidate()
    }

}
