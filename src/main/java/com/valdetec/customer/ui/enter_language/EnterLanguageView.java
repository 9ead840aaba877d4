package com.valdetec.customer.ui.enter_language;

import com.valdetec.customer.AllLanguageQuery;

import java.util.List;

/**
 * A presenter calls these to show languages, the empty state, progress or messages.
 */
public interface EnterLanguageView {
    void hideProgress();

    void showEmptyState();

    void showLanguages(List<AllLanguageQuery.Onboarding> data);

    void showMessage(String message);
}
