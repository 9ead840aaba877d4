/*
 * Shows a search heading text in a row with nested scrolling off.
 */
package com.valdetec.customer.epoxy.models

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdetec.customer.ViewIds

@SuppressLint("NonConstantResourceId")
class LabelSearchHeading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        this.isNestedScrollingEnabled = false
    }

    fun setText(text:String?){
        // A null leaves the heading already shown in place, which matters when a reused view is
        // bound again without text.
        if (text != null) {
            findViewById<TextView>(ViewIds.tvSearchHeading).text=text
        }
    }
}
