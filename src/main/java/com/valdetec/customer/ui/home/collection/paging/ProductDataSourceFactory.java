/*
 * Gives the paging library a new ProductDataSource for one category whenever it asks, passing
 * every source the same Apollo client and session. Each new source is also posted to
 * sourceLiveData, which therefore holds the most recently created one.
 */
package com.valdetec.customer.ui.home.collection.paging;

import com.apollographql.apollo.ApolloClient;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.valdetec.customer.GetStoreProductCollectionProductsQuery;
import com.valdetec.customer.core.Session;

public final class ProductDataSourceFactory extends DataSource.Factory<Integer, GetStoreProductCollectionProductsQuery.ProductCollectionProduct> {
    private final int categoryId;
    private final ApolloClient networkService;
    private final Session dataManager;
    /**
     * Holds the latest source returned by create(); posted values may land after the paging
     * library has already started using it.
     */
    private final MutableLiveData<ProductDataSource> sourceLiveData = new MutableLiveData<>();

    public ProductDataSourceFactory(int categoryId, ApolloClient networkService, Session dataManager) {
        this.categoryId = categoryId;
        this.networkService = networkService;
        this.dataManager = dataManager;
    }

    /**
     * The paging library calls this again after a source is invalidated, so each refresh gets a
     * fresh source that restarts from key 0.
     */
    @Override
    public DataSource<Integer, GetStoreProductCollectionProductsQuery.ProductCollectionProduct> create() {
        ProductDataSource productDataSource =
                new ProductDataSource(networkService, categoryId, dataManager);
        // create() runs on the fetch executor, so post rather than set.
        sourceLiveData.postValue(productDataSource);

        return productDataSource;
    }
}
