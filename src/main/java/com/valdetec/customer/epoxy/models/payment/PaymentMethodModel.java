/*
 * Base Epoxy model that binds a payment method row held by CashOnDeliveryHolder. bind fills the
 * heading and subheading from paymentMethodMetaData and the place-order text from languageModel.
 * It loads the method's icon by building a Cloudinary URL that Glide fetches into the label image.
 * It then seeds the checkbox from cardSelected, ties place-order visibility to that checkbox, and
 * gives the container a PaymentClickListener, which reads allowToRemoveSelection and calls
 * selectedCod. The data fields must be set before bind, and the callbacks before their views are
 * tapped.
 */
package com.valdetec.customer.epoxy.models.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.PaymentMethodsResponse;
import com.valdetec.customer.utils.ViewUtils2;

import kotlin.Unit;

public abstract class PaymentMethodModel extends EpoxyModelWithHolder<CashOnDeliveryHolder> {

    /**
     * cardSelected only seeds the checkbox in bind. Clicks flip the checkbox but never write
     * cardSelected, so a rebind restores this value.
     */
    private boolean cardSelected, allowToRemoveSelection = true;

    /**
     * Kept so that every bind can pass this context's image size to dpr.
     */
    private final Context context;
    private final com.bumptech.glide.request.transition.DrawableCrossFadeFactory transitionOptions;
    private final int imagePadding;

    private final com.cloudinary.Transformation<? extends com.cloudinary.Transformation<?>> imageTransformations;

    public PaymentMethodModel(Context mContext) {
        super();
        context = mContext;
        // The created instance is not kept.
        new com.cloudinary.Cloudinary("cloudinary://@CLOUD_NAME");
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder transitionBuilder = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder();
        transitionBuilder.setCrossFadeEnabled(true);
        transitionOptions = transitionBuilder.build();
        // Converts 10 dp for this context's display once. The value stays fixed for the model's
        // lifetime and is passed through formatPixels as the image width on each bind.
        imagePadding = ViewUtils2.dpToPx(10, mContext);
        imageTransformations = new com.cloudinary.Transformation<>();
    }

    @Override
    public void bind(CashOnDeliveryHolder holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // paymentMethodMetaData and languageModel are dereferenced without null checks, so both
        // must be set before bind or it throws NullPointerException.
        holder.getHeading2().setText(paymentMethodMetaData.getMetadata().getHeading());
        holder.getSubHeading2().setText(paymentMethodMetaData.getMetadata().getSubHeading());
        holder.getPlaceOrder2().setText(languageModel.getPaymentPlaceOrder());

        // The same imageTransformations instance is updated on every bind call rather than built anew
        // for each bind.
        imageTransformations.dpr(ViewUtils2.getImageSize(context));
        imageTransformations.crop("fit");
        imageTransformations.width(ViewUtils2.formatPixels(imagePadding));

        com.cloudinary.Url request = com.cloudinary.android.MediaManager.get().url();
        // The icon value from the metadata becomes the public id, and generate() then returns the
        // URL, with the transformation applied, for Glide to load.
        request.publicId(paymentMethodMetaData.getMetadata().getIcon());
        request.transformation(imageTransformations);
        com.bumptech.glide.RequestBuilder<Drawable> imageRequest = com.bumptech.glide.Glide.with(holder.getLabelImage2()).load(request.generate());
        imageRequest.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(transitionOptions));
        // into on the label image replaces any earlier request for that ImageView, so a recycled
        // row stops loading the previous method's icon.
        imageRequest.apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(holder.getLabelImage2());

        // The lambda looks up placeOrderAction only when clicked, so an unset action throws at
        // that point and not during bind.
        holder.getPlaceOrder2().setOnClickListener(view -> getPlaceOrderAction().invoke());

        // The checkbox is reset from cardSelected before its state is read for visibility. After
        // each bind, the place-order view therefore matches the model, whatever a click did to
        // this recycled view.
        holder.getSelectCheckBox2().setChecked(cardSelected);
        holder.getPlaceOrder2().setVisibility(holder.getSelectCheckBox2().isChecked() ? View.VISIBLE : View.GONE);
        // A new listener on every bind makes clicks act on this holder and this model, not on a
        // model the view was bound to before.
        holder.getContainer5().setOnClickListener(new PaymentClickListener(holder, this));
    }

    public final boolean isAllowToRemoveSelection() {
        return allowToRemoveSelection;
    }

    public final void setAllowToRemoveSelection2(boolean allowToRemoveSelection) {
        this.allowToRemoveSelection = allowToRemoveSelection;
    }

    public final boolean isCardSelected() {
        return cardSelected;
    }

    public final void setCardSelected2(boolean cardSelected) {
        this.cardSelected = cardSelected;
    }

    public final kotlin.jvm.functions.Function0<Unit> getPlaceOrderAction() {
        kotlin.jvm.functions.Function0<Unit> placeOrderAction = this.placeOrderAction;
        if (placeOrderAction != null) {
            return placeOrderAction;
        }
        // Reached only when the field is null. If throwUninitializedPropertyAccessException returns, throw null raises a
        // NullPointerException, so this method never returns null.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("placeOrderButtonAction");
        throw null;
    }

    /**
     * PaymentClickListener calls this only after a click leaves the box checked, so a missing
     * selectedCod throws at that point rather than during bind.
     */
    public final kotlin.jvm.functions.Function0<Unit> getSelectedCodAction() {
        kotlin.jvm.functions.Function0<Unit> selectedCod = this.selectedCod;
        if (selectedCod != null) {
            return selectedCod;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedCod");
        throw null;
    }

    // region Epoxy Required Data Vars

    public AppStrings languageModel;
    /**
     * Public so the CashOnDeliveryModel setters can assign these fields directly. Its equals and
     * hashCode compare each of them.
     */
    public kotlin.jvm.functions.Function0<Unit> placeOrderAction;
    public kotlin.jvm.functions.Function0<Unit> selectedCod;
    public PaymentMethodsResponse.PaymentMethod paymentMethodMetaData;

    // endregion
}
