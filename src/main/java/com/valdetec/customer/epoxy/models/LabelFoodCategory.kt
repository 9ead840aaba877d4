/*
 * Shows a heading and a subheading for a food-category row, with nested scrolling off. Each setter
 * writes its text as given, so a null clears that text view.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdetec.customer.ViewIds

class LabelFoodCategory @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        this.isNestedScrollingEnabled = false
    }

    fun setHeading(text: String?) {
        findViewById<TextView>(ViewIds.tvOptionHeading).text =
            text
    }
    fun setSubHeading(text: String?) {
        findViewById<TextView>(ViewIds.tvOptionSubHeading).text =
            text
    }

}
