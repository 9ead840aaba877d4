/*
 * View holder for offer rows. Each widget is a read-only property delegate obtained from
 * bindViewById on the base class. Each typed getter reads its delegate with the matching KProperty
 * from the properties array, then casts the result to the expected view type. The array order
 * follows the field order, so the index in each getter must stay in step with it: name is 2, unit
 * is 3 and price is 4. If the layout holds a view of another type, the cast throws.
 */
package com.valdetec.customer.epoxy.models;

import android.widget.ImageView;
import android.widget.TextView;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;
import com.valdetec.customer.ui.custom.AddToCart;

public final class OfferProductHolder extends ViewBoundModel {

    private final kotlin.properties.ReadOnlyProperty addToCart = bindViewById(R.id.addToCart);
    private final kotlin.properties.ReadOnlyProperty bestDelsImage = bindViewById(R.id.ivCategoryImage);
    private final kotlin.properties.ReadOnlyProperty offerProductName = bindViewById(R.id.tvOfferProductName);
    private final kotlin.properties.ReadOnlyProperty offerProductUnit = bindViewById(R.id.tvOfferProductUnit);
    private final kotlin.properties.ReadOnlyProperty offerProductPrice = bindViewById(R.id.tvPrice);
    private final kotlin.properties.ReadOnlyProperty offerProductPriceCrossed = bindViewById(R.id.tvPriceCrossed);

    /**
     * Kotlin property metadata handed to each delegate's getValue. Entry i describes the i-th
     * field above, and each signature string names the getter and its return type.
     */
    static final kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[]{
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(OfferProductHolder.class, "addToCart", "getAddToCart()Lcom/valdetec/customer/ui/custom/AddToCart;", 0)),
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(OfferProductHolder.class, "bestDelsImage", "getBestDelsImage()Landroid/widget/ImageView;", 0)),
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(OfferProductHolder.class, "offerProductName", "getOfferProductName()Landroid/widget/TextView;", 0)),
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(OfferProductHolder.class, "offerProductUnit", "getOfferProductUnit()Landroid/widget/TextView;", 0)),
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(OfferProductHolder.class, "offerProductPrice", "getOfferProductPrice()Landroid/widget/TextView;", 0)),
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(OfferProductHolder.class, "offerProductPriceCrossed", "getOfferProductPriceCrossed()Landroid/widget/TextView;", 0))};


    public final AddToCart getAddToCart() {
        // Cast to the project's AddToCart widget. OfferProductEpoxy sets its quantity, listeners
        // and click handler on every bind.
        return (AddToCart) this.addToCart.getValue(this, properties[0]);
    }

    public final ImageView getBestDelsImage() {
        return (ImageView) this.bestDelsImage.getValue(this, properties[1]);
    }

    public final TextView getOfferProductName() {
        return (TextView) this.offerProductName.getValue(this, properties[2]);
    }

    /**
     * The getters are not in array order (price uses 4, unit uses 3), so tie each index to the
     * property name, not to its place in the file.
     */
    public final TextView getOfferProductPrice() {
        return (TextView) this.offerProductPrice.getValue(this, properties[4]);
    }

    public final TextView getOfferProductUnit() {
        return (TextView) this.offerProductUnit.getValue(this, properties[3]);
    }

}
