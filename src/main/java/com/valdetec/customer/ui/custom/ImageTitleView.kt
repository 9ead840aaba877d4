/*
 * Shows a heading and an image, and reports taps with a stored action string and a login flag. The
 * heading comes from styled attribute index 1 when the view is made. The image is fetched from the
 * image service by public id and shown by Glide with a cross-fade. A tap reads clickAction, so
 * once a listener is set, setActions must have been given a non-null value before the first tap.
 */
package com.valdetec.customer.ui.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cloudinary.android.MediaManager
import com.valdetec.customer.R
import com.valdetec.customer.StyleableIds
import com.valdetec.customer.utils.ViewUtils2
import com.cloudinary.Transformation

class ImageTitleView(baseContext: Activity, attrs: AttributeSet?) : ConstraintLayout(baseContext, attrs) {
    private val headingText: TextView
    private val activity: Activity
    private val imageView: ImageView
    val transformation = Transformation<Transformation<*>>()
    private val imageSize: Int
    /**
     * Written only by setActions with a non-null value; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickAction: String
    var actionRequireLogin: Boolean = false
    private var onItemClickListener: ItemClickListener? = null
    private val requestOptions: com.bumptech.glide.request.transition.DrawableCrossFadeFactory

    init {
        activity = baseContext
        // Ten dp in pixels; setSideMenuOptionImage converts it back to dp for the requested width.
        imageSize = ViewUtils2.dpToPx(10, baseContext)
        com.cloudinary.Cloudinary("cloudinary://@example-cloud")
        val option = com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder()
        option.setCrossFadeEnabled(true)
        requestOptions = option.build()
        val attributes = baseContext.obtainStyledAttributes(attrs, StyleableIds.UserDetailsOptionView, 0, 0)
        val heading = attributes.getString(1)
        attributes.getString(3)
        val inflater = baseContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_image_and_title, this, true)
        headingText = findViewById(R.id.tvViewHeading)
        imageView = findViewById(R.id.ivViewImage)
        setOnClickListener {
            // With no listener, the safe call skips the whole call, so clickAction is not read and
            // the tap does nothing.
            onItemClickListener?.onItemClick(
                clickAction,actionRequireLogin
            )
        }
        setOptionHeading(heading)
        attributes.recycle()
    }

    fun setActions(actions: String?) {
        // A null action is ignored and the earlier action stays in place.
        if (actions != null) {
            clickAction = actions
        }
    }

    fun setOnItemClickListner(onAddListner: ItemClickListener?) {
        onItemClickListener = onAddListner
    }

    fun setOptionHeading(optionHeadingValue: String?) {
        headingText.text = optionHeadingValue
    }

    fun setSideMenuOptionImage(imageUrl: String) {
        // Writes into the shared transformation, so settings from earlier calls stay on it until
        // they are overwritten.
        transformation.dpr(ViewUtils2.getDensity(context))
        transformation.crop("fill")
        transformation.width(ViewUtils2.pxToDp(imageSize))
        transformation.aspectRatio("1:1")
        val urlBuilder = MediaManager.get().url()
        urlBuilder.publicId(imageUrl)
        urlBuilder.transformation(transformation)
        val url = urlBuilder.generate().toString()
        // runOnUiThread runs the block at once on the UI thread or posts it there from any other
        // thread, since Glide's into() must be called on the main thread.
        activity.runOnUiThread {
            val builder = com.bumptech.glide.Glide.with(activity).load(url)
            builder.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(requestOptions))
            builder.into(imageView)
        }
    }

    interface ItemClickListener {
         fun onItemClick(action: String?,requireLogin: Boolean)

    }


}
