/*
 * Handles the Apollo response for the first page. It posts ERROR or DONE as the load state and
 * publishes the products aggregate count. It then maps the products to CartItems and hands them,
 * with their ids, to LocalMergeConsumer, which merges local quantities and calls the
 * LoadInitialCallback. Unlike the loadAfter path, a successful response here also updates the
 * aggregate LiveData.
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

import java.util.ArrayList;
import java.util.List;

public final class InitialLoadCallback extends ApolloCall.Callback<GetGroceryCategoryProductsQuery.Data> {
    final ProductPageDataSource dataSource;
    /**
     * Kept for LocalMergeConsumer, which delivers the page through it.
     */
    final PageKeyedDataSource.LoadInitialCallback<Integer, CartItem> callback;

    InitialLoadCallback(ProductPageDataSource dataSource, PageKeyedDataSource.LoadInitialCallback<Integer, CartItem> callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public void onFailure(ApolloException e) {
        Log.i("hereSomeErrorororo", "error " + e);
        // A transport failure leaves the paging callback unanswered.
        ProductPageDataSource.accessPostLoadState(this.dataSource, LoadStatus.ERROR);
    }

    @Override
    public void onResponse(Response<GetGroceryCategoryProductsQuery.Data> response) {
        // DONE is posted only for a response without errors.
        GetGroceryCategoryProductsQuery.AggregateCount aggregateCount = null;
        // If the response has GraphQL errors, ERROR is posted and nothing is passed to the paging callback.
        if (response.hasErrors()) {
            ProductPageDataSource.accessPostLoadState(this.dataSource, LoadStatus.ERROR);
            // The result of this check is not used.
            String.valueOf(response.errors()).contains("JWTExpired");
        } else {
            ProductPageDataSource.accessPostLoadState(this.dataSource, LoadStatus.DONE);
            GetGroceryCategoryProductsQuery.Data data = response.data();
            if (data != null) {
                GetGroceryCategoryProductsQuery.ProductsAggregate productsAggregate = data.getProductsAggregate();
                if (productsAggregate != null) {
                    aggregateCount = productsAggregate.getAggregate();
                }
            }
            // This is posted even when data or productsAggregate is null, and observers then
            // receive null.
            ProductPageDataSource.accessPostAggregateItems(this.dataSource, aggregateCount);
            GetGroceryCategoryProductsQuery.Data productsData = response.data();
            if (productsData != null) {
                List<GetGroceryCategoryProductsQuery.Product> products2 = productsData.getProducts();
                // If products is null, nothing more is done and the initial load produces no
                // result.
                if (products2 != null) {
                    List<String> ids = new ArrayList<>();
                    for (GetGroceryCategoryProductsQuery.Product product : products2) {
                        // getId() must be non-null; the strings keep product order and feed the
                        // local lookup.
                        ids.add(product.getId().toString());
                    }
                    Observable<List<GetGroceryCategoryProductsQuery.Product>> productsObservable = Observable.just(products2);
                    // The mapping runs synchronously on the callback thread; a mapper exception
                    // goes to InitialErrorLogger and the page is not delivered.
                    new CompositeDisposable().add(productsObservable.flatMap(InitialProductsMapper.INSTANCE).subscribe(new LocalMergeConsumer(ids, this), InitialErrorLogger.INSTANCE));
                }
            }
        }
    }
}
