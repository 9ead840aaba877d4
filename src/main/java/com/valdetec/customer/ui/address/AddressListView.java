package com.valdetec.customer.ui.address;

import com.valdetec.customer.GetMenuQuery;
import com.valdetec.customer.core.cart.model.AppStrings;

/**
 * The account page: the language file, the menu, the profile and login buttons, and session expiry.
 */
public interface AddressListView {

    void setLanguageFile(AppStrings languageFile);
    void openProfile();
    void onLoginHeadingClicked();
    void onSessionExpired();
    void showMenu(GetMenuQuery.Data data);



}
