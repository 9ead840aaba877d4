package com.valdetec.customer.callback.listener;

import com.valdetec.customer.ui.custom.StoreTypeSearchView.OnSearchClickListener;

/**
 * Callback for store type click. Implement the callback
 * and bind those events to the listener.
 */
public final class StoreTypeListener implements OnSearchClickListener {
    /**
     * Reports clicks on a store type search view, tagged with the position fixed at construction.
     */
    final StoreTypeCallback callback;
    final int position;

    public StoreTypeListener(StoreTypeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface StoreTypeCallback {
        void notifyStoreTypeSelected(int position);
    }

    /**
     * No text is passed. The callback receives only the position.
     */
    @Override
    public void onClick() {
        callback.notifyStoreTypeSelected(position);
    }
}
