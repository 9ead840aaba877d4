/*
 * Binds one store row to a store view model through eight observable fields, each with its own
 * dirty bit from 0x1 to 0x80, plus 0x100 for a new view model and 0x200 for invalidateAll. Setters
 * and field listeners only set bits and request a rebind. executeBindings then takes the bits and,
 * for each group whose mask meets them, re-reads the fields, re-registers their listeners and
 * pushes values into the logo, rating view, second and third texts and divider. Groups with clear
 * bits are skipped, so one field change touches only its own views.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.R;

public class StoreItemBinding4 extends StoreItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Pending-change bits, read and cleared only under this object's lock. The constructor's
   * invalidateAll replaces the -1 start value.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  static {
    // Ids map to slots 6 to 11 of the twelve-slot mapped array. Slots 0 to 5 are the root and the
    // five bound views whose tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.storeAttribute, 6);
    sViewsWithIds.put(R.id.tvType, 7);
    sViewsWithIds.put(R.id.barrier, 8);
    sViewsWithIds.put(R.id.guideline14, 9);
    sViewsWithIds.put(R.id.barrier2, 10);
    sViewsWithIds.put(R.id.barrier5, 11);
  }

  public StoreItemBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private StoreItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Eight is the number of observable fields registered in executeBindings, local ids 0 to 7.
    // The mapped views are passed in the order the base constructor takes them, with one slot
    // given null.
    super(bindingComponent, root, 8
        , (androidx.constraintlayout.widget.Barrier) bindings[8]
        , (androidx.constraintlayout.widget.Barrier) bindings[10]
        , (androidx.constraintlayout.widget.Barrier) bindings[11]
        , null
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (com.valdetec.customer.ui.custom.RatingStoreView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.valdetec.customer.ui.custom.RibbonView) bindings[7]
        , (android.view.View) bindings[4]
        );
    this.logoImageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ratingStoreView.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    // Only 0x200 is set at this point. Every group mask includes 0x200, so the first
    // executeBindings fills all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L;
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
    // Only variable id 4 sets the store view model, and notifyPropertyChanged is then sent with
    // that same id.
    if (4 == variableId) {
        setStoreViewModel((com.valdetec.customer.ui.home.banner.StoreViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStoreViewModel(com.valdetec.customer.ui.home.banner.StoreViewModel storeViewModel) {
    this.storeViewModel = storeViewModel;
    synchronized(this) {
        // 0x100 is in every group mask, so a new view model re-reads all eight fields and moves
        // every listener onto the new model's fields.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration. Slot 0 is store detail text, 1 first
    // category id, 2 store enabled, 3 rating, 4 ratio, 5 store open, 6 store name and 7 cart
    // enabled. The handlers are named after other properties, so go by slot number.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelRating((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
      case 4 :
        return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
    // Each handler reacts only to fieldId 0 and sets just its slot's bit. For example, a store
    // detail text change sets 0x1; only the 0x301 group tests that bit, so only the third text is
    // rewritten.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRating(androidx.databinding.ObservableField<java.lang.Float> ViewModelRating, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared together under the lock. A listener that fires during the pass
    // sets new bits and triggers another pass rather than being dropped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These defaults stay in place only for skipped groups. Each view write below repeats its
    // group's mask, so a skipped default such as colorTitle 0 is never applied to a view.
    java.lang.String ViewModelTitle = null;
    java.lang.String ViewModelSubtitle = null;
    com.valdetec.customer.ui.home.banner.StoreViewModel storeViewModel = this.storeViewModel;
    boolean ViewModelVisible = false;
    int colorTitle = 0;
    float ViewModelRating = 0f;
    java.lang.String ViewModelImageUrl = null;
    java.lang.String ViewModelImagePlaceHolder = null;

    // 0x3ff is the union of all ten bits, so any pending bit enters here. Each group below tests
    // its own bit ORed with 0x300.
    if ((dirtyFlags & 0x3ffL) != 0) {


        if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> subtitleField = null;

                if (storeViewModel != null) {
                    // read StoreViewModel.subtitle
                    subtitleField = storeViewModel.getStoreDetailText();
                }

                // Registering before reading moves slot 0's listener from any previous field to
                // this one. A null view model registers null, and the third text is later set to
                // null.
                updateRegistration(0, subtitleField);

                if (subtitleField != null) {
                    // read StoreViewModel.subtitle.get()
                    ViewModelSubtitle = subtitleField.get();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> titleField = null;

                if (storeViewModel != null) {
                    // read StoreViewModel.title
                    titleField = storeViewModel.getFirstCategoryId();
                }

                updateRegistration(1, titleField);

                if (titleField != null) {
                    // read StoreViewModel.title.get()
                    ViewModelTitle = titleField.get();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> visibleField = null;

                if (storeViewModel != null) {
                    // read StoreViewModel.visible
                    visibleField = storeViewModel.getStoreEnabled();
                }

                // After slot 2 is registered, the divider flag is the negation of store enabled. A
                // null field or value unboxes to false and gives true; a stored true gives false.
                updateRegistration(2, visibleField);

                // read !StoreViewModel.visible.get()
                ViewModelVisible = !androidx.databinding.ViewDataBinding.safeUnbox(visibleField != null ? visibleField.get() : null);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField<java.lang.Float> ratingField = null;

                if (storeViewModel != null) {
                    // read StoreViewModel.rating
                    ratingField = storeViewModel.getRating();
                }

                // A null rating field or value unboxes to 0f, so the rating view is then bound
                // with zero.
                updateRegistration(3, ratingField);

                // read safeUnbox(StoreViewModel.rating.get())
                ViewModelRating = androidx.databinding.ViewDataBinding.safeUnbox(ratingField != null ? ratingField.get() : null);
        }
        // 0x350 joins slots 4 and 6 (0x10 and 0x40) because the logo call needs both the ratio and
        // store name values. A change to either one re-reads both.
        if ((dirtyFlags & 0x350L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> imagePlaceHolderField = null;
                androidx.databinding.ObservableField<java.lang.String> imageUrlField = null;

                if (storeViewModel != null) {
                    // read StoreViewModel.imagePlaceHolder
                    imagePlaceHolderField = storeViewModel.getRatio();
                    // read StoreViewModel.imageUrl
                    imageUrlField = storeViewModel.getStoreName();
                }

                updateRegistration(4, imagePlaceHolderField);
                updateRegistration(6, imageUrlField);

                if (imagePlaceHolderField != null) {
                    // read StoreViewModel.imagePlaceHolder.get()
                    ViewModelImagePlaceHolder = imagePlaceHolderField.get();
                }
                if (imageUrlField != null) {
                    // read StoreViewModel.imageUrl.get()
                    ViewModelImageUrl = imageUrlField.get();
                }
        }
        // Slots 5 and 7 (0x20 and 0x80) share this group because the text color depends on both
        // values.
        long colorDirtyFlags = dirtyFlags & 0x3a0L;
        if (colorDirtyFlags != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> checkedField = null;
                androidx.databinding.ObservableField<java.lang.Boolean> enabledField = null;

                if (storeViewModel != null) {
                    // read StoreViewModel.checked
                    checkedField = storeViewModel.getStoreOpen();
                    // read StoreViewModel.enabled
                    enabledField = storeViewModel.getCartEnabled();
                }

                updateRegistration(5, checkedField);
                updateRegistration(7, enabledField);

                java.lang.Boolean ViewModelChecked = checkedField != null ? checkedField.get() : null;
                java.lang.Boolean ViewModelEnabled = enabledField != null ? enabledField.get() : null;

                // the title turns red unless the store is both checked and enabled
                boolean notCheckedOrDisabled = !androidx.databinding.ViewDataBinding.safeUnbox(ViewModelChecked) | !androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEnabled);
        if(colorDirtyFlags != 0) {
            if(notCheckedOrDisabled) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
                // Example: store open true and cart enabled null unbox to true and false. The OR
                // of their negations is true, so the color is the red resource; when both are true
                // it is medium gray. Colors are resolved through secondText's context.
                colorTitle = notCheckedOrDisabled ? getColorFromResource(this.secondText, R.color.red) : getColorFromResource(this.secondText, R.color.medium_gray);
        }
    }
    // The logo binding receives the store name value as the URL argument and the ratio value as
    // the placeholder argument, in that order.
    if ((dirtyFlags & 0x350L) != 0) {
        com.valdetec.customer.utils.BindingUtils.bindStoreImage(this.logoImageView, ViewModelImageUrl, ViewModelImagePlaceHolder);
    }
    if ((dirtyFlags & 0x308L) != 0) {
        com.valdetec.customer.utils.BindingUtils.bindStarRating(this.ratingStoreView, ViewModelRating);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, ViewModelTitle);
    }
    if ((dirtyFlags & 0x3a0L) != 0) {
        // Color is set apart from the text. A store open or cart enabled change recolors
        // secondText without resetting its text, and a category change leaves the color alone.
        this.secondText.setTextColor(colorTitle);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, ViewModelSubtitle);
    }
    if ((dirtyFlags & 0x304L) != 0) {
        com.valdetec.customer.utils.BindingUtils.bindVisibility(this.divider, ViewModelVisible);
    }
  }
}
