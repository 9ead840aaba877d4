/*
 * Shows a cart presenter's observable text fields in three text views and passes priceText clicks
 * on to the presenter's openCheckoutPage. Work is tracked in the dirtyFlags bit set: setCart,
 * invalidateAll and the change handlers for slots 0 to 3 add bits and request a rebind.
 * executeBindings swaps the bits out under the lock and reads only the presenter fields behind
 * those bits. It keeps each read observable registered in its slot and then updates the matching
 * views. notifyClicked looks up the presenter at click time.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.R;

/**
 * The ClickCallback interface is what lets the ClickListener created in the constructor call back
 * into notifyClicked.
 */
public class CartSummaryBindingImpl extends CartItemBinding3 implements com.valdetec.customer.callback.listener.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only the image view is located by id, at index 4 of the five-slot array; indexes 0 to 3
        // are filled with the root layout and the text views that the constructor unpacks.
        sViewsWithIds.put(R.id.ivLableImage, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once with callback id 1, and wired to priceText only when a pass includes flag 0x20.
     */
    private final android.view.View.OnClickListener callback;

    public CartSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CartSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells ViewDataBinding how many observable slots this binding uses: ids 0 to 3, as
        // registered in executeBindings.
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
        // The field initializer has already run, so this call overwrites the all-ones value with
        // just 0x20. Every mask in executeBindings contains 0x20, so the first pass sets all
        // texts, sets the visibility and binds the click.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means some requested update is still waiting for executeBindings to consume
            // it.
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
        // Slots match the updateRegistration calls: 0 is getHelpText's field, 1
        // getHasSavedAddress's, 2 getDeliveryLabel's and 3 getFooterText's. The handler for a slot
        // raises the flag that re-reads that slot on the next pass.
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
        // An ObservableField's set reports fieldId 0 for the whole value; for other ids the method
        // returns false, and no rebind follows.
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
        // Accepts only variable id 2, which setCart also announces via notifyPropertyChanged; any
        // other id returns false. Passing a non-CartPresenter under id 2 throws ClassCastException
        // at the cast.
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

        // The presenter is looked up at click time rather than captured, so replacing it later
        // needs no listener change. A null presenter makes the click a no-op, and the callback id
        // and view arguments are unused.
        cartJavaLangObjectNull = (cart) != (null);
        if (cartJavaLangObjectNull) {

            cart.openCheckoutPage();
        }
    }

    @Override
    public void setCart(com.valdetec.customer.ui.my_cart.CartPresenter Cart) {
        this.cart = Cart;
        synchronized(this) {
            // 0x10 appears in the 0x31, 0x32, 0x34 and 0x38 masks, so every presenter field is
            // read again. It is absent from the 0x20-only check, so the click binding is not
            // redone.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the field in one locked step means that bits set during the view
            // updates below survive for the next pass.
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

        // Example: setCart alone gives 0x10. All four branches below run, and the 0x20 listener
        // step after the batch is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (cart != null) {
                    // read cart.getHelpText()
                    cartDataHelpText = cart.getHelpText();
                }
                // Runs with a null field too, so slot 0 drops any observable left from a previous
                // presenter.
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

            // A missing cart or footer field leaves the value null, which empties nameText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cartDataGetFooter);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Reached only from invalidateAll's 0x20, so data updates don't re-attach the click
            // handler.
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.priceText, callback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, cartDataGetHelpText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // priceText is shown only when the getHasSavedAddress field is true; safeUnbox maps a
            // null cart, field or value to false, which hides it with GONE.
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
