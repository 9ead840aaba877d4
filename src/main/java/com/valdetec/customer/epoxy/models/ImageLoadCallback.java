/*
 * Receives the placeholder drawable built for a product row and starts a Glide load of requestUrl
 * into the holder's product image. The same drawable is shown while loading and on failure, the
 * model's DrawableCrossFadeFactory drives the fade-in, and the picture is center-cropped and then
 * given rounded corners.
 */
package com.valdetec.customer.epoxy.models;

import android.graphics.drawable.Drawable;

import com.valdetec.customer.utils.ViewUtils2;

/**
 * Loads the product image into the holder, using the given drawable while it loads.
 */
final class ImageLoadCallback<T> implements io.reactivex.functions.Consumer<Drawable> {
    final FoodItemHolder holder;

    final String requestUrl;

    final ProductEpoxyModel productEpoxyModel;

    ImageLoadCallback(FoodItemHolder holder, String requestUrl, ProductEpoxyModel productEpoxyModel) {
        this.holder = holder;
        this.requestUrl = requestUrl;
        this.productEpoxyModel=productEpoxyModel;
    }

    @Override
    public final void accept(Drawable drawable) {
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this.holder.getProductImage()).load(this.requestUrl);
        requestBuilder.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(productEpoxyModel.getRequestOptions()));

        requestBuilder = (com.bumptech.glide.RequestBuilder) requestBuilder.placeholder(drawable);

        requestBuilder = (com.bumptech.glide.RequestBuilder) requestBuilder.error(drawable);

        // Transforms apply in order: the center crop fills the view first, then the corners of the
        // cropped bitmap are rounded, so cropping cannot cut the rounding off.
        requestBuilder
            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils2.toPx(8))))
            .into(this.holder.getProductImage());
    }
}
