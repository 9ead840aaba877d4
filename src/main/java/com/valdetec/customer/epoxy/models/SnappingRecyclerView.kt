/*
 * Epoxy Carousel that snaps one page at a time through a PagerSnapHelper. Calling
 * setSnapHelperCallback replaces that with a LinearSnapHelper, which reports the adapter position
 * of the snapped view each time it changes. selectedPosition starts at 1, so the first snap to
 * position 1 is not reported.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel

class SnappingRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    var selectedPosition = 1

    init {
        setNestedScrollingEnabled(false)
        setOverScrollMode(View.OVER_SCROLL_NEVER)

        // This Carousel setter is static, so it sets the default snap helper for every Carousel
        // created after this one, not just this instance.
        setDefaultGlobalSnapHelperFactory(PagerSnapHelperFactory())
    }

    override fun smoothScrollToPosition(position: Int) {
        super.smoothScrollToPosition(position)
    }


    fun setCurrentPosition(position: Int) {
        smoothScrollToPosition(position)
    }

    inner class CallbackSnapHelper(private val callback: (pos: Int) -> Unit) : LinearSnapHelper() {

        override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
            val snapView = super.findSnapView(layoutManager)

            if (snapView != null) {
                val pos = layoutManager.getPosition(snapView)
                // Reports only changes. For example, going from 1 to 2 calls callback(2) and
                // stores 2, while later lookups that still find 2 stay silent.
                if (pos != selectedPosition) {
                    callback(pos)
                    selectedPosition = pos
                }
            }

            return snapView
        }

    }

    fun setSnapHelperCallback(callback: (pos: Int) -> Unit) {
        val helper = CallbackSnapHelper(callback)
        // The old fling listener is cleared first because attachToRecyclerView throws if one is
        // already set.
        onFlingListener = null
        helper.attachToRecyclerView(this)
    }


    class PagerSnapHelperFactory : Carousel.SnapHelperFactory(){
        override fun buildSnapHelper(context: Context?): SnapHelper {
            return PagerSnapHelper();
        }
    }

}
