/*
 * Epoxy model for a product row in the row_food_item layout, built on ProductCartModel, which
 * holds the product, quantity, strings, store flag and cart callbacks. Its chained setters map
 * builder names onto superclass setters or fields, and createNewHolder supplies a fresh
 * FoodItemHolder. equals and hashCode include every one of those values, so a change to any of
 * them makes the model unequal to its previous version. The four lifecycle listeners count only by
 * null-ness. The pre-bind and post-bind hooks verify that the state still matches what it was at
 * addTo.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;

import com.valdetec.customer.R;
import com.valdetec.customer.model.ui.CartItem;
import com.valdetec.customer.core.cart.model.AppStrings;

import java.math.BigInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ProductCategoryProductEpoxyModel extends ProductCartModel implements com.airbnb.epoxy.GeneratedModel<FoodItemHolder> {

    private com.airbnb.epoxy.OnModelBoundListener<ProductCategoryProductEpoxyModel, FoodItemHolder> boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<ProductCategoryProductEpoxyModel, FoodItemHolder> unboundListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ProductCategoryProductEpoxyModel, FoodItemHolder> visibilityStateChangedListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<ProductCategoryProductEpoxyModel, FoodItemHolder> visibilityChangedListener;

    /**
     * All three arguments are handed unchanged to ProductCartModel.
     */
    public ProductCategoryProductEpoxyModel(Function1<? super BigInteger, Unit> actionFroProductClick, Function1<? super BigInteger, Unit> itemClick, Context cart) {
        super(actionFroProductClick, itemClick, cart);
    }

    /**
     * Like every setter on this model, onMutation() is called before the field is written, and this is
     * returned so calls can be chained.
     */
    public ProductCategoryProductEpoxyModel addToCartListener(Function1<? super CartItem, Unit> addToCartListener) {
        onMutation();
        // Stored in the superclass field addToCartListner, which equals and hashCode compare by
        // value.
        super.setAddToCartListner(addToCartListener);
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected FoodItemHolder createNewHolder() {
        // Each call returns a new FoodItemHolder for a newly created row view.
        return new FoodItemHolder();
    }

    public ProductCategoryProductEpoxyModel currentPosition(int currentPosition) {
        onMutation();
        // The builder name differs from its target: the int given here becomes the quantity read
        // by getQuantity. equals compares that quantity, and hashCode adds it in directly.
        super.setQuantity(currentPosition);
        return this;
    }

    /**
     * The bound listener, when present, runs with the holder and position before validateStateHasNotChangedSinceAdded is handed the
     * bind-time message.
     */
    @Override
    public void handlePostBind(FoodItemHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        // Runs after the bound listener, so a change that listener makes to the model is reported
        // here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, FoodItemHolder holder, int position) {
        // Checks before binding that nothing changed between addTo and this bind, and reports the
        // adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Both id overloads call super.id and return this model's type for chaining.
     */
    public ProductCategoryProductEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public ProductCategoryProductEpoxyModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_food_item;
    }

    public ProductCategoryProductEpoxyModel languageModel(AppStrings languageModel) {
        onMutation();
        // Goes to setLaguageModel. equals, hashCode and toString read the resulting laguageModel
        // field.
        super.setLaguageModel(languageModel);
        return this;
    }

    public ProductCategoryProductEpoxyModel removeFromCartListener(Function1<? super CartItem, Unit> removeFromCartListener) {
        onMutation();
        // The remove listener is stored as onQuantityChange through setOnQuantityChange.
        super.setOnQuantityChange(removeFromCartListener);
        return this;
    }

    public ProductCategoryProductEpoxyModel product(CartItem product) {
        onMutation();
        // product is assigned directly to the superclass field rather than through a setter.
        this.product = product;
        return this;
    }

    public ProductCategoryProductEpoxyModel storeItemEnabled(boolean storeItemEnabled) {
        onMutation();
        // Stored through setStoreEnabled and read back by getStoreEnabled in equals, hashCode and
        // toString.
        super.setStoreEnabled(storeItemEnabled);
        return this;
    }

    @Override
    public void unbind(FoodItemHolder holder) {
        // The unbound listener runs only after the superclass has unbound the holder.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProductCategoryProductEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ProductCategoryProductEpoxyModel that = (ProductCategoryProductEpoxyModel) o;

        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Object values are compared with equals and null-safely: two nulls match, and one null
        // does not.
        if (product != null ? !product.equals(that.product) : that.product != null) {
            return false;
        }
        if (laguageModel != null ? !laguageModel.equals(that.laguageModel) : that.laguageModel != null) {
            return false;
        }
        // The store flag and the quantity are primitives, so they are compared with !=.
        if (getStoreEnabled() != that.getStoreEnabled()) {
            return false;
        }
        if (getOnClickListener() != null ? !getOnClickListener().equals(that.getOnClickListener()) : that.getOnClickListener() != null) {
            return false;
        }
        if (getQuantity() != that.getQuantity()) {
            return false;
        }
        if (addToCartListner != null ? !addToCartListner.equals(that.addToCartListner) : that.addToCartListner != null) {
            return false;
        }
        if (onQuantityChange != null ? !onQuantityChange.equals(that.onQuantityChange) : that.onQuantityChange != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (laguageModel != null ? laguageModel.hashCode() : 0);
        // The flag adds 1 or 0. The quantity is added as it is, so quantity 3 on a running r gives
        // 31*r+3.
        result = 31 * result + (getStoreEnabled() ? 1 : 0);
        result = 31 * result + (getOnClickListener() != null ? getOnClickListener().hashCode() : 0);
        result = 31 * result + getQuantity();
        result = 31 * result + (addToCartListner != null ? addToCartListner.hashCode() : 0);
        result = 31 * result + (onQuantityChange != null ? onQuantityChange.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The cart callbacks are left out of the text, and the value shown as currentPosition is
        // the quantity.
        return "ProductCategoryProductEpoxy_{" +
                "product=" + product +
                ", laguageModel=" + laguageModel +
                ", storeItemEnabled=" + getStoreEnabled() +
                ", clickListener=" + getOnClickListener() +
                ", currentPosition=" + getQuantity() +
                "}" + super.toString();
    }
}
