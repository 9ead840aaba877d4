package com.valdetec.customer.ui.enter_language;

import com.valdetec.customer.AllLanguageQuery;

import java.util.List;

/**
 * A presenter calls these to open the welcome screen, show the language dialog or languages, and
 * apply the locale.
 */
public interface EnterLanguageView {
    void openWelcome();

    void showLanguageDialog();

    void showLanguages(List<AllLanguageQuery.Onboarding> data);

    void applyLocale(String message);
}
