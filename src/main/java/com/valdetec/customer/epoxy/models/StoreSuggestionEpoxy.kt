/*
 * Binds one store suggestion into a constraint-layout row: setStoreObject sets the banner text
 * from the first metadata name, toggles the ad and offer labels, builds a Cloudinary URL for the
 * logo and loads it with Glide. The rounded placeholder is created on an IO thread through RxJava,
 * and the Glide load starts only once that placeholder reaches the main thread. Each bind first
 * drops pending placeholder work, so a quick rebind discards the earlier result. setLanguageFile
 * should run before binding, since the offer text reads the stored strings.
 */
package com.valdetec.customer.epoxy.models

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdetec.customer.GetAllAppStartSlidersQuery
import com.valdetec.customer.ViewIds
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.utils.PlaceholderCache
import com.valdetec.customer.utils.ViewUtils2

class StoreSuggestionEpoxy @kotlin.jvm.JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Shared across binds; each setStoreObject call sets its parameters again before building a URL.
   */
  val transformation = com.cloudinary.Transformation<com.cloudinary.Transformation<*>>()
  private var languageModel: AppStrings? = null

  /**
   * Holds the in-flight placeholder subscription so the next bind can drop it.
   */
  private val disposables = io.reactivex.disposables.CompositeDisposable()
  private val imageWidth: Int
  private val imageHeight: Int
  private val requestOptions: com.bumptech.glide.request.transition.DrawableCrossFadeFactory

  init {
    isNestedScrollingEnabled = false

    imageWidth = ViewUtils2.dpToPx(40, context)
    // Height is four thirds of the width to match the 3:4 crop, e.g. a 120 px width gives 160 px.
    imageHeight = imageWidth * 4 / 3

    com.cloudinary.Cloudinary("cloudinary://@your_cloud_name")

    val builder = com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder()
    builder.setCrossFadeEnabled(true)
    requestOptions = builder.build()
  }

  fun setLanguageFile(languageModel: AppStrings) {
    this.languageModel = languageModel
  }


  fun setStoreObject(store: GetAllAppStartSlidersQuery.Store?) {

    // Drops a placeholder callback from the previous bind, so it cannot load the old logo into
    // this view after it is reused.
    disposables.clear()

    // A null store clears the views, so a recycled view does not keep what the previous
    // binding showed.
    if (store == null) {
      findViewById<TextView>(ViewIds.bannerText).text = ""
      findViewById<TextView>(ViewIds.tvStoreAd).visibility = View.GONE
      findViewById<TextView>(ViewIds.tvOffer).visibility = View.GONE
      val storeImage = findViewById<ImageView>(ViewIds.img_store_image)
      com.bumptech.glide.Glide.with(storeImage).clear(storeImage)
      return
    }

    if (store.stores_storesmetadata.isNotEmpty()) {
      // Only the first metadata entry is used for the banner.
      val e = store.stores_storesmetadata[0]

      findViewById<TextView>(ViewIds.bannerText).text = e.name
    } else {
      findViewById<TextView>(ViewIds.bannerText).text = ""
    }


    findViewById<TextView>(ViewIds.tvStoreAd).setVisibility(if (store.ads_status != 0) View.VISIBLE else View.GONE)

    var imageUrl: String? = null
    transformation.dpr(ViewUtils2.getDpr(context))
    transformation.width(ViewUtils2.toWidthParam(imageWidth))
    transformation.crop("fill")
    transformation.aspectRatio("3:4")


    // With no logo, imageUrl stays null, and the placeholder drawable set as error is what ends up
    // shown.
    if (store.logo != null) {

      val url = com.cloudinary.android.MediaManager.get().url()
      url.publicId(store.logo)
      url.transformation(transformation)
      imageUrl = url.generate().toString()
    }

    val discount = store.discount

    // The offer label is only shown for discounts above 2
    if (discount > 2) {
      findViewById<TextView>(ViewIds.tvOffer).visibility = View.VISIBLE
    } else {
      findViewById<TextView>(ViewIds.tvOffer).visibility = View.GONE
    }

    // The text is set even when the label is hidden; discount 15 gives "15" followed by the
    // productOff string.
    findViewById<TextView>(ViewIds.tvOffer).text = discount.toString() + languageModel?.productOff

    // Build the placeholder off the main thread, then load the logo with it; errors are ignored
    disposables.add(
      io.reactivex.Single.fromCallable { PlaceholderCache.helper.placeholderDrawable(context, imageWidth, imageHeight, 8) }
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
          { drawable ->


            val requestManager = com.bumptech.glide.Glide.with(findViewById<ImageView>(ViewIds.img_store_image))


            // CenterCrop runs before RoundedCorners, so the 8 dp corners are cut on the cropped
            // bounds.
            val requestBuilder = requestManager

              .load(imageUrl)
              .apply(
                com.bumptech.glide.request.RequestOptions().transform(
                  com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                  com.bumptech.glide.load.resource.bitmap.RoundedCorners(
                    ViewUtils2.dp(8)
                  )
                )
              )
            requestBuilder.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(requestOptions))

            // The same drawable serves as placeholder and error image.
            requestBuilder.placeholder(drawable)
              .error(drawable)
              .into(findViewById<ImageView>(ViewIds.img_store_image))
          },
          { }
        )
    )
  }


  fun setClickListener(listener: View.OnClickListener?) {
    // Passing null removes any existing listener.
    this.setOnClickListener(listener)
  }
}
