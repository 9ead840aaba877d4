/*
 * Binds a SubscriptionPresenter's observable fields to the views of a card layout and sends four
 * view clicks back to that presenter. A new presenter from setViewModel, or a change to one of its
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes those bits,
 * rereads only the fields they cover, and pushes the values into text, colors, images and
 * backgrounds. The constructor must map the views and create the click listeners before its
 * closing invalidateAll, because the first full pass binds those listeners.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.BR;
import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.cart.addon.SubscriptionPresenter;
import com.valdetec.customer.utils.BindingUtils;

/**
 * The view fields and viewModel used below are held by HomeCardBinding. Implementing ClickCallback
 * lets each ClickListener report its id back to notifyClicked.
 */
public class OrderDetailBinding extends HomeCardBinding implements ClickListener.ClickCallback {
  /**
   * Null means the layout has no included sub-layouts for mapBindings to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of four views that carry no bound expression to array slots 12 to 15, so
   * mapBindings can place them next to the tagged views in slots 0 to 11.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * The four listeners are created once in the constructor, each with a fixed id from 1 to 4. They
   * are attached to views only during a full rebind.
   */
  private final View.OnClickListener onClickTwo;

  private final View.OnClickListener onClickOne;

  private final View.OnClickListener onClickFour;

  private final View.OnClickListener onClickThree;

