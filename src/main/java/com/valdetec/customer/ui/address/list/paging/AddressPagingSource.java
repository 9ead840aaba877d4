/*
 * Fetches addresses with one GraphQL query through Apollo and hands them to the paging library as
 * the first page. Progress is reported through a LiveData of LoadStatus. loadInitial posts
 * LOADING, enqueues the query, and then posts ERROR or DONE from Apollo's callback. refresh
 * invalidates the source, so the paging library asks its factory for a fresh one, which loads
 * again from the start.
 */
package com.valdetec.customer.ui.address.list.paging;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloCall;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.valdetec.customer.MyAddressesQuery;
import com.valdetec.customer.core.LoadStatus;

import androidx.paging.PageKeyedDataSource;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads every address in a single request. Both loadAfter and loadBefore only check their arguments
 * and never call the callback.
 */
public final class AddressPagingSource extends PageKeyedDataSource<Integer, MyAddressesQuery.Address2> {
    private final ApolloClient networkService;
    /**
     * Updated from Apollo's callback, which need not run on the main thread, so every update goes
     * through postValue rather than setValue.
     */
    private MutableLiveData<LoadStatus> state;

    public final MutableLiveData<LoadStatus> getState() {
        return this.state;
    }

    public AddressPagingSource(ApolloClient networkService, io.reactivex.disposables.CompositeDisposable compositeDisposable, String storeType) {
        super();
        Intrinsics.checkNotNullParameter(networkService, "networkService");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");

        this.networkService = networkService;
        this.state = new MutableLiveData<>();
    }

    /**
     * The anonymous Apollo callback updates the state through this static entry point, which
     * forwards to postState.
     */
    public static final void setLoadState(AddressPagingSource addressPagingSource, LoadStatus loadStatus) {
        addressPagingSource.postState(loadStatus);
    }

    private final void postState(LoadStatus loadStatus) {
        this.state.postValue(loadStatus);
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, MyAddressesQuery.Address2> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, MyAddressesQuery.Address2> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, MyAddressesQuery.Address2> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // LOADING is posted before the request is queued, so an observer sees it before any ERROR
        // or DONE from the callback.
        postState(LoadStatus.LOADING);
        ApolloClient apolloClient = this.networkService;
        // enqueue returns at once, so loadInitial finishes before the response arrives, and the
        // paging library waits for callback.onResult.
        apolloClient.query(new MyAddressesQuery(0)).enqueue(new ApolloCall.Callback<MyAddressesQuery.Data>() {
            @Override
            public void onFailure(ApolloException apiError) {
                Intrinsics.checkNotNullParameter(apiError, "e");
                Log.i("WhatIsHappemningInit", "error " + apiError);
                // A network or parse failure posts ERROR without calling the callback, so no page
                // is delivered.
                AddressPagingSource.setLoadState(AddressPagingSource.this, LoadStatus.ERROR);
            }

            @Override
            public void onResponse(Response<MyAddressesQuery.Data> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.hasErrors()) {
                    // The result of this expired-token check is not used.
                    kotlin.text.StringsKt.contains(String.valueOf(response.getErrors()), "JWTExpired", false);
                    AddressPagingSource.setLoadState(AddressPagingSource.this, LoadStatus.ERROR);
                    return;
                } else {
                    MyAddressesQuery.Data data = response.getData();
                    if (data != null) {
                        List<MyAddressesQuery.Address2> address = data.getAddress();
                        if (address != null) {
                            // The whole list becomes the initial page, with no previous key and 10
                            // as the next key; a null address list skips onResult.
                            callback.onResult(address, null, 10);
                        }
                    }
                }
                // Reached only when response.hasErrors() is false.
                AddressPagingSource.setLoadState(AddressPagingSource.this, LoadStatus.DONE);
            }
        });
    }

    /**
     * Invalidating makes the paging library drop this source and request a new one from its
     * factory, which runs loadInitial again.
     */
    public final void refresh() {
        invalidate();
    }
}
