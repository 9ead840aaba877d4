/*
 * Loads a banner image directly on the calling thread. setImageUrl builds a fit-cropped Cloudinary
 * URL at screen density, then has Glide load it into imageViewBanner center-cropped, with 8 dp
 * rounded corners and a cross-fade. It hides the view when the id is null. No placeholder or error
 * drawable is set, and no background work is involved.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.cloudinary.Cloudinary
import com.cloudinary.Transformation
import com.cloudinary.android.MediaManager
import com.valdetec.customer.ViewIds
import com.valdetec.customer.utils.ViewUtils2

class BannerEpoxyTest @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val factory: DrawableCrossFadeFactory
    val cloudinary: Cloudinary
    /**
     * Created once in init and reused; each setImageUrl call sets dpr and crop on it again.
     */
    val transformation: Transformation<Transformation<*>>
    fun setImageUrl(imageUrl: String?) {
        transformation.dpr(ViewUtils2.screenDensity(context))
        transformation.crop("fit")
        val request = MediaManager.get().url()
        request.publicId(imageUrl)
        request.transformation(transformation)
        val imageUrlOrinal = request.generate().toString()
        Glide
            .with(findViewById<ImageView>(ViewIds.imageViewBanner))
            .load(imageUrlOrinal)
            .apply(
                RequestOptions().transform(
                    com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils2.toPx(8))
                )
            )
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .into(findViewById<ImageView>(ViewIds.imageViewBanner))
        // Runs after the load has started, so a null id still issues a request but leaves the
        // image view gone.
        findViewById<ImageView>(ViewIds.imageViewBanner).visibility = if (imageUrl == null) View.GONE else View.VISIBLE
    }

    init {
        val builder = DrawableCrossFadeFactory.Builder()
        builder.setCrossFadeEnabled(true)
        factory = builder.build()
        cloudinary = Cloudinary("cloudinary://@your-cloud-name")
        transformation =
            Transformation<Transformation<*>>()
        isNestedScrollingEnabled = false
    }
}
