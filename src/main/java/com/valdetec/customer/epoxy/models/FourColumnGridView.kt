/*
 * Epoxy Carousel that lays its items out in a vertical grid of four columns instead of a single
 * row, with nested scrolling and overscroll effects turned off.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class FourColumnGridView(context: Context) : Carousel(context) {

    init {
        setNestedScrollingEnabled(false)
        setOverScrollMode(View.OVER_SCROLL_NEVER)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
    }
}
