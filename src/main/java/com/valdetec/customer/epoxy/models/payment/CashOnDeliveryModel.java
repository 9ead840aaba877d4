/*
 * Concrete Epoxy model for the cash-on-delivery payment row. It takes its binding from
 * PaymentMethodModel and its holder from createNewHolder. A controller sets its data and then
 * calls addTo, which registers it with debug validation. Before and after bind,
 * validateStateHasNotChangedSinceAdded checks that the state seen through hashCode has not changed
 * since the model was added. So every field that hashCode folds in must be set before addTo and
 * left alone afterwards. equals and hashCode cover the same fields and drive Epoxy's diffing of
 * rows.
 */
package com.valdetec.customer.epoxy.models.payment;

import android.content.Context;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.valdetec.customer.R;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.PaymentMethodsResponse;

import kotlin.Unit;

/**
 * Concrete row model for row_cash_on_delivery. Every data setter calls onMutation() before writing a field.
 * Each builder method forwards to its numbered variant, so chained calls keep returning this
 * instance.
 */
public class CashOnDeliveryModel
    extends PaymentMethodModel
    implements GeneratedModel<CashOnDeliveryHolder>, CashOnDeliveryModelBuilder {
  /**
   * equals and hashCode only check whether each listener is null. Replacing one non-null listener
   * with another therefore does not make two models differ.
   */
  private OnModelBoundListener<CashOnDeliveryModel, CashOnDeliveryHolder> bindListener;

  private OnModelUnboundListener<CashOnDeliveryModel, CashOnDeliveryHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<CashOnDeliveryModel, CashOnDeliveryHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CashOnDeliveryModel, CashOnDeliveryHolder> visibilityListener;

  /**
   * The context goes to PaymentMethodModel, which keeps it for image sizing and turns 10 dp into
   * pixels there.
   */
  public CashOnDeliveryModel(Context context) {
    super(context);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first, and addWithDebugValidation then sets up the checks that
    // handlePreBind and handlePostBind depend on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(CashOnDeliveryHolder holder) {
    // The base unbind runs before the listener, so the listener sees the holder after the
    // superclass has finished with it.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }

  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy inflates this layout for the row. The ids that CashOnDeliveryHolder binds are resolved
    // against the views it contains.
    return R.layout.row_cash_on_delivery;
  }

  /**
   * Returns the concrete type, so chained calls can reach setters that CashOnDeliveryModelBuilder
   * lacks.
   */
  public CashOnDeliveryModel setModelId(long id) {
    super.id(id);
    return this;
  }

  /**
   * This goes through setModelId, which calls super.id. Calling this.id there would recurse.
   */
  @Override
  public EpoxyModel id(long id) {
    setModelId(id);
    return this;
  }

  public CashOnDeliveryModel setTitle2(CharSequence title) {
    // The title goes to super.id, so it becomes the model's id instead of a stored field. Two
    // models built with the same title get the same id, and equals sees that value only through
    // super.equals.
    super.id(title);
    return this;
  }

  @Override
  public CashOnDeliveryModelBuilder setTitle(CharSequence title) {
    setTitle2(title);
    return this;
  }

  public CashOnDeliveryModel setLanguageModel2(AppStrings languageModel) {
    // onMutation runs before the write so that Epoxy can flag a change made after the model was
    // added to a controller.
    onMutation();
    this.languageModel = languageModel;
    return this;
  }

  @Override
  public CashOnDeliveryModelBuilder setLanguageModel(AppStrings languageModel) {
    setLanguageModel2(languageModel);
    return this;
  }

  public CashOnDeliveryModel setCardSelected3(boolean cardSelected) {
    onMutation();
    // cardSelected is private in PaymentMethodModel, so this setter writes it through
    // setCardSelected2. The public fields are assigned directly instead.
    super.setCardSelected2(cardSelected);
    return this;
  }

  @Override
  public CashOnDeliveryModelBuilder setCardSelected(boolean cardSelected) {
    setCardSelected3(cardSelected);
    return this;
  }

  public CashOnDeliveryModel setPaymentMethodMetaData2(PaymentMethodsResponse.PaymentMethod paymentMethodMetaData) {
    onMutation();
    this.paymentMethodMetaData = paymentMethodMetaData;
    return this;
  }

  @Override
  public CashOnDeliveryModelBuilder setPaymentMethodMetaData(
      PaymentMethodsResponse.PaymentMethod paymentMethodMetaData) {
    setPaymentMethodMetaData2(paymentMethodMetaData);
    return this;
  }

  public CashOnDeliveryModel setSelectedCod2(kotlin.jvm.functions.Function0<Unit> selectedCod) {
    onMutation();
    this.selectedCod = selectedCod;
    return this;
  }

  @Override
  public CashOnDeliveryModelBuilder setSelectedCod(kotlin.jvm.functions.Function0 selectedCod) {
    setSelectedCod2(selectedCod);
    return this;
  }

  public CashOnDeliveryModel setPlaceOrderAction2(kotlin.jvm.functions.Function0<Unit> placeOrderAction) {
    onMutation();
    this.placeOrderAction = placeOrderAction;
    return this;
  }

  @Override
  public CashOnDeliveryModelBuilder setPlaceOrderAction(kotlin.jvm.functions.Function0 placeOrderAction) {
    setPlaceOrderAction2(placeOrderAction);
    return this;
  }

  public CashOnDeliveryModel setAllowToRemoveSelection3(boolean allowToRemoveSelection) {
    onMutation();
    super.setAllowToRemoveSelection2(allowToRemoveSelection);
    return this;
  }

  @Override
  public CashOnDeliveryModelBuilder setAllowToRemoveSelection(boolean allowToRemoveSelection) {
    setAllowToRemoveSelection3(allowToRemoveSelection);
    return this;
  }

  @Override
  public void handlePostBind(CashOnDeliveryHolder holder, int position) {
    // The bind listener runs before validateStateHasNotChangedSinceAdded, so that check gets the position after any change the listener
    // made.
    if (bindListener != null) {
      bindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void handlePreBind(EpoxyViewHolder parent, CashOnDeliveryHolder holder,
      int position) {
    // Runs before bind. A failure here means a setter changed hashed state after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected CashOnDeliveryHolder createNewHolder() {
    // Epoxy calls this for each row view it creates, so every row gets its own holder and its own
    // view delegates.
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
    // The instanceof check admits subclasses. super.equals compares id and layout before the
    // fields below are checked.
    if (!super.equals(o)) {
      return false;
    }
    CashOnDeliveryModel that = (CashOnDeliveryModel) o;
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
    // Both flags are read through getters because their fields are private in PaymentMethodModel.
    if (isCardSelected() != that.isCardSelected()) {
      return false;
    }
    if (isAllowToRemoveSelection() != that.isAllowToRemoveSelection()) {
      return false;
    }
    // Each object field uses the null-safe pattern: two nulls are equal, a null against a value is
    // unequal, and otherwise equals decides.
    if (paymentMethodMetaData != null ? !paymentMethodMetaData.equals(that.paymentMethodMetaData) : that.paymentMethodMetaData != null) {
      return false;
    }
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
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next field. For example, if super.hashCode() returns
    // 0 and bindListener is set, this line gives 1, and a null unbindListener on the next line
    // makes it 31.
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
    // Only the two flags, the metadata and languageModel are printed, not callbacks or listeners.
    // The base model's text is appended last.
    return "CashOnDeliveryEpoxy_{"
        + "cardIsSelected=" + isCardSelected()
        + ", allowToRemoveSelection=" + isAllowToRemoveSelection()
        + ", paymentMethodMetaData=" + paymentMethodMetaData
        + ", languageModel=" + languageModel
        + "}"
        + super.toString();
  }
}
