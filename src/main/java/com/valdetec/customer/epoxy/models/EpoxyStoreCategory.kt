/*
 * Binds a store-category tile with a name, an optional discount label and a rounded square
 * thumbnail. setCategories fills the texts and builds a Cloudinary URL for a non-empty image id.
 * It then computes a placeholder drawable on an io thread and, back on the main thread, starts a
 * Glide load that crossfades in, center-crops and rounds the corners. The placeholder is used for
 * both the loading and the error state. The subscription is held in a CompositeDisposable that
 * each bind clears first.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdetec.customer.GetStoreCategoryQuery.Category
import com.valdetec.customer.R
import com.valdetec.customer.utils.PlaceholderCache
import com.valdetec.customer.utils.ViewUtils2

class EpoxyStoreCategory @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    val transformation: com.cloudinary.Transformation<out com.cloudinary.Transformation<*>> = com.cloudinary.Transformation<com.cloudinary.Transformation<*>>()
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Size of 20 dp converted to pixels. thumbSize reuses it, so the placeholder gets equal width
     * and height.
     */
    private val itemSize: Int = ViewUtils2.dpToPx(20, context)
    private val thumbSize: Int = itemSize
    /**
     * Built once in init with crossfade enabled and shared by every image load of this view.
     */
    private val requestOptions: com.bumptech.glide.request.transition.DrawableCrossFadeFactory

    init {
        com.cloudinary.Cloudinary("cloudinary://@CLOUD_NAME")
        val requestOptionsBuilder = com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder()
        requestOptionsBuilder.setCrossFadeEnabled(true)
        requestOptions = requestOptionsBuilder.build()
        isNestedScrollingEnabled = false
    }

    fun setCategories(imageUrl: Category?) {
        findViewById<TextView>(R.id.tvCategoryText).text = imageUrl?.name

        imageUrl?.discount_upto?.let {
            findViewById<TextView>(R.id.tvOfferCategory).visibility = VISIBLE
            // A null discount hides the label with INVISIBLE, which keeps its space in the layout
            // so the other views do not shift.
            findViewById<TextView>(R.id.tvOfferCategory).text = imageUrl.discount_upto.toString()
        } ?: run {
            findViewById<TextView>(R.id.tvOfferCategory).visibility = View.INVISIBLE
        }
        // Stays null for a missing or empty image id; the load below then falls back to an empty
        // string.
        var url: String? = null
        imageUrl?.image?.let {
            if (it.isNotEmpty()) {

                // The shared transformation is changed in place on each bind. A 1:1 aspect with
                // the given width asks for a square image.
                transformation.dpr(ViewUtils2.screenWidth(context))
                transformation.width(ViewUtils2.scaledSize(itemSize))
                transformation.aspectRatio("1:1")
                val urlBuilder = com.cloudinary.android.MediaManager.get()
                val urlb = urlBuilder.url()
                urlb.publicId(it)
                urlb.transformation(transformation)
                url = urlb.generate().toString()
            }
        }

        // Disposes any placeholder job from a previous bind, so an older result cannot start a
        // load into this view after it has been rebound.
        disposables.clear()
        // The subscribe lambda captures url as it was set above and runs on the main thread, where
        // Glide and view access are allowed.
        disposables.add(io.reactivex.Single
                .fromCallable {
                    // Runs on the io scheduler, so the placeholder work does not block the main
                    // thread.
                    PlaceholderCache.placeholderDrawable(context, itemSize, thumbSize, 8);
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ placeHolderDrawable ->
                    com.bumptech.glide.Glide.with(findViewById<ImageView>(R.id.categoryImage)).load(url ?: "")
                            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(requestOptions))
                            .apply(com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils2.dp(8))))
                            .placeholder(placeHolderDrawable).error(placeHolderDrawable).into(findViewById<ImageView>(R.id.categoryImage))
                }, ErrorIgnorer))
    }

    fun setClickListener(listener: OnClickListener?) {
        this.setOnClickListener(listener)
    }

    /**
     * Drops any error from the placeholder stream. If the placeholder fails, no image load is
     * started for that bind.
     */
    private object ErrorIgnorer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(e: Throwable) {

        }
    }

}
