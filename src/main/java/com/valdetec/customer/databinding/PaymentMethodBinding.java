/*
 * Binds a PaymentViewModel to a screen made of a motion layout, an Epoxy list, an icon and two
 * text views, and sends icon clicks to the view model's back handler. Changes to totalText,
 * headerText and loading set bits 0x1, 0x2 and 0x4 in dirtyFlags through onFieldChange.
 * setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears those bits,
 * re-reads only the affected fields, and updates the texts and visibilities. The click listener is
 * attached only on a full rebind.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.payment.summary.PaymentViewModel;
import com.valdetec.customer.utils.BindingUtils;

public class PaymentMethodBinding extends PaymentMethodsBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no ID map, mapBindings fills the five slots from tagged views only.
    sViewsWithIds = null;
  }

  private long dirtyFlags = -1L;

  private final View.OnClickListener clickListener;

  public PaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 the motion layout, 1 and 2 the text views, 3 the icon, 4 the list, as the
    // casts below show.
    this(bindingComponent, root,
         ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // 3 is the number of observable slots, matching the three cases in onFieldChange.
    super(bindingComponent, root, 3
        , (MotionLayout) bindings[0]
        , (ImageView) bindings[3]
        , (EpoxyRecyclerView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.motionLayout.setTag(null);
    this.iconView.setTag(null);
    this.methodsList.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is in every mask of executeBindings, so this single bit re-reads all three fields and
      // attaches the click listener.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the viewModel variable ID, also passed to notifyPropertyChanged. Any other ID returns
    // false.
    if (6 == variableId) {
      setViewModel((PaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable PaymentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x8 is in the masks 0x19, 0x1a and 0x1c, so a new view model re-reads and re-registers all
      // three fields.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots follow the registrations in executeBindings: 0 totalText, 1 headerText, 2 loading.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeSubtitle((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeEnabled((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(ObservableField<String> ViewModelTotalText, int fieldId) {
    // Only field ID 0, a change of the whole value, counts. Returning true tells the base class
    // that the binding is dirty.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(ObservableField<String> ViewModelHeaderText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEnabled(ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void notifyClicked(int callbackId, @Nullable View callbackArg_0) {
    // viewModel
    PaymentViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // Without a view model, the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onBackClick();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock means a change that arrives mid-pass sets its bit again
      // for the following pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelTotalTextGet = null;
    // viewModel
    PaymentViewModel viewModel = this.viewModel;
    // viewModel.totalText
    ObservableField<java.lang.String> viewModelTotalText = null;
    // viewModel.loading
    ObservableBoolean viewModelLoading = null;
    java.lang.String viewModelHeaderTextGet = null;
    // !viewModel.loading.get()
    boolean viewModelLoadingGetViewModelLoadingGetViewGONEViewVISIBLE = false;
    // viewModel.headerText
    ObservableField<java.lang.String> viewModelHeaderText = null;
    // viewModel.loading.get()
    boolean viewModelLoadingGet = false;

    if ((dirtyFlags & 0x1fL) != 0) {
      // Mask 0x19 is totalText's bit 0x1 plus 0x8 and 0x10. For example, dirtyFlags 0x4 from a
      // loading change fails this test and the 0x1a test, and passes only 0x1c.
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.totalText
            viewModelTotalText = viewModel.getTotalText();
          }
          // A null field still updates slot 0, which drops the listener on any field from an
          // earlier view model.
          updateRegistration(0, viewModelTotalText);

          if (viewModelTotalText != null) {
            // read viewModel.totalText.get()
            viewModelTotalTextGet = viewModelTotalText.get();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.headerText
            viewModelHeaderText = viewModel.getHeaderText();
          }
          updateRegistration(1, viewModelHeaderText);

          if (viewModelHeaderText != null) {
            // read viewModel.headerText.get()
            viewModelHeaderTextGet = viewModelHeaderText.get();
          }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.loading
            viewModelLoading = viewModel.getLoading();
          }
          updateRegistration(2, viewModelLoading);

          // When the view model or loading is absent, viewModelLoadingGet stays false, so its
          // negation below is true.
          if (viewModelLoading != null) {
            // read viewModel.loading.get()
            viewModelLoadingGet = viewModelLoading.get();
          }
        // read !viewModel.loading.get()
        viewModelLoadingGetViewModelLoadingGetViewGONEViewVISIBLE = !viewModelLoadingGet;
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // Both views get the negated loading flag, so loading true passes false to each.
      BindingUtils.bindVisibility(this.motionLayout, viewModelLoadingGetViewModelLoadingGetViewGONEViewVISIBLE);
      BindingUtils.bindVisibility(this.methodsList, viewModelLoadingGetViewModelLoadingGetViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The listener never changes, so it is set only on the full-rebind bit.
      BindingUtils.bindDebouncedClick(this.iconView, clickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // headerText goes to titleText, and totalText goes to subtitleText below.
      TextViewBindingAdapter.setText(this.titleText, viewModelHeaderTextGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, viewModelTotalTextGet);
    }
  }
}
