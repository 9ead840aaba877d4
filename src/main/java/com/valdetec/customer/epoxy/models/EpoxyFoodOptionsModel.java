/*
 * An Epoxy model for one product-option row, inflated from row_food_options and built on
 * ProductOptionsModel. The ProductOptionsModelBuilder calls (setTitle, setCurrency, setSelectionId
 * and the rest) forward to this model's own setters. Each of those setters stores the value,
 * either in a field or through a ProductOptionsModel update method, and returns this so calls can
 * be chained. After addTo registers the model with a controller, handlePreBind and handlePostBind
 * check that its hashCode has not changed. So every setter must run before addTo, and equals and
 * hashCode decide what counts as a change.
 */
package com.valdetec.customer.epoxy.models;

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
import com.valdetec.customer.checkout.model.FilterState;
import com.valdetec.customer.GetProductOptionQuery.ProductOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class EpoxyFoodOptionsModel
        extends ProductOptionsModel
        implements GeneratedModel<FoodOptionsHolder>, ProductOptionsModelBuilder {
    /**
     * These listener slots are invoked around bind and unbind only when non-null. equals and
     * hashCode look only at whether each one is set, never at which listener it holds.
     */
    private OnModelVisibilityChangedListener<EpoxyFoodOptionsModel, FoodOptionsHolder> visibilityChangedListener_epoxyGeneratedModel;
    private OnModelBoundListener<EpoxyFoodOptionsModel, FoodOptionsHolder> boundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<EpoxyFoodOptionsModel, FoodOptionsHolder> unboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<EpoxyFoodOptionsModel, FoodOptionsHolder> visibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * The title is used only as this model's Epoxy id, through setLabelText and id(CharSequence).
     * Two rows given the same title therefore get the same id.
     */
    @Override
    public EpoxyFoodOptionsModel setTitle(CharSequence title) {

        setLabelText(title);
        return this;
    }

    @Override
    public EpoxyFoodOptionsModel setProductOptions(ProductOption productOption) {
        withProductOptions(productOption);
        return this;
    }

    @Override
    public EpoxyFoodOptionsModel setContext(Context context) {
        withContext(context);
        return this;
    }

    @Override
    public EpoxyFoodOptionsModel setCurrency(String cash) {
        setCashSymbol(cash);
        return this;
    }

    /**
     * The builder's selectionId and the model's groupId are the same value here. It is stored
     * through updateGroupId after onMutation.
     */
    @Override
    public EpoxyFoodOptionsModel setSelectionId(int groupId) {
        setGroupId(groupId);
        return this;
    }

    /**
     * The builder's selectionType is stored as the header position through updateHeaderPosition.
     * toString prints getSelectionType under the headerPosition label.
     */
    @Override
    public EpoxyFoodOptionsModel setSelectionType(int headerPosition) {
        setHeaderPosition(headerPosition);
        return this;
    }

    @Override
    public EpoxyFoodOptionsModel setSelectedOptions(FilterState savedData) {
        setSavedData(savedData);
        return this;
    }

    /**
     * The callback takes an Integer and a FilterState. It ends up in the inherited
     * totalValueOfSelected field via setOnOptionSelected.
     */
    @Override
    public EpoxyFoodOptionsModel setOnTotalValueChanged(Function2<? super Integer, ? super FilterState, Unit> optionSelected) {
        setOnOptionSelected(optionSelected);
        return this;
    }

    /**
     * super.addTo puts the model into the controller's list. addWithDebugValidation then records
     * the hashCode that the bind-time checks compare against, so all setters must be called before
     * this.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * onMutation runs before the value changes so that Epoxy can reject a change made after the
     * model was added. The other setters below follow the same order.
     */
    public EpoxyFoodOptionsModel setCashSymbol(String cashSymbol) {
        onMutation();
        super.updateCashSymbol(cashSymbol);
        return this;
    }

    public EpoxyFoodOptionsModel withContext(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    /**
     * A new holder is created for each inflated row view, and Epoxy reuses it across later binds
     * of that view.
     */
    @Override
    protected FoodOptionsHolder createNewHolder() {
        return new FoodOptionsHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_food_options;
    }

    public EpoxyFoodOptionsModel setGroupId(int groupId) {
        onMutation();
        super.updateGroupId(groupId);
        return this;
    }

    public EpoxyFoodOptionsModel setHeaderPosition(int headerPosition) {
        onMutation();
        super.updateHeaderPosition(headerPosition);
        return this;
    }

    public EpoxyFoodOptionsModel setId(long id) {
        super.id(id);
        return this;
    }

    /**
     * id(long) routes through setId, which calls super.id directly, so the two methods do not
     * recurse into each other.
     */
    @Override
    public EpoxyModel<FoodOptionsHolder> id(long id) {
        setId(id);
        return this;
    }

    /**
     * EpoxyModel.id hashes the CharSequence into a long id, so equal texts give equal ids.
     */
    public EpoxyFoodOptionsModel setLabelText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public EpoxyFoodOptionsModel withProductOptions(ProductOption productOptions) {
        onMutation();
        this.productOptions = productOptions;
        return this;
    }

    public EpoxyFoodOptionsModel setSavedData(FilterState savedData) {
        onMutation();
        super.updateSavedData(savedData);
        return this;
    }

    public EpoxyFoodOptionsModel setOnOptionSelected(Function2<? super Integer, ? super FilterState, Unit> onOptionSelected) {
        onMutation();
        this.totalValueOfSelected = onOptionSelected;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final FoodOptionsHolder holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final FoodOptionsHolder holder, int position) {
        if (boundListener_epoxyGeneratedModel != null) {
            boundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public void unbind(FoodOptionsHolder holder) {
        super.unbind(holder);
        if (unboundListener_epoxyGeneratedModel != null) {
            unboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * totalValueOfSelected and context are compared with equals, so a fresh lambda or another Context
     * on each build makes models unequal and forces a rebind. The four listener fields count by
     * presence only.
     */
    @Override
    public boolean equals(Object o) {
        // An identity match returns at once. After that come the type check and super.equals (id,
        // view type and shown state), and only then the row's own fields.
        if (o == this) return true;
        if (!(o instanceof EpoxyFoodOptionsModel)) return false;
        if (!super.equals(o)) return false;
        EpoxyFoodOptionsModel that = (EpoxyFoodOptionsModel) o;
        if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) return false;
        if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) return false;
        if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) return false;
        // productOptions, the selected options and the currency are compared null-safely: two
        // nulls are equal, but one null and one value are not.
        if (productOptions != null ? !productOptions.equals(that.productOptions) : that.productOptions != null) return false;
        if (getSelectionId() != that.getSelectionId()) return false;
        if (getSelectedOptions() != null ? !getSelectedOptions().equals(that.getSelectedOptions()) : that.getSelectedOptions() != null) return false;
        if (getSelectionType() != that.getSelectionType()) return false;
        if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) return false;
        if (totalValueOfSelected != null ? !totalValueOfSelected.equals(that.totalValueOfSelected) : that.totalValueOfSelected != null) return false;
        return context != null ? context.equals(that.context) : that.context == null;
    }

    /**
     * Mirrors equals field by field so that equal models hash equally. This hash is what the debug
     * validation records, so any field added to equals must also be folded in here.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (productOptions != null ? productOptions.hashCode() : 0);
        result = 31 * result + getSelectionId();
        result = 31 * result + (getSelectedOptions() != null ? getSelectedOptions().hashCode() : 0);
        result = 31 * result + getSelectionType();
        result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
        result = 31 * result + (totalValueOfSelected != null ? totalValueOfSelected.hashCode() : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The title does not appear in this string because it only lives in the id, which
        // super.toString prints.
        return "EpoxyFoodOptions_{productOptions=" + productOptions + ", groupId=" + getSelectionId() + ", savedData=" + getSelectedOptions()
                + ", headerPosition=" + getSelectionType() + ", cashSymbol=" + getCurrency() + ", context=" + context + "}" + super.toString();
    }


}
