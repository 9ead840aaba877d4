/*
 * Builds a new ProductSearchDataSource each time Paging asks for one and publishes it through
 * sourceLiveData, so UI code can reach the current source's loadState and storeInfo. Every source
 * shares the client, session, schedulers, store and search text given to this factory.
 */
package com.valdetec.customer.ui.home.search2;

import com.apollographql.apollo.ApolloClient;
import androidx.lifecycle.MutableLiveData;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.model.ui.CartItem;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSearchDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, CartItem> {
    /**
     * Holds the latest source created. postValue delivers it asynchronously, so a reader may
     * briefly still see the previous source.
     */
    private MutableLiveData<ProductSearchDataSource> sourceLiveData;
    private final String storeType;
    private final String searchParm;
    private final ApolloClient networkService;
    private final Session dataManager;
    private final DispatcherProvider schedulerProvider;

    public ProductSearchDataSourceFactory(String storeType, String searchParm, ApolloClient networkService, Session dataManager, DispatcherProvider schedulerProvider) {
        super();
        Intrinsics.checkNotNullParameter(storeType, "storeType");
        Intrinsics.checkNotNullParameter(searchParm, "searchParm");
        Intrinsics.checkNotNullParameter(networkService, "networkService");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.storeType = storeType;
        this.searchParm = searchParm;
        this.networkService = networkService;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.sourceLiveData = new MutableLiveData();
    }

    @Override
    public androidx.paging.DataSource<Integer, CartItem> create() {
        // storeType is passed as the storeId argument. It must therefore be a numeric string, or
        // building the search query throws.
        ProductSearchDataSource dataSource = new ProductSearchDataSource(this.networkService, this.storeType, this.searchParm, this.dataManager, this.schedulerProvider);
        // Publishing before returning lets observers switch to the new source's loadState before
        // it starts loading.
        this.sourceLiveData.postValue(dataSource);
        return dataSource;
    }

    public final MutableLiveData<ProductSearchDataSource> getSourceLiveData() {
        return this.sourceLiveData;
    }
}
