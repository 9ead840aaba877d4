/*
 * Builds one NearbyItemsDataSource per request from the paging library, passing the same store
 * type, client and session to each. Every new source is also posted to sourceLiveData, so
 * observers can reach the current source's status, aggregate and refresh.
 */
package com.valdetec.customer.ui.home.list.paging;

import com.apollographql.apollo.ApolloClient;
import androidx.lifecycle.MutableLiveData;

import com.valdetec.customer.data.model.api.StoresResponse;
import com.valdetec.customer.core.Session;

import androidx.paging.DataSource;

/**
 * Creates {@link NearbyItemsDataSource} instances and publishes the latest one.
 */


public final class NearbyItemsDataSourceFactory extends DataSource.Factory<Integer, StoresResponse.Store> {

    /**
     * Holds the most recently created source; a refresh or invalidation replaces it with the next
     * one from create.
     */
    private final MutableLiveData<NearbyItemsDataSource> sourceLiveData;
    private final int categoryId;
    private final ApolloClient networkService;
    private final Session dataManager;

    public NearbyItemsDataSourceFactory( int categoryId, ApolloClient networkService, Session dataManager) {

         this.categoryId = categoryId;
         this.networkService = networkService;
         this.dataManager = dataManager;
        sourceLiveData = new MutableLiveData<>();

    }

    public final MutableLiveData<NearbyItemsDataSource> getSourceLiveData() {
        return this.sourceLiveData;
    }

    @Override
    public DataSource<Integer, StoresResponse.Store> create() {
        NearbyItemsDataSource source = new NearbyItemsDataSource(this.networkService, this.categoryId, dataManager);
        // postValue lets create run off the main thread; observers get the new source once it
        // reaches the main thread.
        this.sourceLiveData.postValue(source);

        return source;
    }
}
