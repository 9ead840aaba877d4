package com.valdetec.customer.epoxy.models.orders;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;
import com.valdetec.customer.ui.custom.RibbonViewOneSide;

import kotlin.h0.d.r;
import kotlin.h0.d.x;

/**
 * View lookups for one order row. Each field is created by bind with a view id, and its getter
 * reads the view through a(this, viewProperties[i]), where i is that field's position in
 * viewProperties.
 */
public final class OrderListModel extends ViewBoundModel {
    /**
     * Field order, getter indexes and viewProperties entries must stay aligned. Adding a view
     * needs a field, an entry at the matching position and a getter using that index.
     */
    private final kotlin.i0.c trackOrder = bind(R.id.btnTrack);
    private final kotlin.i0.c orderStoreImage = bind(R.id.ivOrderImage);
    private final kotlin.i0.c orderStoreHeading = bind(R.id.tvOrderListStoreHeading);
    private final kotlin.i0.c orderFromHeading = bind(R.id.tvOrderListFromName);
    private final kotlin.i0.c orderFromAddress = bind(R.id.tvOrderListFromAddress);
    private final kotlin.i0.c orderToHeading = bind(R.id.tvOrderListToName);
    private final kotlin.i0.c orderToAddress = bind(R.id.tvOrderListToAddress);
    private final kotlin.i0.c orderDeliveryMethod = bind(R.id.tvOrderListDeliveryMethod);
    private final kotlin.i0.c orderDeliveryStatus = bind(R.id.tvOrderListDeliveryStatus);
    private final kotlin.i0.c orderTotal = bind(R.id.tvOrderListTotal);
    /**
     * This is bound to btnRatePositive, so the repeat-order getter returns that view.
     */
    private final kotlin.i0.c orderListRepeatOrder = bind(R.id.btnRatePositive);
    /**
     * This is bound to viewOrderListShowMore and its getter casts it to TextView, so that view
     * must be a TextView or a subclass.
     */
    private final kotlin.i0.c orderProductListShow = bind(R.id.viewOrderListShowMore);
    private final kotlin.i0.c paidOrUnPaid = bind(R.id.tvOrderListPaidOrUPaid);
    private final kotlin.i0.c deliveryTime = bind(R.id.tvDeliveryTime);
    private final kotlin.i0.c orderStatus = bind(R.id.ivOrderStatusImage);
    private final kotlin.i0.c container = bind(R.id.container);
    private final kotlin.i0.c ratingContainer = bind(R.id.llRatingContainer);
    private final kotlin.i0.c orderRating = bind(R.id.tvOrderRating);
    private final kotlin.i0.c deliveryRating = bind(R.id.tvDeliveryRating);
    private final kotlin.i0.c oneSideRibbon = bind(R.id.oneSideRibbon);


    //region Get Functions...

    public final TextView getTrackOrder3() {
        // Each getter casts the view it looks up. A view of another type under the id throws
        // ClassCastException here, not when the row is bound.
        return (TextView) trackOrder.a(this, viewProperties[0]);
    }

    public final ImageView getOrderStoreImage2() {
        return (ImageView) orderStoreImage.a(this, viewProperties[1]);
    }

    public final TextView getOrderStoreHeading2() {
        return (TextView) orderStoreHeading.a(this, viewProperties[2]);
    }

    public final TextView getOrderFromHeading2() {
        return (TextView) orderFromHeading.a(this, viewProperties[3]);
    }

    public final TextView getOrderFromAddress2() {
        return (TextView) orderFromAddress.a(this, viewProperties[4]);
    }

    public final TextView getOrderToHeading2() {
        return (TextView) orderToHeading.a(this, viewProperties[5]);
    }

    public final TextView getOrderToAddress2() {
        return (TextView) orderToAddress.a(this, viewProperties[6]);
    }

    public final TextView getOrderDeliveryMethod2() {
        return (TextView) orderDeliveryMethod.a(this, viewProperties[7]);
    }

    public final TextView getOrderDeliveryStatus2() {
        return (TextView) orderDeliveryStatus.a(this, viewProperties[8]);
    }

    public final TextView getOrderTotal2() {
        return (TextView) orderTotal.a(this, viewProperties[9]);
    }

    public final TextView getOrderListRepeatOrder2() {
        return (TextView) orderListRepeatOrder.a(this, viewProperties[10]);
    }

