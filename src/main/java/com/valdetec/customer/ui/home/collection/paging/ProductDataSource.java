/*
 * Pages the products of one product collection from a GraphQL query into the Android paging
 * library, using an integer page key. loadInitial asks from key 0 and loadAfter from the key it is
 * handed, both sending the category id, the requested load size and the session's selected
 * language. Both read the first collection in the response and hand its product list to the paging
 * callback. Load status goes into a LiveData: LOADING before each request, DONE on any response,
 * then ERROR on GraphQL errors; network failures post ERROR. Paging runs forward only.
 */
package com.valdetec.customer.ui.home.collection.paging;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloCall;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.valdetec.customer.GetStoreProductCollectionProductsQuery;
import com.valdetec.customer.core.LoadStatus;
import com.valdetec.customer.core.Session;


import java.util.List;

import kotlin.text.StringsKt;

/**
 * The Integer key sent to the query starts at 0 and grows by a fixed 10 per delivered page.
 */
public final class ProductDataSource extends PageKeyedDataSource<Integer, GetStoreProductCollectionProductsQuery.ProductCollectionProduct> {
    private final ApolloClient networkService;
    private final int categoryId;
    private final Session dataManager;
    /**
     * Latest load status, written only through setLoadState from the request start and from Apollo
     * callback threads.
     */
    private MutableLiveData<LoadStatus> loadState = new MutableLiveData<>();

    public ProductDataSource(ApolloClient networkService, int categoryId, Session dataManager) {
        this.networkService = networkService;
        this.categoryId = categoryId;
        this.dataManager = dataManager;
    }

    /**
     * Uses postValue, so this method may be called from any thread.
     */
    private final void setLoadState(LoadStatus loadState) {
        this.loadState.postValue(loadState);
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, GetStoreProductCollectionProductsQuery.ProductCollectionProduct> callback) {
        // LOADING is posted before the request so observers see progress while the call is in
        // flight.
        setLoadState(LoadStatus.LOADING);

        // The page key and requestedLoadSize go to the query together with the language read from
        // the session at request time, so a language change affects only pages fetched after it.
        networkService.query(new GetStoreProductCollectionProductsQuery(
                categoryId,
                params.key,
                params.requestedLoadSize,
                dataManager.getSelectedLanguage()
        )).enqueue(new ApolloCall.Callback<GetStoreProductCollectionProductsQuery.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                // The callback is not called here, so no page is added for this key; only the
                // ERROR status is posted.
                setLoadState(LoadStatus.ERROR);
            }

            @Override
            public void onResponse(Response<GetStoreProductCollectionProductsQuery.Data> response) {
                // String.valueOf yields the text "null" for a null error list instead of throwing.
                final String errorJson = String.valueOf(response.getErrors());
                // DONE is set before the error check; a response that carries errors then ends
                // in ERROR.
                setLoadState(LoadStatus.DONE);
                if (response.hasErrors()) {
                    // The result of this check is not used.
                    StringsKt.contains((CharSequence) errorJson, (CharSequence) "JWTExpired", false);
                    setLoadState(LoadStatus.ERROR);

                } else {

                    // If the data, the collection list, its first entry or that entry's product
                    // list is null or empty, the callback is never called and the status stays
                    // DONE.
                    if (response.getData() != null && response.getData().getProduct_collection() != null && !response.getData().getProduct_collection().isEmpty()) {
                        // Any later collections in the list are ignored.
                        GetStoreProductCollectionProductsQuery.ProductCollection collection = response.getData().getProduct_collection().get(0);
                        if (collection != null) {
                            List<GetStoreProductCollectionProductsQuery.ProductCollectionProduct> products = collection.getProduct_collection_products();
                            if (products != null) {
                                // The next key is the current key plus 10, not requestedLoadSize
                                // or products.size(): key 10 fetches that page and hands 20 to the
                                // next loadAfter.
                                callback.onResult(products, params.key + 10);
                            }


                        }
                    }

                }
            }
        });



    }

    /**
     * Nothing is prepended: loadInitial passes null as the previous key, so the paging library has
     * no earlier page to ask for.
     */
    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, GetStoreProductCollectionProductsQuery.ProductCollectionProduct> callback) {
    }

    @Override
    public void loadInitial(final PageKeyedDataSource.LoadInitialParams<Integer> params, final PageKeyedDataSource.LoadInitialCallback<Integer, GetStoreProductCollectionProductsQuery.ProductCollectionProduct> callback) {
        setLoadState(LoadStatus.LOADING);

        // The first page always starts at key 0, whatever the initial params hold; only
        // requestedLoadSize is taken from them.
        networkService.query(new GetStoreProductCollectionProductsQuery(
                categoryId,
                0,
                params.requestedLoadSize,
                dataManager.getSelectedLanguage()
        )).enqueue(new ApolloCall.Callback<GetStoreProductCollectionProductsQuery.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                // Only this failure path logs the exception; loadAfter posts ERROR without
                // logging.
                Log.i("WhatIsHappemningInit", "error " + e);
                setLoadState(LoadStatus.ERROR);
            }

            @Override
            public void onResponse(Response<GetStoreProductCollectionProductsQuery.Data> response) {
                final String errorJson = String.valueOf(response.getErrors());
                setLoadState(LoadStatus.DONE);
                // When the response carries errors, no page is delivered and the load state
                // becomes ERROR.
                if (response.hasErrors()) {
                    // The result of this check is not used.
                    StringsKt.contains((CharSequence) errorJson, (CharSequence) "JWTExpired", false);
                    setLoadState(LoadStatus.ERROR);

                } else {

                    if (response.getData() != null && response.getData().getProduct_collection() != null && !response.getData().getProduct_collection().isEmpty()) {
                        GetStoreProductCollectionProductsQuery.ProductCollection collection = response.getData().getProduct_collection().get(0);
                        if (collection != null) {
                            List<GetStoreProductCollectionProductsQuery.ProductCollectionProduct> products = collection.getProduct_collection_products();
                            if (products != null) {
                                // Previous key null and next key 10: after this page the library
                                // calls loadAfter with key 10, which then returns 20.
                                callback.onResult(products, null, 10);
                            }


                        }
                    }

                }
            }
        });

    }
}
