package com.valdetec.customer.callback.listener;

import com.valdetec.customer.ui.custom.location_search_custom_view.LocationSearchGPSONOFFView.GpsOnButtonListener;

/**
 * Callback for the gps on button. Implement the callback
 * and bind those events to the listener.
 */
public final class GpsToggleListener implements GpsOnButtonListener {
    /**
     * Reports presses of the GPS-on button. The only data passed is the position captured at
     * construction.
     */
    final GpsToggleCallback callback;
    final int position;

    public GpsToggleListener(GpsToggleCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface GpsToggleCallback {
        void notifyGpsToggled(int position);
    }

    @Override
    public void onGpsOnClick() {
        callback.notifyGpsToggled(position);
    }
}
