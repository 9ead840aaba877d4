/*
 * Epoxy model that shows one Banner image. bind builds a Cloudinary URL from the banner's image
 * id, loads it into the holder's image view with Glide and a cross-fade, and lets
 * ImageLoadListener hide the shimmer when the load ends. A click passes the model's current banner
 * to the callback given at construction. With no banner, no URL is built and the image view is
 * hidden.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.valdetec.customer.model.ui.Banner;
import com.valdetec.customer.utils.ViewUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class SplashImageModel extends EpoxyModelWithHolder<StoreBannerHolder> {

    private final Function1<Banner, Unit> onImageClickListener;
    private final com.cloudinary.Transformation<? extends com.cloudinary.Transformation<?>> transformation;
    private final Context appContext;
    public Banner imageUrl;

    public SplashImageModel(Function1<? super Banner, Unit> onImageClickListener, Context context) {
        super();
        this.onImageClickListener = (Function1<Banner, Unit>) onImageClickListener;
        this.appContext = context;
        // One Transformation per model, reused and reconfigured on every bind.
        this.transformation = new com.cloudinary.Transformation<>();
    }

    public final Banner getImageUrl() {
        return imageUrl;
    }

    @Override
    public void bind(StoreBannerHolder holder) {
        DrawableCrossFadeFactory.Builder crossFadeBuilder = new DrawableCrossFadeFactory.Builder();
        crossFadeBuilder.setCrossFadeEnabled(true);
        DrawableCrossFadeFactory options = crossFadeBuilder.build();

        com.cloudinary.Transformation transformation = this.transformation;
        // The dpr parameter is set from the screen width reported by ViewUtils2 and cropping uses
        // fit; these setters run again on each bind on the same object.
        transformation.dpr(ViewUtils2.getScreenWidth(appContext));
        transformation.crop("fit");

        // Stays null when no banner is set; the Glide load below still runs with this null value.
        String url = null;
        if (this.imageUrl != null) {
            com.cloudinary.Url request = com.cloudinary.android.MediaManager.get().url();
            String imageUrlString = this.imageUrl.getImage();
            request.publicId(imageUrlString);
            request.transformation(this.transformation);
            url = request.generate().toString();
        }

        Log.i("splashScreenImage", String.valueOf(url));

        holder.getImageViewBanner().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The banner is read at click time through getImageUrl, so the callback gets
                // whatever the model holds then.
                Function1<Banner, Unit> onImageClickListener = SplashImageModel.this.onImageClickListener;
                if (onImageClickListener != null) {
                    onImageClickListener.invoke(SplashImageModel.this.getImageUrl());
                }
            }
        });

        RequestBuilder<Drawable> requestBuilder = Glide.with(holder.getImageViewBanner()).load(url);
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade(options));

        requestBuilder.listener(new ImageLoadListener(holder));

        requestBuilder.into(holder.getImageViewBanner());
        // Visibility comes only from whether a banner is present, not from how the load ended.
        holder.getImageViewBanner().setVisibility(imageUrl != null ? View.VISIBLE : View.GONE);
    }
}
