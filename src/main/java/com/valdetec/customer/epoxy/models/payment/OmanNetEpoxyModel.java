package com.valdetec.customer.epoxy.models.payment;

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
 * Row model for the row_oman_net layout. Its fields live in MakePaymentModel. The "3"-suffixed
 * setters and the MakePaymentModelBuilder overrides write the same fields.
 */
public class OmanNetEpoxyModel extends MakePaymentModel implements x<OmanNetHolder>, MakePaymentModelBuilder {

    /**
     * Every field setter calls X() before it assigns. New setters should keep that order.
     */
    public OmanNetEpoxyModel setPaymentMethodMetaData3(PaymentMethodsResponse.PaymentMethod paymentMethod) {
        X();
        this.paymentMethod = paymentMethod;
        return this;
    }

    public OmanNetEpoxyModel setSelectedCod3(kotlin.h0.c.a<a0> selectedCodAction) {
        X();
        this.selectedCodAction = selectedCodAction;
        return this;
    }

    public OmanNetEpoxyModel setSelected3(boolean selected) {
        X();
        // Selection is held by the base class, so equals, hashCode and toString read it back
        // through isSelected().
        super.setSelected2(selected);
        return this;
    }

    @Override
    public void d0(OmanNetHolder holder) {
        // The base call runs first, and only then the visibility listener.
        super.d0(holder);
        q0<OmanNetEpoxyModel, OmanNetHolder> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.a(this, holder);
        }
    }

    @Override
    public void E(p controller) {
        super.E(controller);
        F(controller);
    }

    @Override
    protected int K() {
        return R.layout.row_oman_net;
    }

    /**
     * These listeners count only by whether they are set: null-ness in equals, and 1 or 0 in
     * hashCode.
     */
    private m0<OmanNetEpoxyModel, OmanNetHolder> onBindListener_epoxyGeneratedModel;
    private q0<OmanNetEpoxyModel, OmanNetHolder> onVisibilityChangedListener;
    private s0<OmanNetEpoxyModel, OmanNetHolder> onVisibilityStateChangedListener;
    private r0<OmanNetEpoxyModel, OmanNetHolder> onUnbindListener_epoxyGeneratedModel;

    @Override
    public u R(long id) {
        // This goes through setId, which calls super.R rather than this.R, so the override never
        // calls itself.
        setId(id);
        return this;
    }

    @Override
    public void l(OmanNetHolder holder, int position) {
        m0<OmanNetEpoxyModel, OmanNetHolder> listener = this.onBindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(this, holder, position);
        }
        // This runs after the bind listener, so changes made by the listener fall inside the
        // window the message describes.
        e0("The model was changed during the bind call.", position);
    }

    @Override
    public void z(w previouslyBoundModel, OmanNetHolder holder, int position) {
        e0("The model was changed between being added to the controller and being bound.", position);
    }

    public OmanNetEpoxyModel setId(long id) {
        super.R(id);
        return this;
    }

    public OmanNetEpoxyModel setText(CharSequence text) {
        super.S(text);
        return this;
    }

    /**
     * The builder's title is stored as the text handed to S; there is no separate title field.
     */
    @Override
    public MakePaymentModelBuilder setTitle(CharSequence title) {
        setText(title);
        return this;
    }

    @Override
    public MakePaymentModelBuilder setLanguageModel(AppStrings languageModel) {
        setLanguageModel3(languageModel);
        return this;
    }

    public OmanNetEpoxyModel setLanguageModel3(AppStrings languageModel) {
        X();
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
    public MakePaymentModelBuilder setSelectedCod(kotlin.h0.c.a<a0> selectedCodAction) {
        setSelectedCod3(selectedCodAction);
        return this;
    }

    public OmanNetEpoxyModel setPlaceOrderButtonAction(kotlin.h0.c.a<a0> placeOrderButtonAction) {
        X();
        this.makePaymentListener = placeOrderButtonAction;
        return this;
    }

    /**
     * This and setPlaceOrderButtonAction write the same makePaymentListener field.
     */
    @Override
    public MakePaymentModelBuilder setMakePaymentListener(kotlin.h0.c.a<a0> makePaymentListener) {
        setPlaceOrderButtonAction(makePaymentListener);
        return this;
    }

    @Override
    protected OmanNetHolder i0() {
        return new OmanNetHolder();
    }

    @Override
    public String toString() {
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
        // Two models with different listener instances still match here, as long as both are set
        // or both are null.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // context takes part in equality, so two models holding different contexts never compare
        // equal.
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if (paymentMethod != null ? !paymentMethod.equals(that.paymentMethod) : that.paymentMethod != null) {
            return false;
        }
        if (isSelected() != that.isSelected()) {
            return false;
        }
        if (selectedCodAction != null ? !selectedCodAction.equals(that.selectedCodAction) : that.selectedCodAction != null) {
            return false;
        }
        if (makePaymentListener != null ? !makePaymentListener.equals(that.makePaymentListener) : that.makePaymentListener != null) {
            return false;
        }
        return languageModel != null ? languageModel.equals(that.languageModel) : that.languageModel == null;
    }

    @Override
    public int hashCode() {
        // This must combine exactly the fields equals compares. With only the bind listener set,
        // that step gives 31 × result + 1; with none set, it gives 31 × result + 0.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (paymentMethod != null ? paymentMethod.hashCode() : 0);
        result = 31 * result + (isSelected() ? 1 : 0);
        result = 31 * result + (selectedCodAction != null ? selectedCodAction.hashCode() : 0);
        result = 31 * result + (makePaymentListener != null ? makePaymentListener.hashCode() : 0);
        result = 31 * result + (languageModel != null ? languageModel.hashCode() : 0);
        return result;
    }
}
