/*
 * Keeps public handles to a language screen's container and three label views, with a protected
 * EnterLanguagePresenter slot that a subclass binding fills.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.enter_language.EnterLanguagePresenter;

public abstract class EnterLanguageBinding extends ViewDataBinding {
  // views
  public final ConstraintLayout mContainer;

  public final TextView mLabelOne;

  public final TextView mLabelTwo;

  public final TextView mLabelThree;

  // variables
  protected EnterLanguagePresenter mViewModel;

  protected EnterLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container,
      LinearLayout linearLayout, Guideline guideline, ImageView imageView,
      TextView HindiLabel, TextView EnglishLabel, TextView test) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = container;
    // Labels are stored by position, not by name: HindiLabel becomes mLabelOne, EnglishLabel
    // mLabelTwo and test mLabelThree, so a caller must use that order.
    this.mLabelOne = HindiLabel;
    this.mLabelTwo = EnglishLabel;
    this.mLabelThree = test;
  }
}
