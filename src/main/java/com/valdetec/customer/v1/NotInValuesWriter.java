package com.valdetec.customer.v1;

import f.d.a.i.w.g_2;

import java.util.Iterator;
import java.util.List;

/**
 * Writes each "_nin" value in list order, tagged SMALLINT. An empty list writes no items.
 */
public final class NotInValuesWriter implements g_2.b {
			final List<Object> values;
			public NotInValuesWriter(List<Object> values) {
			   this.values = values;
			}

			@Override
			public void a(g_2.a listItemWriter) {
				kotlin.h0.d.k_2.g(listItemWriter, "listItemWriter");
				Object item;
				for(Iterator<Object> iterator = this.values.iterator(); iterator.hasNext(); ) {
				item = iterator.next();
				listItemWriter.a(ColumnType.SMALLINT, item);
			}
		}
	};
