/*
 * Abstract Epoxy model that fills a FoodItemHolder row from a ProductVariation: name, description,
 * unit, veg icon, discount text, prices and the AddToCart control. bind reads the inner Product
 * afresh for each field and falls back to null text or a hidden view when it is missing, then
 * builds a Cloudinary image URL from the product image. A placeholder drawable is made on the io
 * scheduler and handed on the main thread to ProductImageConsumer, which starts the Glide load.
 * The subscription is kept in a CompositeDisposable that unbind clears, so work still pending for
 * a row is disposed when the row is unbound.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.valdetec.customer.utils.PlaceholderCache;
import com.valdetec.customer.utils.ViewUtils;
import com.valdetec.customer.utils.ViewUtils2;
import com.valdetec.customer.ProductVariationQuery.Product;
import com.valdetec.customer.ProductVariationQuery.ProductVariation;

import java.math.BigInteger;
import java.util.concurrent.Callable;

abstract public class ProductEpoxyModelBase extends com.airbnb.epoxy.EpoxyModelWithHolder<FoodItemHolder> {
    /**
     * Used to resolve the veg icon drawable, read the screen density and build the placeholder.
     */
    private final Context context;
    private final kotlin.jvm.functions.Function1<? super BigInteger, kotlin.Unit> onAddCallback;
    /**
     * Invoked with the product id when the unit view is clicked; when it is null, the click does
     * nothing.
     */
    private final kotlin.jvm.functions.Function1<? super BigInteger, kotlin.Unit> onSubtractCallback;
    /**
     * ViewUtils2.toPx of 30 for this context; used for both placeholder dimensions and, through
     * toWidth, as the Cloudinary width.
     */
    private final int thumbSize;
    private final int thumbWidth;
    /**
     * Built once with cross-fade enabled and read by ProductImageConsumer through getImageOptions.
     */
    private final com.bumptech.glide.request.transition.DrawableCrossFadeFactory imageOptions;
    /**
     * One Transformation per model, set again with the same parameters on every bind before the
     * URL is generated.
     */
    private final com.cloudinary.Transformation<? extends com.cloudinary.Transformation<?>> imageTransformations;
    /**
     * Holds the placeholder subscription of each bind until unbind clears it.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;
    private int quantity;

    public final ProductVariation getProduct() {
        return product;
    }
    /**
     * Must be set before bind, which calls getProduct().getProduct() without checking this field;
     * only the inner Product is null-checked.
     */
    public ProductVariation product;

    public ProductEpoxyModelBase(kotlin.jvm.functions.Function1<? super BigInteger, kotlin.Unit> onAddCallback, kotlin.jvm.functions.Function1<? super BigInteger, kotlin.Unit> onSubtractCallback, Context context) {
        super();
        this.onAddCallback = onAddCallback;
        this.onSubtractCallback = onSubtractCallback;
        this.context = context;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        int baseSize = 30;
        thumbSize = ViewUtils2.toPx(baseSize, context);
        thumbWidth = thumbSize;
        new com.cloudinary.Cloudinary("cloudinary://@YOUR_CLOUD_NAME");

        com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder options = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder();
        options.setCrossFadeEnabled(true);
        // setCrossFadeEnabled(true) makes the placeholder fade out while the loaded image fades
        // in.
        imageOptions = options.build();

        imageTransformations = new com.cloudinary.Transformation();
    }


    @Override
    public void bind(FoodItemHolder holder) {
        Product details = this.getProduct().getProduct();
        holder.getProductDescription().setText(details != null ? details.getDescription() : null);

        details = this.getProduct().getProduct();
        holder.getProductName().setText(details != null ? details.getName() : null);

        details = this.getProduct().getProduct();
        holder.getProductUnit().setText(String.valueOf(details != null ? details.getUnit() : null));

        details = this.getProduct().getProduct();
        // getVeg must be a Number whose text parses as an int, because it is parsed here and cast
        // to Number below; otherwise bind throws. A missing Product gives key 0, and the key is
        // used only when the icon is shown.
        int vegKey = details != null ? ViewUtils.getFoodTypeIcon(Integer.parseInt(String.valueOf(details.getVeg()))) : 0;

        details = this.getProduct().getProduct();
        // A missing product or a veg value of 0 hides the icon; any other value shows the icon
        // chosen by getFoodTypeIcon.
        if (details == null || ((Number) details.getVeg()).intValue() == 0) {
            holder.getProductContain().setVisibility(View.GONE);
        }
        else {
            holder.getProductContain().setVisibility(View.VISIBLE);
            holder.getProductContain().setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, vegKey));
        }

        // The customizable label is hidden on every bind, whatever the product holds.
        holder.getProductCustomizableText().setVisibility(View.GONE);

        details = this.getProduct().getProduct();
        // Example: a null unit, or no Product at all, hides the unit view, so the "null" text set
        // above is never seen.
        if ((details != null ? details.getUnit() : null) != null) {
            holder.getProductUnit().setVisibility(View.VISIBLE);
        } else {
            holder.getProductUnit().setVisibility(View.GONE);
        }

        details = this.getProduct().getProduct();
        // With no discount, String.valueOf makes the text "null", but the view is hidden below;
        // any non-null discount, including 0, is shown.
        Object discount = details != null ? details.getDiscount() : null;
        holder.getPrpductDeals().setText(String.valueOf(discount));

        if (discount != null) {
            holder.getPrpductDeals().setVisibility(View.VISIBLE);
        } else {
            holder.getPrpductDeals().setVisibility(View.GONE);
        }

        // The control is reset from this model on each bind because the holder may have shown
        // another row; the store is always marked open here.
        holder.getAddToCart().setQuantity(quantity);
        holder.getAddToCart().setStoreClosed(false);

        // Replacing the listeners with shared no-op instances drops any listener set by an earlier
        // bind of the same holder.
        holder.getAddToCart().setOnAddListner(NoOpAddListener.INSTANCE);
        holder.getAddToCart().setOnAddToCart(NoOpAddToCartListener.INSTANCE);
        holder.getAddToCart().setOnSubtractListner(NoOpSubtractListener.INSTANCE);

        // A new listener per bind replaces the previous one on the unit view; it reads the product
        // when clicked, not when bound.
        holder.getProductUnit().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                kotlin.jvm.functions.Function1<? super BigInteger, kotlin.Unit> callback = ProductEpoxyModelBase.this.onSubtractCallback;

                if (callback != null) {
                    Product clicked = ProductEpoxyModelBase.this.getProduct().getProduct();
                    // The id's text is parsed as a BigInteger, so it must be a whole number.
                    callback.invoke(new BigInteger(String.valueOf(clicked != null ? clicked.getId() : null)));
                }
            }
        });

        // Strike through the original price
        holder.getProductPriceCrossed().setPaintFlags(holder.getProductPriceCrossed().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Example: special price 80 and price 100 show "80" with "100" struck through beside it;
        // with no special price, "100" shows alone.
        details = this.getProduct().getProduct();
        if ((details != null ? details.getSpecial_price() : null) != null) {
            details = this.getProduct().getProduct();
            holder.getProductPrice().setText(String.valueOf(details != null ? details.getSpecial_price() : null));

            details = this.getProduct().getProduct();
            holder.getProductPriceCrossed().setText(String.valueOf(details != null ? details.getPrice() : null));
            holder.getProductPriceCrossed().setVisibility(View.VISIBLE);
        } else {
            details = this.getProduct().getProduct();
            holder.getProductPrice().setText(String.valueOf(details != null ? details.getPrice() : null));
            holder.getProductPriceCrossed().setVisibility(View.GONE);
        }

        // These calls change the shared Transformation in place; the URL below reflects whatever
        // it holds when generate runs.
        imageTransformations.dpr(ViewUtils2.getDensity(context));
        imageTransformations.crop("fill");
        imageTransformations.width(ViewUtils2.toWidth(thumbSize));
        imageTransformations.aspectRatio("1:1");

        // The image value's text becomes the Cloudinary public id, and the URL is generated before
        // any loading starts.
        com.cloudinary.Url cloudinaryRequest = com.cloudinary.android.MediaManager.get().url();
        details = this.getProduct().getProduct();
        cloudinaryRequest.publicId(String.valueOf(details != null ? details.getImage() : null));
        cloudinaryRequest.transformation(imageTransformations);
        final String imURL = cloudinaryRequest.generate().toString();

        // Build the placeholder asynchronously, then load the product image with it
        ProductImageConsumer<Object> imageConsumer = new ProductImageConsumer<Object>(holder, imURL, this);
        // createPlaceholder runs on an io thread and its result arrives on the main thread, where
        // ProductImageConsumer may touch views; the subscription is kept so unbind can dispose it.
        this.disposables.add(io.reactivex.Single.fromCallable(new Callable<Drawable>() {
            @Override
            public final Drawable call() {
                return PlaceholderCache.GlideUtils.createPlaceholder(context, thumbSize, thumbWidth, 8);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(imageConsumer, NoOpErrorConsumer.INSTANCE));
    }

    @Override
    public void unbind(FoodItemHolder holder) {
        // clear rather than dispose leaves the container usable for the next bind, and it stops a
        // placeholder that has not yet arrived from reaching a holder that now shows another row.
        disposables.clear();
        super.unbind(holder);
    }

    /**
     * Package-private so ProductImageConsumer can reuse this model's cross-fade factory.
     */
    final com.bumptech.glide.request.transition.DrawableCrossFadeFactory getImageOptions() {
        return this.imageOptions;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    private View.OnClickListener clickListener;
}
