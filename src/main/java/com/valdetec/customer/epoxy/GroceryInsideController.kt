/*
 * Builds the Epoxy model list for a grocery store screen from delegated properties that the host
 * sets. Most of these properties call requestModelBuild when they change, storeFotterItems waits
 * 2000 ms before rebuilding, and context and languageModel trigger no build at all. Their new
 * values therefore show only at the next build, so they should be set before the data lists.
 * buildModels emits rows in a fixed order: promotion slider, banner separator, top collections,
 * category heading and grid, a separator, bottom collections, then footers. Banner, view-more and
 * category clicks go to the optional OrderPlacementCallbacks.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import android.widget.Toast
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.valdetec.customer.R
import com.valdetec.customer.model.ui.Banner
import com.valdetec.customer.epoxy.callbacks.OrderPlacementCallbacks
import com.valdetec.customer.epoxy.models.BannerEpoxyBannerLongModel
import com.valdetec.customer.epoxy.models.BestDealsEpoxyModel
import com.valdetec.customer.epoxy.models.CustomSnappingCarouselModel
import com.valdetec.customer.epoxy.models.GridCarouselSpanThreeModel
import com.valdetec.customer.epoxy.models.LabelHeadingEpoxyModel
import com.valdetec.customer.epoxy.models.LabelHeadingViewMoreModel
import com.valdetec.customer.epoxy.models.StoreCategoryModel
import com.valdetec.customer.epoxy.models.StoreFooterModel
import com.valdetec.customer.epoxy.models.common.CommonSeperatorLineModel
import com.valdetec.customer.utils.geometry.Padding
import com.valdetec.customer.utils.ViewUtils2

/**
 * When the callbacks argument is null, banner, view-more and category clicks still run their
 * listeners but do nothing.
 */
