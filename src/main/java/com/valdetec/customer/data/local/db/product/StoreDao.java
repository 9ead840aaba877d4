/*
 * Declares CartItem storage: lookup by one or many string ids, a name lookup, a LiveData of all
 * items, bulk insert, deletion or quantity update keyed by an int id, and deletion of all items.
 */
package com.valdetec.customer.data.local.db.product;

import androidx.lifecycle.LiveData;

import com.valdetec.customer.core.cart.model.CartItem;

import java.util.List;

/** @noinspection ALL*/
public interface StoreDao {

    CartItem getById(String id);

    LiveData<List<CartItem>> observeAll();

    String getName(String id);

    List<CartItem> getByIds(List<String> ids);

    void insertAll(List<CartItem> recipes);

    void deleteById(int id);

    void updateQuantity(int quantity, int productId);

    void deleteAll();

}
