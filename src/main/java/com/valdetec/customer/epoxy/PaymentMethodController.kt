/*
 * Builds the checkout list of payment methods: for each entry in the payment response it adds a
 * sticky heading, then a selectable card chosen by the entry's code. A single string field holds
 * the selected gateway code. A card's select action overwrites it and requests a rebuild, so on
 * the next build only the card whose code matches is marked selected. Place-order and make-payment
 * actions pass the card's code to the PromoCallbacks listener. Setting paymentMethod or
 * languageModel rebuilds the list, but setting context does not, and the cod, thawani and
 * free_checkout cards are left out of any build that runs while context is null.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.PaymentMethodsResponse
import com.valdetec.customer.epoxy.callbacks.PromoCallbacks
import com.valdetec.customer.epoxy.models.SearchHeadingModel
import com.valdetec.customer.epoxy.models.StickyOrderHeadingModel
import com.valdetec.customer.epoxy.models.payment.CashOnDeliveryModel
import com.valdetec.customer.epoxy.models.payment.OmanNetEpoxyModel
import com.valdetec.customer.epoxy.models.payment.ThamanNetEpoxyModel
import kotlin.properties.Delegates

/**
 * The listener is nullable; when it is null, the place-order and make-payment actions still run
 * but forward nothing.
 */
class PaymentMethodController(private val adapterToActvityCommunication: PromoCallbacks?) :
    EpoxyController() {

    /**
     * The snap helper factory is a static Carousel setting, so this applies to every Carousel
     * created afterwards, not only those in this controller.
     */
    init {
        // Carousels in this list do not snap
        Carousel.setDefaultGlobalSnapHelperFactory(null)
    }

    /**
     * Its observer is empty, so assigning context alone never rebuilds; cards that need it appear
     * only on the next build that paymentMethod or languageModel triggers.
     */
    var context: Context? by Delegates.observable(null) { _, _, _ ->
    }

    /**
     * Each assignment rebuilds the whole list, even when the new list equals the old one.
     */
    var paymentMethod: List<PaymentMethodsResponse.PaymentMethod> by Delegates.observable(emptyList()) { _, _, _ ->
        requestModelBuild()
    }

     var languageModel: AppStrings? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }

     /**
      * Starts as "omannet_debit", so on the first build the OmanNet card is shown selected if the
      * response contains it; otherwise no card is selected until the user taps one.
      */
     var slectedPaymentGateway = "omannet_debit"

    override fun buildModels() {
        paymentMethod.forEach {
            StickyOrderHeadingModel().apply {
                // The heading key comes from the method code, e.g. "cod" gives
                // "PAYMENT_METHOD_cod", so it stays stable across rebuilds.
                setKey("PAYMENT_METHOD_${it.code}")
                setTitle(it.name.toString())
            }.addTo(this)

            // Codes other than these four produce only the heading, with no card beneath it.
            when (it.code) {

                "cod" -> {
                    languageModel.let { languageModel ->
                        context?.let { context ->
                            CashOnDeliveryModel(context).apply {
                                setTitle("CASH_ON_DELIBERY")
                                // The card is still added when languageModel is null; it just
                                // receives no language model.
                                if (languageModel != null) {
                                    setLanguageModel(languageModel)
                                }
                                setPaymentMethodMetaData(it)
                                setCardSelected(it.code == slectedPaymentGateway)
                                // Selecting stores this code and rebuilds, so the previously
                                // selected card is redrawn unselected.
                                setSelectedCod {
                                    slectedPaymentGateway = "cod"
                                    requestModelBuild()
                                }
                                setPlaceOrderAction {
                                    adapterToActvityCommunication?.onPlaceOrder("cod")
                                }
                            }.addTo(this)
                        }
                    }
                }

                "omannet_debit" -> {
                    // Unlike the other cards, this one needs no Context, so it is added even while
                    // context is null.
                    OmanNetEpoxyModel().apply {
                        setTitle("OMANNET")
                        setPaymentMethodMetaData(it)
                        this@PaymentMethodController.languageModel?.let { languageModel ->
                            setLanguageModel(languageModel)
                        }
                        setSelected(it.code == slectedPaymentGateway)
                        setSelectedCod {
                            slectedPaymentGateway = "omannet_debit"
                            requestModelBuild()
                        }
                        setMakePaymentListener {
                            adapterToActvityCommunication?.onPlaceOrder("omannet_debit")
                        }
                    }.addTo(this)
                }

                "thawani" -> {
                    context?.let { context ->
                        ThamanNetEpoxyModel(context).apply {
                            // This card passes the language model through setLanguage and the
                            // metadata through setMetaData rather than the setters the other cards
                            // use.
                            setSubHeading("THAMAN_NET")
                            this@PaymentMethodController.languageModel?.let {
                                setLanguage(it)
                            }
                            setMetaData(it)
                            setCardSelected(it.code == slectedPaymentGateway)
                            setSelectedCodAction {
                                slectedPaymentGateway = "thawani"
                                requestModelBuild()
                            }
                            setPlaceOrderAction {
                                adapterToActvityCommunication?.onPlaceOrder("thawani")
                            }
                        }.addTo(this)
                    }
                }

                "free_checkout" -> {
                    languageModel.let { languageModel ->
                        context?.let { context ->
                            CashOnDeliveryModel(context).apply {
                                setTitle("FREE_CHECKOUT")
                                setPaymentMethodMetaData(it)
                                if (languageModel != null) {
                                    setLanguageModel(languageModel)
                                }
                                setCardSelected(it.code == slectedPaymentGateway)
                                // This is the only card given false here; the cod card keeps the
                                // model's own default.
                                setAllowToRemoveSelection(false)
                                setSelectedCod {
                                    slectedPaymentGateway = "free_checkout"
                                    requestModelBuild()
                                }
                                setPlaceOrderAction {
                                    adapterToActvityCommunication?.onPlaceOrder("free_checkout")
                                }
                            }.addTo(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * The adapter is asked for the model at this position, and only SearchHeadingModel positions
     * count as sticky, so the StickyOrderHeadingModel headings built above do not stick.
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
