/*
 * Base model for offer rows. bind fills the name, unit and price text, builds a Cloudinary URL for
 * a square image and wires the add-to-cart widget. The placeholder is made on an io thread and
 * delivered on the main thread to GlideImageConsumer, which then loads the URL. That subscription
 * lives in a CompositeDisposable that both bind and unbind clear, so a pending placeholder from an
 * earlier bind is dropped when the holder is reused. Subclasses set productCollectionProduct and
 * supply the layout and the holder.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.valdetec.customer.StoreProductCollectionQuery.Product;
import com.valdetec.customer.utils.ViewUtils2;
import com.valdetec.customer.utils.GlideUtils;

import java.util.concurrent.Callable;

/**
 * Base model for an offer product row. productCollectionProduct must be set before binding,
 * because bind reads it on its first line.
 */
public abstract class OfferProductEpoxy extends com.airbnb.epoxy.EpoxyModelWithHolder<OfferProductHolder> {

    private final Context context;
    /**
     * Holds at most one live placeholder subscription, because bind clears it before adding a new
     * one.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private int quantity;

    private final kotlin.jvm.functions.Function0<kotlin.Unit> onClickCallback;
    /**
     * 30 dp converted to pixels for this context, and thumbnailSize shares the same value.
     */
    private final int imageSize;
    private final com.bumptech.glide.request.transition.DrawableCrossFadeFactory requestOptions;
    private final int thumbnailSize;

    /**
     * Public so that subclass setters can write it. It must be non-null by bind time.
     */
    public Product productCollectionProduct;
    private final com.cloudinary.Transformation<? extends com.cloudinary.Transformation<?>> transformation;

    public OfferProductEpoxy(
            kotlin.jvm.functions.Function0<kotlin.Unit> onClickCallback,
            Context context
    ) {
        this.onClickCallback = onClickCallback;
        this.context = context;

        imageSize = ViewUtils2.dpToPx(30, context);
        thumbnailSize = imageSize;

        new com.cloudinary.Cloudinary("cloudinary://@your_cloud_name");

        com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder builder = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder();
        builder.setCrossFadeEnabled(true);
        requestOptions = builder.build();

        // A single Transformation per model, configured again on each bind.
        transformation = new com.cloudinary.Transformation<>();
    }

    @Override
    public void bind(OfferProductHolder holder) {
        // A null product throws here, before any image work starts.
        holder.getOfferProductName().setText(productCollectionProduct.getName());
        holder.getOfferProductUnit().setText(productCollectionProduct.getUnit());
        // Shown as String.valueOf of the price, with no formatting added here.
        holder.getOfferProductPrice().setText(String.valueOf(productCollectionProduct.getPrice()));

        // Square fill crop at the image width, scaled by screen density, used for the URL built
        // below.
        transformation.dpr(ViewUtils2.screenDensity(context));
        transformation.crop("fill");
        transformation.width(ViewUtils2.imageWidth(imageSize));
        transformation.aspectRatio("1:1");

        // The URL comes from the Cloudinary MediaManager singleton, which must already be
        // initialised before any bind.
        final com.cloudinary.Url request = com.cloudinary.android.MediaManager.get().url();

        request.publicId(productCollectionProduct != null ? productCollectionProduct.getImage() : null);
        request.transformation(transformation);

        final String url = request.generate().toString();

        // Builds the placeholder off the main thread, then loads the image with it
        disposables.clear();
        // The clear above disposes a placeholder still pending from an earlier bind of this model,
        // so only the newest one reaches GlideImageConsumer.
        disposables.add(io.reactivex.Single.fromCallable(new Callable<Drawable>() {
                    @Override
                    public Drawable call() {
                        // Both size arguments are imageSize here.
                        return GlideUtils.placeholder(getContext(OfferProductEpoxy.this), imageSize, thumbnailSize, 8);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GlideImageConsumer<Drawable>(holder, url, this), ErrorConsumer.INSTANCE));

        // Every bind resets the widget's quantity, store flag and listeners, so state from a
        // previous row does not carry over on a reused holder.
        holder.getAddToCart().setQuantity(quantity);
        holder.getAddToCart().setStoreClosed(false);

        holder.getAddToCart().setOnAddListner(NoOpAddListener.INSTANCE);
        holder.getAddToCart().setOnAddToCart(NoOpAddToCartListener.INSTANCE);
        holder.getAddToCart().setOnSubtractListner(NoOpSubtractListener.INSTANCE);
        // A click runs onClickCallback, read through the static accessor, and a null callback is
        // skipped.
        holder.getAddToCart().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                kotlin.jvm.functions.Function0<kotlin.Unit> callback = getOnClickCallback(OfferProductEpoxy.this);
                if (callback != null) {
                    callback.invoke();
                }
            }
        });
    }

    /**
     * Disposes any pending placeholder when the row is unbound, so GlideImageConsumer does not
     * touch a holder that was already released.
     */
    @Override
    public void unbind(OfferProductHolder holder) {
        super.unbind(holder);
        disposables.clear();
    }

    /**
     * These static accessors let the anonymous listener and GlideImageConsumer read private
     * fields.
     */
    public static final kotlin.jvm.functions.Function0<kotlin.Unit> getOnClickCallback(OfferProductEpoxy epoxy) {
        return epoxy.onClickCallback;
    }

    public static final Context getContext(OfferProductEpoxy epoxy) {
        return epoxy.context;
    }

    public static final com.bumptech.glide.request.transition.DrawableCrossFadeFactory getRequestOptions(OfferProductEpoxy epoxy) {
        return epoxy.requestOptions;
    }

    public static final int getThumbnailSize(OfferProductEpoxy epoxy) {
        return epoxy.thumbnailSize;
    }

    public static final int getImageSize(OfferProductEpoxy epoxy) {
        return epoxy.imageSize;
    }
}
