/*
 * Builds the help screen as two horizontal carousels, one of FAQ categories and one of help
 * actions, each under a localized heading. Assigning either category list triggers
 * requestModelBuild through its observable delegate. buildModels then reads both lists together
 * with languageModel, so strings set after the last list assignment appear only on the next
 * rebuild. Taps do no work here: FAQ items pass their FAQ detail to onFaqCategoryClick, and action
 * items pass their action string to onHelpActionClick, both on the optional LoginCallbacks, so
 * nothing is reported when that callback is null.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import android.view.View
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.valdetec.customer.GetHelpCategoriesQuery
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.epoxy.callbacks.LoginCallbacks
import com.valdetec.customer.epoxy.models.EpoxyTextAndImage
import com.valdetec.customer.epoxy.models.GridCarouselSpanThreeModel
import com.valdetec.customer.epoxy.models.SeperatorLineEpoxyModel
import com.valdetec.customer.epoxy.models.TextAndImageModel
import com.valdetec.customer.epoxy.models.UserHeadingModel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SupportController(
    private val adapterToActvityCommunication: LoginCallbacks?,
) :
    EpoxyController() {

    var context: Context? by ContextProperty()
    var languageModel: AppStrings? by LanguageModelProperty()

    /**
     * Requests a rebuild on every assignment, even one with an equal list, because afterChange
     * runs without comparing the old and new values.
     */
    private inner class ActionHelpCategoryProperty(
        initialValue: List<GetHelpCategoriesQuery.ActionHelpCategory>,
    ) :
        ObservableProperty<List<GetHelpCategoriesQuery.ActionHelpCategory>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<GetHelpCategoriesQuery.ActionHelpCategory>,
            newValue: List<GetHelpCategoriesQuery.ActionHelpCategory>,
        ) {
            requestModelBuild()
        }
    }

    private inner class FaqHelpCategoryProperty(
        initialValue: List<GetHelpCategoriesQuery.FaqHelpCategory>,
    ) :
        ObservableProperty<List<GetHelpCategoriesQuery.FaqHelpCategory>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<GetHelpCategoriesQuery.FaqHelpCategory>,
            newValue: List<GetHelpCategoriesQuery.FaqHelpCategory>,
        ) {
            requestModelBuild()
        }
    }

    /**
     * Starts empty, so a build before any assignment adds neither heading nor the separator, only
     * the two carousels with no items.
     */
    var actionHelpCategory: List<GetHelpCategoriesQuery.ActionHelpCategory> by ActionHelpCategoryProperty(
        emptyList()
    )

    var faqHelpCategory: List<GetHelpCategoriesQuery.FaqHelpCategory> by FaqHelpCategoryProperty(
        emptyList()
    )

    /**
     * Values in dp that buildModels passes to Carousel.Padding.dp.
     */
    companion object {
        private const val PADDING_IN_DP_SMALL = 2
        private const val PADDING_IN_DP = 8
        private const val PADDING_IN_DP_REGULAR = 16
    }

    // Changing the context does not rebuild the models.
    private class ContextProperty :
        ObservableProperty<Context?>(null) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Context?,
            newValue: Context?
        ) {
        }
    }

    // Changing the language model does not rebuild the models.
    private class LanguageModelProperty :
        ObservableProperty<AppStrings?>(null) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: AppStrings?,
            newValue: AppStrings?
        ) {
        }
    }

    /**
     * Sets Epoxy's process-wide default to no snap helper, so carousels created afterwards, in
     * this or any other controller, scroll freely instead of snapping to items; it runs again on
     * each construction.
     */
    init {
        Carousel.setDefaultGlobalSnapHelperFactory(null);
    }

    /**
     * Forwards an action string, which may be null, to the callback; action items go through here
     * while FAQ items call the callback directly.
     */
    private fun decideWhereToGoClickAction(action: String?) {
        adapterToActvityCommunication?.onHelpActionClick(action)
    }

    /**
     * Models are added in display order: FAQ heading, FAQ carousel, separator, action heading,
     * action carousel. The headings and the separator depend on their list being non-empty, while
     * both carousels are always added. For example, with three FAQ categories and no actions the
     * screen shows the FAQ heading, a carousel of three items, the separator and an empty action
     * carousel.
     */
    override fun buildModels() {
        val useHeadingModel = UserHeadingModel().also {
            it.setKey("HEADING_FAQ_")
            it.setTextSize(18)
            // Heading text is read from languageModel at build time, so if it is still null the
            // heading gets a null string.
            it.setHeading(languageModel?.supportFaqHeading)
            it.addIf(!faqHelpCategory.isEmpty(), this)
        }

        val useGridSpanThreeModel = GridCarouselSpanThreeModel().also {
            it.setLabel("OPTIONS")

            // The arguments are left, top, right, bottom and item spacing, giving 16 dp side
            // insets, 8 dp vertical insets and no gap between items.
            it.setPadding(
                Carousel.Padding.dp(
                    PADDING_IN_DP_REGULAR,
                    PADDING_IN_DP,
                    PADDING_IN_DP_REGULAR,
                    PADDING_IN_DP,
                    0
                )
            )
            it.setModels(
                faqHelpCategory.map {
                    // Ids join a per-carousel prefix with the category id, so FAQ id 7 becomes
                    // OPTIONS_FAQ_7 and cannot clash with OPTIONS_ACTIONS_7 in the other carousel;
                    // FAQ items carry the FAQ detail and a null help category.
                    TextAndImageModel().setStringId(("OPTIONS_FAQ_") + (it.id))
                        .setFaqDetails(it)
                        .setClickListener(object :
                            OnModelClickListener<TextAndImageModel, EpoxyTextAndImage> {
                            override fun onClick(
                                model: TextAndImageModel,
                                epoxyModel: EpoxyTextAndImage,
                                itemView: View,
                                position: Int
                            ) {
                                // Reads the detail from the model bound at click time rather than
                                // from the category captured by the lambda.
                                adapterToActvityCommunication?.onFaqCategoryClick(model.faqDetails)
                            }

                        }).setHelpCategories(null)
                })
            it.addTo(this)
        }


        // Divides the FAQ block from the action block and is added only when FAQs exist.
        val seperatorLineEpoxyModel = SeperatorLineEpoxyModel().setItemIdString("LINE_SEPERATOR_TWO")
            .addIf(!faqHelpCategory.isNullOrEmpty(), this)

        val useHeadingModelThatYouStill = UserHeadingModel().also {
            it.setKey("HEADING_STILL_WANT_HELP")
            it.setTextSize(16)
            it.setHeading(languageModel?.supportFaqAditionalHelpHeading)
            // Depends only on the action list, so this heading can appear even when the FAQ block
            // is absent.
            it.addIf(!actionHelpCategory.isEmpty(), this)
        }


        val useGridSpanThreeModelActions = GridCarouselSpanThreeModel().also {
            it.setLabel("OPTIONS_ACTIONS")
            it.setPadding(
                Carousel.Padding.dp(
                    PADDING_IN_DP_REGULAR,
                    PADDING_IN_DP,
                    PADDING_IN_DP_REGULAR,
                    PADDING_IN_DP,
                    0
                )
            )
            it.setModels(
                actionHelpCategory.map {
                    // Action items set the help category and a null FAQ detail, the reverse of the
                    // FAQ items. The click handler relies on helpCategories being set.
                    TextAndImageModel().setStringId(("OPTIONS_ACTIONS_") + (it.id))
                        .setClickListener(
                            object :
                                OnModelClickListener<TextAndImageModel, EpoxyTextAndImage> {


                                override fun onClick(
                                    model: TextAndImageModel,
                                    epoxyModel: EpoxyTextAndImage,
                                    itemView: View,
                                    position: Int
                                ) {
                                    // A null help category turns into a null action before it
                                    // reaches the callback.
                                    decideWhereToGoClickAction(model.helpCategories?.action)
                                }

                            }
                        )
                        .setHelpCategories(it)
                        .setFaqDetails(null)
                })
            it.addTo(this)
        }

    }
}
