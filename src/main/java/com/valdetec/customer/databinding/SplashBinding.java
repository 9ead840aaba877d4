/*
 * Binding for a splash layout that looks up its MotionLayout root and two id-only views once. It
 * observes no fields and writes nothing, so a binding pass only clears the pending flag.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.R;

public class SplashBinding extends MotionLayoutBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
        // The root takes slot 0, so these two views use slots 1 and 2 of the three-slot array.
        sViewsWithIds.put(R.id.box, 1);
        sViewsWithIds.put(R.id.view, 2);
  }

  public SplashBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, so no field change ever marks this binding dirty.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[1]
      , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
      , (android.widget.ImageView) bindings[2]
      );
    this.motionLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setViewModel((com.valdetec.customer.ui.splash.SplashPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Accepts the presenter through setVariable but keeps no reference to it, so nothing is marked
   * dirty and no rebind is requested.
   */
  public void setViewModel(com.valdetec.customer.ui.splash.SplashPresenter ViewModel) {
    // the layout binds nothing from the view model
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  /**
   * Any nonzero value works here; it keeps hasPendingBindings true until executeBindings clears
   * it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 2;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }
  // dirty flag; 0x2L marks a full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
