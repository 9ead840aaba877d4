package com.valdetec.customer.epoxy.models;

import com.valdetec.customer.core.Session;

public final class EpoxyFieldSetter {

    /**
     * Assigns the session straight to the model's dataManager field; no other model state changes.
     */
    public static void setRequestInfo(
            ProductEpoxyModel2 model,
            Session dataManager
    ) {
        model.setDataManager(dataManager);
    }
}
