/*
 * Binds one store from the store-type query to a card: a heading from the first metadata entry, an
 * ad badge, comma-joined filter names, distance and delivery lines, a row of tag views and a
 * rounded logo. setLanguageFile must be called before setStoreModelObject, because the distance
 * and delivery lines are written only when a language model is present. The currency symbol comes
 * from the PreferenceStore injected in init. The logo follows the same path as the other banners:
 * a Cloudinary URL is generated, a placeholder is built on an IO thread, and Glide loads the logo
 * on the main thread.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.cloudinary.Cloudinary
import com.cloudinary.Transformation
import com.cloudinary.android.MediaManager
import com.valdetec.customer.MvvmApp
import com.valdetec.customer.StoresOfStoreTypeQuery
import com.valdetec.customer.ViewIds
import com.valdetec.customer.core.auth.session.PreferenceStore
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.custom.CustomTextView
import com.valdetec.customer.ui.custom.RatingStoreView
import com.valdetec.customer.utils.PlaceholderCache
import com.valdetec.customer.utils.ViewUtils2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BannerEpoxyStoreModel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Null until setLanguageFile runs; while it is null, setStoreModelObject leaves the distance
     * and delivery texts as they were.
     */
    private var languageModel: AppStrings? = null
    /**
     * Filled through appComponent.injectBannerModel at the end of init; before that point it is
     * still null.
     */
    @Inject
    @JvmField
    var deliveryInfo: PreferenceStore? = null

    private val disposables = CompositeDisposable()
    /**
     * Logo size in pixels: width is 33 dp, and height is 4/3 of that width.
     */
    private val width: Int
    private val height: Int
    /**
     * A field, not a local: when a later store has a null logo, it is reset to null so no earlier
     * URL is loaded.
     */
    var imageUrlOrinal: String? = ""
    private val imageOptions: DrawableCrossFadeFactory
    val transformation: Transformation<Transformation<*>>

    fun setLanguageFile(languageModel: AppStrings) {
        this.languageModel = languageModel
    }

    fun setStoreModelObject(storeListObject: StoresOfStoreTypeQuery.Store) {
        val title = findViewById<TextView>(ViewIds.tvStoreHeading)
        // Expects at least one metadata entry; an empty list throws here.
        title.text = storeListObject.stores_storesmetadata[0].name
        val isAds = findViewById<TextView>(ViewIds.tvStoreAd)
        isAds.visibility = if (storeListObject.ads_status != 0) View.VISIBLE else View.GONE
        var storeFilterString: String? = null
        // Joins filter names with ", ": filters Pizza and Burger give "Pizza, Burger". With no
        // filters the string stays null and the type text is cleared.
        for (k in storeListObject.store_filters) {
            storeFilterString =
                (if (storeFilterString == null) "" else "$storeFilterString, ") + k.filter?.name
        }
        val rating = findViewById<RatingStoreView>(ViewIds.ratingStoreView)
        rating.setStarRating(2.5f)
        val storeTypeWithCusinies = findViewById<TextView>(ViewIds.tvType)
        storeTypeWithCusinies.text = storeFilterString
        if (languageModel != null) {
            val distanceAndLocationText = findViewById<TextView>(ViewIds.tvDistanceAndLocation)
            distanceAndLocationText.text =
                storeListObject.street + " | " + storeListObject.distance + " " + languageModel?.unitDistance
            val tvDeliveryFees = findViewById<TextView>(ViewIds.tvDeliveryAndTime)
            tvDeliveryFees.text =
                deliveryInfo?.currencySymbol + storeListObject.delivery_fee + " " + languageModel?.storeTypeDelivery + " . " + storeListObject.estimated_time + " " + languageModel?.unitTime
        }
        // Clears tags from a previous bind before adding new ones, so a reused view does not
        // collect duplicates; coupon names are added first, then metadata names.
        findViewById<LinearLayout>(ViewIds.layoutStoreTags)?.removeAllViews()
        for (storeCoupon in storeListObject.store_coupons) {
            val customeText = CustomTextView(context, null)
            customeText.settext(storeCoupon.coupon?.name)
            customeText.loadCompoundIcon(false, null)
            val constraintLayout = findViewById<LinearLayout>(ViewIds.layoutStoreTags)
            constraintLayout?.addView(customeText)
        }
        for (storeCoupon in storeListObject.stores_storesmetadata) {
            val customeText = CustomTextView(context, null)
            customeText.settext(storeCoupon.name)
            customeText.loadCompoundIcon(false, "null")
            val constraintLayout = findViewById<LinearLayout>(ViewIds.layoutStoreTags)
            constraintLayout?.addView(customeText)
        }
        if (storeListObject.logo != null) {
            transformation.dpr(ViewUtils2.screenDensity(context))
            transformation.crop("fill")
            transformation.width(ViewUtils2.pxToDp(width))
            // The 3:4 ratio matches the width-to-height ratio used for the placeholder.
            transformation.aspectRatio("3:4")
            val request = MediaManager.get().url()
            request.publicId(storeListObject.logo)
            request.transformation(transformation)
            imageUrlOrinal = request.generate().toString()
        } else {
            imageUrlOrinal = null
        }
        // The placeholder is built off the main thread, then the logo is loaded on the main thread
        disposables.clear()
        // The earlier clear disposes any pending placeholder subscription from a previous bind
        // before this one is added. In the load, CenterCrop runs before RoundedCorners, so the
        // corners are cut from the already cropped bitmap.
        disposables.add(Single.fromCallable<Drawable> {
            // The placeholder is width by height pixels. Its last argument, 8, is the same number
            // given to ViewUtils2.toPx for the logo's RoundedCorners.
            PlaceholderCache.helper.placeholderDrawable(
                context,
                width,
                height,
                8
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { drawable: Drawable ->
            Glide
                .with(findViewById<ImageView>(ViewIds.imageViewStore))
                .load(imageUrlOrinal)
                .transition(DrawableTransitionOptions.withCrossFade(imageOptions))
                .apply(
                    RequestOptions().transform(
                        com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils2.toPx(8))
                    )
                )
                .placeholder(drawable)
                .error(drawable)
                .into(findViewById<ImageView>(ViewIds.imageViewStore))
        }) { t: Throwable? -> })
    }

    /**
     * The size is computed first, and height uses integer division: 33 dp at density 2 gives 66 px
     * wide and 66 * 4 / 3 = 88 px high.
     */
    init {
        width = ViewUtils2.dpToPx(33, context)
        height = width * 4 / 3
        Cloudinary("cloudinary://@your-cloud-name")
        val builder = DrawableCrossFadeFactory.Builder()
        builder.setCrossFadeEnabled(true)
        imageOptions = builder.build()
        // Injection comes last and casts the application context to MvvmApp; any other Application
        // type throws ClassCastException here.
        transformation =
            Transformation<Transformation<*>>()
        (context.applicationContext as MvvmApp).appComponent.injectBannerModel(this)
    }
}
