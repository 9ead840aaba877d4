package com.valdetec.customer.epoxy.models;

import android.content.Context;

import com.valdetec.customer.R;
import com.valdetec.customer.ProductVariation;

import java.math.BigInteger;

/**
 * Row model for a single ProductVariation using row_food_item.
 */
public class VariationProductEpoxyModel extends com.valdetec.customer.epoxy.models.ProductEpoxyModelBase
        implements com.airbnb.epoxy.x<FoodItemHolder> {

    public VariationProductEpoxyModel(kotlin.h0.c.l_2<? super BigInteger,
            kotlin.a0> onAddCallback, kotlin.h0.c.l_2<? super BigInteger, kotlin.a0> onSubtractCallback,
            Context context) {
        super(onAddCallback, onSubtractCallback, context);
    }

    /**
     * X() runs before the field write, as in the other setters.
     */
    public VariationProductEpoxyModel setProduct(ProductVariation value) {
        X();

        this.product = value;
        return this;
    }

    @Override
    public void E(com.airbnb.epoxy.p controller) {
        super.E(controller);
        F(controller);
    }

    @Override
    public void d0(FoodItemHolder holder) {
        super.d0(holder);
        if (unbindListener_epoxyGeneratedModel != null) {
            unbindListener_epoxyGeneratedModel.a(this, holder);
        }
    }

    @Override
    protected int K() {
      return R.layout.row_food_item;
    }

    @Override
    public com.airbnb.epoxy.u R(long d) {
        setId(d);
        return this;
    }

    /**
     * Unlike the collection model, only product and the click listener are compared by value; the
     * four listeners count only by presence.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VariationProductEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        VariationProductEpoxyModel that = (VariationProductEpoxyModel) o;
        if ((bindListener_epoxyGeneratedModel == null) !=
                (that.bindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((unbindListener_epoxyGeneratedModel == null) !=
                (that.unbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((visibilityStateChangedListener_epoxyGeneratedModel == null) !=
                (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((visibilityChangedListener_epoxyGeneratedModel == null) !=
                (that.visibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (product != null ? !product.equals(that.product) : that.product != null) {
            return false;
        }
        if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
            return false;
        }

        return true;
    }

    /**
     * Mirrors equals field for field; change both together.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VariationProductEpoxy_" + "{"
                + "product=" + product
                + ", clickListener=" + getClickListener()
                + "}" + super.toString();
    }

    @Override
    protected FoodItemHolder i0() {
        return new FoodItemHolder();
    }



    @Override
    public void l(FoodItemHolder holder, int position) {
        // The bind listener, if set, runs before e0 receives the position.
        if (bindListener_epoxyGeneratedModel != null) {
            bindListener_epoxyGeneratedModel.a(this, holder, position);
        }
        e0("The model was changed during the bind call.", position);
    }

    @Override
    public void z(com.airbnb.epoxy.w viewHolder, FoodItemHolder holder, int position) {
        e0("The model was changed between being added to the controller and being bound.", position);
    }

    private com.airbnb.epoxy.m0<VariationProductEpoxyModel, FoodItemHolder> bindListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.q0<VariationProductEpoxyModel, FoodItemHolder> unbindListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.s0<VariationProductEpoxyModel, FoodItemHolder> visibilityStateChangedListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.r0<VariationProductEpoxyModel, FoodItemHolder> visibilityChangedListener_epoxyGeneratedModel;

    /**
     * Must stay super.R, because R above calls setId.
     */
    public VariationProductEpoxyModel setId(long id) {
        super.R(id);
        return this;
    }

    public VariationProductEpoxyModel setIdFromString(CharSequence id) {
        super.S(id);
        return this;
    }


}
