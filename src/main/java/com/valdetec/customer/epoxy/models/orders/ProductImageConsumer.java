/*
 * Receives the placeholder drawable on the main thread and starts a Glide load of the Cloudinary
 * URL into the holder's image view. The same drawable is shown while loading and on failure. The
 * load cross-fades with the model's factory and applies CenterCrop before RoundedCorners, so the
 * corners are cut from the already cropped image.
 */
package com.valdetec.customer.epoxy.models.orders;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.valdetec.customer.utils.ViewUtils2;

import com.cloudinary.Url;

final class ProductImageConsumer<T>
implements io.reactivex.functions.Consumer<Drawable> {
    ProductImageConsumer(ProductHolder productHolder, Url cloudinaryRequest, BaseOrderProductModel baseOrderProductModel) {
        this.holder = productHolder;
        this.request = cloudinaryRequest;
        this.model = baseOrderProductModel;
    }

    @Override
    public final void accept(Drawable drawable) {
        // The target is the holder's ImageView, and the load source comes from request.generate().
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this.holder.getImage2()).load(this.request.generate());
        requestBuilder.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(BaseOrderProductModel.access$getGlideOptions$p(this.model)));
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestBuilder.placeholder(drawable)).error(drawable)).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(ViewUtils2.toPx(8)))).into(this.holder.getImage2());
    }

    /**
     * Captured when bind subscribes; once bind or unbind clears that subscription, accept no
     * longer runs for this holder.
     */
    final ProductHolder holder;
    final BaseOrderProductModel model;
    final Url request;
}
