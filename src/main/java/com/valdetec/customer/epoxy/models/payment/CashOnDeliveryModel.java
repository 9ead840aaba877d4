package com.valdetec.customer.epoxy.models.payment;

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
import com.valdetec.customer.data.model.api.PaymentMethodsResponse;

import kotlin.a0;

/**
 * Concrete row model for row_cash_on_delivery. Every data setter calls X() before writing a field.
 * Each builder method forwards to its numbered variant, so chained calls keep returning this
 * instance.
 */
public class CashOnDeliveryModel
    extends PaymentMethodModel
    implements x<CashOnDeliveryHolder>, CashOnDeliveryModelBuilder {
  private m0<CashOnDeliveryModel, CashOnDeliveryHolder> bindListener;

  private q0<CashOnDeliveryModel, CashOnDeliveryHolder> unbindListener;

  private s0<CashOnDeliveryModel, CashOnDeliveryHolder> visibilityStateListener;

  private r0<CashOnDeliveryModel, CashOnDeliveryHolder> visibilityListener;

  public CashOnDeliveryModel(Context context) {
    super(context);
  }

  @Override
  public void E(p controller) {
    super.E(controller);
    F(controller);
  }

  @Override
  public void d0(CashOnDeliveryHolder holder) {
    super.d0(holder);
    if (unbindListener != null) {
      unbindListener.a(this, holder);
    }

  }

  @Override
  protected int K() {
    return R.layout.row_cash_on_delivery;
  }

  public CashOnDeliveryModel setModelId(long id) {
    super.R(id);
    return this;
  }

  /**
   * This goes through setModelId, which calls super.R. Calling this.R there would recurse.
   */
  @Override
  public u R(long id) {
    setModelId(id);
    return this;
  }

  public CashOnDeliveryModel setTitle2(CharSequence title) {
    super.S(title);
    return this;
  }

  @Override
  public CashOnDeliveryModelBuilder setTitle(CharSequence title) {
    setTitle2(title);
    return this;
  }

  public CashOnDeliveryModel setLanguageModel2(AppStrings languageModel) {
    X();
    this.languageModel = languageModel;
    return this;
  }

  @Override
  public CashOnDeliveryModelBuilder setLanguageModel(AppStrings languageModel) {
    setLanguageModel2(languageModel);
    return this;
  }

  public CashOnDeliveryModel setCardSelected3(boolean cardSelected) {
    X();
    // This uses the parent setter because cardSelected is private to PaymentMethodModel.
    super.setCardSelected2(cardSelected);
    return this;
  }

  @Override
  public CashOnDeliveryModelBuilder setCardSelected(boolean cardSelected) {
    setCardSelected3(cardSelected);
    return this;
  }

  public CashOnDeliveryModel setPaymentMethodMetaData2(PaymentMethodsResponse.PaymentMethod paymentMethodMetaData) {
    X();
    this.paymentMethodMetaData = paymentMethodMetaData;
    return this;
  }

  @Override
  public CashOnDeliveryModelBuilder setPaymentMethodMetaData(
      PaymentMethodsResponse.PaymentMethod paymentMethodMetaData) {
    setPaymentMethodMetaData2(paymentMethodMetaData);
    return this;
  }

  public CashOnDeliveryModel setSelectedCod2(kotlin.h0.c.a<a0> selectedCod) {
    X();
    this.selectedCod = selectedCod;
    return this;
  }

  @Override
  public CashOnDeliveryModelBuilder setSelectedCod(kotlin.h0.c.a selectedCod) {
    setSelectedCod2(selectedCod);
    return this;
  }

  public CashOnDeliveryModel setPlaceOrderAction2(kotlin.h0.c.a<a0> placeOrderAction) {
    X();
    this.placeOrderAction = placeOrderAction;
    return this;
  }

  @Override
  public CashOnDeliveryModelBuilder setPlaceOrderAction(kotlin.h0.c.a placeOrderAction) {
    setPlaceOrderAction2(placeOrderAction);
    return this;
  }

  public CashOnDeliveryModel setAllowToRemoveSelection3(boolean allowToRemoveSelection) {
    X();
    super.setAllowToRemoveSelection2(allowToRemoveSelection);
    return this;
  }

  @Override
  public CashOnDeliveryModelBuilder setAllowToRemoveSelection(boolean allowToRemoveSelection) {
    setAllowToRemoveSelection3(allowToRemoveSelection);
    return this;
  }

  @Override
  public void l(CashOnDeliveryHolder holder, int position) {
    // The bind listener runs before e0, so e0 gets the position after any change the listener
    // made.
    if (bindListener != null) {
      bindListener.a(this, holder, position);
    }
    e0("The model was changed during the bind call.", position);

  }

  @Override
  public void z(w parent, CashOnDeliveryHolder holder,
      int position) {
    e0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected CashOnDeliveryHolder i0() {
    return new CashOnDeliveryHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CashOnDeliveryModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CashOnDeliveryModel that = (CashOnDeliveryModel) o;
    // Listeners are compared only by whether they are set, not by which instance is held.
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (isCardSelected() != that.isCardSelected()) {
      return false;
    }
    if (isAllowToRemoveSelection() != that.isAllowToRemoveSelection()) {
      return false;
    }
    if (paymentMethodMetaData != null ? !paymentMethodMetaData.equals(that.paymentMethodMetaData) : that.paymentMethodMetaData != null) {
      return false;
    }
    // The actions are compared with equals. Swapping in a different action object changes equality
    // unless that object's equals says otherwise.
    if (selectedCod != null ? !selectedCod.equals(that.selectedCod) : that.selectedCod != null) {
      return false;
    }
    if (placeOrderAction != null ? !placeOrderAction.equals(that.placeOrderAction) : that.placeOrderAction != null) {
      return false;
    }
    if (languageModel != null ? !languageModel.equals(that.languageModel) : that.languageModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This must cover the same fields as equals, or equal models could hash differently. Listener
    // and flag terms add only 0 or 1. For example, with all listeners null and both flags true,
    // those six steps add 0, 0, 0, 0, 1, 1.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (isCardSelected() ? 1 : 0);
    result = 31 * result + (isAllowToRemoveSelection() ? 1 : 0);
    result = 31 * result + (paymentMethodMetaData != null ? paymentMethodMetaData.hashCode() : 0);
    result = 31 * result + (selectedCod != null ? selectedCod.hashCode() : 0);
    result = 31 * result + (placeOrderAction != null ? placeOrderAction.hashCode() : 0);
    result = 31 * result + (languageModel != null ? languageModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // This leaves out the listeners and both actions.
    return "CashOnDeliveryEpoxy_{"
        + "cardIsSelected=" + isCardSelected()
        + ", allowToRemoveSelection=" + isAllowToRemoveSelection()
        + ", paymentMethodMetaData=" + paymentMethodMetaData
        + ", languageModel=" + languageModel
        + "}"
        + super.toString();
  }
}
