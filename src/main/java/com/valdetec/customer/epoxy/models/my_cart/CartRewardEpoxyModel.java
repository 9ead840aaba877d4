/*
 * Builds the cart reward-points row as a chainable model inflated from row_cart_reward_points. Its
 * setters store texts, point counts and callbacks on fields inherited from CartRewardModel, which
 * its CartRedeemHolder uses when bound. Each setter calls onMutation first, so the library can
 * flag a change made after the model was added to a controller. addTo records the model's
 * hashCode, and handlePreBind and handlePostBind compare the current hashCode with that value. For
 * that reason equals and hashCode cover every field. The bound listener runs after binding, and
 * the unbound listener runs after super.unbind.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.R;
import com.valdetec.customer.core.cart.model.AppStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class CartRewardEpoxyModel extends CartRewardModel implements GeneratedModel<CartRedeemHolder> {
    /**
     * The four listener fields count in equals and hashCode only by whether they are set, so
     * swapping one non-null listener for another is not seen as a change.
     */
    private OnModelVisibilityChangedListener<CartRewardEpoxyModel, CartRedeemHolder> onModelVisibilityChangedListener;
    private OnModelBoundListener<CartRewardEpoxyModel, CartRedeemHolder> onModelBoundListener;
    private OnModelUnboundListener<CartRewardEpoxyModel, CartRedeemHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<CartRewardEpoxyModel, CartRedeemHolder> onModelVisibilityStateChangedListener;

    public CartRewardEpoxyModel(Context context) {
        super(context);
    }

    /**
     * Stores a callback that takes one Integer on the inherited field. It takes part in equals, so
     * a new callback object makes this model differ from the last build unless the two compare
     * equal.
     */
    public CartRewardEpoxyModel onRewardChanged(Function1<? super Integer, Unit> onRewardChanged) {
        onMutation();
        this.onRewardChanged = onRewardChanged;
        return this;
    }

    public CartRewardEpoxyModel onRewardClick(Function0<Unit> onRewardClick) {
        onMutation();
        this.onRewardClick = onRewardClick;
        return this;
    }

    @Override
    public void handlePostBind(CartRedeemHolder holder, int position) {
        // The listener runs before the validation below, so a listener that changes the model
        // during binding is caught by that check.
        OnModelBoundListener<CartRewardEpoxyModel, CartRedeemHolder> boundListener = onModelBoundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, CartRedeemHolder holder, int position) {
        // Runs before bind. If any field changed after addTo, the current hashCode no longer
        // matches the one recorded then, and the check fails with this message for the given
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo hands the model to the controller first; addWithDebugValidation then records
        // the hashCode that the pre-bind and post-bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public CartRewardEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CartRewardEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public CartRewardEpoxyModel languageModel(AppStrings languageModel) {
        onMutation();
        this.languageModel = languageModel;
        return this;
    }

    public CartRewardEpoxyModel rewardApplied(int rewardApplied) {
        onMutation();
        // Goes through the inherited setter rather than a field, and equals, hashCode and toString
        // read the value back through getAppliedRewardPoints.
        super.setAppliedRewardPoints(rewardApplied);
        return this;
    }

    public CartRewardEpoxyModel rewardAppliedWorth(String rewardAppliedWorth) {
        onMutation();
        this.rewardAppliedWorth = rewardAppliedWorth;
        return this;
    }

    public CartRewardEpoxyModel rewardWorth(String rewardWorth) {
        onMutation();
        this.rewardWorth = rewardWorth;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_cart_reward_points;
    }

    public CartRewardEpoxyModel totalRewardAvaialble(int totalRewardAvaialble) {
        onMutation();
        // The value given as totalRewardAvaialble is stored as the maximum reward points, and
        // toString prints it under the setter's name.
        super.setMaxRewardPoints(totalRewardAvaialble);
        return this;
    }

    @Override
    public void unbind(CartRedeemHolder holder) {
        // Parent cleanup runs first; the unbound listener, if set, then gets this model and the
        // holder.
        super.unbind(holder);
        OnModelUnboundListener<CartRewardEpoxyModel, CartRedeemHolder> unboundListener = this.onModelUnboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CartRewardEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CartRewardEpoxyModel that = (CartRewardEpoxyModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // rewardEligible has no setter in this class and is read through the inherited getter.
        // Booleans and ints compare by value.
        if (getRewardEligible() != that.getRewardEligible()) {
            return false;
        }
        if (getMaxRewardPoints() != that.getMaxRewardPoints()) {
            return false;
        }
        if (getAppliedRewardPoints() != that.getAppliedRewardPoints()) {
            return false;
        }
        // Null-safe comparison: two nulls are equal, and a null against a non-null is not.
        if (rewardAppliedWorth != null ? !rewardAppliedWorth.equals(that.rewardAppliedWorth) : that.rewardAppliedWorth != null) {
            return false;
        }
        if (languageModel != null ? !languageModel.equals(that.languageModel) : that.languageModel != null) {
            return false;
        }
        if (rewardWorth != null ? !rewardWorth.equals(that.rewardWorth) : that.rewardWorth != null) {
            return false;
        }
        // Callbacks are compared with their own equals, so a fresh callback object on each build
        // compares unequal unless its class defines equality.
        if (onRewardClick != null ? !onRewardClick.equals(that.onRewardClick) : that.onRewardClick != null) {
            return false;
        }
        // onRewardSelected is compared and hashed even though this class has no setter for it; it
        // comes from the parent.
        if (onRewardSelected != null ? !onRewardSelected.equals(that.onRewardSelected) : that.onRewardSelected != null) {
            return false;
        }
        if (onRewardChanged != null ? !onRewardChanged.equals(that.onRewardChanged) : that.onRewardChanged != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field folds in as 31 * result + value, in the same order as equals, so equal models
        // hash alike. For example, a super hash of 7 with only the bound listener set gives 31 * 7
        // + 1 = 218 after the first step.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getRewardEligible() ? 1 : 0);
        // Ints are added directly: from a running result r, a maximum of 100 gives 31 * r + 100.
        // Overflow wraps as in ordinary int arithmetic.
        result = 31 * result + getMaxRewardPoints();
        result = 31 * result + getAppliedRewardPoints();
        result = 31 * result + (rewardAppliedWorth != null ? rewardAppliedWorth.hashCode() : 0);
        result = 31 * result + (languageModel != null ? languageModel.hashCode() : 0);
        result = 31 * result + (rewardWorth != null ? rewardWorth.hashCode() : 0);
        result = 31 * result + (onRewardClick != null ? onRewardClick.hashCode() : 0);
        result = 31 * result + (onRewardSelected != null ? onRewardSelected.hashCode() : 0);
        result = 31 * result + (onRewardChanged != null ? onRewardChanged.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Callbacks and listeners are left out of the text. The first label prints the value of
        // getRewardEligible.
        return "CartRewardEpoxy_{couponApplied=" + getRewardEligible() + ", totalRewardAvaialble=" + getMaxRewardPoints()
                + ", rewardApplied=" + getAppliedRewardPoints() + ", rewardAppliedWorth=" + rewardAppliedWorth
                + ", languageModel=" + languageModel + ", rewardWorth=" + rewardWorth + "}" + super.toString();
    }

    @Override
    protected CartRedeemHolder createNewHolder() {
        // Each new view gets its own CartRedeemHolder, which binding then fills and unbinding
        // releases.
        return new CartRedeemHolder();
    }
}
