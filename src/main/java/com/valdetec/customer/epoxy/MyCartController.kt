/*
 * Builds the cart screen as an Epoxy list from state the host pushes into this controller's
 * properties, and sends user actions in those rows back through the CartCallbacks it was given.
 * Most properties are observable delegates whose setter calls requestModelBuild, so assigning one
 * redraws the list. The plain vars, and the two observables that do not rebuild, are only read on
 * the next build that some other setter starts. buildModels lays the rows out in one fixed order:
 * store heading, warnings, delivery slot, products, attachments, note, no-contact option, reward,
 * coupon, price breakdown and a closing spacer. Rows that need mContext or languageFile are left
 * out while those are null.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.valdetec.customer.MvvmApp
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.model.ui.CartItem
import com.valdetec.customer.model.ui.MyCartAttachmentModel
import com.valdetec.customer.model.ui.StoreGrandTotalAndTotal
import com.valdetec.customer.data.model.api.CartResponse
import com.valdetec.customer.epoxy.callbacks.CartCallbacks
import com.valdetec.customer.epoxy.models.GridCarouselModel
import com.valdetec.customer.epoxy.models.common.CommonSeperatorLineModel
import com.valdetec.customer.epoxy.models.common.HeadingWithSideImageModel
import com.valdetec.customer.epoxy.models.my_cart.CartBenefitsEpoxyModel
import com.valdetec.customer.epoxy.models.my_cart.CartNoteEpoxy
import com.valdetec.customer.epoxy.models.my_cart.CartNoteEpoxyModel
import com.valdetec.customer.epoxy.models.my_cart.CartProductEpoxyModel
import com.valdetec.customer.epoxy.models.my_cart.CartRewardEpoxyModel
import com.valdetec.customer.epoxy.models.my_cart.CartStoreDetailsEpoxyModel
import com.valdetec.customer.epoxy.models.my_cart.CartZigZagImageEpoxyModel
import com.valdetec.customer.epoxy.models.my_cart.CouponApplyEpoxyModel
import com.valdetec.customer.epoxy.models.my_cart.CouponModel
import com.valdetec.customer.epoxy.models.my_cart.DeliveryTimeslotEpoxyModel
import com.valdetec.customer.epoxy.models.my_cart.ImageAddEpoxyModel
import com.valdetec.customer.epoxy.models.my_cart.ImageAddedEpoxyModel
import com.valdetec.customer.epoxy.models.my_cart.PrescriptionRequiredWarningEpoxyModel
import com.valdetec.customer.epoxy.models.orders.PriceBreakupModel
import com.valdetec.customer.ui.custom.AttachedView
import com.valdetec.customer.ui.custom.PrescriptionAddView
import com.valdetec.customer.utils.geometry.Padding
import kotlin.properties.Delegates

/**
 * adapterToActvityCommunication may be null, and every callback is made with a safe call. With
 * null the rows still render, but taps only change local state such as noContactChecked or
 * currentUpdatingProduct.
 */
class MyCartController(val adapterToActvityCommunication: CartCallbacks?) : EpoxyController() {

