/*
 * Second page of the rate-us bottom sheet, hosted by a parent fragment that must implement the
 * nested close interface. It is built through newInstance so that its string bundle is in the
 * arguments. It fills the heading, subheading and submit button from those strings and watches
 * touches on the submit button. When the layout's motion transition has reached its end, a touch
 * asks the parent to close.
 */
package com.valdetec.customer.ui.rateus

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.valdetec.customer.R
import com.valdetec.customer.core.cart.model.AppStrings as LanguageModel
import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField
import com.valdetec.customer.utils.DrawableUtils

class RateFeedbackFragment : Fragment() {

    private var listener: OnChildFragmentInteractionListener? = null

    companion object {
        /**
         * Stores the strings under the key that onCreateView reads back. Creating the fragment any
         * other way leaves arguments null, and that read then throws.
         */
        fun newInstance(languageModel: LanguageModel): RateFeedbackFragment {
            val fragment = RateFeedbackFragment()
            val args = Bundle()
            args.putSerializable("languageFile", languageModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only the parent fragment is checked, not the activity. This fragment therefore works
        // only when it is added through a parent's childFragmentManager, as RateUsDialog does.
        if (parentFragment is OnChildFragmentInteractionListener) {
            listener = parentFragment as OnChildFragmentInteractionListener
        } else {
            throw RuntimeException("The parent fragment must implement OnChildFragmentInteractionListener")
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_rate_feedback_start, container, false)

        val container = view.findViewById<MotionLayout>(R.id.bottomSheetMotionLayoutContainer)


        val btnSubmitFeedback = view.findViewById<TextView>(R.id.btnSubmit)

        val edCorrectionMessage = view.findViewById<CustomLoginFormField>(R.id.btnRatePositive)

        val heading = view.findViewById<TextView>(R.id.tvRateUsHeading)

        val finalSubHeading = view.findViewById<TextView>(R.id.tvFinalSubHeading)

        edCorrectionMessage.requestFocus()

        val languageModel = arguments?.getSerializable("languageFile") as LanguageModel

        heading.text = languageModel?.userRatingPage2Heading

        finalSubHeading.text = languageModel?.shareAndEarnLine3

        btnSubmitFeedback.text = languageModel?.orderRatingSubmitFeedback

        btnSubmitFeedback?.background = DrawableUtils.instance.createRippleDrawable(ContextCompat.getColor(view.context,
                R.color.colorSecondary),
                ContextCompat.getColor(view.context, R.color.colorSecondaryDark),
                8)

        btnSubmitFeedback.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {

                Log.i("whatSIContainerPro", "prog--  " + container?.progress)

                // Progress 1.0 means the MotionLayout sits at the end of its transition. At any
                // earlier point, such as 0.5 mid-animation, the touch does not close anything.
                if (container?.progress == 1.0f) {
                    listener?.onCloseRequested()

                }

                // Returning false leaves the event unconsumed, so the button's own touch and click
                // handling still runs.
                return false
            }
        })
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the detached fragment keeps no reference to its former parent.
        listener = null
    }

    interface OnChildFragmentInteractionListener {
        fun onCloseRequested()
    }
}
