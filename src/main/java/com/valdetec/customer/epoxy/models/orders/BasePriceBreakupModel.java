/*
 * Shows one price breakdown list in a PaymentBreakupListView, choosing the cart lines or the order
 * totals by breakdownType, and forwards a tap on a line to furtherBreakdownListener.
 */
package com.valdetec.customer.epoxy.models.orders;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.valdetec.customer.data.model.api.CartResponse.TotalLine;
import com.valdetec.customer.data.model.api.OrderDetailResponse.OrderTotals;
import com.valdetec.customer.ui.custom.PaymentBreakupListView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BasePriceBreakupModel extends EpoxyModelWithHolder<PriceBreakupHolder> {

  public List<OrderTotals> priceBreakDown;

  public List<TotalLine> myCartBreakDown;

  // 1 shows the cart breakdown, any other value the order price breakdown
  private int breakdownType;

  /**
   * Must be set before a line is tapped, because the click handler invokes it with no null check.
   */
  public Function1<? super TotalLine, Unit> furtherBreakdownListener;

  /**
   * The cast only narrows the declared parameter: a function that accepts any supertype of
   * TotalLine can be called with a TotalLine.
   */
  @SuppressWarnings("unchecked")
  public final Function1<TotalLine, Unit> getFurtherBreakdown() {
    return (Function1<TotalLine, Unit>) furtherBreakdownListener;
  }

  public final int getBreakdownType() {
    return breakdownType;
  }

  public final void setBreakdownType(int breakdownType) {
    this.breakdownType = breakdownType;
  }

  @Override
  public void bind(PriceBreakupHolder holder) {
    // Only the chosen list reaches the view; the other list stays on the model untouched.
    if (breakdownType == 1) {
      holder.getPriceBreakDownView2().setPaymentBreakupItemsMyCart(myCartBreakDown);
    } else {
      holder.getPriceBreakDownView2().setPaymentBreakupItems(priceBreakDown);
    }
    holder.getPriceBreakDownView2().setOnItemListner(
        new PaymentBreakupListView.OnBreakupItemListener() {
          @Override
          public final void onItemClick(TotalLine it2) {
            getFurtherBreakdown().invoke(it2);
          }
        });
  }
}
