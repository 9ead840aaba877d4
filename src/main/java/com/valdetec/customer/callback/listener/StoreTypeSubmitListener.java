package com.valdetec.customer.callback.listener;

import com.valdetec.customer.ui.custom.StoreTypeSearchView.OnSearchSubmitListener;

/**
 * Callback for store type search text changed. Implement the callback
 * and bind those events to the listener.
 */
public final class StoreTypeSubmitListener implements OnSearchSubmitListener {
    /**
     * Bound to OnSearchChangeListener, so it fires on every text change even though the callback
     * method is named for submit.
     */
    final StoreTypeSubmitCallback callback;
    final int position;

    public StoreTypeSubmitListener(StoreTypeSubmitCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface StoreTypeSubmitCallback {
        void notifyStoreTypeSubmitted(int position, String text);
    }

    /**
     * Runs for each change, so the callback may receive many calls while the user types.
     */
    @Override
    public void onSubmit(String text) {
        callback.notifyStoreTypeSubmitted(position, text);
    }
}
