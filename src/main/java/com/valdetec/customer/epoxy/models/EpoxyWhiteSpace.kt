/*
 * Provides an empty ConstraintLayout row whose only behaviour is turning off nested scrolling, so
 * its look comes from layout and attributes.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class EpoxyWhiteSpace @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        this.isNestedScrollingEnabled = false
    }

}
