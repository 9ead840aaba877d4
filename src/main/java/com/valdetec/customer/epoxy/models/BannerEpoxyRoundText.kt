/*
 * Shows a circular banner image with a caption and a click action. setImageUrl turns a Cloudinary
 * public id into a square, fill-cropped delivery URL, then builds a placeholder drawable on an IO
 * thread. Back on the main thread, Glide cross-fades the image into imageViewBanner with a circle
 * crop. The placeholder doubles as the error image, and each new call drops the pending
 * placeholder work of the previous call.
 */
package com.valdetec.customer.epoxy.models

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.cloudinary.Cloudinary
import com.cloudinary.Transformation
import com.cloudinary.android.MediaManager
import com.valdetec.customer.ViewIds
import com.valdetec.customer.utils.PlaceholderCache
import com.valdetec.customer.utils.ViewUtils2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

@SuppressLint("NonConstantResourceId")
class BannerEpoxyRoundText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Shared by every setImageUrl call; dpr, crop, width and aspect ratio are set on it again each
     * time before it is attached to the request.
     */
    val transformation = Transformation<Transformation<*>>()
    private val imageOptions: DrawableCrossFadeFactory
    private val disposables = CompositeDisposable()
    /**
     * 10 dp converted to pixels in init; sizePx takes the same value, so the placeholder is
     * square.
     */
    private val radiusPx: Int
    private val sizePx: Int
    fun setImageUrl(imageUrl: String?) {
        // Stays null when imageUrl is null, so Glide gets a null model and the placeholder
        // drawable, which is also set as the error image, is what stays shown.
        var imageUrlOrinal: String? = null
        if (imageUrl != null) {
            transformation.dpr(ViewUtils2.screenDensity(getContext()))
            transformation.crop("fill")
            // The width is derived from radiusPx through ViewUtils2.pxToDp, while dpr separately
            // carries the screen density for the generated URL.
            transformation.width(ViewUtils2.pxToDp(radiusPx))
            transformation.aspectRatio("1:1")
            val request = MediaManager.get().url()
            request.publicId(imageUrl)
            request.transformation(transformation)
            imageUrlOrinal = request.generate().toString()
        }
        // Disposes the placeholder subscription of an earlier call, so a rebound view cannot later
        // load the previous URL when that older callback fires.
        disposables.clear()
        // The placeholder is built off the main thread, then the image is loaded on the main thread
        disposables.add(Single.fromCallable<Drawable> {
            PlaceholderCache.helper.placeholderDrawable(
                context,
                radiusPx,
                sizePx,
                0
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { drawable: Drawable ->
            Glide
                .with(findViewById<ImageView>(ViewIds.imageViewBanner))
                .load(imageUrlOrinal)
                .transition(DrawableTransitionOptions.withCrossFade(imageOptions))
                .placeholder(drawable)
                .error(drawable)
                .circleCrop()
                .into(findViewById<ImageView>(ViewIds.imageViewBanner))
        }) { t: Throwable? -> })
    }

    fun setText(text: String?) {
        val txt = findViewById<TextView>(ViewIds.bannerText)
        txt.text = text
    }

    fun setClickHandler(listener: OnClickListener?) {
        setOnClickListener(listener)
    }

    init {
        val builder = DrawableCrossFadeFactory.Builder()
        builder.setCrossFadeEnabled(true)
        imageOptions = builder.build()
        Cloudinary("cloudinary://@your-cloud-name")
        radiusPx = ViewUtils2.dpToPx(10, context)
        sizePx = radiusPx
        isNestedScrollingEnabled = false
    }
}
