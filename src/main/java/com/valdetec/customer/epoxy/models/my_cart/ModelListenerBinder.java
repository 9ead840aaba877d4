package com.valdetec.customer.epoxy.models.my_cart;

import com.valdetec.customer.core.Session;

public final class ModelListenerBinder {

    /**
     * Writes the session straight into the userSession field and bypasses onMutation, so no
     * mutation check runs.
     */
    public static void setModelListener(CartRewardModel __model, Session session) {
        __model.userSession = session;
    }
}
