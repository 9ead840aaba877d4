/*
 * Receives the placeholder drawable that StoreListItemModel4.bind builds off the main thread, then
 * starts a Glide load of the store logo URL into the holder's image view. The drawable is used
 * both while the image loads and if the load fails. The URL is read from the shared ObjectRef only
 * when accept runs, so it sees whatever bind stored there before subscribing.
 */
package com.valdetec.customer.epoxy.models;

import android.graphics.drawable.Drawable;

import com.valdetec.customer.utils.ViewUtils2;

final class DrawableBindConsumer<T> implements io.reactivex.functions.Consumer<Drawable> {
    final kotlin.jvm.internal.Ref.ObjectRef imageUrlRef;
    final StoreListViewHolder holder;
    final StoreListItemModel4 model;

    DrawableBindConsumer(StoreListViewHolder holder, kotlin.jvm.internal.Ref.ObjectRef imageUrlRef, StoreListItemModel4 model) {
        this.imageUrlRef = imageUrlRef;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void accept(Drawable it) {
        // Transformations run in the order given: center crop fills the view first, then the
        // corners are rounded by 8 dp converted to pixels.
        com.bumptech.glide.RequestBuilder request = ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(StoreListItemModel4.contextOf(this.model))
                .load((String) this.imageUrlRef.element).placeholder(it)).error(it))
                .apply(new com.bumptech.glide.request.RequestOptions()
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils2.dpToPx(8))));
        // The cross-fade comes from the model's factory, which was built with cross-fade enabled.
        request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(StoreListItemModel4.requestOptionsOf(this.model)));
        request.into(this.holder.getStoreListImage());
    }
}
