/*
 * Builds the Epoxy model list for a landing screen from observable properties, most of which call
 * requestModelBuild when assigned so that buildModels runs again. buildModels emits the sections
 * in a fixed order: full-ratio banners, a two-span grid of half banners, a quarter-banner grid, a
 * recommended-store heading and carousel, a snapping promotion slider with its indicator, and a
 * full-width background. Banner clicks pass through decideWhereToGoClickAction, which parses the
 * action as a URI and picks a HomeListener call by its host. Store and slider clicks call the
 * listener directly. context must be set before any build in which banner100 or banner50 has
 * items, because those models receive context!!.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelClickListener
import com.valdetec.customer.GetAllAppStartSlidersQuery
import com.valdetec.customer.R
import com.valdetec.customer.core.cart.model.AppStrings as LanguageModel
import com.valdetec.customer.model.ui.Banner
import com.valdetec.customer.model.ui.Banner25
import com.valdetec.customer.model.ui.CartItem
import com.valdetec.customer.epoxy.models.Banner25Model
import com.valdetec.customer.epoxy.models.BannerEpoxy25
import com.valdetec.customer.epoxy.models.BannerEpoxyBannerLongModel
import com.valdetec.customer.epoxy.models.BannerImageModel
import com.valdetec.customer.epoxy.models.BannerImageRatioModel
import com.valdetec.customer.epoxy.models.CarouselNoOverScrollModel
import com.valdetec.customer.epoxy.models.CustomSnappingCarouselModel
import com.valdetec.customer.epoxy.models.FullWidthBackgroundModel
import com.valdetec.customer.epoxy.models.GridCarouselModel
import com.valdetec.customer.epoxy.models.GridCarouselSpanTwoModel
import com.valdetec.customer.epoxy.models.LabelHeadingEpoxyModel
import com.valdetec.customer.epoxy.models.SliderIndicatorModel
import com.valdetec.customer.epoxy.models.SnappingRecyclerView
import com.valdetec.customer.epoxy.models.StoreSuggestionEpoxyModel
import com.valdetec.customer.ui.home.navigation2.HomeListener
import com.valdetec.customer.utils.ViewUtils2
import com.valdetec.customer.utils.geometry.Padding
import java.util.Locale
import kotlin.properties.Delegates

class FirstlandingController(val adapterToActvityCommunication: HomeListener?) : EpoxyController() {

    /**
     * Unlike the properties below, assigning context does not schedule a rebuild, so setting it
     * after the lists takes effect only at the next build triggered by another property.
     */
    var context: Context? by Delegates.observable<Context?>(null) { _, _, _ -> }
    var madeInLove: Int? by Delegates.observable<Int?>(null) { _, _, _ -> requestModelBuild() }
    /**
     * Read only by the phone slider branch as its starting position, where null becomes 0.
     */
    var currentBannerPosition: Int? by Delegates.observable<Int?>(null) { _, _, _ -> requestModelBuild() }
    var banner100IsLoaded: Boolean? by Delegates.observable<Boolean?>(null) { _, _, _ -> requestModelBuild() }
    var banner50IsLoaded: Boolean? by Delegates.observable<Boolean?>(null) { _, _, _ -> requestModelBuild() }
    var languageModel: LanguageModel? by Delegates.observable<LanguageModel?>(null) { _, _, _ -> requestModelBuild() }
    /**
     * Each list property is replaced as a whole. Each assignment calls requestModelBuild, which
     * schedules buildModels rather than editing models in place.
     */
    var banner100: List<Banner> by Delegates.observable(emptyList<Banner>()) { _, _, _ -> requestModelBuild() }
    var banner50: List<Banner> by Delegates.observable(emptyList<Banner>()) { _, _, _ -> requestModelBuild() }
    var banner25: List<Banner25> by Delegates.observable(emptyList<Banner25>()) { _, _, _ -> requestModelBuild() }
    var recomentedStoreSlider: List<GetAllAppStartSlidersQuery.Store> by Delegates.observable(emptyList<GetAllAppStartSlidersQuery.Store>()) { _, _, _ -> requestModelBuild() }
    var bannerSlider: List<Banner> by Delegates.observable(emptyList<Banner>()) { _, _, _ -> requestModelBuild() }
    var categories: List<Any> by Delegates.observable(emptyList<Any>()) { _, _, _ -> requestModelBuild() }
    var productItems: List<CartItem> by Delegates.observable(emptyList<CartItem>()) { _, _, _ -> requestModelBuild() }
    var colorList: List<Banner> by Delegates.observable(emptyList<Banner>()) { _, _, _ -> requestModelBuild() }
    var productBackgroundAndText: List<Any> by Delegates.observable(emptyList<Any>()) { _, _, _ -> requestModelBuild() }
    var productOffer: List<Any> by Delegates.observable(emptyList<Any>()) { _, _, _ -> requestModelBuild() }
    var yourOfferList: List<Any> by Delegates.observable(emptyList<Any>()) { _, _, _ -> requestModelBuild() }

    init {
        // This is a static Carousel setting, so passing null turns off default snapping for every
        // Carousel created afterwards, not only those built here.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
    }

    // Opens the screen that matches the host of the action URI.
    private fun decideWhereToGoClickAction(action : String?){
        Log.i("whatIsClickedActions", "listner image:/* $action")
        val uri = Uri.parse(action)
        val path: String? = uri?.host
        if (uri!=null && path != null) {
            Log.i("whatUriComingQ",uri.query.toString())
            when (path) {
                "store_type_collection" -> {
                    val type = uri.getQueryParameter("id")
                    adapterToActvityCommunication?.showToast(type);
                }
                "browse" -> {
                    val category_id = uri.getQueryParameter("auth")
                    val sub_category_id = uri.getQueryParameter("lg")
                    val name = uri.getQueryParameter("link")
                    // The '#' prefix is added only when the parameter exists, so a missing color
                    // stays null. For example, color=FF0000 becomes "#FF0000".
                    val colorCode = uri.getQueryParameter("color")?.let {
                        "#${uri.getQueryParameter("color")}"
                    }
                    val bgcolorCode = uri.getQueryParameter("bgcolor")?.let {
                        "#${uri.getQueryParameter("bgcolor")}"
                    }
                    Log.i("whatIsClickedActions", "link ${name} and bg $bgcolorCode")
                    // The argument order is link, lg, auth, color, bgcolor, so the query names do
                    // not line up with the local variable names.
                    adapterToActvityCommunication?.saveAddress(name,sub_category_id,category_id,colorCode,bgcolorCode)
                }
                "stores"->{
                    val type = uri.getQueryParameter("store_type")
                    adapterToActvityCommunication?.openDetail(type)
                }
            }

        }

    }

    /**
     * Models appear on screen in the order they are added here. Epoxy rejects two models with the
     * same id in one build, so every id below is built from a fixed prefix plus the item id, and
     * duplicate item ids inside one list would collide.
     */
    override fun buildModels() {
        banner100.forEach {
            // One model is made per banner100 item, and addIf drops items whose image is empty. A
            // click runs the URI routing first and then openUrl with the banner title.
            BannerImageRatioModel(onBannerImageClickAction100@
            { clickedView ->
                decideWhereToGoClickAction(clickedView.action)
                adapterToActvityCommunication?.openUrl(clickedView.title)
            },context!!).setStringId("MEGA_BANNER_${it.id}"
            ).setBannerImageData(it
            ).addIf(it.image.isNotEmpty(),this)
        }

        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())

        // Carousel.Padding.dp takes left, top, right, bottom and item spacing, so this grid has
        // 8dp on every side and no gap between items. It is added even when banner50 is empty.
        GridCarouselSpanTwoModel().setSubtitleText("BANNER_50").setPadding(Carousel.Padding.dp(8, 8, 8, 8, 0))
            .setModels(
                banner50.map {
                    BannerImageModel(onBannerImageClickAction50@
                    { clickedView ->
                        decideWhereToGoClickAction(clickedView.action)
                        adapterToActvityCommunication?.openUrl(clickedView.title)
                    },context!!
                    ).setText("MEGA_BANNER_50_${it.id}").setPadding(
                        Padding(PADDING_IN_DP, PADDING_IN_DP, PADDING_IN_DP, PADDING_IN_DP)
                    ).setImageUrl(it)
                }).addTo(this)

        // The id embeds the list size, so 4 items give "BANNER_254" and 12 give "BANNER_2512". A
        // size change therefore makes Epoxy treat the grid as a new model.
        GridCarouselModel().withStringId("BANNER_25${banner25.size}").setPadding(Carousel.Padding.dp(8, 0, 8, 8, 0))


            .setModels(
                banner25.map { item ->
                    Banner25Model()
                        .setStringId("BANNER_25_ITEMS${item.id}")
                        .setBannerObject(item)
                        .setSpanSizeOverride(SpanSizeCallback)
                        .setClickListener(object : OnModelClickListener<Banner25Model, BannerEpoxy25>{
                            override fun onClick(
                                model: Banner25Model,
                                parentView: BannerEpoxy25,
                                clickedView: View,
                                position: Int
                            ) {
                                Log.i("clickedHereOnSOme", "listner image:/* $position")
                                model.bannerObject.let {
                                    // A "view more" tile only calls refreshHome. Any other tile
                                    // calls openUrl before routing its action, which is the
                                    // reverse of the order used by the banner models above.
                                    if (it?.isViewMore!!){
                                        adapterToActvityCommunication?.refreshHome()
                                    }else{
                                        adapterToActvityCommunication?.openUrl(it?.title)
                                        decideWhereToGoClickAction(it?.action)
                                    }
                                }

                            }

                        })
                }
            ).addTo(this)

        // The heading and the store carousel below share the same non-empty condition, so they
        // appear and disappear together. The heading text is null until languageModel is set.
        LabelHeadingEpoxyModel().setKey("RECOMENTED_STORE").setText(languageModel?.storeRecommended)
            .setLabelImage(R.drawable.ic_like)
            .addIf(recomentedStoreSlider.isNotEmpty(),this)


        CarouselNoOverScrollModel().setTitle("PROMOTION_STORES")
            .setPadding(Carousel.Padding.dp(16, 8, 16, 8, 16))
            .setModels(
                recomentedStoreSlider.mapNotNull {
                    // When languageModel is null, this let returns null for every store and
                    // mapNotNull drops them all. The carousel is then still added, with no models,
                    // as long as the list is non-empty.
                    languageModel?.let { languageFile ->
                        StoreSuggestionEpoxyModel()
                            .setIdString("PROMOTION_STORES_SLIDERS_ITEM_${it.id}")
                            .setStoreObject(it)
                            .setLanguageFile(languageFile)
                            .setClickListener(StoreSuggestionClickListener(
                                it, this)
                            )
                    }
                }
            )
            .addIf(recomentedStoreSlider.isNotEmpty(),this)


        // With more than one slide, 1.05 leaves a sliver of the next slide visible. A single slide
        // fills the width. This value is used only by the phone branch.
        val numViewsToShowOnScreen = if (bannerSlider.size>1) 1.05f else 1f
        // The tablet branch sets no view count or start position, caps each slide at a max width
        // of 600, and is added even when bannerSlider is empty. Its item ids also end in " _ ", so
        // they differ from the phone branch ids.
        if(ViewUtils2.isTablet(context)){
            CustomSnappingCarouselModel().setItemIdString("PROMOTION_SLIDERS")
                .apply {
                    setPadding(Carousel.Padding.dp(16, 24, 16, 8, 16))
                    setModels(
                        bannerSlider.map {
                            BannerEpoxyBannerLongModel()
                                .setIdString("PROMOTION_SLIDERS_ITEMS_${it.id} _ ")
                                .setImageUrl(it)
                                .setMaxWidth(600)
                                .setClickListener { model, parentView, clickedView, position ->
                                    adapterToActvityCommunication?.let {
                                        // Slider clicks go straight to navigateTo with the slide's
                                        // action and bypass decideWhereToGoClickAction.
                                        it.navigateTo(model.imageUrl?.action)
                                    }
                                }
                        }
                    )
                }.setBoundListener(object : OnModelBoundListener<CustomSnappingCarouselModel, SnappingRecyclerView>{
                    override fun onModelBound(
                        model: CustomSnappingCarouselModel,
                        view: SnappingRecyclerView,
                        position: Int
                    ) {
                        view.apply {
                            // The callback is set again on every bind and reports each snapped
                            // position to the listener's scrollToPosition.
                            setSnapHelperCallback {
                                adapterToActvityCommunication?.scrollToPosition(it)
                            }
                        }
                    }
                }).addTo(this)
        }
        else{
            CustomSnappingCarouselModel().setItemIdString("PROMOTION_SLIDERS")
                .apply {
                    this.setNumViewsToShowOnScreen(numViewsToShowOnScreen)
                    // This restores the last stored slide. Because currentBannerPosition is
                    // observable, writing to it from elsewhere schedules another build.
                    setCurrentPosition(currentBannerPosition ?: 0)
                    setPadding(Carousel.Padding.dp(16, 24, 16, 8, 16))
                    setModels(
                        bannerSlider.map {
                            BannerEpoxyBannerLongModel()
                                .setIdString("PROMOTION_SLIDERS_ITEMS_${it.id}")
                                .setImageUrl(it)
                                .setClickListener { model, parentView, clickedView, position ->
                                    adapterToActvityCommunication?.let {
                                        it.navigateTo(model.imageUrl?.action)
                                    }
                                }
                        }
                    )
                }.setBoundListener(object : OnModelBoundListener<CustomSnappingCarouselModel, SnappingRecyclerView>{
                    override fun onModelBound(
                        model: CustomSnappingCarouselModel,
                        view: SnappingRecyclerView,
                        position: Int
                    ) {
                        view.apply {

                            setSnapHelperCallback {
                                adapterToActvityCommunication?.scrollToPosition(it)
                            }
                        }
                    }
                }).addIf(bannerSlider.isNotEmpty(),this)
        }
        // The indicator receives the whole slider list, and it is shown whenever the list is
        // non-empty in either branch.
        SliderIndicatorModel()
            .setKey("INDICATOR_")
            .setTotalItem(bannerSlider)
            .addIf(bannerSlider.isNotEmpty(),this)

        // This model is always added. Its images and width are null until languageModel is set,
        // and a click only calls hideDialog.
        FullWidthBackgroundModel()
            .setIdText("MADE_IN_LOVE_WITH")
            .setImageBackground(languageModel?.imagePriorityHighStoreBackground)
            .setImageUrl(languageModel?.imagePriorityHighStoreBottom)
            .setImageWidth(languageModel?.imagePriorityHighStoreWidth)
            .setClickListener { model, parentView, clickedView, position ->
                adapterToActvityCommunication?.hideDialog()
            }.addTo(this)
    }

    companion object {
        private const val PADDING_IN_DP_SMALL = 2
        /**
         * Used as the padding on each side of every half-banner item.
         */
        private const val PADDING_IN_DP = 8
        private const val PADDING_IN_DP_REGULAR = 16
    }
}
