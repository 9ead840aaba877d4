package com.valdetec.customer.ui.settings.language;

/**
 * Receives the language code picked in the language dialog.
 */
public interface SlotErrorListener {
    void onLanguageSelected(String languageCode);

}
