package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdetec.customer.R
import com.valdetec.customer.utils.ViewUtils2

class EpoxyStoreFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * This transformation field is reused and set again on every setFooterImage call.
     */
    val transformation: f.e.g_2<out f.e.g_2<*>> = f.e.g_2<f.e.g_2<*>>()

    init {
        f.e.b("cloudinary://@CLOUD_NAME")
        nestedScrollingEnabled = false
    }

    /**
     * Uses a fixed 20 percent, not a stored width. A null URL goes to the builder unchanged, and a
     * missing result becomes an empty string.
     */
    fun setFooterImage(imageUrl: String?) {

        transformation.d(ViewUtils2.screenWidth(context))
        transformation.c("fill")
        transformation.x(ViewUtils2.percentHeight(20, 32, context))
        val url = com.cloudinary.android.l_2.e().q()
        url.f(imageUrl)
        url.j(transformation)
        val generatedUrl = url.d()?.toString()
        val storeFooterImage = findViewById<ImageView>(R.id.storeFooterImage)
        com.bumptech.glide.b.v(storeFooterImage).s(generatedUrl ?: "").E0(storeFooterImage)
    }

    /**
     * Null clears the footer text.
     */
    fun setFooterText(text: String?) {
        findViewById<TextView>(R.id.tvStoreFooter).text = text
    }

    /**
     * Logs every time a listener is set, including null.
     */
    fun setClickListener(listener: OnClickListener?) {
        Log.i("someThingHereInCLikc", "listnerernerne")
        this.setOnClickListener(listener)
    }
}
