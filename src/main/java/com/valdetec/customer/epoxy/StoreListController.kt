/*
 * Builds the store listing screen for an Epoxy paged controller: a promotion banner carousel, a
 * filter heading with a round-chip carousel, an all-stores heading, a loading or empty state, the
 * paged store rows and a closing background image. Screen data is pushed in through observable
 * properties, and assigning any of them except context requests a fresh model build, so callers
 * only set fields and never build by hand. The paging base class turns each page item into a model
 * through buildItemModel and passes the resulting list to addModels, which wraps it in the fixed
 * sections. Banner taps, banner snaps and store taps are forwarded to the optional
 * AddressSelectCallbacks.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import android.util.Log
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.valdetec.customer.GetAllStoreTypeCollectionQuery.Filter
import com.valdetec.customer.GetAllStoreTypeCollectionQuery.SelectedCollectionStoreType
import com.valdetec.customer.GetAllStoreTypeCollectionQuery.StoreType
import com.valdetec.customer.GetAllStoreTypeCollectionQuery.StoreTypeCollection
import com.valdetec.customer.R
import com.valdetec.customer.data.model.api.StoresResponse
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.model.ui.Banner
import com.valdetec.customer.model.ui.StoreLoading
import com.valdetec.customer.epoxy.callbacks.AddressSelectCallbacks
import com.valdetec.customer.epoxy.models.BannerEpoxyBannerLongModel
import com.valdetec.customer.epoxy.models.BannerEpoxyRoundText
import com.valdetec.customer.epoxy.models.BannerEpoxyRoundTextModel
import com.valdetec.customer.epoxy.models.CarouselNoOverScrollModel
import com.valdetec.customer.epoxy.models.CustomSnappingCarouselModel
import com.valdetec.customer.epoxy.models.FullWidthBackgroundModel
import com.valdetec.customer.epoxy.models.LabelHeadingEpoxyModel
import com.valdetec.customer.epoxy.models.LabelHeadingStoreFilterModel
import com.valdetec.customer.epoxy.models.NoSearchResultModel
import com.valdetec.customer.epoxy.models.PagingViewModel
import com.valdetec.customer.epoxy.models.StoreItemModel
import com.valdetec.customer.epoxy.models.StoreShimmerModel
import com.valdetec.customer.utils.ViewUtils2
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * With a null callbacks object every tap and snap is dropped silently through the safe calls.
 */
