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
    val transformation: f.e.g_2<out f.e.g_2<*>> = f.e.g_2<f.e.g_2<*>>()
    private val disposables = h.d.j.a()
    /**
     * 20dp converted to pixels. thumbSize copies it, so the placeholder is square.
     */
    private val itemSize: Int = ViewUtils2.dpToPx(20, context)
    private val thumbSize: Int = itemSize
    private val requestOptions: com.bumptech.glide.q.m.a

    init {
        f.e.b("cloudinary://@CLOUD_NAME")
        val requestOptionsBuilder = com.bumptech.glide.q.m.a.a_2()
        requestOptionsBuilder.b(true)
        requestOptions = requestOptionsBuilder.a()
        nestedScrollingEnabled = false
    }

    fun setCategories(imageUrl: Category?) {
        findViewById<TextView>(R.id.tvCategoryText).text = imageUrl?.name

        // With no discount the label becomes INVISIBLE rather than GONE, so its space is kept. A
        // null category also hides it and clears the name.
        imageUrl?.discountUpto?.let {
            findViewById<TextView>(R.id.tvOfferCategory).visibility = VISIBLE
            findViewById<TextView>(R.id.tvOfferCategory).text = imageUrl.discountUpto.toString()
        } ?: run {
            findViewById<TextView>(R.id.tvOfferCategory).visibility = View.INVISIBLE
        }
        // Stays null when the image is null or empty. An empty string is then passed to the image
        // load.
        var url: String? = null
        imageUrl?.image?.let {
            if (it.isNotEmpty()) {

                transformation.d(ViewUtils2.screenWidth(context))
                transformation.x(ViewUtils2.scaledSize(itemSize))
                transformation.a("1:1")
                val urlBuilder = com.cloudinary.android.l_2.e()
                val urlb = urlBuilder.q()
                urlb.f(it)
                urlb.j(transformation)
                url = urlb.d().toString()
            }
        }

        disposables.b(h.d.f_2
                .c {
                    // Placeholder sized itemSize by thumbSize. A new one is built on every
                    // setCategories call.
                    PlaceholderCache.placeholderDrawable(context, itemSize, thumbSize, 8);
                }
                .g(h.d.p.a.b())
                .d(h.d.i.c.a.a())
                .e({ placeHolderDrawable ->
                    com.bumptech.glide.b.v(findViewById<ImageView>(R.id.categoryImage)).s(url ?: "")
                            .N0(com.bumptech.glide.load.r.f.c.i(requestOptions))
                            .c(com.bumptech.glide.q.h_2().q0(com.bumptech.glide.load.r.d.i_2(), com.bumptech.glide.load.r.d.y(ViewUtils2.dp(8))))
                            .b0(placeHolderDrawable).k(placeHolderDrawable).E0(findViewById<ImageView>(R.id.categoryImage))
                }, ErrorIgnorer))
    }

    fun setClickListener(listener: OnClickListener?) {
        this.setOnClickListener(listener)
    }

    /**
     * Takes the Throwable and does nothing with it. Passed as the last argument of the chain in
     * setCategories.
     */
    private object ErrorIgnorer : h.d.l.c<Throwable> {
        override fun a(e: Throwable) {

        }
    }

}
