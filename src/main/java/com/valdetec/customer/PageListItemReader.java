/*
 * Reads each element of the page list as a nested object through PageReader, so Data.Factory.map
 * receives Page values built by Page.FACTORY.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class PageListItemReader implements Function1<ResponseReader.ListItemReader, GetPageContentQuery.Page> {
	public static final PageListItemReader INSTANCE = new PageListItemReader();

	@Override
	public GetPageContentQuery.Page invoke(ResponseReader.ListItemReader reader) {
		return reader.readObject(PageReader.INSTANCE);
	}
}
