/*
 * Callbacks from a location search screen for app settings, current location, clearing, a chosen
 * place id, a picked coordinate pair or a saved address.
 */
package com.valdetec.customer.ui.enter_location.autocomplete;

import com.valdetec.customer.MyAddressesQuery;

public interface LocationSearchListener {
    void onAppSettingsClicked();

    void onCurrentLocationClicked();

    void onClearClicked();

    void onPlaceSelected(String placeId);

    void onLatLngPicked(Double latitude, Double longitude);

    void onSavedAddressSelected(MyAddressesQuery.Address2 address);
}
