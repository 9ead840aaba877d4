/*
 * Fills a card showing an order's start and end addresses from response data held in plain fields.
 * The fields are written first, through the setters here or TrackAreaModel's with methods. bind
 * then copies both addresses and the drop-off OTP into the holder's views. From orderStatus and
 * ratings it also decides which of the OTP box, the action button and the ratings block stay
 * visible. The button reaches the rateOrder callback through getRateOrder, and only when it is
 * tapped.
 */
package com.valdetec.customer.epoxy.models.orders;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.valdetec.customer.R;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.OrderDetailResponse;
import com.valdetec.customer.data.model.api.OtpCodes;

import kotlin.Unit;
import com.cloudinary.Cloudinary;

/**
 * Epoxy model base for the track area row. TrackAreaModel supplies the layout, holder and with*
 * setters; this class does the binding in bind.
 */
public abstract class TrackAreaBase extends EpoxyModelWithHolder<TrackAreaHolder> {

   /**
    * bind reads both location fields without null checks, so both must be set before the row is
    * bound.
    */
   public OrderDetailResponse.Contact fromLocationData;
   public OrderDetailResponse.DeliveryAddress toLocationData;
    /**
     * When null, bind clears the OTP text and hides its container.
     */
    private OtpCodes orderOtp;
    private OrderDetailResponse.OrderReview ratings;
    private AppStrings languageModel;
    private OrderDetailResponse.OrderStatusInfo orderStatus;

    /**
     * Public so TrackAreaModel can assign it; it must be set before the button is tapped, because
     * getRateOrder throws while it is null.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> rateOrder;

    /**
     * Only read through isActiveOrder, which TrackAreaModel folds into equals, hashCode and
     * toString.
     */
    private boolean activeOrder;

    /**
     * Needed at bind time to build the star ImageSpan for the rating lines.
     */
    private final Context context;

    public TrackAreaBase(Context context) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        new Cloudinary("cloudinary://@CLOUD_NAME");
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder builder = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder();
        builder.setCrossFadeEnabled(true);
        builder.build();
    }


    @Override
    public void bind(TrackAreaHolder holder) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getFromHeading2().setText(fromLocationData.getNameValue());
        holder.getFromLocation2().setText(fromLocationData.getAddress());
        holder.getToHeading2().setText(toLocationData.getName());
        holder.getToLocation2().setText(toLocationData.getAddress());
        // A TextView shows null text as empty, so a missing OTP or language model blanks these
        // lines instead of failing.
        holder.getOtpCode2().setText(orderOtp == null ? null : orderOtp.getDropoffOtp());
        holder.getOtpHeading2().setText(languageModel == null ? null : languageModel.getCode());

        // A status id of 17 below overrides this and hides the OTP box even when an OTP exists.
        if (orderOtp != null) {
            holder.getOtpCodeContainer2().setVisibility(View.VISIBLE);
        } else {
            holder.getOtpCodeContainer2().setVisibility(View.GONE);
        }
        // The null test comes first because comparing statusId with 17 unboxes it. With id 17 the
        // OTP box is hidden and ratings decide what shows. With any other id, or no status, the
        // button and the rating block are hidden and the OTP box keeps the state set above.
        Integer statusId = orderStatus != null ? orderStatus.getId() : null;
        if (statusId == null || statusId != 17) {
            holder.getTrackOrder2().setVisibility(View.GONE);
            holder.getRatingContainer2().setVisibility(View.GONE);
        } else {
            holder.getOtpCodeContainer2().setVisibility(View.GONE);
            String rateText = languageModel != null ? languageModel.getRate() : null;
            // Falls back to the literal Rate when either the language model or its rate string is
            // null.
            holder.getTrackOrder2().setText(rateText != null ? rateText : "Rate");
            holder.getTrackOrder2().setVisibility(View.GONE);
            if (ratings != null) {
                holder.getRatingContainer2().setVisibility(View.VISIBLE);
                holder.getTrackOrder2().setVisibility(View.GONE);
                SpannableStringBuilder ratingTextOrder = new SpannableStringBuilder();
                int ratingPos = 0;
                // For an order rating of 4 this builds 4 and a space, then a star ImageSpan drawn
                // over the two appended spaces, then Order; ratingPos is passed as the span flags
                // argument.
                ratingTextOrder.append((ratings != null ? ratings.getOrderRating() : null) + " ").append("  ", new ImageSpan(context, R.drawable.ic_rating_star), ratingPos).append(" Order");


                SpannableStringBuilder ratingTextDelivery = new SpannableStringBuilder();
                ratingTextDelivery.append((ratings != null ? ratings.getDeliveryRating() : null) + " ").append("  ", new ImageSpan(context, R.drawable.ic_rating_star), ratingPos).append(" Delivery");


                holder.getOrderRating2().setText(ratingTextOrder);
                // The delivery line shows only when a delivery rating exists, while the order line
                // stays visible whenever ratings is set.
                holder.getDeliveryRating2().setVisibility((ratings != null ? ratings.getDeliveryRating() : null) == null ? View.GONE : View.VISIBLE);
                holder.getDeliveryRating2().setText(ratingTextDelivery);
            } else {
                holder.getRatingContainer2().setVisibility(View.GONE);
            }
        }

        // Each bind replaces the previous listener, and rateOrder is looked up only on click, so
        // binding works even before a callback is set.
        holder.getTrackOrder2().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getRateOrder().invoke();
            }
        });
    }

    public final boolean isActiveOrder() {
        return activeOrder;
    }

    public final AppStrings getLanguageModel() {
        return languageModel;
    }

    public final OtpCodes getOrderOtp() {
        return orderOtp;
    }

    public final OrderDetailResponse.OrderStatusInfo getOrderStatus() {
        return orderStatus;
    }

    public final kotlin.jvm.functions.Function0<kotlin.Unit> getRateOrder() {
        kotlin.jvm.functions.Function0<kotlin.Unit> action = this.rateOrder;
        if (action == null) {
            // Throws a Kotlin UninitializedPropertyAccessException naming rateOrder; the throw
            // null after it is never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rateOrder");
            throw null;
        }
        return action;
    }

    public final OrderDetailResponse.OrderReview getRatings() {
        return ratings;
    }

    /**
     * These setters write without calling onMutation; TrackAreaModel's with methods call
     * onMutation first and then use them.
     */
    public final void setLanguageModel(AppStrings appStrings) {
        this.languageModel = appStrings;
    }

    public final void setOrderOtp(OtpCodes otpCodes) {
        this.orderOtp = otpCodes;
    }

    public final void setOrderStatus(OrderDetailResponse.OrderStatusInfo orderStatusInfo) {
        this.orderStatus = orderStatusInfo;
    }

    public final void setRatings(OrderDetailResponse.OrderReview orderReview) {
        this.ratings = orderReview;
    }
}
