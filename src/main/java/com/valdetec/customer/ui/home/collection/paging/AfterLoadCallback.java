/*
 * Handles the Apollo response for a loadAfter page. It posts ERROR or DONE to the data source's
 * load state, then maps the returned products to CartItems and hands them, with their ids, to
 * AfterLocalMergeConsumer, which merges local quantities and calls the paging LoadCallback. On a
 * transport failure, GraphQL errors, null data or null products, the callback is never invoked, so
 * the paging library gets no result for that key.
 */
package com.valdetec.customer.ui.home.collection.paging;

import android.util.Log;

import androidx.paging.PageKeyedDataSource;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.valdetec.customer.GetGroceryCategoryProductsQuery;
import com.valdetec.customer.core.LoadStatus;
import com.valdetec.customer.model.ui.CartItem;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public final class AfterLoadCallback extends ApolloCall.Callback<GetGroceryCategoryProductsQuery.Data> {
    /**
     * AfterLocalMergeConsumer reads these fields directly, and params supplies the current key
     * from which the next key is computed.
     */
    final ProductPageDataSource dataSource;
    final PageKeyedDataSource.LoadCallback<Integer, CartItem> callback;
    final PageKeyedDataSource.LoadParams<Integer> params;

    AfterLoadCallback(ProductPageDataSource dataSource, PageKeyedDataSource.LoadCallback<Integer, CartItem> callback, PageKeyedDataSource.LoadParams<Integer> params) {
        this.dataSource = dataSource;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onFailure(ApolloException e) {
        Log.i("HereInsideCcateGo", "Nexr   " + e);
        ProductPageDataSource.accessPostLoadState(this.dataSource, LoadStatus.ERROR);
    }

    @Override
    public void onResponse(Response<GetGroceryCategoryProductsQuery.Data> response) {
        // ERROR is posted when the response has errors, otherwise DONE.
        ProductPageDataSource.accessPostLoadState(this.dataSource, response.hasErrors() ? LoadStatus.ERROR : LoadStatus.DONE);
        if (response.hasErrors()) {
            // The result of this check is not used.
            String.valueOf(response.errors()).contains("JWTExpired");
        } else {
            GetGroceryCategoryProductsQuery.Data data = response.data();
            if (data != null) {
                List<GetGroceryCategoryProductsQuery.Product> products2 = data.getProducts();
                if (products2 != null) {
                    // Ids are collected as strings in product order for the local lookup;
                    // product.getId() must be non-null, because toString is called on it.
                    List<String> ids = new ArrayList<>();
                    for (GetGroceryCategoryProductsQuery.Product product : products2) {
                        ids.add(product.getId().toString());
                    }
                    Observable<List<GetGroceryCategoryProductsQuery.Product>> productsObservable = Observable.just(products2);
                    // Observable.just has no scheduler, so the mapping runs synchronously on the
                    // Apollo callback thread; a mapper exception goes to AfterErrorLogger instead
                    // of to the merge consumer.
                    Disposable subscribe = productsObservable.flatMap(AfterProductsMapper.INSTANCE).subscribe(new AfterLocalMergeConsumer(ids, this), AfterErrorLogger.INSTANCE);
                    if (subscribe != null) {
                        new CompositeDisposable().add(subscribe);
                    }
                }
            }
        }
    }
}
