/*
 * Shows a user heading with an adjustable text size and a click listener on the whole row. Unlike
 * the other rows here, it keeps nested scrolling on.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdetec.customer.ViewIds

class LabelUserHeading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        this.isNestedScrollingEnabled = true
    }

    fun setHeading(text: String?) {
        findViewById<TextView>(ViewIds.tvOptionHeading).text =
            text
    }

    /**
     * The size is read as sp, so 18 becomes 18sp and scales with the user's font setting; a null
     * keeps the current size.
     */
    fun setTextSize(textSize: Int?) {
        if (textSize != null) {
            findViewById<TextView>(ViewIds.tvOptionHeading).setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                textSize.toFloat()
            )
        }
    }


    fun setClickListener(listener: OnClickListener?) {
        Log.i("someThingHereInCLikc", "listnerernerne")
        setOnClickListener(listener)
    }

}
