/*
 * Connects the empty-cart layout to an EmptyCartPresenter: three observable text fields feed three
 * text views, and a click on firstText calls onBrowseStoreClicked. Setting the presenter, or a
 * change in an observed field, marks bits and requests a rebind. executeBindings takes and clears
 * the bits, re-reads only the fields whose mask they hit, and then writes the matching views.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.R;

import android.view.View.OnClickListener;

public class MyCartBinding2 extends CartSummaryBaseBinding implements com.valdetec.customer.callback.listener.ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The id-only views use slots 4 to 7; slots 0 to 3 hold the root and the three text views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
        sViewsWithIds.put(R.id.imageView20, 4);
        sViewsWithIds.put(R.id.guideline34, 5);
        sViewsWithIds.put(R.id.guideline35, 6);
        sViewsWithIds.put(R.id.guideline36, 7);
    }  
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public MyCartBinding2(DataBindingComponent bindingComponent, View root) {
    // Eight slots, covering indices 0 to 7 read by the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MyCartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observable slots, matching registrations 0 to 2 and the cases in onFieldChange.
    super(bindingComponent, root, 3
      , (android.widget.TextView) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.firstText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new com.valdetec.customer.callback.listener.ClickListener(this, 1);
    // Leaves only 0x10 set, so the first pass writes all three texts and attaches the click
    // listener.
    invalidateAll();
  }

  /**
   * Id 6 is the only accepted variable; any other id returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setViewModel((com.valdetec.customer.ui.my_cart.empty.EmptyCartPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The id is not checked because this layout has a single listener; a null presenter makes the
   * click do nothing.
   */
  @Override
  public void notifyClicked(int mouleId, View view) {
    boolean viewModelJavaLangObjectNull = false;
    com.valdetec.customer.ui.my_cart.empty.EmptyCartPresenter viewModel = this.viewModel;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onBrowseStoreClicked();
    }
  }
  /**
   * 0x8 is part of all three field masks (0x19, 0x1a, 0x1c), so a new presenter re-reads every
   * field and moves each registration to it.
   */
  public void setViewModel(com.valdetec.customer.ui.my_cart.empty.EmptyCartPresenter ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * Slot n sets bit 1 << n. For example, slot 1 sets 0x2, which hits only the 0x1a mask and so
   * rewrites firstText. Unknown slots return false and schedule nothing.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangePriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 is how ObservableField reports a change of its value; other ids are ignored.
   */
  private boolean onChangePriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and clears the flags under the lock, so a change during the pass is kept for the next
   * one. Slot 0 reads getHeaderText into secondText, slot 1 reads getFooterText into firstText,
   * and slot 2 reads getBrowseButtonText into thirdText. With a null presenter, each view receives
   * a null value.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleTextGet = null;
    java.lang.String viewModelBrowseButtonTextGet = null;
    com.valdetec.customer.ui.my_cart.empty.EmptyCartPresenter viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelBrowseButtonText = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
    java.lang.String viewModelSubtitleTextGet = null;

    // 0x1f covers all five stored bits.
    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getHeaderText();
                }
                // Run even with a null field so slot 0 tracks the current presenter and drops a
                // replaced one.
                updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelSubtitleText = viewModel.getFooterText();
                }
                updateRegistration(1, viewModelSubtitleText);


                if (viewModelSubtitleText != null) {
                    viewModelSubtitleTextGet = viewModelSubtitleText.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelBrowseButtonText = viewModel.getBrowseButtonText();
                }
                updateRegistration(2, viewModelBrowseButtonText);


                if (viewModelBrowseButtonText != null) {
                    viewModelBrowseButtonTextGet = viewModelBrowseButtonText.get();
                }
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelSubtitleTextGet);
    }
    // The listener never changes, so it is attached only on a full rebind.
    if ((dirtyFlags & 0x10L) != 0) {

        com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.firstText, mCallback6);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelTitleTextGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, viewModelBrowseButtonTextGet);
    }
  }
  // callback impls
  private final OnClickListener mCallback6;
  // dirty flag; 0x1L-0x4L: observed fields 0-2, 0x8L: viewModel, 0x10L: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
