/*
 * Binds one order card in an Epoxy list from an OrdersResponse.Order, filling the OrderListModel
 * holder with rating or rate button, status ribbon, addresses, item summary, payment state and two
 * Cloudinary images. bind reads every attribute the list sets on the model and sends the order's
 * alphaId string to the rateOrder or openDetails callbacks when views are clicked. The store image
 * URL comes from a transformation kept on the model, while the status icon uses a fresh one and
 * loads only after a placeholder drawable is built on an io thread. That placeholder task is held
 * in disposables, which unbind clears so a recycled holder gets no late request from a previous
 * bind.
 */
package com.valdetec.customer.epoxy.models.orders

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.cloudinary.android.MediaManager
import com.valdetec.customer.MvvmApp
import com.valdetec.customer.R
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.auth.session.PreferenceStore
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.OrdersResponse
import com.valdetec.customer.utils.GlideUtils
import com.valdetec.customer.utils.ViewUtils2
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@EpoxyModelClass
abstract class OrderItemModel(
    private val context: Context
) : EpoxyModelWithHolder<OrderListModel>() {

    /**
     * Holds the placeholder tasks started by bind; clear in unbind disposes them but leaves the
     * container usable for the next bind.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()


    /**
     * Like the other lateinit attributes, this must be set before bind, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var orderItem: OrdersResponse.Order


    @EpoxyAttribute
    lateinit var languageModel: AppStrings

    /**
     * When null, the ribbon always falls back to the status name and update time.
     */
    @EpoxyAttribute
    @JvmField
    var ribbonConfig: Session? = null

    @EpoxyAttribute
    lateinit var onDismiss: () -> Unit

    /**
     * Called with the order alphaId when the rate button is tapped.
     */
    @EpoxyAttribute
    lateinit var rateOrder: (String) -> Unit

    /**
     * Called with the order alphaId from the details button, the store image and the whole card.
     */
    @EpoxyAttribute
    lateinit var openDetails: (String) -> Unit

    /**
     * Kept for the model's lifetime; each bind sets dpr, crop and width on it again before
     * building the store image URL.
     */
    private val cloudinaryParams = com.cloudinary.Transformation<com.cloudinary.Transformation<*>?>()
    private val requestOptions: DrawableCrossFadeFactory
    private val cloudinaryConfig =
        com.cloudinary.Cloudinary("cloudinary://@CLOUD_NAME")
    /**
     * The crossfade factory is shared by both Glide loads; the cast requires the context's
     * application to be MvvmApp, else construction throws ClassCastException.
     */
    init {
        val requestOptionsBuilder = DrawableCrossFadeFactory.Builder().apply {
            setCrossFadeEnabled(true)
        }
        requestOptions = requestOptionsBuilder
            .build()

        (context.applicationContext as MvvmApp).appComponent.injectEpoxyModelHolder(this)

    }


    override fun bind(holder: OrderListModel) {
        val rate = languageModel.rate ?: "Rate"
        holder.trackOrder3.text = rate


        holder.apply {
            // Only status id 17 can show ratings or the rate button; every other status hides
            // both.
            if (orderItem.orderStatus?.id == 17) {
                if (orderItem.ratings != null) {
                    trackOrder3.visibility = View.GONE
                    ratingContainer3.visibility = View.VISIBLE

                    // The two spaces are replaced on screen by the star icon, so an orderRating of
                    // 4 reads as 4, a star, then Order.
                    val orderRatingBuilder = SpannableStringBuilder()
                        .append("${orderItem.ratings?.orderRating} ")
                        .append("  ", ImageSpan(context, R.drawable.ic_rating_star), 0)
                        .append(" Order")

                    val deliveryRatingBuilder = SpannableStringBuilder()
                        .append("${orderItem.ratings?.deliveryRating} ")
                        .append("  ", ImageSpan(context, R.drawable.ic_rating_star), 0)
                        .append(" Delivery")

                    // The delivery line is hidden when no delivery rating exists, while the order
                    // line stays visible.
                    deliveryRating3.visibility =
                        if (orderItem.ratings?.deliveryRating != null) View.VISIBLE else View.GONE
                    orderRating3.text = orderRatingBuilder
                    deliveryRating3.text = deliveryRatingBuilder
                } else {
                    trackOrder3.visibility = View.VISIBLE
                    ratingContainer3.visibility = View.GONE
                }
            } else {
                trackOrder3.visibility = View.GONE
                ratingContainer3.visibility = View.GONE
            }
        }

        holder.trackOrder3.setOnClickListener {
            rateOrder(orderItem.alphaId.toString())
        }

        holder.orderListRepeatOrder2.text = languageModel.orderDetails

        holder.orderListRepeatOrder2.setOnClickListener {
            openDetails(orderItem.alphaId.toString())
        }

        // The 20 dp size in pixels is the requested width for both the store image and the status
        // icon.
        val getSize = ViewUtils2.dpToPx(20, context)
        val getDeviceWidth = ViewUtils2.getDeviceWidth(context)

        cloudinaryParams.apply {
            dpr(getDeviceWidth)
            crop("fill")
            width(ViewUtils2.toTransformationValue(getSize))
        }

        val cloudinaryUrl = MediaManager.get()
            .url()
            .apply {
                // A missing store type or image falls back to an empty public id.
                publicId(orderItem.storeType?.orderImage ?: "")
                transformation(cloudinaryParams)
            }
            .generate()
            .toString()

        Log.i(
            "urlForGenen",
            cloudinaryUrl
        )


        val sdf =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // SimpleDateFormat.parse throws ParseException when updatedAt does not match the pattern,
        // which ends the bind before any later view is filled.
        val date = sdf.parse(orderItem.updatedAt)



        val d = ContextCompat.getDrawable(context, R.drawable.ic_ribbon_one_side)
        val wrapped = d?.mutate()
        // Color.parseColor throws IllegalArgumentException for a string it cannot read; a null
        // color leaves the ribbon drawable untinted and its background unchanged.
        val statusColor = orderItem.orderStatus?.color?.let { Color.parseColor(it) }
        if (wrapped != null && statusColor != null) {
            wrapped.colorFilter = PorterDuffColorFilter(
                statusColor,
                PorterDuff.Mode.SRC_IN
            )
        }



        holder.oneSideRibbon2.setRibbonColor(wrapped)
        statusColor?.let { holder.oneSideRibbon2.setRibbonBackgroundColor(it) }

        // Orders whose status is not in the configured list show their scheduled timeslot
        if (ribbonConfig != null && (ribbonConfig as PreferenceStore).nonActiveOrders?.contains(
                orderItem.orderStatus?.id
            ) == false
        ) {
            // Reached only when ribbonConfig is set and its nonActiveOrders list exists without
            // this status id; a null list makes contains yield null, which is not false, so the
            // else branch runs.
            val c = orderItem.timeslot
            Log.i("scheduledTIme", c?.timeslotFullFormatted.toString())
            val s6 = languageModel.orderScheduledFor ?: "Scheduled For"
            holder.oneSideRibbon2.setRibbontext("$s6 ${c?.timeslotFullFormatted}")
        } else {
            // The time was parsed as UTC but is formatted in the device's default zone, so the
            // ribbon shows local time after the status name and On.
            holder.oneSideRibbon2.setRibbontext(
                "${orderItem.orderStatus?.name} On ${
                    SimpleDateFormat(
                        "dd MMM, yyyy hh:mm a",
                        Locale.getDefault()
                    ).format(date)
                }"
            )
        }



        holder.deliveryTime2.text = orderItem.alphaId

        holder.orderStoreHeading2.text = orderItem.storeType?.name
        holder.orderDeliveryMethod2.text = orderItem.deliveryMethod
        holder.orderDeliveryStatus2.text = orderItem.orderStatus?.name
        holder.orderTotal2.text = orderItem.amount?.formatted



        // Paid orders get the green paid label, others the red need-to-pay label, each with an
        // English fallback.
        val (message, colorId) = if (orderItem.paid) {
            Pair(languageModel.orderPaid ?: "Paid", R.color.green)
        } else {
            Pair(languageModel.orderNeedToPay ?: "Need To Pay", R.color.red)
        }


        holder.paidOrUnPaid2.text = message
        holder.paidOrUnPaid2.setTextColor(ContextCompat.getColor(context, colorId))



        holder.orderFromHeading2.text = orderItem.from?.getNameValue()
        holder.orderFromAddress2.text = orderItem.from?.address

        holder.orderToHeading2.text = orderItem.to?.getNameValue()
        holder.orderToAddress2.text = orderItem.to?.address


        // Entries are joined with a comma only between them, so Tea x 2 then Cake x 1 gives Tea x
        // 2, Cake x 1 with no trailing separator; a null or empty list leaves the text empty.
        var productList = ""
        if (orderItem.items?.list != null) {
            orderItem.items?.list?.forEachIndexed { index, orderItemEntry ->
                productList += "${orderItemEntry.name} x ${orderItemEntry.quantity}"

                productList += if (index == orderItem.items?.list?.size?.minus(1)) {
                    ""
                } else {
                    ", "
                }
            }
        }

        holder.orderProductListShow2.text = productList




        holder.orderStoreImage2.setOnClickListener {
            openDetails(orderItem.alphaId.toString())
        }

        holder.container4.setOnClickListener {
            openDetails(orderItem.alphaId.toString())
        }

        // The store image crossfades in with the shared factory and has no placeholder.
        val dp = Glide.with(holder.orderStoreImage2)
            .load(cloudinaryUrl)
        dp.transition(DrawableTransitionOptions.withCrossFade(requestOptions))
        dp.into(holder.orderStoreImage2)



        // The status icon uses its own transformation, so its settings do not carry over to the
        // store image in later binds.
        val iconParams = com.cloudinary.Transformation<com.cloudinary.Transformation<*>?>().apply {
            dpr(getDeviceWidth)
            crop("fill")
            width(ViewUtils2.toTransformationValue(getSize))
            aspectRatio("1:1")
        }

        // Only the builder is prepared here; generate runs later on the main thread when the
        // placeholder is ready.
        val urlRequest = MediaManager.get().url()
            .apply {
                publicId(orderItem.orderStatus?.icon)
                transformation(iconParams)
            }

        // The placeholder is built on an io thread, then on the main thread it serves as both
        // placeholder and error image for the status icon, which is center-cropped with 8 dp
        // rounded corners.
        disposables.add(
            io.reactivex.Single.fromCallable {
                GlideUtils.createPlaceholder(
                    context,
                    100,
                    100,
                    8
                )
            }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ drawable ->
                    val gi = Glide.with(holder.orderStatus2)
                        .load(urlRequest.generate())

                    gi.transition(DrawableTransitionOptions.withCrossFade(requestOptions))
                        .placeholder(drawable)
                        .error(drawable)
                        .apply(
                            RequestOptions().transform(
                                com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                com.bumptech.glide.load.resource.bitmap.RoundedCorners(
                                    ViewUtils2.toPx(8)
                                )
                            )
                        )
                        .into(holder.orderStatus2)
                }, ErrorIgnoringConsumer)
        )

    }

    /**
     * Receives errors from the placeholder task and does nothing with them, so a failed
     * placeholder build leaves orderStatus2 without a Glide request.
     */
    private object ErrorIgnoringConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    /**
     * Clearing here drops any placeholder task still pending from this bind, so its callback
     * cannot load an icon into a holder already reused for another order.
     */
    override fun unbind(holder: OrderListModel) {
        super.unbind(holder)
        disposables.clear()
    }

}
