package com.valdetec.customer.epoxy.callbacks;

public interface TextCallbacks {

    /**
     * eligible is a boxed Boolean, so it may arrive null.
     */
    void onFieldChanged(String text, Boolean eligible);
}
