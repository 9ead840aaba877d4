/*
 * Creates a new StoreTypeDataSource each time the Paging library asks for one, passing on the same
 * store type, disposable and client. Every new source is also posted to sourceLiveData, so
 * observers can reach the current source's state and result LiveData.
 */
package com.valdetec.customer.ui.storetype.paging;

import com.apollographql.apollo.ApolloClient;
import androidx.lifecycle.MutableLiveData;

import com.valdetec.customer.GetCustomerWalletQuery;

import androidx.paging.DataSource;

import kotlin.jvm.internal.Intrinsics;

public final class StoreTypeDataSourceFactory extends DataSource.Factory<Integer, GetCustomerWalletQuery.CustomerWallet> {
    private final String storeType;
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;
    private final ApolloClient networkService;

    private final MutableLiveData<StoreTypeDataSource> sourceLiveData = new MutableLiveData();

    public StoreTypeDataSourceFactory(String storeType, io.reactivex.disposables.CompositeDisposable compositeDisposable, ApolloClient networkService) {
        Intrinsics.checkNotNullParameter(storeType, "storeType");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(networkService, "networkService");
        this.storeType = storeType;
        this.compositeDisposable = compositeDisposable;
        this.networkService = networkService;
    }

    @Override
    public DataSource<Integer, GetCustomerWalletQuery.CustomerWallet> create() {
        // A fresh source is built on every call, since a DataSource cannot be reused once it has
        // been invalidated.
        StoreTypeDataSource e = new StoreTypeDataSource(this.networkService, this.compositeDisposable, this.storeType);
        // postValue delivers later on the main thread, so observers see the new source only after
        // create has returned.
        this.sourceLiveData.postValue(e);
        return e;
    }

    public final MutableLiveData<StoreTypeDataSource> getSourceLiveData() {
        return this.sourceLiveData;
    }
}
