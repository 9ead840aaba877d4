/*
 * Builds the Epoxy list for a store's product screen, in this order: a loading shimmer, one row
 * per product, a spacer, custom footer rows and a default footer. Each observable property below
 * triggers a rebuild when it is assigned, so callers just set data. Product rows need
 * foodItemLoading, storeData, languageModel and context all set. Taps on a row are passed to the
 * OrderPlacementCallbacks given to the constructor.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import android.util.Log
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.valdetec.customer.GetStoreFooterQuery
import com.valdetec.customer.GetStoreInfoCouponsAndAttributesQuery
import com.valdetec.customer.core.cart.model.AppStrings as LanguageModel
import com.valdetec.customer.model.ui.CartItem
import com.valdetec.customer.epoxy.callbacks.OrderPlacementCallbacks
import com.valdetec.customer.epoxy.models.EpoxyFoodItemShimmerModel
import com.valdetec.customer.epoxy.models.EpoxyStoreFooter
import com.valdetec.customer.epoxy.models.FoodItemEpoxyModel
import com.valdetec.customer.epoxy.models.StoreFooterModel
import com.valdetec.customer.epoxy.models.WhiteSpaceModel
import org.json.JSONArray
import kotlin.properties.Delegates

/**
 * The callbacks may be null, in which case row taps and cart changes are dropped.
 */
class FoodInsideController(private val adapterToActvityCommunication: OrderPlacementCallbacks?) : EpoxyController() {

    val MIN_DELAY_MS: Long = 500
    /**
     * All product rows share this timestamp. With taps at 1000, 1300 and 1700 ms and an initial
     * value of 0, only the first is sent, because each ignored tap also moves the timestamp
     * forward.
     */
    var mLastClickTime: Long = 0

    init {
        // This setting is global, so it applies to every Epoxy Carousel, not only this
        // controller's.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
    }




    companion object {
        private const val PADDING_IN_DP_SMALL = 2
        private const val PADDING_IN_DP_REGULAR = 16
        private const val PADDING_IN_DP = 8
    }

    /**
     * Setting context does not trigger a rebuild, yet it must be non-null before any product row
     * is built, or context!! throws.
     */
    var context: Context? by Delegates.observable(null) { property, oldValue, newValue -> }


    /**
     * When this is null, the shimmer, product rows and custom footers are all left out. The spacer
     * and the default footer can still appear.
     */
    var foodItemLoading: Boolean? by Delegates.observable(null) { property, oldValue, newValue -> requestModelBuild() }


    var storeData: GetStoreInfoCouponsAndAttributesQuery.Stores_by_pk? by Delegates.observable(null) {
            property, oldValue, newValue ->
        requestModelBuild()
    }

    var languageModel: LanguageModel? by Delegates.observable(null) { property, oldValue, newValue ->
        requestModelBuild()
    }



    /**
     * The rebuild for footer data is delayed by 2000 ms, unlike the other properties.
     */
    var storeFooterData: List<GetStoreFooterQuery.StoreInfo> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        requestDelayedModelBuild(2000)
    }

    var storeCategoryProducts: List<CartItem> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        requestModelBuild()
    }


    override fun buildModels() {
        foodItemLoading?.let { isInProgress ->
            EpoxyFoodItemShimmerModel()
                .setItemIdString("FOOD_PRODUCT_ITEM_SHIMMER")
                .addIf(isInProgress, this)
        }

        // Store Items
        foodItemLoading?.let { isLoaded ->
            storeCategoryProducts.forEach {
                // If storeData or languageModel is null, no product rows are added, even when
                // products exist.
                storeData?.let { storeDetails ->
                    languageModel?.let { localData ->
                        FoodItemEpoxyModel({
                            // Ignore taps that follow the previous one too closely
                            val SystemClock = System.currentTimeMillis()
                            if (SystemClock - mLastClickTime >= MIN_DELAY_MS) {

                                adapterToActvityCommunication?.onProductClick(it)

                            }
                            mLastClickTime = SystemClock
                        },{
                            adapterToActvityCommunication?.onProductIdClick(it)
                        },context!!).apply {
                            setQuantityChangeListener {
                                adapterToActvityCommunication?.onAddToCart(it)
                                Log.i("whatIsHrer","issss===${it.quantity}")

                            }

                            setAddToCartListener {
                                Log.i("whatIsHrerAddd","issss===${it.quantity}")
                                // No options are chosen here, so an empty JSON array is passed.
                                adapterToActvityCommunication?.onAddToCartWithOptions(it, JSONArray())
                            }
                            // The row id comes from the product's sequence, so each product needs
                            // a distinct sequence to keep ids unique.
                            this.setIdSequence("FOOD_STORE_ITEM_${it.sequence}")
                            storeData(storeDetails)
                            this.languageModel(localData)
                            product(it)
                        }
                            .addIf(!isLoaded, this)
                    }
                }

            }
        }

        // The spacer is added for lists of 0 to 2 products, for example 2, but not for 3 or more,
        // whatever the loading state.
        WhiteSpaceModel()
            .setId("WHITE_SPACE")
            .addIf(storeCategoryProducts.size < 3, this)

        // Store Footer
        foodItemLoading?.let { isLoaded ->
            storeFooterData.forEach { data ->
                StoreFooterModel()
                    .setIdFromText("SORE_FOOTER_${data.name}")
                    .setFooterImage(data.image)
                    .setFooterText(data.text)
                    .setClickListener(OnModelClickListener<StoreFooterModel, EpoxyStoreFooter> { _, _, _, _ ->
                        // Footer clicks do nothing
                    })
                    .addIf(!isLoaded, this)
            }
        }

        // Default Store Footer
        StoreFooterModel()
            .setIdFromText("SORE_FOOTER_DEFAULT")
            .setFooterImage("Confetti")
            .setFooterText(languageModel?.storeFooter)
            .setClickListener(OnModelClickListener<StoreFooterModel, EpoxyStoreFooter> { _, _, _, _ ->
                // Footer clicks do nothing
            })
            .addIf(storeFooterData.isEmpty(), this)

    }

}
