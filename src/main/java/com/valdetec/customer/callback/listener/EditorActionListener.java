/*
 * Wraps a TextView editor action into a callback call that also carries the position fixed at
 * construction, so one callback can tell many rows apart.
 */
package com.valdetec.customer.callback.listener;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Callback for editor action. Implement the callback
 * and bind those events to the listener.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    final EditorActionCallback callback;
    final int position;

    public EditorActionListener(EditorActionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface EditorActionCallback {
        boolean notifyEditorAction(int position, TextView v, int actionId, KeyEvent event);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The callback's boolean is returned unchanged, and Android reads true as the action
        // having been consumed.
        return this.callback.notifyEditorAction(position, v, actionId, event);
    }
}
