/*
 * A full-width separator line whose height and padding are given in dp and turned into pixels by
 * ViewUtils2.dpToPx.
 */
package com.valdetec.customer.epoxy.models.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.valdetec.customer.utils.ViewUtils2
import com.valdetec.customer.utils.geometry.Padding

class CommonSeperatorLineEpoxy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {



        init{
            isNestedScrollingEnabled=false
        }


    fun setHeight(height:Int=5){
        layoutParams=ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewUtils2.dpToPx(height))
    }


        fun setLinePadding(padding: Padding?){
            // A null Padding leaves the current padding unchanged.
            padding?.run{
                this@CommonSeperatorLineEpoxy.setPadding(ViewUtils2.dpToPx(this.left),
                    ViewUtils2.dpToPx(this.top),
                    ViewUtils2.dpToPx(this.right),
                    ViewUtils2.dpToPx(this.bottom)
                )
            }
        }


    /**
     * Same as setHeight(5).
     */
    fun setDefaultHeight(){
        setHeight()
    }


}
