/*
 * Adapts the page-content query's response mapping to the Apollo mapper interface by handing each
 * read to Data.FACTORY, which builds the page list.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class GetPageContentParser implements ResponseFieldMapper<GetPageContentQuery.Data> {
	@Override
	public GetPageContentQuery.Data map(ResponseReader responseReader) {
		return GetPageContentQuery.Data.FACTORY.map(responseReader);
	}
}