class GroceryInsideController(private val adapterToActvityCommunication: OrderPlacementCallbacks?) :
    EpoxyController() {
    /**
     * setDefaultGlobalSnapHelperFactory is static on Carousel, so it applies to every Carousel
     * created after this controller, not only to this controller's carousels.
     */
    init {
        // Carousels in this controller don't use a default snap helper
        Carousel.setDefaultGlobalSnapHelperFactory(null)
    }

    /**
     * Must be non-null before any product collection holds a non-null product, because buildModels
     * passes context!! to each BestDealsEpoxyModel.
     */
    var context: Context? by ContextProperty(null)
    /**
     * A null position is read as 0 when the slider is built.
     */
    var currentBannerPosition: Int? by CurrentBannerPositionProperty(this, null)
    var storeSliders by StoreSlidersProperty(this, listOf())
    var storeType by StoreTypeProperty(this, listOf())
    var storeTypeCollection by StoreTypeCollectionProperty(this, listOf())
    var topProductCollection by TopProductCollectionProperty(this, listOf())
    var bottomProductCollection by BottomProductCollectionProperty(this, listOf())
    var storeGroceryCategories by StoreGroceryCategoriesProperty(this, listOf())
    /**
     * Supplies the category heading text and the default footer's image and heading; a null value
     * leaves those fields null.
     */
    var languageModel by LanguageModelProperty(null)
    /**
     * A change rebuilds only after the 2000 ms delay set in StoreFooterItemsProperty.
     */
    var storeFotterItems by StoreFooterItemsProperty(this, listOf())
    var storeData by StoreDataProperty(this, null)

    override fun buildModels() {
        // The value is used only in the phone branch. Two or more banners show 1.05 views per
        // screen; zero or one banner shows exactly 1.0.
        val scaleFactor = if (storeSliders.size > 1) {
            1.05f
        } else {
            1.0f
        }

        // Both branches use the id PROMOTION_SLIDERS, so only one slider is ever added. The tablet
        // slider skips setNumViewsToShowOnScreen and gives each banner setMaxWidth(600).
        if (ViewUtils2.isTablet(context)) {
            // The tablet slider has no view count, so the carousel falls back to its own default
            // sizing.
            CustomSnappingCarouselModel().apply {
                setItemIdString("PROMOTION_SLIDERS")
                // This restores the stored position on each rebuild, so a rebuild does not jump
                // back to the first banner unless the position is null.
                setCurrentPosition(currentBannerPosition ?: 0)
                setPadding(Carousel.Padding.dp(16, 24, 16, 8, 16))
                setModels(storeSliders.mapIndexed { index, banner: Banner ->
                    BannerEpoxyBannerLongModel()
                        .apply {
                            // Item ids come from the list index, so banners are matched to their
                            // rows by position, not by banner content.
                            setIdString("PROMOTION_SLIDERS_ITEMS_" + index)
                            setImageUrl(banner)
                            setMaxWidth(600)
                            // The clicked model's banner supplies the action; a null banner passes
                            // a null action to onBannerAction.
                            setClickListener { model, parentView, _, _ ->
                                adapterToActvityCommunication?.onBannerAction(model.imageUrl?.action)
                            }
                        }
                })
                setBoundListener(PromotionSlidersSnapCallback)
                // With an empty sliders list no slider is added, and the separator below uses the
                // same condition, so it is omitted too.
                addIf(storeSliders.isNotEmpty(), this@GroceryInsideController)
            }
        } else {
            CustomSnappingCarouselModel().apply {
                setItemIdString("PROMOTION_SLIDERS")
                setNumViewsToShowOnScreen(scaleFactor)
                setCurrentPosition(currentBannerPosition ?: 0)
                // The phone and tablet sliders use the same padding, so both give the same spacing
                // around the banners.
                setPadding(Carousel.Padding.dp(16, 24, 16, 8, 16))
                setModels(storeSliders.mapIndexed { index, banner: Banner ->
                    BannerEpoxyBannerLongModel()
                        .apply {
                            setIdString("PROMOTION_SLIDERS_ITEMS_" + index)
                            setImageUrl(banner)
                            setClickListener { model, parentView, _, _ ->
                                adapterToActvityCommunication?.onBannerAction(model.imageUrl?.action)
                            }
                        }

                })
                setBoundListener(PromotionSlidersFallbackSnapCallback)
                addIf(storeSliders.isNotEmpty(), this@GroceryInsideController)
            }
        }
        CommonSeperatorLineModel()
            .setIdText("LINE_SEPERATOR_BANNER")
            .setLinePadding(Padding(0, 0, PADDING_IN_DP_REGULAR * 2, 0))
            .addIf(storeSliders.isNotEmpty(), this)

        // Each top collection adds a heading and a carousel only when it has products, but it
        // always adds its separator. A collection with no products therefore leaves a lone
        // separator.
        topProductCollection.forEach { it ->
            LabelHeadingViewMoreModel()
                .setKey("HEADING_IN_BEST_SELLING_" + it?.id)
                .setText(it.name)
                .setLabelImage(R.drawable.ic_like)
                .setClickListener { _, _, _, _ ->
                    adapterToActvityCommunication?.onViewMoreClick()
                }
                .addIf(it.product_collection_products.isNullOrEmpty().not(), this)
            CarouselModel_()
                .id("BEST_DEALS_" + it?.id)
                .padding(Carousel.Padding.dp(16, 8, 16, 8, 16))
                .models(
                    it.product_collection_products
                        ?.map {
                            if (it != null) {
                                // The click lambda shows a short toast and does not reach
                                // adapterToActvityCommunication.
                                BestDealsEpoxyModel({
                                    Toast.makeText(
                                        context,
                                        "Clicked Add To cart",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }, context!!).apply {
                                    setIdSequence("PRODUCT_COLLECTION_ITEM_" + it?.product?.id)
                                    // An entry whose product is null throws here, even though the
                                    // entry itself passed the null check.
                                    setProductCollectionProduct(it?.product!!)
                                }
                            } else {
                                null
                            }
                        }.orEmpty())
                .addIf(
                    it.product_collection_products.isNullOrEmpty().not(),
                    this,
                )
            // This separator is added for every top collection, including one whose heading and
            // carousel were skipped.
            CommonSeperatorLineModel()
                .setIdText("LINE_SEPERATOR_BEST_SELLER_SEPERATOR_" + it?.id)
                .setLinePadding(Padding(0, 0, PADDING_IN_DP, PADDING_IN_DP))
                .addTo(this)
        }
        LabelHeadingEpoxyModel()
            .setKey("CATEGORY")
            .setText(languageModel?.storeViewCart)
            .setLabelImage(R.drawable.ic_like)
            .addIf(storeGroceryCategories.isNullOrEmpty().not(), this)
        // The grid and its heading share the same condition, so neither is added when there are no
        // categories.
        GridCarouselSpanThreeModel()
            .setLabel("STORE_CATEGORIES")
            .setPadding(Carousel.Padding.dp(8, 0, 8, 8, 0))
            .setModels(
                storeGroceryCategories.mapIndexed { index, it ->
                    StoreCategoryModel().apply {
                        // Category item ids come from the list index, so a reordered list rebinds
                        // categories by position.
                        setIdFromText("STORE_CATEGORIES_ITEMS_" + index)
                        setCategories(it)
                        setClickListener { model, parentView, _, _ ->
                            adapterToActvityCommunication?.onCategorySelected(model.getCategories())
                        }
                    }
                })
            .addIf(storeGroceryCategories.isNullOrEmpty().not(), this)
        // This separator appears only when at least one bottom collection exists.
        CommonSeperatorLineModel()
            .setIdText("LINE_DIFFERENCE_v3")
            .setLinePadding(Padding(0, 0, PADDING_IN_DP, PADDING_IN_DP))
            .addIf(bottomProductCollection.isNotEmpty(), this)
        // Unlike the top collections, each bottom collection always adds its heading and carousel,
        // even with no products. Its ids come from the index, so "TRENDING_0" is always the first
        // bottom collection.
        bottomProductCollection.forEachIndexed { index, it ->
            LabelHeadingViewMoreModel()
                .setKey("HEADING_IN_BESET_" + index)
                .setText(it.name)
                .setLabelImage(R.drawable.ic_trending)
                .addTo(this)
            CarouselModel_()
                .id("TRENDING_" + index)
                .padding(Carousel.Padding.dp(16, 8, 16, 8, 16))
                .models(
                    it.product_collection_products
                        ?.map {
                            if (it != null) {
                                BestDealsEpoxyModel({
                                    Toast.makeText(
                                        context,
                                        "Clicked Add To cart",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }, context!!).apply {
                                    // The id has no separator before the product id, so
                                    // "BOTTOM_COLLECTION" followed by 12 gives
                                    // "BOTTOM_COLLECTION12".
                                    setIdSequence("BOTTOM_COLLECTION" + it?.product?.id)
                                    // As in the top collections, an entry with a null product
                                    // throws here.
                                    setProductCollectionProduct(it?.product!!)
                                }
                            } else {
                                null
                            }
                        }.orEmpty())
                .addTo(this)
        }
        // Footer ids come from each item's name, so two items with the same name get the same
        // model id.
        storeFotterItems.forEach { it ->
            StoreFooterModel().apply {
                setIdFromText("SORE_FOOTER_" + it.name)
                setFooterImage(it.image)
                setFooterText(it.text)
                // Every data footer shares one listener object whose onClick does nothing.
                setClickListener(StoreFooterClickListener)
            }.addTo(this)
        }

        // Default footer, shown only when the store has no footer items
        StoreFooterModel()
            .setIdFromText("SORE_FOOTER_DEFAULT")
            .setFooterImage(languageModel?.textImageHighProductFooterImage)
            .setFooterText(languageModel?.productFooterHeading)
            .addIf(storeFotterItems.isNullOrEmpty(), this)
    }

    companion object {
        private const val PADDING_IN_DP = 8
        private const val PADDING_IN_DP_REGULAR = 16
        private const val PADDING_IN_DP_SMALL = 2
    }

}
