package com.valdetec.customer.epoxy.models.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.v;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.PaymentMethodsResponse;
import com.valdetec.customer.utils.ViewUtils2;

import kotlin.a0;

/**
 * Base for payment-option rows. It fills the heading, subheading, button text and icon, and hands
 * row clicks to PaymentClickListener. Subclasses supply the holder and the data fields below.
 */
public abstract class PaymentMethodModel extends v<CashOnDeliveryHolder> {

    /**
     * cardSelected only seeds the checkbox in G. Clicks flip the checkbox but never write
     * cardSelected, so a rebind restores this value.
     */
    private boolean cardSelected, allowToRemoveSelection = true;

    private final Context context;
    private final com.bumptech.glide.q.m.a transitionOptions;
    private final int imagePadding;

    private final f.e.g_2<? extends f.e.g_2<?>> imageTransformations;

    public PaymentMethodModel(Context mContext) {
        super();
        context = mContext;
        // The created instance is not kept.
        new f.e.b("cloudinary://@CLOUD_NAME");
        com.bumptech.glide.q.m.a.a_2 transitionBuilder = new com.bumptech.glide.q.m.a.a_2();
        transitionBuilder.b(true);
        transitionOptions = transitionBuilder.a();
        // Converted once from 10 dp to pixels using this context.
        imagePadding = ViewUtils2.dpToPx(10, mContext);
        imageTransformations = new f.e.g_2<>();
    }

    @Override
    public void G(CashOnDeliveryHolder holder) {
        kotlin.h0.d.k_2.f(holder, "holder");
        holder.getHeading2().setText(paymentMethodMetaData.getMetadata().getHeading());
        holder.getSubHeading2().setText(paymentMethodMetaData.getMetadata().getSubHeading());
        holder.getPlaceOrder2().setText(languageModel.getPaymentPlaceOrder2());

        // The same imageTransformations instance is updated on every G call rather than built anew
        // for each bind.
        imageTransformations.d(ViewUtils2.getImageSize(context));
        imageTransformations.c("fit");
        imageTransformations.x(ViewUtils2.formatPixels(imagePadding));

        f.e.i_2 request = com.cloudinary.android.l_2.e().q();
        request.f(paymentMethodMetaData.getMetadata().getIcon());
        request.j(imageTransformations);
        com.bumptech.glide.i_2<Drawable> imageRequest = com.bumptech.glide.b.v(holder.getLabelImage2()).s(request.d());
        imageRequest.N0(com.bumptech.glide.load.r.f.c.i(transitionOptions));
        imageRequest.c(new com.bumptech.glide.q.h_2().m0(new com.bumptech.glide.load.r.d.i_2())).E0(holder.getLabelImage2());

        // The action is looked up on click, not at bind. It must be set by then or
        // getPlaceOrderAction throws.
        holder.getPlaceOrder2().setOnClickListener(view -> getPlaceOrderAction().b());

        holder.getSelectCheckBox2().setChecked(cardSelected);
        // This reads back the checkbox it just set, so the button shows only when cardSelected is
        // true.
        holder.getPlaceOrder2().setVisibility(holder.getSelectCheckBox2().isChecked() ? View.VISIBLE : View.GONE);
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

    public final kotlin.h0.c.a<a0> getPlaceOrderAction() {
        kotlin.h0.c.a<a0> placeOrderAction = this.placeOrderAction;
        if (placeOrderAction != null) {
            return placeOrderAction;
        }
        // Reached only when the field is null. If r returns, throw null raises a
        // NullPointerException, so this method never returns null.
        kotlin.h0.d.k_2.r("placeOrderButtonAction");
        throw null;
    }

    public final kotlin.h0.c.a<a0> getSelectedCodAction() {
        kotlin.h0.c.a<a0> selectedCod = this.selectedCod;
        if (selectedCod != null) {
            return selectedCod;
        }
        kotlin.h0.d.k_2.r("selectedCod");
        throw null;
    }

    // region Epoxy Required Data Vars

    public AppStrings languageModel;
    public kotlin.h0.c.a<a0> placeOrderAction;
    public kotlin.h0.c.a<a0> selectedCod;
    public PaymentMethodsResponse.PaymentMethod paymentMethodMetaData;

    // endregion
}
