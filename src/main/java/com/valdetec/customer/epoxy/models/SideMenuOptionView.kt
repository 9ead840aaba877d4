/*
 * Side-menu row built on UserDetailsOptionView and filled from one AppMenuVertical entry. The
 * entry's name becomes the heading and its label the offer text. A click listener can also be
 * attached to the whole row.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.cloudinary.Cloudinary
import com.valdetec.customer.GetMenuQuery.AppMenuVertical
import com.valdetec.customer.ui.custom.UserDetailsOptionView
import com.valdetec.customer.utils.ViewUtils2

class SideMenuOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UserDetailsOptionView(context, attrs) {
    private val imageOptions = DrawableCrossFadeFactory.Builder().apply { setCrossFadeEnabled(true) }.build()
    private val cloudinaryConfig = Cloudinary("cloudinary://@your-cloud-name")
    private val iconSize2 = ViewUtils2.dpToPx(25, context)

    init {
        setNestedScrollingEnabled(false)
    }

    fun setOptionClickListener(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }

    /**
     * With a null menu, null is passed to both the heading and offer setters. The image is
     * replaced only when an icon is present; otherwise the current image is kept.
     */
    fun setMenuItems(verticalMenus: AppMenuVertical?) {
        setOptionHeading(verticalMenus?.name)
        setOptionsOffer(verticalMenus?.label)
        verticalMenus?.let {
            it.icon?.let {
                setSideMenuOptionImage(it)
            }
        }
    }
}
