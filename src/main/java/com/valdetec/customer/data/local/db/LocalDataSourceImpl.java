package com.valdetec.customer.data.local.db;

import androidx.lifecycle.LiveData;

import com.valdetec.customer.core.cart.model.CartItem;
import com.valdetec.customer.core.cart.model.ItemSnapshot;
import com.valdetec.customer.core.cart.model.LocalizedValue;
import com.valdetec.customer.core.cart.model.SelectedOption;

import io.reactivex.Observable;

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
    public Observable<Boolean> saveAddressHistory(SelectedOption item) {
        // Database work happens only inside the lambda given to Observable.fromCallable; the method body itself
        // performs none.
        return Observable.fromCallable(() -> {
            database.addressHistoryDao().insert(item);
            return true;
        });
    }

    @Override
    public Observable<Boolean> clearCartItems() {
        return Observable.fromCallable(() -> {
            database.cartDao().deleteAll();
            return true;
        });
    }

    @Override
    public Observable<Boolean> saveCartItems(List<LocalizedValue> items) {
        return Observable.fromCallable(() -> {
            database.cartDao().insertAll(items);
            return true;
        });
    }

    @Override
    public Observable<Boolean> updateQuantity(int productId, int quantity) {
        return Observable.fromCallable(() -> {
            // Both ints pass through unchecked, so a zero or negative quantity reaches the DAO
            // unchanged.
            database.productDao().updateRange(productId, quantity);
            return true;
        });
    }

    @Override
    public Observable<Boolean> clearProducts() {
        return Observable.fromCallable(() -> {
            database.productDao().deleteAll();
            return true;
        });
    }

    @Override
    public Observable<List<CartItem>> getProductsByIds(List<String> ids) {
        // An empty or duplicate-laden ids list is handed to the DAO as is.
        return Observable.fromCallable(() -> database.productDao().getByIds(ids));
    }

    @Override
    public Observable<Boolean> deleteProduct(int productId) {
        return Observable.fromCallable(() -> {
            database.productDao().deleteById(productId);
            return true;
        });
    }
    @Override
    public Observable<String> getStoreTotal(String productId) {
        return Observable.fromCallable(() -> database.productDao().getName(productId));
    }

    @Override
    public Observable<LocalizedValue> getCartByDeviceId(String deviceId) {
        return Observable.fromCallable(() -> database.cartDao().getLanguage(deviceId));
    }

    @Override
    public LiveData<List<CartItem>> observeProducts() {
        // This is returned directly rather than wrapped in an Observable, so the LiveData comes straight from
        // the DAO.
        return database.productDao().observeAll();
    }

    @Override
    public LiveData<SelectedOption> observeAddressHistory(String deviceId) {
        return database.addressHistoryDao().observeCart(deviceId);
    }

    @Override
    public Observable<CartItem> getProductById(String productId) {
        return Observable.fromCallable(() -> database.productDao().getById(productId));
    }

    @Override
    public Observable<List<ItemSnapshot>> getAllUsers() {
        return Observable.fromCallable(() -> database.userDao().getRecent());
    }

    @Override
    public Observable<Boolean> saveProducts(List<CartItem> products) {
            return Observable.fromCallable(() -> {
                database.productDao().insertAll(products);
                return true;
            });

    }

    @Override
    public Observable<Boolean> saveUser(ItemSnapshot user) {
        return Observable.fromCallable(() -> {
            database.userDao().insert(user);
            return true;
        });
    }
}
