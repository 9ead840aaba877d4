package com.valdetec.customer.callback.listener;

import com.valdetec.customer.ui.custom.ExpandSideMenu.OnExpandClickListener;

/**
 * Callback for side menu click. Implement the callback
 * and bind those events to the listener.
 */
public final class SideMenuListener implements OnExpandClickListener {
    /**
     * Binds a fixed position so one SideMenuCallback can handle expand clicks from many side menu
     * entries.
     */
    final SideMenuCallback callback;
    final int position;

    public SideMenuListener(SideMenuCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface SideMenuCallback {
        void notifySideMenuAction(int position);
    }

    /**
     * Position is the only data passed on. Expansion state is not reported.
     */
    @Override
    public void onExpandClick() {
        callback.notifySideMenuAction(position);
    }
}
