/*
 * Describes a full-width row backed by a SideMenuOptionView built in code, which carries one
 * GetMenuQuery.AppMenuVertical and an optional click listener. setMenuItems and setClickListener
 * call onMutation and store their values. bind pushes both values onto the view, and unbind
 * removes the click listener. On rebinding, the two-argument bind compares against the previous
 * model and sends only what changed, and the click listener counts as changed only when it goes
 * from null to set or back. equals and hashCode follow the same rule, so swapping one listener for
 * another does not mark the model as different.
 */
package com.valdetec.customer.epoxy.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.valdetec.customer.GetMenuQuery;

public class SideMenuItemsEpoxyModel extends EpoxyModel<SideMenuOptionView> implements GeneratedModel<SideMenuOptionView> {


    /**
     * Optional callbacks that equals and hashCode compare only by whether each one is null.
     */
    private OnModelBoundListener<SideMenuItemsEpoxyModel, SideMenuOptionView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SideMenuItemsEpoxyModel, SideMenuOptionView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SideMenuItemsEpoxyModel, SideMenuOptionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SideMenuItemsEpoxyModel, SideMenuOptionView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Both start null, and neither has to be set before addTo.
     */
    private GetMenuQuery.AppMenuVertical menuItems = null;
    private View.OnClickListener clickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    @Override
    public void handlePostBind(SideMenuOptionView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Throws if the bound callback above changed the model during the bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SideMenuOptionView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyModel id(long id) {
        withId(id);
        return this;
    }

    public SideMenuItemsEpoxyModel withId(long id) {
        super.id(id);
        return this;
    }

    public SideMenuItemsEpoxyModel withStringId(CharSequence id) {
        super.id(id);
        return this;
    }


    public GetMenuQuery.AppMenuVertical getMenuItems() {
        return this.menuItems;
    }

    /**
     * Accepts null, which bind passes to the view unchanged; onMutation runs before the write so
     * Epoxy can flag changes made after the model was added.
     */
    public SideMenuItemsEpoxyModel setMenuItems(GetMenuQuery.AppMenuVertical menuItems) {
        onMutation();
        this.menuItems = menuItems;
        return this;
    }

    @Override
    public void bind(SideMenuOptionView object) {
        super.bind(object);
        object.setMenuItems(menuItems);
        object.setOptionClickListener(clickListener);
    }

    @Override
    public void bind(final SideMenuOptionView object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare, so everything is rebound.
        if (!(previousModel instanceof SideMenuItemsEpoxyModel)) {
            bind(object);
            return;
        }
        com.valdetec.customer.epoxy.models.SideMenuItemsEpoxyModel that = (com.valdetec.customer.epoxy.models.SideMenuItemsEpoxyModel) previousModel;
        super.bind(object);
        GetMenuQuery.AppMenuVertical menuItems = this.menuItems;
        // menuItems is resent only when it differs by equals from the previous model's value,
        // including null against non-null.
        if ((menuItems != null ? !menuItems.equals(that.menuItems) : that.menuItems != null)) {
            object.setMenuItems(menuItems);
        }
        View.OnClickListener clickListener = this.clickListener;
        // The listener is resent only when one side is null and the other is not; when both models
        // hold a listener, the view keeps the one it already has.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setOptionClickListener(clickListener);
        }
    }

    /**
     * The Epoxy listener is wrapped in a WrappedEpoxyModelClickListener, which is a
     * View.OnClickListener; a null argument clears the stored listener instead.
     */
    public SideMenuItemsEpoxyModel setClickListener(OnModelClickListener<SideMenuItemsEpoxyModel, SideMenuOptionView> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public void unbind(SideMenuOptionView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Removing the listener on unbind stops a recycled view from firing a click for this
        // model.
        object.setOptionClickListener(null);
    }

    @Override
    protected int getDefaultLayout() {
        // Views come from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full span, so the row takes a whole line in a grid layout.
        return totalSpanCount;
    }

    @Override
    public String toString() {
        return "SideMenuItemsEpoxyModel_{"
                + "menuItems_AppMenuVertical=" + menuItems
                + ", clickListener_OnClickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // menuItems contributes its own hash, while the click listener, like the other callbacks,
        // adds only 1 or 0.
        result = 31 * result + (menuItems != null ? menuItems.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof com.valdetec.customer.epoxy.models.SideMenuItemsEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) return false;
        com.valdetec.customer.epoxy.models.SideMenuItemsEpoxyModel that = (com.valdetec.customer.epoxy.models.SideMenuItemsEpoxyModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (menuItems != null ? !menuItems.equals(that.menuItems) : that.menuItems != null) {
            return false;
        }
        // This matches hashCode, so two models with different non-null listeners count as equal.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected SideMenuOptionView buildView(ViewGroup parent) {
        SideMenuOptionView view = new SideMenuOptionView(parent.getContext());
        // Width MATCH_PARENT and height WRAP_CONTENT, so the row spans its parent and takes the
        // height its content needs.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return view;
    }

}
