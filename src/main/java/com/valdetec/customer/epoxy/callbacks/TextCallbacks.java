package com.valdetec.customer.epoxy.callbacks;

public interface TextCallbacks {

    /**
     * loginRequired is a boxed Boolean, so it may arrive null.
     */
    void onMenuItemClick(String clickAction, Boolean loginRequired);
}
