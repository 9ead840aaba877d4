/*
 * Binds a CardView coupon row to an AddToCartPresenter. Three observable string fields from the
 * presenter fill titleText, quantityText and priceText. A click listener is installed on
 * quantityText through BindingUtils.bindDebouncedClick, and it calls goToCart. Setting the
 * presenter, or a change in any registered field, sets bits in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views they select. The
 * listener is installed only on a full invalidation, which the constructor triggers, so it is
 * present from the first binding pass.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.R;

public class CouponItemBinding extends CartItemBinding4 implements com.valdetec.customer.callback.listener.ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id-only view to its index in the bindings array. Indices 0 to 3 are the root and the
   * three tagged views, so this list starts at 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivCouponImage, 4);
    sViewsWithIds.put(R.id.guideline26, 5);
    sViewsWithIds.put(R.id.guideline27, 6);
    sViewsWithIds.put(R.id.view13, 7);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView cardRoot;

  // listeners
  private final android.view.View.OnClickListener clickListener;
  // dirty flag
  private  long dirtyFlags = -1;
  public CouponItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots cover the root card, the three bound text views and the four id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    );
  }

  private CouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observable slots, matching registrations 0 to 2 in executeBindings.
    super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
    );
    // Once mapBindings has located the views, their layout tags are cleared.
    this.titleText.setTag(null);
    this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
    this.cardRoot.setTag(null);
    this.priceText.setTag(null);
    this.quantityText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new com.valdetec.customer.callback.listener.ClickListener(this, 1);
    // Setting the full-invalidation bit makes the first executeBindings pass read all three fields
    // and install the click listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including the initial -1 that stays until invalidateAll
    // replaces it.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 16 is 0x10, the invalidateAll bit. Every mask in executeBindings includes it, so every
      // view is refreshed.
      dirtyFlags = 16;
    }
    requestRebind();
  }

  @SuppressWarnings("unchecked")
  private boolean onChangeCouponCode(androidx.databinding.ObservableField<String> couponCode, int fieldId) {
    // Only property id 0 sets bit 0x1, which selects the titleText refresh. Any other id is
    // ignored and false is returned.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private boolean onChangeCouponDescription(androidx.databinding.ObservableField<String> couponDescription, int fieldId) {
    // Bit 0x2 selects the quantityText text refresh.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private boolean onChangeCouponPrice(androidx.databinding.ObservableField<String> couponPrice, int fieldId) {
    // Bit 0x4 selects the priceText refresh.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 6 is handled. A non-presenter object fails the cast with
      // ClassCastException, and any other id returns false without changing state.
      if (6 == variableId) {
        setCartViewModel((com.valdetec.customer.ui.my_cart.addtocart.AddToCartPresenter) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCartViewModel(@Nullable com.valdetec.customer.ui.my_cart.addtocart.AddToCartPresenter CartViewModel) {
    this.cartViewModel = CartViewModel;
    // Bit 0x8 sits in all three field masks, so a new presenter re-reads every field. It is not in
    // the 0x10 click mask.
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for the getCartMessage field, 1 for
    // getLanguageMessage, 2 for getApiMessage.
    switch (localFieldId) {
      case 0 :
        return onChangeCouponCode((androidx.databinding.ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeCouponDescription((androidx.databinding.ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeCouponPrice((androidx.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change that arrives while views are
    // being updated sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String couponDescriptionCouponDescription = null;
    java.lang.String couponCodeCouponCode = null;
    java.lang.String couponPriceCouponPrice = null;
    com.valdetec.customer.ui.my_cart.addtocart.AddToCartPresenter cartViewModel = this.cartViewModel;
    androidx.databinding.ObservableField<java.lang.String> couponDescription = null;
    androidx.databinding.ObservableField<java.lang.String> couponPrice = null;
    androidx.databinding.ObservableField<java.lang.String> couponCode = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is invalidateAll, presenter or slot 0. For example, a change in the price field (0x4)
      // skips this block and leaves titleText untouched.
      if ((dirtyFlags & 0x19L) != 0) {
        // read cartViewModel.couponCode
        couponCode = (cartViewModel != null) ? cartViewModel.getCartMessage() : null;
        // With no presenter the field is null; registering null in slot 0 drops the listener on
        // the previous field, and titleText receives null text.
        updateRegistration(0, couponCode);


        if (couponCode != null) {
          // read cartViewModel.couponCode.get()
          couponCodeCouponCode = couponCode.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        // read cartViewModel.couponDescription
        couponDescription = (cartViewModel != null) ? cartViewModel.getLanguageMessage() : null;
        updateRegistration(1, couponDescription);


        if (couponDescription != null) {
          // read cartViewModel.couponDescription.get()
          couponDescriptionCouponDescription = couponDescription.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        // read cartViewModel.couponPrice
        couponPrice = (cartViewModel != null) ? cartViewModel.getApiMessage() : null;
        updateRegistration(2, couponPrice);


        if (couponPrice != null) {
          // read cartViewModel.couponPrice.get()
          couponPriceCouponPrice = couponPrice.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, couponCodeCouponCode);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, couponPriceCouponPrice);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, couponDescriptionCouponDescription);
    }
    // Only a full invalidation reinstalls the click listener. A new presenter does not need it,
    // because notifyClicked reads the presenter at click time.
    if ((dirtyFlags & 0x10L) != 0) {

      com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.quantityText, this.clickListener);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void notifyClicked(int type, android.view.View v) {
    // localize variables for thread safety
    // cartViewModel
    com.valdetec.customer.ui.my_cart.addtocart.AddToCartPresenter cartViewModel = this.cartViewModel;
    // cartViewModel != null
    boolean cartViewModelJavaLangObjectNull = false;



    // The presenter is copied into a local first, so the null check and goToCart use the same
    // reference. With no presenter a click does nothing, and type and view are unused.
    cartViewModelJavaLangObjectNull = (cartViewModel) != (null);
    if (cartViewModelJavaLangObjectNull) {



      cartViewModel.goToCart();
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): cartViewModel.couponCode
      flag 1 (0x2L): cartViewModel.couponDescription
      flag 2 (0x4L): cartViewModel.couponPrice
      flag 3 (0x8L): cartViewModel
      flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
