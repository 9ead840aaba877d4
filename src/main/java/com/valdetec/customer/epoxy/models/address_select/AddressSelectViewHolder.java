package com.valdetec.customer.epoxy.models.address_select;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;

import kotlin.h0.d.r;
import kotlin.h0.d.x;
import kotlin.l0.i_2;

/**
 * Holder for an address row. Each view is looked up by its id from the item layout through its
 * bindView delegate.
 */
public final  class AddressSelectViewHolder extends ViewBoundModel {
    private final kotlin.i0.c autoSuggestionHeadingView$delegate = this.bindView(R.id.tvAutoSuggestionHeading);
    private final kotlin.i0.c subHeadingView$delegate = this.bindView(R.id.tvSubHeading);
    private final kotlin.i0.c sideImageView$delegate = this.bindView(R.id.ivLocationSideImage);
    private final kotlin.i0.c containerView$delegate = this.bindView(R.id.container);
    static final i_2[] delegatedProperties;

    public final TextView getAutoSuggestionHeading() {
        return (TextView)this.autoSuggestionHeadingView$delegate.a((ViewBoundModel)this, delegatedProperties[0]);
    }

    public final TextView getAutoSuggestionSubHeading() {
        return (TextView)this.subHeadingView$delegate.a((ViewBoundModel)this, delegatedProperties[1]);
    }

    public final ImageView getSideImage() {
        return (ImageView)this.sideImageView$delegate.a((ViewBoundModel)this, delegatedProperties[2]);
    }

    public final ConstraintLayout getContainer() {
        return (ConstraintLayout)this.containerView$delegate.a((ViewBoundModel)this, delegatedProperties[3]);
    }

    static {
        // Each getter passes a fixed index into this array. The order must stay heading,
        // subheading, side image, container. A new view needs its property appended here and its
        // own index in its getter.
        i_2[] properties = new i_2[]{x.f(new r(AddressSelectViewHolder.class, "autoSuggestionHeading", "getAutoSuggestionHeading()Landroid/widget/TextView;", 0)), x.f(new r(AddressSelectViewHolder.class, "autoSuggestionSubHeading", "getAutoSuggestionSubHeading()Landroid/widget/TextView;", 0)), x.f(new r(AddressSelectViewHolder.class, "sideImage", "getSideImage()Landroid/widget/ImageView;", 0)), x.f(new r(AddressSelectViewHolder.class, "container", "getContainer()Landroidx/constraintlayout/widget/ConstraintLayout;", 0))};
        delegatedProperties = properties;
    }
}
