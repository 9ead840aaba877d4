package com.valdetec.customer.ui.settings.language;

/**
 * Attaches the view model by writing the dialog's field directly.
 */
public final class SlotBinder {
    public static void bindSlot(LanguageDialog view, LanguageViewModel viewModel) {
        view.viewModel = viewModel;
    }
}
