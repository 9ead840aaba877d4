package com.valdetec.customer.ui.address.list.paging;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloCall;
import android.util.Log;

import androidx.lifecycle.v;

import com.valdetec.customer.MyAddressesQuery;
import com.valdetec.customer.core.LoadStatus;

import e.q.f_2;


import java.util.List;

import kotlin.h0.d.k_2;

/**
 * Loads every address in a single request. Both n and o only check their arguments and never call
 * the callback.
 */
public final class AddressPagingSource extends f_2<Integer, MyAddressesQuery.Address2> {
    private final ApolloClient networkService;
    private v<LoadStatus> state;

    public final v<LoadStatus> getState() {
        return this.state;
    }

    /**
     * compositeDisposable is checked but not kept, and storeType is neither checked nor kept.
     */
    public AddressPagingSource(ApolloClient networkService, h.d.j.a compositeDisposable, String storeType) {
        super();
        k_2.f(networkService, "networkService");
        k_2.f(compositeDisposable, "compositeDisposable");

        this.networkService = networkService;
        this.state = new v<>();
    }

    /**
     * Static entry point, so the anonymous response callback can post state on this source.
     */
    public static final void setLoadState(AddressPagingSource addressPagingSource, LoadStatus loadStatus) {
        addressPagingSource.postState(loadStatus);
    }

    private final void postState(LoadStatus loadStatus) {
        this.state.m(loadStatus);
    }

    @Override
    public void n(f_2.f_3<Integer> params, f_2.a<Integer, MyAddressesQuery.Address2> callback) {
        k_2.f(params, "params");
        k_2.f(callback, "callback");
    }

    @Override
    public void o(f_2.f_3<Integer> params, f_2.a<Integer, MyAddressesQuery.Address2> callback) {
        k_2.f(params, "params");
        k_2.f(callback, "callback");
    }

    @Override
    public void p(f_2.e_2<Integer> params, f_2.c<Integer, MyAddressesQuery.Address2> callback) {
        k_2.f(params, "params");
        k_2.f(callback, "callback");
        // The state is LOADING before the request starts and ends as ERROR or DONE.
        postState(LoadStatus.LOADING);
        ApolloClient apolloClient = this.networkService;
        apolloClient.query(new MyAddressesQuery(0)).enqueue(new ApolloCall.Callback<MyAddressesQuery.Data>() {
            @Override
            public void onFailure(ApolloException apiError) {
                k_2.f(apiError, "e");
                Log.i("WhatIsHappemningInit", "error " + apiError);
                AddressPagingSource.setLoadState(AddressPagingSource.this, LoadStatus.ERROR);
            }

            @Override
            public void onResponse(Response<MyAddressesQuery.Data> response) {
                k_2.f(response, "response");
                if (response.hasErrors()) {
                    // The result of this expired-token check is not used.
                    kotlin.n0.k_2.L(String.valueOf(response.getErrors()), "JWTExpired", false, 2, null);
                } else {
                    MyAddressesQuery.Data data = response.getData();
                    if (data != null) {
                        List<MyAddressesQuery.Address2> address = data.getAddress();
                        // With no data or a null address list, the callback is never called, yet
                        // the state still becomes DONE.
                        if (address != null) {
                            callback.a(address, null, 10);
                        }
                    }
                }
                // Reached on both branches above, including when the check on response.hasErrors() is
                // true.
                AddressPagingSource.setLoadState(AddressPagingSource.this, LoadStatus.DONE);
            }
        });
    }

    public final void refresh() {
        b();
    }
}
