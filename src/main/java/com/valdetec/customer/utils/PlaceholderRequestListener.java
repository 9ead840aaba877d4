/*
 * Continues the placeholder preload chain: each successful load is turned into a bitmap, encoded
 * as Base64 PNG and added to the shared cachedImages set, then the next index is requested. At the
 * last index the set is persisted under imageType and cleared. A failure clears the set and stops
 * the chain, so nothing from that run is saved.
 */
package com.valdetec.customer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Objects;
import java.util.Set;

public final class PlaceholderRequestListener implements RequestListener<Drawable> {

    /**
     * Position in placeholderNames of the image this listener waits for.
     */
    final int index;
    final Context context;
    /**
     * Preference key that the finished set is stored under.
     */
    final  String imageType;

    PlaceholderRequestListener(int index,Context context,final  String imageType) {
        this.index = index;
        this.context = context;
        this.imageType = imageType;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The last index ends the chain and stores the collected images.
        if (index == PlaceholderCache.getPlaceholderNames().length - 1) {
            // Adds the last image, then persists and empties the shared set so the next chain starts from nothing.
            PlaceholderCache.getCachedImages().add(Objects.requireNonNull(PlaceholderCache.helper.encodeBitmap(Objects.requireNonNull(PlaceholderCache.helper.drawableToBitmap(Objects.requireNonNull(resource))))));
            PlaceholderCache.helper.persistImages(context, imageType, PlaceholderCache.getCachedImages());
            PlaceholderCache.getCachedImages().clear();
        } else {

            Set images = PlaceholderCache.getCachedImages();
            String stringOrNull;
            PlaceholderCache.CacheHelper helper = PlaceholderCache.helper;

            Objects.requireNonNull(resource);

            Bitmap bitmap = helper.drawableToBitmap(resource);
            Objects.requireNonNull(bitmap);
            stringOrNull = helper.encodeBitmap(bitmap);
            Objects.requireNonNull(stringOrNull);
            images.add(stringOrNull);
            // Requests the next image only after this one is stored, so images load one at a time
            // in placeholderNames order.
            helper.loadPlaceholder(imageType,index+1, context);
        }




        // false lets Glide go on to deliver the image to its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // No further index is requested, so the chain ends here; images already collected in this
        // run are dropped, and any set saved earlier stays in preferences.
        PlaceholderCache.getCachedImages().clear();
        return false;
    }


}
