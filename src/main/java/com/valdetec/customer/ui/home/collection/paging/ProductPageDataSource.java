/*
 * Page-keyed source of CartItems for one product collection, in which the key is the query offset.
 * loadInitial and loadAfter post LOADING, then run the GraphQL products query with the collection
 * id, offset, requested size and selected language, and pass the response to InitialLoadCallback
 * or AfterLoadCallback. Those callbacks reach this instance's session, schedulers and LiveData
 * through the static access methods. The load state and the aggregate count are published through
 * LiveData.
 */
package com.valdetec.customer.ui.home.collection.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.apollographql.apollo.ApolloClient;
import com.valdetec.customer.GetGroceryCategoryProductsQuery;
import com.valdetec.customer.core.LoadStatus;
import com.valdetec.customer.core.Session;
import com.valdetec.customer.model.ui.CartItem;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import java.math.BigInteger;

public final class ProductPageDataSource extends PageKeyedDataSource<Integer, CartItem> {
    /**
     * Holds the latest products aggregate count; only the initial load's callback posts it.
     */
    private MutableLiveData<GetGroceryCategoryProductsQuery.AggregateCount> aggregateItemsLiveData;
    private final Session dataManager;
    private final ApolloClient networkService;
    private final BigInteger productCollectionId;
    /**
     * Receives LOADING, then DONE or ERROR, for each network load.
     */
    private MutableLiveData<LoadStatus> loadStateLiveData = new MutableLiveData<>();
    private final DispatcherProvider schedulerProvider;

    public ProductPageDataSource(ApolloClient networkService, BigInteger productCollectionId, Session dataManager, DispatcherProvider schedulerProvider) {
        this.networkService = networkService;
        this.productCollectionId = productCollectionId;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.aggregateItemsLiveData = new MutableLiveData<>();
    }

    // Accessors for the callbacks and consumers of this package.
    public static final Session accessDataManager(ProductPageDataSource dataSource) {
        return dataSource.dataManager;
    }

    public static final DispatcherProvider accessSchedulerProvider(ProductPageDataSource dataSource) {
        return dataSource.schedulerProvider;
    }

    public static final void accessPostLoadState(ProductPageDataSource dataSource, LoadStatus loadStatus) {
        dataSource.postLoadState(loadStatus);
    }

    public static final void accessPostAggregateItems(ProductPageDataSource dataSource, GetGroceryCategoryProductsQuery.AggregateCount aggregateCount) {
        dataSource.postAggregateItems(aggregateCount);
    }

    public final MutableLiveData<GetGroceryCategoryProductsQuery.AggregateCount> getAggregateItems() {
        return this.aggregateItemsLiveData;
    }

    private final void postLoadState(LoadStatus loadStatus) {
        // postValue can be called from the Apollo callback threads; when several values are posted
        // close together, main-thread observers see only the latest.
        this.loadStateLiveData.postValue(loadStatus);
    }

    private final void postAggregateItems(GetGroceryCategoryProductsQuery.AggregateCount aggregateCount) {
        this.aggregateItemsLiveData.postValue(aggregateCount);
    }

    @Override 
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, CartItem> callback) {
        postLoadState(LoadStatus.LOADING);
        // The first page always starts at offset 0, and its size is params.requestedLoadSize.
        this.networkService.query(new GetGroceryCategoryProductsQuery(this.productCollectionId, 0, params.requestedLoadSize, this.dataManager.getSelectedLanguage())).enqueue(new InitialLoadCallback(this, callback));
    }

    @Override 
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, CartItem> callback) {
        postLoadState(LoadStatus.LOADING);
        // params.key is the next key from the previous delivery, such as 10 after the first page,
        // and it is sent as the offset.
        this.networkService.query(new GetGroceryCategoryProductsQuery(this.productCollectionId, params.key.intValue(), params.requestedLoadSize, this.dataManager.getSelectedLanguage())).enqueue(new AfterLoadCallback(this, callback, params));
    }

    @Override 
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, CartItem> callback) {
    }
}
