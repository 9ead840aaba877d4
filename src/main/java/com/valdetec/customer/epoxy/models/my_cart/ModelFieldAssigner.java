/*
 * Writes the given Session into the model's cartRepository field, replacing whatever it held.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import com.valdetec.customer.core.Session;

public final class ModelFieldAssigner {

  public static void assignField(DeliveryOptionModel model, Session boundField) {
    model.cartRepository = boundField;
  }
}
