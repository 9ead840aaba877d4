/*
 * Builds the Epoxy models for a paged list of favourite stores: each loaded item becomes a store
 * row whose clicks go to the listener, and each slot not yet loaded becomes a loading placeholder.
 * Reassigning most of the observable properties asks Epoxy to rebuild the models. Both context and
 * languageModel must be set before any loaded item is built, because the row builder force-unwraps
 * them.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.valdetec.customer.GetAllStoreTypeCollectionQuery
import com.valdetec.customer.data.model.api.favourite.FavouriteStoresResponse
import com.valdetec.customer.core.cart.model.AppStrings as LanguageModel
import com.valdetec.customer.model.ui.Banner
import com.valdetec.customer.model.ui.StoreLoading
import com.valdetec.customer.epoxy.models.FavStoreItemEpoxyModel
import com.valdetec.customer.epoxy.models.PagingViewModel
import com.valdetec.customer.ui.storelist.select.StoreSelectListener
import kotlin.properties.Delegates

class FavoriteListController(private val adapterToActvityCommunication: StoreSelectListener?) :
    PagedListEpoxyController<FavouriteStoresResponse.FavouriteStore?>() {

    companion object {
        private const val PADDING_IN_DP = 8
        private const val PADDING_IN_DP_SMALL = 2
        private const val PADDING_IN_DP_REGULAR = 16
    }

    var context: Context? by Delegates.observable(null) { _, _, _ ->

    }
    /**
     * Reassigning this or any of the observable properties below calls requestModelBuild, so a new
     * list value causes a rebuild even if it equals the old one.
     */
    var storeEmpty: Boolean? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }
    var storeLoading: StoreLoading? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }
    var storeSliders: List<Banner> by Delegates.observable(initialValue = emptyList()) { _, _, _ ->
        requestModelBuild()
    }
    var storeType: List<GetAllStoreTypeCollectionQuery.StoreType> by Delegates.observable(emptyList()) { _, _, _ ->
        requestModelBuild()
    }
    var storeTypeCollection: List<GetAllStoreTypeCollectionQuery.StoreTypeCollection> by Delegates.observable(
        initialValue = emptyList()
    ) { _, _, _ ->
        requestModelBuild()

    }
    var getSelectedStoreTypes: List<GetAllStoreTypeCollectionQuery.SelectedCollectionStoreType> by Delegates.observable(
        emptyList()
    ) { _, _, _ ->
        requestModelBuild()
    }
    var filterGroup: List<GetAllStoreTypeCollectionQuery.Filter> by Delegates.observable(initialValue = emptyList()) { _, _, _ ->
        requestModelBuild()

    }
    var languageModel: LanguageModel? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()

    }

    init {
        // This setting is global, so passing null removes the default snap helper from every
        // Carousel, not only this list's, each time a controller is created.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        super.addModels(models)

    }

    override fun buildItemModel(
        currentPosition: Int,
        item: FavouriteStoresResponse.FavouriteStore?
    ): EpoxyModel<*> {
        if (item == null) {
            // Placeholder shown while the page item is still loading
            val model = PagingViewModel()
            // The id is the negated position, so each placeholder slot gets its own id: slot 3
            // gets id -3 and the name "loading 3".
            model.setId(-currentPosition)
            model.setName("loading $currentPosition")
            return model
        }
        // A click passes the store id to the listener, and nothing happens when the listener is
        // null.
        return FavStoreItemEpoxyModel({ storeId ->
            adapterToActvityCommunication?.onStoreSelected(storeId)
        }, context!!).also {
            it.languageModel(languageModel!!)
            // The id joins the position and the store id, so position 2 with store 15 gives
            // "STORE_LIST_2 _15", and the same store at another position gets a different id.
            it.id("STORE_LIST_${currentPosition} _${item.id}")
            it.storeListItems(item)
        }
    }

}
