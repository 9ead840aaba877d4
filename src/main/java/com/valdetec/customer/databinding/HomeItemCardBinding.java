/*
 * Binds a card layout's four text views to string fields of a SessionExpiredViewModel and sends
 * taps on two of them back to that model. State lives in the bit set mDirtyFlags: setViewModel,
 * invalidateAll and field-change callbacks set bits, and executeBindings snapshots and clears
 * them, then rereads and shows only the fields whose own bit, the model bit or the initial bit is
 * set. Each observed field is registered in its own slot, 0 to 3, and a change in slot n arrives
 * through onFieldChange and sets bit 1<<n. Taps reach notifyClicked through two ClickListener
 * objects.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.home.events.SessionExpiredViewModel;
import com.valdetec.customer.utils.BindingUtils;

public class HomeItemCardBinding extends HomeItemBinding implements ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // view23 and llContainer take slots 5 and 6; slot 0 is the CardView root and slots 1 to 4 hold
    // the four text views.
    sViewsWithIds.put(R.id.view23, 5);
    sViewsWithIds.put(R.id.llContainer, 6);
  }

  // views
  private final CardView mCardView;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  public HomeItemCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HomeItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the count of observable slots, one per model field; text views are matched by slot: 3
    // name, 4 price, 2 offer, 1 description.
    super(bindingComponent, root, 4, (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[5]);
    this.mNameText.setTag(null);
    this.mPriceText.setTag(null);
    CardView cardView = (CardView) bindings[0];
    this.mCardView = cardView;
    this.mCardView.setTag(null);
    this.mOfferText.setTag(null);
    this.mDescriptionText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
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
      // 32 is 0x20, the initial-binding bit; every mask in executeBindings includes it, so the
      // next pass rereads all four fields, re-registers them and reattaches both click listeners.
      mDirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, so slot 0 is the getTitleText field, 1
    // getLabelPrimary, 2 getLabelSecondary and 3 getLoginMessage, whatever the helper names say.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeSubtitle((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeDetail((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeFooter((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
    // Only fieldId 0, the whole-value change an ObservableField reports when set, marks the field
    // dirty; any other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooter(ObservableField<String> Footer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetail(ObservableField<String> Detail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
    // Variable id 6 is the view model; any other id returns false so the caller knows this layout
    // has no such variable.
    if (6 == variableId) {
      setViewModel((SessionExpiredViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SessionExpiredViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in every field mask, so a new model refreshes all four texts, but the click
      // listeners, guarded by 0x20 alone, are not reattached.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock so a change arriving while views update sets a
    // fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String offerText = null;
    String nameText = null;
    String priceText = null;
    String descriptionText = null;
    SessionExpiredViewModel viewModel = mViewModel;
    ObservableField<String> offerTextField = null;
    ObservableField<String> nameTextField = null;
    ObservableField<String> priceTextField = null;
    ObservableField<String> descriptionTextField = null;

    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                offerTextField = viewModel.getTitleText();
            }
            // Registration runs even with a null field, which drops the listener on the previous
            // model's field; a null model or field leaves the text null.
            updateRegistration(0, offerTextField);

            if (offerTextField != null) {
                offerText = offerTextField.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                nameTextField = viewModel.getLabelPrimary();
            }
            updateRegistration(1, nameTextField);

            if (nameTextField != null) {
                nameText = nameTextField.get();
            }
        }
        // Example: after only the price field changes, dirtyFlags is 0x4, so only this block and
        // the matching 0x34 setter below run, updating mPriceText alone.
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                priceTextField = viewModel.getLabelSecondary();
            }
            updateRegistration(2, priceTextField);

            if (priceTextField != null) {
                priceText = priceTextField.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                descriptionTextField = viewModel.getLoginMessage();
            }
            updateRegistration(3, descriptionTextField);

            if (descriptionTextField != null) {
                descriptionText = descriptionTextField.get();
            }
        }
    }

    if ((dirtyFlags & 0x20L) != 0) {
        // Listeners are attached on the initial pass only; they read mViewModel at click time, so
        // they still reach a model set later.
        BindingUtils.bindDebouncedClick(this.mNameText, mCallback1);
        BindingUtils.bindDebouncedClick(this.mPriceText, mCallback2);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.mNameText, nameText);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.mPriceText, priceText);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.mOfferText, offerText);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.mDescriptionText, descriptionText);
    }
  }
  // callback impls
  @Override
  public final void notifyClicked(int mSourceId, View view) {
    switch(mSourceId) {
      case 1: {
        // Without a model the tap is ignored.
        SessionExpiredViewModel viewModel = mViewModel;
        boolean hasViewModel = (viewModel) != (null);
        if (hasViewModel) {
            viewModel.onLoginClick();
        }
        break;
      }
      case 2: {
        SessionExpiredViewModel viewModel = mViewModel;
        boolean hasViewModel = (viewModel) != (null);
        if (hasViewModel) {
            viewModel.onDismissClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel.getTitleText()
      0x2L: viewModel.getLabelPrimary()
      0x4L: viewModel.getLabelSecondary()
      0x8L: viewModel.getLoginMessage()
      0x10L: viewModel
      0x20L: initial binding
  */
}
