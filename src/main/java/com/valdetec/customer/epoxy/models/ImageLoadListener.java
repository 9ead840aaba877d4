/*
 * Glide request callback bound to one StoreBannerHolder; success and failure both end the holder's
 * shimmer by setting it GONE.
 */
package com.valdetec.customer.epoxy.models;

import android.graphics.drawable.Drawable;

import android.view.View;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Hides the holder's loading view once the image has loaded or failed. */
public final class ImageLoadListener implements RequestListener<Drawable> {
    final StoreBannerHolder holder;

    /**
     * SplashImageModel creates a new instance on each bind, tied to the holder being bound.
     */
    ImageLoadListener(StoreBannerHolder viewBoundModel) {
        this.holder = viewBoundModel;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.holder.getShimmer().setVisibility(View.GONE);

        // Returning false leaves the request to Glide's normal handling, so Glide still updates
        // the target as it usually would; onResourceReady returns false for the same reason.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        this.holder.getShimmer().setVisibility(View.GONE);

        return false;
    }
}
