package com.valdetec.customer.data.local.db;

import androidx.lifecycle.LiveData;

import com.valdetec.customer.core.cart.model.CartItem;
import com.valdetec.customer.core.cart.model.ItemSnapshot;
import com.valdetec.customer.core.cart.model.LocalizedValue;
import com.valdetec.customer.core.cart.model.SelectedOption;

import io.reactivex.Observable;

import java.util.List;

/**
 * Local storage contract. Writes return Observable<Boolean>, lookups return an Observable of the value, and the two
 * observe methods return LiveData instead.
 */
public interface LocalDataSource {
    Observable<Boolean> saveAddressHistory(SelectedOption item);
    Observable<Boolean> clearCartItems();
    Observable<Boolean> saveCartItems(List<LocalizedValue> items);
    /**
     * productId is an int here but a String in the lookup methods below.
     */
    Observable<Boolean> updateQuantity(int productId, int quantity);
    Observable<Boolean> clearProducts();
    Observable<List<CartItem>> getProductsByIds(List<String> ids);
    Observable<Boolean> deleteProduct(int productId);
    Observable<String> getStoreTotal(String productId);
    Observable<LocalizedValue> getCartByDeviceId(String deviceId);

    LiveData<List<CartItem>> observeProducts();
    LiveData<SelectedOption> observeAddressHistory(String deviceId);

    Observable<CartItem> getProductById(String productId);
    Observable<List<ItemSnapshot>> getAllUsers();
    Observable<Boolean> saveProducts(List<CartItem> products);
    Observable<Boolean> saveUser(ItemSnapshot user);
}
