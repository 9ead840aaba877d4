/*
 * A bare LinearLayout row with no children or setters of its own; it only turns on nested
 * scrolling.
 */
package com.valdetec.customer.epoxy.models.address_select

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class PoweredbyGoogleEpoxy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        isNestedScrollingEnabled = true
    }
}
