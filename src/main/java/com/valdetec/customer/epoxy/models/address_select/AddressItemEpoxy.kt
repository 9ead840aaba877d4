/*
 * An Epoxy model that draws one row of a location-picker list from one of three sources: an
 * autocomplete prediction, a history snapshot or a saved address. The constructor's listType
 * chooses which attribute pair bind reads. Each branch fills the same heading, subheading, click
 * target and side icon of AddressSelectViewHolder. Only the pair that matches listType has to be
 * set, because reading an unset lateinit attribute throws UninitializedPropertyAccessException.
 * For any other listType, bind leaves the holder as it was.
 */
package com.valdetec.customer.epoxy.models.address_select

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.valdetec.customer.MyAddressesQuery
import com.valdetec.customer.R
import com.valdetec.customer.core.cart.model.ItemSnapshot
import com.valdetec.customer.ui.enter_location.presenter.LocationResultType
import com.google.android.libraries.places.api.model.AutocompletePrediction
import java.math.BigInteger
import java.util.Locale

/**
 * listType is fixed for the model's lifetime. context is used here only to load the side-icon
 * drawables.
 */
@EpoxyModelClass
abstract class AddressItemEpoxy(val listType: LocationResultType,private val positionClickListener:((BigInteger)->Unit)?,
val context: Context):EpoxyModelWithHolder<AddressSelectViewHolder>() {




    /**
     * Each callback is paired with the item below it, and the click listener hands that item back.
     */
    @EpoxyAttribute
    lateinit var onAutoSuggestionSelected:((AutocompletePrediction)->Unit)
    @EpoxyAttribute
    lateinit var autoSuggestionItem:AutocompletePrediction

    @EpoxyAttribute
    lateinit var onSavedAddressSelected:((MyAddressesQuery.Address2)->Unit)
    @EpoxyAttribute
    lateinit var savedAddressList: MyAddressesQuery.Address2

    @EpoxyAttribute
    lateinit var onHistoryItemSelected:((ItemSnapshot)->Unit)
    @EpoxyAttribute
    lateinit var historyItems: ItemSnapshot





    override fun bind(holder: AddressSelectViewHolder) {
        if(listType==LocationResultType.AUTOSUGGESTION){
            // Passing null as the style applies no highlight spans, and toString turns the result
            // into plain text.
            holder.autoSuggestionHeading.text=autoSuggestionItem.getPrimaryText(null).toString()
            holder.autoSuggestionSubHeading.text=autoSuggestionItem.getFullText(null).toString()
            // The lambda reads autoSuggestionItem when the row is clicked, not when bind runs.
            holder.container.setOnClickListener {
                onAutoSuggestionSelected.invoke(autoSuggestionItem)
            }
            holder.sideImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_marker))
        }
        else if(listType==LocationResultType.HISTORY_ADDRESS){
            holder.autoSuggestionHeading.text=historyItems.title
            holder.autoSuggestionSubHeading.text=historyItems.subtitle
            holder.container.setOnClickListener {
                onHistoryItemSelected.invoke(historyItems)
            }
            holder.sideImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_history))
        }
        else if(listType==LocationResultType.SAVED_ADDRESS){
            // For example, "HOME" becomes "home" and then "Home". A null address_type sets null
            // text, which the TextView shows as empty.
            holder.autoSuggestionHeading.text=savedAddressList.address_type?.toLowerCase(Locale.getDefault())?.capitalize()
            holder.autoSuggestionSubHeading.text=savedAddressList.full_address
            holder.container.setOnClickListener {
                onSavedAddressSelected.invoke(savedAddressList)
            }
            holder.sideImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_address_type_home))
        }

    }
}
