/*
 * Exposes two views of a banner row, an ImageView and a ShimmerFrameLayout, as typed getters over
 * read-only property delegates created from layout ids. Each getter asks its delegate for the
 * value, passing this holder and the matching entry of the static properties array, and casts the
 * result to the view type.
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

public final class MadeInLoveWithBannerHolder extends ViewBoundModel {

    /**
     * The cast in the getter throws ClassCastException if the view found under this id is not an
     * ImageView.
     */
    private final ReadOnlyProperty madeInLoveWithDelegate =
            bindViewById(R.id.ivMadeInLoveWith);
    private final ReadOnlyProperty shimmerDelegate =
            bindViewById(R.id.store50Shimmer);

    public final ImageView getMadeInLoveWith() {
        return (ImageView)madeInLoveWithDelegate.getValue(this, properties[0]);
    }

    public final ShimmerFrameLayout getShimmer() {
        return (ShimmerFrameLayout)shimmerDelegate.getValue(this, properties[1]);
    }

    // Property references handed to the view delegates
    static final KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(MadeInLoveWithBannerHolder.class, "imageViewBanner", "getImageViewBanner()Landroid/widget/ImageView;", 0)), Reflection.property1(new PropertyReference1Impl(MadeInLoveWithBannerHolder.class, "shimmer", "getShimmer()Lcom/facebook/shimmer/ShimmerFrameLayout;", 0))};
}
