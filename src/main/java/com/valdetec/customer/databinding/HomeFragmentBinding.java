/*
 * Binds a home-fragment layout whose root is a MotionLayout, resolving seven child views by id and
 * handing them to the EpoxyListBinding constructor. A single dirty bit covers the initial pass:
 * the constructor calls invalidateAll, and the requested rebind ends in executeBindings, which
 * only clears the bits because no expression reads the view model. setVariable accepts only
 * variable id 6 and forwards it to setViewModel, which keeps nothing. No observable field is
 * registered, so onFieldChange never marks anything dirty.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.valdetec.customer.R;
import com.valdetec.customer.ui.custom.StoreTypeSearchView;
import com.valdetec.customer.ui.home.banner.StoreViewModel;

public class HomeFragmentBinding extends EpoxyListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so the ids
   * take slots 1 to 7 and the array is sized 8.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.storeHeading, 1);
    sViewsWithIds.put(R.id.rvInsideStoreDetails, 2);
    sViewsWithIds.put(R.id.clActionBar, 3);
    sViewsWithIds.put(R.id.ivNavigationIcon, 4);
    sViewsWithIds.put(R.id.textView3, 5);
    sViewsWithIds.put(R.id.imageView8, 6);
    sViewsWithIds.put(R.id.searchHeading, 7);
  }

  // views
  private final MotionLayout mMotionLayout;

  public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the parent constructor expects, for example slot 2 to
    // EpoxyRecyclerView; a layout whose view at that id has another type fails here with
    // ClassCastException.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (ImageView) bindings[6], (ImageView) bindings[4], (EpoxyRecyclerView) bindings[2], (StoreTypeSearchView) bindings[7], (View) bindings[1], (TextView) bindings[5]);
    MotionLayout motionLayout = (MotionLayout) bindings[0];
    this.mMotionLayout = motionLayout;
    this.mMotionLayout.setTag(null);
    setRootTag(root);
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
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setViewModel((StoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(StoreViewModel ViewModel) {
    // the layout binds no expression to the view model
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x2L: initial binding
  */
}
