/*
 * Fills a vertical container with one TextAlignedStartEndView row per price line, from either
 * order totals or cart total lines, each row showing a heading, a formatted value and an info icon
 * when the line has a breakup. Both fill methods clear the container first, so each call replaces
 * the earlier rows. Info clicks go to the OnBreakupItemListener: cart rows pass their TotalLine
 * and order rows pass null. The listener must be set before any info icon is clicked, since the
 * notify methods call it without a null check.
 */
package com.valdetec.customer.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valdetec.customer.R;
import com.valdetec.customer.StyleableIds;
import com.valdetec.customer.data.model.api.CartResponse;
import com.valdetec.customer.data.model.api.OrderDetailResponse;
import com.valdetec.customer.utils.DrawableUtils;

import java.util.List;

public class PaymentBreakupListView extends LinearLayout {

    private LinearLayout container;
    private Context context;
    public OnBreakupItemListener itemListener;

    @SuppressLint("ClickableViewAccessibility")
    public PaymentBreakupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // The styled attributes are obtained and recycled without being read.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.PAYMENT_BREAKUP_LIST_VIEW, 0, 0);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.view_payment_breakup_list, this, true);
        container = (LinearLayout) findViewById(R.id.llPaymentBreakupContainer);
        a.recycle();
    }

    /**
     * Reports a click with no item; order-total rows use it because they have no TotalLine to
     * pass.
     */
    private void notifyClear() {
        itemListener.onItemClick(null);
    }

    private void notifyItemSelected(final CartResponse.TotalLine model) {
        itemListener.onItemClick(model);
    }

    public interface OnBreakupItemListener {
        void onItemClick(CartResponse.TotalLine model);
    }

    public void setOnItemListner(final PaymentBreakupListView.OnBreakupItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * response and each item's breakup list must be non-null; an empty response leaves the
     * container empty.
     */
    public void setPaymentBreakupItems(List<OrderDetailResponse.OrderTotals> response){
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextAlignedStartEndView breakupView[] = new TextAlignedStartEndView[response.size()];
        container.removeAllViews();

        for (int i = 0; i < response.size(); i++) {
            final OrderDetailResponse.OrderTotals model = response.get(i);
            breakupView[i] = new TextAlignedStartEndView(context, null);
            breakupView[i].setLayoutParams(buttonLayoutParams);
            breakupView[i].setHeading(model.title);
            breakupView[i].setValue(model.formatted);

            // The info icon appears only for lines with at least one breakup entry.
            breakupView[i].setInfoIconVisible(model.breakup.size() > 0);
            // Value styling follows each order line's enabled and visible flags, while cart rows
            // always pass false for both.
            breakupView[i].setValueStyle(model.getEnabled(), model.getVisible());

            breakupView[i].setPadding(DrawableUtils.dpToPx(8.0F), DrawableUtils.dpToPx(8.0F), DrawableUtils.dpToPx(8.0F), DrawableUtils.dpToPx(8.0F));

            breakupView[i].setOnInfoClickListener(this::notifyClear);

            container.addView(breakupView[i]);
        }

    }

    public void setPaymentBreakupItemsMyCart(List<CartResponse.TotalLine> response){
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextAlignedStartEndView breakupView[] = new TextAlignedStartEndView[response.size()];
        container.removeAllViews();
        for (int i = 0; i < response.size(); i++) {
            final CartResponse.TotalLine model = response.get(i);
            breakupView[i] = new TextAlignedStartEndView(context, null);
            breakupView[i].setLayoutParams(buttonLayoutParams);
            breakupView[i].setHeading(model.getTitle());
            breakupView[i].setValue(model.getFormatted());

            breakupView[i].setInfoIconVisible(model.getBreakup().size() > 0);
            breakupView[i].setValueStyle(false,false);

            breakupView[i].setPadding(DrawableUtils.dpToPx(8.0F), DrawableUtils.dpToPx(8.0F), DrawableUtils.dpToPx(8.0F), DrawableUtils.dpToPx(8.0F));

            // model is a fresh final local on each pass, so each row's click reports its own line.
            breakupView[i].setOnInfoClickListener(() -> notifyItemSelected(model));

            container.addView(breakupView[i]);
        }
    }

}
