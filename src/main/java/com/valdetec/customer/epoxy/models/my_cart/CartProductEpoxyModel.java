/*
 * Adds chainable setters, equality, hashing and bind-time state checks to CartProductModel's cart
 * product row. Its view holder type and binding come from that base class. Each setter calls
 * onMutation and then writes a field that the base class declares: product, context,
 * languageModel, onQuantityChange or the loading flag. equals and hashCode compare those values
 * with their own equals, but compare the four lifecycle listeners only by presence, so Epoxy
 * rebinds a row when any of those values changes.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.R;
import com.valdetec.customer.model.ui.CartItem;
import com.valdetec.customer.core.cart.model.AppStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CartProductEpoxyModel extends CartProductModel
        implements GeneratedModel<CartProductModel.ViewHolder> {
    private OnModelBoundListener<CartProductEpoxyModel, CartProductModel.ViewHolder> onModelBoundListener;
    private OnModelUnboundListener<CartProductEpoxyModel, CartProductModel.ViewHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<CartProductEpoxyModel, CartProductModel.ViewHolder>
            onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CartProductEpoxyModel, CartProductModel.ViewHolder>
            onModelVisibilityChangedListener;

    /**
     * Returns this model as CartProductEpoxyModel so chained setters keep the concrete type.
     */
    public CartProductEpoxyModel setId(long id) {
        super.id(id);
        return this;
    }

    public CartProductEpoxyModel setIdSequence(CharSequence str) {
        super.id(str);
        return this;
    }

    /**
     * Supplies the app strings object that the row takes part in equality with.
     */
    public CartProductEpoxyModel languageModel(AppStrings languageModel) {
        onMutation();
        this.languageModel = languageModel;
        return this;
    }

    /**
     * Stores the given function as onQuantityChange, the field that equals and hashCode compare
     * under that name.
     */
    public CartProductEpoxyModel clickListener(Function1<? super CartItem, Unit> l) {
        onMutation();
        this.onQuantityChange = l;
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // super.addTo runs before addWithDebugValidation, so the recorded state is that of the
        // added model.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    public CartProductEpoxyModel product(CartItem product) {
        onMutation();
        // CartItem is compared with its own equals, so a product that differs only in quantity
        // makes the model unequal if CartItem.equals covers that field.
        this.product = product;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_cart_product;
    }

    @Override
    public void unbind(ViewHolder holder) {
        // The base unbind runs before the unbound listener is notified.
        super.unbind(holder);
        if (this.onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public EpoxyModel id(long id) {
        // Routes through setId so chaining returns this model.
        setId(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The type check comes before the base comparison, so an object of another class returns
        // false at once.
        if (!(o instanceof CartProductEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CartProductEpoxyModel that = (CartProductEpoxyModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener
                == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener
                == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // From here on, values are compared with their own equals, unlike the listener checks
        // above, which test only for null.
        if (product != null ? !product.equals(that.product) : that.product != null) {
            return false;
        }
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if (languageModel != null ? !languageModel.equals(that.languageModel)
                : that.languageModel != null) {
            return false;
        }
        if (getOnClickListener() != null ? !getOnClickListener().equals(that.getOnClickListener())
                : that.getOnClickListener() != null) {
            return false;
        }
        // The loading flag is a primitive and is compared directly.
        if (getLoading() != that.getLoading()) {
            return false;
        }
        if (onQuantityChange != null ? !onQuantityChange.equals(that.onQuantityChange)
                : that.onQuantityChange != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes every field in the same order as equals with the factor 31; the loading flag adds
        // 1 when true, so the same row with loading on and off hashes differently.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (languageModel != null ? languageModel.hashCode() : 0);
        result = 31 * result + (getOnClickListener() != null ? getOnClickListener().hashCode() : 0);
        result = 31 * result + (getLoading() ? 1 : 0);
        result = 31 * result + (onQuantityChange != null ? onQuantityChange.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reports the loading flag under the name cartUpdating, matching the setter below.
        return "CartProductEpoxy_{"
                + "product=" + product
                + ", context=" + context
                + ", languageModel=" + languageModel
                + ", clickListener=" + getOnClickListener()
                + ", cartUpdating=" + getLoading()
                + "}"
                + super.toString();
    }

    /**
     * Writes through the base class's setLoading instead of a field assignment.
     */
    public CartProductEpoxyModel cartUpdating(boolean loading) {
        onMutation();
        super.setLoading(loading);
        return this;
    }

    public CartProductEpoxyModel context(Context context) {
        onMutation();
        // The Context is stored on the model and takes part in equals and hashCode.
        this.context = context;
        return this;
    }

    @Override
    protected CartProductModel.ViewHolder createNewHolder() {
        // Each new holder is a fresh CartProductModel.ViewHolder.
        return new CartProductModel.ViewHolder();
    }

    @Override
    public void handlePostBind(CartProductModel.ViewHolder object, int position) {
        // The bound listener is called before the post-bind check, so a listener that changes the
        // model causes that check to fail.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder modelValidator, CartProductModel.ViewHolder object,
                              int position) {
        // Runs before binding and fails if a setter changed the model after it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being "
                + "bound.", position);
    }
}
