/*
 * Builds the address-picker list as Epoxy models in a fixed order: saved addresses, recent
 * searches, autocomplete predictions, then a Google attribution row. Assigning any of the three
 * lists or languageModel requests a rebuild, while the context, the two expansion flags and
 * textCount change nothing until the next build. Each row's tap is forwarded to the
 * PredictionListener given to the constructor, if there is one. "View more" rows set their
 * expansion flag and rebuild, so collapsed sections show their first three items and expanded ones
 * show all.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import android.graphics.Typeface
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.valdetec.customer.MyAddressesQuery
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.core.cart.model.ItemSnapshot
import com.valdetec.customer.epoxy.models.address_select.AddressSelectListModel
import com.valdetec.customer.epoxy.models.address_select.PoweredByGoogleModel
import com.valdetec.customer.epoxy.models.address_select.ShowMoreModel
import com.valdetec.customer.epoxy.models.common.HeadingWithSideImageModel
import com.valdetec.customer.ui.enter_location.autocomplete.PredictionListener
import com.valdetec.customer.ui.enter_location.presenter.LocationResultType
import com.valdetec.customer.utils.geometry.Padding
import com.google.android.libraries.places.api.model.AutocompletePrediction
import kotlin.properties.Delegates

class AddressSelectController(private val adapterToActvityCommunication: PredictionListener?) :
    EpoxyController() {

    init {
        // This is a static setting on Carousel, so it applies to every Carousel in the process,
        // not just ones built by this controller.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
    }

    /**
     * Setting the context does not rebuild, and the history and suggestion rows dereference it
     * with !!, so it must be set before the first build that has such items.
     */
    var context: Context? by Delegates.observable<Context?>(null) { _, _, _ -> }
    /**
     * Both expansion flags start null and their observers do nothing; assign them before the first
     * build, since buildModels always evaluates !isSelectedLocationExpanded!! and
     * !isHistoryExpanded!!.
     */
    var isHistoryExpanded: Boolean? by Delegates.observable<Boolean?>(null) { _, _, _ -> }
    var isSelectedLocationExpanded: Boolean? by Delegates.observable<Boolean?>(null) { _, _, _ -> }
    var languageModel: AppStrings? by Delegates.observable<AppStrings?>(null) { _, _, _ -> requestModelBuild() }
    var autoSuggestionList: List<AutocompletePrediction> by Delegates.observable(listOf()) { _, _, _ ->
        requestModelBuild()
    }
    var historyAddressList: List<ItemSnapshot> by Delegates.observable(listOf()) { _, _, _ -> requestModelBuild() }
    var savedAddressListItems: List<MyAddressesQuery.Address2> by Delegates.observable(listOf()) { _, _, _ ->
        requestModelBuild()
    }
    /**
     * Plain field with no rebuild on change; while it is nonzero the headings and "view more" rows
     * are left out, but the item rows themselves are still added.
     */
    var textCount: Int = 0

    /**
     * Epoxy calls this after each requestModelBuild, and the order of the calls below is the order
     * of rows on screen.
     */
    override fun buildModels() {

        // Display of saved addresses (3 default)
        HeadingWithSideImageModel()
            .setIdText("SAVED_ADDRESS_HEADING")
            .setText(languageModel?.locationSavedAddress)
            .setPadding(
                Padding(
                    PADDING_IN_DP_REGULAR * 3,
                    0,
                    PADDING_IN_DP_REGULAR * 2,
                    PADDING_IN_DP_REGULAR
                )
            )
            .setTextTypeface(
                Typeface.createFromAsset(
                    context?.assets,
                    "fonts/museosans-500.ttf"
                )
            )
            .setTextSize(12)
            .addIf(
                savedAddressListItems.isNotEmpty() && textCount == 0,
                this
            )

        // Example: with 5 saved addresses and the flag false, indices 0 to 2 are added and the
        // "view more" row appears because 5 > 3; once the flag is true, all 5 rows are added.
        savedAddressListItems.forEachIndexed { index, addressListItem ->

            if (index < 3 || isSelectedLocationExpanded!!) {

                // If context is null, saved rows are skipped; inside apply, this is the Context,
                // so the controller must be named as this@AddressSelectController.
                context?.apply {
                    AddressSelectListModel(LocationResultType.SAVED_ADDRESS, {}, this)
                        .savedAddressList(addressListItem)
                        .setStringId("SAVED_ADDRESS_LIST_${addressListItem.id}")
                        .onSavedAddressSelected {
                            // The selected item is handed to the listener unchanged; with a null
                            // listener the tap does nothing.
                            adapterToActvityCommunication?.onSavedItemSelected(it)
                        }
                        .addIf(
                            savedAddressListItems.isNotEmpty(),
                            this@AddressSelectController
                        )
                }
            }
        }
        ShowMoreModel()
            .setIdText("SHOW_MORE_EPOXY_SAVED_LIST")
            .setClickListener { _, _, _, _ ->
                isSelectedLocationExpanded = true
                // The flag's observer is empty, so setting it alone would not redraw; this
                // explicit call shows the hidden rows.
                requestModelBuild()
            }
            .setLanguage(languageModel?.viewMore)
            .addIf(
                !isSelectedLocationExpanded!!
                        && savedAddressListItems.size > 3
                        && textCount == 0,
                this@AddressSelectController
            )

        // Display of recent searches (3 default)
        HeadingWithSideImageModel()
            .setIdText("RECENT_SEARCHES")
            .setText(languageModel?.locationRecentSearches)
            .setPadding(
                Padding(
                    PADDING_IN_DP_REGULAR * 3,
                    0,
                    PADDING_IN_DP_REGULAR * 2,
                    PADDING_IN_DP_REGULAR
                )
            )
            .setTextTypeface(
                Typeface.createFromAsset(
                    context?.assets,
                    "fonts/museosans-500.ttf"
                )
            )
            .setTextSize(12)
            .addIf(
                historyAddressList.isNotEmpty() && textCount == 0,
                this
            )

        historyAddressList.forEachIndexed { index, addressSnapshot ->
            if (index < 3 || isHistoryExpanded!!) {
                // Unlike the saved rows, a null context here throws instead of skipping the row.
                AddressSelectListModel(LocationResultType.HISTORY_ADDRESS, {
                }, context!!)
                    .historyItems(addressSnapshot)
                    .onHistoryItemSelected {
                        adapterToActvityCommunication?.onHistoryItemSelected(it)
                    }
                    .setStringId("HISTORY_ADDRESS_LIST_$index")
                    .addIf(
                        historyAddressList.isNotEmpty(),
                        this
                    )
            }
        }
        ShowMoreModel()
            .setIdText("SHOW_MORE_EPOXY_HISTORY")
            .setClickListener { _, _, _, _ ->
                isHistoryExpanded = true
                // A rebuild is requested explicitly for the same reason as for the saved list.
                requestModelBuild()
            }
            .addIf(
                !isHistoryExpanded!! &&
                        historyAddressList.size > 3 && textCount == 0,
                this@AddressSelectController
            )

        // Autocomplete suggestions, followed by the Google attribution
        autoSuggestionList.forEach { autocompletePrediction ->
            AddressSelectListModel(
                LocationResultType.AUTOSUGGESTION,
                {},
                context!!
            )
                .setStringId("AUTO_SUGGESTION_LIST_${autocompletePrediction.placeId}")
                .onAutoSuggestionSelected {
                    // Each prediction row's id is built from its placeId, and a tap passes the
                    // prediction to the listener.
                    adapterToActvityCommunication?.onPredictionSelected(it)
                }
                .autoSuggestionItem(autocompletePrediction)
                .addIf(
                    autoSuggestionList.isNotEmpty(),
                    this
                )
        }
        // Added on every build, even when all three lists are empty, so the attribution is always
        // the last row.
        PoweredByGoogleModel()
            .setStringId("POWERED_BY_GOOGLE")
            .addTo(this)
    }

    companion object {
        private const val PADDING_IN_DP = 8
        /**
         * The headings pass 48, 0, 32 and 16 to Padding, which are 3, 0, 2 and 1 times this value.
         */
        private const val PADDING_IN_DP_REGULAR = 16
        private const val PADDING_IN_DP_SMALL = 2
    }
}
