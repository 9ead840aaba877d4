/*
 * Loads a customer's reward transactions page by page for the Paging library through an Apollo
 * GraphQL query, using integer page keys. loadInitial asks for key 0, posts the query's aggregate
 * as the summary and hands the first rows to Paging with 10 as the next key. loadAfter then
 * fetches from each key and advances it by 10 while the aggregate count says more rows remain.
 * Both report progress through a shared load-state LiveData that goes from LOADING to DONE or
 * ERROR.
 */
package com.valdetec.customer.ui.rewards.transaction;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.valdetec.customer.GetCustomerRewardsQuery;
import com.valdetec.customer.GetCustomerRewardsQuery.Aggregate;
import com.valdetec.customer.GetCustomerRewardsQuery.CustomerReward;
import com.valdetec.customer.GetCustomerRewardsQuery.CustomerRewardAggregate;
import com.valdetec.customer.GetCustomerRewardsQuery.Data;
import com.valdetec.customer.core.LoadStatus;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class TransactionPageSource extends PageKeyedDataSource<Integer, GetCustomerRewardsQuery.CustomerReward> {
   /**
    * Runs every page query; enqueue returns at once and results arrive later in the callbacks.
    */
   private final ApolloClient network;

   /**
    * Created once per source and written only through postValue in the setters, so the query
    * callbacks can update them.
    */
   private MutableLiveData<LoadStatus> loadState;
   private MutableLiveData<Aggregate> summary;

   public final MutableLiveData<Aggregate> getSummary() {
      return this.summary;
   }

   public final MutableLiveData<LoadStatus> getState() {
      return this.loadState;
   }

   /**
    * Called only from loadInitial; a response without an aggregate posts null, so summary
    * observers must accept null.
    */
   private final void setSummary(GetCustomerRewardsQuery.Aggregate summary) {
      this.summary.postValue(summary);
   }

   /**
    * postValue hands the value to the main thread; if LOADING and DONE are both posted before it
    * runs, observers see only DONE.
    */
   private final void setState(LoadStatus state) {
      this.loadState.postValue(state);
   }

   @Override
   public void loadAfter(@NonNull final PageKeyedDataSource.LoadParams<Integer> params, @NonNull final PageKeyedDataSource.LoadCallback<Integer, CustomerReward> callback) {
      Intrinsics.checkParameterIsNotNull(params, "params");
      Intrinsics.checkParameterIsNotNull(callback, "callback");
      this.setState(LoadStatus.LOADING);
      // The key and the requested load size go to the query in that order; loadInitial puts 0 in
      // the key's place.
      this.network.query(new GetCustomerRewardsQuery(params.key, params.requestedLoadSize)).enqueue(new ApolloCall.Callback<Data>() {

         @Override
         public void onResponse(@NotNull Response<Data> response) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            // An error response sets the ERROR state and never calls the callback.
            if (response.hasErrors()) {
               StringsKt.contains(String.valueOf(response.errors()), "JWTExpired", false);
               TransactionPageSource.this.setState(LoadStatus.ERROR);
            } else {
               Integer count = null;
               Data data = response.data();
               if (data != null) {
                  CustomerRewardAggregate rewardAggregate = data.getAggregate();
                  if (rewardAggregate != null) {
                     Aggregate aggregate = rewardAggregate.getAggregate();
                     if (aggregate != null) {
                        count = aggregate.getCount();
                     }
                  }
               }
               // Throws if any level from data down to the count is missing, so such a response
               // ends this callback before any rows or final state are delivered.
               Intrinsics.checkNotNull(count);
               // A page is delivered while the total count is above the current key. With count
               // 25 and key 10, rows arrive and the next key is 20. With count 20 and key 10,
               // rows arrive and there is no next key.
               if (count > params.key) {
                  if (data != null) {
                     List<CustomerReward> rewards = data.getCustomerRewards();
                     if (rewards != null) {
                        // A null next key marks the end of the list, so Paging makes no further
                        // loadAfter call.
                        callback.onResult(rewards, count > params.key + 10 ? params.key + 10 : null);
                     }
                  }
               }

               // Posted after any error-free response, also when the count check delivered no
               // rows.
               TransactionPageSource.this.setState(LoadStatus.DONE);
            }

         }

         @Override
         public void onFailure(@NotNull ApolloException e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            // A transport failure sets ERROR without calling the callback.
            TransactionPageSource.this.setState(LoadStatus.ERROR);
         }
      });
   }

   /**
    * loadInitial passes null as the previous key, so Paging never asks for earlier pages.
    */
   @Override
   public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, CustomerReward> callback) {
      Intrinsics.checkParameterIsNotNull(params, "params");
      Intrinsics.checkParameterIsNotNull(callback, "callback");
   }

   /**
    * Always starts at 0; a requested initial key is not used.
    */
   @Override
   public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params, @NonNull final PageKeyedDataSource.LoadInitialCallback<Integer, CustomerReward> callback) {
      Intrinsics.checkParameterIsNotNull(params, "params");
      Intrinsics.checkParameterIsNotNull(callback, "callback");
      this.setState(LoadStatus.LOADING);
      this.network.query(new GetCustomerRewardsQuery(0, params.requestedLoadSize)).enqueue(new ApolloCall.Callback<Data>() {
         @Override
         public void onFailure(@NotNull ApolloException error) {
            Intrinsics.checkParameterIsNotNull(error, "e");
            Log.i("WhatIsHappemningInit", "error " + error);
            TransactionPageSource.this.setState(LoadStatus.ERROR);
         }

         @Override
         public void onResponse(@NotNull Response<Data> response) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            if (response.hasErrors()) {
               StringsKt.contains(String.valueOf(response.errors()), "JWTExpired", false);
               TransactionPageSource.this.setState(LoadStatus.ERROR);
            } else {
               Data data = response.data();
               CustomerRewardAggregate rewardAggregate;
               Aggregate aggregate;
               if (data != null && (rewardAggregate = data.getAggregate()) != null) {
                  aggregate = rewardAggregate.getAggregate();
               } else {
                  aggregate = null;
               }
               // Posted before the rows, so the summary updates on every error-free response, even
               // one without a rewards list.
               TransactionPageSource.this.setSummary(aggregate);

               List<CustomerReward> rewards = data != null ? data.getCustomerRewards() : null;
               if (rewards != null) {
                  Log.i("WhatIsHappemningInit", "working   " + rewards);
                  // The next key is a fixed 10 whatever requestedLoadSize is, so loadAfter's first
                  // request starts at 10.
                  callback.onResult(rewards, null, 10);
                  // Only reached when rows were delivered; a response without a rewards list
                  // leaves the state at LOADING.
                  TransactionPageSource.this.setState(LoadStatus.DONE);
               }
            }

         }
      });
   }

   public TransactionPageSource(@NonNull ApolloClient networkService, @NonNull CompositeDisposable compositeDisposable, @NonNull String storeType) {
      super();
      Intrinsics.checkParameterIsNotNull(networkService, "networkService");
      Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
      Intrinsics.checkParameterIsNotNull(storeType, "storeType");
      this.network = networkService;
      // Each new source starts with empty holders, so its observers see nothing until its first
      // load posts a state.
      this.loadState = new MutableLiveData<>();
      this.summary = new MutableLiveData<>();
   }

}
