/*
 * Lets controller code configure an order row by chaining calls, where each method sets one value
 * and returns a builder. OrderItemModel2 answers each method by forwarding to its with...2 method,
 * which marks the mutation before storing the value.
 */
package com.valdetec.customer.epoxy.models.orders;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.OrdersResponse;

import kotlin.Unit;

/**
 * Chained setters for order rows.
 */
public interface OrderItemModelBuilder {

    OrderItemModelBuilder withId(CharSequence text);

    OrderItemModelBuilder withLanguageModel(AppStrings languageModel);

    OrderItemModelBuilder withOnDismiss(kotlin.jvm.functions.Function0<Unit> onDismiss);

    OrderItemModelBuilder withRateOrder(kotlin.jvm.functions.Function1<? super String, Unit> rateOrder);
    OrderItemModelBuilder withOpenDetails(kotlin.jvm.functions.Function1<? super String, Unit> openDetails);

    OrderItemModelBuilder withOrderItem(OrdersResponse.Order orderItem);

}
