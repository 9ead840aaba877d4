/*
 * Actions the home screen can be asked to perform: saving an address with coordinates passed as
 * strings, route navigation, details, URLs, scrolling, toasts and dialogs.
 */
package com.valdetec.customer.ui.home.navigation2;

public interface HomeListener {

    void saveAddress(String address,String city, String zip, String latitude, String longitutde);
    void navigateTo(String route);
    void refreshHome();
    void openDetail(String id);
    void showToast(String item);
    void showMessageDialog(String title, String description, String buttonTitle);
    void hideDialog();
    void scrollToPosition(int position);
    void openUrl(String item);
}
