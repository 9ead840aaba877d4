/*
 * Fills one list row from a favourite store: name, ad label, star rating, a shortened street with
 * distance, a coloured delivery-charge ribbon, a discount banner, coupon and attribute chips, and
 * a rounded logo. The constructor injects strings and settings through the app component, and bind
 * reads both with null-safe calls. bind runs on the main thread and starts an RxJava job that
 * builds a placeholder drawable on the io scheduler. PlaceholderConsumer then starts the Glide
 * load of the Cloudinary logo URL. The job is held in a CompositeDisposable that unbind clears, so
 * storeListItems must be assigned before bind.
 */
package com.valdetec.customer.epoxy.models

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import com.valdetec.customer.MvvmApp
import com.valdetec.customer.R
import com.valdetec.customer.core.auth.session.PreferenceStore
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.StoresResponse
import com.valdetec.customer.data.model.api.favourite.FavouriteStoresResponse
import com.valdetec.customer.ui.custom.CustomTextView
import com.valdetec.customer.utils.PlaceholderCache
import com.valdetec.customer.utils.ViewUtils2
import javax.inject.Inject

/**
 * A null onItemClick makes row taps do nothing; context converts dp at construction and creates
 * views and Glide requests during bind.
 */
abstract class StoreListItemModel3(
    private val onItemClick: ((StoresResponse.Store) -> Unit)?,
    private val context: Context
) : com.airbnb.epoxy.EpoxyModelWithHolder<StoreListViewHolder>() {

    /**
     * Must be assigned before bind runs, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var storeListItems: FavouriteStoresResponse.FavouriteStore

    @set:Inject
    var strings: AppStrings? = null

    /**
     * Exposed as a plain field so the injector can write it directly; it supplies the currency
     * symbol put in front of every price in the ribbon.
     */
    @JvmField
    @Inject
    var settings: PreferenceStore? = null

    private val imageOptions = com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder()
        .apply { setCrossFadeEnabled(true) }.build()
    private val imageWidth = ViewUtils2.dpToPx(30, context)
    /**
     * Integer math keeps a 3:4 box, e.g. 90px wide gives 120px high, and 80px gives 106 because
     * 320/3 is truncated.
     */
    private val imageHeight = imageWidth * 4 / 3
    /**
     * Shared by every bind of this model, so unbind can cancel a placeholder job that is still
     * running.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val transformation: com.cloudinary.Transformation<out com.cloudinary.Transformation<*>> = com.cloudinary.Transformation<com.cloudinary.Transformation<*>>()

    val clickListener: View.OnClickListener? = null

    init {
        com.cloudinary.Cloudinary("cloudinary://@CLOUD_NAME")
        (context.applicationContext as MvvmApp).appComponent.injectHeaderModel(this)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(holder: StoreListViewHolder) {
        val store: StoresResponse.Store? = storeListItems.store

        // A null metadata list leaves the name empty, but an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        holder.storeListName.text = store?.storesMetadata?.get(0)?.name

        //Hide Ad lable if the store is not advertised
        holder.storeListAd.visibility =
            when (store?.adsStatus) {
                // Only an adsStatus of exactly 0 hides the label; a null status, including a
                // missing store, shows it.
                0 -> {
                    View.GONE
                }
                else -> {
                    View.VISIBLE
                }
            }

        store?.storeFilters?.let { list ->
            for (filter in list) {
            }
        }

        holder.container.setOnClickListener {
            // Reads storeListItems at tap time, so the callback gets whatever store is assigned
            // then, possibly null.
            onItemClick?.invoke(storeListItems.store)
        }

        store?.ratings?.avgRating?.also {
            holder.storeListRating.setStarRating(it.toFloat())
        }


        val sspace = store?.street?.length?.coerceAtMost(15) ?: 0
        var address = store?.street?.substring(0, sspace).orEmpty()

        // A 20-character street shows its first 15 characters plus "...", a 10-character street is
        // unchanged, and a null street gives an empty string.
        if ((store?.street?.length ?: 0) > 15) {
            address += "..."
        }
        holder.storeListDescriptionLine1.text = null

        holder.storeListDescriptionLine2.text =
            "$address | ${store?.distance} ${strings?.unitDistance}"


        holder.storeListDescriptionLine3.visibility = View.GONE

        var detail = ""
        var color: Int? = null
        var delivery = ""

        // The elvis result is compared, so a null list counts as size 0; only the first delivery
        // method ever drives the ribbon.
        if (store?.deliveryMethods?.size ?: 0 > 0) {

            val deliveryMethods = store?.deliveryMethods?.get(0)
            val del = deliveryMethods?.deliveryMethod?.mode

            // Label for the mode of the first delivery method
            delivery = when (del) {
                "delivery" -> {
                    strings?.storeTypeDelivery ?: "Delivery"
                }

                "pickup" -> {
                    strings?.storeTypePickup ?: "Pickup"
                }

                else -> ""
            }

            val localSettings = deliveryMethods?.localSettings

            // When local settings exist, the method's global settings are never read.
            if (localSettings != null) {
                // No free-delivery threshold means the charge decides: 0 gives green, anything
                // else gives red with symbol and price. A threshold of 0 is green, and a positive
                // one is orange. For example, 25f with "$" passes "$25.0" into the format.
                when (val freeFrom = localSettings.freeDeliveryAmount) {
                    null -> {
                        val price = localSettings.deliveryCharge
                        if (price == 0f) {
                            detail = String.format(
                                strings?.locationDetectLocation.toString(), delivery
                            )
                            color = R.color.green
                        } else {
                            detail = "${settings?.currencySymbol}${price} $delivery"
                            color = R.color.red
                        }
                    }
                    0f -> {
                        detail = String.format(
                            strings?.locationDetectLocation.toString(), delivery
                        )
                        color = R.color.green
                    }
                    else -> {
                        detail = String.format(
                            strings?.storeFreeDeliveryOrPickupAbove.toString(),
                            delivery,
                            "${settings?.currencySymbol}$freeFrom"
                        )
                        color = R.color.orange
                    }
                }
            } else {
                val globalSettings = deliveryMethods?.deliveryMethod?.globalSettings

                when (val freeFrom = globalSettings?.freeDeliveryAmount) {
                    null -> {
                        val price = globalSettings?.deliveryCharge
                        if (price == 0f) {
                            detail = String.format(
                                strings?.locationDetectLocation.toString(), delivery
                            )
                            color = R.color.green
                        } else if (price != null) {
                            detail = "${settings?.currencySymbol}${price} $delivery"
                            color = R.color.red
                        }
                    }
                    0f -> {
                        detail = String.format(
                            strings?.locationDetectLocation.toString(), delivery
                        )
                        color = R.color.green
                    }
                    else -> {
                        detail = String.format(
                            strings?.storeFreeDeliveryOrPickupAbove.toString(),
                            delivery,
                            "${settings?.currencySymbol}$freeFrom"
                        )
                        color = R.color.orange
                    }
                }


            }

        }

        color?.also {
            // The ribbon is only set when a branch chose a color; otherwise the holder keeps what
            // it showed before.
            holder.deliveryChargesElement.setRibbon(it, detail)
        }

        holder.storeListDescriptionLine1.visibility = View.GONE

        var mDiscount = store?.discount ?: 0

        holder.storeListOfferBanner.apply {
            this@apply.visibility =
                when {
                    // A discount of 2 hides the banner and 3 shows it; the text below is written
                    // either way.
                    mDiscount <= 2 -> {
                        View.GONE
                    }
                    else -> {
                        View.VISIBLE
                    }
                }

            text = "${mDiscount}${strings?.productOff}"
        }

        holder.storeListOfferAndCouponData.visibility =
            when {
                (store?.storeCoupons.isNullOrEmpty() && store?.storeAttributes.isNullOrEmpty()) -> {
                    View.GONE
                }
                else -> {
                    View.VISIBLE
                }
            }
        // The separator follows the container, appearing only when there is at least one coupon or
        // attribute.
        holder.seperator.visibility = holder.storeListOfferAndCouponData.visibility

        // Recycled holders still carry chips from an earlier bind; without this, chips would pile
        // up on every rebind.
        holder.storeListOfferAndCouponData.removeAllViews()

        // Only the first coupon becomes a chip, and it gets no icon. Every attribute below gets
        // its own chip with its image as the icon.
        store?.storeCoupons?.firstOrNull()?.run {
            holder.storeListOfferAndCouponData.addView(CustomTextView(context, null).apply {


                Log.i("WhatTheHellIsCou", "${coupon?.name}")

                settext(coupon?.name)
                loadCompoundIcon(false, null)
            })
        }

        store?.storeAttributes?.forEach {
            holder.storeListOfferAndCouponData.addView(CustomTextView(context, null).apply {


                Log.i("WhatTheHellIsCou", "${it.storeAttribute?.name}")

                settext(it.storeAttribute?.name)
                loadCompoundIcon(true, it.storeAttribute?.image)
            })
        }

        val url = store?.logo?.let {
            // Configures the shared transformation: device pixel ratio from the screen width,
            // width from the scaled image width, and a fill crop at 3:4 to match the placeholder
            // box.
            transformation.apply {
                dpr(
                    ViewUtils2.screenWidth(context)
                )

                width(
                    ViewUtils2.scaledHeight(imageWidth)
                )
                crop("fill")
                aspectRatio("3:4")
            }

            val cl = com.cloudinary.android.MediaManager.get().url()
            cl.publicId(it)
            cl.transformation(transformation)
            cl.generate().toString().also {
                Log.i("whatIsTheStoreImage", it)
            }
        } ?: ""

        disposables.add(
            io.reactivex.Single.fromCallable {
                // Builds the placeholder off the main thread with radius 8; the consumer receives
                // it on the main thread, and failures go to ignoreErrorConsumer.
                PlaceholderCache.GlideUtils.loadPlaceholder(
                    context,
                    imageWidth,
                    imageHeight,
                    8
                )
            }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                PlaceholderConsumer(
                    holder, url, this
                ),
                ignoreErrorConsumer
            )
        )

    }

    override fun unbind(holder: StoreListViewHolder) {
        super.unbind(holder)
        // clear() disposes of pending jobs but leaves the composite usable, so the next bind can
        // add to it again.
        disposables.clear()
    }

    /**
     * Uses the placeholder drawable both while loading and on error, center-crops and rounds the
     * corners, and cross-fades using the model's imageOptions into the holder's image view.
     */
    private class PlaceholderConsumer(
        private val holder: StoreListViewHolder,
        private val imageUrl: String,
        private val model: StoreListItemModel3
    ) : io.reactivex.functions.Consumer<Drawable> {
        override fun accept(t: Drawable?) {
            val request = com.bumptech.glide.Glide.with(model.context).load(
                imageUrl
            ).placeholder(t).error(t).apply(com.bumptech.glide.request.RequestOptions()
                .transform(
                    com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils2.cornerRadius(8))
                )
            )
            request.transition(
                com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(
                    model.imageOptions
                )
            )
            request.into(
                holder.storeListImage,
            )
        }
    }

    // Errors while creating the placeholder are ignored
    private object ignoreErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable?) {
        }
    }
}
