/*
 * Gson model for one order, used both as the payload of a single-order lookup and as each element
 * of the order list reply. Its fields bind to a mix of snake_case and camelCase JSON keys through
 * @SerializedName, and most point at the value classes nested in OrderDetailResponse. Because the
 * class has a no-argument constructor, the list defaults for totals, itemsAll and itemDetails
 * apply whenever their keys are missing, so in that case those lists can be iterated without a
 * null check.
 */
package com.valdetec.customer.data.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderDetails {
    /**
     * Three identifiers arrive separately: _id as a string, id as an Int and alpha_id as a string;
     * none is derived from another here.
     */
    @SerializedName("_id")
    @Expose
    private var documentId: String? = null

    @SerializedName("amount")
    @Expose
    var amount: OrderDetailResponse.Money? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("reference")
    @Expose
    private var reference: String? = null

    /**
     * A MutableList, so callers can add, drop or reorder totals rows after parsing; it starts as
     * an empty ArrayList.
     */
    @SerializedName("totals")
    @Expose
    var totals: MutableList<OrderDetailResponse.OrderTotals> = ArrayList()

    @SerializedName("created_at")
    @Expose
    private var createdAt: String? = null

    @SerializedName("message")
    @Expose
    private var message: String? = null

    @SerializedName("payment_method")
    @Expose
    var paymentMethod: String? = null

    @SerializedName("paid")
    @Expose
    var paid: Boolean? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("to")
    @Expose
    var to: OrderDetailResponse.DeliveryAddress? = null

    @SerializedName("delivery")
    @Expose
    var delivery: OrderDetailResponse.DeliveryInfo? = null

    @SerializedName("alpha_id")
    @Expose
    var alphaId: String? = null

    @SerializedName("payment")
    @Expose
    var payment: OrderDetailResponse.PaymentInfo? = null

    @SerializedName("order_status")
    @Expose
    var orderStatus: OrderDetailResponse.OrderStatusInfo? = null

    @SerializedName("ratings")
    @Expose
    var ratings: OrderDetailResponse.OrderReview? = null

    @SerializedName("customerId")
    @Expose
    private var customerId: String? = null

    @SerializedName("attachments")
    @Expose
    private var attachments: List<Any?>? = null

    @SerializedName("id")
    @Expose
    private var id: Int? = null

    @SerializedName("totalItems")
    @Expose
    var totalItems: Int? = null

    /**
     * itemsAll and itemDetails both hold item groups under different keys; this class does not
     * relate or merge the two lists.
     */
    @SerializedName("itemsAll")
    @Expose
    var itemsAll: List<OrderDetailResponse.OrderItemGroup> = emptyList()

    @SerializedName("itemDetails")
    @Expose
    var itemDetails: List<OrderDetailResponse.OrderItemGroup> = emptyList()

    @SerializedName("timeslot")
    @Expose
    var timeslot: TimeslotInfo? = null

    @SerializedName("canCancel")
    @Expose
    var canCancel: Boolean? = null

    @SerializedName("cancelText")
    @Expose
    var cancelText: String? = null

    @SerializedName("productName")
    @Expose
    var productName: String? = null

    @SerializedName("isActive")
    @Expose
    var isActive: Boolean? = null

    /**
     * subTotal reuses Money while grandTotal has its own GrandTotal class of the same shape; only
     * grandTotal is public.
     */
    @SerializedName("subTotal")
    @Expose
    private var subTotal: OrderDetailResponse.Money? = null

    @SerializedName("savingsTotal")
    @Expose
    private var savingsTotal: OrderDetailResponse.SavingsTotal? = null

    @SerializedName("otp")
    @Expose
    var otp: OtpCodes? = null

    @SerializedName("grandTotal")
    @Expose
    var grandTotal: OrderDetailResponse.GrandTotal? = null

    @SerializedName("from")
    @Expose
    var from: OrderDetailResponse.Contact? = null

    @SerializedName("__v")
    @Expose
    private var version: Int? = null

    @SerializedName("delivery_method")
    @Expose
    var deliveryMethod: String? = null

    @SerializedName("meta_data")
    @Expose
    var metaData: AttachmentsResponse? = null

    @SerializedName("totalUniqueItems")
    @Expose
    private var totalUniqueItems: Int? = null

    @SerializedName("delivery_mode")
    @Expose
    private var deliveryMode: String? = null
}
