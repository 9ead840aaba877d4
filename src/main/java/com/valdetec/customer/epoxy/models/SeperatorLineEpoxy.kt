/*
 * Provides a separator row as a plain ConstraintLayout with nested scrolling off; what it draws
 * comes from its layout and attributes.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class SeperatorLineEpoxy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        this.isNestedScrollingEnabled = false
    }

}
