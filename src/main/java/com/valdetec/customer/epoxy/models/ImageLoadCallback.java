package com.valdetec.customer.epoxy.models;

import android.graphics.drawable.Drawable;

import com.valdetec.customer.utils.ViewUtils2;

/**
 * Loads the product image into the holder, using the given drawable while it loads.
 */
final class ImageLoadCallback<T> implements h.d.l.c<Drawable> {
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
        com.bumptech.glide.i_2 requestBuilder = com.bumptech.glide.b.v(this.holder.getProductImage3()).s(this.requestUrl);
        requestBuilder.N0(com.bumptech.glide.load.r.f.c.i(productEpoxyModel.getRequestOptions()));

        requestBuilder = (com.bumptech.glide.i_2) requestBuilder.b0(drawable);

        requestBuilder = (com.bumptech.glide.i_2) requestBuilder.k(drawable);

        requestBuilder
            .c(new com.bumptech.glide.q.h_2().q0(new com.bumptech.glide.load.r.d.i_2(), new com.bumptech.glide.load.r.d.y(ViewUtils2.toPx(8))))
            .E0(this.holder.getProductImage3());
    }
}
