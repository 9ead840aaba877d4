/*
 * Assigns the given Session to the banner model's deliveryInfo field, with no null check.
 */
package com.valdetec.customer.epoxy.models;

import com.valdetec.customer.core.Session;

public final class BannerModelBinder {

    public static void setBannerTheme(BannerEpoxyStoreModel model, Session recommendedProduct) {
        model.deliveryInfo = recommendedProduct;
    }
}
