package com.valdetec.customer.callback.listener;

import com.valdetec.customer.ui.custom.StoreTypeSearchView.OnSearchChangeListener;

/**
 * Callback for store type search submitted. Implement the callback
 * and bind those events to the listener.
 */
public final class StoreTypeTextListener implements OnSearchChangeListener {
    /**
     * Bound to OnSearchSubmitListener, so it fires on submit even though the callback method is
     * named for text changes.
     */
    final StoreTypeTextCallback callback;
    final int position;

    public StoreTypeTextListener(StoreTypeTextCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface StoreTypeTextCallback {
        void notifyStoreTypeTextChanged(int position, String text);
    }

    @Override
    public void onChange(String text) {
        // The text is forwarded as given, together with the fixed position.
        callback.notifyStoreTypeTextChanged(position, text);
    }
}