    /**
     * Spacing values passed to Padding for row margins and to Carousel.Padding.dp for the
     * attachment carousel.
     */
    companion object {
        private const val PADDING_IN_DP = 8
        private const val PADDING_IN_DP_REGULAR = 16
        private const val PADDING_IN_DP_SMALL = 2
    }
    /**
     * rewardAppliedValue, cartnote, rewardWorth, totalRewardAvaialbleValue and rewardApplied are
     * plain vars, so changing them does not rebuild. Set them before assigning an observable
     * property such as rewardShow or cartData, so that the next build picks them up.
     */
    var rewardAppliedValue: String = ""
    var cartnote: String = ""
    var rewardWorth: String = ""
    var totalRewardAvaialbleValue: Int = 0
    var rewardApplied: Int = 0
    /**
     * Holds product names, not ids; a null name is added as the text "null" through toString.
     */
    private var unavailableItems: ArrayList<String> = ArrayList<String>()
    /**
     * Being lateinit, reading it before anything assigns it throws
     * UninitializedPropertyAccessException; buildModels never reads it.
     */
    lateinit var dataManager: Session
    /**
     * Sequence of the product whose quantity change is in progress; the row with that sequence is
     * drawn with cartUpdating true. buildModels sets it on a product click but never clears it, so
     * the mark only moves when another click or outside code changes it.
     */
    internal var currentUpdatingProduct: Int? = null
    /**
     * Passed to the delivery timeslot row as its count of available methods; changing it alone
     * does not rebuild.
     */
    var deliveryMethodsCount: Int = 0
    /**
     * Clears the snap helper factory for every Carousel in the process, not only the ones built
     * here, so the attachment carousel scrolls without snapping.
     */
    init {
        Carousel.setDefaultGlobalSnapHelperFactory(null)
    }
    /**
     * Assigning a context injects this controller through the application's appComponent, which
     * needs the application context to be an MvvmApp. This setter does not request a build.
     */
    var mContext: Context? by Delegates.observable<Context?>(null) { _, _, new ->
        (new?.applicationContext as MvvmApp).appComponent.injectMyCartController(this)
    }
    var coupon: CouponModel? by Delegates.observable<CouponModel?>(null) { _, _, new ->
        requestModelBuild()
    }
    var cartAttributes: List<CartResponse.Message> by Delegates.observable<List<CartResponse.Message>>(listOf()) { _, _, new ->
        requestModelBuild()
    }

    var attachementImage: List<MyCartAttachmentModel> by Delegates.observable<List<MyCartAttachmentModel>>(listOf()) { _, _, new ->
        requestModelBuild()
    }
    var rewardShow: Boolean? by Delegates.observable<Boolean?>(null) { _, _, new ->
        requestModelBuild()
    }
    /**
     * Unlike most properties here, this setter does not call requestModelBuild; a new value
     * appears only after another setter triggers a build.
     */
    var attachmentAttributes: CartResponse.AttachmentAttributes? by Delegates.observable<CartResponse.AttachmentAttributes?>(null) { _, _, new ->
    }

    /**
     * Same as attachmentAttributes: null hides the whole no-contact block, but a change alone does
     * not redraw.
     */
    var showNoContactDelivery: Boolean? by Delegates.observable<Boolean?>(null) { _, _, new ->
    }
    /**
     * Null, true or false. The no-contact row flips it on tap through ?.not(), so a null value
     * stays null and never becomes checked from a tap.
     */
    var noContactChecked: Boolean? by Delegates.observable<Boolean?>(null) { _, _, new ->
        requestModelBuild()
    }
    var imageUploading: Boolean? by Delegates.observable<Boolean?>(null) { _, _, new ->
        requestModelBuild()
    }
    var couponShow: Boolean? by Delegates.observable<Boolean?>(null) { _, _, new ->
        requestModelBuild()
    }
    var grandTotal: StoreGrandTotalAndTotal? by Delegates.observable<StoreGrandTotalAndTotal?>(null) { _, _, new ->
        requestModelBuild()
    }

    var languageFile: AppStrings? by Delegates.observable<AppStrings?>(null) { _, _, new ->
        requestModelBuild()
    }
    var storeData: CartResponse.Store? by Delegates.observable<CartResponse.Store?>(null) { _, _, new ->
        requestModelBuild()
    }
    var firstDeliveryMethodData: CartResponse.DeliveryMethod? by Delegates.observable<CartResponse.DeliveryMethod?>(
        null
    ) { _, _, new ->
        requestModelBuild()
    }

