package com.valdetec.customer.epoxy.models.orders;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.OrdersResponse;

import kotlin.Unit;

/**
 * Chained setters for order rows. In OrderItemModel2, withOnNoteChanged fills rateOrder and
 * withOnCodeChanged fills openDetails.
 */
public interface OrderItemModelBuilder {

    OrderItemModelBuilder withText(CharSequence text);

    OrderItemModelBuilder withLanguageModel(AppStrings languageModel);

    OrderItemModelBuilder withRetryAction(kotlin.jvm.functions.Function0<Unit> onDismiss);

    OrderItemModelBuilder withOnNoteChanged(kotlin.jvm.functions.Function1<? super String, Unit> rateOrder);
    OrderItemModelBuilder withOnCodeChanged(kotlin.jvm.functions.Function1<? super String, Unit> openDetails);

    OrderItemModelBuilder withOrderItem(OrdersResponse.Order orderItem);

}
