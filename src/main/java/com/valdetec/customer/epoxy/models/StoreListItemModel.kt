/*
 * Epoxy model that binds one store into a StoreListViewHolder: its name, ad badge, rating,
 * shortened street and distance, delivery ribbon, discount banner, coupon and attribute chips, and
 * logo. Strings and currency are injected from the app component when the model is constructed.
 * delivery_text turns the first delivery method's local or global settings into a label and a
 * color. The logo URL is built through MediaManager with a shared Transformation. A placeholder is
 * drawn off the main thread and handed to StoreImageCallback, and unbind cancels that pending
 * work. storeListItems must be assigned before bind runs.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.cloudinary.Cloudinary
import com.cloudinary.Transformation
import com.cloudinary.android.MediaManager
import com.valdetec.customer.MvvmApp
import com.valdetec.customer.R
import com.valdetec.customer.core.auth.session.PreferenceStore
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.StoresResponse
import com.valdetec.customer.ui.custom.CustomTextView
import com.valdetec.customer.utils.GlideUtils
import com.valdetec.customer.utils.dpToPx
import com.valdetec.customer.utils.getScreenWidth
import com.valdetec.customer.utils.toPx
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * When onItemClick is null, taps on the row container do nothing; context is internal so
 * StoreImageCallback can start Glide with it.
 */
