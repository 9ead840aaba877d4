/*
 * Builds the product options list as Epoxy models, adding a heading row and then an options row
 * for each option of storeProductOptions. Setting error, storeProductOptions or languageModel
 * rebuilds the models. Setting context, cashSymbol, validation or alreadySelected only stores the
 * value, so set those before a rebuilding property for the next build to use them. Selection
 * totals from the rows reach the activity through the shared onTotalValueChanged callback.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import android.util.Log
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.valdetec.customer.GetProductOptionQuery
import com.valdetec.customer.core.cart.model.AppStrings as LanguageModel
import com.valdetec.customer.checkout.model.FilterState as ProductOptionsSelectedModel
import com.valdetec.customer.epoxy.callbacks.QuantityCallbacks
import com.valdetec.customer.epoxy.models.EpoxyFoodOptionsModel
import com.valdetec.customer.epoxy.models.OptionHeadingModel
import com.valdetec.customer.epoxy.models.StickyItemModel
import java.util.HashMap
import kotlin.properties.Delegates

/**
 * The epoxy controller is an alternative to using [androidx.recyclerview.widget.RecyclerView.Adapter]s
 *
 * This Epoxy Controller provides a heading and an options model for every option of the product
 *
 */
class ProductOptionsController(
    private val adapterToActvityCommunication: QuantityCallbacks?
) : EpoxyController() {
    init {
        // Carousel's snap helper factory is static, so null turns off snapping for every Carousel
        // created afterwards, not only in this controller.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
    }

    var context: Context? by Delegates.observable(null) { _, _, _ -> }
    var cashSymbol by Delegates.observable<String?>(null) { _, _, _ -> }
    var validation by Delegates.observable<Boolean?>(null) { _, _, _ -> }
    /**
     * Setting error rebuilds the models, so the heading whose position equals error.count is
     * marked at once.
     */
    var error: ProductOptionsSelectedModel? by Delegates.observable<ProductOptionsSelectedModel?>(null) { _, _, _ -> requestModelBuild() }

    var alreadySelected: HashMap<Int, ProductOptionsSelectedModel>? by Delegates.observable(null) { _, _, _ -> }

    /**
     * Product whose options are shown, so it doesn't need to be passed every time the adapter's function is called
     *
     */
    var storeProductOptions: GetProductOptionQuery.Product? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }

    /**
     * Setting it rebuilds the models
     *
     */
    var languageModel: LanguageModel? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }


    /**
     * The same callback for every build: the rows compare it, and a new one each build would
     * rebind them, and each bind sends its total, which builds the models again.
     */
    private val onTotalValueChanged: (Int?, ProductOptionsSelectedModel?) -> Unit = { t, u ->
        adapterToActvityCommunication?.onOptionSelectionChanged(t, u)
    }

    override fun buildModels() {

        // Adapter position of the current option's heading, which is also the options row's
        // selectionId.
        var i=0

        storeProductOptions?.let {
            it.productOptions.forEachIndexed { _, it ->

                val title  = if (it.multiple)
                    // For example, multiple and required with multipleUpto 3 gives "Atleast 3",
                    // and multiple, not required, with no multipleUpto gives "Optional As Many".
                    it.multipleUpto?.let { upto ->
                        if (it.required)
                            "Atleast ${upto}"
                        else
                            "Optional Upto ${upto}" } ?: run {

                        if (it.required)
                            "Required All"
                        else
                            "Optional As Many" }
                    else if (it.required)
                        "Required"
                    else
                        "Optional"




                Log.i("WhatUsHappening", "ORG IND--${i}")


                // The heading is selectable only when error.count equals i and validation is true,
                // and is false when error is null. Its id and key come from the option name, so
                // options with equal names share an id.
                StickyItemModel()
                        .setIdText("PRODUCT_OPTIONS_HEADING${it.name}")
                        .setKey(it.name)
                        .setSelectable(error?.let { error ->

                            if(error.count==i)
                            validation!!
                            else
                                false
                        }?:false)
                        .setLabel(title)
                        .addTo(this)

                // The option id is turned to text and parsed as an Int, for the selection type and
                // as the alreadySelected key, so a non-numeric id throws NumberFormatException.
                EpoxyFoodOptionsModel()
                        .setTitle("FOOD_STORE_OPTIONS_${it.name}")

                        .apply {
                            this@ProductOptionsController.context?.let {
                                setContext(it)
                            }
                        }.setSelectionType(it.id.toString().toInt())
                        .setSelectionId(i)
                        .apply {
                            cashSymbol?.let { setCurrency(it) }
                        }
                        .setSelectedOptions(alreadySelected?.get(it.id.toString().toInt()))
                        .setOnTotalValueChanged(onTotalValueChanged)
                        .setProductOptions(it)

                        .addTo(this)
                // Each option adds two models, so the third option's heading sits at position 4.
                i+=2

            }
        }




    }


    /**
     * Only an OptionHeadingModel at the given adapter position counts as a sticky header.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return when (adapter.getModelAtPosition(position)) {
            is OptionHeadingModel -> true
            else -> false
        }
    }


    companion object {

        private const val PADDING_IN_DP_REGULAR = 16
        private const val PADDING_IN_DP_SMALL = 2


        private const val PADDING_IN_DP = 8
    }
}
