/*
 * Builds the Epoxy model list for a paged product collection: each loaded product becomes a
 * product model and each unloaded slot becomes a placeholder. addModels wraps the page with a
 * shimmer, a spacer and footers. Changes to the delegated properties trigger rebuilds, and footer
 * changes rebuild after a delay. context must be set before products are bound, because
 * buildItemModel uses it with !!. Product variation requests go to the CheckoutCallbacks passed in
 * at construction.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import android.util.Log
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.valdetec.customer.GetStoreFooterQuery.StoreInfo
import com.valdetec.customer.GetStoreProductCollectionProductsQuery.ProductCollectionProduct
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.epoxy.callbacks.CheckoutCallbacks
import com.valdetec.customer.epoxy.models.EpoxyFoodItemShimmerModel
import com.valdetec.customer.epoxy.models.PagingViewModel
import com.valdetec.customer.epoxy.models.ProductCollectionAllProductEpoxyModel
import com.valdetec.customer.epoxy.models.StoreFooterModel
import com.valdetec.customer.epoxy.models.WhiteSpaceModel

class ProductCollectionListController(private val adapterToActvityCommunication: CheckoutCallbacks) :
  PagedListEpoxyController<ProductCollectionProduct>() {

  /**
   * Time in ms of the last product click, overwritten by the click lambda; it starts at 0, so the
   * first click always logs NO.
   */
  private var mLastClickTime: Long = 0
  private val MIN_DELAY_MS: Long = 500
  var context: Context? by ContextDelegate(null)
  var foodItemLoading: Boolean? by FoodItemLoadingDelegate(null, this)
  var isProductEmpty: Boolean? by ProductEmptyDelegate(null, this)
  var languageModel: AppStrings? by LanguageModelDelegate(null, this)
  var storeFooter: List<StoreInfo> by StoreFooterDelegate(listOf(), this)

  companion object {
    private const val PADDING_IN_DP = 8
    private const val PADDING_IN_DP_SMALL = 2
    private const val PADDING_IN_DP_REGULAR = 16
  }

  init {
    // A null factory clears the default snap helper for every Carousel.
    Carousel.setDefaultGlobalSnapHelperFactory(null)

  }

  public override fun addModels(models: List<EpoxyModel<*>>) {
    val shimmerModel = EpoxyFoodItemShimmerModel()
    shimmerModel.setItemIdString("FOOD_PRODUCT_ITEM_SHIMMER")
    // The shimmer is shown only while the page has no models.
    shimmerModel.addIf(models.isEmpty(), this)
    super.addModels(models)
    val spaceModel = WhiteSpaceModel()
    spaceModel.setId("WHITE_SPACE")
    spaceModel.addTo(this)
    // Store footers are added only when loading is false; when foodItemLoading is null none are
    // added, and when it is true each is skipped.
    foodItemLoading?.let {
      val shouldFooterMoUnted = !it
      storeFooter.forEach { info ->
        val storeFooterModel = StoreFooterModel()
        storeFooterModel.setIdFromText("SORE_FOOTER_${info.name}")
        storeFooterModel.setFooterImage(info.image)
        storeFooterModel.setFooterText(info.text)
        storeFooterModel.setClickListener(StoreFooterClickListener)
        storeFooterModel.addIf(shouldFooterMoUnted, this)
      }
    }
    // The default footer is shown only when no store footers are available
    val defaultStoreFooterModel = StoreFooterModel()
    defaultStoreFooterModel.setIdFromText("SORE_FOOTER_DEFAULT")
    defaultStoreFooterModel.setFooterImage(languageModel?.textImageHighProductFooterImage)
    defaultStoreFooterModel.setFooterText(languageModel?.productFooterHeading)
    defaultStoreFooterModel.setClickListener(DefaultStoreFooterClickListener)
    defaultStoreFooterModel.addIf(storeFooter.isNullOrEmpty(), this)
  }

  override fun buildItemModel(
    currentPosition: Int,
    item: ProductCollectionProduct?
  ): EpoxyModel<*> {
    return if (item == null) {
      PagingViewModel().apply {
        // Negative ids keep placeholders distinct by position, e.g. position 3 gets -3.
        setId(-currentPosition)
        setName("loading $currentPosition")
      }
    } else {
      ProductCollectionAllProductEpoxyModel(
        { timeStamp ->
          // Logs whether this click came within MIN_DELAY_MS of the previous one
          val clickTime = System.currentTimeMillis()
          // For example, a previous click at 1000 ms and this one at 1300 ms gives 300, which is
          // below 500, so the click logs YESSSSS.
          val result = if (clickTime - mLastClickTime < MIN_DELAY_MS) "YESSSSS"
          else "NO"
          mLastClickTime = clickTime
          Log.i("isThisFastClick", result)
        },
        {
          adapterToActvityCommunication.onProductVariationsRequested(it)
        },
        this.context!!
      )
        .apply {
          setCallback { id, count ->
          }
          setClickListener { id, count ->

          }
          setIdFromString("PRODUCT_COLLECTION_PRODUCTS_$currentPosition _${item.product?.id}")
          setProduct(item)
        }
    }
  }

}