abstract class StoreListItemModel(
    private val onItemClick: ((StoresResponse.Store) -> Unit)?,
    internal val context: Context,
) : EpoxyModelWithHolder<StoreListViewHolder>() {
    /**
     * bind reads this first thing, so it must be assigned beforehand or the access throws.
     */
    lateinit var storeListItems: StoresResponse.Store
    /**
     * Both injected fields stay null until injectBaseModel in init fills them, which is why every
     * use goes through a safe call.
     */
    @set:Inject
    var strings: AppStrings? = null
    @JvmField
    @Inject
    var currency: PreferenceStore? = null
    val clickListener: View.OnClickListener? = null
    /**
     * Shared with StoreImageCallback; with cross-fade enabled, the placeholder fades out while the
     * loaded image fades in.
     */
    internal val crossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

    private val imageSize = 30.dpToPx(context)
    /**
     * Keeps a 3:4 width-to-height ratio, matching the aspect ratio requested for the logo; a 90 px
     * width gives a height of 120 px.
     */
    private val imageHeight = imageSize * 4 / 3

    /**
     * Holds the placeholder subscription started in bind, so unbind can cancel it.
     */
    private val disposables = CompositeDisposable()

    /**
     * One instance is reused across binds and is configured again each time a store has a logo.
     */
    private val transformParams = Transformation<Transformation<*>>()

    /**
     * Injection runs here, so strings and currency are already filled before the first bind.
     */
    init {
        Cloudinary("cloudinary://@CLOUD_NAME")
        (context.applicationContext as MvvmApp).appComponent.injectBaseModel(this)
    }

    // Builds the delivery label and its color from the free-delivery threshold and the delivery charge.
    private fun delivery_text(free_amount: Float?, delivery_charge: Float?, mode: String?): Pair<String, Int> {
        // Modes other than delivery or pickup give an empty label; the English literals are used
        // when strings, or the entry read from it, is null.
        val called_as = when (mode) {
            "delivery" -> strings?.storeTypeDelivery ?: "Delivery"
            "pickup" -> strings?.storeTypePickup ?: "Pickup"
            else -> ""
        }

        // With no free threshold, the charge decides: 0 gives the green format string, while any
        // other charge gives the currency symbol, the charge and the label in red, for example
        // symbol, 2.5 and Delivery.
        return if (free_amount == null) {
            if (delivery_charge == 0f)
                Pair(
                    String.format(strings?.locationDetectLocation.toString(), called_as),
                    R.color.green
                )
            else
                Pair("${currency?.getCurrencySymbol()}${delivery_charge} $called_as", R.color.red)
        } else {
            // With a threshold, the charge is ignored: 0 is treated as free (green), while a
            // threshold such as 20 is formatted with the label and the currency-prefixed 20 and
            // shown in orange.
            if (free_amount == 0f)
                Pair(
                    String.format(strings?.locationDetectLocation.toString(), called_as),
                    R.color.green
                )
            else
                Pair(
                    String.format(
                        strings?.storeFreeDeliveryOrPickupAbove.toString(),
                        called_as,
                        "${currency?.getCurrencySymbol()}${free_amount}"
                    ),
                    R.color.orange
                )
        }
    }

    override fun bind(holder: StoreListViewHolder): Unit = holder.run {
        // Only the first metadata entry is used, and an empty list throws here.
        storeListName.text = storeListItems.storesMetadata[0].name

        storeListAd.visibility = if (storeListItems.adsStatus == 0) {
            View.GONE
        } else View.VISIBLE
        storeListItems.storeFilters.forEach { }

        holder.container.setOnClickListener {
            onItemClick?.invoke(storeListItems)
        }

        storeListItems.ratings.avgRating?.let {
            storeListRating.setStarRating(it.toFloat())
        }

        // The street is cut to 15 characters and an ellipsis is added: a 20-character street shows
        // its first 15 plus "...", while a 10-character street is shown whole.
        val cut_length = storeListItems.street.length.coerceAtMost(15)
        val s = storeListItems.street.substring(0, cut_length).let {
            if (storeListItems.street.length > 15) "$it..." else it
        }

        storeListDescriptionLine1.text = null
        storeListDescriptionLine2.text = "$s | ${storeListItems.distance} ${strings?.unitDistance}"
        storeListDescriptionLine3.visibility = GONE

        // Store-specific delivery settings take precedence over the delivery method's global ones
        val (free_delivery_text, free_delivery_color) = if (storeListItems.deliveryMethods.size > 0) {
            // Only the first delivery method is considered.
            val dm = storeListItems.deliveryMethods?.get(0)

            val l_s = dm?.localSettings
            val d_m = dm?.deliveryMethod
            val mode = d_m?.mode

            if (l_s != null) {
                delivery_text(l_s.freeDeliveryAmount, l_s.deliveryCharge, mode)
            } else {
                delivery_text(
                    d_m?.globalSettings?.freeDeliveryAmount,
                    d_m?.globalSettings?.deliveryCharge,
                    mode
                )
            }
        } else Pair("", null)

        if (free_delivery_color != null) {
            deliveryChargesElement.setRibbon(free_delivery_color, free_delivery_text)
        }

        storeListDescriptionLine1.visibility = GONE

        // A null discount throws here.
        val offer = storeListItems.discount!!

        // The banner shows only for discounts above 2: 3 shows it and 2 hides it. Its text is set
        // either way.
        holder.storeListOfferBanner.visibility = if (offer > 2) VISIBLE else GONE
        holder.storeListOfferBanner.text = "$offer${strings?.productOff}"

        val coupons = storeListItems.storeCoupons
        val attributes = storeListItems.storeAttributes

        if (coupons.isNullOrEmpty() && attributes.isNullOrEmpty()) {
            storeListOfferAndCouponData.visibility = GONE
            seperator.visibility = GONE
        } else {
            storeListOfferAndCouponData.visibility = VISIBLE
            seperator.visibility = VISIBLE
        }

        // Holders are recycled, so chips left from a previously bound store are removed before the
        // new ones are added.
        storeListOfferAndCouponData.removeAllViews()
        // Only the first coupon is shown
        storeListItems.storeCoupons.forEachIndexed {r_c, cou ->
            if (r_c == 0) {
                val t = CustomTextView(context, null)
                val c_name = cou.coupon

                Log.i("WhatTheHellIsCou",c_name?.name.toString())

                t.settext(c_name?.name)
                // Coupon chips get no compound icon, whereas attribute chips below pass their
                // image.
                t.loadCompoundIcon(false, null)
                storeListOfferAndCouponData.addView(t)
            }

        }

        // Every attribute becomes a chip, in list order after the coupon chip.
        storeListItems.storeAttributes.forEach{ a ->
            val t = CustomTextView(context, null)
            val a_n = a.storeAttribute
            Log.i("WhatTheHellIsCou",a_n?.name.toString())
            t.settext(a_n?.name)
            t.loadCompoundIcon(true, a_n?.image)
            storeListOfferAndCouponData.addView(t)
        }

        var image =
            if (storeListItems.logo != null) {
                // dpr comes from the screen width and width from imageSize, with fill crop at 3:4,
                // so the generated URL asks for an image with the placeholder's proportions.
                transformParams.dpr(context.getScreenWidth())
                transformParams.width(imageSize.toPx())
                transformParams.crop("fill")
                transformParams.aspectRatio("3:4")

                val ret = MediaManager.get().url()
                ret.publicId(storeListItems.logo)
                ret.transformation(transformParams)
                val img_url = ret.generate().toString()
                Log.i("whatIsTheStoreImage",img_url)
                img_url
            } else ""

        // The placeholder is drawn on the io scheduler and delivered on the main thread, where
        // StoreImageCallback starts the Glide load. A failure is swallowed by NoOpErrorConsumer,
        // so no load is started.
        disposables.add(
            Single.fromCallable() {
                GlideUtils.getPlaceholder(context, imageSize, imageHeight, 8)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    StoreImageCallback(holder, image, this@StoreListItemModel),
                    NoOpErrorConsumer
                )

        )
    }

    override fun unbind(holder: StoreListViewHolder) {
        super.unbind(holder)
        // clear disposes a pending placeholder subscription so it cannot start a load into a
        // holder that has been rebound, and it leaves the container usable for the next bind.
        disposables.clear()
    }

}
