package com.valdetec.customer.epoxy.callbacks;

import com.valdetec.customer.model.ui.CartItem;
import com.valdetec.customer.model.ui.MyCartAttachmentModel;
import com.valdetec.customer.data.model.api.CartResponse;
import com.valdetec.customer.utils.DeliveryType;

import java.util.ArrayList;

public interface CartCallbacks {

    /**
     * Takes a primitive int, while onRewardPointsChanged takes an Integer that may be null.
     */
    void onAttachmentLimitReached(int maxAttachments);

    void onRewardPointsChanged(Integer points);

    void onNoContactDeliveryToggled();

    void onCartNoteChanged(String note);

    void onCartItemQuantityChanged(CartItem item);

    void onRewardClick();

    void onPriceLineClick(CartResponse.TotalLine totalLine);

    void onAttachmentRemoved(MyCartAttachmentModel selectedItem);

    void onAttachmentEnlarged(MyCartAttachmentModel selectedItem);

    void onAddAttachmentClick();

    void onOpenCoupon();

    /**
     * Reports which of the delivery row's two buttons was tapped, with the delivery type and method.
     */
    void onDeliveryOptionClick(boolean isLeftClick, DeliveryType deliveryType, CartResponse.DeliveryMethod deliveryMethod);

    void onStoreHeadingClick(CartResponse.Store store);

    void onRemoveCoupon();

    void onUnavailableItems(ArrayList<String> unavailableItems);
}
