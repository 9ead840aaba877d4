package com.valdetec.customer.epoxy.models;

import com.valdetec.customer.core.Session;

public final class EpoxyFieldSetter {

    /**
     * Assigns the session to the model's dataManager property through its setter; no other model state changes.
     */
    public static void setRequestInfo(
            ProductEpoxyModel2 model,
            Session dataManager
    ) {
        model.setDataManager(dataManager);
    }
}
