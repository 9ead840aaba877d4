/*
 * Shows an empty-search message by writing a heading and a description into two text views. Each
 * setter works on its own, and passing null empties that text.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdetec.customer.R

class EpoxyNoSearchResult @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        isNestedScrollingEnabled = false
    }

    fun setDescription(description: String?) {
        findViewById<TextView>(R.id.tvNoItemDescription).text = description
    }

    fun setHeading(heading: String?) {
        findViewById<TextView>(R.id.tvNoItemHeading).text = heading
    }
}
