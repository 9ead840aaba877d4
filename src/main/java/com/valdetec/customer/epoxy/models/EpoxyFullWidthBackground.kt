/*
 * Binds a full-width tile with a background colour parsed from a string, a logo image loaded by
 * Glide from a Cloudinary URL, a guideline that splits the layout by percentage, and a click
 * listener. setImageWidth stores the percentage that setImageUrl later uses to size the requested
 * image, so calling setImageWidth first makes the URL match the new split. The single
 * transformation object is reused and overwritten on every setImageUrl call.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.valdetec.customer.R
import com.valdetec.customer.utils.ViewUtils2

class EpoxyFullWidthBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        isNestedScrollingEnabled = false
    }

    /**
     * Percentage used both for the guideline position and for the requested image width; it stays
     * 50 until setImageWidth receives a non-null value.
     */
    private var imageWidthPercent = 50
    val transformation: com.cloudinary.Transformation<out com.cloudinary.Transformation<*>> = com.cloudinary.Transformation<com.cloudinary.Transformation<*>>()
    val cloudinary = com.cloudinary.Cloudinary("cloudinary://@CLOUD_NAME")

    fun setImageBackground(image: String?) {
        image?.let {
            // A null string leaves the background unchanged. Any string that Color.parseColor
            // rejects throws and falls back to dim_gray.
            try {
                findViewById<EpoxyFullWidthBackground>(R.id.backgroundImage).setBackgroundColor(Color.parseColor(image))
            } catch (e: Exception) {
                findViewById<EpoxyFullWidthBackground>(R.id.backgroundImage).setBackgroundColor(ContextCompat.getColor(context, R.color.dim_gray))
            }
        }
    }

    fun setImageUrl(imageUrl: String?) {
        transformation.dpr(ViewUtils2.screenWidth(context))
        transformation.crop("fit")
        // The width comes from imageWidthPercent as it stands at call time, so a later
        // setImageWidth does not resize an image already requested.
        transformation.width(ViewUtils2.percentHeight(imageWidthPercent, 32, context))
        val url = com.cloudinary.android.MediaManager.get().url()
        url.publicId(imageUrl)
        url.transformation(transformation)
        val generatedUrl = url.generate()?.toString()
        val imageView = findViewById<ImageView>(R.id.logoIamge)
        // If generate returns null, Glide is given an empty string instead.
        com.bumptech.glide.Glide.with(imageView).load(generatedUrl ?: "").into(imageView)

    }

    fun setImageWidth(percentage: Int?) {
        percentage?.let {
            imageWidthPercent = percentage

            val guideline: Guideline = findViewById(R.id.guideline10)
            val params: ConstraintLayout.LayoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
            // Converts the whole-number percentage to a fraction of the parent, for example 30
            // becomes 0.3.
            params.guidePercent = percentage / 100f
            guideline.layoutParams = params
        }
    }

    fun setClickListener(listener: OnClickListener?) {
        Log.i("someThingHereInCLikc", "listnerernerne")
        this.setOnClickListener(listener)
    }

}
