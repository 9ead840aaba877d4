/*
 * Concrete Epoxy model for the Thaman Net row on R.layout.row_thaman_net, whose bind logic is in
 * PaymentMethodModel2. It adds setters that write that class's fields behind onMutation,
 * PaymentMethodModelBuilder methods that forward to those setters, and the Epoxy hooks around
 * adding and binding. addTo records the hashCode when the model is added, and handlePreBind and
 * handlePostBind compare against it, so every setter must run before addTo. equals and hashCode
 * cover the same five fields plus listener presence, which Epoxy's diff uses to decide whether a
 * row needs rebinding.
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

public class ThamanNetEpoxyModel extends PaymentMethodModel2 implements GeneratedModel<ThamanNetHolder>, PaymentMethodModelBuilder {
    public ThamanNetEpoxyModel setPlaceOrderButtonAction(kotlin.jvm.functions.Function0<Unit> placeOrderButtonAction) {
        // Every field setter calls onMutation() before it writes. New setters should keep that order.
        this.onMutation();
        // Writes the base field that the place-order button's click handler, set in bind, invokes.
        super.placeOrderButtonAction = placeOrderButtonAction;
        return this;
    }

    public ThamanNetEpoxyModel setSelectedCod(kotlin.jvm.functions.Function0<Unit> selectedCod) {
        this.onMutation();
        // Invoked by PaymentMethodClickListener when a click leaves the checkbox checked.
        super.selectedCod = selectedCod;
        return this;
    }

    @Override
    public void unbind(ThamanNetHolder holder) {
        super.unbind(holder);
        // The unbound listener, when set, runs after the base unbind with this model and the same
        // holder.
        OnModelUnboundListener<ThamanNetEpoxyModel, ThamanNetHolder> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }

    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation stores this controller and the current hashCode; with debug
        // validation on, validateStateHasNotChangedSinceAdded later throws ImmutableModelException
        // if hashCode has moved.
        this.addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        // Epoxy inflates this layout for the row unless another layout was set on the model.
        return R.layout.row_thaman_net;
    }

    /**
     * Only the bound and unbound listeners are read here; all four count in equals and hashCode by
     * presence alone.
     */
    private OnModelBoundListener<ThamanNetEpoxyModel, ThamanNetHolder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ThamanNetEpoxyModel, ThamanNetHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<ThamanNetEpoxyModel, ThamanNetHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ThamanNetEpoxyModel, ThamanNetHolder> onVisibilityChangedListener;

    @Override
    public EpoxyModel id(long id) {
        // This goes through setId, which calls super.id rather than this.id, so the override never
        // calls itself.
        this.setId(id);
        return this;
    }

    @Override
    public void handlePostBind(ThamanNetHolder holder, int position) {
        // The listener runs before the check, so a listener that changes a hashed field fails with
        // the during-bind message.
        OnModelBoundListener<ThamanNetEpoxyModel, ThamanNetHolder> listener = this.onBindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder previouslyBoundModel, ThamanNetHolder holder, int position) {
        // Runs before PaymentMethodModel2.bind and catches any hashed field changed between addTo
        // and bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public ThamanNetEpoxyModel setId(long id) {
        super.id(id);
        return this;
    }

    public ThamanNetEpoxyModel setText(CharSequence text) {
        // Epoxy hashes the text into the 64-bit id and does not keep the text, so equal texts give
        // equal ids.
        super.id(text);
        return this;
    }

    /**
     * The value is stored through id(CharSequence). The sub-heading shown on bind comes from the metadata, not
     * from this value.
     */
    @Override
    public PaymentMethodModelBuilder setSubHeading(CharSequence subHeading) {
        this.setText(subHeading);
        return this;
    }

    @Override
    public PaymentMethodModelBuilder setLanguage(AppStrings language) {
        // Each builder method forwards to the typed setter, so onMutation runs on both paths; only
        // the return type differs.
        this.setLanguageModel(language);
        return this;
    }

    @Override
    public PaymentMethodModelBuilder setCardSelected(boolean isSelected) {
        // Sets cardIsSelected, which bind copies into the checkbox and uses for the place-order
        // visibility.
        this.setSelected(isSelected);
        return this;
    }

    @Override
    public PaymentMethodModelBuilder setMetaData(PaymentMethodsResponse.PaymentMethod metaData) {
        this.setPaymentMethodMetaData(metaData);
        return this;
    }

    @Override
    public PaymentMethodModelBuilder setSelectedCodAction(kotlin.jvm.functions.Function0 selectedCodAction) {
        this.setSelectedCod(selectedCodAction);
        return this;
    }

    @Override
    public PaymentMethodModelBuilder setPlaceOrderAction(kotlin.jvm.functions.Function0 placeOrderAction) {
        this.setPlaceOrderButtonAction(placeOrderAction);
        return this;
    }

    public ThamanNetEpoxyModel setLanguageModel(AppStrings languageModel) {
        this.onMutation();
        super.languageModel = languageModel;
        return this;
    }

    public ThamanNetEpoxyModel setPaymentMethodMetaData(PaymentMethodsResponse.PaymentMethod paymentMethodMetaData) {
        this.onMutation();
        // bind dereferences this value and its metadata, so it must be non-null before the row is
        // bound.
        super.paymentMethodMetaData = paymentMethodMetaData;
        return this;
    }

    public ThamanNetEpoxyModel setSelected(boolean cardIsSelected) {
        this.onMutation();
        // cardIsSelected is private to the base class, so its setter is the only way in;
        // onMutation runs before it here.
        super.setCardIsSelected(cardIsSelected);
        return this;
    }

    @Override
    protected ThamanNetHolder createNewHolder() {
        // Epoxy calls this once per new view, so each inflated row gets its own holder.
        return new ThamanNetHolder();
    }

    @Override
    public String toString() {
        // selectedCod and placeOrderButtonAction are left out of the text, although equals
        // compares them.
        return "ThamanNetEpoxy_{cardIsSelected=" + this.isCardSelected() + ", paymentMethodMetaData=" + super.paymentMethodMetaData + ", languageModel=" + super.languageModel + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Every path below sets isEqual before returning; the first field mismatch returns false
        // at once.
        boolean isEqual = true;
        if (o == this) {
            return true;
        } else if (!(o instanceof ThamanNetEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ThamanNetEpoxyModel that = (ThamanNetEpoxyModel) o;
            // Listeners are compared by presence, the selection by value, then the four object
            // fields with null-safe equals in which two nulls match.
            if ((this.onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
                isEqual = false;
            } else if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
                isEqual = false;
            } else if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
                isEqual = false;
            } else if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
                isEqual = false;
            } else if (this.isCardSelected() != that.isCardSelected()) {
                isEqual = false;
            } else {
                if (super.paymentMethodMetaData != null) {
                    if (!super.paymentMethodMetaData.equals(that.paymentMethodMetaData)) {
                        isEqual = false;
                        return isEqual;
                    }
                } else if (that.paymentMethodMetaData != null) {
                    isEqual = false;
                    return isEqual;
                }

                if (super.selectedCod != null) {
                    if (!super.selectedCod.equals(that.selectedCod)) {
                        isEqual = false;
                        return isEqual;
                    }
                } else if (that.selectedCod != null) {
                    isEqual = false;
                    return isEqual;
                }

                if (super.languageModel != null) {
                    if (!super.languageModel.equals(that.languageModel)) {
                        isEqual = false;
                        return isEqual;
                    }
                } else if (that.languageModel != null) {
                    isEqual = false;
                    return isEqual;
                }

                if (super.placeOrderButtonAction != null) {
                    if (!super.placeOrderButtonAction.equals(that.placeOrderButtonAction)) {
                        isEqual = false;
                        return isEqual;
                    }
                } else if (that.placeOrderButtonAction != null) {
                    isEqual = false;
                    return isEqual;
                }

                // Reached only when listener presence and all five fields match.
                isEqual = true;
            }

            return isEqual;
        }
    }

    @Override
    public int hashCode() {
        // Folds fields in the same order as equals, each as result * 31 + part, with int
        // wraparound. Example: super.hashCode() = 0 and only cardIsSelected true gives 31^4 =
        // 923521, because four steps follow the selection term.
        int result = super.hashCode();
        result = 31 * result + (this.onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onUnbindListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.isCardSelected() ? 1 : 0);
        result = 31 * result + (super.paymentMethodMetaData != null ? super.paymentMethodMetaData.hashCode() : 0);
        result = 31 * result + (super.selectedCod != null ? super.selectedCod.hashCode() : 0);
        result = 31 * result + (super.languageModel != null ? super.languageModel.hashCode() : 0);
        // A field added to equals must be added here too; otherwise equal models could hash apart,
        // and the added-time check would miss changes to that field.
        result = 31 * result + (super.placeOrderButtonAction != null ? super.placeOrderButtonAction.hashCode() : 0);
        return result;
    }

    /**
     * The context goes to PaymentMethodModel2, which uses it for the pixel size and the screen
     * density of the icon request.
     */
    public ThamanNetEpoxyModel(Context mContext) {
        super(mContext);
    }
}
