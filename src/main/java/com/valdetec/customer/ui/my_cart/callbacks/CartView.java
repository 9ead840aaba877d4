package com.valdetec.customer.ui.my_cart.callbacks;

import com.valdetec.customer.MyAddressesQuery;
import com.valdetec.customer.checkout.model.SelectedTimeSlot;

/**
 * What the cart's sheets, dialogs and empty page report back to the cart screen.
 */
public interface CartView {

    void onCouponCodeEntered(String couponCode);

    void onTimeSlotSelected(SelectedTimeSlot slot);

    void onAddressSelected(MyAddressesQuery.Address2 address);

    void onCouponDialogDone(String couponCode);

    void onClearCartConfirmed();

    void onAttachFileSelected();

    void onBackPressed();

    void onBrowseStores();

    void onCameraSelected();

    void onGallerySelected();
     void onSavedAddressDeleted();
}
