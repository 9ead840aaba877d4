package com.valdetec.customer.ui.storetype.paging;

import com.apollographql.apollo.ApolloClient;
import androidx.lifecycle.v;

import com.valdetec.customer.GetCustomerWalletQuery;

import e.q.d_2;

import kotlin.h0.d.k_2;

/**
 * Creates a new StoreTypeDataSource on every request, each with the same networkService,
 * compositeDisposable and storeType.
 */
public final class StoreTypeDataSourceFactory extends d_2.a<Integer, GetCustomerWalletQuery.CustomerWallet> {
    private final String storeType;
    private final h.d.j.a compositeDisposable;
    private final ApolloClient networkService;

    private final v<StoreTypeDataSource> sourceLiveData = new v();

    public StoreTypeDataSourceFactory(String storeType, h.d.j.a compositeDisposable, ApolloClient networkService) {
        k_2.f(storeType, "storeType");
        k_2.f(compositeDisposable, "compositeDisposable");
        k_2.f(networkService, "networkService");
        this.storeType = storeType;
        this.compositeDisposable = compositeDisposable;
        this.networkService = networkService;
    }

    /**
     * Each new source is published through sourceLiveData, so observers can follow its state and
     * aggregate holders.
     */
    @Override
    public d_2<Integer, GetCustomerWalletQuery.CustomerWallet> a() {
        StoreTypeDataSource e = new StoreTypeDataSource(this.networkService, this.compositeDisposable, this.storeType);
        this.sourceLiveData.m(e);
        return e;
    }

    public final v<StoreTypeDataSource> getSourceLiveData() {
        return this.sourceLiveData;
    }
}
