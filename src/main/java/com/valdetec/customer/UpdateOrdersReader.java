/*
 * Bridges the update_orders object reader to UpdateOrders.FACTORY.invoke, which reads __typename
 * and affected_rows and rejects a null in either.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class UpdateOrdersReader implements Function1<ResponseReader, OrderRatingSaveMutation.UpdateOrders> {
	public static final UpdateOrdersReader INSTANCE = new UpdateOrdersReader();

	@Override
	public OrderRatingSaveMutation.UpdateOrders invoke(ResponseReader reader) {
		return OrderRatingSaveMutation.UpdateOrders.FACTORY.invoke(reader);
	}
}
