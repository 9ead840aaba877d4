/*
 * Adapts AppDatabase's DAOs to the LocalDataSource contract. Each Observable method wraps one DAO
 * call in Observable.fromCallable, so nothing touches the database until subscription, the call
 * runs again on every subscription, and it runs on whatever scheduler the subscriber chooses.
 * Write methods emit true once the DAO call returns. The two observe methods pass the DAO's
 * LiveData through unchanged.
 */
package com.valdetec.customer.data.local.db;

import androidx.lifecycle.LiveData;

import com.valdetec.customer.core.cart.model.CartItem;
import com.valdetec.customer.core.cart.model.ItemSnapshot;
import com.valdetec.customer.core.cart.model.LocalizedValue;
import com.valdetec.customer.core.cart.model.SelectedOption;

import io.reactivex.Observable;

import java.util.List;

public class LocalDataSourceImpl implements LocalDataSource {

    /**
     * DAOs are fetched from this database inside each lambda, not cached here; AppDatabase hands
     * out the same DAO instance each time.
     */
    private final AppDatabase database;
    public LocalDataSourceImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public Observable<Boolean> saveCartData(SelectedOption item) {
        // Database work happens only inside the lambda given to Observable.fromCallable; the method body itself
        // performs none.
        return Observable.fromCallable(() -> {
            // A DAO exception reaches the subscriber through onError and true is not emitted; only
            // a completed insert yields true.
            database.cartDao().insert(item);
            return true;
        });
    }

    @Override
    public Observable<Boolean> clearLanguages() {
        return Observable.fromCallable(() -> {
            database.languageDao().deleteAll();
            return true;
        });
    }

    @Override
    public Observable<Boolean> saveLanguages(List<LocalizedValue> items) {
        return Observable.fromCallable(() -> {
            database.languageDao().insertAll(items);
            return true;
        });
    }

    @Override
    public Observable<Boolean> updateQuantity(int quantity, int productId) {
        return Observable.fromCallable(() -> {
            // Arguments go to the DAO in the same order, quantity then productId.
            database.productDao().updateQuantity(quantity, productId);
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
    public Observable<String> getProductDocumentId(String productId) {
        // RxJava 2's fromCallable does not allow null: if getName finds nothing and returns null,
        // subscribers get a NullPointerException in onError instead of a value.
        return Observable.fromCallable(() -> database.productDao().getName(productId));
    }

    @Override
    public Observable<LocalizedValue> getLanguageFile(String languageCode) {
        // As with getProductDocumentId, a null result from the DAO arrives as an onError.
        return Observable.fromCallable(() -> database.languageDao().getLanguage(languageCode));
    }

    @Override
    public LiveData<List<CartItem>> observeProducts() {
        // This is returned directly rather than wrapped in an Observable, so the LiveData comes straight from
        // the DAO.
        return database.productDao().observeAll();
    }

    @Override
    public LiveData<SelectedOption> observeCartData(String deviceId) {
        return database.cartDao().observeCart(deviceId);
    }

    @Override
    public Observable<CartItem> getProductById(String productId) {
        // As with getProductDocumentId, a null result from the DAO arrives as an onError.
        return Observable.fromCallable(() -> database.productDao().getById(productId));
    }

    @Override
    public Observable<List<ItemSnapshot>> getRecentAddressSearches() {
        return Observable.fromCallable(() -> database.addressSearchDao().getRecent());
    }

    @Override
    public Observable<Boolean> saveProducts(List<CartItem> products) {
            // Emits true after insertAll returns for the full list; a failure inside it surfaces
            // as onError.
            return Observable.fromCallable(() -> {
                database.productDao().insertAll(products);
                return true;
            });

    }

    @Override
    public Observable<Boolean> saveAddressSearch(ItemSnapshot search) {
        return Observable.fromCallable(() -> {
            database.addressSearchDao().insert(search);
            return true;
        });
    }
}
