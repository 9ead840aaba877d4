package com.valdetec.customer.callback.listener;

import android.widget.CompoundButton;

/**
 * Callback for compound button checked change. Implement the callback
 * and bind those events to the listener.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Binds a fixed position to one shared callback, so a single handler can serve many rows and
     * still tell them apart.
     */
    final CheckedChangeCallback callback;
    final int position;

    public CheckedChangeListener(CheckedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface CheckedChangeCallback {
        void notifyCheckedChanged(int position, CompoundButton buttonView, boolean isChecked);
    }

    /**
     * Android also calls this for programmatic setChecked changes, not only for user taps.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.notifyCheckedChanged(position, buttonView, isChecked);
    }
}
