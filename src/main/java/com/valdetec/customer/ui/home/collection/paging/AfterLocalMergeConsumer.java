/*
 * Receives the mapped CartItems of a loadAfter page and finishes that page. An empty list goes
 * straight to the LoadCallback with a null next key. Otherwise the page's ids are looked up in the
 * local store on the io scheduler, and on the ui scheduler the quantities of matching local rows
 * are copied onto the items, after which the page is delivered with the next key. The captured
 * list is changed in place before it is delivered.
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

final class AfterLocalMergeConsumer implements Consumer<List<CartItem>> {
    final List<String> ids;
    final AfterLoadCallback loadCallback;

    AfterLocalMergeConsumer(List<String> ids, AfterLoadCallback loadCallback) {
        this.ids = ids;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void accept(final List<CartItem> cartItems) {
        // An empty list ends paging. A null list subscribes nothing, so this page is never delivered.
        if (cartItems != null && cartItems.isEmpty()) {
            loadCallback.callback.onResult(cartItems, null);
        } else if (cartItems != null) {
            {
                LocalDataSource localDataSource = ProductPageDataSource.accessDataManager(this.loadCallback.dataSource);
                if (localDataSource != null) {
                    // Looks up the local cart rows for this page's product ids, in the string form
                    // collected from the response.
                    Observable<List<com.valdetec.customer.core.cart.model.CartItem>> productsByIds = localDataSource.getProductsByIds(this.ids);
                    if (productsByIds != null) {
                        DispatcherProvider ioProvider = ProductPageDataSource.accessSchedulerProvider(this.loadCallback.dataSource);
                        Scheduler uiScheduler = null;
                        // The query is subscribed on the io scheduler and its result is observed
                        // on the ui scheduler, so the merge and the onResult call run on the ui
                        // thread.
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
                                        for (com.valdetec.customer.core.cart.model.CartItem localItem : productLocal) {
                                            Log.i("whatIsProductLiocal", "id name etc " + localItem.getProductId());
                                            // index follows the position of item, so the matching
                                            // element can be updated through get(index).
                                            int index = 0;
                                            // For each local row, every item whose getSequence
                                            // value, parsed as an int, equals the row's product id
                                            // takes that row's quantity. Rows with a null product
                                            // id match nothing, and when two rows share an id the
                                            // later row's quantity stays.
                                            for (CartItem item : cartItems) {
                                                int productId = Integer.parseInt(String.valueOf(item.getSequence()));
                                                Integer localProductId = localItem.getProductId();
                                                if (localProductId != null && productId == localProductId.intValue()) {
                                                    cartItems.get(index).setQuantity(localItem.getQuantity());
                                                }
                                                index++;
                                            }
                                        }
                                        // The next key is the current key plus 10: key 10 gives
                                        // 20, which loadAfter then sends as the query offset for
                                        // the following page.
                                        loadCallback.callback.onResult(cartItems, loadCallback.params.key.intValue() + 10);
                                    }
                                }, LocalErrorLogger.INSTANCE);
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
