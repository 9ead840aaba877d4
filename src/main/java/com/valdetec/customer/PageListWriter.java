/*
 * Writes a page list back out by passing each Page's marshaller to the list item writer, in list
 * order, and writes nothing for a null list. It returns Unit to fit Kotlin's two-argument function
 * type.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class PageListWriter implements Function2<List<? extends GetPageContentQuery.Page>, ResponseWriter.ListItemWriter, Unit> {
	public static final PageListWriter INSTANCE = new PageListWriter();

	@Override
	public Unit invoke(List<? extends GetPageContentQuery.Page> list, ResponseWriter.ListItemWriter listItemWriter) {
		if (list != null) {
			for (GetPageContentQuery.Page value : list) {
				listItemWriter.writeObject(value.marshaller());
			}
		}
		return Unit.INSTANCE;
	}
}
