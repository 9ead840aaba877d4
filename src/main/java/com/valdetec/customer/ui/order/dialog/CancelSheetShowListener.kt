/*
 * Supplies the show listener that CancelOrderSheet installs in onCreateDialog, changing the
 * sheet's behavior once the dialog is on screen.
 */
package com.valdetec.customer.ui.order.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout

import com.valdetec.customer.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

// Opens the cancel sheet fully expanded as soon as it is shown
internal object CancelSheetShowListener : DialogInterface.OnShowListener {
    /**
     * Looks up the Material design_bottom_sheet frame; skipping the collapsed state means dragging
     * down hides the sheet at once, and setHideable allows that hide.
     */
    override fun onShow(di: DialogInterface) {
        val sheetDialog = di as BottomSheetDialog
        val parentLayout = sheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        BottomSheetBehavior.from(parentLayout!!).setState(BottomSheetBehavior.STATE_EXPANDED)
        BottomSheetBehavior.from(parentLayout).setSkipCollapsed(true)
        BottomSheetBehavior.from(parentLayout).setHideable(true)

    }
}
