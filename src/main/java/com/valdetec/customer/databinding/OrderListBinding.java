/*
 * Binds a layout made of a root LinearLayout, a custom horizontal scroll view and an inner
 * LinearLayout, with no observable data. The constructor maps the three views and hands two of
 * them to the parent class. The only state is a dirty-flag word: invalidateAll sets it and
 * executeBindings clears it. A variable passed under id 6 is accepted but changes no view.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.R;
import com.valdetec.customer.ui.cart.OrderContainerLanguageListener;
import com.valdetec.customer.ui.custom.CustomHorizotalScrollView;

public class OrderListBinding extends HorizontalScrollBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the index that mapBindings gives the view with that id. Index 0 is the
        // tagged root, so views found by id start at 1.
        sViewsWithIds.put(R.id.customViewOrder, 1);
        sViewsWithIds.put(R.id.orderContainer, 2);

    }

    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * All bits start set, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces them with 0x2 and a binding pass clears them.
     */
    private long mDirtyFlags = -1;

    public OrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                             @NonNull Object[] bindings) {
        // The 0 is the number of observable slots. Nothing is ever registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (CustomHorizotalScrollView) bindings[1]
                , (LinearLayout) bindings[2]
        );
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted and any other id returns false. A value of another type under id 6
        // fails the cast with ClassCastException.
        if (6 == variableId) {
            setOrderViewModel((OrderContainerLanguageListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds nothing from this variable, so it is not stored.
    public void setOrderViewModel(@Nullable com.valdetec.customer.ui.cart.OrderContainerLanguageListener orderViewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
