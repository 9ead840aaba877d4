/*
 * Receives the GraphQL response for each page after the first, which
 * ProductSearchDataSource.loadAfter enqueues, and turns it into the next page. A failed call or a
 * response carrying errors only posts ERROR to the data source's load state. A good response has
 * its product ids collected and its products mapped to CartItem objects by ProductListMapper. The
 * list then goes with the ids to SearchResultConsumer, which merges stored quantities and calls
 * the paging callback using this observer's params. Unlike the first-page path, success here posts
 * no load state.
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

public final class InitialLoadObserver extends ApolloCall.Callback<GetProductSearchQuery.ProductSearchData> {
    /**
     * SearchResultConsumer reads all three fields: dataSource for the session and schedulers,
     * callback to deliver the page, and params.key to work out the next key.
     */
    ProductSearchDataSource dataSource;
    PageKeyedDataSource.LoadCallback callback;
    PageKeyedDataSource.LoadParams params;

    InitialLoadObserver(ProductSearchDataSource dataSource, PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        super();
        this.dataSource = dataSource;
        this.callback = callback;
        this.params = params;
    }

    /**
     * A transport failure ends the further page as ERROR, as in PageLoadObserver.
     */
    @Override
    public void onFailure(ApolloException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Log.i("HereInsideCcateGo", "Nexr   " + e);
        // The callback is not invoked here, so Paging receives no further page after this failure.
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
            GetProductSearchQuery.ProductSearchData data = response.getData();
            // A response with no data or no products ends here without calling the paging
            // callback, so no page is delivered and the load state is left as it was.
            if (data != null) {
                Iterable products = data.getProducts();
                if (products != null) {
                    // The ids are kept as strings in response order for the local store lookup; a
                    // product with a null id throws here.
                    List ids = new ArrayList();
                    Iterator productIterator = products.iterator();

                    while (productIterator.hasNext()) {
                        GetProductSearchQuery.Product product = (GetProductSearchQuery.Product) productIterator.next();
                        ids.add(product.getId().toString());
                    }

                    io.reactivex.Observable observable = io.reactivex.Observable.just(products);
                    Intrinsics.checkNotNullExpressionValue(observable, "io.reactivex.Observable.just(it)");
                    // A product that fails mapping, such as one with a non-numeric id, ends the
                    // stream with an error that SearchErrorLogger only logs.
                    observable.flatMap(ProductListMapper.INSTANCE).subscribe(new SearchResultConsumer<>(ids, this), SearchErrorLogger.INSTANCE);
                }
            }
        }

    }
}
