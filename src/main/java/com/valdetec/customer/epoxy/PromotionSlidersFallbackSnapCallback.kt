/*
 * Bound listener for the phone promotion slider. Each time the carousel is bound, it replaces the
 * view's snap callback with an empty lambda, so a snap triggers nothing.
 */
package com.valdetec.customer.epoxy

import com.airbnb.epoxy.OnModelBoundListener
import com.valdetec.customer.epoxy.models.CustomSnappingCarouselModel
import com.valdetec.customer.epoxy.models.SnappingRecyclerView

internal object PromotionSlidersFallbackSnapCallback :
    OnModelBoundListener<CustomSnappingCarouselModel, SnappingRecyclerView> {
    override fun onModelBound(
        model: CustomSnappingCarouselModel,
        view: SnappingRecyclerView,
        position: Int
    ) {
        // The snapped position is not used
        view.setSnapHelperCallback { }
    }
}
