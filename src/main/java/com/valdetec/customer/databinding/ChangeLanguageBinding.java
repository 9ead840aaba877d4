/*
 * Keeps a language dialog's title text in step with the view model's observable language label.
 * Setting the view model or calling invalidateAll only sets dirty bits and requests a rebind.
 * executeBindings then re-reads the label field, moves its change listener onto that field and
 * writes the text. A later change to the field comes back through onFieldChange and marks it dirty
 * again, so the title follows the field until the view model is replaced.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.R;

/**
 * Binds the dialog title text to languageLabel of a LanguageViewModel. Bit 0x1 marks a label
 * change, 0x2 a new view model and 0x4 invalidateAll; 0x7 covers all three.
 */
public class ChangeLanguageBinding extends BaseItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final CardView mboundView0;

  static {
    // Views found by resource id take slots 2 and 3 of the four-slot mapped array. Slots 0 and 1
    // are the root card and the title, whose tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view23, 2);
    sViewsWithIds.put(R.id.rvChangeLanguage, 3);
  }

  public ChangeLanguageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ChangeLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // This replaces the initial -1 with only the invalidate bit. The first pass still reads
    // everything because executeBindings tests the combined 0x7 mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 6 is accepted; any other id returns false so the caller knows the value was
    // not taken.
    if (6 == variableId) {
        setDetailViewModel((com.valdetec.customer.ui.settings.language.LanguageViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetailViewModel(com.valdetec.customer.ui.settings.language.LanguageViewModel detailViewModel) {
    this.viewModel = detailViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLanguageLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLanguageLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLanguageLabel, int fieldId) {
    // Only notifications with fieldId 0 mark the label dirty; any other id returns false and
    // causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared together under the lock. A change that arrives during the pass
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> ViewModelLanguageLabel = null;
    java.lang.String viewModelLanguageLabelGet = null;
    com.valdetec.customer.ui.settings.language.LanguageViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
            // read viewModel.languageLabel
            ViewModelLanguageLabel = viewModel.getLanguageLabel();
        }

        // Registering before reading moves the listener from any previous label field to this one.
        // With a null view model, null is registered and the title is later set to null text.
        updateRegistration(0, ViewModelLanguageLabel);


        if (ViewModelLanguageLabel != null) {
            // read viewModel.languageLabel.get()
            viewModelLanguageLabelGet = ViewModelLanguageLabel.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelLanguageLabelGet);
    }
  }
}
