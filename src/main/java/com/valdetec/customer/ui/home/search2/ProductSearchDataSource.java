/*
 * A page-keyed Paging source of search results for one store and one search text, whose key is the
 * offset passed to the product search query. loadInitial posts LOADING, asks for offset 0 and
 * hands the response to PageLoadObserver. loadAfter asks from params.key and hands the response to
 * InitialLoadObserver, and loadBefore does nothing. Those observers report back through the static
 * accessors, posting to loadState and storeInfo, which UI code reads through the getters. Keys
 * step by 10 per page; LocalMatchConsumer and SearchResultConsumer set that step.
 */
package com.valdetec.customer.ui.home.search2;

import com.apollographql.apollo.ApolloClient;
import androidx.lifecycle.MutableLiveData;

import com.valdetec.customer.GetProductSearchQuery;
import com.valdetec.customer.core.LoadStatus;
import com.valdetec.customer.core.Session;
import com.valdetec.customer.checkout.model.LocationInfo;
import com.valdetec.customer.model.ui.CartItem;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import androidx.paging.PageKeyedDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSearchDataSource extends PageKeyedDataSource<Integer, CartItem> {
    private final ApolloClient networkService;
    private final String storeId;
    private final String searchText;
    /**
     * The session supplies the selected language and the saved location, and the result consumers
     * also use it as the local store of cart quantities.
     */
    private final Session dataManager;
    private final DispatcherProvider schedulerProvider;
    /**
     * Both LiveData fields are updated with postValue, so they can be set from any thread. If two
     * values are posted before the main thread runs, observers get only the last one.
     */
    private MutableLiveData<LoadStatus> loadState;
    private MutableLiveData<GetProductSearchQuery.CountAggregate> storeInfo;
    /**
     * latitude and longitude are fixed at construction. They come from the saved address when one
     * exists, otherwise from the saved location.
     */
    private final Double latitude;
    private final Double longitude;

    /**
     * storeId, autoSuggestionResult, dataManager and schedulerProvider are each passed through
     * Intrinsics.checkNotNullParameter before being stored.
     */
    public ProductSearchDataSource(ApolloClient networkService, String storeId,
                                   String autoSuggestionResult, Session dataManager, DispatcherProvider schedulerProvider) {
        super();
        Intrinsics.checkNotNullParameter(networkService, "networkService");
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        Intrinsics.checkNotNullParameter(autoSuggestionResult, "autoSuggestionResult");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.networkService = networkService;
        this.storeId = storeId;
        this.searchText = autoSuggestionResult;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.loadState = new MutableLiveData();
        this.storeInfo = new MutableLiveData();
        String point;
        Double coordinate;
        if ((this.dataManager.getSavedAddress() != null)) {
            LocationInfo savedAddress = this.dataManager.getSavedAddress();
            Intrinsics.checkNotNullExpressionValue(savedAddress, "dataManager.savedAddressLocal");
            coordinate = savedAddress.getLatitude();
        } else {
            coordinate = this.dataManager.getSavedLocationLat();
        }

        this.latitude = coordinate;
        if ((this.dataManager.getSavedAddress() != null)) {
            LocationInfo savedAddress = this.dataManager.getSavedAddress();
            Intrinsics.checkNotNullExpressionValue(savedAddress, "dataManager.savedAddressLocal");
            coordinate = savedAddress.getLongitude();
        } else {
            coordinate = this.dataManager.getSavedLocationLng();
        }

        this.longitude = coordinate;
        // GeoJSON point of the current location; it is built but not used further
        point = "{  \"type\": \"Point\", \"coordinates\": [     " + this.longitude + "," + this.latitude + "   ] }";
    }

    /**
     * These static accessors give the observers and consumers in this package access to the
     * private state and update methods.
     */
    public static final Session getDataManager(ProductSearchDataSource dataSource) {
        return dataSource.dataManager;
    }

    public static final DispatcherProvider getSchedulerProvider(ProductSearchDataSource dataSource) {
        return dataSource.schedulerProvider;
    }

    public static final void postStoreInfo(ProductSearchDataSource dataSource, GetProductSearchQuery.CountAggregate data) {
        dataSource.updateStoreInfo(data);
    }

    public static final void postLoadState(ProductSearchDataSource dataSource, LoadStatus loadStatus) {
        dataSource.updateLoadState(loadStatus);
    }

    private final void updateStoreInfo(GetProductSearchQuery.CountAggregate data) {
        this.storeInfo.postValue(data);
    }

    private final void updateLoadState(LoadStatus loadStatus) {
        this.loadState.postValue(loadStatus);
    }

    /**
     * Starts at params.key and passes params.requestedLoadSize as the last query argument. The load state is not
     * touched here.
     */
    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, CartItem> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ApolloClient networkService = this.networkService;
        String storeId = this.storeId;
        String searchText = this.searchText;

        // Integer.valueOf throws NumberFormatException if storeId is not numeric. The search text
        // is wrapped in % on both sides, so "milk" is sent as "%milk%". A loadAfter with key 20
        // asks from offset 20 for requestedLoadSize items.
        GetProductSearchQuery query = new GetProductSearchQuery(Integer.valueOf(storeId), "%" + searchText + "%", this.dataManager.getSelectedLanguage(), params.key, params.requestedLoadSize);
        // The call runs asynchronously, and callback gets nothing until SearchResultConsumer
        // finishes the local merge. A failed call leaves callback uncalled.
        networkService.query(query).enqueue(new InitialLoadObserver(this, callback, params));
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, CartItem> callback) {
        // loadInitial hands Paging a null previous key, so there is no earlier page to load and
        // callback is left unused.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, CartItem> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // LOADING is set before the call; the observers later post DONE or ERROR.
        this.updateLoadState(LoadStatus.LOADING);
        ApolloClient networkService = this.networkService;
        String storeId = this.storeId;
        String searchText = this.searchText;

        // This query always starts at 0, with params.requestedLoadSize as the last argument.
        GetProductSearchQuery query = new GetProductSearchQuery(Integer.valueOf(storeId), "%" + searchText + "%", this.dataManager.getSelectedLanguage(), 0, params.requestedLoadSize);
        // PageLoadObserver and LocalMatchConsumer complete this callback. A failed call or an
        // error response posts ERROR without calling it.
        networkService.query(query).enqueue(new PageLoadObserver(this, callback));
    }

    /**
     * Returns the same LiveData for the life of this source. Its value stays unset until a
     * first-page response without errors arrives.
     */
    public final MutableLiveData<GetProductSearchQuery.CountAggregate> getStoreInfo() {
        return this.storeInfo;
    }

    /**
     * Holds LOADING once loadInitial starts, then DONE or ERROR; later pages only ever post ERROR
     * here.
     */
    public final MutableLiveData<LoadStatus> getLoadState() {
        return this.loadState;
    }
}
