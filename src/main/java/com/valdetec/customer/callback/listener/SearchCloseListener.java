package com.valdetec.customer.callback.listener;

import com.valdetec.customer.ui.custom.SearchLoadCloseView.OnCloseListener;

/**
 * Callback for search close. Implement the callback
 * and bind those events to the listener.
 */
public final class SearchCloseListener implements OnCloseListener {
    /**
     * Wraps one shared callback with a fixed position, so a single handler can tell which search
     * view closed.
     */
    final SearchCloseCallback callback;
    final int position;

    public SearchCloseListener(SearchCloseCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface SearchCloseCallback {
        void notifySearchClosed(int position);
    }

    @Override
    public void onClose() {
        // Carries no data other than the position captured at construction.
        callback.notifySearchClosed(position);
    }
}
