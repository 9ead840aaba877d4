package com.valdetec.customer.callback.listener;

import com.valdetec.customer.ui.custom.StoreTypeSearchView.OnSearchEmptyListener;

/**
 * Callback for store type cleared. Implement the callback
 * and bind those events to the listener.
 */
public final class StoreTypeClearListener implements OnSearchEmptyListener {
    /**
     * Fires when the store type search becomes empty, passing the position captured at
     * construction.
     */
    final StoreTypeClearCallback callback;
    final int position;

    public StoreTypeClearListener(StoreTypeClearCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface StoreTypeClearCallback {
        void notifyStoreTypeCleared(int position);
    }

    /**
     * Bound to OnSearchEmptyListener, so it is triggered by the view's empty event and not by a
     * clear button.
     */
    @Override
    public void onEmpty() {
        callback.notifyStoreTypeCleared(position);
    }
}
