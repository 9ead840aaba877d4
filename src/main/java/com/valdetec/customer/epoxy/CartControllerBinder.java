/*
 * Sets a MyCartController's dataManager field to the given Session from outside the controller
 * class.
 */
package com.valdetec.customer.epoxy;

import com.valdetec.customer.core.Session;

public final class CartControllerBinder {

    public static void bindDataManager(MyCartController controller, Session dataManager) {
        controller.dataManager = dataManager;
    }
}
