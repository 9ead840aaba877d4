/*
 * Gives each model a quarter of the grid's spans, rounded down by integer division.
 */
package com.valdetec.customer.epoxy

import com.airbnb.epoxy.EpoxyModel

object SpanSizeCallback: EpoxyModel.SpanSizeOverrideCallback{
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount/4;
    }

}
