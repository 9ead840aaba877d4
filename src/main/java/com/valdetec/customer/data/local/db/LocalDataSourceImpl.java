package com.valdetec.customer.data.local.db;

import androidx.lifecycle.LiveData;

import com.valdetec.customer.core.cart.model.CartItem;
import com.valdetec.customer.core.cart.model.ItemSnapshot;
import com.valdetec.customer.core.cart.model.LocalizedValue;
import com.valdetec.customer.core.cart.model.SelectedOption;

import h.d.b;

import java.util.List;

/**
 * Each method maps to exactly one DAO call. Writes yield true once the DAO call returns; an
 * exception from the DAO is not turned into false here.
 */
public class LocalDataSourceImpl implements LocalDataSource {

    private final AppDatabase database;
    public LocalDataSourceImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public b<Boolean> saveAddressHistory(SelectedOption item) {
        // Database work happens only inside the lambda given to b.n; the method body itself
        // performs none.
        return b.n(() -> {
            database.cartDao().insert(item);
            return true;
        });
    }

    @Override
    public b<Boolean> clearCartItems() {
        return b.n(() -> {
            database.addressHistoryDao().deleteAll();
            return true;
        });
    }

    @Override
    public b<Boolean> saveCartItems(List<LocalizedValue> items) {
        return b.n(() -> {
            database.addressHistoryDao().insertAll(items);
            return true;
        });
    }

    @Override
    public b<Boolean> updateQuantity(int productId, int quantity) {
        return b.n(() -> {
            // Both ints pass through unchecked, so a zero or negative quantity reaches the DAO
            // unchanged.
            database.productDao().updateRange(productId, quantity);
            return true;
        });
    }

    @Override
    public b<Boolean> clearProducts() {
        return b.n(() -> {
            database.productDao().deleteAll();
            return true;
        });
    }

    @Override
    public b<List<CartItem>> getProductsByIds(List<String> ids) {
        // An empty or duplicate-laden ids list is handed to the DAO as is.
        return b.n(() -> database.productDao().getByIds(ids));
    }

    @Override
    public b<Boolean> deleteProduct(int productId) {
        return b.n(() -> {
            database.productDao().deleteById(productId);
            return true;
        });
    }
    @Override
    public b<String> getStoreTotal(String productId) {
        return b.n(() -> database.productDao().getName(productId));
    }

    @Override
    public b<LocalizedValue> getCartByDeviceId(String deviceId) {
        return b.n(() -> database.addressHistoryDao().getLanguage(deviceId));
    }

    @Override
    public LiveData<List<CartItem>> observeProducts() {
        // This is returned directly rather than wrapped in b, so the LiveData comes straight from
        // the DAO.
        return database.productDao().observeAll();
    }

    @Override
    public LiveData<SelectedOption> observeAddressHistory(String deviceId) {
        return database.cartDao().observeCart(deviceId);
    }

    @Override
    public b<CartItem> getProductById(String productId) {
        return b.n(() -> database.productDao().getById(productId));
    }

    @Override
    public b<List<ItemSnapshot>> getAllUsers() {
        return b.n(() -> database.userDao().getRecent());
    }

    @Override
    public b<Boolean> saveProducts(List<CartItem> products) {
            return b.n(() -> {
                database.productDao().insertAll(products);
                return true;
            });

    }

    @Override
    public b<Boolean> saveUser(ItemSnapshot user) {
        return b.n(() -> {
            database.userDao().insert(user);
            return true;
        });
    }
}
