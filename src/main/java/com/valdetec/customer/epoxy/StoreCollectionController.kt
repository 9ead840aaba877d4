/*
 * Adapts a paged list of stores to Epoxy. The paging base class calls buildItemModel once per
 * position and passes null for positions not loaded yet. Those positions get a loading
 * placeholder, while loaded positions get a StoreCollectionModel. Setting languageModel requests a
 * rebuild, but setting context does not.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.StoresResponse
import com.valdetec.customer.epoxy.callbacks.AddressSelectCallbacks
import com.valdetec.customer.epoxy.models.PagingViewModel
import com.valdetec.customer.epoxy.models.StoreCollectionModel
import kotlin.properties.Delegates

class StoreCollectionController constructor(
        private val adapterToActvityCommunication: AddressSelectCallbacks?)

    : PagedListEpoxyController<StoresResponse.Store>() {

    init {
        com.airbnb.epoxy.Carousel.setDefaultGlobalSnapHelperFactory(null)
    }

    var context by Delegates.observable<Context?>(null) { _, _, _ -> }
    var languageModel: AppStrings? by Delegates.observable<AppStrings?>(null) { _, _, _ -> requestModelBuild() }

    /**
     * Passes the built models straight to the paging base class unchanged.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        super.addModels(models)
    }

    override fun buildItemModel(currentPosition: Int, item: StoresResponse.Store?): EpoxyModel<*> {
        return if (item == null) {
            PagingViewModel().apply {
                // Negating the position gives each placeholder its own id, for example -3 for
                // position 3; position 0 yields 0.
                setId(-currentPosition)
                setName("loading $currentPosition")
            }
        } else {
            // context must be set before any loaded store is built, or the non-null assertion
            // throws.
            StoreCollectionModel({ }, context!!).apply {

                // For position 2 and store id 17 this yields "STORE_COLLECTION_LIST_2 _17", so the
                // same store gets a new key if its position shifts.
                setKey("STORE_COLLECTION_LIST_${currentPosition} _${item.id}")
                setStoreListItem(item)

            }
        }
    }

    companion object {
        private const val PADDING_IN_DP = 8
        private const val PADDING_IN_DP_REGULAR = 16
        private const val PADDING_IN_DP_SMALL = 2
    }


}
