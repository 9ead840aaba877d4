/*
 * Chainable builder contract for payment-method rows; ThamanNetEpoxyModel implements it by
 * forwarding each call to its own setter, which runs onMutation before writing.
 */
package com.valdetec.customer.epoxy.models.payment;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.PaymentMethodsResponse;

import kotlin.Unit;

public interface PaymentMethodModelBuilder {
    /**
     * Every method returns the builder, so calls chain in one expression.
     */
    PaymentMethodModelBuilder setSubHeading(CharSequence subHeading);

    PaymentMethodModelBuilder setLanguage(AppStrings language);

    PaymentMethodModelBuilder setCardSelected(boolean isSelected);

    PaymentMethodModelBuilder setMetaData(PaymentMethodsResponse.PaymentMethod metaData);

    PaymentMethodModelBuilder setSelectedCodAction(kotlin.jvm.functions.Function0<Unit> selectedCodAction);

    PaymentMethodModelBuilder setPlaceOrderAction(kotlin.jvm.functions.Function0<Unit> placeOrderAction);
}
