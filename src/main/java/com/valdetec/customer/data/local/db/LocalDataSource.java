package com.valdetec.customer.data.local.db;

import androidx.lifecycle.LiveData;

import com.valdetec.customer.core.cart.model.CartItem;
import com.valdetec.customer.core.cart.model.ItemSnapshot;
import com.valdetec.customer.core.cart.model.LocalizedValue;
import com.valdetec.customer.core.cart.model.SelectedOption;

import h.d.b;

import java.util.List;

/**
 * Local storage contract. Writes return b<Boolean>, lookups return b of the value, and the two
 * observe methods return LiveData instead.
 */
public interface LocalDataSource {
    b<Boolean> saveAddressHistory(SelectedOption item);
    b<Boolean> clearCartItems();
    b<Boolean> saveCartItems(List<LocalizedValue> items);
    /**
     * productId is an int here but a String in the lookup methods below.
     */
    b<Boolean> updateQuantity(int productId, int quantity);
    b<Boolean> clearProducts();
    b<List<CartItem>> getProductsByIds(List<String> ids);
    b<Boolean> deleteProduct(int productId);
    b<String> getStoreTotal(String productId);
    b<LocalizedValue> getCartByDeviceId(String deviceId);

    LiveData<List<CartItem>> observeProducts();
    LiveData<SelectedOption> observeAddressHistory(String deviceId);

    b<CartItem> getProductById(String productId);
    b<List<ItemSnapshot>> getAllUsers();
    b<Boolean> saveProducts(List<CartItem> products);
    b<Boolean> saveUser(ItemSnapshot user);
}
