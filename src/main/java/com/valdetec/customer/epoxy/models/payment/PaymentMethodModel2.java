/*
 * Abstract Epoxy model that fills a ThamanNetHolder row from a payment method's metadata and the
 * app strings. bind sets the heading and sub-heading, the localized button and card texts, loads
 * the method's icon into the row image through a Cloudinary URL and Glide, and wires the
 * place-order button and the row click. The checkbox and the place-order button's visibility both
 * follow cardIsSelected at bind time; after that, clicks change them through
 * PaymentMethodClickListener. ThamanNetEpoxyModel supplies the layout, the holder and the setters.
 */
package com.valdetec.customer.epoxy.models.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.PaymentMethodsResponse;
import com.valdetec.customer.utils.ViewUtils2;

import kotlin.Unit;

public abstract class PaymentMethodModel2 extends EpoxyModelWithHolder<ThamanNetHolder> {
    /**
     * Each bind reads these public fields; write them through the subclass setters so that
     * onMutation runs.
     */
    public AppStrings languageModel;
    public kotlin.jvm.functions.Function0<Unit> placeOrderButtonAction;
    public PaymentMethodsResponse.PaymentMethod paymentMethodMetaData;
    public kotlin.jvm.functions.Function0<Unit> selectedCod;
    private boolean cardIsSelected;
    private final Context context;
    /**
     * 10 dp converted to pixels for this context, computed once and turned into the image width on
     * each bind.
     */
    private final int imageSize;
    /**
     * One Transformation per model; each bind sets dpr, crop and width on it again before the URL
     * is built.
     */
    private final com.cloudinary.Transformation<? extends com.cloudinary.Transformation<?>> cloudinaryParams;
    /**
     * Cross-fade factory with cross-fade enabled, built once and reused for every icon load of
     * this model.
     */
    private final com.bumptech.glide.request.transition.DrawableCrossFadeFactory requestOptions;

    public PaymentMethodModel2(Context mContext) {
        super();
        this.context = mContext;
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder builder = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder();
        builder.setCrossFadeEnabled(true);
        this.requestOptions = builder.build();
        this.imageSize = ViewUtils2.dpToPx(10, mContext);
        this.cloudinaryParams = new com.cloudinary.Transformation<>();
    }

    @Override
    public void bind(ThamanNetHolder holder) {
        TextView textView = holder.getHeading3();
        PaymentMethodsResponse.PaymentMethod paymentMethod = this.paymentMethodMetaData;

        // paymentMethodMetaData and its metadata must both be set before bind, because both are
        // dereferenced without a null check.
        PaymentMethodsResponse.DeliveryHeading metadata = paymentMethod.getMetadata();
        textView.setText(metadata.getHeading());
        textView = holder.getSubHeading3();
        paymentMethod = this.paymentMethodMetaData;

        metadata = paymentMethod.getMetadata();
        textView.setText(metadata.getSubHeading());
        textView = holder.getPlaceOrder3();
        AppStrings strings = this.languageModel;

        // With no languageModel, null goes to setText, which Android shows as empty text; the same
        // holds for the card text below.
        textView.setText(strings != null ? strings.getPaymentMakePayment() : null);
        textView = holder.getAllMajorCardText2();
        strings = this.languageModel;

        textView.setText(strings != null ? strings.getPaymentCardSupport() : null);
        com.cloudinary.Transformation transformation = this.cloudinaryParams;
        transformation.dpr(ViewUtils2.getScreenDensity(this.context));
        transformation.crop("fit");
        // dpr comes from the screen density and width from the 10 dp imageSize through
        // getImageWidth.
        transformation.width(ViewUtils2.getImageWidth(this.imageSize));
        // Cloudinary image request for the payment method icon
        com.cloudinary.Url request = com.cloudinary.android.MediaManager.get().url();
        paymentMethod = this.paymentMethodMetaData;

        metadata = paymentMethod.getMetadata();
        // The metadata's icon value is used as the Cloudinary public id; generate() then combines
        // it with the transformation into the URL that Glide loads.
        request.publicId(metadata.getIcon());
        request.transformation(this.cloudinaryParams);
        // Glide.with(view) ties the load to that view, and into() on the same ImageView replaces
        // any earlier request, so a recycled row does not keep the previous method's icon.
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(holder.getLabelImage3()).load(request.generate());
        requestBuilder.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(this.requestOptions));
        requestBuilder.apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()))
                .into(holder.getLabelImage3());
        // Set on every bind, replacing the listener of whichever model used this view before;
        // placeOrderButtonAction must be set by the time of the click.
        holder.getPlaceOrder3().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PaymentMethodModel2.this.getPlaceOrderButtonAction().invoke();
            }
        });
        // The checkbox is set first and the visibility is read back from it, so the button shows
        // exactly when cardIsSelected is true.
        holder.getSelectCheckBox3().setChecked(this.cardIsSelected);
        TextView placeOrderView = holder.getPlaceOrder3();
        int visibility;
        if (holder.getSelectCheckBox3().isChecked()) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        placeOrderView.setVisibility(visibility);
        // A new listener on each bind carries this model, so clicks on a recycled view reach the
        // current model's selectedCod.
        holder.getContainer7().setOnClickListener(new PaymentMethodClickListener(holder, this));
    }

    public final boolean isCardSelected() {
        return this.cardIsSelected;
    }

    public final void setCardIsSelected(boolean selected) {
        this.cardIsSelected = selected;
    }

    public final kotlin.jvm.functions.Function0<Unit> getPlaceOrderButtonAction() {
        return this.placeOrderButtonAction;
    }

    public final kotlin.jvm.functions.Function0<Unit> getSelectedCod() {
        return this.selectedCod;
    }
}
