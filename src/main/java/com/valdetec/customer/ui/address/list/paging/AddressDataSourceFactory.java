package com.valdetec.customer.ui.address.list.paging;

import com.apollographql.apollo.ApolloClient;
import androidx.lifecycle.v;

import com.valdetec.customer.MyAddressesQuery;

import e.q.d_2;

import kotlin.h0.d.k_2;

/**
 * Each call to a() builds a new AddressPagingSource and publishes it in sourceLiveData. The newest
 * source replaces the previous one there.
 */
public final class AddressDataSourceFactory extends d_2.a<Integer, MyAddressesQuery.Address2> {
    private final h.d.j.a compositeDisposable;
    private final ApolloClient networkService;
    private final v<AddressPagingSource> sourceLiveData;
    private final String storeType;

    public AddressDataSourceFactory(String storeType, h.d.j.a compositeDisposable, ApolloClient networkService) {
        super();
        k_2.f(storeType, "storeType");
        k_2.f(compositeDisposable, "compositeDisposable");
        k_2.f(networkService, "networkService");

        this.storeType = storeType;
        this.compositeDisposable = compositeDisposable;
        this.networkService = networkService;
        this.sourceLiveData = new v<>();
    }

    public final v<AddressPagingSource> getSourceLiveData() {
        return this.sourceLiveData;
    }

    @Override
    public d_2<Integer, MyAddressesQuery.Address2> a() {
        AddressPagingSource addressPagingSource = new AddressPagingSource(this.networkService, this.compositeDisposable, this.storeType);
        // The source is published before it is returned, so observers of sourceLiveData get the
        // same instance the pager uses.
        this.sourceLiveData.m(addressPagingSource);
        return addressPagingSource;
    }
}
