/*
 * Builds the Epoxy model list for an order-details screen from order data assigned to the
 * controller's observable properties. Most of those properties call requestModelBuild on every
 * assignment. buildModels then adds rows in a fixed order: a tracking area, an item-count heading,
 * grouped product rows, an optional note, an optional attachment carousel and a payment-details
 * section. Rate-order and price-breakdown taps go to the OrderCallbacks passed to the constructor.
 * mContext and languageModel do not request a build, so changing only them leaves the list stale
 * until another property is set.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.model.ui.Banner
import com.valdetec.customer.data.model.api.OrderDetailResponse
import com.valdetec.customer.data.model.api.OtpCodes
import com.valdetec.customer.epoxy.callbacks.OrderCallbacks
import com.valdetec.customer.epoxy.models.BannerEpoxyBannerLong
import com.valdetec.customer.epoxy.models.BannerEpoxyBannerLongModel
import com.valdetec.customer.epoxy.models.common.CommonSeperatorLineModel
import com.valdetec.customer.epoxy.models.common.HeadingWithSideImageModel
import com.valdetec.customer.epoxy.models.my_cart.OrderNoteEpoxyModel
import com.valdetec.customer.epoxy.models.orders.OrderProductModel
import com.valdetec.customer.epoxy.models.orders.PriceBreakupModel
import com.valdetec.customer.epoxy.models.orders.TrackAreaModel
import com.valdetec.customer.utils.geometry.Padding
import kotlin.properties.Delegates.observable

class OrderDetailsController(
    private val adapterToActvityCommunication: OrderCallbacks?
) :
    EpoxyController() {

    private var mLastClickTime: Long = 0
    private val MIN_DELAY_MS = 500L

    init {
        // Passing null turns off snapping for every Epoxy Carousel in the process, not just this
        // controller's, and it takes effect when the controller is constructed.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
    }


    /**
     * Assigning this never rebuilds, but buildModels needs it for the tracking area, product rows
     * and font loading, so set it before the data properties.
     */
    var mContext by observable<Context?>(null) { _, _, _ ->
    }

    /**
     * Each data property below requests a build on every assignment, even when the new value
     * equals the old one.
     */
    var orderDetailsFrom by observable<OrderDetailResponse.Contact?>(null) { _, _, _ ->
        requestModelBuild()
    }
    var orderStatus by observable<OrderDetailResponse.OrderStatusInfo?>(null) { _, _, _ ->
        requestModelBuild()
    }
    var ratings by observable<OrderDetailResponse.OrderReview?>(null) { _, _, _ ->
        requestModelBuild()
    }
    var orderOtp by observable<OtpCodes?>(null) { _, _, _ ->
        requestModelBuild()
    }
    var orderDetailsTo by observable<OrderDetailResponse.DeliveryAddress?>(null) { _, _, _ ->
        requestModelBuild()
    }

    var orderNote by observable<String?>(null) { _, _, _ ->
        requestModelBuild()
    }

    var orderDetailsDummmyData: List<OrderDetailResponse.OrderItemGroup> by observable(emptyList()) { _, _, _ ->
        requestModelBuild()
    }

    var orderAttachment: List<String> by observable(emptyList()) { _, _, _ ->
        requestModelBuild()
    }
    /**
     * Shown in the item-count heading through a string template, so 3 with items "Items" renders
     * "3 Items", and null renders the literal "null".
     */
    var orderTotals: Int? by observable(null) { _, _, _ ->
        requestModelBuild()
    }
    var orderDetailsDummmyPriceData: List<OrderDetailResponse.OrderTotals> by observable(emptyList()) { _, _, _ ->
        requestModelBuild()
    }

    /**
     * Like mContext, this does not rebuild. Its strings are read only when some other property
     * triggers a build.
     */
    var languageModel: AppStrings? by observable<AppStrings?>(null) { _, _, _ ->
    }

    override fun buildModels() {
        // The tracking area needs both addresses and a context. If any is missing, the list starts
        // at the first separator.
        if (orderDetailsFrom != null && orderDetailsTo != null && mContext != null) {
            TrackAreaModel(mContext!!).apply {
                withTitle("TRACKING_AREAD")
                withFromLocation(orderDetailsFrom!!)
                withOrderStatus(orderStatus)
                withLanguageModel(languageModel)
                withRatings(ratings)
                withOrderOtp(orderOtp)
                withToLocation(orderDetailsTo!!)
                // If the constructor received null callbacks, tapping rate does nothing.
                withRateOrder {
                    adapterToActvityCommunication?.onRateOrder()
                }
            }.addTo(this)
        }
        CommonSeperatorLineModel().apply {
            idText = "LINE_SEPERATOR_01"
            linePadding = Padding(0, 0, PADDING_IN_DP, PADDING_IN_DP)
        }.addTo(this)

        HeadingWithSideImageModel().apply {
            idText = "PRODUCT"
            text = "${orderTotals} ${languageModel?.items}"
            padding = Padding(0, 0, PADDING_IN_DP, PADDING_IN_DP)
            textSize = 18
        }.addTo(this)

        // For each group, the heading and both separators are added only when the group has items,
        // so an empty or null item list contributes no rows. Ids embed ordersTypes.type, so each
        // group needs a distinct type to keep ids unique.
        for (ordersTypes in orderDetailsDummmyData) {
            Log.i("whaisForData", "here--->" + ordersTypes.typeFormatted + "  and " + ordersTypes.icon)
            HeadingWithSideImageModel().apply {
                idText = "ORDER_DETAILS_HEADING_${ordersTypes.type}"
                padding = Padding(0, 0, PADDING_IN_DP + PADDING_IN_DP, PADDING_IN_DP + PADDING_IN_DP)
                text = ordersTypes.typeFormatted
                maxWidth = 24

                labelImageText = ordersTypes.icon
                // The font file is loaded from assets anew on every build for every non-empty
                // group.
                textTypeface = Typeface.createFromAsset(mContext?.assets, "fonts/museosans-500.ttf")
                textSize = 16

            }.addIf(!ordersTypes.items.isNullOrEmpty(), this)

            CommonSeperatorLineModel().apply {
                idText = "ORDER_DETAILS_HEADING_SEPERATOR_${ordersTypes.type}"
                linePadding = Padding(0, 0, PADDING_IN_DP, PADDING_IN_DP)

            }.addIf(!ordersTypes.items.isNullOrEmpty(), this)
            ordersTypes?.items?.forEach {
                // A null context skips each product row through return@forEach. The group heading
                // and separators are still added.
                OrderProductModel(mContext ?: return@forEach).apply {
                    // With productId 42 in a group of type A, the id is
                    // ORDER_DETAILS_PRODUCT_42_A. Including the type lets the same product appear
                    // in two groups.
                    id("ORDER_DETAILS_PRODUCT_${it.productId}_${ordersTypes.type}")
                    product = it
                }.addTo(this)
            }

            CommonSeperatorLineModel().apply {
                idText = "ORDER_PRODUCT_BOTTOM_MARGIN_${ordersTypes.type}"
                linePadding = Padding(0, 0, PADDING_IN_DP, PADDING_IN_DP)
                height = 1
            }.addIf(!ordersTypes.items.isNullOrEmpty(), this)

        }


        // The note row is added only when the note is non-null and non-empty.
        orderNote?.let {
            OrderNoteEpoxyModel().apply {
                setLabel("CART_ORDER_NOTE")

                setCartNotes(it)
            }.addIf(it.isNotEmpty() == true, this)
        }

        CommonSeperatorLineModel().apply {
            idText = "LINE_SEPERATOR_02"
            linePadding = Padding(0, 0, PADDING_IN_DP, PADDING_IN_DP)
        }.addTo(this)


        // The whole attachments block, including the carousel, is skipped for an empty list.
        if (orderAttachment.isNotEmpty()) {
            CommonSeperatorLineModel().apply {
                idText = "LINE_SEPERATOR_09"
                linePadding = Padding(0, 0, PADDING_IN_DP, PADDING_IN_DP)
                height = 1

            }.addIf(orderAttachment.isNotEmpty() == true, this)


            HeadingWithSideImageModel().apply {
                idText = "ATTACHEMNT_DESCRIPTION"
                padding = Padding(0, 0, PADDING_IN_DP, PADDING_IN_DP)
                text = "Attachments"
                textTypeface = Typeface.createFromAsset(mContext?.assets, "fonts/museosans-500.ttf")
                textSize = 16
            }.addIf(orderAttachment.isNotEmpty() == true, this)
            Log.i("whatIsOrderAttachment", orderAttachment.toString())
            CarouselModel_().apply {
                id("PROMOTION_SLIDERS")
                // Carousel.Padding.dp takes left, top, right, bottom and item spacing, giving 16,
                // 24, 16 and 8 dp with 16 dp between banners.
                padding(
                    Carousel.Padding.dp(
                        PADDING_IN_DP_REGULAR,
                        PADDING_IN_DP + PADDING_IN_DP + PADDING_IN_DP,
                        PADDING_IN_DP_REGULAR,
                        PADDING_IN_DP,
                        PADDING_IN_DP_REGULAR
                    )
                )
                // Each attachment string becomes a Banner and a long banner model. The item id
                // contains the string, so two identical attachment strings produce the same id.
                models(
                    orderAttachment.map { item ->
                        val banner = Banner(
                            1, "2",
                            item, "", 1
                        )
                        BannerEpoxyBannerLongModel().apply {
                            setIdString("PROMOTION_SLIDERS_ITEMS_${item} _ ")
                            setImageUrl(banner)
                            setMaxWidth(150)
                            // One stateless object is shared by every banner instead of allocating
                            // a listener per item.
                            setClickListener(BannerClickListener)
                        }
                    }
                )
            }.addTo(this)
        }


        //price details

        HeadingWithSideImageModel().apply {
            idText = "PAYMENT_DETAILS_HEADING"
            text = languageModel?.orderPaymentDetails
            // The third Padding argument is 8 × 3 = 24 dp, larger than the other headings use.
            padding = Padding(0, 0, PADDING_IN_DP * 3, PADDING_IN_DP)
            textSize = 16
        }.addTo(this)

        // The payment section is always added, even with an empty orderDetailsDummmyPriceData
        // list. A tap on further breakdown is forwarded to onOpenPriceBreakdown when callbacks
        // exist.
        PriceBreakupModel().apply {
            id("PRICE_BREAK_DOWN")
            priceBreakDown = orderDetailsDummmyPriceData
            setPriceBreakdownType(2)
            furtherBreakdown = {
                adapterToActvityCommunication?.onOpenPriceBreakdown()
            }
        }.addTo(this)

    }

    companion object {
        /**
         * Values are in dp. PADDING_IN_DP_REGULAR sets the carousel's side padding and item
         * spacing.
         */
        private const val PADDING_IN_DP = 8

        private const val PADDING_IN_DP_SMALL = 2
        private const val PADDING_IN_DP_REGULAR = 16

        private object BannerClickListener :
            OnModelClickListener<BannerEpoxyBannerLongModel, BannerEpoxyBannerLong> {
            override fun onClick(
                model: BannerEpoxyBannerLongModel?,
                parentView: BannerEpoxyBannerLong?,
                view: View?,
                i: Int
            ) {
                // Attachment banners do nothing when clicked
            }
        }
    }

}
