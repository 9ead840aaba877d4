/*
 * Maps a flat attachments reply: a total count and a list of attachment strings, both read back as
 * parsed. Because of the explicit null initializer, a reply without the attachments key yields
 * null, not an empty list.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttachmentsResponse {

    @SerializedName("totalItems")
    @Expose
    private Integer totalItems;
    @SerializedName("attachments")
    @Expose
    private List<String> attachments = null;

    public List<String> getAttachments() {
        return attachments;
    }

    public Integer getTotalItems() {
        return totalItems;
    }
}
