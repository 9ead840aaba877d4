/*
 * Search suggestion row. setMainHeading writes the text into tvSearchMain, and setClickHandler
 * puts the listener on the whole row rather than on the text view. Nested scrolling is turned off.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.valdetec.customer.ViewIds

class EpoxyAutoSuggestion @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    fun setClickHandler(listener: OnClickListener?) {
        setOnClickListener(listener)
    }

    fun setMainHeading(text: String?) {
        val txt = findViewById<TextView>(ViewIds.tvSearchMain)
        txt.text = text
    }

    init {
        isNestedScrollingEnabled = false
    }
}
