/*
 * Receives a placeholder drawable built off the main thread and starts a Glide load of the row's
 * image URL into the holder's image view. The load cross-fades using the model's factory, and the
 * same placeholder is shown both while loading and on error.
 */
package com.valdetec.customer.epoxy.models;

import android.graphics.drawable.Drawable;

final class GlideImageConsumer<T> implements io.reactivex.functions.Consumer<Drawable> {
    final OfferProductHolder holder;
    final String imageUrl;
    final OfferProductEpoxy offerProductEpoxy;

    GlideImageConsumer(OfferProductHolder holder, String imageUrl, OfferProductEpoxy offerProductEpoxy) {
        this.holder = holder;
        this.imageUrl = imageUrl;
        this.offerProductEpoxy = offerProductEpoxy;
    }

    /**
     * Runs on the main thread, which observeOn arranges in OfferProductEpoxy.bind.
     */
    @Override
    public final void accept(Drawable placeholder) {
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this.holder.getBestDelsImage())
                .load(this.imageUrl);
        requestBuilder.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(OfferProductEpoxy.getRequestOptions(this.offerProductEpoxy)));
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestBuilder.placeholder(placeholder)).error(placeholder))
                .into(this.holder.getBestDelsImage());
    }
}
