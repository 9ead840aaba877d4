/*
 * Holds the parsed reply to an add-address call, nested as data, then addAddress, then data, then
 * insert_address, whose returning list carries an id record per inserted row. A caller reaches a
 * new id by chaining getData().getAddAddress().getData().getInsertAddress().getReturning() and
 * calling getId() on an entry. Any level is null when its key is missing from the JSON, so each
 * step needs a check.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddAddressResponse {

    @SerializedName("data")
    @Expose
    private AddAddressWrapper data;

    public AddAddressWrapper getData() { return data; }

    public class AddressIdRecord {
        @SerializedName("id")
        @Expose
        private Integer id;

        public Integer getId() { return id; }
    }

    public class InsertResult {
        @SerializedName("affected_rows")
        @Expose
        private Integer affectedRows;

        @SerializedName("returning")
        @Expose
        private List<AddressIdRecord> returning;

        /**
         * An empty list means no id came back, so check its size before reading index 0.
         */
        public List<AddressIdRecord> getReturning() { return returning; }
    }

    public class InsertAddressWrapper {
        @SerializedName("insert_address")
        @Expose
        private InsertResult insertAddress;

        public InsertResult getInsertAddress() { return insertAddress; }
    }

    public class AddAddressPayload {
        @SerializedName("__typename")
        @Expose
        private String typename;

        @SerializedName("status")
        @Expose
        private Integer status;

        @SerializedName("data")
        @Expose
        private InsertAddressWrapper data;

        public InsertAddressWrapper getData() { return data; }
    }

    public class AddAddressWrapper {
        @SerializedName("addAddress")
        @Expose
        private AddAddressPayload addAddress;

        public AddAddressPayload getAddAddress() { return addAddress; }
    }
}
