/*
 * Binds an EmptyViewModel to a layout made of a check button, an icon, two text views and three
 * guidelines, and sends button clicks to the view model. Each observable field read from the view
 * model reports changes through onFieldChange, which sets one bit in dirtyFlags; setViewModel and
 * invalidateAll set higher bits. executeBindings takes and clears those bits under the object
 * lock. It then re-reads only the fields whose bits are set, keeps its listener registrations
 * pointed at the current fields, and pushes the values into the views. The single ClickListener
 * calls notifyClicked, which forwards to the view model when one is set.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.callback.EmptyViewModel;
import com.valdetec.customer.utils.BindingUtils;

public class DetailBinding extends FragmentEmptyUserDataBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The guidelines are found by resource ID and placed at slots 5 to 7 of the bindings array,
    // where the constructor casts them to Guideline.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline34, 5);
    sViewsWithIds.put(R.id.guideline35, 6);
    sViewsWithIds.put(R.id.guideline36, 7);
  }

  /**
   * Bits: 0x1 message, 0x2 buttonVisible, 0x4 buttonText, 0x8 title, 0x10 imageRes, 0x20 new view
   * model, 0x40 full rebind. The constructor's invalidateAll replaces this starting all-ones value
   * with 0x40.
   */
  private long dirtyFlags = -1L;

  // views

  private final LinearLayout containerLayout;

  /**
   * Built once with callback ID 1, so notifyClicked gets the same ID for every click and does not
   * need to check it.
   */
  private final View.OnClickListener clickListener;

  public DetailBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the tagged views at 0 to 4 and the guidelines at 5 to 7.
    this(bindingComponent, root,
         ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must follow the FragmentEmptyUserDataBinding constructor. The three Guideline arguments
    // share a type, so swapping them still compiles.
    super(bindingComponent, root, 5
        , (TextView) bindings[4]
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        , (Guideline) bindings[7]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clearing each tag removes the binding tag that mapBindings used to locate the view.
    this.checkButton.setTag(null);
    this.iconView.setTag(null);
    // Slot 0 is the root layout, and only this class keeps a field for it.
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickListener(this, 1);
    // Forces the first executeBindings to read every field and attach the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough, because every mask tested in executeBindings includes 0x40, so
      // each branch runs.
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether from setViewModel, a field change or invalidateAll, means
      // executeBindings still has work to do.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the variable ID for viewModel, the same ID that setViewModel passes to
    // notifyPropertyChanged. Any other ID returns false, so the caller learns this layout has no
    // such variable.
    if (6 == variableId) {
      setViewModel((EmptyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable EmptyViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x20 is part of every field mask, so a new view model causes all five fields to be read
      // again and re-registered from the new object.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field IDs are the updateRegistration slots in executeBindings: 0 message, 1
    // buttonVisible, 2 buttonText, 3 title, 4 imageRes.
    switch (localFieldId) {
      case 0 :
        return onChangeMessage((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeTitle((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeLabel((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeColor((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeSubtitle((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMessage(ObservableField<String> ViewModelMessage, int fieldId) {
    // Only field ID 0, a change of the whole value, counts. Returning true marks the binding dirty
    // so a rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(ObservableField<Boolean> ViewModelButtonVisible, int fieldId) {
    // Slot 1 is registered for buttonVisible, so this bit drives the button's visibility.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLabel(ObservableField<String> ViewModelButtonText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 holds title, which is shown in subtitleText.
   */
  private boolean onChangeColor(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4 holds imageRes, which feeds iconView.
   */
  private boolean onChangeSubtitle(ObservableField<Integer> ViewModelImageRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void notifyClicked(int callbackId, @Nullable View callbackArg_0) {
    // viewModel
    EmptyViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // A click that arrives while no view model is set is dropped.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.dispatchScreenAction();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the bits under the lock lets field changes that land during this pass
    // set fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // viewModel
    EmptyViewModel viewModel = this.viewModel;
    java.lang.String viewModelMessageGet = null;
    java.lang.String viewModelTitleGet = null;
    java.lang.String viewModelButtonTextGet = null;
    // viewModel.buttonVisible.get() ? View.VISIBLE : View.GONE
    int viewModelButtonVisibleVisibility = 0;
    int viewModelImageResGet = 0;

    // Each inner mask is one field bit plus 0x20 and 0x40. For example, a message change sets 0x1,
    // so 0x1 & 0x61 is nonzero and message is read, while 0x1 & 0x62 is zero and buttonVisible is
    // skipped.
    if ((dirtyFlags & 0x7fL) != 0) {
      if ((dirtyFlags & 0x61L) != 0) {
        // viewModel.message
        ObservableField<java.lang.String> viewModelMessage = null;
        if (viewModel != null) {
          viewModelMessage = viewModel.getMessage();
        }
        // Called even with a null field, so slot 0 stops listening to a field from a previous view
        // model.
        updateRegistration(0, viewModelMessage);

        if (viewModelMessage != null) {
          // read viewModel.message.get()
          viewModelMessageGet = viewModelMessage.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        // viewModel.buttonVisible
        ObservableField<java.lang.Boolean> viewModelButtonVisible = null;
        if (viewModel != null) {
          viewModelButtonVisible = viewModel.getButtonVisible();
        }
        updateRegistration(1, viewModelButtonVisible);

        // read viewModel.buttonVisible.get()
        boolean viewModelButtonVisibleGet = ViewDataBinding.safeUnbox(
            viewModelButtonVisible != null ? viewModelButtonVisible.get() : null);
        if ((dirtyFlags & 0x62L) != 0) {
          dirtyFlags |= viewModelButtonVisibleGet ? 0x100L : 0x80L;
        }
        // safeUnbox turns a missing view model or a null value into false, so the button then
        // becomes GONE.
        viewModelButtonVisibleVisibility = viewModelButtonVisibleGet ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x64L) != 0) {
        // viewModel.buttonText
        ObservableField<java.lang.String> viewModelButtonText = null;
        if (viewModel != null) {
          viewModelButtonText = viewModel.getButtonText();
        }
        updateRegistration(2, viewModelButtonText);

        if (viewModelButtonText != null) {
          // read viewModel.buttonText.get()
          viewModelButtonTextGet = viewModelButtonText.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        // viewModel.title
        ObservableField<java.lang.String> viewModelTitle = null;
        if (viewModel != null) {
          viewModelTitle = viewModel.getTitle();
        }
        updateRegistration(3, viewModelTitle);

        if (viewModelTitle != null) {
          // read viewModel.title.get()
          viewModelTitleGet = viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
        // viewModel.imageRes
        ObservableField<java.lang.Integer> viewModelImageRes = null;
        if (viewModel != null) {
          viewModelImageRes = viewModel.getImageRes();
        }
        updateRegistration(4, viewModelImageRes);

        // read viewModel.imageRes.get()
        viewModelImageResGet = ViewDataBinding.safeUnbox(
            viewModelImageRes != null ? viewModelImageRes.get() : null);
      }
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // The listener object never changes, so it is attached only on a full rebind, not on view
      // model or field changes.
      BindingUtils.bindDebouncedClick(this.checkButton, clickListener);
    }
    // checkButton acts as the button: it takes buttonText, buttonVisible and the click listener.
    if ((dirtyFlags & 0x64L) != 0) {
      // buttonText is null here when the view model or its value is absent, and the adapter
      // receives that null.
      TextViewBindingAdapter.setText(this.checkButton, viewModelButtonTextGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      this.checkButton.setVisibility(viewModelButtonVisibleVisibility);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // imageRes unboxes to 0 when the view model or its value is null, so 0 is what
      // bindImageResource receives then.
      BindingUtils.bindImageResource(this.iconView, viewModelImageResGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // The view model's title is shown in subtitleText, and its message is shown in priceText
      // below.
      TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      TextViewBindingAdapter.setText(this.priceText, viewModelMessageGet);
    }
  }
}
