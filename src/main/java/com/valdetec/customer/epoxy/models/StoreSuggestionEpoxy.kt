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

  val transformation = f.e.g_2<f.e.g_2<*>>()
  private var languageModel: AppStrings? = null

  private val disposables = h.d.j.a()
  private val imageWidth: Int
  private val imageHeight: Int
  private val requestOptions: com.bumptech.glide.q.m.a

  init {
    isNestedScrollingEnabled = false

    imageWidth = ViewUtils2.dpToPx(40, context)
    // Height keeps the 3:4 crop requested from the image service; for example a 120px width gives
    // 160px, and integer division drops any remainder.
    imageHeight = imageWidth * 4 / 3

    f.e.b("cloudinary://@your_cloud_name")

    val builder = com.bumptech.glide.q.m.a.a_2()
    builder.b(true)
    requestOptions = builder.a()
  }

  fun setLanguageFile(languageModel: AppStrings) {
    this.languageModel = languageModel
  }


  fun setStoreObject(store: GetAllAppStartSlidersQuery.Store?) {

    // A null store returns before touching any view, so a recycled view keeps whatever the
    // previous binding showed.
    if (store == null) return

    // Only the first metadata entry's name is shown; an empty list clears the text so no earlier
    // name lingers.
    if (store.storesMetadata.isNotEmpty()) {
      val e = store.storesMetadata[0]

      findViewById<TextView>(ViewIds.bannerText).text = e.name
    } else {
      findViewById<TextView>(ViewIds.bannerText).text = ""
    }


    // Any nonzero adsStatus shows the ad label, negative values included.
    findViewById<TextView>(ViewIds.tvStoreAd).setVisibility(if (store.adsStatus != 0) View.VISIBLE else View.GONE)

    // Stays null when the store has no logo; the placeholder is still built and applied.
    var imageUrl: String? = null
    transformation.d(ViewUtils2.getDpr(context))
    transformation.x(ViewUtils2.toWidthParam(imageWidth))
    transformation.c("fill")
    transformation.a("3:4")


    if (store.logo != null) {

      val url = com.cloudinary.android.l_2.e().q()
      url.f(store.logo)
      url.j(transformation)
      imageUrl = url.d().toString()
    }

    val discount = store.discount

    // The offer label is only shown for discounts above 2
    if (discount > 2) {
      findViewById<TextView>(ViewIds.tvOffer).visibility = View.VISIBLE
    } else {
      findViewById<TextView>(ViewIds.tvOffer).visibility = View.GONE
    }

    // The suffix comes from setLanguageFile, which has to run before this binding.
    findViewById<TextView>(ViewIds.tvOffer).text = discount.toString() + languageModel?.productOff

    // Build the placeholder off the main thread, then load the logo with it; errors are ignored
    disposables.b(
      h.d.f_2.c { PlaceholderCache.helper.placeholderDrawable(context, imageWidth, imageHeight, 8) }
        .g(h.d.p.a.b())
        .d(h.d.i.c.a.a())
        .e(
          { drawable ->


            val requestManager = com.bumptech.glide.b.v(findViewById<ImageView>(ViewIds.img_store_image))


            val requestBuilder = requestManager

              .s(imageUrl)
              .c(
                com.bumptech.glide.q.h_2().q0(
                  com.bumptech.glide.load.r.d.i_2(),
                  com.bumptech.glide.load.r.d.y(
                    ViewUtils2.dp(8)
                  )
                )
              )
            requestBuilder.N0(com.bumptech.glide.load.r.f.c.i(requestOptions))

            requestBuilder.b0(drawable)
              .k(drawable)
              .E0(findViewById<ImageView>(ViewIds.img_store_image))
          },
          { }
        )
    )
  }


  fun setClickListener(listener: View.OnClickListener?) {
    this.setOnClickListener(listener)
  }
}
