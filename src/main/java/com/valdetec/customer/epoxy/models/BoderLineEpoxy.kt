/*
 * Constraint layout that adds no views, bindings or state of its own; its init only opts the row
 * out of nested scrolling.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class BoderLineEpoxy @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        isNestedScrollingEnabled = false
    }
}
