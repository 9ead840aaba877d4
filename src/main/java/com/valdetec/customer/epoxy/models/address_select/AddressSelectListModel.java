/*
 * Epoxy model for one address row, built on AddressItemEpoxy, which holds the row data and
 * callbacks. Fluent setters store a history snapshot, a saved address, a place autocomplete
 * prediction or their selection callbacks. Each setter calls onMutation first so Epoxy can detect
 * changes made after the model was added. equals and hashCode cover those fields plus only the
 * presence of the four listeners, so diffing rebinds a row when its data or callbacks change.
 * handlePreBind and handlePostBind check that nothing changed between addTo and the end of
 * binding.
 */
package com.valdetec.customer.epoxy.models.address_select;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.MyAddressesQuery;
import com.valdetec.customer.R;
import com.valdetec.customer.core.cart.model.ItemSnapshot;
import com.valdetec.customer.ui.enter_location.presenter.LocationResultType;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.math.BigInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AddressSelectListModel extends AddressItemEpoxy
        implements GeneratedModel<AddressSelectViewHolder> {
    /**
     * For these four listeners, equals and hashCode use only whether each one is set, never which
     * object it is.
     */
    private OnModelBoundListener<AddressSelectListModel, AddressSelectViewHolder> bindListener;
    private OnModelUnboundListener<AddressSelectListModel, AddressSelectViewHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<AddressSelectListModel, AddressSelectViewHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<AddressSelectListModel, AddressSelectViewHolder> visibilityChangedListener;

    /**
     * Every setter calls onMutation before writing, which lets Epoxy report a change made after
     * the model was added to a controller.
     */
    public AddressSelectListModel historyItems(ItemSnapshot historyItem) {
        onMutation();
        this.historyItems = historyItem;
        return this;
    }

    /**
     * The data item, id callback and context go to AddressItemEpoxy; the fluent setters below fill
     * the remaining fields.
     */
    public AddressSelectListModel(LocationResultType item, Function1<? super BigInteger, Unit> onItemSelected, Context context) {
        super(item, onItemSelected, context);
    }

    /**
     * Returns this as AddressSelectListModel so chained setters keep the concrete type;
     * setStringId does the same for text ids.
     */
    public AddressSelectListModel setId(long id) {
        super.id(id);
        return this;
    }

    public AddressSelectListModel setStringId(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * addWithDebugValidation records the model's state at add time, and the pre- and post-bind
     * hooks compare against that record.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    public AddressSelectListModel savedAddressList(MyAddressesQuery.Address2 savedAddressList) {
        onMutation();
        this.savedAddressList = savedAddressList;
        return this;
    }

    public AddressSelectListModel autoSuggestionItem(AutocompletePrediction AutoSuggestionItem) {
        onMutation();
        this.autoSuggestionItem = AutoSuggestionItem;
        return this;
    }

    /**
     * Callback setters accept wildcard function types, so a function taking a supertype of the
     * item can be passed.
     */
    public AddressSelectListModel onAutoSuggestionSelected(Function1<? super AutocompletePrediction, Unit> onAutoSuggestionSelected) {
        onMutation();
        this.onAutoSuggestionSelected = onAutoSuggestionSelected;
        return this;
    }

    public AddressSelectListModel onHistoryItemSelected(Function1<? super ItemSnapshot, Unit> onHistoryItem) {
        onMutation();
        this.onHistoryItemSelected = onHistoryItem;
        return this;
    }

    public AddressSelectListModel onSavedAddressSelected(Function1<? super MyAddressesQuery.Address2, Unit> onSavedAddressSelected) {
        onMutation();
        this.onSavedAddressSelected = onSavedAddressSelected;
        return this;
    }

    @Override
    public void unbind(AddressSelectViewHolder holder) {
        // The base unbind runs first; then the unbind listener, if any, receives this model and
        // the holder.
        super.unbind(holder);
        OnModelUnboundListener listener = this.unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }

    }

    @Override
    protected int getDefaultLayout() {
        // Layout inflated for the row when no other layout is set.
        return R.layout.item_address_search_history_item;
    }

    @Override
    public EpoxyModel id(long id) {
        // Routes a plain id(long) call through setId, so both paths set the id the same way.
        this.setId(id);
        return (EpoxyModel)this;
    }

    @Override
    public boolean equals(Object other) {
        // Two models match only if the base models are equal and each listener is set on both or
        // on neither. Every data field and callback must also be equal or null on both.
        if (other == this) {
            return true;
        } else if (!(other instanceof AddressSelectListModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            AddressSelectListModel that = (AddressSelectListModel) other;
            if ((this.bindListener == null) != (((AddressSelectListModel) other).bindListener == null)) {
                return false;
            } else if ((this.unbindListener == null) != (((AddressSelectListModel) other).unbindListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (((AddressSelectListModel) other).visibilityStateChangedListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (((AddressSelectListModel) other).visibilityChangedListener == null)) {
                return false;
            } else {
                // For each data field, null matches only null; otherwise the field's own equals
                // decides.
                if (this.historyItems != null) {
                    if (!this.historyItems.equals(((AddressSelectListModel) other).historyItems)) {
                        return false;
                    }
                } else if (((AddressSelectListModel) other).historyItems != null) {
                    return false;
                }
                if (this.savedAddressList != null) {
                    if (!this.savedAddressList.equals(((AddressSelectListModel) other).savedAddressList)) {
                        return false;
                    }
                } else if (((AddressSelectListModel) other).savedAddressList != null) {
                    return false;
                }

                if (this.autoSuggestionItem != null) {
                    if (!this.autoSuggestionItem.equals(((AddressSelectListModel) other).autoSuggestionItem)) {
                        return false;
                    }
                } else if (((AddressSelectListModel) other).autoSuggestionItem != null) {
                    return false;
                }

                // Callbacks compare with their own equals, so a lambda that does not override
                // equals matches only itself and a fresh lambda forces a rebind.
                if (this.onAutoSuggestionSelected != null) {
                    if (!this.onAutoSuggestionSelected.equals(((AddressSelectListModel) other).onAutoSuggestionSelected)) {
                        return false;
                    }
                } else if (((AddressSelectListModel) other).onAutoSuggestionSelected != null) {
                    return false;
                }
                if (this.onHistoryItemSelected != null) {
                    if (!this.onHistoryItemSelected.equals(((AddressSelectListModel) other).onHistoryItemSelected)) {
                        return false;
                    }
                } else if (((AddressSelectListModel) other).onHistoryItemSelected != null) {
                    return false;
                }
                if (this.onSavedAddressSelected != null) {
                    if (!this.onSavedAddressSelected.equals(((AddressSelectListModel) other).onSavedAddressSelected)) {
                        return false;
                    }
                } else if (((AddressSelectListModel) other).onSavedAddressSelected != null) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The base hash comes first, then a 1 or 0 for each listener's presence, then each data
        // field and callback hash, with 0 for null. Each step folds in with a multiplier of 31.
        // For example, base hash 7 with a bind listener gives (7 * 31 + 1) * 31 = 6758 before the
        // unbind flag is added.
        int result = (super.hashCode() * 31 + (this.bindListener != null ? 1 : 0)) * 31;
        byte flag;
        if (this.unbindListener != null) {
            flag = 1;
        } else {
            flag = 0;
        }
        result = (result + flag) * 31;

        if (this.visibilityStateChangedListener != null) {
            flag = 1;
        } else {
            flag = 0;
        }
        result = (result + flag) * 31;

        if (this.visibilityChangedListener != null) {
            flag = 1;
        } else {
            flag = 0;
        }
        result = (result + flag) * 31;
        result = (result + (this.historyItems != null ? this.historyItems.hashCode() : 0)) * 31;
        result = (result + (this.savedAddressList != null ? this.savedAddressList.hashCode() : 0)) * 31;
        result = (result + (this.autoSuggestionItem != null ? this.autoSuggestionItem.hashCode() : 0)) * 31;
        result = (result + (this.onAutoSuggestionSelected != null ? this.onAutoSuggestionSelected.hashCode() : 0)) * 31;
        result = (result + (this.onHistoryItemSelected != null ? this.onHistoryItemSelected.hashCode() : 0)) * 31;
        // The last term is added without a further multiply, so the result ends on the
        // saved-address callback's hash.
        result = result + (this.onSavedAddressSelected != null ? this.onSavedAddressSelected.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the three data fields but no callbacks, then appends the base model's string.
        StringBuilder stringBuilder = new StringBuilder("AddressSelectListEpoxy_{");
        stringBuilder.append("historyItems=");
        stringBuilder.append(this.historyItems);
        stringBuilder.append(", ");
        stringBuilder.append("savedAddressList=");
        stringBuilder.append(this.savedAddressList);
        stringBuilder.append(", ");

        stringBuilder.append("autoSuggestionItems=");
        stringBuilder.append(this.autoSuggestionItem);

        stringBuilder.append("}");
        String text = stringBuilder.append(super.toString()).toString();

        return text;
    }

    @Override
    protected AddressSelectViewHolder createNewHolder() {
        // Epoxy calls this when it needs a fresh holder for this model's layout.
        return new AddressSelectViewHolder();
    }

    @Override
    public void handlePostBind(AddressSelectViewHolder object, int position) {
        // Runs after bind: the bind listener, if set, gets this model, the holder and the adapter
        // position, then validation fails if bind itself changed the model.
        OnModelBoundListener listener = this.bindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, AddressSelectViewHolder object, int position) {
        // Runs before bind, failing if the model changed after it was added to the controller.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
