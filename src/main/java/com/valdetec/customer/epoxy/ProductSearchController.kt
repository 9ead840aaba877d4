/*
 * Builds the list shown on the product search screen, with its content chosen by `searchState`.
 * Assigning `searchState`, `bannerHeading`, `languageModel` or `productSuggestion` requests a
 * model rebuild, so callers only set these properties. `addModels` then adds suggestion rows in
 * AUTO_SUGGESTION, a heading plus the paged product rows in PRODUCT_SHOW, a no-result message in
 * PRODUCT_SEARCH_EMPTY, or a spinner in PRODUCT_SEARCHING. Paged rows come from `buildItemModel`,
 * which gives a placeholder for positions not yet loaded and otherwise a product row whose clicks
 * go to the `ItemCallbacks`.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import android.util.Log
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.valdetec.customer.GetProductAutosuggestionQuery
import com.valdetec.customer.core.cart.model.AppStrings as LanguageModel
import com.valdetec.customer.model.ui.CartItem
import com.valdetec.customer.epoxy.callbacks.ItemCallbacks
import com.valdetec.customer.epoxy.models.EpoxyAutoSuggestionModel
import com.valdetec.customer.epoxy.models.FoodSearchItemModel
import com.valdetec.customer.epoxy.models.LoadingProgressBarModel
import com.valdetec.customer.epoxy.models.NoSearchResultModel
import com.valdetec.customer.epoxy.models.PagingViewModel
import com.valdetec.customer.epoxy.models.SearchLabelModel
import com.valdetec.customer.ui.home.search.SearchState
import java.math.BigInteger
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import org.json.JSONArray

class ProductSearchController(private val adapterToActvityCommunication: ItemCallbacks?) :
    PagedListEpoxyController<CartItem>() {
    companion object {
        private const val PADDING_IN_DP = 8
        private const val PADDING_IN_DP_REGULAR = 16
        private const val PADDING_IN_DP_SMALL = 2
    }

    private var mLastClickTime: Long = 0
    private val MIN_DELAY_MS: Long = 500

    /**
     * The observer body is empty, so changing the context does not request a rebuild.
     */
    var context: Context? by Delegates.observable(null) { property: KProperty<*>, oldValue: Context?, newValue: Context? ->

    }
    var searchState by Delegates.observable(SearchState.SEARCH_START)
    { property, oldValue, newValue ->
        requestModelBuild()
    }
    var bannerHeading by Delegates.observable<String?>(null)
    { property, oldValue, newValue -> requestModelBuild() }
    var languageModel by Delegates.observable<LanguageModel?>(null)
    { property, oldValue, newValue -> requestModelBuild() }

    init {
        // This is a static setting, so every Carousel in the app loses its default snap helper
        // once this controller is created.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
    }

    var productSuggestion by Delegates.observable(emptyList<GetProductAutosuggestionQuery.Product>())
    { property, oldValue, newValue -> requestModelBuild() }

    /**
     * `models` holds the paged product rows; they are added only in PRODUCT_SHOW and after the
     * heading, so the label stays on top.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {


        // Suggestion models are built on every pass, but `addIf` keeps them only in
        // AUTO_SUGGESTION; each id is the prefix plus the product id.
        productSuggestion.forEach {
            EpoxyAutoSuggestionModel()
                .setItemIdString("AUTO_SUGGESTION_RESULT" + it.id)
                .setMainHeading(it.name)
                .setClickListener { model, parentView, clickedView, position ->
                    productSuggestion = emptyList()
                    // Clearing `productSuggestion` just above requests a rebuild that drops the
                    // suggestion rows once one is picked.
                    adapterToActvityCommunication?.onSuggestionSelected(model.mainHeading)
                }
                .addIf(searchState == SearchState.AUTO_SUGGESTION, this)
        }
        if (searchState == SearchState.PRODUCT_SHOW) {
            SearchLabelModel().setKey("SESRCH_HEADING")
                .setText(bannerHeading)
                .addTo(this)
            super.addModels(models)

        }


        NoSearchResultModel().setKey("EMPTY_SEARCH_RESULT")
            .setHeading(languageModel?.productSearchNoItemHeading)
            .setDescription(languageModel?.productSearchNoItemBody)
            .addIf(searchState == SearchState.PRODUCT_SEARCH_EMPTY, this)
        LoadingProgressBarModel().setKey("LOADING")
            .addIf(searchState == SearchState.PRODUCT_SEARCHING, this)
    }

    override fun buildItemModel(currentPosition: Int, item: CartItem?): EpoxyModel<*> {
        Log.i(
            "whatIsBuidlModel",
            "Cpos--$currentPosition   " + "proQ--" + "${item?.quantity}" + "   name---" + "${item?.name}"
        )
        // A null item marks a position whose page is not loaded yet; the negated position keeps
        // placeholder ids distinct, e.g. position 3 gets id -3.
        return if (item == null) {
            PagingViewModel()
                .setId(-currentPosition)
                .setName("loading $currentPosition")
        } else {

            // `run` yields the model only when `languageModel` is set, and `context` must also be
            // set, before real items are bound.
            languageModel?.run {
                FoodSearchItemModel(
                    { _: BigInteger -> },
                    context!!
                )

                    .setOnProductClick { productId ->
                        adapterToActvityCommunication?.onProductClick(productId)
                    }
                    .setClickListener { productId ->

                        adapterToActvityCommunication?.onAddToCart(productId, JSONArray())
                    }
                    .setTitle("FOOD_SEARCH_ITEM_${item.sequence}")
                    .setSearchProduct(item)
                    .languageModel(this)
            }!!


        }
    }


}