    var cartDummmyData: List<String> by Delegates.observable<List<String>>(listOf()) { _, _, new ->
        requestModelBuild()
    }
    var cartPriceList: List<CartResponse.TotalLine> by Delegates.observable<List<CartResponse.TotalLine>>(
        listOf<CartResponse.TotalLine>()
    ) { _, _, new ->
        requestModelBuild()
    }
    /**
     * Each CartItem becomes one product row, in list order, and its sequence is matched against
     * currentUpdatingProduct.
     */
    var cartData: List<CartItem> by Delegates.observable<List<CartItem>>(listOf()) { _, _, new ->
        requestModelBuild()
    }


    /**
     * Runs on each requested build. The order of the addTo and addIf calls below is the on-screen
     * order, and addIf(flag, this) adds a row only when flag is true.
     */
    override fun buildModels() {



            // The heading joins the formatted grand total, the total count and the items label,
            // falling back to "Items" when languageFile is null. For example, formatted "12.50"
            // and total 3 give "12.50 - 3 Items".
            CartStoreDetailsEpoxyModel()
                .id("CART_STORE_HEADING")
                .grandTotal(
                    "${grandTotal?.grandTotalAndTotalModel?.formatted} - ${grandTotal?.total} ${languageFile?.items ?: "Items"}"
                )
                .clickListener { myCartData, _, _, _ ->
                    myCartData.let {
                        // storeData() is read from the clicked model, so the callback gets the
                        // store that was bound when the row was built.
                        adapterToActvityCommunication?.onStoreHeadingClick(it.storeData())
                    }

                }.storeData(storeData)
                .addTo(this)


        // One warning row per cart attribute, its text built from the attribute's type; an empty
        // cartAttributes list adds no warnings.
        for (index in cartAttributes) {
            PrescriptionRequiredWarningEpoxyModel()
                .text("PRESCRIPTION_ERROR_MESSAGE_${index.type}")
                .setCartAttribute(index)
                .setMargins(Padding(PADDING_IN_DP_REGULAR, PADDING_IN_DP_REGULAR, PADDING_IN_DP, PADDING_IN_DP))
                .addTo(this)
        }


        // The timeslot row is added only when mContext, firstDeliveryMethodData and languageFile
        // are all non-null, and is skipped otherwise. Its click passes the firstDeliveryMethodData
        // property as read at click time, not the value captured for the build.
        mContext?.let {
            firstDeliveryMethodData?.let { it1 ->
                languageFile?.let { it2 ->
                    DeliveryTimeslotEpoxyModel(it)
                        .setLabel("DELIVERY_TIME_SLOT")
                        .firstDeliveryMethodData(it1)
                        .languageFile(it2)
                        .setTotalAvailableDeliveryMethods(deliveryMethodsCount)
                        .couponAppliedListener { isLeftClick, deliveryType ->
                            adapterToActvityCommunication?.onDeliveryOptionClick(
                                isLeftClick,
                                deliveryType,
                                firstDeliveryMethodData
                            )
                        }
                        .addTo(this)
                }
            }
        }



        // The list is cleared first so it holds only this build's items. The same instance goes to
        // onUnavailableItems, so a holder of that reference sees it cleared and refilled on every
        // build.
        unavailableItems.clear()

        // A product row is added only when mContext and languageFile are set, but the availability
        // check below runs regardless. Unavailable names are therefore still collected and
        // reported when no product rows are drawn.
        for (data in cartData) {

            Log.i("whatIsHerererere","comp--?" +(currentUpdatingProduct == data.sequence) + "     whatsUp-->"+ currentUpdatingProduct + "  currentId--->"+ data.sequence + "  compare--->" + (currentUpdatingProduct == data.sequence))
            this.mContext?.let {
                // cartUpdating compares (currentUpdatingProduct ?: -1) with the sequence, because
                // the elvis operator binds tighter than ==. With currentUpdatingProduct null and
                // sequence 3 the row is not marked; with 3 and 3 it is.
                this.languageFile?.let { it1 ->
                    CartProductEpoxyModel()
                        .product(data)
                        .context(it)
                        .languageModel(it1)
                        .cartUpdating(currentUpdatingProduct ?: -1 == data.sequence)
                        .clickListener { it ->
                            Handler(Looper.getMainLooper()).post {
                                // The post runs this after the click dispatch returns. If
                                // onCartItemQuantityChanged throws, the exception is only logged, the row
                                // is not marked as updating and no rebuild is requested.
                                try {
                                    adapterToActvityCommunication?.onCartItemQuantityChanged(data)
                                    // The stored sequence comes from the click listener's
                                    // argument, while the callback above gets the item captured
                                    // for this row. The rebuild then draws the matching row as
                                    // updating.
                                    currentUpdatingProduct = it.sequence
                                    requestModelBuild()
                                }catch (e: Exception){
                                    Log.i("whatIsHerererer","SOME CALLED--->" + e)
                                }
                            }

                        }
                        .setIdSequence("PRODUCTS_${data.sequence}OPTIONS_${data.description}")
                        .addTo(this)
                }
            }
                if (!data.isAvailable) {
                    unavailableItems.add(data.name.toString())
                }


        }

        // Called once per build after the loop, including with an empty list, so the host also
        // hears when nothing is unavailable.
        adapterToActvityCommunication?.onUnavailableItems(unavailableItems)

        // The attachment block is built only when isEnabled is non-null. Its value then decides,
        // through addIf, whether the separator, both headings and the carousel appear; false
        // leaves all four out.
        if (attachmentAttributes?.isEnabled != null) {
            val visibiity = attachmentAttributes?.isEnabled!!
            CommonSeperatorLineModel()
                .setIdText("LINE_SEPERATOR_09")
                .setLinePadding(
                    Padding(
                        0,
                        0,
                        PADDING_IN_DP,
                        PADDING_IN_DP
                    )
                )
                .setHeight(1)
                .addIf(visibiity, this)
            // The heading text is fixed English, not taken from languageFile. Both heading
            // typefaces are loaded from assets again on every build.
            HeadingWithSideImageModel()
                .setIdText("ATTACHEMNT_HEADING")
                .setText("Attach File(s)")
                .setPadding(
                    Padding(
                        0,
                        0,
                        PADDING_IN_DP,
                        PADDING_IN_DP
                    )
                )
                .setTextTypeface(
                    Typeface.createFromAsset(
                        mContext?.assets,
                        "fonts/museosans-700.ttf"
                    )
                )
                .setTextSize(14)
                .addIf(visibiity, this)
            // The description text reuses languageFile.cartPrescriptionError and is null when
            // languageFile is null.
            HeadingWithSideImageModel()
                .setIdText("ATTACHEMNT_DESCRIPTION")
                .setPadding(
                    Padding(
                        0,
                        0,
                        PADDING_IN_DP,
                        PADDING_IN_DP
                    )
                )
                .setText(languageFile?.cartPrescriptionError)
                .setTextTypeface(
                    Typeface.createFromAsset(
                        mContext?.assets,
                        "fonts/museosans-500.ttf"
                    )
                )
                .setTextSize(12)
                .addIf(visibiity, this)

            GridCarouselModel()
                .withStringId("BIMAGE_ADD_SLIDERS")
                .setPadding(
                    Carousel.Padding.dp(
                        PADDING_IN_DP,
                        PADDING_IN_DP,
                        PADDING_IN_DP,
                        PADDING_IN_DP,
                        0
                    )
                )
                .setModels(
                    attachementImage.mapIndexed { index, imageModel ->
                        Log.i("whatIshererereOUT","image--->" + imageModel.image + "  isLoading--->" + imageModel.isUploading)
                        // The last entry is shown as the "add attachment" tile
                        if (index == attachementImage.size - 1) {
                            // Tile visibility compares the whole list size, with the last entry
                            // counted, against maxUpto. With maxUpto 3, a list of 3 shows the tile
                            // and a list of 4 hides it. attachmentAttributes and its maxUpto must
                            // be non-null whenever the list has entries.
                            ImageAddEpoxyModel()
                                .setLabel("ATTACHMENT_ITEM_ADD")
                                .setVisibilityOfAddItems(
                                    attachementImage.size <= attachmentAttributes?.maxUpto!!
                                )
                                // each tile takes a quarter of the grid width
                                .setSpanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 4 }
                                .setOnImageAdd(object : PrescriptionAddView.OnImageAddListener {
                                    override fun onAddClick() {
                                        // The limit is checked again at click time against the
                                        // current list, not the list from the last build. Over the
                                        // limit, maxUpto is passed to onAttachmentLimitReached instead.
                                        if (attachementImage.size <= attachmentAttributes?.maxUpto!!) {
                                            adapterToActvityCommunication?.onAddAttachmentClick()
                                        } else {
                                            adapterToActvityCommunication?.onAttachmentLimitReached(
                                                attachmentAttributes?.maxUpto!!
                                            )
                                        }
                                    }

                                })
                        } else {
                            Log.i("whatIshererere","image--->" + imageModel.image + "  isLoading--->" + imageModel.isUploading)
                            // A non-last entry without an image maps to null rather than to a
                            // model, so it gets no tile of its own.
                            if (imageModel.image != null) {
                                // Enlarge and remove only report the tapped attachment. The list
                                // changes only when the host reassigns attachementImage, which
                                // then rebuilds.
                                ImageAddedEpoxyModel()
                                    .setLabel("ATTACHMENT_ITEM_ADDED_$index ")
                                    .setAttachmentModel(imageModel)
                                    .setOnImageEnlarge(object : AttachedView.OnImageEnlargeListener {
                                        override fun onImageEnlarge(c: MyCartAttachmentModel) {
                                            adapterToActvityCommunication?.onAttachmentEnlarged(c)
                                        }

                                    })
                                    .setOnImageRemove(
                                        object : AttachedView.OnImageRemoveListener {
                                            override fun onImageRemove(c: MyCartAttachmentModel) {
                                                adapterToActvityCommunication?.onAttachmentRemoved(c)
                                            }

                                        }
                                    )
                                    .setSpanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 4 }
                            } else {
                                null
                            }
                        }
                    }
                )
                .addIf(visibiity, this)
        }
        // Always added, so it separates the note row from whatever came before, whether
        // attachments or products.
        CommonSeperatorLineModel()
            .setIdText("LINE_SEPERATOR_091")
            .setLinePadding(
                Padding(
                    0,
                    0,
                    PADDING_IN_DP,
                    PADDING_IN_DP
                )
            )
            .setHeight(1)


            .addTo(this)



        // Typed text only goes to onCartNoteChanged. cartnote is not updated here, so a rebuild shows
        // whatever cartnote holds.
        CartNoteEpoxyModel().setIdSequence("CART_ORDER_NOTE")
            .cartnotes(cartnote)
            .cartNoteHint(languageFile?.cartNoteHint)
            .epoxyTextChangeListener(object : CartNoteEpoxy.AddTextChangeListener {
                override fun onTextChanged(text: String) {
                    adapterToActvityCommunication?.onCartNoteChanged(text)
                }
            }).addTo(this)

        // The no-contact block needs showNoContactDelivery to be non-null. True shows the
        // separator and the option row, and false leaves both out.
        if (showNoContactDelivery != null) {

            CommonSeperatorLineModel()
                .setIdText("LINE_SEPERATOR_00")
                .setLinePadding(
                    Padding(
                        0,
                        0,
                        PADDING_IN_DP,
                        PADDING_IN_DP
                    )
                )
                .addIf(showNoContactDelivery!!, this)

            // languageFile.let runs even when languageFile is null, in which case the heading and
            // subheading are passed as null.
            languageFile.let {
                CartBenefitsEpoxyModel()
                    .heading(languageFile?.cartNoContactDeliveryHeading)
                    .subHeading(languageFile?.cartNoContactDeliveryBody)
                    .boxChecked(noContactChecked)
                    .clickListener { model, parentView, clickedView, position ->
                        noContactChecked = noContactChecked?.not()
                        // noContactChecked was flipped just above, and its setter requested a
                        // rebuild, before the host is told of the toggle.
                        adapterToActvityCommunication?.onNoContactDeliveryToggled()
                    }
                    .setIdSequence("BENIFT_HEADING")
                    .addIf(showNoContactDelivery!!, this)
            }
        }

        CommonSeperatorLineModel()
            .setIdText("LINE_SEPERATOR_01")
            .setLinePadding(
                Padding(
                    0,
                    0,
                    PADDING_IN_DP,
                    PADDING_IN_DP
                )
            )

            .addTo(this)

        // The reward row needs rewardShow, mContext and languageFile, and takes its figures from
        // the plain reward vars as they stand at build time.
        if (rewardShow != null) {
            mContext?.let {
                languageFile?.let { it1 ->
                    CartRewardEpoxyModel(it)
                        .id("REWARD_MODEL")
                        .rewardApplied(rewardApplied)
                        .rewardWorth(rewardWorth)
                        .languageModel(it1)
                        .rewardAppliedWorth(rewardAppliedValue)
                        .totalRewardAvaialble(totalRewardAvaialbleValue)
                        .onRewardClick {
                            // onRewardChanged below passes the position it receives straight to
                            // onRewardPointsChanged.
                            adapterToActvityCommunication?.onRewardClick()
                        }
                        .onRewardChanged { position ->
                            adapterToActvityCommunication?.onRewardPointsChanged(position)
                        }
                        .addIf( rewardShow!!, this)
                }
            }
        }
        // This separator only checks rewardShow. With rewardShow true it still appears when the
        // reward row was skipped because mContext or languageFile was null.
        if (rewardShow != null)
            CommonSeperatorLineModel()
                .setIdText("LINE_SEPERATOR_10")
                .setLinePadding(
                    Padding(
                        0,
                        0,
                        PADDING_IN_DP,
                        PADDING_IN_DP
                    )
                )
                .addIf( rewardShow!!, this)


        // The coupon row needs coupon, couponShow and languageFile all set; couponShow then
        // decides through addIf whether it shows.
        if (coupon != null && couponShow != null) {
            languageFile?.let { it ->
                CouponApplyEpoxyModel()
                    .id("COUPON_APPLY_MODEL")
                    .couponApplied(coupon)
                    .languageModel(it)
                    .openCouponAction {
                        adapterToActvityCommunication?.onOpenCoupon()
                    }
                    .removeCouponAction {
                        adapterToActvityCommunication?.onRemoveCoupon()
                    }
                    .addIf(couponShow!!, this)
            }
        }
        CommonSeperatorLineModel()
            .setIdText("LINE_SEPERATOR_02")
            .setLinePadding(
                Padding(
                    0,
                    0,
                    PADDING_IN_DP,
                    PADDING_IN_DP
                )
            )
            .addTo(this)
        // Uses breakdown type 1 with cartPriceList passed as is, including when it is empty.
        // Tapping a line hands that line to onPriceLineClick.
        PriceBreakupModel()
            .id("PRICE_BREAK_DOWN")
            .setPriceBreakdownType(1)
            .setMyCartBreakDown(cartPriceList)
            .setFurtherBreakdown {
                adapterToActvityCommunication?.onPriceLineClick(it)
            }
            .addTo(this)

        CartZigZagImageEpoxyModel()
            .id("ZIG_ZAG_BOTTOM")
            .addTo(this)
        // The closing row has height 32 and, unlike the separators above, no line padding set.
        CommonSeperatorLineModel()
            .setIdText("LINE_SEPERATOR_03")
            .setHeight(32)

            .addTo(this)
    }
}
