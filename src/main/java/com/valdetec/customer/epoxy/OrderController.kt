package com.valdetec.customer.epoxy

import android.content.Context
import android.util.Log
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.OrdersResponse.Order
import com.valdetec.customer.epoxy.callbacks.ProfileCallbacks
import com.valdetec.customer.epoxy.models.SearchHeadingModel
import com.valdetec.customer.epoxy.models.StickyOrderHeadingModel
import com.valdetec.customer.epoxy.models.orders.OrderItemModel2
import kotlin.properties.Delegates

class OrderController(private val adapterToActvityCommunication: ProfileCallbacks?) : EpoxyController() {

    init {
        // This setter is static, so it removes snapping from every Carousel, not only the ones in
        // this controller.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
    }

    /**
     * Changing context or languageModel does not rebuild the models. Set them before the order
     * lists, or the next build uses stale values.
     */
    var context: Context? by Delegates.observable(null) { property, oldValue, newValue -> }

    var pastOrders: List<Order> by Delegates.observable(emptyList<Order>()) { _, _, _ ->
        requestModelBuild()
    }
    var languageModel: AppStrings? by Delegates.observable(null) { _, _, _ -> }

    var activeOrders: List<Order> by Delegates.observable(emptyList<Order>()) { _, oldValue, newValue ->
        requestModelBuild()
        Log.i("tempLastActiveOrders", "temp-->" + tempLastActiveOrders + " gre-->" + (tempLastActiveOrders > newValue.size) + "   Size---> " + newValue.size + " ")
        // A shrinking active list, such as 3 orders going to 2, calls onActiveOrdersDecreased. A
        // count that stays the same or grows does not.
        if (tempLastActiveOrders > newValue.size) {
            adapterToActvityCommunication?.onActiveOrdersDecreased()
        }
        // The count is saved only after the comparison, so the next update is compared with this
        // one. It starts at 0, so the first assignment never triggers onActiveOrdersDecreased.
        tempLastActiveOrders = newValue.size
    }

    var tempLastActiveOrders: Int = 0


    override fun buildModels() {
        if (activeOrders.isNotEmpty()) {
            StickyOrderHeadingModel().apply {
                setKey("PRODUCT_OPTIONS_HEADING_P")
                setTitle(languageModel?.ordersActiveOrders ?: "Active Orders")
            }.addTo(this)

        }
        for (order in activeOrders) {
            // While context or the strings are null, the headings are still added but their order rows
            // are not: a row binds the strings. The fragment rebuilds once the strings arrive.
            context?.takeIf { languageModel != null }?.let {
                OrderItemModel2(it)
                    .withId2("FOOD_STORE_ACTIVE_${order.alphaId}")
                    .withOrderItem2(order)
                    .apply { if (this@OrderController.languageModel != null) withLanguageModel2(this@OrderController.languageModel!!) }
                    .withOnDismiss2 {
                        adapterToActvityCommunication?.onDismiss()
                    }
                    .withRateOrder2({
                        adapterToActvityCommunication?.onRateOrder(it)
                    })
                    .withOpenDetails2({
                        // The flag is true for active orders and false for past ones.
                        adapterToActvityCommunication?.onOpenOrderDetails(it, true)
                    }).addTo(
                        this
                    )
            }
        }
        if (pastOrders.isNotEmpty()) {
            StickyOrderHeadingModel().apply {
                setKey("PRODUCT_OPTIONS_HEADING_A")
                setTitle(languageModel?.ordersPastOrders ?: "Past Orders")
            }.addTo(this)
        }
        for (order in pastOrders) {
            context?.takeIf { languageModel != null }?.let {
                OrderItemModel2(it)
                    .withId2("FOOD_STORE_PAST_${order.alphaId}")
                    .withOrderItem2(order)
                    .apply { if (this@OrderController.languageModel != null) withLanguageModel2(this@OrderController.languageModel!!) }
                    .withOnDismiss2 {
                        adapterToActvityCommunication?.onDismiss()
                    }
                    .withRateOrder2({
                        adapterToActvityCommunication?.onRateOrder(it)
                    })
                    .withOpenDetails2({
                        adapterToActvityCommunication?.onOpenOrderDetails(it, false)
                    }).addTo(
                        this
                    )
            }
        }
        Log.i("whatIsTotalSize", "------->" + (activeOrders.size + pastOrders.size))
        // This runs on every build and reports onSuccess when both lists are empty.
        if (activeOrders.size + pastOrders.size == 0) {
            adapterToActvityCommunication?.onNoOrders()
        } else {
            adapterToActvityCommunication?.onOrdersShown()
        }
    }

    override fun isStickyHeader(position: Int): Boolean {
        // The sticky-header layout manager also asks about positions of a diff's intermediate
        // steps (an order moving from live to past orders), which can lie past the new list's end.
        return position < adapter.itemCount && adapter.getModelAtPosition(position) is SearchHeadingModel
    }


    companion object {
        private const val PADDING_IN_DP_REGULAR = 16
        private const val PADDING_IN_DP_SMALL = 2
        private const val PADDING_IN_DP = 8
    }

}
