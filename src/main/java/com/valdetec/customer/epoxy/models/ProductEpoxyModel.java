/*
 * Binds one product row into a FoodItemHolder, filling name, unit, food-type icon, discount and
 * prices from the product field. It wires the AddToCart widget so every add, add-to-cart or
 * subtract stores the new count in quantity and reports it with the product id. It builds a
 * Cloudinary image URL and creates a placeholder drawable on an io thread, handing it on the main
 * thread to ImageLoadCallback, which starts the Glide load. Pending placeholder work is held in a
 * CompositeDisposable that unbind clears, so a recycled holder does not get a late image.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.valdetec.customer.GetStoreProductCollectionProductsQuery.ProductCollectionProduct;
import com.valdetec.customer.ui.custom.AddToCart;
import com.valdetec.customer.utils.PlaceholderCache;
import com.valdetec.customer.utils.ViewUtils;
import com.valdetec.customer.utils.ViewUtils2;

import java.math.BigInteger;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ProductEpoxyModel extends EpoxyModelWithHolder<FoodItemHolder> {
    /**
     * The constructor stores the wildcard-typed callbacks under this narrower type through a cast
     * via Object.
     */
    private final Function1<BigInteger, Unit> onItemClickCallback;
    private final Function1<BigInteger, Unit> onOriginalPriceClickCallback;
    /**
     * Must be set before bind, which dereferences it without a null check.
     */
    public ProductCollectionProduct product;
    private View.OnClickListener clickListener;
    /**
     * Invoked without a null check whenever the AddToCart widget reports a change, so it must be
     * set before the row is used.
     */
    public Function2<? super Integer, ? super Integer, Unit> onQuantityChange;
    public Function2<? super Integer, ? super Integer, Unit> addToCartListner;
    private final Context context;
    private final com.cloudinary.Transformation<? extends com.cloudinary.Transformation<?>> transformations;
    /**
     * 30 dp converted to pixels; imageSize takes the same value, so the placeholder is square.
     */
    private final int sizePx;
    private final int imageSize;
    private final com.bumptech.glide.request.transition.DrawableCrossFadeFactory requestOptions;
    private final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Starts at 0 and is restored into the widget on each bind, so a count entered earlier
     * survives rebinding.
     */
    private int quantity;

    public ProductEpoxyModel(Function1<? super BigInteger, Unit> onItemClickCallback,
                                Function1<? super BigInteger, Unit> onOriginalPriceClickCallback,
                                Context context) {
        super();
        this.onItemClickCallback = (Function1<BigInteger, Unit>) (Object) onItemClickCallback;
        this.onOriginalPriceClickCallback = (Function1<BigInteger, Unit>) (Object) onOriginalPriceClickCallback;
        this.context = context;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.sizePx = ViewUtils2.dpToPx(30, this.context);
        this.imageSize = this.sizePx;
        new com.cloudinary.Cloudinary("cloudinary://@CLOUD_NAME");
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder builder = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder();
        builder.setCrossFadeEnabled(true);
        this.requestOptions = builder.build();
        // Created once and reconfigured with the same settings on every bind.
        this.transformations = new com.cloudinary.Transformation<>();
    }

    @Override
    public void bind(FoodItemHolder holder) {
        holder.getProductDescription().setText("TODO product.product?.description");
        holder.getProductName().setText(this.product.getProduct()==null ? null : this.product.getProduct().getName());
        holder.getProductUnit().setText(String.valueOf(this.product.getProduct()==null ? null : this.product.getProduct().getUnit()));

        // The veg value is turned into an int through its string form and mapped to an icon
        // resource; with no product it stays 0.
        int drawablePosition = this.product.getProduct()!=null ? ViewUtils.getFoodTypeIcon(Integer.parseInt(String.valueOf(this.product.getProduct().getVeg()))) : 0;

        // A missing product or a veg value of 0 hides the food-type icon. Any other value shows
        // the icon looked up just above.
        if(this.product.getProduct()==null || ((Number) this.product.getProduct().getVeg()).intValue() == 0){
            holder.getProductContain().setVisibility(View.GONE);
        }else{
            holder.getProductContain().setVisibility(View.VISIBLE);
            holder.getProductContain().setImageDrawable(ContextCompat.getDrawable(this.context, drawablePosition));
        }

        if(this.product.getProduct()!=null ? this.product.getProduct().getUnit()!=null : false){
            holder.getProductUnit().setVisibility(View.VISIBLE);
        }else{
            holder.getProductUnit().setVisibility(View.GONE);
        }

        // String.valueOf turns a null discount into the text "null", but the view is hidden in
        // that case.
        Object discount = this.product.getProduct()!=null ? this.product.getProduct().getDiscount() : null;
        holder.getPrpductDeals().setText(String.valueOf(discount));

        if(discount!=null){
            holder.getPrpductDeals().setVisibility(View.VISIBLE);
        }else{
            holder.getPrpductDeals().setVisibility(View.GONE);
        }

        holder.getAddToCart().setQuantity(this.quantity);
        holder.getAddToCart().setStoreClosed(false);

        // Each callback stores the count before invoking the listener, so the next bind shows the
        // latest quantity.
        holder.getAddToCart().setOnAddListner(new AddToCart.OnAddListener() {
            @Override
            public void onAdd(int quantity) {
                ProductEpoxyModel.this.quantity = quantity;
                // The product id goes through its string form into an int before being passed with
                // the count.
                getOnQuantityChange().invoke(Integer.parseInt(String.valueOf(getProduct().getProduct()==null ? null : getProduct().getProduct().getId())),ProductEpoxyModel.this.quantity);
            }
        });

        holder.getAddToCart().setOnAddToCart(new AddToCart.OnAddToCartListener() {
            @Override
            public void onAddToCart(int quantity) {
                ProductEpoxyModel.this.quantity = quantity;
                getAddToCartListner().invoke(Integer.parseInt(String.valueOf(getProduct().getProduct()==null ? null : getProduct().getProduct().getId())),ProductEpoxyModel.this.quantity);
            }
        });

        holder.getAddToCart().setOnSubtractListner(new AddToCart.OnSubtractListener() {
            @Override
            public void onSubtract(int quantity) {
                ProductEpoxyModel.this.quantity = quantity;
                getOnQuantityChange().invoke(Integer.parseInt(String.valueOf(getProduct().getProduct()==null ? null : getProduct().getProduct().getId())),ProductEpoxyModel.this.quantity);
            }
        });

        // Tapping the unit reports the product id as a BigInteger, but only when an original-price
        // callback was supplied.
        holder.getProductUnit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Function1<BigInteger, Unit> callback = onOriginalPriceClickCallback;
                if(callback!=null){
                    callback.invoke(new BigInteger(String.valueOf(getProduct().getProduct()==null ?null :getProduct().getProduct().getId())));
                }
            }
        });

        // ORs in the strike-through flag, keeping the view's other paint flags.
        holder.getProductPriceCrossed().setPaintFlags(holder.getProductPriceCrossed().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // With a special price, it becomes the main price and the regular price is shown crossed
        // out; otherwise only the regular price appears.
        if(this.product.getProduct()!=null ? this.product.getProduct().getSpecialPrice()!=null : false){
            holder.getProductPrice().setText(String.valueOf(this.product.getProduct()==null ? null :this.product.getProduct().getSpecialPrice()));
            holder.getProductPriceCrossed().setText(String.valueOf(this.product.getProduct()==null ?null :this.product.getProduct().getPrice()));
            holder.getProductPriceCrossed().setVisibility(View.VISIBLE);
        }else{
            holder.getProductPrice().setText(String.valueOf(this.product.getProduct()==null ?null :this.product.getProduct().getPrice()));
            holder.getProductPriceCrossed().setVisibility(View.GONE);
        }

        com.cloudinary.Transformation transformation = this.transformations;
        // Requests a square image cropped to fill, sized at sizePx back in dp and scaled by the
        // screen density.
        transformation.dpr(ViewUtils2.getScreenDensity(context));
        transformation.crop("fill");
        transformation.width(ViewUtils2.pxToDp(this.sizePx));
        transformation.aspectRatio("1:1");

        // Relies on Cloudinary's MediaManager having been initialised before any row is bound.
        com.cloudinary.Url request = com.cloudinary.android.MediaManager.get().url();
        request.publicId(this.product.getProduct()==null ? null :this.product.getProduct().getImage());
        request.transformation(this.transformations);
        String requestUrl = request.generate().toString();

        // Build the placeholder off the main thread, then load the image with it.
        this.disposables.add(io.reactivex.Single.fromCallable(new Callable<Drawable>() {
            @Override
            public final Drawable call() {
                // Both placeholder dimensions are the 30 dp size computed in the constructor.
                return PlaceholderCache.GlideUtils.createPlaceholder(context, sizePx, imageSize, 8);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ImageLoadCallback<Drawable>(holder, requestUrl, this), NoOpErrorCallback.INSTANCE));
    }

    @Override
    public void unbind(FoodItemHolder holder) {
        super.unbind(holder);
        // clear rather than dispose cancels pending placeholder work while keeping the container
        // usable for the next bind.
        this.disposables.clear();
    }

    /**
     * Casts the wildcard-typed field to the concrete type the AddToCart callbacks invoke.
     */
    public final Function2<Integer, Integer, Unit> getAddToCartListner() {
        return (Function2<Integer, Integer, Unit>) addToCartListner;
    }

    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    public final Function2<Integer, Integer, Unit> getOnQuantityChange() {
        return (Function2<Integer, Integer, Unit>) onQuantityChange;
    }

    public final ProductCollectionProduct getProduct() {
        return product;
    }

    public final com.bumptech.glide.request.transition.DrawableCrossFadeFactory getRequestOptions() {
        return requestOptions;
    }
}
