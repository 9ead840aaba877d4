package com.valdetec.customer.epoxy.models.orders;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdetec.customer.R;

import kotlin.h0.d.r;
import kotlin.h0.d.x;

/**
 * View holder for the track area row. Each getter reads its view through the delegate field of the
 * same name, passing the matching viewProperties entry.
 */
public final class TrackAreaHolder extends com.valdetec.customer.epoxy.ViewBoundModel {

    public TextView getDeliveryRating2() {
        return (TextView) this.deliveryRating.a(this, viewProperties[10]);
    }

    public TextView getFromHeading2() {
        return (TextView) this.fromHeading.a(this, viewProperties[0]);
    }

    public TextView getFromLocation2() {
        return (TextView) this.fromLocation.a(this, viewProperties[1]);
    }

    public TextView getOrderRating2() {
        return (TextView) this.orderRating.a(this, viewProperties[9]);
    }

    public TextView getOtpCode2() {
        return (TextView) this.otpCode.a(this, viewProperties[5]);
    }

    public LinearLayout getOtpCodeContainer2() {
        return (LinearLayout) this.otpCodeContainer.a(this, viewProperties[6]);
    }

    public TextView getOtpHeading2() {
        return (TextView) this.otpHeading.a(this, viewProperties[12]);
    }

    public LinearLayout getRatingContainer2() {
        return (LinearLayout) this.ratingContainer.a(this, viewProperties[8]);
    }

    public TextView getToHeading2() {
        return (TextView) this.toHeading.a(this, viewProperties[2]);
    }

    public TextView getToLocation2() {
        return (TextView) this.toLocation.a(this, viewProperties[3]);
    }

    public TextView getTrackOrder2() {
        return (TextView) this.trackOrder.a(this, viewProperties[11]);
    }

    /**
     * Getters pick entries by index, so this order is fixed, from 0 fromHeading up to 12
     * otpHeading. Reordering or inserting an entry shifts every index and hands a delegate the
     * wrong property. trackCurrentLocation (4) and ratingOutsideContainer (7) are bound but have
     * no getter.
     */
    static final kotlin.l0.i_2[] viewProperties = {x.f(new r(TrackAreaHolder.class, "fromHeading", "getFromHeading()Landroid/widget/TextView;", 0)), x.f(new r(TrackAreaHolder.class, "fromLocation", "getFromLocation()Landroid/widget/TextView;", 0)), x.f(new r(TrackAreaHolder.class, "toHeading", "getToHeading()Landroid/widget/TextView;", 0)), x.f(new r(TrackAreaHolder.class, "toLocation", "getToLocation()Landroid/widget/TextView;", 0)), x.f(new r(TrackAreaHolder.class, "trackCurrentLocation", "getTrackCurrentLocation()Landroid/widget/TextView;", 0)), x.f(new r(TrackAreaHolder.class, "otpCode", "getOtpCode()Landroid/widget/TextView;", 0)), x.f(new r(TrackAreaHolder.class, "otpCodeContainer", "getOtpCodeContainer()Landroid/widget/LinearLayout;", 0)), x.f(new r(TrackAreaHolder.class, "ratingOutsideContainer", "getRatingOutsideContainer()Landroid/widget/LinearLayout;", 0)), x.f(new r(TrackAreaHolder.class, "ratingContainer", "getRatingContainer()Landroid/widget/LinearLayout;", 0)), x.f(new r(TrackAreaHolder.class, "orderRating", "getOrderRating()Landroid/widget/TextView;", 0)), x.f(new r(TrackAreaHolder.class, "deliveryRating", "getDeliveryRating()Landroid/widget/TextView;", 0)), x.f(new r(TrackAreaHolder.class, "trackOrder", "getTrackOrder()Landroid/widget/TextView;", 0)), x.f(new r(TrackAreaHolder.class, "otpHeading", "getOtpHeading()Landroid/widget/TextView;", 0))};

    /**
     * Each delegate binds one view id from the row layout. Its field name must match the name
     * given in viewProperties.
     */
    private final kotlin.i0.c deliveryRating = bindView(R.id.tvDeliveryRating);

    private final kotlin.i0.c fromHeading = bindView(R.id.tvOrderDetailsStartHeading);

    private final kotlin.i0.c fromLocation = bindView(R.id.tvOrderDetailsStartLocation);

    private final kotlin.i0.c orderRating = bindView(R.id.tvOrderRating);

    private final kotlin.i0.c otpCode = bindView(R.id.tvOtpCode);

    private final kotlin.i0.c otpCodeContainer = bindView(R.id.llOtpCode);

    private final kotlin.i0.c otpHeading = bindView(R.id.tvOtpHeading);

    private final kotlin.i0.c ratingContainer = bindView(R.id.llRatingContainer);

    private final kotlin.i0.c toHeading = bindView(R.id.tvOrderDetailsEndHeading);

    private final kotlin.i0.c toLocation = bindView(R.id.tvOrderDetailsEndLocation);

    /**
     * btnTrack is the view TrackAreaBase fills with the rate text and clicks through to rateOrder.
     */
    private final kotlin.i0.c trackOrder = bindView(R.id.btnTrack);

    private final kotlin.i0.c trackCurrentLocation = bindView(R.id.btnTranckFromOrderDetails);

    private final kotlin.i0.c ratingOutsideContainer = bindView(R.id.llRatingContainerOutside);
}
