/*
 * Base for bindings that show a title and subtitle from a UserDetailPresenter; SingleTextBinding
 * implements setViewModel.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.address.UserDetailPresenter;

public abstract class ItemTextBinding extends ViewDataBinding {
  // views
  public final TextView mTitleView;

  public final TextView mSubtitleView;

  // variables
  protected UserDetailPresenter mViewModel;

  protected ItemTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView TitleView, TextView SubtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleView = TitleView;
    this.mSubtitleView = SubtitleView;
  }

  /**
   * Implementations must store the presenter and request a rebind.
   */
  public abstract void setViewModel(UserDetailPresenter viewModel);
}
