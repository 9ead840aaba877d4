/*
 * Binds a title and subtitle text view to two string fields of a UserDetailPresenter and sends
 * taps on the subtitle to navigateHome. setViewModel, invalidateAll and field-change callbacks set
 * bits in mDirtyFlags; executeBindings snapshots and clears them and updates only the views whose
 * bits are set. The title field sits in slot 0 and the subtitle field in slot 1, so onFieldChange
 * maps slot 0 to bit 0x1 and slot 1 to 0x2.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.address.UserDetailPresenter;
import com.valdetec.customer.utils.BindingUtils;

public class SingleTextBinding extends ItemTextBinding implements ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, the array holds only bound views: slot 0 the ConstraintLayout root, 1 the
   * title and 2 the subtitle.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final ConstraintLayout mRoot;

  private final View.OnClickListener mCallback;

  public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (TextView) bindings[1], (TextView) bindings[2]);
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    this.mRoot = rootLayout;
    this.mRoot.setTag(null);
    this.mTitleView.setTag(null);
    this.mSubtitleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new ClickListener(this, 1);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      // 8 is 0x8, the initial-binding bit, which both field masks include, so the next pass reads
      // both fields and attaches the subtitle listener.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeSubtitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
    // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the title
    // dirty; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 5 is the presenter here, unlike id 6 in the other bindings; other ids return
    // false.
    if (5 == variableId) {
      setViewModel((UserDetailPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(UserDetailPresenter ViewModel) {
    mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both masks 0xd and 0xe, so a new presenter refreshes both texts but does not
      // reattach the listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = null;
    String subtitle = null;
    UserDetailPresenter viewModel = mViewModel;
    ObservableField<String> titleField = null;
    ObservableField<String> subtitleField = null;

    // Example: a subtitle change gives dirtyFlags 0x2; 0xd & 0x2 is 0, so the title is neither
    // reread nor reset, while 0xe & 0x2 is nonzero and the subtitle is.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                titleField = viewModel.getTitle();
            }
            // Registering a null field, when there is no presenter, drops the listener left on the
            // previous presenter's field.
            updateRegistration(0, titleField);

            if (titleField != null) {
                title = titleField.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                subtitleField = viewModel.getSubtitle();
            }
            updateRegistration(1, subtitleField);

            if (subtitleField != null) {
                subtitle = subtitleField.get();
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.mTitleView, title);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.mSubtitleView, subtitle);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Attached on the initial pass only; the callback reads mViewModel at click time, so a
        // later presenter still gets taps.
        BindingUtils.bindDebouncedClick(this.mSubtitleView, mCallback);
    }
  }
  // callback impls
  @Override
  public final void notifyClicked(int mSourceId, View view) {
    // Without a presenter the tap is ignored.
    UserDetailPresenter viewModel = mViewModel;
    boolean hasViewModel = (viewModel) != (null);
    if (hasViewModel) {
        viewModel.navigateHome();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel.getTitle()
      0x2L: viewModel.getSubtitle()
      0x4L: viewModel
      0x8L: initial binding
  */
}