    public final TextView getOrderProductListShow2() {
        return (TextView) orderProductListShow.a(this, viewProperties[11]);
    }

    public final TextView getPaidOrUnPaid2() {
        return (TextView) paidOrUnPaid.a(this, viewProperties[12]);
    }

    public final TextView getDeliveryTime2() {
        return (TextView) deliveryTime.a(this, viewProperties[13]);
    }

    public final ImageView getOrderStatus2() {
        return (ImageView) orderStatus.a(this, viewProperties[14]);
    }

    public final ConstraintLayout getContainer4() {
        return (ConstraintLayout) container.a(this, viewProperties[15]);
    }

    public final LinearLayout getRatingContainer3() {
        return (LinearLayout) ratingContainer.a(this, viewProperties[16]);
    }

    public final TextView getOrderRating3() {
        return (TextView) orderRating.a(this, viewProperties[17]);
    }

    public final TextView getDeliveryRating3() {
        return (TextView) deliveryRating.a(this, viewProperties[18]);
    }

    /**
     * Index 19 is the last entry. viewProperties holds exactly 20 entries, one for each bound
     * field.
     */
    public final RibbonViewOneSide getOneSideRibbon2() {
        return (RibbonViewOneSide) oneSideRibbon.a(this, viewProperties[19]);
    }

    //endregion

    static final kotlin.l0.i_2[] viewProperties = new kotlin.l0.i_2[]{
            x.f(new r(OrderListModel.class, "trackOrder", "getTrackOrder()Landroid/widget/TextView;", 0)),
            x.f(new r(OrderListModel.class, "orderStoreImage", "getOrderStoreImage()Landroid/widget/ImageView;", 0)),
            x.f(new r(OrderListModel.class, "orderStoreHeading", "getOrderStoreHeading()Landroid/widget/TextView;", 0)),
            x.f(new r(OrderListModel.class, "orderFromHeading", "getOrderFromHeading()Landroid/widget/TextView;", 0)),
            x.f(new r(OrderListModel.class, "orderFromAddress", "getOrderFromAddress()Landroid/widget/TextView;", 0)),
            x.f(new r(OrderListModel.class, "orderToHeading", "getOrderToHeading()Landroid/widget/TextView;", 0)),
            x.f(new r(OrderListModel.class, "orderToAddress", "getOrderToAddress()Landroid/widget/TextView;", 0)),
            x.f(new r(OrderListModel.class, "orderDeliveryMethod", "getOrderDeliveryMethod()Landroid/widget/TextView;", 0)),
            x.f(new r(OrderListModel.class, "orderDeliveryStatus", "getOrderDeliveryStatus()Landroid/widget/TextView;", 0)),
            x.f(new r(OrderListModel.class, "orderTotal", "getOrderTotal()Landroid/widget/TextView;", 0)),
            x.f(new r(OrderListModel.class, "orderListRepeatOrder", "getOrderListRepeatOrder()Landroid/widget/TextView;", 0)),
            x.f(new r(OrderListModel.class, "orderProductListShow", "getOrderProductListShow()Landroid/widget/TextView;", 0)),
            x.f(new r(OrderListModel.class, "paidOrUnPaid", "getPaidOrUnPaid()Landroid/widget/TextView;", 0)),
            x.f(new r(OrderListModel.class, "deliveryTime", "getDeliveryTime()Landroid/widget/TextView;", 0)),
            x.f(new r(OrderListModel.class, "orderStatus", "getOrderStatus()Landroid/widget/ImageView;", 0)),
            x.f(new r(OrderListModel.class, "container", "getContainer()Landroidx/constraintlayout/widget/ConstraintLayout;", 0)),
            x.f(new r(OrderListModel.class, "ratingContainer", "getRatingContainer()Landroid/widget/LinearLayout;", 0)),
            x.f(new r(OrderListModel.class, "orderRating", "getOrderRating()Landroid/widget/TextView;", 0)),
            x.f(new r(OrderListModel.class, "deliveryRating", "getDeliveryRating()Landroid/widget/TextView;", 0)),
            x.f(new r(OrderListModel.class, "oneSideRibbon", "getOneSideRibbon()Lcom/valdetec/customer/ui/custom/RibbonViewOneSide;", 0)),
    };
}
