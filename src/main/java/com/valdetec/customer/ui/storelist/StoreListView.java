/*
 * Store list screen callbacks: a language change carrying new strings, back press, and empty-state
 * observation.
 */
package com.valdetec.customer.ui.storelist;

import com.valdetec.customer.core.cart.model.AppStrings;

public interface StoreListView {
    void onLanguageChanged(AppStrings appStrings);
    void onBackPressed();
    void observeEmptyState();
}
