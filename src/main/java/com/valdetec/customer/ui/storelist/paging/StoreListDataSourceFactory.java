/*
 * Builds StoreListDataSource instances for the paging library from a shared Session, ApolloClient
 * and CompositeDisposable. Each create() call makes a new source and publishes it through
 * sourceLiveData, so observers can reach the source currently in use, for example to watch its
 * total count or call refresh.
 */
package com.valdetec.customer.ui.storelist.paging;

import com.apollographql.apollo.ApolloClient;
import androidx.lifecycle.MutableLiveData;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.data.model.api.favourite.FavouriteStoresResponse.FavouriteStore;

import androidx.paging.DataSource;

public final class StoreListDataSourceFactory extends DataSource.Factory<Integer, FavouriteStore> {
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;
    private final Session dataManager;
    private final ApolloClient networkService;
    private final MutableLiveData<StoreListDataSource> sourceLiveData;

    public StoreListDataSourceFactory(Session dataManager, io.reactivex.disposables.CompositeDisposable compositeDisposable, ApolloClient networkService) {
        this.dataManager = dataManager;
        this.compositeDisposable = compositeDisposable;
        this.networkService = networkService;
        this.sourceLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource<Integer, FavouriteStore> create() {
        StoreListDataSource dataSource = new StoreListDataSource(this.networkService, this.compositeDisposable, this.dataManager);
        // postValue lets create() run off the main thread; observers receive the source later on
        // the main thread, after it has already been returned.
        this.sourceLiveData.postValue(dataSource);
        return dataSource;
    }

    public final MutableLiveData<StoreListDataSource> getSourceLiveData() {
        return this.sourceLiveData;
    }
}
