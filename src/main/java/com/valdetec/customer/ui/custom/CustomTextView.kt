/*
 * Shows a single line of text with a small icon on the side where lines start for the device
 * locale. The layout is inflated into this LinearLayout, and its one TextView receives every
 * change. loadCompoundIcon either asks the image service for a square version of a public id and
 * loads it with Glide, or attaches the bundled discount drawable. For the image service path, the
 * drawable is attached from the request listener on the main thread. The URL settings are written
 * into one Transformation field that all calls reuse.
 */
package com.valdetec.customer.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.cloudinary.android.MediaManager
import com.valdetec.customer.R
import com.valdetec.customer.StyleableIds
import com.valdetec.customer.utils.ViewUtils2
import androidx.core.text.TextUtilsCompat
import com.cloudinary.Transformation
import java.util.Locale

class CustomTextView @SuppressLint("ClickableViewAccessibility") constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val textView: TextView
    /**
     * Reused by every image service load; each call writes its width, height, ratio, crop and
     * density into this same instance before the URL is built.
     */
    val transformation = Transformation<Transformation<*>>()
    /**
     * Taken once from the default locale when the view is made, so a later locale change leaves it
     * as it was.
     */
    val isLtr: Boolean = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR


    init {
        com.cloudinary.Cloudinary("cloudinary://@example-cloud")
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_custom_text_view, this, true)

        textView = findViewById(R.id.tvCouponOrStoreAttribute)

        val attributes = context.obtainStyledAttributes(attrs, StyleableIds.CustomScrollView, 0, 0)
        attributes.recycle()

    }

    fun settext(valuestring: String?) {
        textView.text = valuestring
    }

    /**
     * When isCloudinaty is false, imageobject is not read and the bundled ic_discount drawable is
     * used instead.
     */
    fun loadCompoundIcon(isCloudinaty: Boolean, imageobject: String?) {
        if (isCloudinaty) {

            transformation.dpr(ViewUtils2.getDensity(context))
            transformation.width(18)
            transformation.height(18)
            transformation.aspectRatio("1:1")
            transformation.dpr(ViewUtils2.getDensity(context))
            transformation.crop("fill")
            val urlBuilder = MediaManager.get().url()
            urlBuilder.publicId(imageobject)
            urlBuilder.transformation(transformation)
            val url = urlBuilder.generate().toString()

            Log.i("whatIsHererereImage", url)


            val builder = com.bumptech.glide.Glide.with(context).load(url);
            builder.listener(object : com.bumptech.glide.request.RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Posting to the main looper keeps the view update on the UI thread, whatever
                    // thread the listener is called on.
                    Handler(Looper.getMainLooper()).post(object : Runnable {
                        override fun run() {
                            // setCompoundDrawablesWithIntrinsicBounds takes left, top, right,
                            // bottom. When isLtr is true, the icon goes on the left, otherwise on
                            // the right.
                            if (isLtr)
                                textView
                                    .setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                            else textView
                                .setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null)
                        }
                    })
                    // Returning false lets Glide finish the request as usual; the view change
                    // comes only from the posted task.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load leaves whatever compound drawable the TextView already had.
                    return false
                }
            })
            // submit() starts the load with no view target, so the drawable reaches the TextView
            // only through the listener above.
            builder.submit()
        } else {
            // Posted even when already on the main thread, so the bundled icon appears on a later
            // pass of the main loop.
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    if (isLtr) textView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_discount, 0, 0, 0
                    ) else {

                        textView.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_discount, 0
                        )

                    }
                }
            })
        }
    }
}
