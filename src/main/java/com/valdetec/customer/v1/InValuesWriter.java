/*
 * Writes the "_in" filter list of SmallintComparisonExp into an Apollo list item writer, one
 * custom SMALLINT item per element, in the order the held list iterates.
 */
package com.valdetec.customer.v1;

import java.io.IOException;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class InValuesWriter implements InputFieldWriter.ListWriter {
			/**
			 * The constructor keeps this reference without copying, so changes made to the list
			 * before write runs appear in the output; the marshaller only builds a writer for a
			 * non-null list.
			 */
			final List<Object> values;
			public InValuesWriter(List<Object> values) {
			   this.values = values;
			}

			@Override
			public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
				Intrinsics.checkParameterIsNotNull(listItemWriter, "listItemWriter");
				Object item;
				for(Iterator<Object> iterator = this.values.iterator(); iterator.hasNext(); ) {
				item = iterator.next();
				// Each element goes to the writer unchanged, one call per item; an empty list
				// writes no items.
				listItemWriter.writeCustom(ColumnType.SMALLINT, item);
			}
		}
	};
