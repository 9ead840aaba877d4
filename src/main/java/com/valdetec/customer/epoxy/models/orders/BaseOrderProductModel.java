/*
 * Binds one order line item into a ProductHolder: the text views get quantity, name, description,
 * deal and two formatted totals, and a Cloudinary URL is built for the first product image. A
 * placeholder drawable is made on an io thread, then ProductImageConsumer starts the Glide load on
 * the main thread. The model's one CompositeDisposable is cleared at each bind and in unbind, so
 * at most one placeholder job per model is alive at a time.
 */
package com.valdetec.customer.epoxy.models.orders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.valdetec.customer.data.model.api.OrderDetailResponse.LineItem;
import com.valdetec.customer.utils.ViewUtils2;
import com.valdetec.customer.utils.PlaceholderCache;

import com.cloudinary.Transformation;
import com.cloudinary.Url;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class BaseOrderProductModel extends EpoxyModelWithHolder<ProductHolder> {

  /**
   * Cleared rather than disposed, so the same container keeps accepting the next bind's
   * subscription.
   */
  private final io.reactivex.disposables.CompositeDisposable disposables;

  private final Context context;

  public LineItem product;

  public Function0<Unit> onItemClick;

  private final int imageSizePx;

  /**
   * One instance per model; bind reapplies its settings every time before attaching it to the URL.
   */
  private final Transformation<? extends Transformation<?>> transformation =
      new Transformation<>();

  /**
   * Built once here with cross-fade enabled; ProductImageConsumer reads it through
   * access$getGlideOptions$p.
   */
  private final com.bumptech.glide.request.transition.DrawableCrossFadeFactory glideOptions;

  public BaseOrderProductModel(Context mContext) {
    context = mContext;
    disposables = new io.reactivex.disposables.CompositeDisposable();
    imageSizePx = ViewUtils2.dpToPx(10, mContext);

    com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder builder = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder();
    builder.setCrossFadeEnabled(true);
    this.glideOptions = builder.build();
  }

  @Override
  public void bind(ProductHolder holder) {
    // A quantity of 3 shows as "3 x ".
    holder.getQuantity2().setText(new StringBuilder()
        .append(product.getQuantity()).append(" x ").toString());
    holder.getProductName2().setText(product.getName());
    holder.getUnit2().setText(product.getDescription());
    holder.getDeals2().setText(product.getDeal());
    // Null and "" both hide the view; the text is set first either way.
    if (product.getDeal() == null || product.getDeal().length() == 0) {
      holder.getDeals2().setVisibility(View.GONE);
    } else {
      holder.getDeals2().setVisibility(View.VISIBLE);
    }
    // A missing total sets null, which clears text left by an earlier bind of a recycled holder.
    holder.getProductPriceCrossed2().setText(product.getUnitTotal() != null
        ? product.getUnitTotal().getFormatted() : null);
    holder.getPrice2().setText(product.getLineTotal() != null
        ? product.getLineTotal().getFormatted() : null);
    transformation.dpr(ViewUtils2.getImageWidth(context));
    transformation.crop("fill");
    transformation.width(ViewUtils2.toImageParam(imageSizePx));
    transformation.aspectRatio("1:1");
    final Url request = com.cloudinary.android.MediaManager.get().url();
    // Only the first image is used. A null or empty list passes null.
    request.publicId(product.getImages() != null && !product.getImages().isEmpty()
        ? product.getImages().get(0) : null);
    request.transformation(transformation);

    // The placeholder is built off the main thread, then the image is loaded with it
    disposables.clear();
    disposables.add(io.reactivex.Single.fromCallable(new Callable<Drawable>() {
      @Override
      public final Drawable call() {
        return PlaceholderCache.placeholderDrawable(access$getContext$p(BaseOrderProductModel.this), 100, 100, 8);
      }
    })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ProductImageConsumer<>(holder, request, this),
            IgnoreErrorConsumer.instance));
  }

  @Override
  public void unbind(ProductHolder holder) {
    super.unbind(holder);
    // Drops a pending job so it cannot load into a holder that Epoxy may give to another model.
    disposables.clear();
  }

  /**
   * Static accessor that lets ProductImageConsumer, a separate class, read the private cross-fade
   * factory.
   */
  public static final com.bumptech.glide.request.transition.DrawableCrossFadeFactory access$getGlideOptions$p(BaseOrderProductModel $this) {
    return $this.glideOptions;
  }

  /**
   * Static accessor used by the placeholder callable in bind to read the private context.
   */
  public static final Context access$getContext$p(BaseOrderProductModel $this) {
    return $this.context;
  }
}
