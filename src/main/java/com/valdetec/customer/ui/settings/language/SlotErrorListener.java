package com.valdetec.customer.ui.settings.language;

/**
 * Receives an error message for the slot screen.
 */
public interface SlotErrorListener {
    void onSlotError(String error);

}
