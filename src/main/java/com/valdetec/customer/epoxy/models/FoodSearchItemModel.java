package com.valdetec.customer.epoxy.models;

import android.content.Context;

import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.q0;
import com.airbnb.epoxy.r0;
import com.airbnb.epoxy.s0;
import com.airbnb.epoxy.u;
import com.airbnb.epoxy.w;
import com.airbnb.epoxy.x;
import com.valdetec.customer.R;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.model.ui.CartItem;

import java.math.BigInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Search row on layout row_food_item. Equality covers product, strings, session and both CartItem
 * callbacks; the four lifecycle listeners count only by presence.
 */
public class FoodSearchItemModel extends SearchProductModel
    implements x<FoodItemHolder> {
  private m0<FoodSearchItemModel, FoodItemHolder> boundListener;
  private r0<FoodSearchItemModel, FoodItemHolder> unboundListener;
  private s0<FoodSearchItemModel, FoodItemHolder> visibilityStateChangedListener;
  private q0<FoodSearchItemModel, FoodItemHolder> visibilityChangedListener;

  /**
   * The BigInteger-typed listener and the context go to the parent constructor. They are separate
   * from the CartItem callbacks set below.
   */
  public FoodSearchItemModel(Function1<? super BigInteger, Unit> clickListener, Context context) {
    super(clickListener, context);
  }

  @Override
  public void E(p controller) {
    super.E(controller);
    F(controller);
  }

  public FoodSearchItemModel setId(long id) {
    super.R(id);
    return this;
  }

  @Override
  public u R(long id) {
    setId(id);
    return this;
  }

  public FoodSearchItemModel setTitle(CharSequence title) {
    super.S(title);
    return this;
  }

  /**
   * Every setter calls X() before assigning its field; new setters should keep the same order.
   */
  public FoodSearchItemModel setLanguageModel(AppStrings languageModel) {
    X();
    this.languageModel = languageModel;
    return this;
  }

  public FoodSearchItemModel setOnProductClick(
      Function1<? super CartItem, Unit> onProductClick) {
    X();
    this.onProductClick = onProductClick;
    return this;
  }

  @Override
  protected int K() {
    return R.layout.row_food_item;
  }

  public FoodSearchItemModel setSearchProduct(CartItem searProduct) {
    X();
    this.searchProduct = searProduct;
    return this;
  }

  public FoodSearchItemModel setClickListener(Function1<? super CartItem, Unit> clickListener) {
    X();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void d0(FoodItemHolder object) {
    super.d0(object);
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, object);
    }
  }

  @Override
  public void l(FoodItemHolder object, int position) {
    if (boundListener != null) {
      boundListener.a(this, object, position);
    }
    e0("The model was changed during the bind call.", position);
  }

  @Override
  public void z(w holder, FoodItemHolder object, int position) {
    e0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "FoodSearchItemEpoxy_{"
        + "searProduct=" + searchProduct
        + ", languageModel=" + languageModel
        + ", clickListener=" + getSession()
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FoodSearchItemModel)) return false;
    if (!super.equals(o)) return false;
    FoodSearchItemModel that = (FoodSearchItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (searchProduct != null ? !searchProduct.equals(that.searchProduct) : that.searchProduct != null) {
      return false;
    }
    if (languageModel != null ? !languageModel.equals(that.languageModel) : that.languageModel != null) {
      return false;
    }
    // Session is read through getSession() on both sides, so that getter's result decides equality
    // here.
    if (getSession() != null ? !getSession().equals(that.getSession()) : that.getSession() != null) {
      return false;
    }
    // Callbacks are compared with equals, so a new lambda instance for the same action makes two
    // models unequal.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (onProductClick != null ? !onProductClick.equals(that.onProductClick) : that.onProductClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (searchProduct != null ? searchProduct.hashCode() : 0);
    result = 31 * result + (languageModel != null ? languageModel.hashCode() : 0);
    // Built from the same fields as equals, so equal models hash alike.
    result = 31 * result + (getSession() != null ? getSession().hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (onProductClick != null ? onProductClick.hashCode() : 0);
    return result;
  }

  @Override
  protected FoodItemHolder i0() {
    return new FoodItemHolder();
  }


}
