/*
 * Custom ConstraintLayout for a wide banner image. setImageUrl turns the Banner's image public ID
 * into a Cloudinary URL with a 2:1 fill crop. It then builds a placeholder off the main thread and
 * passes the placeholder and URL to Glide with center-crop and rounded corners. A
 * CompositeDisposable, cleared at each bind, tracks the placeholder job, and child views are found
 * through a lazily filled ID cache.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.cloudinary.android.MediaManager
import com.valdetec.customer.ViewIds
import com.valdetec.customer.model.ui.Banner
import com.valdetec.customer.utils.PlaceholderCache
import com.valdetec.customer.utils.ViewUtils2
import com.cloudinary.Transformation
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class BannerEpoxyBannerLong @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    fun setImageUrl(imageUrl: Banner?) {


        // Settings are rewritten on the one shared transformation field at every bind. The width
        // comes from imageWidth passed through ViewUtils2.pxToDp.
        transformation.dpr(ViewUtils2.getWindowWidth(context))
        transformation.crop("fill")
        transformation.width(ViewUtils2.pxToDp(imageWidth))
        transformation.aspectRatio("2:1")


        val splashScreenImageURL =  MediaManager.get().url()
        splashScreenImageURL.publicId(imageUrl?.image)
        splashScreenImageURL.transformation(transformation)
        // This local shadows the parameter, so the lambda below captures the URL fixed at this
        // bind.
        val imageUrl = splashScreenImageURL.generate().toString()

        Log.i("bannerImageUrl","--->$imageUrl")

        // Without this, a late job from an earlier bind would start a Glide load with that bind's
        // URL on a recycled view.
        disposables.clear()

        disposables.add(
                Single.fromCallable {
                    // Width and height are imageWidth and its integer half, matching the 2:1 ratio
                    // in the URL; for example 240 and 120 where 80 dp is 240 px.
                    PlaceholderCache.helper.placeholderDrawable(context, imageWidth, halfWidth, 8)
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ placeholderDrawable ->
                            Glide.with(findCachedViewById<ImageView>(ViewIds.bannerLongImage))
                                    .load(imageUrl)
                                    .apply(RequestOptions().let {
                                        // CenterCrop runs before RoundedCorners, so the 8 dp
                                        // corners are cut on the already cropped image.
                                        it.transforms(CenterCrop(),RoundedCorners(ViewUtils2.dpToPixels(8)))
                                    })
                                    .transition(DrawableTransitionOptions.with(crossFadeFactory))
                                    .placeholder(placeholderDrawable)
                                    .error(placeholderDrawable)
                                    .into(findCachedViewById<ImageView>(ViewIds.bannerLongImage))
                        }, SilentErrorConsumerLong())
        )
    }




    /**
     * A null value leaves the width unchanged. Otherwise the value is applied to the view found at
     * sliderContainer, which is cast to this class.
     */
    fun setMaxWidth(value: Int?)
    {
        if (value!=null) {
            findCachedViewById<BannerEpoxyBannerLong>(ViewIds.sliderContainer).maxWidth = value
        }
    }


    fun setClickAction(listener: OnClickListener?) {
        setOnClickListener(listener)
    }


    /**
     * Caches each child after its first lookup; the map is created on first use. A missing ID is
     * stored as null and searched again on the next call.
     */
    fun <T : View> findCachedViewById(id: Int): T {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var view = viewCache!![id] as T?

        if (view == null) {
            view = findViewById<T>(id)
            viewCache!![id] = view
        }

        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    //Hash Map For the Above Function
    private var viewCache: HashMap<Int, View?>? = null


    private val disposables = CompositeDisposable()
    /**
     * Placeholder errors are swallowed, so a failed job leaves the image view untouched.
     */
    private class SilentErrorConsumerLong : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            //ignore
        }
    }

    private val crossFadeFactory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()

    //Cloudinary Setup
    val transformation = Transformation<Transformation<*>>()
    private val imageWidth: Int = ViewUtils2.dpToPx(80, context)
    private val halfWidth: Int = (imageWidth / 2)

    /**
     * Builds a Cloudinary instance from a config URL and keeps no reference to it; setImageUrl
     * generates URLs through MediaManager.
     */
    init {
        com.cloudinary.Cloudinary("cloudinary://@CLOUD_NAME")
    }

    init {

        // The view does not dispatch nested scroll events to its parents.
        isNestedScrollingEnabled = false



    }



}
