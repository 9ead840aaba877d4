/*
 * Supplies pages of stores from a GraphQL query for one store type, near the user's resolved
 * position. The constructor fixes the position once, from the saved address or else from the saved
 * location. loadInitial asks for offset 0, publishes the query's aggregate to aggregateItems, and
 * hands the first page forward with next key 10. loadAfter uses each key as the offset and returns
 * key + 10 as the next one. Both loads post LOADING and then DONE or ERROR to statusLiveData. Each
 * response is turned into StoresResponse.Store by writing the Apollo data out as JSON and reading
 * it back with Gson.
 */
package com.valdetec.customer.ui.home.list.paging;

import com.apollographql.apollo.api.OperationDataJsonSerializer;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloCall;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.valdetec.customer.StoresOfStoreTypeQuery;
import com.valdetec.customer.core.LoadStatus;
import com.valdetec.customer.core.Session;
import com.valdetec.customer.checkout.model.LocationInfo;
import com.valdetec.customer.data.model.api.StoresResponse;
import com.google.gson.Gson;

import androidx.paging.PageKeyedDataSource;


import java.util.List;

/**
 * Paged data source loading the stores of one store type page by page at an incrementing offset.
 */

public final class NearbyItemsDataSource extends PageKeyedDataSource<Integer, StoresResponse.Store> {

    private final ApolloClient networkService;
    private final int categoryId;
    private final Double latitude;
    private final Double longitude;
    private final String locationJson;
    private final Session dataManager;
    /**
     * Written only through postStatus, from the load methods and their network callbacks.
     */
    private MutableLiveData<LoadStatus> statusLiveData = new MutableLiveData<>();
    /**
     * Filled only by loadInitial and read through getAggregateItems, so later pages never update
     * it.
     */
    private MutableLiveData<StoresOfStoreTypeQuery.Aggregate> aggregateItems = new MutableLiveData<>();

    public NearbyItemsDataSource(ApolloClient networkService, int categoryId, Session dataManager) {

         this.networkService = networkService;
         this.categoryId = categoryId;
         this.dataManager = dataManager;
        Double latitude1;
        Double longitude1;
        // A saved address takes precedence over the saved location coordinates, and the same
        // source is used for both latitude and longitude.
        if (dataManager.getSavedAddress() == null) {
            latitude1 = dataManager.getSavedLocationLat();
        } else {
            LocationInfo data = dataManager.getSavedAddress();
            latitude1 = data.getLatitude();
        }
        if (dataManager.getSavedAddress() == null) {
            longitude1 = dataManager.getSavedLocationLng();
        } else {
            LocationInfo data2 = dataManager.getSavedAddress();
            longitude1 = data2.getLongitude();
        }
        this.latitude = latitude1;
        this.longitude = longitude1;
        // GeoJSON point, coordinates in longitude, latitude order
        this.locationJson = "{  \"type\": \"Point\", \"coordinates\": [     " + longitude1 + "," + latitude1 + "   ] }";

    }

    public final MutableLiveData<StoresOfStoreTypeQuery.Aggregate> getAggregateItems() {
        return aggregateItems;
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, StoresResponse.Store> callback) {
        // LOADING is posted before the request; the callback later replaces it with DONE or ERROR.
        postStatus(LoadStatus.LOADING);
        // The key is the next key from the previous page, so the first call after loadInitial uses
        // offset 10.
        int nextPage = params.key;
       // Requests the page at offset params.key with params.requestedLoadSize items; position goes both as GeoJSON
       // and as separate latitude and longitude.
       this.networkService.query(new StoresOfStoreTypeQuery(String.valueOf(this.categoryId), nextPage, params.requestedLoadSize, Input.optional(this.locationJson),this.latitude,this.longitude,dataManager.getSelectedLanguage())).enqueue(new ApolloCall.Callback<StoresOfStoreTypeQuery.Data>() {
           @Override
           public void onFailure(ApolloException e) {
               Log.i("WhatIsHappemningInit","Nexr   "+e);
               // The paging callback is not invoked here, so no page is delivered for this key.
               NearbyItemsDataSource.postStatusOnMain(NearbyItemsDataSource.this,LoadStatus.ERROR);
           }

           @Override
           public void onResponse(Response<StoresOfStoreTypeQuery.Data> response) {
               // DONE is posted as soon as a response arrives, before its contents are checked.
               NearbyItemsDataSource.postStatusOnMain(NearbyItemsDataSource.this,LoadStatus.DONE);
               Log.i("WhatIsHappemningInit","Nexr   "+response.getData());
               Gson gson = new Gson();
               StoresOfStoreTypeQuery.Data data = response.getData();
               // Gson returns null for a null JSON string, so a response with no data leaves
               // result and dat null.
               Object result = gson.fromJson(data != null ? OperationDataJsonSerializer.serialize(data) : null, StoresResponse.class);
               StoresResponse.StoresData dat = result != null ? ((StoresResponse)result).getData() : null;
               // With no data or no stores list, the callback is not called and no page is
               // appended.
               if(dat!=null){
                   List<StoresResponse.Store> data3 = dat.getStores();
                   if (data3 != null) {
                       // The next key advances by a fixed 10 whatever params.requestedLoadSize asked for; offset
                       // 20 gives next key 30.
                       callback.onResult(data3, params.key + 10);
                   }
               }


           }
       });
    }

