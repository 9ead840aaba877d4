/*
 * Receives the placeholder drawable produced during ProductEpoxyModelBase.bind and starts a Glide
 * load of the prepared image URL into the holder's product image, with cross-fade, center-crop and
 * rounded corners.
 */
package com.valdetec.customer.epoxy.models;

import android.graphics.drawable.Drawable;

import com.valdetec.customer.utils.ViewUtils2;

final class ProductImageConsumer<T> implements io.reactivex.functions.Consumer<Drawable> {
    final FoodItemHolder holder;
    final String imageUrl;
    /**
     * Supplies the cross-fade factory, so all loads for one model share the same transition
     * settings.
     */
    final ProductEpoxyModelBase model;

    ProductImageConsumer(FoodItemHolder holder, String imageUrl, ProductEpoxyModelBase model) {
        this.holder = holder;
        this.imageUrl = imageUrl;
        this.model = model;
    }

    /**
     * Called on the main thread through observeOn, so the Glide request and its target view can be
     * set up here.
     */
    @Override
    public final void accept(Drawable placeholder) {
        // The same placeholder drawable is passed to both placeholder and error below, and the corner value is
        // 8 dp converted to pixels.
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this.holder.getProductImage()).load(this.imageUrl);

        request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(this.model.getImageOptions()));

        ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder) request.placeholder(placeholder)).error(placeholder)).apply(
                new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils2.dpToPx(8))))
                .into(this.holder.getProductImage());
    }
}
