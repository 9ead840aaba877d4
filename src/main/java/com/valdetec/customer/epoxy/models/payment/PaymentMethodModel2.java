package com.valdetec.customer.epoxy.models.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.v;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.PaymentMethodsResponse;
import com.valdetec.customer.utils.ViewUtils2;

import kotlin.a0;

/**
 * Base row model bound into a ThamanNetHolder. It fills the texts, loads the icon, and shows the
 * place-order text only while the check box is checked.
 */
public abstract class PaymentMethodModel2 extends v<ThamanNetHolder> {
    public AppStrings languageModel;
    public kotlin.h0.c.a<a0> placeOrderButtonAction;
    public PaymentMethodsResponse.PaymentMethod paymentMethodMetaData;
    public kotlin.h0.c.a<a0> selectedCod;
    private boolean cardIsSelected;
    private final Context context;
    private final int imageSize;
    private final f.e.g_2<? extends f.e.g_2<?>> cloudinaryParams;
    private final com.bumptech.glide.q.m.a requestOptions;

    public PaymentMethodModel2(Context mContext) {
        super();
        this.context = mContext;
        // Built once per model and reused by every bind.
        com.bumptech.glide.q.m.a.a_2 builder = new com.bumptech.glide.q.m.a.a_2();
        builder.b(true);
        this.requestOptions = builder.a();
        // Computed once from the constructor's context, with 10 as the dp value.
        this.imageSize = ViewUtils2.dpToPx(10, mContext);
        this.cloudinaryParams = new f.e.g_2<>();
    }

    /**
     * paymentMethodMetaData and its metadata are read without a null check, so both must be set
     * before binding.
     */
    @Override
    public void G(ThamanNetHolder holder) {
        TextView textView = holder.getHeading3();
        PaymentMethodsResponse.PaymentMethod paymentMethod = this.paymentMethodMetaData;

        PaymentMethodsResponse.DeliveryHeading metadata = paymentMethod.getMetadata();
        textView.setText(metadata.getHeading());
        textView = holder.getSubHeading3();
        paymentMethod = this.paymentMethodMetaData;

        metadata = paymentMethod.getMetadata();
        textView.setText(metadata.getSubHeading());
        textView = holder.getPlaceOrder3();
        AppStrings strings = this.languageModel;

        // When languageModel is null, the place-order and card texts are set to null and show
        // empty.
        textView.setText(strings != null ? strings.getPaymentMakePayment() : null);
        textView = holder.getAllMajorCardText2();
        strings = this.languageModel;

        textView.setText(strings != null ? strings.getStoreCategories() : null);
        // The same params object is reused on every bind. Each bind writes the density, "fit" and
        // width onto it again before it goes into the request.
        f.e.g_2 transformation = this.cloudinaryParams;
        transformation.d(ViewUtils2.getScreenDensity(this.context));
        transformation.c("fit");
        transformation.x(ViewUtils2.getImageWidth(this.imageSize));
        // Cloudinary image request for the payment method icon
        f.e.i_2 request = com.cloudinary.android.l_2.e().q();
        paymentMethod = this.paymentMethodMetaData;

        metadata = paymentMethod.getMetadata();
        request.f(metadata.getIcon());
        request.j(this.cloudinaryParams);
        com.bumptech.glide.i_2<Drawable> requestBuilder = com.bumptech.glide.b.v(holder.getLabelImage3()).s(request.d());
        requestBuilder.N0(com.bumptech.glide.load.r.f.c.i(this.requestOptions));
        requestBuilder.c(new com.bumptech.glide.q.h_2().m0(new com.bumptech.glide.load.r.d.i_2()))
                .E0(holder.getLabelImage3());
        holder.getPlaceOrder3().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The action is read at click time, so the value current when clicked is used, not
                // the one present at bind.
                PaymentMethodModel2.this.getPlaceOrderButtonAction().b();
            }
        });
        // The check box is set from cardIsSelected first, and visibility is then read from the
        // box, so both agree after every bind.
        holder.getSelectCheckBox3().setChecked(this.cardIsSelected);
        TextView placeOrderView = holder.getPlaceOrder3();
        int visibility;
        if (holder.getSelectCheckBox3().isChecked()) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            visibility = 0;
        } else {
            visibility = 8;
        }

        placeOrderView.setVisibility(visibility);
        // A new listener holding this holder and this model is attached on every bind.
        holder.getContainer7().setOnClickListener(new PaymentMethodClickListener(holder, this));
    }

    public final boolean isCardSelected() {
        return this.cardIsSelected;
    }

    public final void setCardIsSelected(boolean selected) {
        this.cardIsSelected = selected;
    }

    public final kotlin.h0.c.a<a0> getPlaceOrderButtonAction() {
        return this.placeOrderButtonAction;
    }

    public final kotlin.h0.c.a<a0> getSelectedCod() {
        return this.selectedCod;
    }
}
