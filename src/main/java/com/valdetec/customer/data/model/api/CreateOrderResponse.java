/*
 * Carries the outcome of placing an order, reached by
 * getData().getCreateOrder().getData().getMessage(), which yields an OrderMessage with a text and
 * a type string. The result's Boolean status and the payload's status code and type name are
 * parsed, but no getter exposes them here. OrderMessage is the one static nested class, so it can
 * be created or held without an enclosing CreateOrderResponse instance.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateOrderResponse {

    public class CreateOrderData {
        @SerializedName("createOrder")
        @Expose
        private CreateOrderPayload createOrder;

        public CreateOrderPayload getCreateOrder() { return createOrder; }
    }

    public class CreateOrderPayload {
        @SerializedName("__typename")
        @Expose
        private String typename;

        @SerializedName("status")
        @Expose
        private Integer status;

        @SerializedName("data")
        @Expose
        private CreateOrderResult data;

        public CreateOrderResult getData() { return data; }
    }

    public class CreateOrderResult {
        @SerializedName("status")
        @Expose
        private Boolean status;

        @SerializedName("message")
        @Expose
        private OrderMessage message;

        public OrderMessage getMessage() { return message; }
    }

    public static class OrderMessage {
        @SerializedName("text")
        @Expose
        private String text;

        @SerializedName("type")
        @Expose
        private String type;

        public String getText() { return text; }

        public String getType() { return type; }
    }

    @SerializedName("data")
    @Expose
    private CreateOrderData data;

    public CreateOrderData getData() { return data; }
}