    private final void postItems( StoresOfStoreTypeQuery.Aggregate items) {
        this.aggregateItems.postValue(items);

    }

    /**
     * postValue hands the value to the main thread, which lets the Apollo callback threads call
     * this.
     */
    private final void postStatus( LoadStatus status) {
        this.statusLiveData.postValue(status);

    }

    /**
     * Left empty, so the list only grows forward; loadInitial also passes a null previous key.
     */
    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, StoresResponse.Store> callback) {
    }

    /**
     * Initial load always starts at offset 0 and asks for params.requestedLoadSize items.
     */
    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, StoresResponse.Store> callback) {
        // Same status sequence as loadAfter: LOADING now, DONE or ERROR from the network callback.
        postStatus(LoadStatus.LOADING);
        this.networkService.query(new StoresOfStoreTypeQuery(String.valueOf(this.categoryId), 0, params.requestedLoadSize, Input.optional(this.locationJson),this.latitude,this.longitude, dataManager.getSelectedLanguage())).enqueue(new ApolloCall.Callback<StoresOfStoreTypeQuery.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                Log.i("WhatIsHappemningInit","error "+e);
                NearbyItemsDataSource.postStatusOnMain(NearbyItemsDataSource.this,LoadStatus.ERROR);
            }

            @Override
            public void onResponse(Response<StoresOfStoreTypeQuery.Data> response) {
                NearbyItemsDataSource.postStatusOnMain(NearbyItemsDataSource.this,LoadStatus.DONE);
                StoresOfStoreTypeQuery.Data responseData = response.getData();
                StoresOfStoreTypeQuery.StoresAggregate storesAggregate;
                StoresOfStoreTypeQuery.Aggregate aggregate;
                // The assignment inside the condition keeps storesAggregate for the next line, and
                // any missing level gives a null aggregate.
                if (responseData != null && (storesAggregate = responseData.getStores_aggregate()) != null) {
                    aggregate = storesAggregate.getAggregate();
                } else {
                    aggregate = null;
                }
                // The aggregate is published even when null, and before the store list is parsed,
                // so observers see it even if parsing fails.
                NearbyItemsDataSource.postItemsOnMain(NearbyItemsDataSource.this, aggregate);
                // Any exception during conversion, including a null result reaching the cast and
                // getData, is only logged, and no page is delivered.
                try {
                    Gson gson = new Gson();
                    StoresOfStoreTypeQuery.Data data = response.getData();
                    Object result = gson.fromJson(data != null ? OperationDataJsonSerializer.serialize(data) : null, StoresResponse.class);
                    StoresResponse.StoresData dat = ((StoresResponse)result).getData();
                    if(dat!=null){
                        List<StoresResponse.Store> data3 = dat.getStores();
                        if (data3 != null) {
                            Log.i("WhatIsHappemningInit","working   " +data3);
                            // The null previous key means no earlier pages exist; 10 is the offset
                            // that loadAfter requests next.
                            callback.onResult(data3, (Integer)null,10);
                        }
                    }
                } catch (Exception e) {
                    Log.i("WhatIsHappemningInit","ERRORORORO   "+e);
                }



            }
        });
    }

    /**
     * Static forwarders to the private posting methods; both end in LiveData.postValue.
     */
    public static final void postItemsOnMain(NearbyItemsDataSource NearbyItemsDataSource,
                                        StoresOfStoreTypeQuery.Aggregate items) {
        NearbyItemsDataSource.postItems(items);
    }

    public static final void postStatusOnMain(NearbyItemsDataSource NearbyItemsDataSource,
                                         LoadStatus status) {
        NearbyItemsDataSource.postStatus(status);
    }

    /**
     * Invalidating makes the paging library ask the factory for a new source, which starts again
     * from loadInitial.
     */
    public final void refresh() {
        //for refreshing
        invalidate();
    }
}
