/*
 * Binds a help-category row: a name into a text view and an icon from a Cloudinary public id,
 * loaded by Glide into an image view. Both setters build a square, fill-cropped URL sized to
 * imageSize through the shared transformation and store it in imageUrl. They then build a
 * placeholder drawable on the io scheduler and, back on the main thread, give the URL and
 * placeholder to Glide with a cross-fade. A null category leaves the row unchanged.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.cloudinary.android.MediaManager
import com.valdetec.customer.GetHelpCategoriesQuery
import com.valdetec.customer.ViewIds
import com.valdetec.customer.utils.PlaceholderCache
import com.valdetec.customer.utils.ViewUtils2

class EpoxyTextAndImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        com.cloudinary.Cloudinary("cloudinary://@your_cloud_name")
        this.isNestedScrollingEnabled = false
    }
    /**
     * Set by a setter just before the placeholder job starts; the subscribe lambda reads this
     * field, not a local copy, when the job finishes.
     */
    private var imageUrl: String ?= null
    /**
     * Icon side in pixels, from 25 dp; at a density of 2 this is 50 px. It is used as both
     * placeholder width and height, and converted back to dp as the URL width.
     */
    private val imageSize = ViewUtils2.dpToPx(25, context)
    private val imageHeight: Int = imageSize
    private val crossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    /**
     * Holds at most one pending placeholder job, because each setter clears it before adding.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Shared by both setters, which set the same four parameters on it on each call before
     * attaching it to the URL builder.
     */
    val transformation = com.cloudinary.Transformation<com.cloudinary.Transformation<*>>()

    fun setFaqDetails(faqCategory: GetHelpCategoriesQuery.FaqHelpCategory?) {
        if (faqCategory != null) {
            findViewById<TextView>(ViewIds.bannerText).text = faqCategory.name
            // dpr carries the screen density and width is imageSize converted back to dp; crop
            // fill with a 1:1 ratio gives a square icon.
            transformation.dpr(ViewUtils2.getScreenDensity(context))
            transformation.crop("fill")
            transformation.width(ViewUtils2.pxToDp(imageSize))
            transformation.aspectRatio("1:1")
            val builder = MediaManager.get().url()
            builder.publicId(faqCategory.icon)
            builder.transformation(transformation)
            imageUrl = builder.generate().toString()
            // Disposes the previous pending job, so a placeholder callback from an earlier bind
            // cannot start a Glide load into this reused view.
            disposables.clear()
            // If building the placeholder fails, SilentErrorConsumer drops the error and no Glide
            // load starts, so the image view keeps what it showed before.
            disposables.add(
                io.reactivex.Single.fromCallable { PlaceholderCache.helper.placeholderDrawable(context, imageSize, imageHeight, 8) }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ drawable: Drawable? ->
                        Glide.with(findViewById<ImageView>(ViewIds.image_view))
                            .load(imageUrl)
                            .placeholder(drawable)
                            .error(drawable)
                            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                            .into(findViewById<ImageView>(ViewIds.image_view))
                    }, SilentErrorConsumer)
            )
        }
    }

    /**
     * Same steps as setFaqDetails for an action category; only the source type and the error
     * consumer differ.
     */
    fun setHelpCategories(helpCategory: GetHelpCategoriesQuery.ActionHelpCategory?) {
        if (helpCategory != null) {
            findViewById<TextView>(ViewIds.bannerText).text = helpCategory.name
            transformation.dpr(ViewUtils2.getScreenDensity(context))
            transformation.crop("fill")
            transformation.width(ViewUtils2.pxToDp(imageSize))
            transformation.aspectRatio("1:1")
            val builder = MediaManager.get().url()
            builder.publicId(helpCategory.icon)
            builder.transformation(transformation)
            imageUrl = builder.generate().toString()
            disposables.clear()
            disposables.add(
                io.reactivex.Single.fromCallable { PlaceholderCache.helper.placeholderDrawable(context, imageSize, imageHeight, 8) }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ drawable: Drawable? ->
                        Glide.with(findViewById<ImageView>(ViewIds.image_view))
                            .load(imageUrl)
                            .placeholder(drawable)
                            .error(drawable)
                            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                            .into(findViewById<ImageView>(ViewIds.image_view))
                    }, SilentThrowableConsumer)
            )
        }
    }

    fun setClickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
    }
}
