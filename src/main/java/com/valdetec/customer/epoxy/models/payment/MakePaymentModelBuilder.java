/*
 * Chainable setters for a make-payment row, each returning the builder so calls can be joined.
 * They match MakePaymentModel's selected flag, payment method, language strings, and its
 * selectedCod and makePaymentListener callbacks.
 */
package com.valdetec.customer.epoxy.models.payment;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.PaymentMethodsResponse;

import kotlin.Unit;

public interface MakePaymentModelBuilder {
  MakePaymentModelBuilder setTitle(CharSequence title);

  MakePaymentModelBuilder setLanguageModel(AppStrings languageModel);

  MakePaymentModelBuilder setSelected(boolean selected);

  MakePaymentModelBuilder setPaymentMethodMetaData(PaymentMethodsResponse.PaymentMethod paymentMethod);

  MakePaymentModelBuilder setSelectedCod(kotlin.jvm.functions.Function0<Unit> selectedCod);

  MakePaymentModelBuilder setMakePaymentListener(kotlin.jvm.functions.Function0<Unit> makePaymentListener);
}
