/*
 * Handles taps on store suggestion cards by asking the controller's HomeListener to show a message
 * dialog built from the tapped model's store id and layout.
 */
package com.valdetec.customer.epoxy

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.valdetec.customer.GetAllAppStartSlidersQuery
import com.valdetec.customer.epoxy.models.StoreSuggestionEpoxy
import com.valdetec.customer.epoxy.models.StoreSuggestionEpoxyModel

class StoreSuggestionClickListener(
    question: GetAllAppStartSlidersQuery.Store,
    val controller: FirstlandingController
) : OnModelClickListener<StoreSuggestionEpoxyModel, StoreSuggestionEpoxy> {
    override fun onClick(model: StoreSuggestionEpoxyModel, parentView: StoreSuggestionEpoxy, clickedView: View, position: Int) {
        controller.adapterToActvityCommunication?.let {
            it.showMessageDialog(
                model.storeObject?.id.toString(),
                model.storeObject?.layout.toString(),
                null
            )
        }
    }
}
