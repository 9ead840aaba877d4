/*
 * Bridges a nested object reader to Page.FACTORY.invoke, which reads __typename and content and
 * rejects a null in either.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class PageReader implements Function1<ResponseReader, GetPageContentQuery.Page> {
	public static final PageReader INSTANCE = new PageReader();

	@Override
	public GetPageContentQuery.Page invoke(ResponseReader reader) {
		return GetPageContentQuery.Page.FACTORY.invoke(reader);
	}
}
