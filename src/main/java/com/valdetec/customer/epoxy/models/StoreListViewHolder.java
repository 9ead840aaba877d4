/*
 * Resolves the views of one store row for callers. Each private ReadOnlyProperty field comes from
 * ViewBoundModel.bindViewById with a layout id, and each public getter reads it through getValue,
 * passing the KProperty that names the same property. The static viewProperties array holds those
 * descriptors, one per view, and every getter's index must point at the entry that carries its own
 * name. Callers use only the typed getters, and each cast assumes that the id resolves to the view
 * type the getter returns.
 */
package com.valdetec.customer.epoxy.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;
import com.valdetec.customer.ui.custom.RatingStoreView;
import com.valdetec.customer.ui.custom.RibbonView;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class StoreListViewHolder extends ViewBoundModel {



    /**
     * Index 1 is the storeListName entry; the indexes follow the field order in viewProperties,
     * not the order of the getters in this file.
     */
    public final TextView getStoreListName() {
        return (TextView) storeListName.getValue(this, viewProperties[1]);
    }

    public final TextView getStoreListDescriptionLine1() {
        return (TextView) storeListDescriptionLine1.getValue(this, viewProperties[2]);
    }

    public final TextView getStoreListDescriptionLine2() {
        return (TextView) storeListDescriptionLine2.getValue(this, viewProperties[3]);
    }

    public final TextView getStoreListDescriptionLine3() {
        return (TextView) storeListDescriptionLine3.getValue(this, viewProperties[4]);
    }


    /**
     * Index 5 is skipped here because it belongs to deliveryChargesElement, whose getter comes
     * further down.
     */
    public final LinearLayout getStoreListOfferAndCouponData() {
        return (LinearLayout) storeListOfferAndCouponData.getValue(this, viewProperties[6]);
    }

    public final TextView getStoreListOfferBanner() {
        return (TextView) storeListOfferBanner.getValue(this, viewProperties[7]);
    }

    public final RatingStoreView getStoreListRating() {
        return (RatingStoreView) storeListRating.getValue(this, viewProperties[8]);
    }

    public final TextView getStoreListAd() {
        return (TextView) storeListAd.getValue(this, viewProperties[9]);
    }


    /**
     * The image descriptor is first in the array, index 0, even though its getter is listed after
     * the text views.
     */
    public final ImageView getStoreListImage() {
        return (ImageView) storeListImage.getValue(this, viewProperties[0]);
    }

    public final RibbonView getDeliveryChargesElement() {
        return (RibbonView) deliveryChargesElement.getValue(this, viewProperties[5]);
    }

    /**
     * The result is cast to BannerEpoxyStoreModel, so the view under storeItemContainer must be of
     * that type or this call throws ClassCastException.
     */
    public final BannerEpoxyStoreModel getContainer() {
        return (BannerEpoxyStoreModel) container.getValue(this, viewProperties[10]);
    }

    public final View getSeperator() {
        return (View) seperator.getValue(this, viewProperties[11]);
    }


    /**
     * Holds twelve descriptors, each naming a property and its JVM getter signature. Because the
     * array is static it is built once when the class loads and is shared by every holder.
     * Reordering or inserting an entry shifts the indexes used by the getters, so the array and
     * the getters must change together.
     */
    static final KProperty[] viewProperties = new KProperty[] {
            Reflection.property1(new PropertyReference1Impl(StoreListViewHolder.class, "storeListImage", "getStoreListImage()Landroid/widget/ImageView;", 0)),
            Reflection.property1(new PropertyReference1Impl(StoreListViewHolder.class, "storeListName", "getStoreListName()Landroid/widget/TextView;", 0)),

            Reflection.property1(new PropertyReference1Impl(
                    StoreListViewHolder.class, "storeListDescriptionLine1", "getStoreListDescriptionLine1()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(
                    StoreListViewHolder.class, "storeListDescriptionLine2", "getStoreListDescriptionLine2()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(
                    StoreListViewHolder.class, "storeListDescriptionLine3", "getStoreListDescriptionLine3()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(StoreListViewHolder.class, "deliveryChargesElement", "getDeliveryChargesElement()Lcom/valdetec/customer/ui/custom/RibbonView;", 0)),
            Reflection.property1(new PropertyReference1Impl(StoreListViewHolder.class, "storeListOfferAndCouponData", "getStoreListOfferAndCouponData()Landroid/widget/LinearLayout;", 0)),

            Reflection.property1(new PropertyReference1Impl(StoreListViewHolder.class, "storeListOfferBanner", "getStoreListOfferBanner()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(StoreListViewHolder.class, "storeListRating", "getStoreListRating()Lcom/valdetec/customer/ui/custom/RatingStoreView;", 0)),

            Reflection.property1(new PropertyReference1Impl(StoreListViewHolder.class, "storeListAd", "getStoreListAd()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(StoreListViewHolder.class, "container", "getContainer()Lcom/valdetec/customer/epoxy/models/BannerEpoxyStoreModel;", 0)),
            Reflection.property1(new PropertyReference1Impl(StoreListViewHolder.class, "seperator", "getSeperator()Landroid/view/View;", 0))




    };


    /**
     * Each field asks ViewBoundModel to bind one view id from the row layout, and each field name
     * matches the property name recorded in viewProperties.
     */
    private final ReadOnlyProperty storeListImage= bindViewById(R.id.ivStoreLogo);
    private final ReadOnlyProperty storeListName = bindViewById(R.id.tvStoreHeading);
    private final ReadOnlyProperty storeListDescriptionLine1= bindViewById(R.id.tvType);
    private final ReadOnlyProperty storeListDescriptionLine2= bindViewById(R.id.tvDistanceAndLocation);
    private final ReadOnlyProperty storeListDescriptionLine3= bindViewById(R.id.tvDeliveryAndTime);
    /**
     * The view with id tvDeliveryCharges is exposed as a RibbonView rather than as a TextView.
     */
    private final ReadOnlyProperty deliveryChargesElement= bindViewById(R.id.tvDeliveryCharges);
    private final ReadOnlyProperty storeListOfferAndCouponData= bindViewById(R.id.storeListAttribute);
    private final ReadOnlyProperty storeListOfferBanner= bindViewById(R.id.tvOffer );


    private final ReadOnlyProperty storeListRating= bindViewById(R.id.ratingStoreView);
    private final ReadOnlyProperty storeListAd= bindViewById(R.id.tvStoreAd);

    /**
     * These two fill the last array slots, 10 and 11, which getContainer and getSeperator read.
     */
    private final ReadOnlyProperty container = bindViewById(R.id.storeItemContainer);
    private final ReadOnlyProperty seperator = bindViewById(R.id.viewStoreListSeperation);

}
