/*
 * Binds one banner row. It pads the holder's ImageView from the model's Padding, builds a
 * Cloudinary URL from the banner's image id, and loads that URL into the view with Glide using a
 * cross-fade. A click on the image passes the model's Banner to the Kotlin click function given at
 * construction. ImageLoadListener hides the holder's shimmer when a load ends. imageUrl and
 * padding are public fields filled in by setters or callers, and bind and getImageUrl throw if
 * either is still null when read.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cloudinary.android.MediaManager;
import com.valdetec.customer.model.ui.Banner;
import com.valdetec.customer.utils.ViewUtils2;
import com.valdetec.customer.utils.geometry.Padding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a Banner image with padding and a click handler. imageUrl and padding are public and must
 * both be assigned before bind, or binding ends in an exception.
 */
public abstract class BaseBannerModel extends EpoxyModelWithHolder<MadeInLoveWithBannerHolder> {
    public Banner imageUrl;
    public Padding padding;
    /**
     * The constructor casts the wildcard type away. Erasure makes this cast unchecked at run time,
     * and a function that takes a supertype of Banner accepts a Banner.
     */
    private final Function1<Banner, Unit> clickListener;
    private final Context context;
    /**
     * There is one Transformation per model. It is created in the constructor and configured again
     * on every bind before it is attached to the URL.
     */
    private final com.cloudinary.Transformation<? extends com.cloudinary.Transformation<?>> transformations;

    public BaseBannerModel(Function1<? super Banner, Unit> clickListener, Context context) {
        this.clickListener = (Function1<Banner, Unit>) clickListener;
        this.context = context;
        this.transformations = new com.cloudinary.Transformation<>();
    }

    // Gives the anonymous click handler access to the private listener.
    public static final Function1 getClickListener(BaseBannerModel model) {
        return model.clickListener;
    }

    @Override
    public void bind(MadeInLoveWithBannerHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // With cross-fade enabled, the old drawable fades out while the new one fades in, rather
        // than the new one being drawn over it.
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder builder = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder();
        builder.setCrossFadeEnabled(true);
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory options = builder.build();
        ImageView madeInLoveWith = holder.getMadeInLoveWith();
        // Each of the four padding reads repeats the null check. Order is left, top, right, bottom,
        // each converted from dp to px.
        Padding padding = this.padding;
        if (padding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("padding");
            throw null;
        }
        int leftPadding = ViewUtils2.dpToPx(padding.getLeft());
        Padding padding2 = this.padding;
        if (padding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("padding");
            throw null;
        }
        int topPadding = ViewUtils2.dpToPx(padding2.getTop());
        Padding padding3 = this.padding;
        if (padding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("padding");
            throw null;
        }
        int rightPadding = ViewUtils2.dpToPx(padding3.getRight());
        Padding padding4 = this.padding;
        if (padding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("padding");
            throw null;
        }
        madeInLoveWith.setPadding(leftPadding, topPadding, rightPadding, ViewUtils2.dpToPx(padding4.getBottom()));
        com.cloudinary.Transformation transformation = this.transformations;
        // dpr receives the value from ViewUtils2.getScreenWidth and crop is set to fit, both on
        // the same held Transformation each time bind runs.
        transformation.dpr(ViewUtils2.getScreenWidth(context));
        transformation.crop("fit");
        // The URL takes the banner's image as its public id, plus the held transformation, and is
        // then generated into a string for Glide.
        com.cloudinary.Url request = MediaManager.get().url();
        Banner banner = this.imageUrl;
        if (banner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageUrl");
            throw null;
        }
        request.publicId(banner.getImage());
        request.transformation(this.transformations);
        String effectiveUrl = request.generate().toString();
        // Writes the final URL to the log at info level under the splashScreenImage tag.
        Log.i("splashScreenImage", effectiveUrl);
        // The listener is read through getClickListener at click time. A click passes
        // getImageUrl(), which throws if imageUrl has since been cleared.
        holder.getMadeInLoveWith().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it1) {
                Function1 listener = BaseBannerModel.getClickListener(BaseBannerModel.this);
                if (listener != null) {
                    Unit result = (Unit) listener.invoke(BaseBannerModel.this.getImageUrl());
                }
            }
        });
        // Glide.with(view) ties the request to the lifecycle of the screen that holds this
        // ImageView.
        RequestBuilder<Drawable> requestBuilder = Glide.with(holder.getMadeInLoveWith()).load(effectiveUrl);
        requestBuilder.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(options));
        BaseBannerModel.ImageLoadListener l = new BaseBannerModel.ImageLoadListener(holder);
        // The listener keeps the holder so it can hide that holder's shimmer once the load
        // finishes.
        requestBuilder.listener(l);
        // into() starts the load. Loading into the same ImageView again clears its earlier
        // request, which matters when the row is recycled.
        requestBuilder.into(holder.getMadeInLoveWith());
        ImageView madeInLoveWith1 = holder.getMadeInLoveWith();
        Banner banner1 = this.imageUrl;
        if (banner1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageUrl");
            throw null;
        }
        madeInLoveWith1.setVisibility(banner1 != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the banner or throws UninitializedPropertyAccessException naming imageUrl. The click
     * handler calls this at click time.
     */
    public final Banner getImageUrl() {
        Banner banner = this.imageUrl;
        if(banner != null){
            return banner;
        }
        else{
            Intrinsics.throwUninitializedPropertyAccessException("imageUrl");
            throw null;
        }
    }

    /**
     * Hides the shimmer once a load ends, whether it succeeded or failed, so it never
     * outlives a finished request.
     */
    public static final class ImageLoadListener implements RequestListener<Drawable> {
        final MadeInLoveWithBannerHolder holder;

        ImageLoadListener(MadeInLoveWithBannerHolder holder) {
            this.holder = holder;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // These checks throw if Glide hands over a null model, target or data source.
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(dataSource, "dataSource");
            this.holder.getShimmer().setVisibility(View.GONE);
            // Returning false lets Glide go on to set the drawable on the target itself.
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(target, "target");
            this.holder.getShimmer().setVisibility(View.GONE);
            // Returning false leaves the failure to Glide's normal handling on the target, such as
            // any error drawable.
            return false;
        }
    }
}
