/*
 * Binds a ClearCartViewModel to a card of three text views: the item's negative, positive and
 * header text fields go to titleView, priceView and quantityView respectively. setItem or a change
 * to one of the three observed fields sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings takes and clears the bits and rewrites only the text views whose masks match.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.R;
import com.valdetec.customer.ui.my_cart.binding.ClearCartViewModel;

public class RateUsBinding extends CartItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 4 to 6 of the seven-slot array; slots 0 to 3 are the container
     * and the three text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rateUsFirstPage, 4);
        sViewsWithIds.put(R.id.ivRateUsImage, 5);
        sViewsWithIds.put(R.id.llRateusContainer, 6);
    }

    /**
     * Bits: 0x1 slot 0 (negative text), 0x2 slot 1 (header text), 0x4 slot 2 (positive text), 0x8
     * new item, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public RateUsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RateUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one per text field.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[1]
        );
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.quantityView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 6 sets the item; other ids return false.
        if (6 == variableId) {
            setItem((ClearCartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings, not the order the
        // fields are read there: slot 1 is the header field and slot 2 the positive field.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeQuantity((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> obj, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends; other ids
        // change nothing and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuantity(ObservableField<String> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrice(ObservableField<String> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so changes arriving during this pass schedule another pass
        // rather than vanish.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClearCartViewModel item = this.item;
        java.lang.String itemNegativeText = null;
        java.lang.String itemPositiveText = null;
        java.lang.String itemHeaderText = null;
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full rebind, new item, or slot 0. Example: only the header field changes, so
            // flags are 0x2; 0x2 & 0x19 and 0x2 & 0x1c are 0 and 0x2 & 0x1a is not, so only
            // quantityView is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> itemNegative = null;
                if (item != null) {
                    // read item.negativeText
                    itemNegative = item.getNegativeText();
                }
                // A null item registers null, dropping any field left from a previous item, and
                // the text stays null.
                updateRegistration(0, itemNegative);
                if (itemNegative != null) {
                    itemNegativeText = itemNegative.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> itemPositive = null;
                if (item != null) {
                    // read item.positiveText
                    itemPositive = item.getPositiveText();
                }
                updateRegistration(2, itemPositive);
                if (itemPositive != null) {
                    itemPositiveText = itemPositive.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> itemHeader = null;
                if (item != null) {
                    // read item.headerText
                    itemHeader = item.getHeaderText();
                }
                updateRegistration(1, itemHeader);
                if (itemHeader != null) {
                    itemHeaderText = itemHeader.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemNegativeText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.priceView, itemPositiveText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.quantityView, itemHeaderText);
        }
    }

    @Override
    public void setItem(ClearCartViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

}
