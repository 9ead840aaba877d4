/*
 * A row with a heading, an optional badge, an image from the image service and an arrow that can
 * rotate. Construction reads the heading, badge text, image public id and two flags from styled
 * attributes; with the offer flag set, the badge shows an On or Off state instead of the text.
 * Loading an image first builds a placeholder drawable on the io scheduler, then on the main
 * thread starts a Glide cross-fade load using it. The composite disposable is cleared before each
 * load, so only the latest placeholder task can start a load. Taps are forwarded to the
 * ClickListener.
 */
package com.valdetec.customer.ui.custom

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cloudinary.android.MediaManager
import com.valdetec.customer.R
import com.valdetec.customer.StyleableIds
import com.valdetec.customer.utils.PlaceholderCache
import com.valdetec.customer.utils.ViewUtils2
import com.cloudinary.Transformation
import io.reactivex.Single
import java.util.concurrent.Callable

open class UserDetailsOptionView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private val optionText: TextView
    /**
     * Five dp in pixels; imageSize takes the same value, so the placeholder's two sizes match.
     */
    private val iconSize = ViewUtils2.dpToPx(5, context)
    private val imageSize = iconSize
    /**
     * setSideMenuOptionImage clears this before each add, so through that method it holds one
     * placeholder subscription at a time.
     */
    val mCompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    private val requestOptions: com.bumptech.glide.request.transition.DrawableCrossFadeFactory
    /**
     * Label for the off state, read by invalidateOfferView; when null the badge shows "Off".
     * onText works the same way with "On".
     */
    private var offText: String? = null
    private val offerText: TextView
    private val optionImage: ImageView
    private val arrowImage: ImageView
    private var onAddListener: ClickListener? = null
    val transformation = Transformation<Transformation<*>>()
    private var onText: String? = null
    private var rotationAngle = 0f

    init {
        com.cloudinary.Cloudinary("cloudinary://@example-cloud")
        val option = com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder()
        option.setCrossFadeEnabled(true)
        requestOptions = option.build()
        val attributes = context.obtainStyledAttributes(attrs, StyleableIds.UserDetailsOptionView, 0, 0)
        val heading = attributes.getString(1)
        val sideMenuoffer = attributes.getString(3)
        val sideMenuImage = attributes.getString(2)
        val isOffer = attributes.getBoolean(0, false)
        val isOn = attributes.getBoolean(4, false)
        // All values are read before recycle, because a recycled TypedArray can't be read.
        attributes.recycle()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_userdetails_options, this, true)

        optionText = findViewById(R.id.tvOptionText)
        offerText = findViewById(R.id.tvUserDetailsOffer)
        optionImage = findViewById(R.id.ivOptionsImage)
        arrowImage = findViewById(R.id.ivArrow)

        setOptionHeading(heading)
        setOptionsOffer(sideMenuoffer)
        setSideMenuOptionImage(sideMenuImage)
        // With the offer flag, the badge switches to the On or Off state and replaces the offer
        // text just set. onText and offText are still null here, so "On" or "Off" is shown.
        if(isOffer)invalidateOfferView(isOn)

        setOnClickListener{
            onAddListener?.onOptionClick()
        }
    }


    fun rotateArrow(isOn:Boolean) {

        rotationAngle= if(isOn) 90f else 0f

        // Given one value, ObjectAnimator animates from the arrow's current rotation. Two calls
        // with true turn it to 90 once, and the second call doesn't move it.
        val animator = ObjectAnimator.ofFloat(arrowImage, "rotation", rotationAngle)
        animator.duration = 500
        animator.start()
    }

    /**
     * Stored only; the badge changes at the next invalidateOfferView call.
     */
    fun setOffText(offText: String) {
        this.offText = offText
    }

    fun setOnAddListner(onAddListner: ClickListener?) {
        this.onAddListener = onAddListner
    }

    /**
     * Like setOffText, this takes effect only at the next invalidateOfferView call.
     */
    fun setOnText(onText: String) {
        this.onText = onText
    }

    fun setOptionHeading(optionHeadingValue: String?) {
        optionText.text = optionHeadingValue
    }

    fun setOptionsOffer(optionOffer: String?) {
        // A null or empty value hides the badge; a null value also leaves its old text in place.
        offerText.visibility = if (optionOffer != null && optionOffer.isNotEmpty()) View.VISIBLE else View.GONE
        if (optionOffer != null) offerText.text = optionOffer
    }

    fun setSideMenuOptionImage(imageObject: String?) {
        // A null id does nothing, so the previous image stays.
        imageObject?.also { objectId->
            transformation.dpr(ViewUtils2.getDensity(context))
            transformation.crop("fill")
            // iconSize is converted back to dp for the width, and the 1:1 ratio makes the height
            // match.
            transformation.width(ViewUtils2.pxToDp(iconSize))
            transformation.aspectRatio("1:1")
            val urlBuilder = MediaManager.get().url()
            urlBuilder.publicId(objectId)
            urlBuilder.transformation(transformation)
            val url = urlBuilder.generate().toString()

            // Clearing disposes a placeholder task from an earlier call, so its callback can't
            // start a Glide load for an older URL after this one.
            mCompositeDisposable.clear()
            mCompositeDisposable.add(
                Single.fromCallable(Callable<Drawable> {
                    // The placeholder is built on the io scheduler, off the main thread; the final
                    // argument is passed through as it stands.
                    PlaceholderCache.placeholderDrawable(context, iconSize, imageSize, 8)
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(io.reactivex.functions.Consumer<Drawable> { placerHolder ->
                        val builder = com.bumptech.glide.Glide.with(context).load(url)
                        builder.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(requestOptions))
                        // The same drawable shows while loading and replaces the image if the load
                        // fails.
                        builder.placeholder(placerHolder).error(placerHolder).into(optionImage)
                    }, IgnoreErrorConsumer))

        }
    }

    fun invalidateOfferView(isSwitchOn: Boolean) {
        // Always made visible here, even when setOptionsOffer had hidden it.
        offerText.visibility = View.VISIBLE
        if (isSwitchOn) {
            offerText.text = onText ?: "On"
            // SRC_IN tints the badge background with the state colour while keeping its shape.
            offerText.background.setColorFilter(context.resources.getColor(R.color.green), PorterDuff.Mode.SRC_IN)
        } else {
            offerText.text = offText ?: "Off"
            offerText.background.setColorFilter(context.resources.getColor(R.color.gray), PorterDuff.Mode.SRC_IN)
        }
    }

    interface ClickListener {
        fun onOptionClick()
    }

}