class StoreListController(private val adapterToActvityCommunication: AddressSelectCallbacks?) :
    PagedListEpoxyController<StoresResponse.Store>() {


    init {
        // The snap helper factory is set on the Carousel class itself, so every Carousel created
        // afterwards in the process starts without default snapping, not only the ones built here.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
    }


    companion object {
        private const val PADDING_IN_DP = 8
        private const val PADDING_IN_DP_REGULAR = 16
        private const val PADDING_IN_DP_SMALL = 2

        private val RoundTextClickListener: OnModelClickListener<BannerEpoxyRoundTextModel, BannerEpoxyRoundText> =
            OnModelClickListener { model, parentView, clickedView, position ->
                Log.i("clickedHereOnSOme", "listner image:/* $position")

            }
    }
    /**
     * Index the banner carousel is shown at; null falls back to 0 in addModels. ObservableProperty
     * calls afterChange on every assignment, so even setting the same value requests a rebuild.
     */
    var currentBannerPosition: Int? by CurrentBannerPositionDelegate(null,this)


    private class CurrentBannerPositionDelegate (initialValue: Int?, private val controller: StoreListController): ObservableProperty<Int?>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Int?, newValue: Int?) {
            controller.requestModelBuild()
        }
    }

    /**
     * Unlike the other properties, assigning context does not request a rebuild, so it must
     * already be set when a build needs it: addModels uses it for the tablet check and
     * buildItemModel dereferences it with !!.
     */
    var context: Context? by ContextDelegate(null)

    private class ContextDelegate(initialValue: Context?) : ObservableProperty<Context?>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Context?, newValue: Context?) {

        }
    }

    /**
     * Read as three states near the end of the headers: null adds neither the shimmer nor the
     * empty-result model, false adds the shimmer only while the paged list is empty, and true adds
     * the empty-result model.
     */
    var storeEmpty: Boolean? by StoreEmptyDelegate(null,this)

    private class StoreEmptyDelegate(initialValue: Boolean?, private val controller: StoreListController) : ObservableProperty<Boolean?>(initialValue){
        override fun afterChange(property: KProperty<*>, oldValue: Boolean?, newValue: Boolean?) {
            controller.requestModelBuild()

        }
    }

    var storeLoading: StoreLoading? by StoreLoadingDelegate(null,this)

    private class StoreLoadingDelegate(initialValue: StoreLoading?, private val controller: StoreListController) : ObservableProperty<StoreLoading?>(initialValue){
        override fun afterChange(property: KProperty<*>, oldValue: StoreLoading?, newValue: StoreLoading?) {
            controller.requestModelBuild()

        }
    }

    /**
     * Source for the promotion carousel; an empty list leaves the carousel out entirely, and two
     * or more banners widen the phone view count.
     */
    var storeSliders: List<Banner> by StoreSlidersDelegate(emptyList(),this)

    private class StoreSlidersDelegate(initialValue: List<Banner>, private val controller: StoreListController) : ObservableProperty<List<Banner>>(initialValue){
        override fun afterChange(property: KProperty<*>, oldValue: List<Banner>, newValue: List<Banner>) {
            controller.requestModelBuild()

        }
    }

    var storeType: List<StoreType> by StoreTypeDelegate(emptyList(),this)

    private class StoreTypeDelegate(initialValue: List<StoreType>, private val controller: StoreListController) : ObservableProperty<List<StoreType>>(initialValue){
        override fun afterChange(property: KProperty<*>, oldValue: List<StoreType>, newValue: List<StoreType>) {
            controller.requestModelBuild()

        }
    }
    var storeTypeCollection: List<StoreTypeCollection> by StoreTypeCollectionDelegate(emptyList(), this)

    private class StoreTypeCollectionDelegate(initialValue: List<StoreTypeCollection>, private val controller: StoreListController) : ObservableProperty<List<StoreTypeCollection>>(initialValue){
        override fun afterChange(property: KProperty<*>, oldValue: List<StoreTypeCollection>, newValue: List<StoreTypeCollection>) {
            controller.requestModelBuild()

        }
    }
    var getSelectedStoreTypes:  List<SelectedCollectionStoreType> by SelectedStoreTypesDelegate(emptyList(),this)


    private class SelectedStoreTypesDelegate(initialValue:  List<SelectedCollectionStoreType>, private val controller: StoreListController) : ObservableProperty<List<SelectedCollectionStoreType>>(initialValue){
        override fun afterChange(property: KProperty<*>, oldValue:  List<SelectedCollectionStoreType>, newValue:  List<SelectedCollectionStoreType>) {
            controller.requestModelBuild()

        }
    }

    /**
     * Drives both the Cuisine heading and the round-chip carousel, which are added under the same
     * non-empty test.
     */
    var filterGroup: List<Filter> by FilterGroupDelegate(emptyList(),this)

    private class FilterGroupDelegate(initialValue:  List<Filter>, private val controller: StoreListController) : ObservableProperty<List<Filter>>(initialValue){
        override fun afterChange(property: KProperty<*>, oldValue:  List<Filter>, newValue:  List<Filter>) {
            controller.requestModelBuild()

        }
    }
    /**
     * Supplies the all-stores heading, the empty-result texts and the footer images, and must be
     * non-null before any loaded store row is built.
     */
    var languageModel : AppStrings? by LanguageModelDelegate(null, this)


    private class LanguageModelDelegate(initialValue:  AppStrings?, private val controller: StoreListController) : ObservableProperty<AppStrings?>(initialValue){
        override fun afterChange(property: KProperty<*>, oldValue:  AppStrings?, newValue: AppStrings?) {
            controller.requestModelBuild()

        }
    }

    /**
     * models is the list the paging base built with buildItemModel; sections are added in screen
     * order, with super.addModels placing the store rows between the headers and the footer.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {

        var padding = 1F
        // With two or more banners, 1.05 views per screen lets a small slice of the next banner
        // show at the edge; a single banner fills the width at 1.0. Only the phone branch uses
        // this value.
        if (storeSliders.size > 1) {
            padding = 1.05F
        }
        // Tablets get the same carousel with no views-on-screen count but with each banner capped
        // at a width of 600; phones get the count instead.
        if (ViewUtils2.isTablet(context)) {
            CustomSnappingCarouselModel().apply {
                setItemIdString("PROMOTION_SLIDERS")
                setCurrentPosition(currentBannerPosition?: 0)
                setPadding(Carousel.Padding.dp(16, 24, 16, 8,16))
                val listItems = arrayListOf<BannerEpoxyBannerLongModel>()
                storeSliders.forEach {
                    BannerEpoxyBannerLongModel().apply {
                        // Ids come from the running list size, so the first banner is
                        // PROMOTION_SLIDERS_ITEMS_0 and the second PROMOTION_SLIDERS_ITEMS_1; an
                        // id follows the banner's position in storeSliders, not its content.
                        setIdString("PROMOTION_SLIDERS_ITEMS_${listItems.size}")
                        setImageUrl(it)
                        setMaxWidth(600)
                        // Forwards the action of the banner the tapped model holds; a model with
                        // no imageUrl forwards null.
                        setClickListener { model, parentView, clickedView, position ->
                            adapterToActvityCommunication?.onBannerAction(
                                model.imageUrl?.action
                            )

                        }




                    }.run {
                        listItems.add(this)
                    }
                }
                setModels(listItems)
                // The snap callback is set again on every bind, so whichever carousel view is
                // bound reports the index it settles on to onBannerSnapped.
                setBoundListener{model, view, state ->

                    view.setSnapHelperCallback{currentP ->
                        adapterToActvityCommunication?.onBannerSnapped(currentP)
                    }


                }

            }.addIf(storeSliders.isNotEmpty(),this)
        } else {
            CustomSnappingCarouselModel().apply {
                setItemIdString("PROMOTION_SLIDERS")
                setCurrentPosition(currentBannerPosition?: 0)
                setNumViewsToShowOnScreen(padding)
                setPadding(Carousel.Padding.dp(16, 24, 16, 8,16))
                val listItems = arrayListOf<BannerEpoxyBannerLongModel>()
                storeSliders.forEach{
                    BannerEpoxyBannerLongModel().apply {
                        setIdString("PROMOTION_SLIDERS_ITEMS_${listItems.size}")
                        setImageUrl(it)
                        setClickListener { model, parentView, clickedView, position ->
                            adapterToActvityCommunication?.onBannerAction(model.imageUrl?.action)

                        }


                    }.run {
                        listItems.add(this)
                    }
                }
                setModels(listItems)

                setBoundListener { model, view, state ->
                    view.setSnapHelperCallback { currentP ->

                        adapterToActvityCommunication?.onBannerSnapped(currentP)
                    }

                }

            }.addIf(storeSliders.isNotEmpty(),this)
        }




        // Added under the same condition as the chip carousel below, so this heading never appears
        // without filters.
        LabelHeadingEpoxyModel().apply {
            setKey("HEADING_IN_1")
            setText("Cuisine")
            setLabelImage(R.drawable.ic_tap)
        }.addIf(filterGroup.isNullOrEmpty().not(),this)

        CarouselNoOverScrollModel().apply {
            setTitle("STORE_TYPE_CAROSAL")
            setPadding(Carousel.Padding.dp(16, 8, 16, 8,16))
            val listItems = mutableListOf<BannerEpoxyRoundTextModel>()
            filterGroup.forEach { storeType ->
                BannerEpoxyRoundTextModel().apply {
                    // Ids come from the filter's own id, so Epoxy diffing matches each chip to its
                    // filter rather than to its position.
                    id("STORE_TYPE_CAROSAL_ITEM_${storeType.id}")
                    imageUrl(storeType.image)
                    text(storeType.name)
                    clickListener(RoundTextClickListener)
                }.run {
                    listItems.add(this)
                }
            }

            setModels(listItems)
        }.addIf(filterGroup.isNullOrEmpty().not(),this)

        // Added only when the paged list has at least one entry, counting null entries that become
        // loading rows.
        LabelHeadingStoreFilterModel().apply {
            setKey("ALL_STORE_HEADING")
            setText(languageModel?.storeAll)
            setLabelImage(R.drawable.ic_remember)


        }.addIf(models.isEmpty().not(),this)


            // The block is skipped when storeEmpty is null; inside it, this is the Boolean value,
            // which is why models are added with the labelled this@StoreListController.
            storeEmpty?.run {

                Log.i("whatISStreoIem","model--->  ${models.isEmpty()}   and Store --->$this")
                // Example: storeEmpty false with no paged items adds the shimmer; storeEmpty false
                // with items adds nothing here.
                StoreShimmerModel().apply {
                      setStringId("SHORE_SHIMMER")

                }.addIf(models.isEmpty() and this.not(), this@StoreListController)
                // Added whenever storeEmpty is true, whatever the paged list holds, so it can
                // appear together with the heading and store rows.
                NoSearchResultModel().apply {
                    setKey("EMPTY_SEARCH_RESULT")
                    setHeading(languageModel?.productSearchNoItemHeading)
                    setDescription(languageModel?.storeNoStoreHeading)

                }.addIf(this, this@StoreListController)
            }




        // Appends one model per paged entry, as made by buildItemModel, after every header and
        // before the footer.
        super.addModels(models)
        // Always added last with no condition; when languageModel is null, each of its image
        // fields is set to null.
        FullWidthBackgroundModel().apply {
            setIdText("MADE_IN_LOVE_WITH")
            setImageBackground(languageModel?.imagePriorityHighStoreBackground)
            setImageUrl(languageModel?.imagePriorityHighStoreBottom)
            setImageWidth(languageModel?.imagePriorityHighStoreWidth)


        }.addTo(this)


    }

    /**
     * Called by the paging base for each position; a null item is an entry whose page has not
     * loaded yet.
     */
    override fun buildItemModel(currentPosition: Int, item: StoresResponse.Store?): EpoxyModel<*> {
        return if (item == null) {
            PagingViewModel().apply {

                // Negating the position gives each placeholder its own numeric id, for example
                // position 7 gets -7.
                setId(-currentPosition)
                setName("loading $currentPosition")

            }
        } else {
            // A tap on the row passes the lambda's argument to onStoreSelected. context and
            // languageModel are both read with !!, so each must be set before any loaded store
            // reaches this branch or it throws.
            StoreItemModel({ d ->

                adapterToActvityCommunication?.onStoreSelected(d)

            }, context!!).apply {


                languageModel(languageModel!!)
                // Example: position 3 with store id 42 yields STORE_LIST_3 _42, so the same store
                // at a new position gets a new id.
                id("STORE_LIST_$currentPosition _${item.id}")
                storeListItems(item)


            }
        }


    }


}
