/*
 * Builds one Epoxy list row for a payment option on R.layout.row_oman_net. Its data fields live in
 * MakePaymentModel, and each MakePaymentModelBuilder method forwards to a concrete setter that
 * runs onMutation before it writes. addTo records the model with Epoxy's debug validation, and
 * handlePreBind and handlePostBind then check that hashCode has not moved since, so all setters
 * must run before the model is added. equals and hashCode cover the same fields, which both
 * Epoxy's diff and that check rely on. The optional bound and unbound listeners run at the edges
 * of the bind cycle, against an OmanNetHolder created for each view.
 */
package com.valdetec.customer.epoxy.models.payment;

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

public class OmanNetEpoxyModel extends MakePaymentModel implements GeneratedModel<OmanNetHolder>, MakePaymentModelBuilder {

    /**
     * Every field setter calls onMutation() before it assigns. New setters should keep that order.
     */
    public OmanNetEpoxyModel setPaymentMethodMetaData3(PaymentMethodsResponse.PaymentMethod paymentMethod) {
        // onMutation runs before the write so Epoxy can reject a change to a model that is already
        // added while the old value is still in place.
        onMutation();
        this.paymentMethod = paymentMethod;
        return this;
    }

    public OmanNetEpoxyModel setSelectedCod3(kotlin.jvm.functions.Function0<Unit> selectedCodAction) {
        onMutation();
        this.selectedCod = selectedCodAction;
        return this;
    }

    public OmanNetEpoxyModel setSelected3(boolean selected) {
        onMutation();
        // Selection is kept in MakePaymentModel and is reached only through setSelected2 and
        // isSelected; equals, hashCode and toString all read it through isSelected().
        super.setSelected2(selected);
        return this;
    }

    @Override
    public void unbind(OmanNetHolder holder) {
        super.unbind(holder);
        // The base unbind runs first; the unbound listener, when set, runs last with this model
        // and the same holder.
        OnModelUnboundListener<OmanNetEpoxyModel, OmanNetHolder> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation stores this controller and the hashCode at this moment;
        // validateStateHasNotChangedSinceAdded later throws ImmutableModelException, when debug
        // validation is on, if hashCode no longer matches.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        // Epoxy inflates this layout for the row unless another layout was set on the model.
        return R.layout.row_oman_net;
    }

    /**
     * Only the bound and unbound listeners are read here; all four enter equals and hashCode by
     * presence alone, so swapping one listener for another never makes two models unequal.
     */
    private OnModelBoundListener<OmanNetEpoxyModel, OmanNetHolder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OmanNetEpoxyModel, OmanNetHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<OmanNetEpoxyModel, OmanNetHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<OmanNetEpoxyModel, OmanNetHolder> onVisibilityChangedListener;

    @Override
    public EpoxyModel id(long id) {
        // This goes through setId, which calls super.id rather than this.id, so the override never
        // calls itself.
        setId(id);
        return this;
    }

    @Override
    public void handlePostBind(OmanNetHolder holder, int position) {
        // The listener runs before the check, so a listener that changes any field in hashCode
        // makes the check throw with the during-bind message.
        OnModelBoundListener<OmanNetEpoxyModel, OmanNetHolder> listener = this.onBindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder previouslyBoundModel, OmanNetHolder holder, int position) {
        // Runs before bind and catches any hashed field changed between addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public OmanNetEpoxyModel setId(long id) {
        super.id(id);
        return this;
    }

    public OmanNetEpoxyModel setText(CharSequence text) {
        // Epoxy hashes the text into the 64-bit id and does not keep the text, so two rows given
        // the same text get the same id.
        super.id(text);
        return this;
    }

    /**
     * The builder's title is stored as the text handed to id(CharSequence); there is no separate title field.
     */
    @Override
    public MakePaymentModelBuilder setTitle(CharSequence title) {
        setText(title);
        return this;
    }

