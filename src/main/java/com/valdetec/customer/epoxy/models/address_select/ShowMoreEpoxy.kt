package com.valdetec.customer.epoxy.models.address_select

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valdetec.customer.ViewIds

class ShowMoreEpoxy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

        init{
            isNestedScrollingEnabled=true
        }


    /**
     * Passing null removes any earlier click handler.
     */
    fun setClickListener(clickListener: View.OnClickListener?){
        this.setOnClickListener(clickListener)
    }

    /**
     * Null or empty text keeps the label already in the layout.
     */
    fun setLanguage(lang:String?){
        if(lang.isNullOrEmpty()){
            return
        }
        // Assumes lblListHeader is among the inflated children; otherwise the lookup is null and
        // this throws.
        val showMoreTv = findViewById<TextView>(ViewIds.lblListHeader)
        showMoreTv.text=lang
    }

}
