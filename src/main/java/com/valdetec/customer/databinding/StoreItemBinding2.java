/*
 * Binds a store row to a StoreViewModel that exposes eight observable fields. These supply text
 * for two text views, a star rating, a store image built from two strings, divider visibility from
 * one boolean, and a text colour from two more booleans. Each observable owns one dirtyFlags bit
 * (0x1 to 0x80), the view model owns 0x100 and full invalidation owns 0x200. executeBindings takes
 * and clears the bits, and it refetches and rebinds each group of views only when the group's own
 * bit or one of the top two bits is set. This binding installs no click handling.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.R;

public class StoreItemBinding2 extends StoreItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Indices 6 to 12 hold id-only views. Indices 0 to 5 are the root and the five tagged views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.storeAttribute, 6);
    sViewsWithIds.put(R.id.tvType, 7);
    sViewsWithIds.put(R.id.barrier, 8);
    sViewsWithIds.put(R.id.guideline12, 9);
    sViewsWithIds.put(R.id.guideline14, 10);
    sViewsWithIds.put(R.id.barrier2, 11);
    sViewsWithIds.put(R.id.barrier5, 12);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // dirty flag
  private  long dirtyFlags = -1;
  public StoreItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
    );
  }

  private StoreItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Eight observable slots, one per field registered in executeBindings (0 to 7).
    super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.valdetec.customer.ui.custom.RatingStoreView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.valdetec.customer.ui.custom.RibbonView) bindings[7]
            , (android.view.View) bindings[4]
    );
    this.logoImageView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ratingStoreView.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    // Starting fully invalid makes the first pass read all eight fields.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 512 is 0x200, the highest flag. The 0x3ff mask tests it together with all the others.
      dirtyFlags = 512;
    }
    requestRebind();
  }

  @SuppressWarnings("unchecked")
  private boolean onChangeSubtitleText(androidx.databinding.ObservableField<String> SubtitleText, int fieldId) {
    // Bit 0x2 refreshes secondText's text but not its colour.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private boolean onChangeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> Enabled, int fieldId) {
    // Only property id 0 counts. Bit 0x4 drives the divider visibility.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private boolean onChangeExpanded(androidx.databinding.ObservableField<java.lang.Boolean> Expanded, int fieldId) {
    // Bit 0x20 shares the colour branch with visible (0x80).
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private boolean onChangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> Visible, int fieldId) {
    // Bit 0x80 recomputes the secondText colour together with expanded.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private boolean onChangeRating(androidx.databinding.ObservableField<java.lang.Float> Rating, int fieldId) {
    // Bit 0x8 refreshes the star rating.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private boolean onChangeBadgeText(androidx.databinding.ObservableField<String> BadgeText, int fieldId) {
    // Bit 0x40 re-reads both image strings, because badgeText and title are bound together.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private boolean onChangeTitle(androidx.databinding.ObservableField<String> Title, int fieldId) {
    // Bit 0x10 shares the image branch with badgeText.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private boolean onChangeName(androidx.databinding.ObservableField<String> Name, int fieldId) {
    // Bit 0x1 refreshes thirdText.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 4 is accepted. A wrong type fails the cast, and any other id returns
      // false.
      if (4 == variableId) {
        setStoreViewModel((com.valdetec.customer.ui.home.banner.StoreViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setStoreViewModel(@Nullable com.valdetec.customer.ui.home.banner.StoreViewModel StoreViewModel) {
    this.storeViewModel = StoreViewModel;
    synchronized(this) {
      // Bit 0x100 is in every branch mask, so a new view model refetches all eight fields.
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the updateRegistration slot, and slot n sets bit 1 << n. For example,
    // slot 5 (expanded) sets 0x20.
    switch (localFieldId) {
      case 0 :
        return onChangeName((androidx.databinding.ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeSubtitleText((androidx.databinding.ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeRating((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
      case 4 :
        return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeBadgeText((androidx.databinding.ObservableField<String>) object, fieldId);
      case 7 :
        return onChangeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing under the lock lets changes made during this pass set new bits for the
    // next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String nameGet = null;
    java.lang.String titleGet = null;
    java.lang.String subtitleTextGet = null;
    java.lang.String badgeTextGet = null;
    java.lang.Float ratingGet = null;
    float ratingGetFloat = 0.0f;
    int titleTextColor = 0;
    java.lang.Boolean enabledGet = null;
    java.lang.Boolean expandedGet = null;
    java.lang.Boolean visibleGet = null;
    com.valdetec.customer.ui.home.banner.StoreViewModel storeViewModel = this.storeViewModel;
    boolean notExpandedOrNotVisible = false;
    boolean enabledGetBoolean = false;
    androidx.databinding.ObservableField<java.lang.Boolean> visible = null;
    androidx.databinding.ObservableField<java.lang.Boolean> expanded = null;
    androidx.databinding.ObservableField<java.lang.String> title = null;
    androidx.databinding.ObservableField<java.lang.Boolean> enabled = null;
    androidx.databinding.ObservableField<java.lang.Float> rating = null;
    androidx.databinding.ObservableField<java.lang.String> subtitleText = null;
    androidx.databinding.ObservableField<java.lang.String> name = null;
    androidx.databinding.ObservableField<java.lang.String> badgeText = null;

    if ((dirtyFlags & 0x3ffL) != 0) {


      // 0x301 is invalidateAll, view model or name, the last coming from getFirstCategoryId(). A
      // rating change (0x8) alone skips this branch.
      if ((dirtyFlags & 0x301L) != 0) {
        // read storeViewModel.name
        name = (storeViewModel != null) ? storeViewModel.getFirstCategoryId() : null;
        updateRegistration(0, name);


        if (name != null) {
          // read storeViewModel.name.get()
          nameGet = name.get();
        }
      }
      if ((dirtyFlags & 0x302L) != 0) {
        // read storeViewModel.subtitleText
        subtitleText = (storeViewModel != null) ? storeViewModel.getStoreDetailText() : null;
        updateRegistration(1, subtitleText);


        if (subtitleText != null) {
          // read storeViewModel.subtitleText.get()
          subtitleTextGet = subtitleText.get();
        }
      }
      // A null or missing value unboxes to false, so the divider argument is true when the flag is
      // off or absent. For example, enabled = true gives false.
      if ((dirtyFlags & 0x304L) != 0) {
        // read storeViewModel.enabled
        enabled = (storeViewModel != null) ? storeViewModel.getCartEnabled() : null;
        updateRegistration(2, enabled);


        if (enabled != null) {
          // read storeViewModel.enabled.get()
          enabledGet = enabled.get();
        }


        // read !safeUnbox(storeViewModel.enabled.get())
        enabledGetBoolean = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(enabledGet));
      }
      // A null rating or a missing model becomes 0.0f through safeUnbox, so the star view is still
      // bound.
      if ((dirtyFlags & 0x308L) != 0) {
        // read storeViewModel.rating
        rating = (storeViewModel != null) ? storeViewModel.getRating() : null;
        updateRegistration(3, rating);


        if (rating != null) {
          // read storeViewModel.rating.get()
          ratingGet = rating.get();
        }


        ratingGetFloat = ViewDataBinding.safeUnbox(ratingGet);
      }
      // 0x350 covers title (0x10, from getRatio) and badgeText (0x40, from getStoreName). A change
      // to either re-reads both and re-registers both slots. With no model both stay null and
      // their old listeners are dropped.
      if ((dirtyFlags & 0x350L) != 0) {
        // read storeViewModel.title and storeViewModel.badgeText
        if (storeViewModel != null) {
          title = storeViewModel.getRatio();
          badgeText = storeViewModel.getStoreName();
        }
        updateRegistration(4, title);
        updateRegistration(6, badgeText);


        if (title != null) {
          // read storeViewModel.title.get()
          titleGet = title.get();
        }
        if (badgeText != null) {
          // read storeViewModel.badgeText.get()
          badgeTextGet = badgeText.get();
        }
      }
      // 0x3a0 covers expanded (0x20, getStoreOpen) and visible (0x80, getStoreEnabled). Both are
      // read together because the colour depends on the pair.
      if ((dirtyFlags & 0x3a0L) != 0) {
        // read storeViewModel.expanded and storeViewModel.visible
        if (storeViewModel != null) {
          expanded = storeViewModel.getStoreOpen();
          visible = storeViewModel.getStoreEnabled();
        }
        updateRegistration(5, expanded);
        updateRegistration(7, visible);


        if (expanded != null) {
          // read storeViewModel.expanded.get()
          expandedGet = expanded.get();
        }
        if (visible != null) {
          // read storeViewModel.visible.get()
          visibleGet = visible.get();
        }


        // red title when either flag is off
        notExpandedOrNotVisible = !ViewDataBinding.safeUnbox(expandedGet) | !ViewDataBinding.safeUnbox(visibleGet);
        if ((dirtyFlags & 0x3a0L) != 0) {
          if (notExpandedOrNotVisible) {
            dirtyFlags |= 0x800L;
          }
          else {
            dirtyFlags |= 0x400L;
          }
        }
        // Null counts as false. With expanded true and visible null, the test gives !true | !false
        // = true, so red; with both true it gives medium gray. The colour is resolved through
        // secondText's resources.
        titleTextColor = notExpandedOrNotVisible
            ? getColorFromResource(this.secondText, R.color.red)
            : getColorFromResource(this.secondText, R.color.medium_gray);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x350L) != 0) {

      // Called whenever a 0x350 bit is set, even if only one of the two strings changed. badgeText
      // is passed before title.
      com.valdetec.customer.utils.BindingUtils.bindStoreImage(this.logoImageView, badgeTextGet, titleGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

      com.valdetec.customer.utils.BindingUtils.bindStarRating(this.ratingStoreView, ratingGetFloat);
    }
    if ((dirtyFlags & 0x302L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, subtitleTextGet);
    }
    // secondText's colour and text are set from separate bits, so a subtitle change leaves the
    // colour alone.
    if ((dirtyFlags & 0x3a0L) != 0) {

      this.secondText.setTextColor(titleTextColor);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, nameGet);
    }
    if ((dirtyFlags & 0x304L) != 0) {

      // The divider receives the negated enabled value computed above.
      com.valdetec.customer.utils.BindingUtils.bindVisibility(this.divider, enabledGetBoolean);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): storeViewModel.name
      flag 1 (0x2L): storeViewModel.subtitleText
      flag 2 (0x4L): storeViewModel.enabled
      flag 3 (0x8L): storeViewModel.rating
      flag 4 (0x10L): storeViewModel.title
      flag 5 (0x20L): storeViewModel.expanded
      flag 6 (0x40L): storeViewModel.badgeText
      flag 7 (0x80L): storeViewModel.visible
      flag 8 (0x100L): storeViewModel
      flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
