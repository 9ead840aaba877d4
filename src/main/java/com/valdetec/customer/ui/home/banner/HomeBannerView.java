package com.valdetec.customer.ui.home.banner;

import org.json.JSONArray;

/**
 * Receives the chosen product options as a raw JSON array rather than parsed models.
 */
public interface HomeBannerView {
    void onOptionsSelected(JSONArray options);

    void onDrawerClosed();
}
