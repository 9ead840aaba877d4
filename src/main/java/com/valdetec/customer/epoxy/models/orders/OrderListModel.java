/*
 * Gives an order list row typed access to its twenty child views: the track button, store image
 * and heading, sender and receiver names and addresses, delivery method and status, total, paid
 * state, delivery time, status image, containers, ratings and a one-sided ribbon. Each instance
 * field holds a delegate made by bindViewById from a layout id. Each getter asks its delegate for
 * the view with getValue, passing this and the KProperty at a fixed index in the static
 * viewProperties array, then casts the result. Nothing ties a getter to its array slot except the
 * literal index, so the field list, the getters and the array have to stay in the same order.
 */
package com.valdetec.customer.epoxy.models.orders;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;
import com.valdetec.customer.ui.custom.RibbonViewOneSide;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * View lookups for one order row. Each field is created by bind with a view id, and its getter
 * reads the view through getValue(this, viewProperties[i]), where i is that field's position in
 * viewProperties.
 */
public final class OrderListModel extends ViewBoundModel {
    /**
     * bindViewById runs during instance field initialization, once per model instance and in
     * declaration order. The getters read each view by calling getValue on the delegate stored
     * here.
     */
    private final kotlin.properties.ReadOnlyProperty trackOrder = bindViewById(R.id.btnTrack);
    private final kotlin.properties.ReadOnlyProperty orderStoreImage = bindViewById(R.id.ivOrderImage);
    private final kotlin.properties.ReadOnlyProperty orderStoreHeading = bindViewById(R.id.tvOrderListStoreHeading);
    private final kotlin.properties.ReadOnlyProperty orderFromHeading = bindViewById(R.id.tvOrderListFromName);
    private final kotlin.properties.ReadOnlyProperty orderFromAddress = bindViewById(R.id.tvOrderListFromAddress);
    private final kotlin.properties.ReadOnlyProperty orderToHeading = bindViewById(R.id.tvOrderListToName);
    private final kotlin.properties.ReadOnlyProperty orderToAddress = bindViewById(R.id.tvOrderListToAddress);
    private final kotlin.properties.ReadOnlyProperty orderDeliveryMethod = bindViewById(R.id.tvOrderListDeliveryMethod);
    private final kotlin.properties.ReadOnlyProperty orderDeliveryStatus = bindViewById(R.id.tvOrderListDeliveryStatus);
    private final kotlin.properties.ReadOnlyProperty orderTotal = bindViewById(R.id.tvOrderListTotal);
    /**
     * Bound to btnRatePositive but read as a TextView at index 10. The cast succeeds for any
     * TextView subclass, such as Button, and fails for any other view type.
     */
    private final kotlin.properties.ReadOnlyProperty orderListRepeatOrder = bindViewById(R.id.btnRatePositive);
    /**
     * Bound to viewOrderListShowMore and read as a TextView at index 11, so the view with that id
     * must be a TextView or a subclass of it.
     */
    private final kotlin.properties.ReadOnlyProperty orderProductListShow = bindViewById(R.id.viewOrderListShowMore);
    private final kotlin.properties.ReadOnlyProperty paidOrUnPaid = bindViewById(R.id.tvOrderListPaidOrUPaid);
    private final kotlin.properties.ReadOnlyProperty deliveryTime = bindViewById(R.id.tvDeliveryTime);
    private final kotlin.properties.ReadOnlyProperty orderStatus = bindViewById(R.id.ivOrderStatusImage);
    /**
     * Read as a ConstraintLayout at index 15. If the layout used another root type for this id,
     * getContainer4 would throw ClassCastException on its first call.
     */
    private final kotlin.properties.ReadOnlyProperty container = bindViewById(R.id.container);
    private final kotlin.properties.ReadOnlyProperty ratingContainer = bindViewById(R.id.llRatingContainer);
    private final kotlin.properties.ReadOnlyProperty orderRating = bindViewById(R.id.tvOrderRating);
    private final kotlin.properties.ReadOnlyProperty deliveryRating = bindViewById(R.id.tvDeliveryRating);
    /**
     * This is the last field and matches the last array entry, index 19. A new view should be
     * added after it as index 20, so no existing index moves.
     */
    private final kotlin.properties.ReadOnlyProperty oneSideRibbon = bindViewById(R.id.oneSideRibbon);


    //region Get Functions...

    public final TextView getTrackOrder3() {
        // Index 0 pairs this getter with the first viewProperties entry. The cast is checked when
        // the method runs, so a view of the wrong type throws ClassCastException here rather than
        // when the row is created.
        return (TextView) trackOrder.getValue(this, viewProperties[0]);
    }

    public final ImageView getOrderStoreImage2() {
        // This is the only ImageView among the first fourteen entries, at index 1. Callers load
        // images into it directly through this getter.
        return (ImageView) orderStoreImage.getValue(this, viewProperties[1]);
    }

