/*
 * Pages customer wallet entries from a GraphQL query through Apollo for the Android Paging
 * library, keyed by an integer offset. loadInitial fetches from offset 0 and loadAfter from the
 * given key. loadBefore does nothing, so paging only runs forward. Each load posts LOADING, then
 * ERROR or DONE, to stateLiveData, and only the initial load also posts the wallet aggregate to
 * resultLiveData. Both LiveData are written with postValue, which can be called from the Apollo
 * callback threads.
 */
package com.valdetec.customer.ui.storetype.paging;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloCall;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.valdetec.customer.GetCustomerWalletQuery;
import com.valdetec.customer.core.LoadStatus;

import androidx.paging.PageKeyedDataSource;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoreTypeDataSource extends PageKeyedDataSource<Integer, GetCustomerWalletQuery.CustomerWallet> {
    private final ApolloClient networkService;

    /**
     * Holds LOADING, ERROR or DONE for the latest load. Because postValue coalesces, observers may
     * see only the last value posted before the main thread runs.
     */
    private MutableLiveData<LoadStatus> stateLiveData = new MutableLiveData();

    /**
     * Aggregate from the initial load only; null when the response lacks it.
     */
    private MutableLiveData<GetCustomerWalletQuery.Aggregate> resultLiveData = new MutableLiveData();

    /**
     * Only the client is stored; the disposable and store type must be non-null but are not kept.
     */
    public StoreTypeDataSource(ApolloClient networkService, io.reactivex.disposables.CompositeDisposable compositeDisposable, String storeType) {
        Intrinsics.checkNotNullParameter(networkService, "networkService");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(storeType, "storeType");
        this.networkService = networkService;
    }

    /**
     * Loads the page at offset params.key with count params.requestedLoadSize. The next key is always the offset
     * plus 10, e.g. 20 gives 30, whatever params.requestedLoadSize is.
     */
    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, GetCustomerWalletQuery.CustomerWallet> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        postState(LoadStatus.LOADING);
        ApolloClient apolloClient = this.networkService;
        GetCustomerWalletQuery db = new GetCustomerWalletQuery(((Number) params.key).intValue(),
                params.requestedLoadSize);
        apolloClient.query(db).enqueue(new ApolloCall.Callback<GetCustomerWalletQuery.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                Log.i("WhatIsHappemningInit", "Nexr   " + e);
                StoreTypeDataSource.this.postState(LoadStatus.ERROR);
            }

            @Override
            public void onResponse(Response<GetCustomerWalletQuery.Data> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // With errors in the response, no callback runs and ERROR is posted.
                if (response.hasErrors()) {
                    StoreTypeDataSource.this.postState(LoadStatus.ERROR);
                    // Checks the errors for an expired token; the result is not used.
                    kotlin.text.StringsKt.contains(String.valueOf(response.getErrors()), "JWTExpired", false);
                } else {
                    // If data or its list is null, DONE is still posted, but the callback is never
                    // called for this key.
                    GetCustomerWalletQuery.Data data = response.getData();
                    if (data != null) {
                        List<GetCustomerWalletQuery.CustomerWallet> el = data.getCustomerWallet();
                        if (el != null) {
                            Integer num = (Integer) params.key;
                            callback.onResult(el, Integer.valueOf(num + 10));
                        }
                    }
                    // DONE is posted after onResult, once the page has been handed to the paging
                    // library.
                    StoreTypeDataSource.this.postState(LoadStatus.DONE);
                }
            }
        });
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, GetCustomerWalletQuery.CustomerWallet> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    /**
     * The first load always starts at offset 0, uses params.requestedLoadSize as the count, and hands
     * params.requestedLoadSize on as the next key.
     */
    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, final PageKeyedDataSource.LoadInitialCallback<Integer, GetCustomerWalletQuery.CustomerWallet> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        postState(LoadStatus.LOADING);
        ApolloClient apolloClient = this.networkService;
        GetCustomerWalletQuery db = new GetCustomerWalletQuery(0, params.requestedLoadSize);
        apolloClient.query(db).enqueue(new ApolloCall.Callback<GetCustomerWalletQuery.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                Log.i("WhatIsHappemningInit", "error " + e);
                StoreTypeDataSource.this.postState(LoadStatus.ERROR);
            }

            @Override
            public void onResponse(Response<GetCustomerWalletQuery.Data> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // On errors only ERROR is posted, and resultLiveData keeps its earlier value.
                if (response.hasErrors()) {
                    StoreTypeDataSource.this.postState(LoadStatus.ERROR);
                    // Checks the errors for an expired token; the result is not used.
                    kotlin.text.StringsKt.contains(String.valueOf(response.getErrors()), "JWTExpired", false);
                } else {
                    GetCustomerWalletQuery.Data data = response.getData();
                    if (data != null) {
                        List<GetCustomerWalletQuery.CustomerWallet> el = data.getCustomerWallet();
                        if (el != null) {
                            // For example, requestedLoadSize 30 loads rows 0 to 29 and hands on
                            // 30. loadAfter then asks for offset 30 and returns 40 as the next
                            // key, moving in steps of 10 from there.
                            callback.onResult(el, null, Integer.valueOf(params.requestedLoadSize));
                        }
                    }
                    StoreTypeDataSource.this.postState(LoadStatus.DONE);
                    StoreTypeDataSource storeTypeDataSource = StoreTypeDataSource.this;
                    GetCustomerWalletQuery.Data walletData = response.getData();
                    // The aggregate is read from the response again. If data or its aggregate is
                    // missing, null is posted, replacing any earlier value.
                    GetCustomerWalletQuery.Aggregate ad = null;
                    if (walletData != null) {
                        GetCustomerWalletQuery.CustomerWalletAggregate
                                customerWalletAggregate = walletData.getCustomerWalletAggregate();
                        if (customerWalletAggregate != null) {
                            ad = customerWalletAggregate.getAggregate();
                        }
                    }
                    storeTypeDataSource.postResult(ad);
                }
            }
        });
    }

    /**
     * Wraps postValue so the Apollo callbacks can update state whatever thread they run on.
     */
    private void postState(LoadStatus loadStatus) {
        this.stateLiveData.postValue(loadStatus);
    }

    private void postResult(GetCustomerWalletQuery.Aggregate currencyResponseData) {
        this.resultLiveData.postValue(currencyResponseData);
    }

    /**
     * Returns the mutable LiveData itself, so callers can also write to it.
     */
    public final MutableLiveData<GetCustomerWalletQuery.Aggregate> getResultLiveData() {
        return this.resultLiveData;
    }

    public final MutableLiveData<LoadStatus> getStateLiveData() {
        return this.stateLiveData;
    }
}
