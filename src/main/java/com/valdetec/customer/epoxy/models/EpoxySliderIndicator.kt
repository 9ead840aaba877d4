/*
 * Draws a row of page-indicator dots for a banner slider. setTotalItem reads the current position
 * from the first banner and passes it, with the list size, to setupDots. setupDots clears the dot
 * container, adds one unselected dot per banner, then marks the current dot as selected.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdetec.customer.R
import com.valdetec.customer.model.ui.Banner

class EpoxySliderIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        isNestedScrollingEnabled = false
    }

    private lateinit var dots: Array<ImageView?>

    private fun setupDots(currentPage: Int, totalItem: Int) {

        // Rebuilt on every call, so the array matches the latest banner count.
        dots = arrayOfNulls(totalItem)
        findViewById<LinearLayout>(R.id.sliderDots).removeAllViews()
        for (i in dots.indices) {
            dots[i] = ImageView(context)
            @Suppress("DEPRECATION")
            dots[i]!!.setBackground(resources.getDrawable(R.drawable.ic_dot_notslected))
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Margins are raw pixels, 8 on each side.
            params.setMargins(8, 0, 8, 0)
            params.gravity = Gravity.CENTER

            dots[i]!!.setLayoutParams(params)
            findViewById<LinearLayout>(R.id.sliderDots).addView(dots[i])
        }
        // currentPage must lie in 0 until totalItem. For example, 3 banners with position 1 give
        // three dots with the middle one selected.
        if (dots.isNotEmpty()) {
            @Suppress("DEPRECATION")
            dots[(currentPage)]!!.setBackground(resources.getDrawable(R.drawable.ic_dot_selected))
        }
    }

    fun setTotalItem(text: List<Banner>?) {

        text?.let {
            // An empty list makes text[0] throw, so the old dots stay. An out-of-range position
            // throws after the new row is built, leaving no dot selected. Both exceptions are
            // swallowed.
            try {
                setupDots(text[0].currentPosition, text.size)
            } catch (e: Exception) {

            }
        }

    }
}
