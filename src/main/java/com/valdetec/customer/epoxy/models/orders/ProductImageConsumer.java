package com.valdetec.customer.epoxy.models.orders;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.r.d.y;
import com.valdetec.customer.utils.ViewUtils2;

import f.e.i_2;

/**
 * Runs once the placeholder drawable is ready, using the holder, request and model captured by the
 * bind() that started it.
 */
final class ProductImageConsumer<T>
implements h.d.l.c<Drawable> {
    ProductImageConsumer(ProductHolder productHolder, i_2 cloudinaryRequest, BaseOrderProductModel baseOrderProductModel) {
        this.holder = productHolder;
        this.request = cloudinaryRequest;
        this.model = baseOrderProductModel;
    }

    @Override
    public final void a(Drawable drawable) {
        // The target is the holder's ImageView, and the load source comes from request.d().
        com.bumptech.glide.i_2 requestBuilder = com.bumptech.glide.b.v(this.holder.getImage2()).s(this.request.d());
        requestBuilder.N0(com.bumptech.glide.load.r.f.c.i(BaseOrderProductModel.access$getGlideOptions$p(this.model)));
        ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) requestBuilder.b0(drawable)).k(drawable)).c(new com.bumptech.glide.q.h_2().q0(new com.bumptech.glide.load.r.d.i_2(), new y(ViewUtils2.toPx(8)))).E0(this.holder.getImage2());
    }

    final ProductHolder holder;
    final BaseOrderProductModel model;
    final i_2 request;
}
