/*
 * Shows one store's page: onCreate reads the store id, layout id, search query and category from
 * the arguments, and onViewCreated asks the view model to load the store. The view model answers
 * through the view methods below, which turn query results into CartItem and Banner lists and hand
 * them to one of two Epoxy controllers, switching to the UI thread where needed. The food
 * controller holds the product list of the selected category tab, and the grocery controller holds
 * sliders, collections and categories. Grocery products take their quantities from the local cart
 * after they are returned. The banner auto-scroll loop runs on a handler that exists from onResume
 * and whose callbacks onPause removes.
 */
package com.valdetec.customer.ui.home.banner

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.valdetec.customer.BR
import com.valdetec.customer.GetCategoryProductsQuery
import com.valdetec.customer.GetPopularProductsOfStoreQuery
import com.valdetec.customer.GetStoreCategoryQuery
import com.valdetec.customer.GetStoreFooterQuery
import com.valdetec.customer.GetStoreInfoCouponsAndAttributesQuery
import com.valdetec.customer.GetStoreSlidersQuery
import com.valdetec.customer.R
import com.valdetec.customer.StoreProductCollectionQuery
import com.valdetec.customer.ViewIds
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.model.ui.Banner
import com.valdetec.customer.model.ui.CartItem
import com.valdetec.customer.data.model.api.StoreResponse
import com.valdetec.customer.databinding.HomeScreenBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.epoxy.FoodInsideController
import com.valdetec.customer.epoxy.GroceryInsideController
import com.valdetec.customer.epoxy.callbacks.OrderPlacementCallbacks
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.custom.CustomHorizotalScrollView
import com.valdetec.customer.ui.custom.CustomTextView
import com.valdetec.customer.ui.home.navigation2.HomeView
import com.valdetec.customer.ui.home.navigation.AddPhotoDialog
import com.valdetec.customer.ui.home.navigation.NavigationCallback
import com.valdetec.customer.ui.home.navigation.ProductOptionsSheet
import com.valdetec.customer.utils.ViewUtils
import com.google.android.material.appbar.AppBarLayout

import java.math.BigDecimal
import java.math.BigInteger

import org.json.JSONArray

/**
 * Serves as the view of StoreViewModel and as the callback target for the controllers' order
 * actions, banner clicks and drawer events; the host activity must implement HomeView or onAttach
 * throws.
 */
