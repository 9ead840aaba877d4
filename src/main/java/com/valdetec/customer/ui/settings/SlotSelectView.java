package com.valdetec.customer.ui.settings;

/**
 * Settings screen: the permission toggles, the language dialog, the system settings pages and back.
 */
public interface SlotSelectView  {
    void refreshToggles();
    void showLanguageDialog();
    void openNotificationSettings();
    void onBack();
    void openAppDetailsSettings();

}
