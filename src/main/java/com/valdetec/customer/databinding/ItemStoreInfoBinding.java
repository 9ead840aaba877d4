/*
 * Binds a privacy-and-terms style screen to a PrivacyViewModel: the body string is parsed as HTML
 * into one text view, the title goes to labelText, and a loading flag switches between a shimmer
 * placeholder and the details container. Taps on iconImage call the model's goBack. mDirtyFlags
 * records what changed; executeBindings snapshots and clears it, then touches only the views whose
 * inputs are dirty. Three observable slots are registered: 0 body, 1 title, 2 loading.
 */
package com.valdetec.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.deeplink.PrivacyViewModel;
import com.valdetec.customer.utils.BindingUtils;

public class ItemStoreInfoBinding extends FragmentPrivacyAndTermsBinding implements ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the action bar and textView3 are looked up by id, at slots 7 and 8; slot 0 is the root
    // and slots 1 to 6 hold bound views.
    sViewsWithIds.put(R.id.clActionBar, 7);
    sViewsWithIds.put(R.id.textView3, 8);
  }

  // views
  private final LinearLayout mStoreInfoContainer;

  private final LinearLayout mDetailsContainer;

  private final TextView mTitleText;

  private final View.OnClickListener mCallback;

  public ItemStoreInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemStoreInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed up in the parameter order FragmentPrivacyAndTermsBinding declares, so
    // reordering them assigns views to the wrong inherited fields.
    super(bindingComponent, root, 3, (LinearLayout) bindings[7], (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[8], (ShimmerFrameLayout) bindings[2]);
    this.listLayout.setTag(null);
    this.iconImage.setTag(null);
    // Slots 3, 4 and 6 are kept in private fields here; mTitleText, despite its name, shows the
    // parsed body, not the title.
    LinearLayout storeInfoContainer = (LinearLayout) bindings[3];
    this.mStoreInfoContainer = storeInfoContainer;
    this.mStoreInfoContainer.setTag(null);
    LinearLayout detailsContainer = (LinearLayout) bindings[4];
    this.mDetailsContainer = detailsContainer;
    this.mDetailsContainer.setTag(null);
    TextView titleText = (TextView) bindings[6];
    this.mTitleText = titleText;
    this.mTitleText.setTag(null);
    this.labelText.setTag(null);
    this.shimmerLayout.setTag(null);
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
      // 16 is 0x10, the initial-binding bit, which every mask in executeBindings includes, so the
      // next pass reads all three fields and attaches the back-tap listener.
      mDirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSubtitleText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeTitleText((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeObservableBoolean((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubtitleText(ObservableField<String> SubtitleText, int fieldId) {
    // Only fieldId 0, the whole-value change ObservableField and ObservableBoolean report on set,
    // marks the slot dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeObservableBoolean(ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setViewModel((PrivacyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(PrivacyViewModel ViewModel) {
    // The model goes into the inherited viewModel field; 0x8 is in all three field masks, so a new
    // model refreshes body, title and loading together.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so changes made during the pass schedule another one
    // rather than being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean loading = false;
    boolean showDetails = false;
    String title = null;
    String htmlTextValue = null;
    PrivacyViewModel viewModel = this.viewModel;
    Spanned htmlText = null;
    ObservableBoolean loadingField = null;
    ObservableField<String> titleField = null;
    ObservableField<String> htmlTextField = null;

    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                htmlTextField = viewModel.getBody();
            }
            updateRegistration(0, htmlTextField);

            if (htmlTextField != null) {
                htmlTextValue = htmlTextField.get();
            }
            // A null model, field or value leaves htmlText null, so the view gets null instead of
            // parsed markup.
            htmlText = htmlTextValue != null ? Html.fromHtml(htmlTextValue) : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                titleField = viewModel.getTitle();
            }
            updateRegistration(1, titleField);

            if (titleField != null) {
                title = titleField.get();
            }
        }
        // Example: when only loading turns true, dirtyFlags is 0x4, this block alone runs,
        // showDetails becomes false, and the 0x1c block below hands those values to the shimmer
        // and details container while both texts stay untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                loadingField = viewModel.getLoading();
            }
            updateRegistration(2, loadingField);

            if (loadingField != null) {
                loading = loadingField.get();
            }
            // the details are shown while nothing is loading
            showDetails = !loading;
        }
    }

    if ((dirtyFlags & 0x10L) != 0) {
        // Attached on the initial pass only; the listener reads the model at click time.
        BindingUtils.bindDebouncedClick(this.iconImage, mCallback);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        BindingUtils.bindVisibility(this.mDetailsContainer, showDetails);
        // With no model or loading field, loading stays false, so the details container gets true
        // and the shimmer false.
        BindingUtils.bindVisibility(this.shimmerLayout, loading);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.mTitleText, htmlText);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.labelText, title);
    }
  }
  // callback impls
  @Override
  public final void notifyClicked(int mSourceId, View view) {
    // The source id is not checked since only one listener, id 1, exists; without a model the tap
    // does nothing.
    PrivacyViewModel viewModel = this.viewModel;
    boolean hasViewModel = (viewModel) != (null);
    if (hasViewModel) {
        viewModel.goBack();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel.getBody()
      0x2L: viewModel.getTitle()
      0x4L: viewModel.getLoading()
      0x8L: viewModel
      0x10L: initial binding
  */
}
