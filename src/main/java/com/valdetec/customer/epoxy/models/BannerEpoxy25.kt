/*
 * Custom ConstraintLayout that shows one Banner25 tile: a title plus a square image. The image's
 * Cloudinary URL is built from the banner's image public ID, or from the fixed "viewmore" ID when
 * isViewMore is set. Binding first generates the URL, then builds a placeholder drawable on the io
 * scheduler and hands it, with the URL, to Glide on the main thread. The pending placeholder job
 * is held in a CompositeDisposable that is cleared on each bind, and view lookups go through a
 * lazily filled ID cache.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.cloudinary.android.MediaManager
import com.valdetec.customer.ViewIds
import com.valdetec.customer.model.ui.Banner25
import com.valdetec.customer.utils.PlaceholderCache
import com.valdetec.customer.utils.ViewUtils2
import com.cloudinary.Transformation
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class BannerEpoxy25 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    init {
        // The view does not dispatch nested scroll events to its parents.
        isNestedScrollingEnabled = false
    }

    fun setBannerObject (bannerEpoxy25: Banner25?) {


        findCachedViewById<TextView>(ViewIds.bannerText).text = bannerEpoxy25?.title


        // A null banner throws here, so callers must pass a non-null Banner25 with isViewMore set.
        if (bannerEpoxy25?.isViewMore!!){
            // transformation is one field reused across binds, so each call sets dpr, crop, aspect
            // ratio and width again on the same object. Both branches apply identical settings;
            // only the public ID differs.
            transformation.dpr(ViewUtils2.getWindowWidth(context))
            transformation.crop("fill")
            transformation.aspectRatio("1:1")
            transformation.width(ViewUtils2.pxToDp(imageSize))

            val splashScreenImageURL =  MediaManager.get().url()

            splashScreenImageURL.publicId("viewmore")
            splashScreenImageURL.transformation(transformation)
            imageUrl = splashScreenImageURL.generate().toString()
            Log.i("splashScreenImage", imageUrl!!)



        } else {
            transformation.dpr(ViewUtils2.getWindowWidth(context))
            transformation.crop("fill")
            transformation.aspectRatio("1:1")
            transformation.width(ViewUtils2.pxToDp(imageSize))

            val splashScreenImageURL =  MediaManager.get().url()

            splashScreenImageURL.publicId(bannerEpoxy25.image)
            splashScreenImageURL.transformation(transformation)
            imageUrl = splashScreenImageURL.generate().toString()

        }


        // Disposing the earlier bind's placeholder job means only the latest bind's job reaches
        // Glide on a recycled view.
        disposables.clear()
        disposables.add(
                Single.fromCallable { PlaceholderCache.helper.placeholderDrawable(context, imageSize, imageSizeCopy, 8) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ placeholderDrawable ->
                            Log.i("whatsTheImage", "Imag$imageUrl")
                            // Glide is scoped to the image view, and one placeholder covers both
                            // loading and failure. imageUrl is read from the field when this runs,
                            // not when the job was queued.
                            Glide.with(findCachedViewById<ImageView>(ViewIds.bannerImage))
                                    .load(imageUrl.toString())
                                    .placeholder(placeholderDrawable)
                                    .error(placeholderDrawable)
                                    .transition(DrawableTransitionOptions.with(crossFadeFactory))
                                    .into(findCachedViewById<ImageView>(ViewIds.bannerImage))
                        }, SilentErrorConsumer())

        )
    }


    val transformation = Transformation<Transformation<*>>()
    private var imageUrl: String? = null
    /**
     * Side of the square image in pixels for 25 dp. The same value is passed as both dimensions to
     * the placeholder builder.
     */
    private val imageSize: Int = ViewUtils2.dpToPx(25, context)
    private val imageSizeCopy = imageSize


    fun setClickAction(listener: OnClickListener?) {
        setOnClickListener(listener)
    }

    /**
     * Looks each child up once and caches it; the map is created on first use. A missing ID is
     * stored as null, so later calls search again.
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

        return view as T
    }
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Errors from building the placeholder are dropped, so no image load starts, but the title set
     * earlier still shows.
     */
    private class SilentErrorConsumer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
        }
    }

    private val disposables = CompositeDisposable()

    private val crossFadeFactory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()

    /**
     * Builds a Cloudinary instance from a config URL and keeps no reference to it; URL generation
     * above goes through MediaManager.
     */
    init {
        com.cloudinary.Cloudinary("cloudinary://@CLOUD_NAME")
    }

}
