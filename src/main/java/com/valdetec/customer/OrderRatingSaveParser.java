/*
 * Adapts the order-rating mutation's response mapping to the Apollo mapper interface by handing
 * each read to Data.FACTORY, which reads update_orders.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class OrderRatingSaveParser implements ResponseFieldMapper<OrderRatingSaveMutation.Data> {
	@Override
	public OrderRatingSaveMutation.Data map(ResponseReader responseReader) {
		return OrderRatingSaveMutation.Data.FACTORY.map(responseReader);
	}
}
