/*
 * Epoxy Carousel that lays its items out in a grid of three columns instead of one row, with
 * nested scrolling and overscroll effects turned off.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class ThreeColumnGridView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    init {
        setNestedScrollingEnabled(false)
        setOverScrollMode(View.OVER_SCROLL_NEVER)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Without an orientation argument, GridLayoutManager scrolls vertically, so items fill
        // rows of three going downward.
        return GridLayoutManager(context, 3)
    }
}