  // one bit per observed field (0-14), the view model (15) and a full rebind (16)
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Asks mapBindings for 16 views, slots 0 to 15, matching the highest index in sViewsWithIds.
   */
  public OrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  /**
   * Slot 0 is the root MotionLayout. Each cast must match the view type the layout has at that
   * slot, or construction fails with a ClassCastException.
   */
  private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 15 passed here is the number of observable slots, matching localFieldId values 0 to 14
    // used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 15
        , (androidx.cardview.widget.CardView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the lookup tags on the mapped views, so those views keep no tag once the binding owns
    // them.
    this.ivAvatar.setTag(null);
    this.ivBadge.setTag(null);
    this.ivIcon.setTag(null);
    this.ivName.setTag(null);
    this.motionLayout.setTag(null);
    this.tvEmail.setTag(null);
    this.tvMobile.setTag(null);
    this.tvPayment.setTag(null);
    this.tvQuantity.setTag(null);
    this.tvSubscriptionInfo.setTag(null);
    this.tvTotal.setTag(null);
    this.tvTotalQuantity.setTag(null);
    // Links the root view to this binding.
    setRootTag(root);
    // listeners
    this.onClickTwo = new com.valdetec.customer.callback.listener.ClickListener(this, 2);
    this.onClickOne = new com.valdetec.customer.callback.listener.ClickListener(this, 1);
    this.onClickFour = new com.valdetec.customer.callback.listener.ClickListener(this, 4);
    this.onClickThree = new com.valdetec.customer.callback.listener.ClickListener(this, 3);
    // Runs last so the first pass finds every view and listener already assigned.
    invalidateAll();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clActionBar, 12);
    sViewsWithIds.put(R.id.cardView, 13);
    sViewsWithIds.put(R.id.constraintLayout, 14);
    sViewsWithIds.put(R.id.rvOrderDetails, 15);
  }

  /**
   * Replaces all flags with bit 16 alone. Every mask in executeBindings includes 0x10000, so the
   * next pass rereads every field and also reattaches the click listeners, which only bit 16
   * gates.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10000L;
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

  /**
   * Only id 6 is accepted and routed to setViewModel. Any other id leaves state untouched and
   * returns false, so the caller knows this binding does not own that variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setViewModel((com.valdetec.customer.ui.cart.addon.SubscriptionPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 15, which every field mask includes (for example 0x18010 for planName), so all
   * presenter fields are reread on the next pass. Bit 16 stays clear, so the click listeners are
   * not reattached. A null presenter is accepted and binds defaults.
   */
  public void setViewModel(@Nullable com.valdetec.customer.ui.cart.addon.SubscriptionPresenter ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  /**
   * localFieldId is the first argument given to updateRegistration in executeBindings, so slot n
   * here must stay in step with registration n there. Unknown slots return false and request
   * nothing.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelAspectRatio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelFirstColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelPlanName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelActiveFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelSecondColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 7 :
        return onChangeViewModelShowDetails((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeViewModelAccentColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 9 :
        return onChangeViewModelProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeViewModelSubText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 11 :
        return onChangeViewModelScheduleLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 12 :
        return onChangeViewModelFooterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 13 :
        return onChangeViewModelRenewalDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 14 :
        return onChangeViewModelDateLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  /**
   * Only a BR._all notice, which an ObservableField sends when its value is set, marks bit 0 and
   * returns true to ask for a rebind. Any other fieldId is ignored. For example, a new status
   * string sets 0x1, which passes the 0x18001 mask and refreshes tvPayment only.
   */
  private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeaderText(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 2 shares the 0x18404 mask with subText's bit 10, so a new aspect ratio also rereads
   * subText before the badge image is rebound.
   */
  private boolean onChangeViewModelAspectRatio(androidx.databinding.ObservableField<java.lang.String> ViewModelAspectRatio, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 3 is part of the 0x180c8 mask, so a new first color reruns the showDetails and color step
   * rather than a block of its own.
   */
  private boolean onChangeViewModelFirstColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFirstColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPlanName(androidx.databinding.ObservableField<java.lang.String> ViewModelPlanName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelActiveFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActiveFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 6 feeds the same 0x180c8 color step as the first color.
   */
  private boolean onChangeViewModelSecondColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSecondColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 7 also sits in 0x180c8, so toggling showDetails recomputes both rounded-background colors.
   */
  private boolean onChangeViewModelShowDetails(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDetails, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAccentColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAccentColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProductName(androidx.databinding.ObservableField<java.lang.String> ViewModelProductName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 10 triggers the combined aspect-ratio and subText block, which also reloads the badge
   * image.
   */
  private boolean onChangeViewModelSubText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelScheduleLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFooterText(androidx.databinding.ObservableField<java.lang.String> ViewModelFooterText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRenewalDate(androidx.databinding.ObservableField<java.lang.String> ViewModelRenewalDate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDateLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelDateLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Each block reads a field only when its mask matches the snapshot, registers it for change
   * notices, and the second half applies only the views whose masks match.
   */
  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock. Changes arriving during this pass then set fresh
    // bits and cause another pass instead of being erased by a late reset.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy keeps the whole pass on one presenter even if setViewModel runs meanwhile.
    SubscriptionPresenter viewModel = this.viewModel;
    java.lang.String viewModelFooterText = null;
    boolean viewModelShowDetails = false;
    java.lang.String viewModelPlanName = null;
    java.lang.String viewModelDateLabel = null;
    int viewModelAccentColor = 0;
    java.lang.String viewModelScheduleLabel = null;
    java.lang.String viewModelSubText = null;
    java.lang.String viewModelHeaderText = null;
    java.lang.String viewModelProductName = null;
    java.lang.String viewModelStatusText = null;
    java.lang.String viewModelAspectRatio = null;
    int viewModelActiveFlagColor = 0;
    java.lang.String viewModelRenewalDate = null;
    java.lang.Integer viewModelFirstColor = null;
    java.lang.Integer viewModelSecondColor = null;
    int viewModelFirstColorInt = 0;
    int viewModelSecondColorInt = 0;
    ObservableField<java.lang.String> viewModelStatusText1 = null;
    ObservableField<java.lang.String> viewModelHeaderText1 = null;
    ObservableField<java.lang.String> viewModelAspectRatio1 = null;
    ObservableField<java.lang.String> viewModelSubText1 = null;
    ObservableField<java.lang.String> viewModelPlanName1 = null;
    ObservableField<java.lang.Boolean> viewModelActiveFlag1 = null;
    ObservableField<java.lang.Boolean> viewModelShowDetails1 = null;
    ObservableField<java.lang.Integer> viewModelAccentColor1 = null;
    ObservableField<java.lang.String> viewModelProductName1 = null;
    ObservableField<java.lang.String> viewModelScheduleLabel1 = null;
    ObservableField<java.lang.String> viewModelFooterText1 = null;
    ObservableField<java.lang.String> viewModelRenewalDate1 = null;
    ObservableField<java.lang.String> viewModelDateLabel1 = null;
    ObservableField<java.lang.Integer> viewModelFirstColor1 = null;
    ObservableField<java.lang.Integer> viewModelSecondColor1 = null;

    // 0x1ffff covers bits 0 to 16, so reads are skipped entirely when no field, presenter or
    // full-rebind bit is set.
    if ((dirtyFlags & 0x1ffffL) != 0) {

        // Each mask is the field's own bit plus 0x18000 (bits 15 and 16), so the block runs on its
        // own change, a new presenter, or a full rebind.
        if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText1 = viewModel.getStatusText();
                }
                // With no presenter this passes null, which drops any listener left on the
                // previous statusText field.
                updateRegistration(0, viewModelStatusText1);

                if (viewModelStatusText1 != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusText = viewModelStatusText1.get();
                }
        }
        if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText1 = viewModel.getHeaderText();
                }
                updateRegistration(1, viewModelHeaderText1);

                if (viewModelHeaderText1 != null) {
                    // read viewModel.headerText.get()
                    viewModelHeaderText = viewModelHeaderText1.get();
                }
        }
        // Both values feed one bindStoreImage call, so they are read together. The subText slot is
        // filled from getAmountText.
        if ((dirtyFlags & 0x18404L) != 0) {
                if (viewModel != null) {
                    // read viewModel.aspectRatio
                    viewModelAspectRatio1 = viewModel.getAspectRatio();
                    // read viewModel.subText
                    viewModelSubText1 = viewModel.getAmountText();
                }
                updateRegistration(2, viewModelAspectRatio1);
                updateRegistration(10, viewModelSubText1);

                if (viewModelAspectRatio1 != null) {
                    // read viewModel.aspectRatio.get()
                    viewModelAspectRatio = viewModelAspectRatio1.get();
                }
                if (viewModelSubText1 != null) {
                    // read viewModel.subText.get()
                    viewModelSubText = viewModelSubText1.get();
                }
        }
        if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.planName
                    viewModelPlanName1 = viewModel.getPlanName();
                }
                updateRegistration(4, viewModelPlanName1);

                if (viewModelPlanName1 != null) {
                    // read viewModel.planName.get()
                    viewModelPlanName = viewModelPlanName1.get();
                }
        }
        if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activeFlag
                    viewModelActiveFlag1 = viewModel.getActiveFlag();
                }
                updateRegistration(5, viewModelActiveFlag1);

                // safeUnbox turns a missing field or null value into false, which selects red
                // below.
                boolean viewModelActiveFlag = ViewDataBinding.safeUnbox(viewModelActiveFlag1 != null ? viewModelActiveFlag1.get() : null);
            // Bits 0x40000 and 0x20000 record the chosen branch but lie above the 0x1ffff range.
            // No later test in this method reads them.
            if((dirtyFlags & 0x18020L) != 0) {
                if(viewModelActiveFlag) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read viewModel.activeFlag.get() ? @color/green : @color/red
                viewModelActiveFlagColor = getColorFromResource(this.tvSubscriptionInfo, viewModelActiveFlag ? R.color.green : R.color.red);
        }
        // Bits 3, 6 and 7 together drive the gray-or-color choice for the rounded background.
        if ((dirtyFlags & 0x180c8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showDetails
                    viewModelShowDetails1 = viewModel.getShowDetails();
                }
                updateRegistration(7, viewModelShowDetails1);

                // read viewModel.showDetails.get()
                viewModelShowDetails = ViewDataBinding.safeUnbox(viewModelShowDetails1 != null ? viewModelShowDetails1.get() : null);
            // When details are shown, 0x100000 and 0x400000 open the two color reads below. The
            // false branch sets bits that no later test reads, so the colors are not fetched then.
            if((dirtyFlags & 0x180c8L) != 0) {
                if(viewModelShowDetails) {
                        dirtyFlags |= 0x100000L | 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80000L | 0x200000L;
                }
            }
        }
        // safeUnbox maps a missing or null color to 0, which becomes the MotionLayout background.
        if ((dirtyFlags & 0x18100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accentColor
                    viewModelAccentColor1 = viewModel.getAccentColor();
                }
                updateRegistration(8, viewModelAccentColor1);

                // read viewModel.accentColor.get()
                viewModelAccentColor = ViewDataBinding.safeUnbox(viewModelAccentColor1 != null ? viewModelAccentColor1.get() : null);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.productName
                    viewModelProductName1 = viewModel.getProductName();
                }
                updateRegistration(9, viewModelProductName1);

                if (viewModelProductName1 != null) {
                    // read viewModel.productName.get()
                    viewModelProductName = viewModelProductName1.get();
                }
        }
        if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.scheduleLabel
                    viewModelScheduleLabel1 = viewModel.getScheduleLabel();
                }
                updateRegistration(11, viewModelScheduleLabel1);

                if (viewModelScheduleLabel1 != null) {
                    // read viewModel.scheduleLabel.get()
                    viewModelScheduleLabel = viewModelScheduleLabel1.get();
                }
        }
        if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.footerText
                    viewModelFooterText1 = viewModel.getFooterText();
                }
                updateRegistration(12, viewModelFooterText1);

                if (viewModelFooterText1 != null) {
                    // read viewModel.footerText.get()
                    viewModelFooterText = viewModelFooterText1.get();
                }
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.renewalDate
                    viewModelRenewalDate1 = viewModel.getRenewalDate();
                }
                updateRegistration(13, viewModelRenewalDate1);

                if (viewModelRenewalDate1 != null) {
                    // read viewModel.renewalDate.get()
                    viewModelRenewalDate = viewModelRenewalDate1.get();
                }
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dateLabel
                    viewModelDateLabel1 = viewModel.getDateLabel();
                }
                updateRegistration(14, viewModelDateLabel1);

                if (viewModelDateLabel1 != null) {
                    // read viewModel.dateLabel.get()
                    viewModelDateLabel = viewModelDateLabel1.get();
                }
        }
    }
    // Slot 3 is read and registered here only in a pass where showDetails came out true.
    if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                // read viewModel.firstColor
                viewModelFirstColor1 = viewModel.getPrimaryColor();
            }
            updateRegistration(3, viewModelFirstColor1);

            if (viewModelFirstColor1 != null) {
                // read viewModel.firstColor.get()
                viewModelFirstColor = viewModelFirstColor1.get();
            }
    }
    // Same rule as the first color, but for the secondary color in slot 6.
    if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                // read viewModel.secondColor
                viewModelSecondColor1 = viewModel.getSecondaryColor();
            }
            updateRegistration(6, viewModelSecondColor1);

            if (viewModelSecondColor1 != null) {
                // read viewModel.secondColor.get()
                viewModelSecondColor = viewModelSecondColor1.get();
            }
    }

    if ((dirtyFlags & 0x180c8L) != 0) {
            // without details both colors fall back to gray
            java.lang.Integer viewModelFirstColorOrGray = viewModelShowDetails ? viewModelFirstColor.intValue() : getColorFromResource(this.ivName, R.color.gray);
            // Both values become Integers. With details shown they come from the presenter's
            // colors; otherwise they come from the gray resource.
            java.lang.Integer viewModelSecondColorOrGray = viewModelShowDetails ? viewModelSecondColor.intValue() : getColorFromResource(this.ivName, R.color.gray);
            // Unboxes to the int the background adapter takes.
            viewModelFirstColorInt = ViewDataBinding.safeUnbox(viewModelFirstColorOrGray);
            viewModelSecondColorInt = ViewDataBinding.safeUnbox(viewModelSecondColorOrGray);
    }

    // The listeners never change, so they are attached only on a full rebind: after construction
    // or invalidateAll.
    if ((dirtyFlags & 0x10000L) != 0) {
        // ivAvatar sends id 1 and ivIcon id 2. ivName sends id 4 and tvEmail id 3.
        BindingUtils.bindDebouncedClick(this.ivAvatar, this.onClickOne);
        BindingUtils.bindDebouncedClick(this.ivIcon, this.onClickTwo);
        BindingUtils.bindDebouncedClick(this.ivName, this.onClickFour);
        BindingUtils.bindDebouncedClick(this.tvEmail, this.onClickThree);
    }
    if ((dirtyFlags & 0x18404L) != 0) {
        // The subText value and the aspect ratio go together to BindingUtils.bindStoreImage for
        // the badge view.
        BindingUtils.bindStoreImage(this.ivBadge, viewModelSubText, viewModelAspectRatio);
    }
    if ((dirtyFlags & 0x19000L) != 0) {
        TextViewBindingAdapter.setText(this.ivName, viewModelFooterText);
    }
    if ((dirtyFlags & 0x180c8L) != 0) {
        // Passes the second color first and the first color second. Keep this order in step with
        // the adapter's parameters.
        BindingUtils.bindRoundedBackground(this.ivName, viewModelSecondColorInt, viewModelFirstColorInt);
    }
    if ((dirtyFlags & 0x18100L) != 0) {
        // The accent color becomes the background of the root MotionLayout.
        BindingUtils.bindBackgroundColor(this.motionLayout, viewModelAccentColor);
    }
    if ((dirtyFlags & 0x18002L) != 0) {
        TextViewBindingAdapter.setText(this.tvEmail, viewModelHeaderText);
    }
    if ((dirtyFlags & 0x1c000L) != 0) {
        TextViewBindingAdapter.setText(this.tvMobile, viewModelDateLabel);
    }
    if ((dirtyFlags & 0x18001L) != 0) {
        TextViewBindingAdapter.setText(this.tvPayment, viewModelStatusText);
    }
    if ((dirtyFlags & 0x18010L) != 0) {
        TextViewBindingAdapter.setText(this.tvQuantity, viewModelPlanName);
    }
    if ((dirtyFlags & 0x1a000L) != 0) {
        TextViewBindingAdapter.setText(this.tvSubscriptionInfo, viewModelRenewalDate);
    }
    if ((dirtyFlags & 0x18020L) != 0) {
        // Uses the green or red resource chosen from activeFlag, applied only when bit 5 or a
        // presenter or full rebind is pending.
        this.tvSubscriptionInfo.setTextColor(viewModelActiveFlagColor);
    }
    if ((dirtyFlags & 0x18200L) != 0) {
        TextViewBindingAdapter.setText(this.tvTotal, viewModelProductName);
    }
    if ((dirtyFlags & 0x18800L) != 0) {
        TextViewBindingAdapter.setText(this.tvTotalQuantity, viewModelScheduleLabel);
    }
  }

  @Override
  public final void notifyClicked(int callbackId, android.view.View arg0) {
      boolean viewModelNull = false;
      switch(callbackId) {
          // From ivAvatar.
          case 1: {
              // viewModel != null
              viewModelNull = (this.viewModel) != (null);
              if (viewModelNull) {
                  this.viewModel.showDefaultView();
              }
              break;
          }
          // From ivIcon.
          case 2: {
              // viewModel != null
              viewModelNull = (this.viewModel) != (null);
              if (viewModelNull) {
                  this.viewModel.navigateBack();
              }
              break;
          }
          // From tvEmail. It calls the same presenter method as id 1.
          case 3: {
              // viewModel != null
              viewModelNull = (this.viewModel) != (null);
              if (viewModelNull) {
                  this.viewModel.showDefaultView();
              }
              break;
          }
          // From ivName.
          case 4: {
              // viewModel != null
              viewModelNull = (this.viewModel) != (null);
              if (viewModelNull) {
                  this.viewModel.showDetailsIfEnabled();
              }
              break;
          }
      }
  }
}
