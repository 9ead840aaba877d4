/*
 * Receives the GraphQL response for the first page, which ProductSearchDataSource.loadInitial
 * enqueues. A failure or a response with errors posts ERROR. Otherwise it posts DONE and the
 * result count aggregate to the data source, then maps the products to CartItem objects with
 * PageProductListMapper. It passes those items with their ids to LocalMatchConsumer, which merges
 * stored quantities and completes the initial-load callback. Because DONE is posted before the
 * items reach the callback, observers of the load state can see DONE while the page is still being
 * prepared.
 */
package com.valdetec.customer.ui.home.search2;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloCall;
import android.util.Log;

import com.valdetec.customer.GetProductSearchQuery;
import com.valdetec.customer.core.LoadStatus;

import androidx.paging.PageKeyedDataSource;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PageLoadObserver extends ApolloCall.Callback<GetProductSearchQuery.ProductSearchData> {
    /**
     * LocalMatchConsumer reads both fields: dataSource for the session and schedulers, and
     * callback to deliver the first page.
     */
    ProductSearchDataSource dataSource;
    PageKeyedDataSource.LoadInitialCallback callback;

    PageLoadObserver(ProductSearchDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        super();
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public void onFailure(ApolloException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Log.i("WhatIsHappemningInit", "error " + e);
        // The callback is not invoked, so Paging gets no first page; only loadState shows the
        // failure.
        ProductSearchDataSource.postLoadState(this.dataSource, LoadStatus.ERROR);
    }

    @Override
    public void onResponse(Response<GetProductSearchQuery.ProductSearchData> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // A response with errors ends as ERROR, like a transport failure.
        if (response.hasErrors()) {
            ProductSearchDataSource.postLoadState(this.dataSource, LoadStatus.ERROR);
            // the expired-token check has no further effect
            kotlin.text.StringsKt.contains(String.valueOf(response.getErrors()), "JWTExpired", false);
        } else {
            ProductSearchDataSource.postLoadState(this.dataSource, LoadStatus.DONE);
            ProductSearchDataSource source = this.dataSource;
            // aggregate stays null when the response has no data or no aggregate, and that null is
            // still posted to storeInfo.
            GetProductSearchQuery.CountAggregate aggregate = null;
            GetProductSearchQuery.ProductSearchData data = response.getData();
            if ((data != null)) {
                GetProductSearchQuery.ProductsAggregate productsAggregate = data.getProducts_aggregate();
                if ((productsAggregate != null)) {
                    aggregate = productsAggregate.getAggregate();
                }
            }

            ProductSearchDataSource.postStoreInfo(source, aggregate);
            data = response.getData();
            if ((data != null)) {
                Iterable products = data.getProducts();
                if (products != null) {
                    // The ids are collected in response order as strings and used by
                    // LocalMatchConsumer for the local store lookup.
                    List ids = new ArrayList();
                    Iterator productIterator = products.iterator();

                    while (productIterator.hasNext()) {
                        GetProductSearchQuery.Product product = (GetProductSearchQuery.Product) productIterator.next();
                        ids.add(product.getId().toString());
                    }

                    io.reactivex.Observable observable = io.reactivex.Observable.just(products);
                    Intrinsics.checkNotNullExpressionValue(observable, "io.reactivex.Observable.just(it)");
                    // A mapping error, such as a non-numeric id or veg value, is only logged by
                    // PageErrorLogger; the load state stays DONE and the callback is never called.
                    observable.flatMap(PageProductListMapper.INSTANCE).subscribe(new LocalMatchConsumer<>(ids, this), PageErrorLogger.INSTANCE);
                }
            }
        }

    }
}
