package com.valdetec.customer.callback.listener;

import com.valdetec.customer.ui.custom.VegOnlySwitchView.OnVegCheckedListener;

/**
 * Callback for vegOnly checked. Implement the callback
 * and bind those events to the listener.
 */
public final class VegOnlySwitchListener implements OnVegCheckedListener {
    /**
     * Adds the position captured at construction to each toggle, so one callback can serve several
     * switches.
     */
    final VegOnlySwitchCallback callback;
    final int position;

    public VegOnlySwitchListener(VegOnlySwitchCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface VegOnlySwitchCallback {
        void notifyVegOnlyToggled(int position, boolean status);
    }

    /**
     * The status is forwarded unchanged. Any state tracking is left to the callback.
     */
    @Override
    public void onChecked(boolean status) {
        callback.notifyVegOnlyToggled(position, status);
    }
}
