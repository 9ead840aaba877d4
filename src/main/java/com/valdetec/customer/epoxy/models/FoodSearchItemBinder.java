package com.valdetec.customer.epoxy.models;

import com.valdetec.customer.core.Session;

/**
 * Writes the session straight into the model field, skipping the onMutation() call that the generated
 * setters make first.
 */
public final class FoodSearchItemBinder {

    public static void bindSearchState(SearchProductModel model, Session input) {
        model.currencyConfig = input;
    }

}
