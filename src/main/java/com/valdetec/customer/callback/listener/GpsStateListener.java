package com.valdetec.customer.callback.listener;

import com.valdetec.customer.ui.custom.location_search_custom_view.LocationSearchGPSONOFFView.ItemClickListener;

/**
 * Callback for item click in the location search view. Implement the
 * callback and bind those events to the listener.
 */
public final class GpsStateListener implements ItemClickListener {
    /**
     * Despite the callback name, this is triggered by onItemClick in the location search view and
     * passes only the position.
     */
    final GpsStateCallback callback;
    final int position;

    public GpsStateListener(GpsStateCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface GpsStateCallback {
        void notifyGpsStateChanged(int position);
    }

    @Override
    public void onItemClick() {
        callback.notifyGpsStateChanged(position);
    }
}
