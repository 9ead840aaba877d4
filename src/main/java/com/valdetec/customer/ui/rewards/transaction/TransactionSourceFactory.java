/*
 * Creates a fresh TransactionPageSource each time Paging asks for one, such as after an
 * invalidate, and publishes it through sourceLiveData. Observers switch to the newest source
 * through that LiveData to follow its load state and summary, since each source owns its own
 * holders.
 */
package com.valdetec.customer.ui.rewards.transaction;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.apollographql.apollo.ApolloClient;
import com.valdetec.customer.GetCustomerRewardsQuery.CustomerReward;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TransactionSourceFactory extends DataSource.Factory<Integer, CustomerReward> {
   private final String storeType;
   private final CompositeDisposable disposables;
   private final ApolloClient networkService;
   @NotNull
   private final MutableLiveData<TransactionPageSource> sourceLiveData;

   @NotNull
   @Override
   public DataSource<Integer, CustomerReward> create() {
      TransactionPageSource transactionSource = new TransactionPageSource(this.networkService, this.disposables, this.storeType);
      // postValue lets create run on a background thread; the source goes back to Paging at once,
      // while observers receive it later on the main thread.
      this.sourceLiveData.postValue(transactionSource);
      return transactionSource;
   }

   @NotNull
   public final MutableLiveData<TransactionPageSource> getSourceLiveData() {
      return this.sourceLiveData;
   }

   public TransactionSourceFactory(@NonNull String storeType, @NonNull CompositeDisposable compositeDisposable, @NonNull ApolloClient networkService) {
      Intrinsics.checkParameterIsNotNull(storeType, "storeType");
      Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
      Intrinsics.checkParameterIsNotNull(networkService, "networkService");
      this.storeType = storeType;
      this.disposables = compositeDisposable;
      this.networkService = networkService;
      this.sourceLiveData = new MutableLiveData<>();
   }
}
