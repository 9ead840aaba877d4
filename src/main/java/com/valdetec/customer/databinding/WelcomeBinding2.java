/*
 * Binds a WelcomeViewModel to a welcome screen with a view pager, a dot layout, several text views
 * and a footer, and sends two kinds of click to the view model. Five observable fields report
 * changes through onFieldChange, each setting one bit in dirtyFlags; setViewModel sets 0x20 and
 * invalidateAll sets 0x40. executeBindings takes and clears the bits, re-reads the matching
 * fields, and sets the texts and the footer's visibility. On a full rebind it also attaches both
 * click listeners and underlines priceText. notifyClicked tells the two listeners apart by
 * callback ID.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.custom.SmoothViewPager;
import com.valdetec.customer.ui.welcome.WelcomeViewModel;
import com.valdetec.customer.utils.BindingUtils;

public class WelcomeBinding2 extends WelcomeBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These five views, the guidelines, the pager and the dot layout, are found by resource ID and
    // placed at slots 6 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline9, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
    sViewsWithIds.put(R.id.layoutDots, 8);
    sViewsWithIds.put(R.id.guideline5, 9);
    sViewsWithIds.put(R.id.guideline6, 10);
  }

  /**
   * Bits: 0x1 signInText, 0x2 loggedIn, 0x4 signUpText, 0x8 title, 0x10 subtitle, 0x20 new view
   * model, 0x40 full rebind.
   */
  private long dirtyFlags = -1L;

  // views

  private final ConstraintLayout rootLayout;

  /**
   * Callback ID 2: attached to footerLayout and handled by onSignInClick.
   */
  private final View.OnClickListener secondClickListener;

  /**
   * Callback ID 1: attached to footerText and handled by onEnableLocationClick.
   */
  private final View.OnClickListener firstClickListener;

  public WelcomeBinding2(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the tagged views at 0 to 5 and the ID-mapped views at 6 to 10.
    this(bindingComponent, root,
         ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private WelcomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the observable slot count, matching onFieldChange. The three Guideline casts share a
    // type, so putting them in the wrong order against the superclass parameters would still
    // compile.
    super(bindingComponent, root, 5
        , (Guideline) bindings[9]
        , (Guideline) bindings[10]
        , (Guideline) bindings[6]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (SmoothViewPager) bindings[7]
        );
    // Clearing the tags removes the binding tags that mapBindings used. The root at slot 0 is kept
    // only in this class.
    this.footerLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.footerText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    // listeners
    secondClickListener = new ClickListener(this, 2);
    firstClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is in every mask, so this one bit re-reads all fields, attaches both listeners and
      // applies the underline.
      dirtyFlags = 0x40L;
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
    // 6 is the viewModel variable ID, also passed to notifyPropertyChanged. Other IDs are refused
    // with false.
    if (6 == variableId) {
      setViewModel((WelcomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable WelcomeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x20 is part of each field mask, so swapping the view model re-reads and re-registers all
      // five fields.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the registrations in executeBindings: 0 signInText, 1 loggedIn, 2 signUpText, 3
    // title, 4 subtitle.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeFlag((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeHint((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeButtonText((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeSubtitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    // Only field ID 0, a change of the whole value, marks the binding dirty; the other handlers
    // follow the same rule with their own bit.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlag(ObservableField<Boolean> ViewModelLoggedIn, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHint(ObservableField<String> ViewModelSignUpText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeButtonText(ObservableField<String> ViewModelSignInText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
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
    // The callback IDs come from the two ClickListener instances built in the constructor; any
    // other ID does nothing.
    switch(callbackId) {
      case 1: {
        // viewModel
        WelcomeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click while no view model is set is ignored, in both cases.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onEnableLocationClick();
        }
        break;
      }
      case 2: {
        // viewModel
        WelcomeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onSignInClick();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set during this pass survive for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // viewModel
    WelcomeViewModel viewModel = this.viewModel;
    // !viewModel.loggedIn.get()
    boolean viewModelLoggedInGetNot = false;
    java.lang.String viewModelSignInTextGet = null;
    java.lang.String viewModelSignUpTextGet = null;
    java.lang.String viewModelTitleGet = null;
    java.lang.String viewModelSubtitleGet = null;

    if ((dirtyFlags & 0x7fL) != 0) {
      // Example: a title change sets 0x8. Then 0x8 & 0x68 is nonzero, so title is read and
      // titleText is updated, while every other mask gives zero.
      if ((dirtyFlags & 0x61L) != 0) {
        // viewModel.signInText
        ObservableField<java.lang.String> viewModelSignInText = null;
        if (viewModel != null) {
          viewModelSignInText = viewModel.getSignInText();
        }
        // Updating with a null field unregisters slot 0 from any earlier view model's field.
        updateRegistration(0, viewModelSignInText);

        if (viewModelSignInText != null) {
          // read viewModel.signInText.get()
          viewModelSignInTextGet = viewModelSignInText.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        // viewModel.loggedIn
        ObservableField<java.lang.Boolean> viewModelLoggedIn = null;
        if (viewModel != null) {
          viewModelLoggedIn = viewModel.getLoggedIn();
        }
        updateRegistration(1, viewModelLoggedIn);

        // read !viewModel.loggedIn.get()
        viewModelLoggedInGetNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
            viewModelLoggedIn != null ? viewModelLoggedIn.get() : null));
      }
      if ((dirtyFlags & 0x64L) != 0) {
        // viewModel.signUpText
        ObservableField<java.lang.String> viewModelSignUpText = null;
        if (viewModel != null) {
          viewModelSignUpText = viewModel.getSignUpText();
        }
        updateRegistration(2, viewModelSignUpText);

        if (viewModelSignUpText != null) {
          // read viewModel.signUpText.get()
          viewModelSignUpTextGet = viewModelSignUpText.get();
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
        // viewModel.subtitle
        ObservableField<java.lang.String> viewModelSubtitle = null;
        if (viewModel != null) {
          viewModelSubtitle = viewModel.getSubtitle();
        }
        updateRegistration(4, viewModelSubtitle);

        if (viewModelSubtitle != null) {
          // read viewModel.subtitle.get()
          viewModelSubtitleGet = viewModelSubtitle.get();
        }
      }
    }
    // With a null view model or a null loggedIn value, safeUnbox gives false and its negation
    // passes true here; loggedIn true passes false.
    if ((dirtyFlags & 0x62L) != 0) {
      BindingUtils.bindVisibility(this.footerLayout, viewModelLoggedInGetNot);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // Done only on a full rebind, because the listeners and the underline flag never change.
      BindingUtils.bindDebouncedClick(this.footerLayout, secondClickListener);
      BindingUtils.bindDebouncedClick(this.footerText, firstClickListener);
      // The underline is always true, not read from the view model.
      BindingUtils.bindUnderline(this.priceText, Boolean.TRUE);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // signInText is shown in subtitleText, subtitle in footerText, and signUpText in priceText.
      TextViewBindingAdapter.setText(this.subtitleText, viewModelSignInTextGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      TextViewBindingAdapter.setText(this.footerText, viewModelSubtitleGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      TextViewBindingAdapter.setText(this.priceText, viewModelSignUpTextGet);
    }
  }
}
