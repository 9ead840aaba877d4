/*
 * Finishes the first page. It takes the CartItem list built by PageProductListMapper, looks up the
 * same product ids in the local store on the io scheduler, and then, on the scheduler from
 * mainDispatcher(), copies each stored quantity onto the loaded item whose sequence equals the
 * stored product id. It then hands the list to the initial-load callback with no previous key and
 * 10 as the next key, so the first loadAfter asks for offset 10. If the local lookup or the merge
 * fails, SomeErrorLogger only logs it and the callback is never called.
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
 * Resets the loaded products, copies the locally stored quantities onto them and hands the first page to the paging callback.
 */
final class LocalMatchConsumer<T> implements io.reactivex.functions.Consumer<List<CartItem>> {
    /**
     * ids are the product ids that PageLoadObserver collected, as strings in response order;
     * observer supplies the data source and the initial-load callback.
     */
    final List ids;
    final PageLoadObserver observer;

    LocalMatchConsumer(List ids, PageLoadObserver observer) {
        this.ids = ids;
        this.observer = observer;
    }

    @Override
    public final void accept(List<CartItem> result) {
        if (result != null) {
            {
                // The session from the data source serves as the local store. The
                // ProductSearchDataSource constructor rejects a null session, so this branch is
                // always taken.
                LocalDataSource localDataSource = ProductSearchDataSource.getDataManager(observer.dataSource);
                if ((localDataSource != null)) {
                    io.reactivex.Observable<List<com.valdetec.customer.core.cart.model.CartItem>> localProducts = localDataSource.getProductsByIds(ids);
                    if ((localProducts != null)) {
                        DispatcherProvider ioProvider = ProductSearchDataSource.getSchedulerProvider(observer.dataSource);
                        io.reactivex.Scheduler mainScheduler = null;
                        // The scheduler provider is also checked non-null at construction, so the
                        // lookup subscribes on ioDispatcher() and its result is observed on
                        // mainDispatcher(). The merge and the callback below therefore run there.
                        io.reactivex.Observable<List<com.valdetec.customer.core.cart.model.CartItem>> subscribedProducts = localProducts.subscribeOn(ioProvider != null ? ioProvider.ioDispatcher() : null);
                        if ((subscribedProducts != null)) {
                            DispatcherProvider mainProvider = ProductSearchDataSource.getSchedulerProvider(observer.dataSource);
                            if (mainProvider != null) {
                                mainScheduler = mainProvider.mainDispatcher();
                            }
                            io.reactivex.Observable observedProducts = subscribedProducts.observeOn(mainScheduler);
                            if ((observedProducts != null)) {
                                observedProducts.subscribe(new io.reactivex.functions.Consumer<List<com.valdetec.customer.core.cart.model.CartItem>>() {
                                    @Override
                                    public final void accept(List<com.valdetec.customer.core.cart.model.CartItem> productLocal) {
                                        Intrinsics.checkNotNullExpressionValue(productLocal, "productLocal");
                                        Iterator<com.valdetec.customer.core.cart.model.CartItem> localIterator = productLocal.iterator();

                                        while (localIterator.hasNext()) {
                                            com.valdetec.customer.core.cart.model.CartItem localProduct = localIterator.next();
                                            Log.i("whatIsProductLiocal", "localData " + localProduct.getProductId());
                                            // index tracks the position in result so that the
                                            // matching item can be updated through
                                            // result.get(index); it restarts at 0 for every stored
                                            // item.
                                            int index = 0;

                                            Iterator<CartItem> resultIterator = result.iterator();

                                            while (resultIterator.hasNext()) {
                                                CartItem loaded = resultIterator.next();
                                                // index can only turn negative by wrapping past
                                                // Integer.MAX_VALUE, and this guard turns that into
                                                // an exception.
                                                if (index < 0) {
                                                    CollectionsKt.throwIndexOverflow();
                                                }

                                                // Every loaded item is cleared before the match
                                                // test, but only while productLocal has at least one
                                                // entry, since this runs inside the loop over it;
                                                // with no stored items nothing is cleared.
                                                result.get(index).clearCount(index);
                                                // Both sides are compared as ints, so a sequence of
                                                // 42 matches a stored product id of 42 and a null
                                                // stored id matches nothing. A null or non-numeric
                                                // sequence throws NumberFormatException, which
                                                // reaches SomeErrorLogger.
                                                int productId = Integer.parseInt(String.valueOf(loaded.getSequence()));
                                                Integer localProductId = localProduct.getProductId();
                                                if (localProductId != null && productId == localProductId.intValue()) {
                                                    result.get(index).setQuantity(localProduct.getQuantity());
                                                }

                                                ++index;
                                            }
                                        }

                                        PageLoadObserver loadObserver = LocalMatchConsumer.this.observer;
                                        // The null previous key tells Paging that nothing comes
                                        // before this page. The 10 becomes params.key for the
                                        // first loadAfter, whatever requestedLoadSize was.
                                        loadObserver.callback.onResult(result, (Integer) null, 10);
                                    }
                                }, SomeErrorLogger.INSTANCE);
                            }
                        }
                    }
                }
            }
        }

    }
}
