/*
 * Finishes a later page. It takes the CartItem list from ProductListMapper, looks up the page's
 * product ids in the local store on the io scheduler, and then, on the scheduler from
 * mainDispatcher(), copies each stored quantity onto the loaded item whose sequence equals the
 * stored product id. The list then goes to the loadAfter callback with a next key 10 above the
 * current one. Unlike LocalMatchConsumer it clears no counts first. A failed lookup or merge is
 * only logged by ProductErrorLogger and leaves the callback uncalled.
 */
package com.valdetec.customer.ui.home.search2;

import android.util.Log;

import com.valdetec.customer.model.ui.CartItem;
import com.valdetec.customer.data.local.db.LocalDataSource;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the locally stored quantities onto the loaded products and hands the page to the paging callback.
 */
final class SearchResultConsumer<T> implements io.reactivex.functions.Consumer<List<CartItem>> {
    /**
     * ids come from InitialLoadObserver in response order, and observer supplies the data source,
     * the callback and the params whose key sets the next key.
     */
    final List ids;
    final InitialLoadObserver observer;

    SearchResultConsumer(List ids, InitialLoadObserver observer) {
        this.ids = ids;
        this.observer = observer;
    }

    @Override
    public final void accept(List<CartItem> result) {
        if (result != null) {
            {
                // The session serves as the local store. ProductSearchDataSource rejects a null
                // session, so this branch is always taken.
                LocalDataSource localDataSource = ProductSearchDataSource.getDataManager(observer.dataSource);
                if (localDataSource != null) {
                    io.reactivex.Observable<List<com.valdetec.customer.core.cart.model.CartItem>> localProducts = localDataSource.getProductsByIds(ids);
                    if (localProducts != null) {
                        DispatcherProvider ioProvider = ProductSearchDataSource.getSchedulerProvider(observer.dataSource);
                        io.reactivex.Scheduler mainScheduler = null;
                        // The scheduler provider is also checked non-null at construction, so the
                        // lookup subscribes on ioDispatcher() and its result is observed on
                        // mainDispatcher().
                        io.reactivex.Observable<List<com.valdetec.customer.core.cart.model.CartItem>> subscribedProducts = localProducts.subscribeOn(ioProvider != null ? ioProvider.ioDispatcher() : null);
                        if (subscribedProducts != null) {
                            DispatcherProvider mainProvider = ProductSearchDataSource.getSchedulerProvider(observer.dataSource);
                            if (mainProvider != null) {
                                mainScheduler = mainProvider.mainDispatcher();
                            }
                            io.reactivex.Observable observedProducts = subscribedProducts.observeOn(mainScheduler);
                            if (observedProducts != null) {
                                observedProducts.subscribe(new io.reactivex.functions.Consumer<List<com.valdetec.customer.core.cart.model.CartItem>>() {
                                    @Override
                                    public final void accept(List<com.valdetec.customer.core.cart.model.CartItem> productLocal) {
                                        Intrinsics.checkNotNullExpressionValue(productLocal, "productLocal");
                                        Iterator<com.valdetec.customer.core.cart.model.CartItem> localIterator = productLocal.iterator();
                                        int localIndex = 0;

                                        while (localIterator.hasNext()) {
                                            com.valdetec.customer.core.cart.model.CartItem localProduct = localIterator.next();
                                            // The counter can only turn negative by wrapping past
                                            // Integer.MAX_VALUE, which this guard turns into an
                                            // exception.
                                            if (localIndex < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                            }

                                            Log.i("whatIsProductLiocal", "id name etc " + localProduct.getProductId());
                                            // index follows the position in result so the matching
                                            // item is updated in place. It restarts for each
                                            // stored item, so 10 loaded and 3 stored items take 30
                                            // comparisons.
                                            int index = 0;

                                            Iterator<CartItem> resultIterator = result.iterator();

                                            while (resultIterator.hasNext()) {
                                                CartItem loaded = resultIterator.next();
                                                if (index < 0) {
                                                    CollectionsKt.throwIndexOverflow();
                                                }

                                                // Both sides are compared as ints: a sequence of 42
                                                // matches a stored product id of 42, and a null
                                                // stored id matches nothing. A null or non-numeric
                                                // sequence throws NumberFormatException, which
                                                // reaches ProductErrorLogger.
                                                int productId = Integer.parseInt(String.valueOf(loaded.getSequence()));
                                                Integer localProductId = localProduct.getProductId();
                                                if (localProductId != null && productId == localProductId.intValue()) {
                                                    // An item matched by more than one stored entry
                                                    // keeps the quantity of the last of them. Items with
                                                    // no match keep the quantity they were built with.
                                                    result.get(index).setQuantity(localProduct.getQuantity());
                                                }

                                                ++index;
                                            }

                                            ++localIndex;
                                        }

                                        InitialLoadObserver loadObserver = SearchResultConsumer.this.observer;
                                        // The key handed on is params.key plus 10, so a load that
                                        // started at 20 passes 30.
                                        loadObserver.callback.onResult(result, ((Number) loadObserver.params.key).intValue() + 10);
                                    }
                                }, ProductErrorLogger.INSTANCE);
                            }
                        }
                    }
                }
            }
        }
    }
}
