/*
 * An empty-state ConstraintLayout whose setHeading puts the given text into its tvNoOrder
 * TextView.
 */
package com.valdetec.customer.epoxy.models.common

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdetec.customer.ViewIds

class NoItemEpoxy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    init {
        isNestedScrollingEnabled = false
    }

    fun setHeading(heading:String?){
        // The child is looked up on every call; null text shows as empty.
        findViewById<TextView>(ViewIds.tvNoOrder).setText(heading)
    }

}
