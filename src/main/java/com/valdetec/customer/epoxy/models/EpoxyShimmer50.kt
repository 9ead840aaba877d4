/*
 * Shimmer placeholder layout with no logic beyond disabling nested scrolling when constructed.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class EpoxyShimmer50 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        isNestedScrollingEnabled = false
    }

}
