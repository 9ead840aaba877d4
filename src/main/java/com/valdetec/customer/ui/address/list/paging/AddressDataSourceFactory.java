/*
 * Supplies the paging library with address sources, each built from the same ApolloClient,
 * disposable container and store type that were passed to the constructor.
 */
package com.valdetec.customer.ui.address.list.paging;

import com.apollographql.apollo.ApolloClient;
import androidx.lifecycle.MutableLiveData;

import com.valdetec.customer.MyAddressesQuery;

import androidx.paging.DataSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each call to create() builds a new AddressPagingSource and publishes it in sourceLiveData. The newest
 * source replaces the previous one there.
 */
public final class AddressDataSourceFactory extends DataSource.Factory<Integer, MyAddressesQuery.Address2> {
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;
    private final ApolloClient networkService;
    /**
     * Exposes the current source, so its load state can be observed or refresh can be called on
     * it.
     */
    private final MutableLiveData<AddressPagingSource> sourceLiveData;
    private final String storeType;

    public AddressDataSourceFactory(String storeType, io.reactivex.disposables.CompositeDisposable compositeDisposable, ApolloClient networkService) {
        super();
        Intrinsics.checkNotNullParameter(storeType, "storeType");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(networkService, "networkService");

        this.storeType = storeType;
        this.compositeDisposable = compositeDisposable;
        this.networkService = networkService;
        this.sourceLiveData = new MutableLiveData<>();
    }

    public final MutableLiveData<AddressPagingSource> getSourceLiveData() {
        return this.sourceLiveData;
    }

    @Override
    public DataSource<Integer, MyAddressesQuery.Address2> create() {
        AddressPagingSource addressPagingSource = new AddressPagingSource(this.networkService, this.compositeDisposable, this.storeType);
        // postValue works from any thread, which matters because the paging library may call
        // create off the main thread; observers then receive the source on the main thread. Once a
        // source is invalidated, the paging library calls create again, and the new source
        // replaces the old value here.
        this.sourceLiveData.postValue(addressPagingSource);
        return addressPagingSource;
    }
}
