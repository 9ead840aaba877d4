package com.valdetec.customer.epoxy.models;

import android.graphics.drawable.Drawable;

import com.valdetec.customer.utils.ViewUtils2;

/**
 * Runs once the placeholder Drawable is ready. It reads the URL from imageUrlRef only at that
 * point, then loads the image into the holder's store image view.
 */
final class DrawableBindConsumer<T> implements h.d.l.c<Drawable> {
    final kotlin.h0.d.w imageUrlRef;
    final StoreListViewHolder holder;
    final StoreListItemModel4 model;

    DrawableBindConsumer(StoreListViewHolder holder, kotlin.h0.d.w imageUrlRef, StoreListItemModel4 model) {
        this.imageUrlRef = imageUrlRef;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void a(Drawable it) {
        com.bumptech.glide.i_2 request = ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) com.bumptech.glide.b.u(StoreListItemModel4.contextOf(this.model))
                .s((String) this.imageUrlRef.g).b0(it)).k(it))
                .c(new com.bumptech.glide.q.h_2()
                .q0(new com.bumptech.glide.load.r.d.i_2(),
                new com.bumptech.glide.load.r.d.y(ViewUtils2.dpToPx(8))));
        request.N0(com.bumptech.glide.load.r.f.c.i(StoreListItemModel4.requestOptionsOf(this.model)));
        request.E0(this.holder.getStoreListImage2());
    }
}
