/*
 * Turns a paged list of CartItem into Epoxy rows and wraps them with a loading shimmer, a
 * no-results message, a spacer and store footers. Setting most of the observable properties asks
 * for a model rebuild, and a new storeFooter list asks for one delayed by 2000 ms. Loaded items
 * become product rows that send add, remove and variation events to the CheckoutCallbacks given to
 * the constructor, and positions that are not loaded yet become placeholder rows.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import android.util.Log
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.valdetec.customer.GetStoreFooterQuery
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.model.ui.CartItem
import com.valdetec.customer.epoxy.callbacks.CheckoutCallbacks
import com.valdetec.customer.epoxy.models.EpoxyFoodItemShimmerModel
import com.valdetec.customer.epoxy.models.NoSearchResultModel
import com.valdetec.customer.epoxy.models.PagingViewModel
import com.valdetec.customer.epoxy.models.ProductCategoryProductEpoxyModel
import com.valdetec.customer.epoxy.models.StoreFooterModel
import com.valdetec.customer.epoxy.models.WhiteSpaceModel
import kotlin.properties.Delegates

class CategoryListController(
    private val adapterToActvityCommunication: CheckoutCallbacks
) :
    PagedListEpoxyController<CartItem>() {

    init {
        // This runs each time a controller is built and clears the global default, so every
        // Carousel gets no snap helper unless it sets its own.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
    }

    /**
     * The observer is empty, so setting context does not rebuild, but it must be set before any
     * loaded item is built because buildItemModel reads it with !!.
     */
    public var context: Context? by Delegates.observable(null) { property, oldValue, newValue -> }

    public var foodItemLoading: Boolean? by Delegates.observable(null) { property, oldValue, newValue ->
        requestModelBuild()
    }

    public var storeProductEnabled: Boolean? by Delegates.observable(null) { property, oldValue, newValue ->
        requestModelBuild()
    }

    public var isProductEmpty: Boolean? by Delegates.observable(null) { property, oldValue, newValue ->
        requestModelBuild()
    }

    public var languageModel: AppStrings? by Delegates.observable(null) { property, oldValue, newValue ->
        requestModelBuild()
    }
    public var storeCategoryProducts: List<CartItem> by Delegates.observable(listOf()) { property, oldValue, newValue ->
        requestModelBuild()
    }

    private var mLastClickTime = 0L
    private val MIN_DELAY_MS = 500L

    /**
     * The rebuild waits 2 * 1000 = 2000 ms.
     */
    var storeFooter: List<GetStoreFooterQuery.StoreInfo> by Delegates.observable(listOf()) { property, oldValue, newValue ->
        requestDelayedModelBuild(2 * 1000)
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // The shimmer and the no-results row are added only when isProductEmpty is set. With no
        // paged models, false shows the shimmer and true shows the no-results row.
        if (isProductEmpty != null) {
            val productEmpty = isProductEmpty!!
            EpoxyFoodItemShimmerModel().apply {
                setItemIdString("FOOD_PRODUCT_ITEM_SHIMMER")
                addIf((models.isEmpty() and !productEmpty), this@CategoryListController)
            }
            NoSearchResultModel().apply {
                setKey("EMPTY_SEARCH_RESULT")
                setHeading(languageModel?.productSearchNoItemHeading)
                setDescription(
                    languageModel?.productSearchNoItemBody
                )
                addIf(productEmpty, this@CategoryListController)
            }
        }

        super.addModels(models)

        WhiteSpaceModel().apply {
            setId("WHITE_SPACE")
            // This counts storeCategoryProducts, not the paged models, so the spacer follows that
            // list even when the paged list differs.
            addIf(storeCategoryProducts.size < 3, this@CategoryListController)
        }

        if(foodItemLoading != null) {
            // The local name hides the property and holds its inverse, so store footers appear
            // only once loading is false.
            val foodItemLoading = !(foodItemLoading!!)
            storeFooter.forEach { storeInfo ->
                StoreFooterModel().apply {
                    setIdFromText("SORE_FOOTER_${storeInfo.name}")
                    setFooterImage(storeInfo.image)
                    setFooterText(storeInfo.text)
                    setClickListener { model, parentView, clickView, position ->

                    }
                    addIf(foodItemLoading, this@CategoryListController)
                }

            }
        }

        StoreFooterModel().apply {
            setIdFromText("SORE_FOOTER_DEFAULT")
            setFooterImage("Confetti")
            setFooterText(languageModel?.storeFooter)
            setClickListener { model, parentView, clickView, position ->

            }
            // The default footer is shown whenever storeFooter is empty, whatever foodItemLoading
            // is.
            addIf(storeFooter.isNullOrEmpty(), this@CategoryListController)
        }
    }

    override fun buildItemModel(currentPosition: Int, item: CartItem?): EpoxyModel<*> {

        Log.i("whatIsBuidlModel", "Cpos--$currentPosition"+"   proQ--"+item?.quantity+"   name---"+item?.name)

        return when (item) {
            null -> {
                // A null item marks a position whose page has not loaded yet. Its id is the
                // negated position, so position 5 gets id -5.
                PagingViewModel()
                    .setId(-currentPosition)
                    .setName("loading ${currentPosition}")

            }
            else -> {
                // If storeProductEnabled or languageModel is null, the let chain yields null and
                // the trailing !! throws, so both must be set before loaded items are built.
                storeProductEnabled?.let { storeProductEnabled ->

                    languageModel?.let { languageModel ->

                        ProductCategoryProductEpoxyModel(
                        {
                            // The time since the last click is only logged and does not block it.
                            // Clicks at 1000 and 1300 ms are 300 ms apart, which is below 500, so
                            // YESSSSS is logged.
                            val now = System.currentTimeMillis()

                            Log.i("isThisFastClick", if (now - mLastClickTime < MIN_DELAY_MS) "YESSSSS" else "NO")
                            mLastClickTime = now
                        },
                        {
                            adapterToActvityCommunication.onProductVariationsRequested(it)
                        },
                        context!!
                    ).apply {
                        removeFromCartListener {
                            adapterToActvityCommunication?.onItemRemoved(it)
                        }
                        addToCartListener {
                            adapterToActvityCommunication?.onItemAdded(it)
                        }
                        currentPosition(currentPosition)
                        storeItemEnabled(storeProductEnabled)
                        languageModel(languageModel)
                        // The quantity is part of the id, so a quantity change gives Epoxy a new
                        // model. Position 3 with quantity 2 gives "PRODUCT_COLLECTION_PRODUCTS_3
                        // _2".
                        id("PRODUCT_COLLECTION_PRODUCTS_${currentPosition} _${item.quantity}")
                        product(
                            item
                        )
                    } }
                }!!
            }
        }
    }
    companion object {
        private const val PADDING_IN_DP_SMALL = 2
        private const val PADDING_IN_DP = 8
        private const val PADDING_IN_DP_REGULAR = 16
    }
}
