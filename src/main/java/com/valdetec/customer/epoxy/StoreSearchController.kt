/*
 * Renders the store search screen from searchState and storeSearchItems. In PRODUCT_SHOW it adds
 * one StoreSearchItemModel per result, and in PRODUCT_SEARCH_EMPTY a no-results notice using
 * languageModel texts. In PRODUCT_SEARCHING it shows a progress bar, and any other state,
 * including the initial SEARCH_START, produces no models. Picking a store forwards it to
 * onStoreChosen on the callbacks. Changing the state, the items or the language requests a
 * rebuild, but changing context does not.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import android.util.Log
import com.airbnb.epoxy.EpoxyController
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.StoresMetaResponse
import com.valdetec.customer.epoxy.callbacks.StoreCallbacks
import com.valdetec.customer.epoxy.models.LoadingProgressBarModel
import com.valdetec.customer.epoxy.models.NoSearchResultModel
import com.valdetec.customer.epoxy.models.StoreSearchItemModel
import com.valdetec.customer.ui.home.search.SearchState
import kotlin.properties.Delegates

class StoreSearchController constructor(private val adapterToActvityCommunication: StoreCallbacks?,)
    : EpoxyController() {

    init {
        com.airbnb.epoxy.Carousel.setDefaultGlobalSnapHelperFactory(null)
    }

    var context by Delegates.observable<Context?>(null) { _, _, _ -> }
    /**
     * The initial SEARCH_START matches none of the three branches below, so the first build is
     * empty.
     */
    var searchState by Delegates.observable(SearchState.SEARCH_START) { _, _, _ -> requestModelBuild() }
    var storeSearchItems by Delegates.observable<List<StoresMetaResponse.StoreMetadataEntry>>(emptyList()) { _, _, _ -> requestModelBuild() }
    var languageModel: AppStrings? by Delegates.observable<AppStrings?>(null) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {


        // Items are created even when the state is not PRODUCT_SHOW and are simply not added;
        // context is still asserted non-null for each one, so it must be set whenever the list is
        // non-empty.
        for (item in storeSearchItems) {
            Log.i("whatisHere", "listner image:/* "+item.name)
            StoreSearchItemModel(
                { store ->
                    adapterToActvityCommunication?.onStoreChosen (store)
                },
                context!!
            ).apply {

                setText2("STORE_LIST_${item?.storeId}")
                setStoreListItem(item)
                // Language is copied in at build time, which is why changing languageModel
                // triggers a rebuild.
                setLanguageModel(this@StoreSearchController.languageModel)
                // Called inside apply, this adds the item to the controller only while results are
                // being shown.
                addIf(searchState == SearchState.PRODUCT_SHOW, this@StoreSearchController)
            }
        }

        // "No Search Result"
        NoSearchResultModel().apply {
            setKey("EMPTY_SEARCH_RESULT")
            // If languageModel is null, both the heading and the description are passed as null.
            setHeading(languageModel?.storeNoStoreHeading)
            setDescription(languageModel?.storeNoStoreBody)

        }.addIf(searchState == SearchState.PRODUCT_SEARCH_EMPTY, this)
        // "Show loader while searching..."
        LoadingProgressBarModel().apply {
            // A fixed key, since at most one loader is shown at a time.
            setKey("LOADING")

        }.addIf(searchState ==SearchState.PRODUCT_SEARCHING, this)


    }

    companion object {
        private const val PADDING_IN_DP = 8
        private const val PADDING_IN_DP_REGULAR = 16
        private const val PADDING_IN_DP_SMALL = 2
    }

}
