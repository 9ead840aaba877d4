/*
 * Shows the parts of one cart total line in a bottom sheet. newInstance stores the line as a
 * Serializable argument. onCreateView reads it back, sets the heading from its title and turns
 * each breakup entry into an order-total row for PaymentBreakupListView. The dialog uses the
 * shared show listener so that it opens expanded.
 */
package com.valdetec.customer.ui.order.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valdetec.customer.R
import com.valdetec.customer.data.model.api.CartResponse
import com.valdetec.customer.data.model.api.OrderDetailResponse
import com.valdetec.customer.ui.custom.PaymentBreakupListView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.collections.emptyList

class PriceBreakupSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(breakup: CartResponse.TotalLine): PriceBreakupSheet {
            return PriceBreakupSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("BREAK_UP_LIST", breakup)
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.attributes?.apply {
            windowAnimations = R.style.DialogAnimation
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expands the sheet fully on show and lets a drag down hide it.
        dialog.setOnShowListener(PriceBreakupShowListener)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_order_details_price_split, container, false)
        val priceBreakUpListView = view.findViewById(R.id.customeViewPriceBreakDown) as PaymentBreakupListView
        val headingTitle = view.findViewById(R.id.tvRateUsHeading) as TextView

        // A null item leaves the heading and the list as the layout defines them.
        val item = arguments!!.getSerializable("BREAK_UP_LIST") as CartResponse.TotalLine?

        item?.let {
            // For example, the title "Delivery" gives the heading "Delivery Breakup".
            headingTitle.text = "${it.title} Breakup"
            val priceSplitList = ArrayList<OrderDetailResponse.OrderTotals>()
            // When breakup is null, no rows are built and the list view is never given items.
            it.breakup?.forEach { breakup ->
                val orderTotals = OrderDetailResponse.OrderTotals()
                // A null formatted value or title turns into the text "null" through toString.
                orderTotals.formatted = breakup.formatted.toString()
                orderTotals.title = breakup.title.toString()
                // An empty nested breakup makes every row a plain line with no parts of its own.
                orderTotals.breakup = emptyList()
                priceSplitList.add(orderTotals)
            }
            priceBreakUpListView.setPaymentBreakupItems(priceSplitList)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
