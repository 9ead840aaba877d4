/*
 * Defines the local storage calls for cart data, products, language files and address search
 * history; LocalDataSourceImpl fulfils each one through the DAOs of AppDatabase.
 */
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
    Observable<Boolean> saveCartData(SelectedOption item);
    Observable<Boolean> clearLanguages();
    Observable<Boolean> saveLanguages(List<LocalizedValue> items);
    /**
     * Quantity comes first and the product id second; both are int, so swapped arguments still
     * compile.
     */
    Observable<Boolean> updateQuantity(int quantity, int productId);
    Observable<Boolean> clearProducts();
    /**
     * Ids are Strings here, while deleteProduct and updateQuantity take an int product id.
     */
    Observable<List<CartItem>> getProductsByIds(List<String> ids);
    Observable<Boolean> deleteProduct(int productId);
    Observable<String> getProductDocumentId(String productId);
    Observable<LocalizedValue> getLanguageFile(String languageCode);

    LiveData<List<CartItem>> observeProducts();
    /**
     * Takes a device id rather than a product id.
     */
    LiveData<SelectedOption> observeCartData(String deviceId);

    Observable<CartItem> getProductById(String productId);
    Observable<List<ItemSnapshot>> getRecentAddressSearches();
    Observable<Boolean> saveProducts(List<CartItem> products);
    Observable<Boolean> saveAddressSearch(ItemSnapshot search);
}
