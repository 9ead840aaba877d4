/*
 * Exposes a banner ImageView and a ShimmerFrameLayout as typed getters backed by read-only
 * property delegates created from the layout ids imageViewBanner and store100Shimmer. Each getter
 * resolves its view through the delegate with this holder and the matching KProperty from the
 * static properties array, then casts it.
 */
package com.valdetec.customer.epoxy.models;

import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class StoreBannerHolder extends ViewBoundModel {

    private final ReadOnlyProperty imageViewBannerDelegate =
            bindViewById(R.id.imageViewBanner);

    private final ReadOnlyProperty shimmerDelegate =
            bindViewById(R.id.store100Shimmer);

    /**
     * Throws ClassCastException if the view found under that id is not an ImageView.
     */
    public final ImageView getImageViewBanner() {
        return (ImageView)imageViewBannerDelegate.getValue(this, properties[0]);
    }

    public final ShimmerFrameLayout getShimmer() {
        return (ShimmerFrameLayout)shimmerDelegate.getValue(this, properties[1]);
    }

    // Property references handed to the view delegates
    static final KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(StoreBannerHolder.class, "imageViewBanner", "getImageViewBanner()Landroid/widget/ImageView;", 0)), Reflection.property1(new PropertyReference1Impl(StoreBannerHolder.class, "shimmer", "getShimmer()Lcom/facebook/shimmer/ShimmerFrameLayout;", 0))};
}