@Suppress("NAME_SHADOWING")
class StoreDetailsFragment : BaseFragment<HomeScreenBinding, StoreViewModel>(), HomeContentView,
    OrderPlacementCallbacks, HomeBannerView, NavigationCallback {


    /**
     * Tab value for the recommended list. onSelected compares against it before any parsing, so
     * this non-numeric value never reaches BigInteger(value), unlike category tabs, whose values
     * are id strings.
     */
    private val RECOMMENDED_CATEGORY_CODE = "RECOMENTED_STORE_CODE"
    /**
     * Parsed in onCreate from the "storeId" argument; being lateinit, any read before onCreate
     * throws.
     */
    private lateinit var storeId: BigInteger
    /**
     * Created in onViewCreated. Scroll calls made before that throw, and showProducts and
     * showSections drop the error.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Maps view ids to views found under the current root. A null lookup is stored too, but since
     * get then returns null, that id is searched again on the next call.
     */
    private var viewCache: HashMap<Int, View?>? = null

    private var languageFile: AppStrings? = null
    /**
     * Set by onOptionsSelected, or by onAddToCartWithOptions when the options are not null;
     * hideProgress reads it, so one of those must have run before it.
     */
    private lateinit var productOptions: JSONArray
    private lateinit var storeDetailsRecycler: EpoxyRecyclerView
    /**
     * Product the user last acted on; onOptionsSelected and hideProgress add it to the cart with
     * options, and onDrawerClosed sets its quantity back to 0.
     */
    private var selectedProduct: CartItem? = null
    /**
     * Category id from the arguments; when not blank, showProducts preselects its tab.
     */
    private var categoryToLaunch:String? = null



    // Errors of the local cart lookup are ignored
    private val ErrorConsumer = object : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
        }
    }

    private var appBarCollapsed = false
    private var activeController: EpoxyController? = null
    private var binding: HomeScreenBinding? = null
    private var navigationListener: HomeView? = null
    /**
     * Receives this fragment as its callback target. It holds the list of the selected tab, its
     * loading flag and the footer; showTitle also gives it the store data.
     */
    var foodController = FoodInsideController(this)
        private set
    var groceryController = GroceryInsideController(this)
        private set
    /**
     * Rebuilt by showProducts. onViewCreated shows whatever it holds at that time, which is an
     * empty list on a first view and the earlier tabs when the view is recreated.
     */
    var categoryTabs = arrayListOf<CustomHorizotalScrollView.HorizontalItem>()
        private set

    private var fragmentRefreshListener: FragmentRefreshListener? = null

    /**
     * Gets the banner name that showSubtitle passes on one second after it is called.
     */
    interface FragmentRefreshListener {
        fun refresh(name: String)
    }

    /**
     * Kept across pause and resume, since only the handler is replaced, so a restarted loop goes
     * on from the last index.
     */
    private var bannerPosition: Int = 0
    /**
     * Created on the main looper in onResume. While it is null, startBannerAutoScroll schedules
     * nothing through the safe calls.
     */
    var bannerHandler: Handler? = null
        private set
    /**
     * h is the number of banners. Removing all callbacks first keeps repeated calls from running
     * two loops on the same handler. With h null or 0, the bound (h ?: 0) - 1 is -1, so the
     * position stays 0; with h = 1 it also stays 0.
     */
    private fun startBannerAutoScroll(h: Int?) {
        val handlerTask: Runnable = object : Runnable {
            override fun run() {
                // The position runs from 0 up to h - 1 and then wraps. With h = 3 it goes 1,
                // 2, 0, 1, and so on, one step every 3000 ms.
                if (bannerPosition < (h ?: 0) - 1) {
                    bannerPosition = bannerPosition + 1
                } else {
                    bannerPosition = 0
                }
                Log.i("whatIshererere", "--->" + bannerPosition)
                groceryController.currentBannerPosition = bannerPosition
                bannerHandler?.postDelayed(this, 3000)
            }
        }
        bannerHandler?.removeCallbacksAndMessages(null)
        bannerHandler?.postDelayed(handlerTask, 3000)
    }

    /**
     * Maps popular products to cart items, with an empty list for null input. The id, veg and
     * max_quantity go through toString().toInt(). The options flag is true when the options count
     * is above 0, and the !! throws when that count is missing. The image is the first entry as a
     * string, or the text "null" when that entry is null.
     */
    private fun mapFoodProducts(
        productToCategory: List<GetPopularProductsOfStoreQuery.Product>?,
        storeEnabled: Boolean
    ): ArrayList<CartItem> {
        val items = arrayListOf<CartItem>()
        if (productToCategory != null) {
            for (product in productToCategory) {
                items.add(
                    CartItem(
                        product.id.toString().toInt(),
                        "",
                        storeEnabled,
                        product.name.toString(),
                        product.description.toString(),
                        product.price,
                        product.special_price,
                        product.special_price_formatted,
                        product.price_formatted,
                        product.discount,
                        product.veg.toString().toInt(),
                        (product.product_options_aggregate?.aggregate?.count!! > 0),
                        product.unit,
                        product.max_quantity.toString().toInt(),
                        0,
                        if (product.image?.get(0) != null) product.image?.get(0).toString() else "null"


                    )
                )
            }
        }
        return items
    }

    /**
     * Maps category products the same way, but passes the image through unchanged. The list is
     * returned at once, and the local cart results later set quantities on these same CartItem
     * objects on the main dispatcher.
     */
    private fun mapGroceryProducts(
        productToCategory: List<GetCategoryProductsQuery.Product>?,
        storeEnabled: Boolean
    ): ArrayList<CartItem> {
        val items = arrayListOf<CartItem>()
        if (productToCategory != null) {
            for (product in productToCategory) {
                items.add(
                    CartItem(
                        product.id.toString().toInt(),
                        "",
                        storeEnabled,
                        product.name.toString(),
                        product.description.toString(),
                        product.price,
                        product.special_price,
                        product.special_price_formatted,
                        product.price_formatted,
                        product.discount,
                        product.veg.toString().toInt(),
                        (product.product_options_aggregate?.aggregate?.count!! > 0),
                        product.unit,
                        product.max_quantity.toString().toInt(),
                        0,
                        product.image
                    )
                )
            }
        }
        // Ids taken from item.sequence, which the lookup below matches against productId of the
        // local cart rows.
        val list: ArrayList<String> = arrayListOf()

        for (item in items) {
            list.add(item.sequence.toString())
        }

        // Takes over the quantities of products already stored in the local cart
        for (itm in items) {

            viewModel?.dataManager?.getProductsByIds(list)?.subscribeOn(
                viewModel?.schedulerProvider?.ioDispatcher
            )
                ?.observeOn(viewModel?.schedulerProvider?.mainDispatcher)
                ?.subscribe(object : io.reactivex.functions.Consumer<List<com.valdetec.customer.core.cart.model.CartItem>> {
                    override fun accept(productLocal: List<com.valdetec.customer.core.cart.model.CartItem>) {
                        for ((i, cartItem) in productLocal.withIndex()) {

                            for ((j, item) in items.withIndex()) {

                                // Ids are compared as integers, e.g. an item with sequence 42
                                // takes the quantity of the local row with productId 42; items
                                // with no matching row keep the quantity of 0 they were built
                                // with.
                                if (item.sequence.toString().toInt() == cartItem.productId) {
                                    items[j].setQuantity(cartItem.quantity)
                                }
                            }
                        }
                    }

                }, ErrorConsumer)
        }
        return items
    }


    /**
     * h is the layout type: 1 attaches the food controller, 2 the grocery controller, and any
     * other value leaves the current one. BigDecimal equality also compares scale, so a value of
     * 1.0 matches neither case. The controller is attached only when the recycler already has a
     * layout manager. The try only covers exceptions thrown while the block runs at once on the UI
     * thread, not after it has been posted.
     */
    private fun setupRecyclerView(h: BigDecimal) {
        try {
            baseActivity.runOnUiThread {
                if (storeDetailsRecycler.layoutManager != null) {
                    storeDetailsRecycler.setLayoutManager(layoutManager);
                    storeDetailsRecycler.setHasFixedSize(false);
                    if (h == BigDecimal(1)) {
                        activeController = foodController
                        storeDetailsRecycler.setController(foodController)
                    } else if (h == BigDecimal(2)) {
                        activeController = groceryController
                        storeDetailsRecycler.setController(groceryController)
                    }
                }
            }
        } catch (e: Exception) {
            Log.i("setupRecyclerView", "is----" + e)
        }

    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_store_details_traditional
    }

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectStoreDetails(this)
    }

    /**
     * Keeps the strings for onRetry's dialog and gives them to both controllers.
     */
    override fun showAddress(
        appStrings: AppStrings?
    ) {
        this.languageFile = appStrings
        foodController.languageModel = appStrings
        groceryController.languageModel = appStrings
    }

    /**
     * Whether the listener and name are present is checked when the delayed task runs, so a
     * listener set within that second is still called; if none is set by then, nothing happens.
     */
    override fun showSubtitle(banner2Name: String?) {
        Handler(Looper.getMainLooper()).postDelayed({
            Log.i(
                "isFragmentListnerIsNull",
                "--> " + fragmentRefreshListener + " and name is ---> " + banner2Name
            )
            if ((fragmentRefreshListener != null) && (banner2Name != null)) {
                fragmentRefreshListener?.refresh(banner2Name)
            }
        }, 1000)
    }

    /**
     * Keeps the options so hideProgress can add with them again. Nothing is added when no product
     * has been selected.
     */
    override fun onOptionsSelected(jsonArray: JSONArray) {
        productOptions = jsonArray
        selectedProduct?.let { viewModel?.addToCartWithOptions(it, jsonArray) }
        Log.i("whatIsAllSelectedoptin", "" + jsonArray)

    }

    /**
     * Posted to the main looper so the dialog is shown from the main thread. languageFile is null
     * until showAddress has run.
     */
    override fun onRetry() {
        Handler(Looper.getMainLooper()).post(Runnable {
            val dialog = AddPhotoDialog.newInstance(languageFile)
            dialog.show(childFragmentManager, "other_cart")
        })
    }

    override fun onBannerAction(action: String?) {
        Log.i("whatIshereInside", "actionIS--->" + action)

        navigationListener?.openClickAction(action)
    }

    fun setFragmentRefreshListener(fragmentRefreshListener: FragmentRefreshListener) {
        this.fragmentRefreshListener = fragmentRefreshListener
    }

    /**
     * Keeps the host as the navigation listener; any other host makes attaching fail with a
     * RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeView) {
            navigationListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    /**
     * After this, every navigation call through the safe-call listener does nothing.
     */
    override fun onDetach() {
        super.onDetach()
        navigationListener = null
    }

    override fun onViewMoreClick() {

    }

    /**
     * Defaults to 1. It is replaced by the argument in onCreate and by setLayoutType, and used by
     * loadStoreDetails and by the share link.
     */
    private var layoutId = 1

    /**
     * Opens the order screen for this store with an empty search query.
     */
    override fun showPrice(storeName: String, storeId: BigInteger) {
        navigationListener?.showOrder(storeName, storeId, "")

    }


    /**
     * Posted to the main looper, so the ribbon is changed on the main thread whichever thread
     * calls this.
     */
    override fun showDeliveryInfo(colorRes: Int, text: String) {
        Handler(Looper.getMainLooper()).post(Runnable {
            binding?.mSearchBinding?.ribbonView?.setRibbon(colorRes, text)
        })
    }

    /**
     * Null options leave the earlier productOptions in place, but null is still what the view
     * model receives.
     */
    override fun onAddToCartWithOptions(product: CartItem, options: JSONArray?) {
        this.selectedProduct = product
        if (options != null) {
            productOptions = options
        }
        viewModel?.addToCartWithOptions(product, options)
    }

    /**
     * Opens the options sheet for the product id parsed from its sequence, passing the currency,
     * language and header token from the data manager. The product is kept so onOptionsSelected
     * can add it.
     */
    override fun onProductClick(it: CartItem) {
        selectedProduct = it
        ProductOptionsSheet.newInstance(
            BigInteger(it.sequence.toString()),
            viewModel?.dataManager?.currencySymbol,
            viewModel?.dataManager?.selectedLanguage,
            viewModel?.dataManager?.headerAuthToken,
        ).show(childFragmentManager, "add_photo_dialog_fragment")

    }

    override fun onAddToCart(it: CartItem) {
        viewModel?.addToCart(it)
    }

    /**
     * Maps the products once, and the tab listener keeps that list, so going back to "Recommended"
     * shows it again without a load. The Recommended tab is left out only when products is an
     * empty list: null still gets the tab, [] does not. Category tabs follow in the order given,
     * each with its id as value.
     */
    override fun showProducts(
        products: List<GetPopularProductsOfStoreQuery.Product>?, categories: List<GetStoreCategoryQuery.Category>, isStoreEnabled: Boolean
    ) {
        val foodProducts: ArrayList<CartItem>? =
            mapFoodProducts(products, isStoreEnabled)
        categoryTabs = arrayListOf()
        try {
            scrollToPositionOnInsert(0, layoutManager, foodController)
        } catch (e: Exception) {
        }
        if (products!=null && products.size == 0) {

        } else {
            categoryTabs.add(CustomHorizotalScrollView.HorizontalItem("Recommended", RECOMMENDED_CATEGORY_CODE))
        }

        for (category in categories) {
            categoryTabs.add(   CustomHorizotalScrollView.HorizontalItem(category.name, category.id.toString()))
        }
        // Buttons are populated before preselecting, so the preselected category is looked up
        // among the new tabs.
        activity?.runOnUiThread(object : Runnable{
            override fun run() {
                binding?.mCategoryScroll?.populateButtons(categoryTabs, true)
                if (!categoryToLaunch.isNullOrBlank()) {
                    binding?.mCategoryScroll.apply {
                        this?.setPreselectedCategory(categoryToLaunch)
                    }
                }
                binding?.mCategoryScroll?.setListener(object :
                    CustomHorizotalScrollView.OnCategorySelectedListener {
                    override fun onSelected(
                        value: String?,
                        pos: Int
                    ) {
                       // The flag is set for every selection. The recommended branch clears it at
                       // once, while a category load leaves it set until showSections clears it.
                       foodController.foodItemLoading = true
                        if (value.equals(RECOMMENDED_CATEGORY_CODE)) {
                            viewModel?.setSearchByCategory(true)
                            foodController.foodItemLoading = false
                            foodProducts?.let { foodController.storeCategoryProducts = it }
                        } else {
                            viewModel?.setSearchByCategory(false)
                            // The value must be a numeric id; null or any other text makes
                            // BigInteger throw here.
                            viewModel?.loadCategoryProducts(BigInteger(value))
                        }

                    }

                })
            }
        })

    }
    /**
     * Answer to loadCategoryProducts: it scrolls to the top, clears the loading flag and replaces
     * the shown list. Local cart quantities are set on these items later, once the lookup in
     * mapGroceryProducts returns.
     */
    override fun showSections(
        productToCategory: List<GetCategoryProductsQuery.Product>?, isStoreEnabled: Boolean
    ) {
        try {
            scrollToPositionOnInsert(0,layoutManager,foodController)
        } catch (e: Exception) {
        }
        var groceryProducts: ArrayList<CartItem>? =
            mapGroceryProducts(productToCategory, isStoreEnabled)
        foodController.foodItemLoading = false
        if (groceryProducts != null) {
            foodController.storeCategoryProducts = groceryProducts!!
        }
    }

    override fun showTitle(storeDataValue: GetStoreInfoCouponsAndAttributesQuery.Stores_by_pk) {
        // The answers come on the network thread: the controllers are given them on the UI thread, where they build
        // their models (a first build runs on the thread that asks for it).
        baseActivity?.runOnUiThread {
            foodController.storeData = storeDataValue
            groceryController.storeData = storeDataValue
        }
    }

    /**
     * A null list is ignored, so the earlier categories stay.
     */
    override fun showCategories(categories: List<GetStoreCategoryQuery.Category>?) {
        if (categories != null) {
            baseActivity?.runOnUiThread { groceryController.storeGroceryCategories = categories }
        }
    }

    /**
     * Each slider becomes a Banner. Null name, image or action fields become the text "null"
     * through toString. The auto-scroll starts with the slider count, and a null list keeps the
     * position at 0.
     */
    override fun showStores(banners: List<GetStoreSlidersQuery.StoreSlider>?) {
        var bannerItems = arrayListOf<Banner>()
        if (banners != null) {
            for (banner in banners) {
                bannerItems.add(
                    Banner(
                        1, banner.name.toString(),
                        banner.image.toString(), banner.action.toString(), 0
                    )
                )
            }
        }
        baseActivity?.runOnUiThread { groceryController.storeSliders = bannerItems }
        startBannerAutoScroll(banners?.size)
    }

    /**
     * Builds a share link carrying the layout id and, as store_id, the given message, then lets
     * the user pick an app to send it as plain text. The keyboard is toggled first.
     */
    override fun showMessage(message: String?) {
        val builder = Uri.parse("https://www.shop.example/stores")
            .buildUpon()
        toggleKeyboard()
        builder.appendQueryParameter("layout_id", layoutId.toString())
        builder.appendQueryParameter("store_id", message)

        val webpageUrl = builder.build().toString()
        Log.i("watishererer", webpageUrl)
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
        sharingIntent.putExtra(Intent.EXTRA_TEXT, webpageUrl)
        startActivity(Intent.createChooser(sharingIntent, "Share Text using below app"))


    }

    /**
     * Shown on the main looper. Any exception thrown while showing the toast is dropped.
     */
    override fun showException(exception: Exception?) {
        val main = Handler(Looper.getMainLooper())
        main.post(Runnable {
            try {
                Toast.makeText(
                    context,
                    "Error-  " + exception.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
            }
        })
    }

    /**
     * Only a position whose text is exactly "top" goes to the top list. Anything else, including
     * null, which becomes the text "null", goes to the bottom list, and order is kept in both
     * lists.
     */
    override fun showTags(productCollection: List<StoreProductCollectionQuery.ProductCollection>?) {
        val topProductCollections = ArrayList<StoreProductCollectionQuery.ProductCollection>()
        val bottomProductCollections = ArrayList<StoreProductCollectionQuery.ProductCollection>()
        if (productCollection != null) {
            for (collection in productCollection) {
                if (collection.position.toString() == "top") {
                    topProductCollections.add(collection)
                } else {
                    bottomProductCollections.add(collection)
                }
            }
        }
        baseActivity?.runOnUiThread {
            groceryController.topProductCollection = topProductCollections
            groceryController.bottomProductCollection = bottomProductCollections
        }
    }

    /**
     * Changes no UI: it logs a screen_view event with the name of the first metadata entry, and a
     * content view event with the store id and that name.
     */
    override fun showPaymentMethod(
            storeData: StoreResponse.Store
    ) {
        val bundle111 = Bundle()
        bundle111.putString("level_name", storeData.storesMetadata?.get(0)?.name)
        analytics.logEvent("screen_view", bundle111)
        val bundle1 = Bundle()
        bundle1.putString(
                "fb_content_type",
                storeData.storeId.toString()
        )
        bundle1.putString(
                "fb_content",
                storeData.storesMetadata?.get(0)?.name
        )
        appEventLogger.logEvent("fb_mobile_content_view", bundle1)

    }

    /**
     * Adds one text view with an icon per attribute to the content layout. Each call appends, and
     * nothing here removes earlier views.
     */
    override fun showOffers(attributes: List<GetStoreInfoCouponsAndAttributesQuery.StoreStoreAttribute>?) {
        baseActivity?.runOnUiThread(Runnable {
            if (attributes != null) {
                for (storeAttribute in attributes) {
                    val attributeView = CustomTextView(baseActivity, null)
                    attributeView.settext(storeAttribute.store_attribute?.name)
                    attributeView.loadCompoundIcon(true, storeAttribute.store_attribute?.image)
                    binding?.mSearchBinding?.contentLayout?.addView(attributeView)
                }
            }
        })
    }

    /**
     * Adds one text view per coupon with its description and no icon, appended to the same layout
     * as the attributes.
     */
    override fun showDeals(deals: List<GetStoreInfoCouponsAndAttributesQuery.StoreCoupon>?) {
        baseActivity?.runOnUiThread(Runnable {
            if (deals != null) {
                for (deal in deals) {
                    val offer = CustomTextView(baseActivity, null)
                    offer.settext(deal.coupon?.description)
                    offer.loadCompoundIcon(false, null)
                    binding?.mSearchBinding?.contentLayout?.addView(offer)
                }
            }
        })

    }

    override fun setupLayout(layoutType: BigDecimal) {
        setupRecyclerView(layoutType)

    }

    /**
     * Adds the last selected product again with the last options.
     */
    override fun hideProgress() {
        Log.i("whatIsHereCOming","LAStPR-->"+selectedProduct+"  and op-->" +productOptions)
        selectedProduct?.let { viewModel?.addToCartWithOptions(it, productOptions) }
    }

    /**
     * Asks the host to show its no-network state.
     */
    override fun showProgress() {
        navigationListener?.showNoNetwork();
    }

    /**
     * Makes the host handle a back press, which leaves this screen.
     */
    override fun hideLoading() {
        navigationListener?.onBackPressed()
    }

    override fun showWarning(text: String) {
        val main = Handler(Looper.getMainLooper())
        main.post(Runnable {
            activity?.baseContext?.let { ApolloProvider(it) }
            Toast.makeText(baseActivity, text, Toast.LENGTH_SHORT).show()
        })

    }

    override fun showEmptyState() {
        navigationListener?.closeDrawer()
    }

    /**
     * Slides the cart container in when the cart has items and out otherwise, using the cached
     * view lookup; the cast gives null when the view is not found.
     */
    override fun setRefreshing(anythingInCart: Boolean) {
        if (anythingInCart) {
            ViewUtils.slideInView(getCachedView(ViewIds.cartContainer) as LinearLayout?)
        } else {
            ViewUtils.slideOutView(getCachedView(ViewIds.cartContainer) as LinearLayout?)
        }
        Log.i("whatIsYAxisCord", "IS___>\$")
    }

    /**
     * A null list leaves both controllers' footers as they were.
     */
    override fun showFilters(storeInfo: List<GetStoreFooterQuery.StoreInfo>?) {
        if (storeInfo != null) {
            foodController.storeFooterData = storeInfo
        }
        if (storeInfo != null) {
            groceryController.storeFotterItems = storeInfo
        }
    }

    /**
     * Starts the load with the storeId and layoutId that onCreate set, so onCreate must have run
     * first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getBinding()
        layoutManager = LinearLayoutManager(baseActivity)
        storeDetailsRecycler = view.findViewById<EpoxyRecyclerView>(R.id.rvInsideStoreDetails)
        viewModel?.loadStoreDetails(storeId, layoutId)

        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                binding?.mCategoryScroll?.populateButtons(categoryTabs, true)
              }
        })


        // The offset is negative while the bar scrolls, and its magnitude equals totalScrollRange
        // only when fully collapsed. With a range of 300, an offset of -300 gives 0 and enables
        // the cart; -120 gives -180 and disables it.
        binding?.mAppBar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
                var i = i
                i = Math.abs(i)
                if (i - appBarLayout!!.totalScrollRange == 0) {
                    //Collapsed
                    viewModel?.cartEnabled?.set(true)
                    appBarCollapsed = false
                    Log.i("isThisCallingAgain", "Collapsed")
                } else {
                    //Expanded
                    viewModel?.cartEnabled?.set(false)
                    Log.i("isThisCallingAgain", "Expanded")
                    appBarCollapsed = false
                }
            }
        })


    }

    /**
     * Opening the drawer empties the cart.
     */
    override fun onDrawerOpened() {
        viewModel?.clearCart()
    }

    /**
     * Copies the current items into a new list, with the selected product's quantity set to 0, and
     * assigns that new list to the controller. A null list becomes an empty one.
     */
    override fun onDrawerClosed() {
        var groceryProducts: ArrayList<CartItem> = arrayListOf()
        if(foodController.storeCategoryProducts != null){
            for (item in foodController.storeCategoryProducts!!) {
                if (item.sequence == selectedProduct?.sequence) {
                    item.setQuantity(0)
                }
                groceryProducts.add(item)
            }
        }
        foodController.storeCategoryProducts = groceryProducts
    }

    /**
     * The view is registered with the view model before the cart observer is added; the observer
     * follows this fragment's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.view = this
        try {
            // getString returns "1" only when the key is missing or null. A value that is not a
            // number throws in toInt, the error is dropped, and layoutId keeps its value.
            layoutId = (arguments?.getString("layoutId", "1"))!!.toInt()
        } catch (e: Exception) {
        }
        viewModel?.setLayoutId(layoutId)
        viewModel?.cart?.observe(this, Observer { productAdd ->
            viewModel?.updateCart(productAdd)
        })
        setStatusBarColor(ContextCompat.getColor(baseActivity, R.color.white))
        setLightStatusBar(true)
        // Unlike layoutId, a storeId that is not a number throws here and is not caught.
        storeId = BigInteger(arguments?.getString("storeId", "1"))
        val searchQuery: String? = arguments?.getString("searchQuery", "")
        categoryToLaunch = arguments?.getString("categoryToLaunch", null)
        if (!searchQuery.isNullOrEmpty()) {
            navigationListener?.showOrder("", storeId, searchQuery)
            // Removed so that a fragment recreated from its saved arguments does not open the
            // search again.
            arguments?.remove("searchQuery")
        }
        viewModel?.setStoreId(storeId!!)
        viewModel?.loadStoreFooter(storeId!!)
        foodController.context = activity
        groceryController.context = activity
    }


    /**
     * Builds the cache on first use and returns null when the fragment has no view.
     */
    fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!!.get(id)
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById<View>(id)
            viewCache!!.put(id, view)
        }
        return view
    }

    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear();
        }
    }

    /**
     * Only changes the id used by later loads and share links; it does not reload anything itself.
     */
    override fun setLayoutType(layoutType: Int) {
        this.layoutId = layoutType
    }

    override fun onProductIdClick(it: BigInteger?) {

    }

    /**
     * Passes the category id as text, so a null category sends "null".
     */
    override fun onCategorySelected(categoryItems: GetStoreCategoryQuery.Category?) {
        navigationListener?.addToCart(storeId, categoryItems?.id.toString(), "SCREEN_WITH_CATEGORY","")
    }

    /**
     * Cached views belong to the destroyed hierarchy, so they must not be reused.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Stops the banner loop. The handler itself stays until onResume replaces it.
     */
    override fun onPause() {
        super.onPause()
        bannerHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * A new handler is created here, but the loop only starts again when showStores calls
     * startBannerAutoScroll.
     */
    override fun onResume() {
        super.onResume()
        navigationListener?.onViewSelected(2)
        bannerHandler = Handler(Looper.getMainLooper())
    }


    /*
     * Creates the fragment with its arguments
     */
    companion object Factory {
        /**
         * Stores every value as a string argument, and categoryToLaunch may be null. onCreate
         * parses storeId and layoutId as numbers.
         */
        fun newInstance(
            storeId: String,
            layoutId: String,
            searchQuery: String,
            categoryToLaunch:String?,
        ): StoreDetailsFragment {
            Log.i("whatIsHereInside", "StoreId-->" + storeId + "  layoutId--> " + layoutId)
            val inStoreModal = StoreDetailsFragment()
            val args = Bundle()
            args.putString("storeId", storeId)
            args.putString("layoutId", layoutId)
            args.putString("searchQuery", searchQuery)
            args.putString("categoryToLaunch", categoryToLaunch)
            inStoreModal.arguments = args
            return inStoreModal
        }
    }
}
