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
    public final void a(Drawable drawable) {
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this.holder.getProductImage3()).s(this.requestUrl);
        requestBuilder.N0(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(productEpoxyModel.getRequestOptions()));

        requestBuilder = (com.bumptech.glide.RequestBuilder) requestBuilder.b0(drawable);

        requestBuilder = (com.bumptech.glide.RequestBuilder) requestBuilder.k(drawable);

        requestBuilder
            .c(new com.bumptech.glide.request.RequestOptions().q0(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils2.toPx(8))))
            .E0(this.holder.getProductImage3());
    }
}
