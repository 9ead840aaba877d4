package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdetec.customer.ViewIds

class LabelHeadingStoreFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        this.isNestedScrollingEnabled = false
    }
    /**
     * Takes a drawable resource id; null shows no image. The drawable is loaded with no theme, so
     * themed attributes stay unresolved.
     */
    fun setLabelImage(image:Int?){
        findViewById<ImageView>(ViewIds.image).setImageDrawable(image?.let { resources.getDrawable(it,null) })
    }
    fun setText(text:String?){
        findViewById<TextView>(ViewIds.tvBannerText).text=text
    }
    /**
     * Makes the whole row clickable; null removes the listener.
     */
    fun setClickListener(listener: OnClickListener?) {
        Log.i("someThingHereInCLikc", "listnerernerne")
        setOnClickListener(listener)
    }

}
