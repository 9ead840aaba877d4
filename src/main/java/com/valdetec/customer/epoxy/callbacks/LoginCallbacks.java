package com.valdetec.customer.epoxy.callbacks;

import com.valdetec.customer.GetHelpCategoriesQuery;

public interface LoginCallbacks {
    void onUsernameChanged(String s);

    /**
     * Passes a GetHelpCategoriesQuery.FaqHelpCategory to the listener.
     */
    void onAddressChanged(GetHelpCategoriesQuery.FaqHelpCategory category);
}
