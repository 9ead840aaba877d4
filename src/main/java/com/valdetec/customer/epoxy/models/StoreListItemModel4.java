/*
 * Epoxy model that fills one store row: name, ad label, address and distance, delivery fee and
 * time, a discount banner, the first coupon and a logo. bind writes text and visibility straight
 * from storeListItems, which must be set before binding. When a logo exists it then builds a
 * Cloudinary URL and creates a placeholder on the IO scheduler. The placeholder arrives on the
 * main thread at DrawableBindConsumer, which starts the Glide load. Each subscription goes into a
 * CompositeDisposable that unbind clears, so a pending placeholder no longer reaches a recycled
 * holder.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.valdetec.customer.data.model.api.StoresResponse.Coupon;
import com.valdetec.customer.data.model.api.StoresResponse.Store;
import com.valdetec.customer.data.model.api.StoresResponse.StoreCoupon;
import com.valdetec.customer.data.model.api.StoresResponse.StoreMetadata;
import com.valdetec.customer.ui.custom.CustomTextView;
import com.valdetec.customer.utils.ViewUtils2;
import com.valdetec.customer.utils.GlideUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class StoreListItemModel4
        extends com.airbnb.epoxy.EpoxyModelWithHolder<StoreListViewHolder> {
    /**
     * Store shown by this row; bind reads it without a null check, so it must be assigned before
     * binding.
     */
    public Store storeListItems;
    private final Context context;
    /**
     * Called with storeListItems when the row container is tapped; when it is null, taps do
     * nothing.
     */
    private final Function1<Store, Unit> onItemClick;
    private final int imageHeight;
    private final int imageWidth;
    /**
     * Cross-fade factory shared by every image load from this model, handed to
     * DrawableBindConsumer through requestOptionsOf.
     */
    private final com.bumptech.glide.request.transition.DrawableCrossFadeFactory requestOptions;
    /**
     * The same transformation object is reused on every bind that has a logo, receiving dpr,
     * width, crop and aspect ratio each time.
     */
    private final com.cloudinary.Transformation<? extends com.cloudinary.Transformation<?>> cloudinaryTransformation;
    /**
     * Holds pending placeholder subscriptions until unbind clears them.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    private View.OnClickListener clickListener;

    public StoreListItemModel4(Function1<? super Store, Unit> onItemClick,
                               Context context) {
        super();

        this.onItemClick = (Function1<Store, Unit>) onItemClick;
        this.context = context;
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder crossFadeBuilder = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder();
        crossFadeBuilder.setCrossFadeEnabled(true);
        this.requestOptions = crossFadeBuilder.build();
        cloudinaryTransformation = new com.cloudinary.Transformation<>();
        // Width is the pixel result of converting 30 dp, and height is four thirds of it with
        // integer division. If the conversion gives 60, height is 60 * 4 / 3 = 80; for 61 it gives
        // 81, dropping the remainder.
        this.imageWidth = ViewUtils2.dpToPx(30, StoreListItemModel4.this.context);
        this.imageHeight = (StoreListItemModel4.this.imageWidth * 4 / 3);
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        new com.cloudinary.Cloudinary("cloudinary://@CLOUD_NAME");
    }

    // Static accessors for the private fields, used by the bind helpers.
    public static final Function1 onItemClickOf(StoreListItemModel4 model) {
        return model.onItemClick;
    }

    public static final Context contextOf(StoreListItemModel4 model) {
        return model.context;
    }

    public static final com.bumptech.glide.request.transition.DrawableCrossFadeFactory requestOptionsOf(StoreListItemModel4 model) {
        return model.requestOptions;
    }

    public static final int imageHeightOf(StoreListItemModel4 model) {
        return model.imageHeight;
    }

    public static final int imageWidthOf(StoreListItemModel4 model) {
        return model.imageWidth;
    }

    @Override
    public void bind(StoreListViewHolder holder) {
        TextView storeListName = holder.getStoreListName();
        // Only the first metadata entry supplies the name, so an empty metadata list throws here.
        StoreMetadata metadata = this.storeListItems.getStoresMetadata().get(0);
        storeListName.setText(metadata.getName());
        TextView storeListAd = holder.getStoreListAd();
        Integer ads_status = this.storeListItems.getAdsStatus();
        // The ad label is hidden only when the status is exactly 0, so a null status still shows
        // it.
        storeListAd.setVisibility(ads_status != null && ads_status == 0 ? View.GONE : View.VISIBLE);

        for (Object filter : this.storeListItems.getStoreFilters()) {
            // filters are not shown on this item
        }

        // The listener reads storeListItems when tapped, not when bound, so it reports whatever
        // store the model holds at that moment.
        holder.getContainer().setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Function1 callback = (Function1) StoreListItemModel4.this.onItemClick;
                if (callback != null) {
                    callback.invoke(StoreListItemModel4.this.getStoreListItems());
                }

            }
        }));
        //  ratings,estimated_time,delivery_fee
        this.storeListItems.getRatings();
        holder.getStoreListDescriptionLine1().setText((CharSequence) null);
        TextView descriptionLine = holder.getStoreListDescriptionLine2();
        // With distance 1.2 the line reads "<street> | 1.2 km"; a null street or distance is
        // appended as the text "null".
        StringBuilder builder = (new StringBuilder()).append(storeListItems.getStreet()).append(" | ");
        descriptionLine.setText(builder.append(this.storeListItems.getDistance()).append(" km").toString());
        descriptionLine = holder.getStoreListDescriptionLine3();
        // With fee 2.5 and time 30 the line reads "$2.5 Delivery . 30 mins".
        builder = (new StringBuilder()).append('$').append(this.storeListItems.getDeliveryFee());
        descriptionLine.setText(builder.append(" Delivery . ").append(this.storeListItems.getEstimatedTime()).
                append(" mins").toString());
        holder.getStoreListDescriptionLine1().setVisibility(View.GONE);
        // offers
        int offer = this.storeListItems.getDiscount();
        // The banner shows only for a discount of 3 or more. For 2 or less it is hidden, though
        // its text is still set below.
        if (offer > 2) {
            holder.getStoreListOfferBanner().setVisibility(View.VISIBLE);
        } else {
            holder.getStoreListOfferBanner().setVisibility(View.GONE);
        }

        holder.getStoreListOfferBanner().setText((CharSequence) String.valueOf(offer) + "% OFF");
        int noCoupons;

        // A null or empty coupon list hides both the coupon container and the separator.
        Collection storeCoupons = (Collection) this.storeListItems.getStoreCoupons();

        if (storeCoupons == null || storeCoupons.isEmpty()) {
            noCoupons = 1;
        } else {
            noCoupons = 0;
        }

        if (noCoupons != 0) {
            holder.getStoreListOfferAndCouponData().setVisibility(View.GONE);
            holder.getSeperator().setVisibility(View.GONE);
        } else {
            holder.getStoreListOfferAndCouponData().setVisibility(View.VISIBLE);
            holder.getSeperator().setVisibility(View.VISIBLE);
        }

        // Earlier coupon views are removed first because the holder may come from another store's
        // row.
        holder.getStoreListOfferAndCouponData().removeAllViews();
        int index = 0;
        // A null list becomes an empty iterator, so the loop below needs no separate null guard.
        Iterator couponIterator = storeCoupons == null ? java.util.Collections.emptyList().iterator() : storeCoupons.iterator();

        while (couponIterator.hasNext()) {
            Object item = couponIterator.next();
            int nextIndex = index + 1;

            StoreCoupon store_coupons = (StoreCoupon) item;
            // only the first coupon is shown
            if (index == 0) {
                // A new text view is built on each bind with the model's context; its text is null
                // when the coupon object is missing.
                CustomTextView coupons = new CustomTextView(context, null);
                Coupon coupon = store_coupons.getCoupon();
                Log.i("WhatTheHellIsCou", (String) String.valueOf(coupon != null ? coupon.getName() : null));
                coupon = store_coupons.getCoupon();
                coupons.settext(coupon != null ? coupon.getName() : null);
                coupons.loadCompoundIcon(false, null);
                holder.getStoreListOfferAndCouponData().addView((View) coupons);
            }

            index = nextIndex;
        }

        // The URL sits in an ObjectRef so the consumer created below reads the value assigned
        // here; it stays empty when the store has no logo.
        final kotlin.jvm.internal.Ref.ObjectRef imageUrlRef = new kotlin.jvm.internal.Ref.ObjectRef();
        imageUrlRef.element = "";

        if (this.storeListItems.getLogo() != null) {
            // Requests the device density, a width in dp derived from imageWidth, padding instead
            // of cropping, and a 3:4 ratio that matches the 4/3 height.
            cloudinaryTransformation.dpr(ViewUtils2.getDensity(context));
            cloudinaryTransformation.width(ViewUtils2.pxToDp(this.imageWidth));
            cloudinaryTransformation.crop("pad");
            cloudinaryTransformation.aspectRatio("3:4");
            // The URL is generated from the logo's public id with the transformation set above.
            com.cloudinary.Url cloudinaryRequest = com.cloudinary.android.MediaManager.get().url();
            cloudinaryRequest.publicId(this.storeListItems.getLogo());
            cloudinaryRequest.transformation(this.cloudinaryTransformation);
            Log.i("whatIsTheStoreImage", (String) (imageUrlRef.element = cloudinaryRequest.generate().toString()));
        }
        // The placeholder is created on the IO scheduler and delivered on the main thread, where
        // view and Glide calls run. Errors go to ThrowableIgnoringConsumer and are dropped.
        this.disposables.add(io.reactivex.Single.fromCallable(new Callable<Drawable>() {
            @Override
            public final Drawable call() {
                return GlideUtils.createPlaceholder(StoreListItemModel4.this.context, imageWidth, imageHeight, 8);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DrawableBindConsumer<>(holder, imageUrlRef, this), ThrowableIgnoringConsumer.INSTANCE));

    }

    @Override
    public void unbind(StoreListViewHolder holder) {
        super.unbind(holder);
        // clear disposes the pending subscriptions but leaves the container usable, so the next
        // bind can add new ones.
        this.disposables.clear();
    }

    public final Store getStoreListItems() {
        return this.storeListItems;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }
}
