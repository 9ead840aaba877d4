package com.valdetec.customer.ui.shareearn;

/**
 * Share page: the logged-out case, copying or sharing the referral link, and back.
 */
public interface ContactView {
    void onNotLoggedIn();
    void copyToClipboard(String link);
    void shareText(String text);

    void onBack();

}
