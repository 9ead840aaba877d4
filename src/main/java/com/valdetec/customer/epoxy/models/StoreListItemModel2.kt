/*
 * Binds one store entry into an Epoxy list row: name, ad label, rating, shortened street with
 * distance, a coloured delivery ribbon, a discount banner, attribute chips and a logo image.
 * `bind` reads `storeListItems` and `storeStrings`, which are set as Epoxy attributes, and
 * `storeInfo`, which is injected in the second init block. The logo URL is built with Cloudinary's
 * `MediaManager`. A placeholder drawable is then made on the io scheduler, and Glide loads the URL
 * into the holder on the main thread. Each subscription goes into `disposables`, which `unbind`
 * clears so that a recycled holder gets no late image load.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.annotation.Keep
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.cloudinary.Cloudinary
import com.cloudinary.Transformation
import com.cloudinary.android.MediaManager
import com.valdetec.customer.MvvmApp
import com.valdetec.customer.R
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.StoresMetaResponse.StoreMetadataEntry
import com.valdetec.customer.ui.custom.CustomTextView
import com.valdetec.customer.utils.ViewUtils2
import com.valdetec.customer.utils.GlideUtils
import java.util.concurrent.Callable
import javax.inject.Inject

@Keep
@EpoxyModelClass(layout = R.layout.store_list_item2)
abstract class StoreListItemModel2(private val onItemClick: ((StoreMetadataEntry) -> Unit)?,
                                   private val context: Context) :
    EpoxyModelWithHolder<StoreListViewHolder>() {

    @EpoxyAttribute
    lateinit var storeListItems: StoreMetadataEntry


    /**
     * Stays null until the injection in the later init block runs; `bind` reads it only for the
     * currency symbol.
     */
    @Inject
    @JvmField
    var storeInfo: Session? = null

    @EpoxyAttribute
    var storeStrings: AppStrings? = null

    var clickListener: View.OnClickListener? = null
        private set

    /**
     * Holds the placeholder subscriptions made by each `bind` until `unbind` clears them.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val imageWidth = ViewUtils2.percentOfScreenWidth(25, context)
    /**
     * Keeps a 3:4 portrait ratio with integer math, e.g. a width of 300 px gives 300 * 4 / 3 = 400
     * px.
     */
    private val imageHeight = imageWidth  * 4 /3

    init {
        Cloudinary("cloudinary://@YOUR_CLOUD_NAME")
    }

    /**
     * Cross-fade is enabled so the placeholder fades out as the loaded image fades in, instead of
     * the image drawing over it.
     */
    private val crossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

    /**
     * A single Transformation is shared by all binds; the `apply` block in `bind` overwrites its
     * dpr, width, crop and aspect ratio each time.
     */
    private val cloudinaryOptions: Transformation<*> = Transformation<Transformation<*>>()

    /**
     * Requires the application object to be `MvvmApp`; this call fills `storeInfo`.
     */
    init {
        (context.applicationContext as MvvmApp).appComponent.injectFooterModel(this)
    }


    override fun bind(holder: StoreListViewHolder) {

        val storeData = storeListItems.store

        // Store name
        holder.storeListName.text = storeListItems.name

        // Advertised label, hidden when adsStatus is 0
        val adsOff = storeData?.adsStatus == 0

        holder.storeListAd.visibility =
            if (adsOff) View.GONE else View.VISIBLE

        holder.container.setOnClickListener {
            // `storeListItems` is read when the click happens, so the callback gets the entry
            // bound at that moment.
            onItemClick?.invoke(storeListItems)
        }
        // Ratings
        storeData?.ratings?.avgRating?.let { rating ->
            holder.storeListRating.setStarRating(rating!!.toFloat())

        }

        // Store address, cut to 15 characters
        val street = with(storeData) {
            // `coerceAtMost` keeps the end index within bounds: a 20-character street gives its
            // first 15 characters plus "...", and a 7-character street is kept whole.
            val tempStreet = storeData.street.substring(0, storeData.street.length.coerceAtMost(15))
            if(storeData.street.length > 15) "$tempStreet..." else tempStreet
        }
        holder.storeListDescriptionLine1.text = null
        holder.storeListDescriptionLine2.text =
            "$street | ${storeData.distance} ${storeStrings?.unitDistance}"

        holder.storeListDescriptionLine3.visibility = View.GONE

        // Delivery status
        val delivery: Pair<String, Int?> =   if(storeData.deliveryMethods.size > 0) {
             // Only the first delivery method decides the ribbon.
             val method = storeData.deliveryMethods.getOrNull(0)
            val localSettings = method?.localSettings
            val globalSettings = method?.deliveryMethod?.globalSettings
            // Local settings of the store replace the global ones of the method
            val freeDeliveryAmount = if (localSettings != null) localSettings.freeDeliveryAmount else globalSettings?.freeDeliveryAmount
            val deliveryCharge = if (localSettings != null) localSettings.deliveryCharge else globalSettings?.deliveryCharge

            // An unknown or null mode gives an empty label.
            val mod = when (method?.deliveryMethod?.mode) {
                "delivery" -> storeStrings?.storeTypeDelivery ?: "Delivery"
                "pickup" -> storeStrings?.storeTypePickup ?: "Pickup"
                else -> ""
            }


                // With no free threshold, a charge of 0f gives green text from
                // `locationDetectLocation` formatted with the mode. Any other charge gives red
                // text, e.g. symbol € and charge 2.5 give "€2.5 Delivery".
                if(freeDeliveryAmount == null) {
                    if (deliveryCharge == 0f) {
                        Pair(
                            String.format(
                                storeStrings?.locationDetectLocation.toString(),
                                mod,
                            ),
                            R.color.green
                        )
                    } else {
                        Pair("${storeInfo?.currencySymbol}$deliveryCharge $mod", R.color.red)
                    }
                } else if (freeDeliveryAmount == 0f) {
                    // A threshold of exactly 0f counts as always free and gets the same green
                    // text.
                    Pair(
                        String.format(
                            storeStrings?.locationDetectLocation.toString()                , mod
                        ),
                        R.color.green
                    )
                } else {
                    // A positive threshold gives orange text: the mode and the symbol-prefixed
                    // amount are formatted into `storeFreeDeliveryOrPickupAbove`.
                    Pair(
                        String.format(
                            storeStrings?.storeFreeDeliveryOrPickupAbove.toString(),
                            mod,
                            "${storeInfo?.currencySymbol}$freeDeliveryAmount"
                        ),
                        R.color.orange
                    )
                }

        } else Pair("", null)

      // The colour is null when the store has no delivery methods, so setRibbon is not called
      // then.
      delivery.second?.run {
          holder.deliveryChargesElement.setRibbon(this, delivery.first!!)
      }
        holder.storeListDescriptionLine1.visibility = View.GONE


        // Offer
        val offer = storeData?.discount ?: 0
        // Shown only for discounts above 2, so 1 or 2 hide it; the text below is still set either
        // way.
        holder.storeListOfferBanner.visibility = if (offer > 2) View.VISIBLE else View.GONE


        holder.storeListOfferBanner.text =
            "${offer as Int}${storeStrings?.productOff}"


        // Attributes
        val attributes = storeData?.storeAttributes

        // The separator and the attribute container share one rule: both are hidden when the
        // attributes are null or empty.
        holder.seperator.visibility =
            if (attributes.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.storeListOfferAndCouponData.visibility =
            if (attributes.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Holders are recycled, so without this the chips from an earlier store would pile up.
        holder.storeListOfferAndCouponData.removeAllViews()
        storeData.storeAttributes.forEachIndexed { _, attribute ->

                 val e=CustomTextView(context, null)
                // Each attribute becomes a `CustomTextView` carrying its name and its image as a
                // compound icon.
                val icon = attribute.storeAttribute

                val whatTheHellisCou = icon?.name
                Log.i("WhatTheHellIsCou", whatTheHellisCou.toString())
                e.settext(icon?.name)
                e.loadCompoundIcon(true, icon?.image)
                holder.storeListOfferAndCouponData.addView(e)
            }

        // Stays empty when the store has no logo.
        var imageUrl = ""
        if(storeData.logo != null) {


            val base = cloudinaryOptions.apply {
                // The dpr and a width in dp taken from `imageWidth`, with a fill crop at 3:4,
                // match the row's image size.
                dpr(ViewUtils2.getDpr(context))
                width(ViewUtils2.pxToDp(imageWidth))
                crop("fill")

                aspectRatio("3:4")
            }

            // The logo value is used as the Cloudinary public id.
            imageUrl = MediaManager.get().url().publicId(storeData.logo).transformation(base).generate().toString()
            Log.i("whatIsTheStoreImage", imageUrl)
        }


            // The placeholder is built on the io thread and used on the main thread as both
            // placeholder and error drawable. The error handler is empty, so if building it fails,
            // no Glide load starts.
            disposables.add(
                io.reactivex.Single.fromCallable(Callable {


                    GlideUtils.createPlaceholder(context, imageWidth, imageHeight, 8)
                })

                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ drawable: Drawable ->
                        Glide.with(context)
                            .load(imageUrl)
                            .placeholder(drawable)
                            .error(drawable)
                            .apply(
                                RequestOptions()
                                    .transforms(
                                        FitCenter(),
                                        RoundedCorners(ViewUtils2.dpToPx(8))
                                    )
                            )
                            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                            .into(holder.storeListImage)
                    }, { })
            )
        }

    override fun unbind(holder: StoreListViewHolder) {
        super.unbind(holder)
        // `clear` disposes pending subscriptions but keeps the composite usable for the next
        // `bind`.
        disposables.clear()
    }

}
