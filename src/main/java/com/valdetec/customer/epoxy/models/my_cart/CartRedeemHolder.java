/*
 * Holds the views of the cart redeem row: the redeem and error text views, the code entry field,
 * the reward heading and sub heading, and the reward apply group. Each view comes from a delegate
 * that bindViewById creates from a layout id. Each getter reads its delegate with the matching
 * entry of viewProperties and casts the result to its view type.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;
import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class CartRedeemHolder extends ViewBoundModel {
    // Property metadata passed to the view delegates below.
    static final KProperty[] viewProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(CartRedeemHolder.class, "redeemButton", "getRedeemButton()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(CartRedeemHolder.class, "errorButton", "getErrorButton()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(CartRedeemHolder.class, "redeemEnterArea", "getRedeemEnterArea()Lcom/valdetec/customer/ui/custom/custom_login_field/CustomLoginFormField;", 0)), Reflection.property1(new PropertyReference1Impl(CartRedeemHolder.class, "rewardSubHeading", "getRewardSubHeading()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(CartRedeemHolder.class, "rewardHeading", "getRewardHeading()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(CartRedeemHolder.class, "rewardApplyUnit", "getRewardApplyUnit()Landroidx/constraintlayout/widget/Group;", 0))};
    /**
     * Each delegate is paired with the viewProperties entry of the same property name; the getters
     * use indexes 0 to 5 in the array's order, so adding a view means adding both an array entry
     * and a delegate.
     */
    private final ReadOnlyProperty redeemButtonDelegate = this.bindViewById(R.id.tvRedeemButton);
    private final ReadOnlyProperty errorButtonDelegate = this.bindViewById(R.id.tvErrorButton);
    private final ReadOnlyProperty redeemEnterAreaDelegate = this.bindViewById(R.id.customRedeemEnterArea);
    private final ReadOnlyProperty rewardSubHeadingDelegate = this.bindViewById(R.id.tvRewardSubHeading);
    private final ReadOnlyProperty rewardHeadingDelegate = this.bindViewById(R.id.tvRewardHeading);
    private final ReadOnlyProperty rewardApplyUnitDelegate = this.bindViewById(R.id.rewardApplyUnit);

    public final TextView getErrorButton() {
        // Index 1 is the errorButton entry; the cast throws ClassCastException if the layout id
        // refers to a view that is not a TextView.
        return (TextView) this.errorButtonDelegate.getValue(this, viewProperties[1]);
    }

    public final TextView getRedeemButton() {
        return (TextView) this.redeemButtonDelegate.getValue(this, viewProperties[0]);
    }

    public final CustomLoginFormField getRedeemEnterArea() {
        // Index 2 describes redeemEnterArea, typed as CustomLoginFormField.
        return (CustomLoginFormField) this.redeemEnterAreaDelegate.getValue(this, viewProperties[2]);
    }

    public final Group getRewardApplyUnit() {
        // Index 5 is the last entry and is read as a ConstraintLayout Group.
        return (Group) this.rewardApplyUnitDelegate.getValue(this, viewProperties[5]);
    }

    public final TextView getRewardHeading() {
        return (TextView) this.rewardHeadingDelegate.getValue(this, viewProperties[4]);
    }

    public final TextView getRewardSubHeading() {
        return (TextView) this.rewardSubHeadingDelegate.getValue(this, viewProperties[3]);
    }
}
