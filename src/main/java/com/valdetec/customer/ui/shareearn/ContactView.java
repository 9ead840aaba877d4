package com.valdetec.customer.ui.shareearn;

/**
 * View callbacks for progress, title and contact text, plus retry.
 */
public interface ContactView {
    void showProgress();
    void showTitle(String mTitle);
    void showContact(String mContent);

    void onRetry();

}
