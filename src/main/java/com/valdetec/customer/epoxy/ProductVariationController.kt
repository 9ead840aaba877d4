/*
 * Builds one row per product variation and rebuilds whenever `productVariation` or `languageModel`
 * is assigned. Each row gets two lambdas: the first records the click time and logs whether it
 * came within `MIN_DELAY_MS` of the previous click, and the second asks the `RefreshCallbacks` to
 * retry. `context` must be set before models are built.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import android.util.Log
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.valdetec.customer.ProductVariationQuery
import com.valdetec.customer.core.cart.model.AppStrings as LanguageModel
import com.valdetec.customer.epoxy.callbacks.RefreshCallbacks
import com.valdetec.customer.epoxy.models.VariationProductEpoxyModel
import kotlin.properties.Delegates
import kotlin.reflect.KProperty

class ProductVariationController(private val adapterToActvityCommunication: RefreshCallbacks?) :
    EpoxyController() {
    companion object {
        private const val PADDING_IN_DP = 8
        private const val PADDING_IN_DP_REGULAR = 16
        private const val PADDING_IN_DP_SMALL = 2
    }

    /**
     * One timestamp is shared by all rows, so the fast-click check compares clicks on any row.
     */
    private var mLastClickTime: Long = 0
    private val MIN_DELAY_MS: Long = 500

    var context: Context? by Delegates.observable(null) { property: KProperty<*>, oldValue: Context?, newValue: Context? ->

    }

    init {
        Carousel.setDefaultGlobalSnapHelperFactory(null)
    }

    var productVariation by Delegates.observable(emptyList<ProductVariationQuery.ProductVariation>())
    { property, oldValue, newValue -> requestModelBuild() }
    var languageModel by Delegates.observable<LanguageModel?>(null)
    { property, oldValue, newValue -> requestModelBuild() }


    override fun buildModels() {
        productVariation.forEach { product ->

            VariationProductEpoxyModel( {

                val now = System.currentTimeMillis()

                // Only logs whether this click came faster than MIN_DELAY_MS after the previous one
                if (now - mLastClickTime < MIN_DELAY_MS) {
                      Log.i("isThisFastClick","YESSSSS")
                } else {
                      Log.i("isThisFastClick","NO")
                }
                // Updated on every click, so clicks at 1000 ms and then 1400 ms differ by 400,
                // which is under 500 and logs as fast.
                mLastClickTime = now


            }, {
                adapterToActvityCommunication?.onRetry()

            }, context!!)
                .setIdFromString("FOOD_STORE_ITEM_${product.product?.id}")
                .setProduct(product)
                .addTo(this)
        }

    }
}
