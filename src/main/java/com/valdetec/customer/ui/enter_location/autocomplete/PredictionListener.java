/*
 * Callbacks for the three kinds of result row: a history snapshot, a Places autocomplete
 * prediction, or a saved address.
 */
package com.valdetec.customer.ui.enter_location.autocomplete;

import com.valdetec.customer.MyAddressesQuery;
import com.valdetec.customer.core.cart.model.ItemSnapshot;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

public interface PredictionListener {
    void onHistoryItemSelected(ItemSnapshot item);

    void onPredictionSelected(AutocompletePrediction item);

    void onSavedItemSelected(MyAddressesQuery.Address2 item);
}
