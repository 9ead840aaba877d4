/*
 * Shared show-listener that, once a bottom-sheet dialog appears, finds its sheet container and
 * sets its behaviour so it opens fully expanded, skips the collapsed state and can be hidden by
 * swiping down.
 */
package com.valdetec.customer.ui.home.navigation

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.valdetec.customer.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener: DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // Only a BottomSheetDialog works here, so any other dialog makes this cast throw a
        // ClassCastException.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // If the layout has no design_bottom_sheet view, the null result makes the !! on the next
        // line throw.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        // Open the sheet expanded and enable the two behaviour flags
        BottomSheetBehavior.from<FrameLayout?>(bottomSheet!!).setState(BottomSheetBehavior.STATE_EXPANDED)
        BottomSheetBehavior.from<FrameLayout?>(bottomSheet).setSkipCollapsed(true)
        BottomSheetBehavior.from<FrameLayout?>(bottomSheet).setHideable(true)
    }
}
