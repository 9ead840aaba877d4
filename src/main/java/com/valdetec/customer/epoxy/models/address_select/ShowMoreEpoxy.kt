/*
 * A clickable row that inflates view_show_more_label into itself and exposes setters for its click
 * listener and label text.
 */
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
            View.inflate(context, com.valdetec.customer.R.layout.view_show_more_label, this)
        }


    fun setClickListener(clickListener: View.OnClickListener?){
        this.setOnClickListener(clickListener)
    }

    fun setLanguage(lang:String?){
        // Null or empty input keeps the label text the layout already shows.
        if(lang.isNullOrEmpty()){
            return
        }
        // lblListHeader is the child inflated in init.
        val showMoreTv = findViewById<TextView>(ViewIds.lblListHeader)
        showMoreTv.text=lang
    }

}
