package com.valdetec.customer.ui.profile;

/**
 * Profile page: the update result, submitting the form, closing, and the phone country code.
 */
public interface ProgressView {
    void onProfileUpdated(boolean success);

    void validateAndSubmit();

    void close();

    void setCountryPhoneCode(String phoneCode);
}
