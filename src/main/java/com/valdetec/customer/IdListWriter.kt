/*
 * Adapts a list of ids to Apollo's ListWriter so it can be written as a list-typed input variable.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter
import com.valdetec.customer.v1.ColumnType

/**
 * Writes each value of the list as a smallint.
 */
class IdListWriter(
    private val list: List<Any?>
) : ListWriter {

    /**
     * Elements are written in list order, and a null element is still passed to writeCustom.
     */
    override fun write(listItemWriter: ListItemWriter) {
        for (el in list) {
            listItemWriter.writeCustom(ColumnType.SMALLINT, el)
        }
    }
}
