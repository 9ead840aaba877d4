/*
 * Sets up a bottom sheet dialog as it is shown: it fetches the sheet view and makes the sheet open
 * expanded, skip the collapsed state and be hideable. The cast means this listener can only be set
 * on a BottomSheetDialog.
 */
package com.valdetec.customer.ui.rateus

import android.content.DialogInterface
import android.widget.FrameLayout

import com.valdetec.customer.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object ExpandOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from<FrameLayout?>(bottomSheet!!)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)

        // BottomSheetBehavior.from returns the behavior already attached to the sheet view, so
        // these calls configure the same object.
        val bottomSheetBehaviorKitKat = BottomSheetBehavior.from<FrameLayout?>(bottomSheet)
        bottomSheetBehaviorKitKat.setSkipCollapsed(true)

        val bottomSheetBehaviorL = BottomSheetBehavior.from<FrameLayout?>(bottomSheet)
        bottomSheetBehaviorL.setHideable(true)
    }
}
