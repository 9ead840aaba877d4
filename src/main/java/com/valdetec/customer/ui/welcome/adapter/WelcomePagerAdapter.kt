/*
 * Builds the pages of a welcome pager. For each position it inflates the layout from layoutIds,
 * puts the firstName of the matching entry in pages into the title TextView, and, when lastName is
 * not empty, uses it as a Cloudinary public id to build a fit-cropped image URL that Glide loads
 * with a cross-fade. The page count comes from layoutIds alone, so pages must have at least as
 * many entries as layoutIds. Each view is added to the container in instantiateItem and removed in
 * destroyItem, and the view itself serves as the page key.
 */
package com.valdetec.customer.ui.welcome.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.cloudinary.android.MediaManager
import com.valdetec.customer.R
import com.valdetec.customer.checkout.model.ContactName
import com.cloudinary.Transformation

class WelcomePagerAdapter(
    private val activity: Activity,
    private var pages: List<ContactName>,
    private var layoutIds: IntArray?
) : PagerAdapter() {
    /**
     * One Transformation instance is shared by every page, and crop("fit") is set on it again each
     * time a page with an image is built.
     */
    private val transformation = Transformation<Transformation<*>>()


    /**
     * When layoutIds is null, the plain welcome_screen layout is inflated with no data. getCount
     * returns 0 in that case, so the pager normally asks for no page.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = activity.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val view: View = layoutIds?.let {
            layoutInflater.inflate(it[position], container, false).apply {
                val bottomtittle = this.findViewById<TextView>(R.id.tvTittle)
                val bottomImage = findViewById<ImageView>(R.id.ivImage)
                // Position indexes both arrays, so position 2 needs both layoutIds[2] and pages[2]
                // to exist.
                bottomtittle.text = pages[position].firstName


                val options: DrawableCrossFadeFactory =
                    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                // A null or empty lastName skips the image load, and the ImageView keeps whatever
                // the layout declares.
                val placeholder = pages[position].lastName
                if (!placeholder.isNullOrEmpty()) {
                    transformation.crop("fit")
                    val urlGen = MediaManager.get().url()
                    urlGen.publicId(placeholder)
                    urlGen.transformation(transformation)
                    val url = urlGen.generate().toString()
                    Glide.with(container.context).load(url)
                        .transition(DrawableTransitionOptions.withCrossFade(options))
                        .into(bottomImage)
                }
            }
        }
            ?: layoutInflater.inflate(R.layout.welcome_screen, container, false)

        // The layout is inflated with attachToRoot false and added here, so the returned object is
        // exactly the view placed in the container.
        container.addView(view)
        return view
    }

    override fun getCount(): Int {
        return layoutIds?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages are matched by the view itself, since instantiateItem returns the inflated view as
        // the key.
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    /**
     * Only the reference is swapped; the new array takes effect the next time the pager calls
     * getCount or instantiateItem.
     */
    fun updateLayouts(layoutIds: IntArray?) {
        this.layoutIds = layoutIds
    }

    fun updatePages(pages: List<ContactName>) {
        this.pages = pages
    }
}