    @Override
    public MakePaymentModelBuilder setLanguageModel(AppStrings languageModel) {
        // Each builder override forwards to the matching typed setter, so onMutation runs on both
        // paths; the overrides differ only in returning the builder type for chaining.
        setLanguageModel3(languageModel);
        return this;
    }

    public OmanNetEpoxyModel setLanguageModel3(AppStrings languageModel) {
        onMutation();
        this.languageModel = languageModel;
        return this;
    }

    @Override
    public MakePaymentModelBuilder setSelected(boolean isSelected) {
        setSelected3(isSelected);
        return this;
    }

    @Override
    public MakePaymentModelBuilder setPaymentMethodMetaData(PaymentMethodsResponse.PaymentMethod paymentMethodMetaData) {
        setPaymentMethodMetaData3(paymentMethodMetaData);
        return this;
    }

    @Override
    public MakePaymentModelBuilder setSelectedCod(kotlin.jvm.functions.Function0<Unit> selectedCodAction) {
        setSelectedCod3(selectedCodAction);
        return this;
    }

    public OmanNetEpoxyModel setPlaceOrderButtonAction(kotlin.jvm.functions.Function0<Unit> placeOrderButtonAction) {
        onMutation();
        // The builder's make-payment listener and this place-order action are one field,
        // makePaymentListener, so whichever setter runs last wins.
        this.makePaymentListener = placeOrderButtonAction;
        return this;
    }

    @Override
    public MakePaymentModelBuilder setMakePaymentListener(kotlin.jvm.functions.Function0<Unit> makePaymentListener) {
        setPlaceOrderButtonAction(makePaymentListener);
        return this;
    }

    @Override
    protected OmanNetHolder createNewHolder() {
        // Epoxy calls this once per new view, so each inflated row gets its own holder.
        return new OmanNetHolder();
    }

    @Override
    public String toString() {
        // selectedCod and makePaymentListener are left out of the text, although equals compares
        // them.
        return "OmanNetEpoxy_{"
                + "context=" + context
                + ", paymentMethodMetaData=" + paymentMethod
                + ", cardIsSelected=" + isSelected()
                + ", languageModel=" + languageModel
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OmanNetEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OmanNetEpoxyModel that = (OmanNetEpoxyModel) o;
        // Listeners are compared by presence only; the remaining fields use their own equals, and
        // two nulls count as equal.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if (paymentMethod != null ? !paymentMethod.equals(that.paymentMethod) : that.paymentMethod != null) {
            return false;
        }
        if (isSelected() != that.isSelected()) {
            return false;
        }
        if (selectedCod != null ? !selectedCod.equals(that.selectedCod) : that.selectedCod != null) {
            return false;
        }
        if (makePaymentListener != null ? !makePaymentListener.equals(that.makePaymentListener) : that.makePaymentListener != null) {
            return false;
        }
        // Epoxy's diff treats an equal model as unchanged and skips rebinding it, so a field left
        // out of this method would not refresh the row when only that field changes.
        return languageModel != null ? languageModel.equals(that.languageModel) : that.languageModel == null;
    }

    @Override
    public int hashCode() {
        // Same fields as equals, each folded in as result * 31 + part, with set listeners and a
        // true selection adding 1; with int wraparound. Example: super.hashCode() = 0 and only the
        // selection true gives 31^3 = 29791, because three steps follow the selection term.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (paymentMethod != null ? paymentMethod.hashCode() : 0);
        result = 31 * result + (isSelected() ? 1 : 0);
        result = 31 * result + (selectedCod != null ? selectedCod.hashCode() : 0);
        result = 31 * result + (makePaymentListener != null ? makePaymentListener.hashCode() : 0);
        result = 31 * result + (languageModel != null ? languageModel.hashCode() : 0);
        // addWithDebugValidation stores this value, so every field used here must change only
        // through the onMutation setters.
        return result;
    }
}
