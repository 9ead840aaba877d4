/*
 * Gson model holding a reply's type name and a boxed count, which stays null when the key is
 * absent.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountAggregate {
    @SerializedName("__typename")
    @Expose
    private String typename;
    @SerializedName("count")
    @Expose
    private Integer count;

}
