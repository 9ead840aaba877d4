/*
 * Loading progress layout with no behaviour of its own beyond turning off nested scrolling when
 * constructed.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class EpoxyLoadingProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        isNestedScrollingEnabled = false
    }
}
