/*
 * Gson model of a favourite stores reply. Its data holds a list of favourite entries, each
 * wrapping an id, a creation time and a StoresResponse.Store, along with an aggregate whose count
 * is parsed. Only the list, the entry id and the store can be read through getters.
 */
package com.valdetec.customer.data.model.api.favourite;

import com.valdetec.customer.data.model.api.StoresResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavouriteStoresResponse {

    @SerializedName("data")
    @Expose
    private FavouriteStoresData data;

    public FavouriteStoresData getData() {
        return data;
    }

    public class FavouriteStoresData {

        /**
         * Starts out null, and if the key is absent the getter returns null rather than an empty
         * list.
         */
        @SerializedName("customer_favourite_stores")
        @Expose
        private List<FavouriteStore> favouriteStores = null;
        @SerializedName("customer_favourite_stores_aggregate")
        @Expose
        private FavouriteStoresAggregate favouriteStoresAggregate;

        public List<FavouriteStore> getFavouriteStores() {
            return favouriteStores;
        }
    }

    /**
     * Wraps an AggregateCount, and neither level has a getter, so the count cannot be read from
     * outside.
     */
    public class FavouriteStoresAggregate {

        @SerializedName("aggregate")
        @Expose
        private AggregateCount aggregate;

    }

    public class FavouriteStore {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("store")
        @Expose
        private StoresResponse.Store store;

        public Integer getId() {
            return id;
        }

        public StoresResponse.Store getStore() {
            return store;
        }
    }

    public class AggregateCount {
        @SerializedName("count")
        @Expose
        private Integer count;

    }
}
