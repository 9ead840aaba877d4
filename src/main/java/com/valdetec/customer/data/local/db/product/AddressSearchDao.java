/*
 * Declares reading recent address search entries and saving one, both as ItemSnapshot objects.
 */
package com.valdetec.customer.data.local.db.product;

import com.valdetec.customer.core.cart.model.ItemSnapshot;

import java.util.List;

/** @noinspection ALL*/
public interface AddressSearchDao {

    List<ItemSnapshot> getRecent();

    void insert(ItemSnapshot historyAddress);


}
