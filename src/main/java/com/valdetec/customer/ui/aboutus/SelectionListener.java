package com.valdetec.customer.ui.aboutus;

/**
 * About page: back, and opening the privacy policy or the terms.
 */
public interface SelectionListener {
    void onBack();
    void openPrivacyPolicy();
    void openTerms();
}
