package com.valdetec.customer.callback.listener;

import android.view.View;

/**
 * Callback for click. Implement the callback and bind those
 * events to the listener.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Lets one ClickCallback serve many views, each identified by the position captured at
     * construction.
     */
    final ClickCallback callback;
    final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    /**
     * The position is fixed when the listener is built. Rebind the listener if the item moves.
     */
    public interface ClickCallback {
        void notifyClicked(int position, View view);
    }

    @Override
    public void onClick(View v) {
        this.callback.notifyClicked(position, v);
    }
}
