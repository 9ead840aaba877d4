/*
 * Shimmer placeholder layout whose only behaviour is turning off nested scrolling when
 * constructed, so it does not take part in its parent's nested scrolling.
 */
package com.valdetec.customer.epoxy.models

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

@SuppressLint("NonConstantResourceId")
class EpoxyShimmer100 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        isNestedScrollingEnabled = false
    }
}
