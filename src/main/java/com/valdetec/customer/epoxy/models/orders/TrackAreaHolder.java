/*
 * Holds the views of the track area row for TrackAreaBase to fill. Each view field is a
 * ReadOnlyProperty built by bindViewById from a layout id. Each getter reads its property through
 * getValue, passing this holder and the matching KProperty from viewProperties, then casts the
 * result to TextView or LinearLayout. A view of a different type under one of these ids makes that
 * cast throw ClassCastException.
 */
package com.valdetec.customer.epoxy.models.orders;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdetec.customer.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class TrackAreaHolder extends com.valdetec.customer.epoxy.ViewBoundModel {

    public TextView getDeliveryRating2() {
        // Index 10 is the deliveryRating entry in viewProperties; each getter's index must name
        // its own field.
        return (TextView) this.deliveryRating.getValue(this, viewProperties[10]);
    }

    public TextView getFromHeading2() {
        return (TextView) this.fromHeading.getValue(this, viewProperties[0]);
    }

    public TextView getFromLocation2() {
        return (TextView) this.fromLocation.getValue(this, viewProperties[1]);
    }

    public TextView getOrderRating2() {
        return (TextView) this.orderRating.getValue(this, viewProperties[9]);
    }

    public TextView getOtpCode2() {
        return (TextView) this.otpCode.getValue(this, viewProperties[5]);
    }

    public LinearLayout getOtpCodeContainer2() {
        return (LinearLayout) this.otpCodeContainer.getValue(this, viewProperties[6]);
    }

    public TextView getOtpHeading2() {
        return (TextView) this.otpHeading.getValue(this, viewProperties[12]);
    }

    public LinearLayout getRatingContainer2() {
        return (LinearLayout) this.ratingContainer.getValue(this, viewProperties[8]);
    }

    public TextView getToHeading2() {
        return (TextView) this.toHeading.getValue(this, viewProperties[2]);
    }

    public TextView getToLocation2() {
        return (TextView) this.toLocation.getValue(this, viewProperties[3]);
    }

    public TextView getTrackOrder2() {
        return (TextView) this.trackOrder.getValue(this, viewProperties[11]);
    }

    /**
     * Positions are fixed: 0 fromHeading, 1 fromLocation, 2 toHeading, 3 toLocation, 4
     * trackCurrentLocation, 5 otpCode, 6 otpCodeContainer, 7 ratingOutsideContainer, 8
     * ratingContainer, 9 orderRating, 10 deliveryRating, 11 trackOrder, 12 otpHeading. Inserting
     * or removing an entry shifts every later index, so the getters' indices must change with it.
     */
    static final kotlin.reflect.KProperty[] viewProperties = {Reflection.property1(new PropertyReference1Impl(TrackAreaHolder.class, "fromHeading", "getFromHeading()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(TrackAreaHolder.class, "fromLocation", "getFromLocation()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(TrackAreaHolder.class, "toHeading", "getToHeading()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(TrackAreaHolder.class, "toLocation", "getToLocation()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(TrackAreaHolder.class, "trackCurrentLocation", "getTrackCurrentLocation()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(TrackAreaHolder.class, "otpCode", "getOtpCode()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(TrackAreaHolder.class, "otpCodeContainer", "getOtpCodeContainer()Landroid/widget/LinearLayout;", 0)), Reflection.property1(new PropertyReference1Impl(TrackAreaHolder.class, "ratingOutsideContainer", "getRatingOutsideContainer()Landroid/widget/LinearLayout;", 0)), Reflection.property1(new PropertyReference1Impl(TrackAreaHolder.class, "ratingContainer", "getRatingContainer()Landroid/widget/LinearLayout;", 0)), Reflection.property1(new PropertyReference1Impl(TrackAreaHolder.class, "orderRating", "getOrderRating()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(TrackAreaHolder.class, "deliveryRating", "getDeliveryRating()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(TrackAreaHolder.class, "trackOrder", "getTrackOrder()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(TrackAreaHolder.class, "otpHeading", "getOtpHeading()Landroid/widget/TextView;", 0))};

    /**
     * The order of these field declarations does not matter to the getters, which pick their
     * KProperty by array index.
     */
    private final kotlin.properties.ReadOnlyProperty deliveryRating = bindViewById(R.id.tvDeliveryRating);

    private final kotlin.properties.ReadOnlyProperty fromHeading = bindViewById(R.id.tvOrderDetailsStartHeading);

    private final kotlin.properties.ReadOnlyProperty fromLocation = bindViewById(R.id.tvOrderDetailsStartLocation);

    private final kotlin.properties.ReadOnlyProperty orderRating = bindViewById(R.id.tvOrderRating);

    private final kotlin.properties.ReadOnlyProperty otpCode = bindViewById(R.id.tvOtpCode);

    /**
     * otpCodeContainer and ratingContainer are cast to LinearLayout, so their layout elements must
     * be LinearLayouts.
     */
    private final kotlin.properties.ReadOnlyProperty otpCodeContainer = bindViewById(R.id.llOtpCode);

    private final kotlin.properties.ReadOnlyProperty otpHeading = bindViewById(R.id.tvOtpHeading);

    private final kotlin.properties.ReadOnlyProperty ratingContainer = bindViewById(R.id.llRatingContainer);

    private final kotlin.properties.ReadOnlyProperty toHeading = bindViewById(R.id.tvOrderDetailsEndHeading);

    private final kotlin.properties.ReadOnlyProperty toLocation = bindViewById(R.id.tvOrderDetailsEndLocation);

    /**
     * The btnTrack view becomes the action button that TrackAreaBase labels and wires to
     * rateOrder.
     */
    private final kotlin.properties.ReadOnlyProperty trackOrder = bindViewById(R.id.btnTrack);

    private final kotlin.properties.ReadOnlyProperty trackCurrentLocation = bindViewById(R.id.btnTranckFromOrderDetails);

    private final kotlin.properties.ReadOnlyProperty ratingOutsideContainer = bindViewById(R.id.llRatingContainerOutside);
}
