/*
 * Copies a cart presenter's observable fields onto three text views of a cart row, and sends
 * priceText clicks back to that presenter. setCart, invalidateAll and changes in the four watched
 * ObservableFields each set bits in dirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock, re-reads only the presenter fields whose bits are set, and
 * re-registers their observables in slots 0 to 3. It then writes the results to the views. A click
 * goes through the debounced listener to notifyClicked, which calls openCheckoutPage on whatever
 * presenter is current.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.R;

/**
 * Implements ClickCallback so that the ClickListener built in the constructor can hand clicks back
 * to notifyClicked.
 */
public class CartItemBindingImpl extends CartItemBinding3 implements com.valdetec.customer.callback.listener.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by id, and it lands at index 4 of the five-entry array from
        // mapBindings; the constructor reads indexes 0 to 3 as the root and the three text views.
        sViewsWithIds.put(R.id.ivLableImage, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once, with callback id 1; it is attached to priceText only in a pass that carries flag
     * 0x20.
     */
    private final android.view.View.OnClickListener callback;

    public CartItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching updateRegistration ids 0 to 3 in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // initialize components
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);

        setRootTag(root);

        // listeners
        callback = new com.valdetec.customer.callback.listener.ClickListener(this, 1);
        // This runs after the field initializer, so the all-ones start value is replaced by 0x20.
        // Because 0x20 is part of every mask in executeBindings, the first pass fills all views
        // and attaches the click listener.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit means that a setter, a change handler or invalidateAll has asked for work
            // that executeBindings has not yet taken.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: slot 0 holds getHelpText's field,
        // 1 getHasSavedAddress's, 2 getDeliveryLabel's and 3 getFooterText's. Each handler sets
        // the flag whose branch in executeBindings re-reads that same slot.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; any other id
        // returns false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is taken, the same id that setCart reports through notifyPropertyChanged;
        // other ids return false. A value for id 2 that is not a CartPresenter fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setCart((com.valdetec.customer.ui.my_cart.CartPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void notifyClicked(int callbackId, android.view.View arg) {
        // cart
        com.valdetec.customer.ui.my_cart.CartPresenter cart = this.cart;
        // cart != null
        boolean cartJavaLangObjectNull = false;

        // cart is read when the click happens, so a presenter set after the listener was attached
        // is the one used. With no presenter the click is dropped; callbackId and the view are
        // never consulted.
        cartJavaLangObjectNull = (cart) != (null);
        if (cartJavaLangObjectNull) {

            cart.openCheckoutPage();
        }
    }

    @Override
    public void setCart(com.valdetec.customer.ui.my_cart.CartPresenter Cart) {
        this.cart = Cart;
        synchronized(this) {
            // 0x10 is inside the 0x31, 0x32, 0x34 and 0x38 masks, so a new presenter re-reads all
            // four fields. It is not in the lone 0x20 test, so the listener stays as it is;
            // notifyClicked reads cart itself and needs no rebinding.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while the views are being
            // written sets fresh bits in the field and gets its own later pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int cartDataViewVISIBLEViewGONE = 0;
        java.lang.String cartDataGetHelpText = null;
        androidx.databinding.ObservableField<java.lang.String> cartDataHelpText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> cartDataIsLoading = null;
        boolean cartDataIsLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> cartDataSubtitle = null;
        java.lang.String cartDataGetSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> cartDataFooter = null;
        java.lang.String cartDataGetFooter = null;
        // cart
        com.valdetec.customer.ui.my_cart.CartPresenter cart = this.cart;

        // Example: a footer change alone leaves 0x8. Of the four branches below, only the 0x38 one
        // runs, and after the batch only nameText is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (cart != null) {
                    // read cart.getHelpText()
                    cartDataHelpText = cart.getHelpText();
                }
                // Called even when cart or its field is null, so slot 0 stops following a field of
                // a previous presenter.
                updateRegistration(0, cartDataHelpText);

                if (cartDataHelpText != null) {
                    // read cart.getHelpText().get()
                    cartDataGetHelpText = cartDataHelpText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (cart != null) {
                    // read cart.isLoading()
                    cartDataIsLoading = cart.getHasSavedAddress();
                }
                updateRegistration(1, cartDataIsLoading);

                // read ViewDataBinding.safeUnbox(cart.isLoading().get())
                cartDataIsLoadingGet = ViewDataBinding.safeUnbox(cartDataIsLoading != null ? cartDataIsLoading.get() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(cartDataIsLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read ViewDataBinding.safeUnbox(cart.isLoading().get()) ? View.VISIBLE : View.GONE
                cartDataViewVISIBLEViewGONE = ((cartDataIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (cart != null) {
                    // read cart.getDeliveryLabel()
                    cartDataSubtitle = cart.getDeliveryLabel();
                }
                updateRegistration(2, cartDataSubtitle);

                if (cartDataSubtitle != null) {
                    // read cart.getDeliveryLabel().get()
                    cartDataGetSubtitle = cartDataSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (cart != null) {
                    // read cart.getFooterText()
                    cartDataFooter = cart.getFooterText();
                }
                updateRegistration(3, cartDataFooter);

                if (cartDataFooter != null) {
                    // read cart.getFooterText().get()
                    cartDataGetFooter = cartDataFooter.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // With no cart or footer field the string stays null, and nameText is blanked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cartDataGetFooter);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only passes carrying 0x20, which comes from invalidateAll, attach the listener;
            // ordinary data changes leave it in place.
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.priceText, callback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, cartDataGetHelpText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The value is VISIBLE only when the getHasSavedAddress field holds true. safeUnbox
            // turns a missing cart, field or value into false, so each of those cases sets GONE.
            this.priceText.setVisibility(cartDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, cartDataGetSubtitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cart.getHelpText()
        flag 1 (0x2L): cart.isLoading()
        flag 2 (0x4L): cart.getDeliveryLabel()
        flag 3 (0x8L): cart.getFooterText()
        flag 4 (0x10L): cart
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): cart.isLoading() false, View.GONE
        flag 7 (0x80L): cart.isLoading() true, View.VISIBLE
    flag mapping end*/
}
