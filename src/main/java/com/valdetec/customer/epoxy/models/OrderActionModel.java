/*
 * Base Epoxy model for an order row bound to a ReturnItemHolder. bind wires one button whose label
 * and action follow activeOrder, then builds a Cloudinary image URL sized from the screen and
 * loads it with Glide into the order image with a cross-fade. The listeners and context are read
 * through checks that throw when unset, so subclasses must set them before binding or clicking.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.valdetec.customer.utils.ViewUtils2;

import com.cloudinary.Transformation;
import com.cloudinary.Url;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class OrderActionModel extends com.airbnb.epoxy.EpoxyModelWithHolder<ReturnItemHolder> {

    public String orderItem;

    private boolean activeOrder;
    public Context context;

    public Function0<Unit> trackOrderListener;
    public Function0<Unit> rateOrder;


    /**
     * Built once in the constructor with cross-fade enabled and reused for every image load.
     */
    private final DrawableCrossFadeFactory imageTransform;
    /**
     * One Transformation per model, configured again on each bind before the URL is generated.
     */
    private final Transformation<? extends Transformation<?>> transformation;

    public OrderActionModel(){
        new com.cloudinary.Cloudinary("cloudinary://@your_cloud_name");
        DrawableCrossFadeFactory.Builder imageTransformBuilder = new DrawableCrossFadeFactory.Builder();
        imageTransformBuilder.setCrossFadeEnabled(true);
        imageTransform = imageTransformBuilder.build();
        transformation = new Transformation<>();
    }

    @Override
    public void bind(ReturnItemHolder holder) {
        holder.getTrackOrder().setOnClickListener(v -> {
            // activeOrder is read when the button is clicked, not at bind time, and an unset
            // listener throws only at that click.
            if (activeOrder) getTrackOrderListener().invoke();
            else getRateOrder().invoke();
        });
        if (activeOrder) holder.getTrackOrder().setText("Track");
        else holder.getTrackOrder().setText("Rate");
        if (context == null) {
            // Throws Kotlin's UninitializedPropertyAccessException naming context; the throw null
            // after it is never reached but marks the branch as ending.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Example: 20 dp is 20 px on a 1x screen and 60 px on a 3x screen; that size passes
        // through toRadius to set the image width.
        int size = ViewUtils2.dpToPx(20, context);

        transformation.dpr(ViewUtils2.getScreenWidth(context));
        transformation.crop("fill");
        transformation.width(ViewUtils2.toRadius(size));
        Url request = com.cloudinary.android.MediaManager.get().url();
        request.publicId("gro674567gdgcbnwet57l");
        request.transformation(transformation);
        String url = request.generate().toString();
        RequestBuilder<Drawable> imageRequest = Glide.with(holder.getOrderStoreImage()).load(
                url
        );
        imageRequest.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(imageTransform));
        imageRequest.into(holder.getOrderStoreImage());

    }

    public final Function0<Unit> getRateOrder() {
        // Throws instead of returning null, so callers always receive a listener.
        if (rateOrder == null){
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rateOrder");
            throw null;
        }
        return rateOrder;

    }


    public final Function0<Unit> getTrackOrderListener() {
        if (trackOrderListener==null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trackOrderListner");
            throw null;
        }

        return trackOrderListener;
    }


    public final boolean getActiveOrder() {
        return activeOrder;
    }

    public final void setActiveOrder2(boolean activeOrder) {
        // Plain assignment with no onMutation; ReturnItemModel calls onMutation before it calls
        // this.
        this.activeOrder = activeOrder;
    }


}