    public final TextView getOrderStoreHeading2() {
        return (TextView) orderStoreHeading.getValue(this, viewProperties[2]);
    }

    public final TextView getOrderFromHeading2() {
        // Index 3 is the sender name entry. Inserting an entry at position 2 would shift it to 4,
        // and this call would then pass the store heading's KProperty instead.
        return (TextView) orderFromHeading.getValue(this, viewProperties[3]);
    }

    public final TextView getOrderFromAddress2() {
        return (TextView) orderFromAddress.getValue(this, viewProperties[4]);
    }

    public final TextView getOrderToHeading2() {
        return (TextView) orderToHeading.getValue(this, viewProperties[5]);
    }

    public final TextView getOrderToAddress2() {
        // Index 6 is the receiver address. It follows the receiver name at 5, and the two getters
        // must keep consecutive indices matching the array order.
        return (TextView) orderToAddress.getValue(this, viewProperties[6]);
    }

    public final TextView getOrderDeliveryMethod2() {
        return (TextView) orderDeliveryMethod.getValue(this, viewProperties[7]);
    }

    public final TextView getOrderDeliveryStatus2() {
        return (TextView) orderDeliveryStatus.getValue(this, viewProperties[8]);
    }

    public final TextView getOrderTotal2() {
        // Index 9. For example, after appending a twenty-first field, this index and every other
        // index from 0 to 19 stay the same, and only the new getter uses 20.
        return (TextView) orderTotal.getValue(this, viewProperties[9]);
    }

    public final TextView getOrderListRepeatOrder2() {
        return (TextView) orderListRepeatOrder.getValue(this, viewProperties[10]);
    }

    public final TextView getOrderProductListShow2() {
        return (TextView) orderProductListShow.getValue(this, viewProperties[11]);
    }

    public final TextView getPaidOrUnPaid2() {
        // Index 12 holds the paid or unpaid text, bound to tvOrderListPaidOrUPaid.
        return (TextView) paidOrUnPaid.getValue(this, viewProperties[12]);
    }

    public final TextView getDeliveryTime2() {
        return (TextView) deliveryTime.getValue(this, viewProperties[13]);
    }

    public final ImageView getOrderStatus2() {
        // The second ImageView, at index 14, bound to ivOrderStatusImage. It is read separately
        // from the store image at index 1.
        return (ImageView) orderStatus.getValue(this, viewProperties[14]);
    }

    public final ConstraintLayout getContainer4() {
        return (ConstraintLayout) container.getValue(this, viewProperties[15]);
    }

    public final LinearLayout getRatingContainer3() {
        // The LinearLayout that groups the two rating TextViews at indices 17 and 18. It is cast
        // as LinearLayout, so the layout must use that class or a subclass for this id.
        return (LinearLayout) ratingContainer.getValue(this, viewProperties[16]);
    }

    public final TextView getOrderRating3() {
        return (TextView) orderRating.getValue(this, viewProperties[17]);
    }

    public final TextView getDeliveryRating3() {
        return (TextView) deliveryRating.getValue(this, viewProperties[18]);
    }

    public final RibbonViewOneSide getOneSideRibbon2() {
        // The custom RibbonViewOneSide at index 19, the final slot. Its cast needs the layout to
        // declare this exact class, or a subclass of it, for the oneSideRibbon id.
        return (RibbonViewOneSide) oneSideRibbon.getValue(this, viewProperties[19]);
    }

    //endregion

    static final kotlin.reflect.KProperty[] viewProperties = new kotlin.reflect.KProperty[]{
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "trackOrder", "getTrackOrder()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "orderStoreImage", "getOrderStoreImage()Landroid/widget/ImageView;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "orderStoreHeading", "getOrderStoreHeading()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "orderFromHeading", "getOrderFromHeading()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "orderFromAddress", "getOrderFromAddress()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "orderToHeading", "getOrderToHeading()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "orderToAddress", "getOrderToAddress()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "orderDeliveryMethod", "getOrderDeliveryMethod()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "orderDeliveryStatus", "getOrderDeliveryStatus()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "orderTotal", "getOrderTotal()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "orderListRepeatOrder", "getOrderListRepeatOrder()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "orderProductListShow", "getOrderProductListShow()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "paidOrUnPaid", "getPaidOrUnPaid()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "deliveryTime", "getDeliveryTime()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "orderStatus", "getOrderStatus()Landroid/widget/ImageView;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "container", "getContainer()Landroidx/constraintlayout/widget/ConstraintLayout;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "ratingContainer", "getRatingContainer()Landroid/widget/LinearLayout;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "orderRating", "getOrderRating()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "deliveryRating", "getDeliveryRating()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(OrderListModel.class, "oneSideRibbon", "getOneSideRibbon()Lcom/valdetec/customer/ui/custom/RibbonViewOneSide;", 0)),
    };
}
