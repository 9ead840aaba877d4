package com.valdetec.customer.epoxy.callbacks;

public interface PromoCallbacks {
    /**
     * Receives the raw input text, and nothing here checks it.
     */
    void onInput(String input);
}
