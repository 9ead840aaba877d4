/*
 * Builds ProductPageDataSource instances for the paging library from a fixed collection id,
 * client, session and scheduler provider. Each create call, including the new one after an
 * invalidation, makes a fresh source and posts it to sourceLiveData, so observers can switch to
 * the LiveData of the current source.
 */
package com.valdetec.customer.ui.home.collection.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.apollographql.apollo.ApolloClient;
import com.valdetec.customer.core.Session;
import com.valdetec.customer.model.ui.CartItem;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import java.math.BigInteger;

public final class ProductPageDataSourceFactory extends DataSource.Factory<Integer, CartItem> {
    private final BigInteger productCollectionId;
    private final ApolloClient networkService;
    private final Session dataManager;
    private final DispatcherProvider schedulerProvider;
    /**
     * Refers to the most recently created source once the post has been delivered.
     */
    private final MutableLiveData<ProductPageDataSource> sourceLiveData;

    public ProductPageDataSourceFactory(BigInteger productCollectionId, ApolloClient networkService, Session dataManager, DispatcherProvider schedulerProvider) {
        this.productCollectionId = productCollectionId;
        this.networkService = networkService;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.sourceLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource<Integer, CartItem> create() {
        ProductPageDataSource productPageDataSource = new ProductPageDataSource(this.networkService, this.productCollectionId, this.dataManager, this.schedulerProvider);
        // The source is posted rather than set because create may run on a background thread.
        this.sourceLiveData.postValue(productPageDataSource);
        return productPageDataSource;
    }

    public final MutableLiveData<ProductPageDataSource> getSourceLiveData() {
        return this.sourceLiveData;
    }
}
