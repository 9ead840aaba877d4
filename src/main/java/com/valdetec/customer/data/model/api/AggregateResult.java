/*
 * Gson model for an aggregate reply, holding a type name and a nested CountAggregate that carries
 * the count.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AggregateResult {
    @SerializedName("__typename")
    @Expose
    private String typename;
    @SerializedName("aggregate")
    @Expose
    private CountAggregate aggregate;
}
