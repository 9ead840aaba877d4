/*
 * Bottom sheet that asks the user to rate the app in two steps, driven by the feedbackStep flag.
 * The first page shows start strings from the bundle passed to newInstance. A positive tap swaps
 * in follow-up strings and an image, and the next positive tap opens the app's store listing. On
 * the first step, the negative button hides the first page and shows RateFeedbackFragment in the
 * container; that fragment calls back through onCloseRequested to dismiss. On the second step, the
 * negative button simply dismisses.
 */
package com.valdetec.customer.ui.rateus

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.valdetec.customer.R
import com.valdetec.customer.core.cart.model.AppStrings as LanguageModel
import com.valdetec.customer.epoxy.callbacks.RefreshCallbacks
import com.valdetec.customer.utils.DrawableUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RateUsDialog : BottomSheetDialogFragment(), RefreshCallbacks,
        RateFeedbackFragment.OnChildFragmentInteractionListener {

    private var rateUsContainer: LinearLayout? = null
    /**
     * Readable from outside, but assigned only by this class, in onCreateView.
     */
    var negativeButton: TextView? = null
        private set

    /**
     * Shows a child page at most once, using its class name as both the tag and the back stack
     * name. If an entry with that name is on the back stack, it is popped back to. If a fragment
     * with that tag already exists, nothing happens. Only otherwise is the page put in
     * llRateusContainer and pushed on the back stack. For example, a second negative tap while
     * feedbackStep is still true finds the RateFeedbackFragment tag and adds no second copy.
     */
    private fun showFragmentIn(fragment: Fragment) {
        val name = fragment.javaClass.name
        val fm: FragmentManager = childFragmentManager
        if (fm.popBackStackImmediate(name, 0) || fm.findFragmentByTag(name) != null) {
            return
        }

        val transaction = fm.beginTransaction()
        transaction.replace(R.id.llRateusContainer, fragment, name)
        transaction.addToBackStack(name)
        transaction.commit()
    }

    companion object {
        fun newInstance(languageFile: LanguageModel):
                RateUsDialog  {
            val fragment = RateUsDialog()
            val args = Bundle()
            args.putSerializable("languageFile", languageFile)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Called by RateFeedbackFragment when its submit button is touched at the end of its
     * animation.
     */
    override fun onCloseRequested() {
        dismiss()
    }

    fun hideKeyboard() {
        // Uses the window token of the fragment's root view. The nullable cast also accepts a null
        // service when no activity is attached.
        val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE)
        val imme = imm as InputMethodManager?
        imme?.hideSoftInputFromWindow(view?.windowToken, 0);
    }

    override fun onRetry() {

    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * The dialog's window exists by this point, so its animation style is set before the sheet is
     * shown.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.let {
            it.window?.let { window ->
                window.attributes?.let { attributes ->
                    // Changing the window transition animation
                    attributes.windowAnimations = R.style.DialogAnimation
                }
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog =
                super.onCreateDialog(savedInstanceState)
                        as BottomSheetDialog
        dialog.setOnShowListener(ExpandOnShowListener)

        // Fails early when the fragment is not attached to an activity
        activity?.supportFragmentManager!!

        return dialog
    }

    /**
     * True for the first page with the start strings. False after one positive tap, when the
     * buttons open the store or dismiss. Only the positive button flips it.
     */
    var feedbackStep = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater!!.inflate(R.layout.bottom_sheet_rate_us, container, false)

        val ratePositiveButton = view.findViewById<TextView>(R.id.btnRatePositive)

        negativeButton = view.findViewById<TextView>(R.id.btnRateNegative)


        val imageView = view.findViewById<ImageView>(R.id.ivRateUsImage)
        val imageViewHeading = view.findViewById<TextView>(R.id.tvRateUsHeading)


        val splashHeading1 = view.findViewById<ConstraintLayout>(R.id.rateUsFirstPage)

        rateUsContainer  = view.findViewById(R.id.llRateusContainer)


        // Throws unless the dialog was created through newInstance with a string bundle.
        val languageModel = arguments?.getSerializable("languageFile")
                as LanguageModel

        imageViewHeading?.text = languageModel?.rateUsStartHeading
        ratePositiveButton.text = languageModel?.rateUsStartButtonPositive
        negativeButton?.text = languageModel?.rateUsStartButtonNegative


        ratePositiveButton?.background = DrawableUtils.instance.createRippleDrawable(ContextCompat.getColor(view.context,
                R.color.colorSecondary),

                ContextCompat.getColor(view.context, R.color.colorSecondaryDark),
                8)


        negativeButton?.setOnClickListener {
            if (feedbackStep) {

                // Hides the first page so that only the feedback page in the container is visible.
                splashHeading1.visibility = View.GONE

                Log.i("negativeButtonCli", "sjjjsjsj")
                showFragmentIn(RateFeedbackFragment.newInstance(
                        languageModel
                ))

                hideKeyboard()

            } else {
                dismiss()
            }
        }

        ratePositiveButton?.setOnClickListener {


            if (feedbackStep) {

                imageViewHeading?.text = languageModel?.userRateUsHeading
                ratePositiveButton.text = languageModel?.userRateUsButtonPositive
                negativeButton?.text = languageModel?.userRateUsButtonNegative

                imageView.setImageDrawable(ContextCompat.getDrawable(view.context,
                        R.drawable.ic_appreciate))

            } else {
                // Tries the store app's market scheme first. If no app handles it,
                // ActivityNotFoundException is thrown and the listing is opened as a web URL
                // instead.
                val appPackageName = activity?.packageName
                try {
                    // These flags keep the store out of this task's history and open it as a
                    // separate task.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK))
                }
                catch (anfe: android.content.ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)))
                }
            }

            // Flipped after every positive tap, so a third tap runs the first branch again and
            // re-applies the follow-up strings and image.
            feedbackStep = !feedbackStep

        }



        return view

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
