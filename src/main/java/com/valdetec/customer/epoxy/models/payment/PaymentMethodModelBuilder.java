package com.valdetec.customer.epoxy.models.payment;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.PaymentMethodsResponse;

import kotlin.a0;

/**
 * Builder for payment-method rows. Each setter returns the builder so calls can be chained, and
 * ThamanNetEpoxyModel implements it.
 */
public interface PaymentMethodModelBuilder {
    PaymentMethodModelBuilder setSubHeading(CharSequence subHeading);

    PaymentMethodModelBuilder setLanguage(AppStrings language);

    PaymentMethodModelBuilder setCardSelected(boolean isSelected);

    PaymentMethodModelBuilder setMetaData(PaymentMethodsResponse.PaymentMethod metaData);

    PaymentMethodModelBuilder setSelectedCodAction(kotlin.h0.c.a<a0> selectedCodAction);

    PaymentMethodModelBuilder setPlaceOrderAction(kotlin.h0.c.a<a0> placeOrderAction);
}
