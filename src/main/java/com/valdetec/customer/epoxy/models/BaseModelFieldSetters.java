/*
 * Static helpers that write a Session and a DispatcherProvider straight into the dataManager and
 * schedulerProvider fields of a given ProductCartModel.
 */
package com.valdetec.customer.epoxy.models;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

public final class BaseModelFieldSetters {
    public static void setPrimaryConfig(ProductCartModel epoxyModel, Session dataManager) {
        epoxyModel.dataManager = dataManager;
    }

    public static void setSecondaryConfig(ProductCartModel epoxyModel, DispatcherProvider schedulerProvider) {
        epoxyModel.schedulerProvider = schedulerProvider;
    }
}
