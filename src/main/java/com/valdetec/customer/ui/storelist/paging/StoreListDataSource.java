/*
 * Pages favourite stores from a GraphQL query into the androidx paging library, keyed by an
 * integer offset. The constructor fixes the coordinates sent with every request; loadInitial
 * fetches from offset 0 and also publishes the aggregate count, and loadAfter fetches each later
 * page. Both turn the Apollo response into FavouriteStoresResponse by serialising it to JSON and
 * reading it back with Gson. Load state and total count are LiveData updated with postValue from
 * the Apollo callbacks, and refresh invalidates the source so a new one is created.
 */
package com.valdetec.customer.ui.storelist.paging;

import com.apollographql.apollo.api.OperationDataJsonSerializer;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloCall;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.valdetec.customer.GetCustomerFavouriteStoresQuery;
import com.valdetec.customer.core.LoadStatus;
import com.valdetec.customer.core.Session;
import com.valdetec.customer.checkout.model.LocationInfo;
import com.valdetec.customer.data.model.api.favourite.FavouriteStoresResponse;
import com.valdetec.customer.data.model.api.favourite.FavouriteStoresResponse.FavouriteStore;
import com.google.gson.Gson;

import androidx.paging.PageKeyedDataSource;


import java.util.List;

public final class StoreListDataSource extends PageKeyedDataSource<Integer, FavouriteStore> {
    private final Session dataManager;
    private final ApolloClient networkService;
    /**
     * Set to LOADING as each request starts and to DONE or ERROR when its callback finishes.
     */
    private MutableLiveData<LoadStatus> stateLiveData = new MutableLiveData<>();
    /**
     * Written only by loadInitial, and only when the response's aggregate count is present; later
     * pages leave it unchanged.
     */
    private MutableLiveData<Integer> totalCountLiveData = new MutableLiveData<>();
    /**
     * Chosen once in the constructor, so a changed saved location reaches queries only through a
     * new source, for example after refresh.
     */
    private final Double latitude;
    private final Double longitude;

    public StoreListDataSource(ApolloClient networkService, io.reactivex.disposables.CompositeDisposable compositeDisposable, Session dataManager) {
        this.networkService = networkService;
        this.dataManager = dataManager;
        // A saved address takes precedence over the separately saved coordinates; each coordinate
        // repeats the getSavedAddress() check, and the fallback getters supply the value when no
        // address is saved.
        if (dataManager.getSavedAddress() != null) {
            LocationInfo locationInfo = dataManager.getSavedAddress();
            this.latitude = locationInfo.getLatitude();
        } else {
            this.latitude = dataManager.getSavedLocationLat();
        }
        if (dataManager.getSavedAddress() != null) {
            LocationInfo locationInfo2 = dataManager.getSavedAddress();
            this.longitude = locationInfo2.getLongitude();
        } else {
            this.longitude = dataManager.getSavedLocationLng();
        }
    }

    /**
     * Static entry points that the anonymous Apollo callbacks use to reach the private post
     * methods of the enclosing source.
     */
    public static final void setState(StoreListDataSource source, LoadStatus state) {
        source.postState(state);
    }

    public static final void setTotalCount(StoreListDataSource source, int totalCount) {
        source.postTotalCount(totalCount);
    }

    private final void postState(LoadStatus state) {
        // postValue hands the value to the main thread, so Apollo's callback threads can call it;
        // values posted before that thread runs collapse into the last one, so a quick LOADING
        // then DONE may arrive as just DONE.
        this.stateLiveData.postValue(state);
    }

