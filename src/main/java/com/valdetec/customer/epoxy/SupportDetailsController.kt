/*
 * Lays out a list of question-and-answer rows, one per ListState, each of which can be tapped to
 * ask for its expanded state to flip. Assigning supportDetails or languageModel requests a model
 * build, while setting context does not. The controller never changes a row itself: a tap only
 * reports the wanted state and the adapter position to the optional ToggleCallbacks. The row
 * changes once the caller assigns an updated supportDetails list.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import android.util.Log
import android.view.View
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.checkout.model.ListState
import com.valdetec.customer.epoxy.callbacks.ToggleCallbacks
import com.valdetec.customer.epoxy.models.QuestionAnswerEpoxy
import com.valdetec.customer.epoxy.models.QuestionAnswerEpoxyModel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SupportDetailsController(
    private val adapterToActvityCommunication: ToggleCallbacks?,
) :
    EpoxyController() {

    var context: Context? by ContextProperty()
    var supportDetails: List<ListState> by SupportDetailsProperty(
        emptyList()
    )
    var languageModel: AppStrings? by LanguageModelProperty(null)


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

    /**
     * Requests a rebuild on every assignment, even one with an equal list.
     */
    private inner class SupportDetailsProperty(
        initialValue: List<ListState>,
    ) :
        ObservableProperty<List<ListState>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<ListState>,
            newValue: List<ListState>,
        ) {
            requestModelBuild()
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
            requestModelBuild()
        }
    }

    companion object {
        private const val PADDING_IN_DP_REGULAR = 16
        private const val PADDING_IN_DP_SMALL = 2
        private const val PADDING_IN_DP = 8
    }

    /**
     * Clears Epoxy's global default snap helper, which affects every carousel created afterwards
     * in the process.
     */
    init {
        Carousel.setDefaultGlobalSnapHelperFactory(null);
    }


    /**
     * An empty supportDetails list produces no rows.
     */
    override fun buildModels() {

        supportDetails.forEach { h ->
            Log.i("anyRHingHererCH","IS "+h?.limit+"  and collased "+h?.isEnabled)
            QuestionAnswerEpoxyModel().also {
                // The id includes the row's isEnabled state, so offset 3 yields OPTIONS_NAS_3_true
                // when enabled and OPTIONS_NAS_3_false otherwise; flipping the state changes the
                // id, so Epoxy treats the row as removed and reinserted rather than updated.
                it.id(("OPTIONS_NAS_") + (h.offset)+"_"+h.isEnabled.toString())
                it.setQuestionAnswer(h)
                it.setClickListener(object :
                    OnModelClickListener<QuestionAnswerEpoxyModel, QuestionAnswerEpoxy> {


                    override fun onClick(
                        model: QuestionAnswerEpoxyModel,
                        epoxyAttachment: QuestionAnswerEpoxy,
                        itemView: View,
                        position: Int
                    ) {
                        // Sends the negation of the bound row's isEnabled, or null when the model
                        // holds no question-answer, together with the row's adapter position.
                        adapterToActvityCommunication?.onQuestionToggled(model.questionAnswer?.let {
                            !(it.isEnabled)
                        }, position)
                    }

                })
                it.addTo(this)
            }
        }


    }


}
