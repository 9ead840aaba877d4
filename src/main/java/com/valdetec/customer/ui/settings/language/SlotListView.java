/*
 * Receives the languages to display and reports the code of a picked language.
 */
package com.valdetec.customer.ui.settings.language;

import com.valdetec.customer.AllLanguageQuery;

import java.util.List;

public interface SlotListView {
    void showLanguages(List<AllLanguageQuery.Language> slots);
    void onLanguagePicked(String language);

}
