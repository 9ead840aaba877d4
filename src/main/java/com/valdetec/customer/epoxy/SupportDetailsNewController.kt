/*
 * Renders question-and-answer rows through a typed controller whose data is a nullable list of
 * ListState, passed in with setData. Model building and diffing both run on Epoxy's shared
 * background handler, so buildModels and the click listeners it creates are built off the main
 * thread. Setting languageModel rebuilds by resending currentData. Taps only report the wanted
 * state and the adapter position to the optional ToggleCallbacks.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import android.util.Log
import android.view.View
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.TypedEpoxyController
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.checkout.model.ListState
import com.valdetec.customer.epoxy.callbacks.ToggleCallbacks
import com.valdetec.customer.epoxy.models.QuestionAnswerEpoxy
import com.valdetec.customer.epoxy.models.QuestionAnswerEpoxyModel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SupportDetailsNewController(
    private val adapterToActvityCommunication: ToggleCallbacks?,
) :
    TypedEpoxyController<List<ListState>?>(
        EpoxyAsyncUtil.getAsyncBackgroundHandler(),
        EpoxyAsyncUtil.getAsyncBackgroundHandler()
    ) {

    var context: Context? by ContextProperty()



    // Changing the context does not rebuild the models.
    private class ContextProperty :
        ObservableProperty<Context?>(null) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Context?,
            newValue: Context?,
        ) {
        }
    }


    private inner class LanguageModelProperty(
        initialValue: AppStrings?,
    ) :
        ObservableProperty<AppStrings?>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: AppStrings?,
            newValue: AppStrings?
        ) {
            // Resubmits the last data, so rows rebuild without the caller supplying the list
            // again; before any setData this passes null, which builds no rows.
            setData(currentData)
        }
    }
    var languageModel: AppStrings? by LanguageModelProperty(null)


    /**
     * Clears Epoxy's global default snap helper for every carousel created afterwards in the
     * process.
     */
    init {
        Carousel.setDefaultGlobalSnapHelperFactory(null);
    }
    override fun buildModels(data: List<ListState>?) {

        // Null data adds no rows.
        data?.forEach { h ->
            Log.i("anyRHingHererCH","IS "+h?.limit+"  and collased "+h?.isEnabled)
            QuestionAnswerEpoxyModel().also {
                // The id is the offset alone, so a row keeps its id when isEnabled flips and Epoxy
                // diffs it as a change to the same row.
                it.id(h.offset.toString())
                it.setQuestionAnswer(h)
                // The collapsed state is taken straight from isEnabled.
                it.setCollapsed(h.isEnabled)
                it.setClickListener(object :
                    OnModelClickListener<QuestionAnswerEpoxyModel, QuestionAnswerEpoxy> {


                    override fun onClick(
                        model: QuestionAnswerEpoxyModel,
                        epoxyAttachment: QuestionAnswerEpoxy,
                        itemView: View,
                        position: Int
                    ) {
                        // Sends the negation of isEnabled, or null when the model holds no
                        // question-answer, along with the adapter position.
                        adapterToActvityCommunication?.onQuestionToggled(model.questionAnswer?.let {
                            !(it.isEnabled)
                        }, position)
                    }

                })
                it.addTo(this)
            }
        }
    }

    companion object {
        private const val PADDING_IN_DP_SMALL = 2
        private const val PADDING_IN_DP = 8
        private const val PADDING_IN_DP_REGULAR = 16
    }
}
