/*
 * Shows a bottom sheet with one confirming and one declining button and reports the user's choice
 * to the parent fragment through NavigationCallback. The texts come from an AppStrings model
 * passed as a fragment argument by newInstance. The parent is checked and stored as the listener
 * in onAttach and cleared in onDetach. Both buttons dismiss the sheet before notifying the
 * listener. The positive button calls onDrawerOpened, while the negative button and a cancel call
 * onDrawerClosed.
 */
package com.valdetec.customer.ui.home.navigation

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.valdetec.customer.R
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.home.banner.StoreDetailsFragment
import com.valdetec.customer.ui.home.category.CategoryFragment
import com.valdetec.customer.ui.home.search.ProductSearchFragment
import com.valdetec.customer.utils.DrawableUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddPhotoDialog : BottomSheetDialogFragment() {
    /**
     * Set in onAttach and nulled in onDetach, so the ?. calls below do nothing once the fragment
     * is detached.
     */
    private var listener: NavigationCallback? = null
    private var languageModel: AppStrings? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only these three parent types are accepted. The cast that follows also needs each of
        // them to implement NavigationCallback, or it fails with ClassCastException. Any other
        // parent, including no parent fragment, throws at attach time.
        if (parentFragment is CategoryFragment
            || parentFragment is StoreDetailsFragment
            || parentFragment is ProductSearchFragment
        ) {
            listener = parentFragment as NavigationCallback
        } else throw RuntimeException("The parent fragment must implement OnChildFragmentInteractionListener")
    }

    /**
     * Runs on back press or an outside tap but not on dismiss(), so the button handlers and this
     * path each notify the listener exactly once.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onDrawerClosed()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(
            R.layout.bottom_sheet_remove_other_store_items, container,
            false
        )
        val clearCartButton = view.findViewById<TextView>(R.id.btnRatePositive)
        val cancelButton = view.findViewById<TextView>(R.id.btnRateNegative)
        val clearCartImage = view.findViewById<ImageView>(R.id.ivRateUsImage)
        val clearCartHeading = view.findViewById<TextView>(R.id.tvRateUsHeading)
        val clearCartFirstPage = view.findViewById<ConstraintLayout>(R.id.rateUsFirstPage)
        // With no arguments or a null model, every text below is set to null, which a TextView
        // shows as empty.
        languageModel = arguments?.getSerializable("languageModel") as AppStrings?
        clearCartHeading.text = languageModel?.storeChangeHeading
        clearCartButton.text = languageModel?.storeChangeButtonPositive
        cancelButton.text = languageModel?.storeChangeButtonNegative
        cancelButton.setOnClickListener { view1: View? ->
            dismiss()
            listener?.onDrawerClosed()
        }
        clearCartButton.setOnClickListener { v: View? ->
            dismiss()
            listener?.onDrawerOpened()
        }
        clearCartButton.setBackground(
            DrawableUtils.instance.createRippleDrawable(
                ContextCompat.getColor(view.context, R.color.colorSecondary),
                ContextCompat.getColor(view.context, R.color.colorSecondaryDark),
                8
            )
        )

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        /**
         * Passing the model as a Serializable argument lets the fragment be recreated with it;
         * onCreateView reads it back under the same "languageModel" key.
         */
        fun newInstance(languageModel: AppStrings?): AddPhotoDialog {
            val fragment = AddPhotoDialog()
            val bundle = Bundle()
            bundle.putSerializable("languageModel", languageModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
