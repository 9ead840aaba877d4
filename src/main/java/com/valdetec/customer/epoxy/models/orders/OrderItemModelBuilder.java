package com.valdetec.customer.epoxy.models.orders;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.OrdersResponse;

import kotlin.a0;

/**
 * Chained setters for order rows. In OrderItemModel2, withOnNoteChanged fills rateOrder and
 * withOnCodeChanged fills openDetails.
 */
public interface OrderItemModelBuilder {

    OrderItemModelBuilder withText(CharSequence text);

    OrderItemModelBuilder withLanguageModel(AppStrings languageModel);

    OrderItemModelBuilder withRetryAction(kotlin.h0.c.a<a0> onDismiss);

    OrderItemModelBuilder withOnNoteChanged(kotlin.h0.c.l_2<? super String, a0> rateOrder);
    OrderItemModelBuilder withOnCodeChanged(kotlin.h0.c.l_2<? super String, a0> openDetails);

    OrderItemModelBuilder withOrderItem(OrdersResponse.Order orderItem);

}
