package com.valdetec.customer.ui.home.banner;

import org.json.JSONArray;

/**
 * Receives banner data as a raw JSON array rather than parsed models.
 */
public interface HomeBannerView {
    void showBanners(JSONArray driver);

    void onDrawerClosed();
}
