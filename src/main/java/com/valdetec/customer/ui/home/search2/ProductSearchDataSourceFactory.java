package com.valdetec.customer.ui.home.search2;

import com.apollographql.apollo.ApolloClient;
import androidx.lifecycle.v;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.model.ui.CartItem;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import kotlin.h0.d.k_2;

/**
 * Builds a new ProductSearchDataSource on each call to a and records the newest one in
 * sourceLiveData.
 */
public final class ProductSearchDataSourceFactory extends e.q.d_2.a<Integer, CartItem> {
    private v<ProductSearchDataSource> sourceLiveData;
    private final String storeType;
    private final String searchParm;
    private final ApolloClient networkService;
    private final Session dataManager;
    private final DispatcherProvider schedulerProvider;

    /**
     * storeType is later passed on as the data source's storeId, and searchParm as its search
     * text.
     */
    public ProductSearchDataSourceFactory(String storeType, String searchParm, ApolloClient networkService, Session dataManager, DispatcherProvider schedulerProvider) {
        super();
        k_2.f(storeType, "storeType");
        k_2.f(searchParm, "searchParm");
        k_2.f(networkService, "networkService");
        k_2.f(dataManager, "dataManager");
        k_2.f(schedulerProvider, "schedulerProvider");
        this.storeType = storeType;
        this.searchParm = searchParm;
        this.networkService = networkService;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.sourceLiveData = new v();
    }

    @Override
    public e.q.d_2<Integer, CartItem> a() {
        ProductSearchDataSource dataSource = new ProductSearchDataSource(this.networkService, this.storeType, this.searchParm, this.dataManager, this.schedulerProvider);
        this.sourceLiveData.m(dataSource);
        return dataSource;
    }

    public final v<ProductSearchDataSource> getSourceLiveData() {
        return this.sourceLiveData;
    }
}
