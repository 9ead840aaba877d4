/*
 * Receives the mapped CartItems of the first page and reads that page's product ids from the local
 * store on the io scheduler. On the ui scheduler it calls clearCount on every item, copies in the
 * quantities of matching local rows and delivers the page to the LoadInitialCallback. Unlike the
 * loadAfter path, an empty list still goes through the lookup and is delivered in the normal way.
 */
package com.valdetec.customer.ui.home.collection.paging;

import android.util.Log;

import com.valdetec.customer.model.ui.CartItem;
import com.valdetec.customer.data.local.db.LocalDataSource;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

final class LocalMergeConsumer implements Consumer<List<CartItem>> {
    final List<String> ids;
    final InitialLoadCallback loadCallback;

    LocalMergeConsumer(List<String> ids, InitialLoadCallback loadCallback) {
        this.ids = ids;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void accept(final List<CartItem> cartItems) {
        // A null list subscribes nothing, so onResult is never called for this page.
        if (cartItems != null) {
            {
                // The data source's Session serves as the LocalDataSource for the lookup.
                LocalDataSource localDataSource = ProductPageDataSource.accessDataManager(this.loadCallback.dataSource);
                if (localDataSource != null) {
                    Observable<List<com.valdetec.customer.core.cart.model.CartItem>> productsByIds = localDataSource.getProductsByIds(this.ids);
                    if (productsByIds != null) {
                        DispatcherProvider ioProvider = ProductPageDataSource.accessSchedulerProvider(this.loadCallback.dataSource);
                        Scheduler uiScheduler = null;
                        // Subscribing on io keeps the database read off the calling thread;
                        // observing on ui means the merge below and the onResult call run there.
                        Observable<List<com.valdetec.customer.core.cart.model.CartItem>> subscribeOn = productsByIds.subscribeOn(ioProvider != null ? ioProvider.io() : null);
                        if (subscribeOn != null) {
                            DispatcherProvider uiProvider = ProductPageDataSource.accessSchedulerProvider(this.loadCallback.dataSource);
                            if (uiProvider != null) {
                                uiScheduler = uiProvider.ui();
                            }
                            Observable<List<com.valdetec.customer.core.cart.model.CartItem>> observeOn = subscribeOn.observeOn(uiScheduler);
                            if (observeOn != null) {
                                Disposable subscribe2 = observeOn.subscribe(new Consumer<List<com.valdetec.customer.core.cart.model.CartItem>>() {
                                    @Override
                                    public final void accept(List<com.valdetec.customer.core.cart.model.CartItem> productLocal) {
                                        // clearCount is called on every item, each with its own
                                        // position, before any quantity is copied.
                                        for (int clearIndex = 0; clearIndex < cartItems.size(); clearIndex++) {
                                            cartItems.get(clearIndex).clearCount(clearIndex);
                                        }
                                        for (com.valdetec.customer.core.cart.model.CartItem localItem : productLocal) {
                                            Log.i("whatIsProductLiocal", "localData " + localItem.getProductId());
                                            int index = 0;
                                            // Matching compares each item's getSequence value,
                                            // parsed as an int, with the row's product id. Null
                                            // ids never match, and when rows are duplicated the
                                            // last row's quantity stays.
                                            for (CartItem item : cartItems) {
                                                int productId = Integer.parseInt(String.valueOf(item.getSequence()));
                                                Integer localProductId = localItem.getProductId();
                                                if (localProductId != null && productId == localProductId.intValue()) {
                                                    cartItems.get(index).setQuantity(localItem.getQuantity());
                                                }
                                                index++;
                                            }
                                        }
                                        // The page is delivered with no previous key, so
                                        // loadBefore is never requested, and with next key 10,
                                        // which loadAfter uses as the offset of the second page.
                                        loadCallback.callback.onResult(cartItems, null, 10);
                                    }
                                }, SomeErrorLogger.INSTANCE);
                                if (subscribe2 != null) {
                                    new CompositeDisposable().add(subscribe2);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
