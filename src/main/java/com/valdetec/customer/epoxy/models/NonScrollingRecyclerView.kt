/*
 * Makes an Epoxy Carousel that lets its parent take over scrolling and never shows the overscroll
 * glow.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import com.airbnb.epoxy.Carousel

class NonScrollingRecyclerView(context: Context) : Carousel(context) {

    init {
        // Disable nested scrolling and overscroll.
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }
}
