package com.valdetec.customer.ui.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.valdetec.customer.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base [BottomSheetDialogFragment] that opens expanded and keeps a reference to its hosting [BaseActivity] */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /** Hosting activity, set in [onAttach] and cleared in [onDetach] */
    var listener: BaseActivity<*, *>? = null
        private set

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The cast relies on the superclass creating a BottomSheetDialog; the show listener casts
        // again.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Expand automatically on open
        dialog.setOnShowListener(ExpandSheetShowListener)

        return dialog
    }

    /** Shows the dialog, replacing any fragment already added under [tag] */
    fun showSafely(fragmentManager: FragmentManager, tag: String) {
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()

        fragmentManager.findFragmentByTag(tag)?.let {
            transaction.remove(it)
        }

        transaction.addToBackStack(null)
        show(transaction, tag)
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    /** Sets the slide animations of the dialog window */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    /**
     * Sets [listener] to [context] if it is an instance of [BaseActivity]
     * and calls [BaseActivity.onReady] when the fragment has been attached
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*, *>) {
            // onReady runs on every attach; for any other host, listener stays null.
            listener = context.apply { onReady() }
        }
    }

    /**
     * Detach from [listener]
     * */
    override fun onDetach() {
        // Cleared before super.onDetach so no activity reference outlives the attachment.
        listener = null
        super.onDetach()
    }


    /** Automatically expand modal when triggered */
    private object ExpandSheetShowListener : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface) {
            val dialog = di as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The non-null assertion throws if the dialog view has no design_bottom_sheet child.
            // Expanding on show opens the sheet at full height instead of its peek height, and
            // fit-to-contents limits that height to the content.
            BottomSheetBehavior.from(bottomSheet!!).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            BottomSheetBehavior.from(bottomSheet).isDraggable = true

            val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehaviour.isFitToContents = true
        }
    }
}
