package com.valdetec.customer.epoxy.models.payment;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.PaymentMethodsResponse;

import kotlin.Unit;

/**
 * CashOnDeliveryModel implements these chainable setters. Each one forwards to a numbered setter
 * that calls onMutation() before writing and returns the same model.
 */
public interface CashOnDeliveryModelBuilder {
  CashOnDeliveryModelBuilder setTitle(CharSequence title);

  CashOnDeliveryModelBuilder setLanguageModel(AppStrings languageModel);

  CashOnDeliveryModelBuilder setCardSelected(boolean cardSelected);

  CashOnDeliveryModelBuilder setPaymentMethodMetaData(PaymentMethodsResponse.PaymentMethod paymentMethodMetaData);

  CashOnDeliveryModelBuilder setSelectedCod(kotlin.jvm.functions.Function0<Unit> selectedCod);

  CashOnDeliveryModelBuilder setPlaceOrderAction(kotlin.jvm.functions.Function0<Unit> placeOrderAction);

  CashOnDeliveryModelBuilder setAllowToRemoveSelection(boolean allowToRemoveSelection);
}