    private final void postTotalCount(int totalCount) {
        this.totalCountLiveData.postValue(totalCount);
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, FavouriteStore> callback) {
        // Posted before the query is sent, so observers see the load in progress until a callback
        // posts DONE or ERROR.
        postState(LoadStatus.LOADING);
        ApolloClient apolloClient = this.networkService;
        // The page key is the offset to read from and requestedLoadSize the page size; coordinates
        // and the selected language go with every page, as in the initial query.
        apolloClient.query(new GetCustomerFavouriteStoresQuery(((Number) params.key).intValue(), params.requestedLoadSize, this.latitude, this.longitude, dataManager.getSelectedLanguage())).enqueue(new ApolloCall.Callback<GetCustomerFavouriteStoresQuery.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                Log.i("WhatIsHappemningInit", "Nexr   " + e);
                // A transport failure ends the load as ERROR without calling callback, so nothing
                // is appended for this key.
                StoreListDataSource.setState(StoreListDataSource.this, LoadStatus.ERROR);
            }

            @Override
            public void onResponse(Response<GetCustomerFavouriteStoresQuery.Data> response) {
                // DONE is posted only after the response parses; an error response or a
                // failed parse ends in ERROR.
                // When response.hasErrors() holds, nothing reaches callback for this key.
                if (response.hasErrors()) {
                    // Expired-token check; the result is not used
                    String.valueOf(response.getErrors()).startsWith("JWTExpired");
                    StoreListDataSource.setState(StoreListDataSource.this, LoadStatus.ERROR);
                } else {
                    try {
                        Gson gson = new Gson();
                        GetCustomerFavouriteStoresQuery.Data data = response.getData();
                        // If data is null, Gson.fromJson(null) yields null and getData() throws;
                        // the catch below logs this and posts ERROR.
                        FavouriteStoresResponse storeListResponse = gson.fromJson(data != null ? OperationDataJsonSerializer.serialize(data) : null, FavouriteStoresResponse.class);
                        List<FavouriteStore> list = storeListResponse.getData().getFavouriteStores();
                        if (list != null) {
                            // The next key is the current offset plus 10, for example 20 gives 30.
                            // This must match the requested page size.
                            callback.onResult(list, ((Number) params.key).intValue() + 10);
                        }
                        StoreListDataSource.setState(StoreListDataSource.this, LoadStatus.DONE);
                    } catch (Exception e) {
                        Log.i("WhatIsHappemningInit", "Nexr   " + e);
                        StoreListDataSource.setState(StoreListDataSource.this, LoadStatus.ERROR);
                    }
                }
            }
        });
    }

    /**
     * Left empty: loadInitial passes null as the previous key, so the paging library has no
     * earlier page to request.
     */
    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, FavouriteStore> callback) {
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, FavouriteStore> callback) {
        postState(LoadStatus.LOADING);
        // The first page always starts at offset 0 with the size the paging library asked for
        // initially.
        this.networkService.query(new GetCustomerFavouriteStoresQuery(0, params.requestedLoadSize, this.latitude, this.longitude, dataManager.getSelectedLanguage())).enqueue(new ApolloCall.Callback<GetCustomerFavouriteStoresQuery.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                Log.i("WhatIsHappemningInit", "error " + e);
                StoreListDataSource.setState(StoreListDataSource.this, LoadStatus.ERROR);
            }

            @Override
            public void onResponse(Response<GetCustomerFavouriteStoresQuery.Data> response) {
                if (response.hasErrors()) {
                    // Expired-token check; the result is not used
                    String.valueOf(response.getErrors()).startsWith("JWTExpired");
                    StoreListDataSource.setState(StoreListDataSource.this, LoadStatus.ERROR);
                } else {
                    // The total count is posted only when data, aggregate object, aggregate and
                    // count are all non-null, otherwise the LiveData keeps its previous value; it
                    // is posted before parsing, so a count can appear even when the state then
                    // becomes ERROR.
                    GetCustomerFavouriteStoresQuery.Data data = response.getData();
                    if (data != null) {
                        GetCustomerFavouriteStoresQuery.CustomerFavouriteStoresAggregate storesAggregate = data.getCustomerFavouriteStoresAggregate();
                        if (storesAggregate != null) {
                            GetCustomerFavouriteStoresQuery.Aggregate aggregate = storesAggregate.getAggregate();
                            if (aggregate != null) {
                                Number count = aggregate.getCount();
                                if (count != null) {
                                    int totalCount = count.intValue();
                                    StoreListDataSource.setTotalCount(StoreListDataSource.this, totalCount);
                                }
                            }
                        }
                    }
                    try {
                        Gson gson = new Gson();
                        // A null data, or a parsed response whose getData() is null, raises an
                        // exception that the catch below logs and turns into ERROR.
                        GetCustomerFavouriteStoresQuery.Data storesData = response.getData();
                        FavouriteStoresResponse storeListResponse = gson.fromJson(storesData != null ? OperationDataJsonSerializer.serialize(storesData) : null, FavouriteStoresResponse.class);
                        List<FavouriteStore> list = storeListResponse.getData().getFavouriteStores();
                        // For example, an initial load of 30 stores gives next key 30; loadAfter
                        // then queries offset 30 and returns 40. A null list skips onResult but
                        // still posts DONE.
                        if (list != null) {
                            Log.i("WhatIsHappemningInit", "working   ");
                            // There is no previous key, and the next key is the number of stores
                            // loaded, since the initial size may span several steps.
                            callback.onResult(list, null, list.size());
                        }
                        // DONE is posted only after parsing succeeds. A parse exception is logged
                        // and posts ERROR.
                        StoreListDataSource.setState(StoreListDataSource.this, LoadStatus.DONE);
                    } catch (Exception e) {
                        Log.i("WhatIsHappemningInit", "error " + e);
                        StoreListDataSource.setState(StoreListDataSource.this, LoadStatus.ERROR);
                    }
                }
            }
        });
    }

    /**
     * Returns the same LiveData instance on every call; TotalCountProperty reads it through this
     * getter.
     */
    public final MutableLiveData<Integer> getTotalCount() {
        return this.totalCountLiveData;
    }

    public final void refresh() {
        // invalidate() marks this source unusable; the paging library then asks the factory's
        // create() for a new source, which reloads from loadInitial with freshly read coordinates.
        invalidate();
    }
}
