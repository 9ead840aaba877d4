/*
 * Drives this MotionLayout's progress from the scroll of its parent AppBarLayout: once attached it
 * registers itself as the offset listener, and each offset change becomes a progress value between
 * expanded and collapsed.
 */
package com.valdetec.customer.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class CollapsibleToolbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The AppBarLayout reports offsets from 0 down to minus its total scroll range. For
        // example, an offset of -150 with a range of 300 gives a progress of 0.5.
        val traveledY = -verticalOffset.toFloat()
        val scrollY = appBarLayout?.getTotalScrollRange()!!.toFloat()
        progress = traveledY / scrollY
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val appBarLayout = parent as? AppBarLayout
        appBarLayout?.addOnOffsetChangedListener(this)
    }
}
