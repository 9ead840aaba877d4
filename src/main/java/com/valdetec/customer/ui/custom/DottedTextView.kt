/*
 * Row view that shows a text label with a small square side image, styled by an integer style as a
 * filled box, a bordered box or coloured text only. Text, theme colour and style come from XML
 * attributes at construction. Later calls to setStyle and applyBackground restyle the view.
 * loadSideImage builds a Cloudinary URL from a public id. It prepares a placeholder drawable on an
 * io thread, then starts a Glide load with cross-fade on the main thread. A pending flag together
 * with the disposable container lets the load restart when the view is attached again after a
 * detach.
 */
package com.valdetec.customer.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cloudinary.android.MediaManager
import com.valdetec.customer.R
import com.valdetec.customer.utils.DrawableUtils
import com.valdetec.customer.utils.PlaceholderCache
import com.valdetec.customer.utils.ViewUtils2
import com.valdetec.customer.utils.geometry.Radius
import com.cloudinary.Transformation
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

open class DottedTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * Holds the placeholder subscriptions. It is cleared, not disposed, on detach, so it still
     * accepts new work after the view is attached again.
     */
    val mCompositeDisposable = CompositeDisposable()
    /**
     * A single shared instance. Each loadSideImage call sets the same parameters on it again
     * before building the URL.
     */
    val transformation = Transformation<Transformation<*>>()

    private val dottedText: TextView
    private val sideImage: ImageView
    /**
     * 1 draws a filled rounded box, 2 draws a rounded border, and any other value only colours the
     * text. The XML default is 1.
     */
    private var style = 1
    var listener: OnDottedClickListener? = null

    /**
     * The side image is a square of 5dp converted to pixels. imageHeight copies this width.
     */
    private val imageWidth: Int
    private val imageHeight: Int
    private val requestOptions: com.bumptech.glide.request.transition.DrawableCrossFadeFactory
    /**
     * Remembers the last requested public id. While sideImagePending is true, onAttachedToWindow
     * requests it again.
     */
    private var pendingSideImage: String? = null
    private var sideImagePending = false


    // Errors while preparing the placeholder are ignored
    private object ErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) { }
    }

    /**
     * Changes only the field. Call applyBackground afterwards for the new style to show.
     */
    fun setStyle(style: Int) {
        this.style = style
    }


    fun setDottedText(dottedTextValue: String?) {
        dottedText.text = dottedTextValue
    }

    fun loadSideImage(drawableLeft: String?) {
        pendingSideImage = drawableLeft
        sideImagePending = true

        // Asks for a square, fill-cropped image at the screen density, with its width given in dp.
        transformation.dpr(ViewUtils2.screenDensity(context))
        transformation.crop("fill")
        transformation.width(ViewUtils2.pxToDp(imageWidth))
        transformation.aspectRatio("1:1")

        // The URL is built before the placeholder work starts, and the success callback reads it
        // through the closure.
        val cloudinaryUrl = MediaManager.get().url()
        cloudinaryUrl.publicId(drawableLeft)
        cloudinaryUrl.transformation(this.transformation)
        val url = cloudinaryUrl.generate().toString()

        // The placeholder is built off the main thread. The result is observed on the main thread,
        // because Glide's into() and view updates must run there.
        this.mCompositeDisposable.add(
            Single.fromCallable {
                PlaceholderCache.placeholderDrawable(
                    context,
                    imageWidth,
                    imageHeight,
                    8
                )
            }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Drawable> { drawable: Drawable? ->
                        val requestBuilder =
                            com.bumptech.glide.Glide.with(context).load(url)
                        requestBuilder.transition(
                            com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(requestOptions)
                        )
                        // The placeholder drawable also serves as the error image, so a failed
                        // load keeps showing the placeholder.
                        requestBuilder.placeholder(drawable).error(drawable).into(sideImage)
                        // Cleared only after the Glide request is set up. A detach that clears the
                        // subscription earlier leaves the flag true, so the load restarts on
                        // attach.
                        sideImagePending = false
                    }, ErrorIgnorer)
        )
    }

    /**
     * The try branch passes the value straight through as a color; if that throws, the catch
     * branch repeats the same choice with the value resolved as a color resource id (the
     * text-only style does the reverse).
     */
    fun applyBackground(dottedTextThemeColor: Int) {

        try {
            val drawable: GradientDrawable
            if (style == 1) {
                drawable = DrawableUtils.createSolidRoundRect(
                    dottedTextThemeColor,
                    dottedTextThemeColor,
                    Radius(8, 8, 8, 8)
                )
            } else if (style == 2) {
                drawable = DrawableUtils.createBorderDrawable(
                    dottedTextThemeColor,
                    Radius(8, 8, 8, 8)
                )
            } else {
                // When the value is a plain colour and not a resource id, getColor throws, and the
                // catch branch sets the value directly as the text colour.
                dottedText.setTextColor(ContextCompat.getColor(context, dottedTextThemeColor))
                return
            }
            this.background = drawable
        } catch (e: Exception) {
            val drawable: GradientDrawable
            if (style == 1) {
                drawable = DrawableUtils.createSolidRoundRect(
                    ContextCompat.getColor(
                        context,
                        dottedTextThemeColor
                    ), ContextCompat.getColor(context, dottedTextThemeColor), Radius(8, 8, 8, 8)
                )
            } else if (style == 2) {
                drawable = DrawableUtils.createBorderDrawable(
                    ContextCompat.getColor(
                        context,
                        dottedTextThemeColor
                    ), Radius(8, 8, 8, 8)
                )
            } else {
                dottedText.setTextColor(dottedTextThemeColor)
                return
            }
            this.background = drawable
        }
    }

    init {
        imageWidth = ViewUtils2.dpToPx(5, context)
        imageHeight = imageWidth
        // Cloudinary client for the image cloud; the instance is not kept
        com.cloudinary.Cloudinary("cloudinary://@YOUR_CLOUD_NAME")
        val crossFadeBuilder = com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder()
        crossFadeBuilder.setCrossFadeEnabled(true)
        this.requestOptions = crossFadeBuilder.build()
        // Indices 0 to 3 follow the attribute order of the DottedTextView styleable. The theme
        // colour defaults to colorPrimary and the style defaults to 1.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DottedTextView, 0, 0)
        typedArray.getResourceId(0, R.drawable.ic_prescription_waring)
        val themeColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.colorPrimary))
        val text = typedArray.getString(2)
        // style must be read before applyBackground runs below, because that call branches on it.
        style = typedArray.getInt(1, 1)

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_dotted_text, this, true)

        // Both views must be found before setDottedText and applyBackground, which write to
        // dottedText.
        dottedText = findViewById(R.id.tvDottedText)
        sideImage = findViewById(R.id.ivSideImage)

        setDottedText(text)
        // themeColor is already a resolved colour, so for styles 1 and 2 the try branch of
        // applyBackground is the one that succeeds.
        applyBackground(themeColor)
        this.setOnClickListener { listener?.onDottedClick() }
        // Recycled only after all attribute reads above.
        typedArray.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (sideImagePending) loadSideImage(pendingSideImage)
    }

    override fun onDetachedFromWindow() {
        // Cleared before super, so a placeholder that arrives later cannot start a Glide load for
        // a detached view.
        mCompositeDisposable.clear()
        super.onDetachedFromWindow()
    }

    interface OnDottedClickListener {
        fun onDottedClick()
    }
}
