/*
 * Builds a scrolling list of returns from a list of strings, turning each string into one
 * ReturnItemModel. A heading goes before the first item, and a second heading goes before the
 * sixth item. Assigning returnList or languageModel schedules a rebuild through requestModelBuild.
 * Context is only read while models are being built, so it needs to be set before the list for the
 * items to receive it.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.epoxy.callbacks.ActionMarker
import com.valdetec.customer.epoxy.models.ReturnItemModel
import com.valdetec.customer.epoxy.models.SearchHeadingModel
import com.valdetec.customer.epoxy.models.StickyOrderHeadingModel
import kotlin.properties.Delegates

class ReturnController constructor(private val adapterToActvityCommunication: ActionMarker?)
    : EpoxyController() {

    init {
        // This is a global Carousel setting, so it affects carousels created anywhere in the app
        // after this point, not only this controller's.
        com.airbnb.epoxy.Carousel.setDefaultGlobalSnapHelperFactory(null)
    }

    /**
     * The observer is empty, so changing context does not rebuild; items already built keep
     * whatever context was set at their build.
     */
    var context by Delegates.observable<Context?>(null) { _, _, _ -> }
    var returnList by Delegates.observable<List<String>>(emptyList()) { _, _, _ -> requestModelBuild() }
    var languageModel: AppStrings? by Delegates.observable<AppStrings?>(null) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        // With 7 strings the order is: the "Active Return" heading, items 0–4, the "Past Returns"
        // heading, then items 5–6. With 5 or fewer strings there is no second heading.
        for ((index, item) in returnList.withIndex()) {

            if (index == 0) {
                StickyOrderHeadingModel().apply {
                    setKey("RETURN_ACTIVE")
                    setTitle("Active Return")
                }.addTo(this)
            }
            if (index == 5) {
                StickyOrderHeadingModel().apply {
                    setTitle("Past Returns")
                    setKey("RETURN_PAST")
                }.addTo(this)
            }


            ReturnItemModel().apply {
                setTitle3("REUTURNS_$item")
                this@ReturnController.context?.let { setContext2(it) }
                setOrderItem2(item)
                // Matches the headings: the first five items are flagged active and the rest are
                // past.
                setActiveOrder3(index < 5)

                setTrackOrderListener2 {
                }

                setRateOrder2 {
                }
            }.addTo(this)

        }

    }


    /**
     * Epoxy asks this for each adapter position; only rows holding a SearchHeadingModel report
     * true.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return adapter.getModelAtPosition(position) is SearchHeadingModel
    }

    companion object {
        private const val PADDING_IN_DP = 8
        private const val PADDING_IN_DP_REGULAR = 16
        private const val PADDING_IN_DP_SMALL = 2
    }

}
