package com.valdetec.customer.ui.settings.language;

/**
 * Attaches the view model by writing the page's field directly.
 */
public final class SlotBinder {
    public static void bindSlot(LanguagePage view, LanguageViewModel viewModel) {
        view.viewModel = viewModel;
    }
}
