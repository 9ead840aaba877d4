/*
 * Copies a Session into an order row model's ribbonConfig field.
 */
package com.valdetec.customer.epoxy.models.orders;

import com.valdetec.customer.core.Session;

public final class OrderModelFields {

    public static void assignField(OrderItemModel orderItemModel, Session session) {
        orderItemModel.ribbonConfig = session;
    }
}
