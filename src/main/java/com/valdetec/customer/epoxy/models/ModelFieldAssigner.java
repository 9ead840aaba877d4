package com.valdetec.customer.epoxy.models;

import com.valdetec.customer.core.Session;

/**
 * Assigns the session to a model.
 */
public final class ModelFieldAssigner {

    /**
     * Stores the session reference directly in the model's settings field, with no null check.
     */
    public static void setListener(StoreListItemModel3 model, Session settings) {
        model.settings = settings;
    }
}
