/*
 * Binds a store footer with a Cloudinary image loaded by Glide, a text label and a click listener.
 * The image width comes from a fixed 20 percent value. setFooterImage reconfigures the shared
 * transformation on each call, so repeated calls replace the previous dpr, crop and width.
 */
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
    val transformation: com.cloudinary.Transformation<out com.cloudinary.Transformation<*>> = com.cloudinary.Transformation<com.cloudinary.Transformation<*>>()

    init {
        com.cloudinary.Cloudinary("cloudinary://@CLOUD_NAME")
        isNestedScrollingEnabled = false
    }

    fun setFooterImage(imageUrl: String?) {

        transformation.dpr(ViewUtils2.screenWidth(context))
        // A fill crop covers the requested box and trims the overflow, unlike the fit crop used in
        // EpoxyFullWidthBackground.
        transformation.crop("fill")
        transformation.width(ViewUtils2.percentHeight(20, 32, context))
        val url = com.cloudinary.android.MediaManager.get().url()
        url.publicId(imageUrl)
        url.transformation(transformation)
        // A null public id goes straight to the builder; if generate returns null, Glide is given
        // an empty string.
        val generatedUrl = url.generate()?.toString()
        val storeFooterImage = findViewById<ImageView>(R.id.storeFooterImage)
        com.bumptech.glide.Glide.with(storeFooterImage).load(generatedUrl ?: "").into(storeFooterImage)
    }

    fun setFooterText(text: String?) {
        findViewById<TextView>(R.id.tvStoreFooter).text = text
    }

    fun setClickListener(listener: OnClickListener?) {
        Log.i("someThingHereInCLikc", "listnerernerne")
        this.setOnClickListener(listener)
    }
}
