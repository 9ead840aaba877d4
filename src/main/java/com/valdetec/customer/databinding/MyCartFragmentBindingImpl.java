/*
 * Keeps the cart screen's views in step with a CartPresenter's observable fields, and routes five
 * clickable views back to presenter actions. setViewModel, invalidateAll and any registered field
 * that reports a whole-object change OR a bit into mDirtyFlags, and a rebind follows.
 * executeBindings then takes and clears those bits under the object lock and reads only the
 * presenter fields the set bits touch. It registers each field it reads under a fixed slot, so
 * onFieldChange can turn that field's next change into the matching bit, and then writes texts,
 * colours and visibilities. During the pass, derived conditions add high bits to a local copy of
 * the flags, and later steps test those bits to decide which further fields to read. The included
 * row_cart_address binding shares the lifecycle owner, is invalidated with this one, receives the
 * presenter and is executed at the end of each pass.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.BR;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.my_cart.CartPresenter;
import com.valdetec.customer.utils.BindingUtils;

/**
 * Implements ClickListener.ClickCallback so the five ClickListener objects built in the
 * constructor can route clicks back into notifyClicked on this binding; each listener carries its
 * own id.
 */
public class MyCartFragmentBindingImpl extends MyCartBinding  implements ClickListener.ClickCallback {

    /**
     * Tells mapBindings that the LinearLayout at slot 7 of the 23-slot bindings array contains an
     * include of row_cart_address. The binding object for that include is placed at slot 18 and
     * later handed to the base class ahead of all the views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry ids but no binding expressions are found by id rather than by tag. This
     * table puts them at fixed slots 19 to 22, which the private constructor reads back as a
     * ConstraintLayout, a Guideline, a View and a Barrier.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 23 must equal the number of slots in use, 0 to 22, and the public constructor
        // passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(7
            , new String[] {"row_cart_address"}
            , new int[] {18}
            , new int[] {com.valdetec.customer.R.layout.row_cart_address});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valdetec.customer.R.id.myCartDataContainer, 19);
        sViewsWithIds.put(com.valdetec.customer.R.id.guideline25, 20);
        sViewsWithIds.put(com.valdetec.customer.R.id.viewTopLine, 21);
        sViewsWithIds.put(com.valdetec.customer.R.id.barrier8, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView17;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Each callback is a ClickListener tagged with the id that notifyClicked switches on: 1 calls
     * goBack, 2 showAddressPicker, 3 and 5 onCheckoutClicked, and 4 onEditAddress. They are
     * attached to views only in executeBindings, when the 0x800000 bit is set.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    // State variable
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view's tree once and fills a 23-element array: tagged views by
     * their tag index, included layouts through sIncludes and id-only views through sViewsWithIds.
     * The private constructor then only has to cast slots.
     */
    public MyCartFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MyCartFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 passed here is the number of observable slots this binding may register, matching
        // cases 0 to 21 in onFieldChange. Each view argument is cast from a fixed slot, so the
        // slot numbers must stay in step with the layout and with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 22
            , (CartItemBinding3) bindings[18]
            , (Barrier) bindings[22]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (CardView) bindings[11]
            , (TextView) bindings[15]
            , (Guideline) bindings[20]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[0]
            , (EpoxyRecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (ShimmerFrameLayout) bindings[16]
            , (TextView) bindings[13]
            , (View) bindings[21]
            );
        // Links the included binding to this one as its container before any binding pass runs.
        setContainedBinding(this.includedToolbar);
        // The bound views were located through their layout tags; each tag is set back to null
        // once the view is captured, so no tag value stays on the view.
        this.titleText.setTag(null);
        this.checkoutBar.setTag(null);
        this.contentLayout.setTag(null);
        this.summaryCard.setTag(null);
        this.totalText.setTag(null);
        this.iconOne.setTag(null);
        this.iconThree.setTag(null);
        this.iconTwo.setTag(null);
        this.emptyLayout.setTag(null);
        // Slot 17 is kept in a private field here instead of in the base class, and its tag is
        // cleared like the others.
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.cartContainer.setTag(null);
        this.itemList.setTag(null);
        this.priceText.setTag(null);
        this.shippingText.setTag(null);
        this.checkoutText.setTag(null);
        this.deliveryText.setTag(null);
        this.loadingShimmer.setTag(null);
        this.discountText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        // The listeners exist from here on but are attached to views only in executeBindings,
        // under the 0x800000 bit.
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 5);
        // The constructor ends by scheduling a full pass, so the views get their first values and
        // the click listeners get attached.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x800000, a bit that every mask guarding a view write in
     * executeBindings contains, so the next pass recomputes every output. The included binding is
     * invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit here awaits executeBindings, or while the included binding
     * reports its own pending work. The lock covers only the read of mDirtyFlags; the included
     * binding is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 6 belongs to this layout; setViewModel passes the same id to
     * notifyPropertyChanged. Any other id returns false and leaves state untouched. A null value
     * is accepted, while a value that is not a CartPresenter fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((CartPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter and marks bit 0x400000, which every view-writing mask except the
     * click-binding one contains. The next pass therefore re-reads the presenter fields it needs
     * and registers them against the new presenter. A null presenter is allowed: every read then
     * falls back to null, false or 0.
     */
    public void setViewModel(@Nullable CartPresenter ViewModel) {
        this.mCartViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Property 6 is announced to this binding's own observers before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding so both observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot that executeBindings
     * passed to updateRegistration, so the case numbers must match those slots. Which presenter
     * field sits in a slot is fixed by those calls, not by the handler names: slot 1 holds
     * getAddressLine, slot 4 getStoreName, slot 11 getLoggedIn and slot 20 getPaymentLabel. Each
     * handler sets its bit only for BR._all and returns true; any other fieldId returns false and
     * marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuantity((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSelected((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAddressBinding((CartItemBinding3) object, fieldId);
            case 4 :
                return onChangeTitleText((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCount((ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangePriceValue((ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeDescription((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeHasDiscount((ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeSecondaryText((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSummaryText((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeHasCoupon((ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeIsVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeShowAddress((ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeIsChecked((ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeDiscountValue((ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeTextColor((ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeFooterText((ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeHeaderText((ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeFooterPrice((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds getPrimaryDarkColor's field. Bit 0x1 lies in masks 0xc08021 and 0xc14061, so a
     * change recomputes the titleText and totalText backgrounds.
     */
    private boolean onChangeQuantity(ObservableField<java.lang.Integer> QuantityObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getAddressLine's field. Bit 0x1 is not it; bit 0x2 lies in mask 0xc00206, so a
     * change rewrites the titleText text.
     */
    private boolean onChangeItemName(ObservableField<java.lang.String> ItemNameObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getHasSavedAddress's field. Bit 0x4 is in mask 0xc00206, so a change re-chooses
     * between the address line and the header subtitle for titleText.
     */
    private boolean onChangeSelected(ObservableField<java.lang.Boolean> SelectedObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in no view-writing mask, and the first block's 0xfffff7 test leaves it out
     * explicitly. On its own it leads to a pass whose only effect is executing the included
     * binding.
     */
    private boolean onChangeAddressBinding(CartItemBinding3 AddressBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getStoreName's field. Bit 0x10 is in mask 0xc00010, which guards only the
     * deliveryText text.
     */
    private boolean onChangeTitleText(ObservableField<java.lang.String> TitleTextObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getPrimaryColor's field. Bit 0x20 is in masks 0xc08021 and 0xc14061, the
     * titleText and totalText backgrounds.
     */
    private boolean onChangeCount(ObservableField<java.lang.Integer> CountObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getSecondaryColor's field. Bit 0x40 is only in mask 0xc14061, so a change
     * recomputes the totalText background.
     */
    private boolean onChangePriceValue(ObservableField<java.lang.Integer> PriceValueObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getCheckoutLabel's field. Bit 0x80 is in mask 0xc00080, the checkoutText text.
     */
    private boolean onChangeDescription(ObservableField<java.lang.String> DescriptionObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getHasUnavailableItems's field. Bit 0x100 is in masks 0xc45900 and 0xc44900, so
     * a change re-evaluates both the checkout bar and the summary card.
     */
    private boolean onChangeHasDiscount(ObservableField<java.lang.Boolean> HasDiscountObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getHeaderSubtitle's field. Bit 0x200 is in mask 0xc00206, the titleText text.
     */
    private boolean onChangeSecondaryText(ObservableField<java.lang.String> SecondaryTextObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getCartMessage's field. Bit 0x400 is in mask 0xc00400, which guards the
     * priceText text.
     */
    private boolean onChangeSummaryText(ObservableField<java.lang.String> SummaryTextObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getLoggedIn's field. Bit 0x800 is in masks 0xc45900 and 0xc44900, the checkout
     * bar and summary card visibilities.
     */
    private boolean onChangeHasCoupon(ObservableField<java.lang.Boolean> HasCouponObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getCartEmpty's field. Bit 0x1000 is in masks 0xc45900, 0xc01000 and 0xc41000:
     * the checkout bar, iconOne and itemList visibilities.
     */
    private boolean onChangeIsVisible(ObservableField<java.lang.Boolean> IsVisibleObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds getCartSubMessage's field. Bit 0x2000 is in mask 0xc02000, the shippingText
     * text.
     */
    private boolean onChangeSubtitle(ObservableField<java.lang.String> SubtitleObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getCanProceed's field. Bit 0x4000 is in masks 0xc45900, 0xc44900, 0xf04000 and
     * 0xc14061, so a change touches the checkout bar, the summary card, and the totalText label
     * and background.
     */
    private boolean onChangeShowAddress(ObservableField<java.lang.Boolean> ShowAddressObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds getProceedError's field. Bit 0x8000 is only in mask 0xc08021, the titleText
     * background.
     */
    private boolean onChangeIsChecked(ObservableField<java.lang.Boolean> IsCheckedObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds getSecondaryDarkColor's field. Bit 0x10000 is in mask 0xc14061, the totalText
     * background.
     */
    private boolean onChangeDiscountValue(ObservableField<java.lang.Integer> DiscountValueObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 holds getIconRes's field. Bit 0x20000 is in mask 0xc20000, which guards the
     * bindImageTint call on iconThree.
     */
    private boolean onChangeTextColor(ObservableField<java.lang.Integer> TextColorObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds getLoading's ObservableBoolean. Bit 0x40000 is in masks 0xc40000, 0xc45900,
     * 0xc44900 and 0xc41000: content, shimmer, checkout bar, summary card and item list.
     */
    private boolean onChangeEnabled(ObservableBoolean EnabledObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 holds getFooterText's field. Bit 0x80000 is in mask 0xc80000, the discountText text.
     */
    private boolean onChangeFooterText(ObservableField<java.lang.String> FooterTextObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 holds getPaymentLabel's field. Bit 0x100000 is in mask 0xf04000, which guards the
     * totalText label.
     */
    private boolean onChangeHeaderText(ObservableField<java.lang.String> HeaderTextObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 holds getHelpText's field. Bit 0x200000 is also in mask 0xf04000, the totalText
     * label.
     */
    private boolean onChangeFooterPrice(ObservableField<java.lang.String> FooterPriceObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding pass that follows a rebind request. Each derived value is computed only
     * when a mask of its source bits is dirty. A value can also OR extra high bits into the local
     * dirtyFlags, which later steps test to decide which further presenter fields to read; those
     * high bits never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits in mDirtyFlags and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass, and every null check in it, works on one
        // presenter reference.
        CartPresenter cartViewModel = mCartViewModel;
        boolean proceedError;
        boolean hasSavedAddress;
        boolean loading;
        boolean notLoading;
        boolean cannotProceed;
        boolean noCoupon;
        java.lang.Boolean cartEmptyValue;
        boolean canProceed;
        boolean hasCoupon;
        ObservableField<java.lang.Boolean> cartEmptyField;
        ObservableField<java.lang.Boolean> hasCouponField;
        java.lang.Boolean hasCouponValue;
        java.lang.String footerText;
        java.lang.String titleTextValue;
        java.lang.String checkoutLabel;
        ObservableField<java.lang.Boolean> canProceedField;
        java.lang.String cartSubMessage;
        java.lang.Boolean canProceedValue;
        java.lang.String summaryText;
        int iconRes;
        int cartEmptyVisibility;

        // reads of the view model fields that only depend on the first dirty flags
        if ((dirtyFlags & 0xfffff7L) != 0) {
            // hasSavedAddress chooses the source of the titleText text. True sets 0x200000000000
            // so the second block reads getAddressLine; false sets 0x100000000000 so it reads
            // getHeaderSubtitle. Only the chosen field is read and registered in this pass.
            long hasSavedAddressDirty = dirtyFlags & 0xc00206L;
            if (hasSavedAddressDirty != 0) {
                ObservableField<java.lang.Boolean> hasSavedAddressField;
                if (cartViewModel != null) {
                    hasSavedAddressField = cartViewModel.getHasSavedAddress();
                } else {
                    hasSavedAddressField = null;
                }
                // updateRegistration listens to the given observable under slot 2 and drops
                // whatever that slot observed before; passing null just empties the slot.
                updateRegistration(2, hasSavedAddressField);
                // safeUnbox maps a null Boolean to false, so a missing presenter or an unset field
                // counts as no saved address.
                hasSavedAddress = safeUnbox(hasSavedAddressField != null ? hasSavedAddressField.get() : null);
                if (hasSavedAddressDirty != 0) {
                    dirtyFlags |= hasSavedAddress ? 0x200000000000L : 0x100000000000L;
                }
            } else {
                hasSavedAddress = false;
            }
            // Slot 4 carries getStoreName's field, whose text later goes to deliveryText; a
            // missing presenter or field yields null text.
            if ((dirtyFlags & 0xc00010L) != 0) {
                ObservableField<java.lang.String> titleTextField;
                if (cartViewModel != null) {
                    titleTextField = cartViewModel.getStoreName();
                } else {
                    titleTextField = null;
                }
                updateRegistration(4, titleTextField);
                if (titleTextField != null) {
                    titleTextValue = titleTextField.get();
                } else {
                    titleTextValue = null;
                }
            } else {
                titleTextValue = null;
            }
            // getCheckoutLabel's text ends up on checkoutText.
            if ((dirtyFlags & 0xc00080L) != 0) {
                ObservableField<java.lang.String> checkoutLabelField;
                if (cartViewModel != null) {
                    checkoutLabelField = cartViewModel.getCheckoutLabel();
                } else {
                    checkoutLabelField = null;
                }
                updateRegistration(7, checkoutLabelField);
                if (checkoutLabelField != null) {
                    checkoutLabel = checkoutLabelField.get();
                } else {
                    checkoutLabel = null;
                }
            } else {
                checkoutLabel = null;
            }
            // getCartMessage's text ends up on priceText.
            if ((dirtyFlags & 0xc00400L) != 0) {
                ObservableField<java.lang.String> summaryTextField;
                if (cartViewModel != null) {
                    summaryTextField = cartViewModel.getCartMessage();
                } else {
                    summaryTextField = null;
                }
                updateRegistration(10, summaryTextField);
                if (summaryTextField != null) {
                    summaryText = summaryTextField.get();
                } else {
                    summaryText = null;
                }
            } else {
                summaryText = null;
            }
            // The value named hasCoupon is read from getLoggedIn. Being logged in sets
            // 0x4000000000, and only that bit lets the second block read getHasUnavailableItems
            // into slot 8.
            long hasCouponDirty = dirtyFlags & 0xc44900L;
            if (hasCouponDirty != 0) {
                if (cartViewModel != null) {
                    hasCouponField = cartViewModel.getLoggedIn();
                } else {
                    hasCouponField = null;
                }
                updateRegistration(11, hasCouponField);
                if (hasCouponField != null) {
                    hasCouponValue = hasCouponField.get();
                } else {
                    hasCouponValue = null;
                }
                hasCoupon = safeUnbox(hasCouponValue);
                noCoupon = !hasCoupon;
                if (hasCouponDirty != 0) {
                    dirtyFlags |= noCoupon ? 0x8000000000L : 0x4000000000L;
                }
            } else {
                hasCouponField = null;
                hasCouponValue = null;
                hasCoupon = false;
                noCoupon = false;
            }
            // getCartEmpty decides iconOne's visibility: an empty cart gives GONE, anything else
            // VISIBLE. With no presenter, safeUnbox yields false, so iconOne shows.
            long cartEmptyDirty = dirtyFlags & 0xc01000L;
            if (cartEmptyDirty != 0) {
                if (cartViewModel != null) {
                    cartEmptyField = cartViewModel.getCartEmpty();
                } else {
                    cartEmptyField = null;
                }
                updateRegistration(12, cartEmptyField);
                if (cartEmptyField != null) {
                    cartEmptyValue = cartEmptyField.get();
                } else {
                    cartEmptyValue = null;
                }
                boolean cartEmpty = safeUnbox(cartEmptyValue);
                if (cartEmptyDirty != 0) {
                    dirtyFlags |= cartEmpty ? 0x20000000000L : 0x10000000000L;
                }
                if (cartEmpty) {
                    cartEmptyVisibility = View.GONE;
                } else {
                    cartEmptyVisibility = View.VISIBLE;
                }
            } else {
                cartEmptyField = null;
                cartEmptyValue = null;
                // 0 equals View.VISIBLE, but iconOne is written only under mask 0xc01000, which is
                // exactly when the branch above ran, so this default never reaches the view.
                cartEmptyVisibility = 0;
            }
            // getCartSubMessage's text ends up on shippingText.
            if ((dirtyFlags & 0xc02000L) != 0) {
                ObservableField<java.lang.String> cartSubMessageField;
                if (cartViewModel != null) {
                    cartSubMessageField = cartViewModel.getCartSubMessage();
                } else {
                    cartSubMessageField = null;
                }
                updateRegistration(13, cartSubMessageField);
                if (cartSubMessageField != null) {
                    cartSubMessage = cartSubMessageField.get();
                } else {
                    cartSubMessage = null;
                }
            } else {
                cartSubMessage = null;
            }
            // canProceed is read whenever any mask that uses it or its negation is dirty. It
            // selects the totalText label source through 0x200000000 (getPaymentLabel) or
            // 0x100000000 (getHelpText). cannotProceed selects the totalText colour sources:
            // 0x8000000 with 0x8000000000000 reads getPrimaryColor and getPrimaryDarkColor, and
            // 0x4000000 with 0x4000000000000 reads getSecondaryColor and getSecondaryDarkColor.
            if ((dirtyFlags & 0xf14061L) != 0) {
                if (cartViewModel != null) {
                    canProceedField = cartViewModel.getCanProceed();
                } else {
                    canProceedField = null;
                }
                updateRegistration(14, canProceedField);
                if (canProceedField != null) {
                    canProceedValue = canProceedField.get();
                } else {
                    canProceedValue = null;
                }
                canProceed = safeUnbox(canProceedValue);
                if ((dirtyFlags & 0xf04000L) != 0) {
                    if (canProceed) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                long cannotProceedDirty = dirtyFlags & 0xc14061L;
                if (cannotProceedDirty != 0) {
                    cannotProceed = !canProceed;
                    if (cannotProceedDirty != 0) {
                        if (cannotProceed) {
                            dirtyFlags = dirtyFlags | 0x8000000L | 0x8000000000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x4000000L | 0x4000000000000L;
                        }
                    }
                } else {
                    cannotProceed = false;
                }
            } else {
                canProceedField = null;
                canProceedValue = null;
                canProceed = false;
                cannotProceed = false;
            }
            // When proceedError is false, bits 0x10000000 and 0x10000000000000 are set, and the
            // second block reads getPrimaryColor and getPrimaryDarkColor for the titleText
            // background. When it is true, those reads are skipped and the gray resource is used
            // below.
            long proceedErrorDirty = dirtyFlags & 0xc08021L;
            if (proceedErrorDirty != 0) {
                ObservableField<java.lang.Boolean> proceedErrorField;
                if (cartViewModel != null) {
                    proceedErrorField = cartViewModel.getProceedError();
                } else {
                    proceedErrorField = null;
                }
                updateRegistration(15, proceedErrorField);
                proceedError = safeUnbox(proceedErrorField != null ? proceedErrorField.get() : null);
                if (proceedErrorDirty != 0) {
                    if (proceedError) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x20000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x10000000000000L;
                    }
                }
            } else {
                proceedError = false;
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                ObservableField<java.lang.Integer> iconResField;
                if (cartViewModel != null) {
                    iconResField = cartViewModel.getIconRes();
                } else {
                    iconResField = null;
                }
                updateRegistration(17, iconResField);
                // A missing presenter or field makes iconRes 0, and bindImageTint receives that 0
                // unchanged.
                iconRes = safeUnbox(iconResField != null ? iconResField.get() : null);
            } else {
                iconRes = 0;
            }
            // loading drives the content and shimmer directly. notLoading sets 0x2000000000000,
            // which lets the second block compute cartNotEmpty; while loading, cartNotEmpty stays
            // false.
            long loadingDirty = dirtyFlags & 0xc45900L;
            if (loadingDirty != 0) {
                ObservableBoolean loadingField;
                if (cartViewModel != null) {
                    loadingField = cartViewModel.getLoading();
                } else {
                    loadingField = null;
                }
                updateRegistration(18, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
                notLoading = !loading;
                if (loadingDirty != 0) {
                    dirtyFlags |= notLoading ? 0x2000000000000L : 0x1000000000000L;
                }
            } else {
                loading = false;
                notLoading = false;
            }
            // getFooterText's text ends up on discountText.
            if ((dirtyFlags & 0xc80000L) != 0) {
                ObservableField<java.lang.String> footerTextField;
                if (cartViewModel != null) {
                    footerTextField = cartViewModel.getFooterText();
                } else {
                    footerTextField = null;
                }
                updateRegistration(19, footerTextField);
                if (footerTextField != null) {
                    footerText = footerTextField.get();
                } else {
                    footerText = null;
                }
            } else {
                footerText = null;
            }
        } else {
            // This branch runs only when no bit but possibly 0x8 is set. Every view write below
            // tests a mask of bits from this group, so these defaults never reach a view.
            footerText = null;
            cartSubMessage = null;
            titleTextValue = null;
            canProceedValue = null;
            checkoutLabel = null;
            summaryText = null;
            hasCouponField = null;
            hasCouponValue = null;
            cartEmptyField = null;
            cartEmptyValue = null;
            canProceedField = null;
            loading = false;
            iconRes = 0;
            notLoading = false;
            cartEmptyVisibility = 0;
            hasCoupon = false;
            noCoupon = false;
            canProceed = false;
            proceedError = false;
            cannotProceed = false;
            hasSavedAddress = false;
        }
        java.lang.Integer quantityValue;
        ObservableField<java.lang.Integer> quantityField;
        ObservableField<java.lang.Integer> countField;
        java.lang.Integer countValue;
        java.lang.Boolean hasDiscountValue;
        boolean hasDiscount;
        ObservableField<java.lang.Boolean> hasDiscountField;
        java.lang.String headerSubtitle;
        boolean cartNotEmpty;
        java.lang.String itemName;
        int quantityColor;
        int countColor;
        // reads that depend on the flags set above
        if ((dirtyFlags & 0x12304010000000L) != 0) {
            // The outer mask gathers the branch bits set above: 0x10000000000000 and 0x10000000
            // for no proceed error, 0x200000000000 and 0x100000000000 for the saved-address
            // choice, 0x4000000000 for logged in, and 0x2000000000000 for not loading. Each inner
            // read registers only the field its branch needs.
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                if (cartViewModel != null) {
                    quantityField = cartViewModel.getPrimaryDarkColor();
                } else {
                    quantityField = null;
                }
                updateRegistration(0, quantityField);
                if (quantityField != null) {
                    quantityValue = quantityField.get();
                } else {
                    quantityValue = null;
                }
                quantityColor = safeUnbox(quantityValue);
            } else {
                quantityField = null;
                quantityValue = null;
                quantityColor = 0;
            }
            if ((dirtyFlags & 0x200000000000L) != 0) {
                ObservableField<java.lang.String> itemNameField;
                if (cartViewModel != null) {
                    itemNameField = cartViewModel.getAddressLine();
                } else {
                    itemNameField = null;
                }
                updateRegistration(1, itemNameField);
                if (itemNameField != null) {
                    itemName = itemNameField.get();
                } else {
                    itemName = null;
                }
            } else {
                itemName = null;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (cartViewModel != null) {
                    countField = cartViewModel.getPrimaryColor();
                } else {
                    countField = null;
                }
                updateRegistration(5, countField);
                if (countField != null) {
                    countValue = countField.get();
                } else {
                    countValue = null;
                }
                countColor = safeUnbox(countValue);
            } else {
                countValue = null;
                countField = null;
                countColor = 0;
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (cartViewModel != null) {
                    hasDiscountField = cartViewModel.getHasUnavailableItems();
                } else {
                    hasDiscountField = null;
                }
                updateRegistration(8, hasDiscountField);
                if (hasDiscountField != null) {
                    hasDiscountValue = hasDiscountField.get();
                } else {
                    hasDiscountValue = null;
                }
                hasDiscount = safeUnbox(hasDiscountValue);
            } else {
                hasDiscountField = null;
                hasDiscountValue = null;
                hasDiscount = false;
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                ObservableField<java.lang.String> headerSubtitleField;
                if (cartViewModel != null) {
                    headerSubtitleField = cartViewModel.getHeaderSubtitle();
                } else {
                    headerSubtitleField = null;
                }
                updateRegistration(9, headerSubtitleField);
                if (headerSubtitleField != null) {
                    headerSubtitle = headerSubtitleField.get();
                } else {
                    headerSubtitle = null;
                }
            } else {
                headerSubtitle = null;
            }
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                // getCartEmpty is read again rather than reusing the first block's value. With no
                // presenter it falls back to the field and value kept from there; a null value
                // unboxes to false, which makes cartNotEmpty true.
                ObservableField<java.lang.Boolean> cartEmptyReread = cartViewModel != null ? cartViewModel.getCartEmpty() : cartEmptyField;
                updateRegistration(12, cartEmptyReread);
                boolean isCartEmpty = safeUnbox(cartEmptyReread != null ? cartEmptyReread.get() : cartEmptyValue);
                if ((dirtyFlags & 0xc01000L) != 0) {
                    dirtyFlags |= isCartEmpty ? 0x20000000000L : 0x10000000000L;
                }
                cartNotEmpty = !isCartEmpty;
            } else {
                cartNotEmpty = false;
            }
        } else {
            itemName = null;
            headerSubtitle = null;
            quantityValue = null;
            quantityField = null;
            countField = null;
            countValue = null;
            hasDiscountValue = null;
            hasDiscountField = null;
            countColor = 0;
            cartNotEmpty = false;
            quantityColor = 0;
            hasDiscount = false;
        }
        // For the title background, proceedError true replaces both colours with the gray
        // resource. Otherwise countColor and quantityColor keep the getPrimaryColor and
        // getPrimaryDarkColor values read through slots 5 and 0, or stay 0 when those fields hold
        // null.
        if ((dirtyFlags & 0xc08021L) != 0) {
            if (proceedError) {
                countColor = getColorFromResource(titleText, com.valdetec.customer.R.color.gray);
            }
            if (proceedError) {
                quantityColor = getColorFromResource(titleText, com.valdetec.customer.R.color.gray);
            }
        } else {
            quantityColor = 0;
            countColor = 0;
        }
        // After this step hasDiscount means not logged in, or logged in with
        // getHasUnavailableItems true, because the items field is read only when logged in.
        // Example: logged out gives true whatever the items say. A false result sets 0x1000000,
        // which re-reads canProceed below.
        long couponOrDiscountDirty = dirtyFlags & 0xc44900L;
        if (couponOrDiscountDirty != 0) {
            if (noCoupon) {
                hasDiscount = true;
            }
            if (couponOrDiscountDirty != 0) {
                dirtyFlags |= hasDiscount ? 0x2000000L : 0x1000000L;
            }
        } else {
            hasDiscount = false;
        }
        java.lang.String titleTextLabel;
        // Example: hasSavedAddress false writes the getHeaderSubtitle text to titleText, and true
        // writes the getAddressLine text. A null presenter leaves hasSavedAddress false, so
        // titleText gets null.
        if ((dirtyFlags & 0xc00206L) != 0) {
            titleTextLabel = !hasSavedAddress ? headerSubtitle : itemName;
        } else {
            titleTextLabel = null;
        }
        int itemListVisibility;
        // While loading, cartNotEmpty is forced false, which hides the item list here and later
        // clears hasCoupon, so the checkout bar hides too. A true cartNotEmpty sets
        // 0x800000000000, which triggers the getLoggedIn re-read below.
        if ((dirtyFlags & 0xc45900L) != 0) {
            if (!notLoading) {
                cartNotEmpty = false;
            }
            if ((dirtyFlags & 0xc41000L) != 0) {
                dirtyFlags |= cartNotEmpty ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0xc45900L) != 0) {
                dirtyFlags |= cartNotEmpty ? 0x800000000000L : 0x400000000000L;
            }
            if ((dirtyFlags & 0xc41000L) != 0) {
                // Example: not loading with items in the cart gives VISIBLE; loading, or an empty
                // cart, gives GONE.
                itemListVisibility = cartNotEmpty ? View.VISIBLE : View.GONE;
            } else {
                itemListVisibility = 0;
            }
        } else {
            itemListVisibility = 0;
            cartNotEmpty = false;
        }
        // This second round of reads serves bits set just above. 0x800000000000 refreshes
        // hasCoupon from getLoggedIn, and 0x1000000 (hasDiscount false) refreshes canProceed,
        // which the summary card condition uses next.
        if ((dirtyFlags & 0x800001000000L) != 0) {
            if ((dirtyFlags & 0x800000000000L) != 0) {
                ObservableField<java.lang.Boolean> hasCouponReread = cartViewModel != null ? cartViewModel.getLoggedIn() : hasCouponField;
                updateRegistration(11, hasCouponReread);
                hasCoupon = safeUnbox(hasCouponReread != null ? hasCouponReread.get() : hasCouponValue);
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (cartViewModel != null) {
                    canProceedField = cartViewModel.getCanProceed();
                }
                updateRegistration(14, canProceedField);
                if (canProceedField != null) {
                    canProceedValue = canProceedField.get();
                }
                canProceed = safeUnbox(canProceedValue);
                if ((dirtyFlags & 0xf04000L) != 0) {
                    if (canProceed) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            }
        }
        // The summary card condition is hasDiscount (as adjusted above) or not canProceed (the
        // cart's "not delivering" message), and the line after the next block also requires
        // notLoading. Example: not loading, discount false and canProceed true hides it.
        long summaryCardDirty = dirtyFlags & 0xc44900L;
        boolean summaryCardCondition;
        if (summaryCardDirty != 0) {
            if (hasDiscount) {
                summaryCardCondition = true;
            } else {
                summaryCardCondition = !canProceed;
            }
            if (summaryCardDirty != 0) {
                dirtyFlags |= summaryCardCondition ? 0x2000000000L : 0x1000000000L;
            }
        } else {
            summaryCardCondition = false;
        }
        // hasCoupon is cleared when the cart is empty or still loading, so from here on it means
        // logged in with items present. A true value sets 0x80000000000, which both gates the
        // getHasUnavailableItems re-read and appears in the showCheckoutBar expression.
        long checkoutBarDirty = dirtyFlags & 0xc45900L;
        if (checkoutBarDirty != 0) {
            if (!cartNotEmpty) {
                hasCoupon = false;
            }
            if (checkoutBarDirty != 0) {
                if (hasCoupon) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        } else {
            hasCoupon = false;
        }
        boolean showSummaryCard = (dirtyFlags & 0xc44900L) != 0 && summaryCardCondition ? notLoading : false;
        // noDiscount is the negation of getHasUnavailableItems, read only when the checkout bar
        // could show. A false value sets 0x400000000, which re-reads canProceed and recomputes
        // cannotProceed together with its colour-source bits.
        long noDiscountDirty = dirtyFlags & 0x80000000000L;
        boolean noDiscount;
        if (noDiscountDirty != 0) {
            ObservableField<java.lang.Boolean> hasDiscountReread = cartViewModel != null ? cartViewModel.getHasUnavailableItems() : hasDiscountField;
            updateRegistration(8, hasDiscountReread);
            noDiscount = !safeUnbox(hasDiscountReread != null ? hasDiscountReread.get() : hasDiscountValue);
            if (noDiscountDirty != 0) {
                dirtyFlags |= noDiscount ? 0x800000000L : 0x400000000L;
            }
        } else {
            noDiscount = false;
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            ObservableField<java.lang.Boolean> canProceedReread = cartViewModel != null ? cartViewModel.getCanProceed() : canProceedField;
            updateRegistration(14, canProceedReread);
            canProceed = safeUnbox(canProceedReread != null ? canProceedReread.get() : canProceedValue);
            if ((dirtyFlags & 0xf04000L) != 0) {
                if (canProceed) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            cannotProceed = !canProceed;
            if ((dirtyFlags & 0xc14061L) != 0) {
                if (cannotProceed) {
                    dirtyFlags = dirtyFlags | 0x8000000L | 0x8000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000000L | 0x4000000000000L;
                }
            }
        }
        long showCheckoutBarDirty = dirtyFlags & 0xc45900L;
        // The checkout bar shows only when all of these hold: not loading, items in the cart,
        // logged in, and either no unavailable items or unable to proceed. Example: logged in,
        // unavailable items and canProceed true hides it; canProceed false shows it.
        boolean showCheckoutBar = showCheckoutBarDirty != 0
                ? (!hasCoupon ? false : ((dirtyFlags & 0x80000000000L) != 0 ? (noDiscount ? true : cannotProceed) : false))
                : false;
        // When cannotProceed is true, the totalText background uses getPrimaryDarkColor from slot
        // 0 and getPrimaryColor from slot 5. These re-reads overwrite the values kept from the
        // second block.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            ObservableField<java.lang.Integer> quantityReread = cartViewModel != null ? cartViewModel.getPrimaryDarkColor() : quantityField;
            updateRegistration(0, quantityReread);
            if (quantityReread != null) {
                quantityValue = quantityReread.get();
            }
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            ObservableField<java.lang.Integer> countReread = cartViewModel != null ? cartViewModel.getPrimaryColor() : countField;
            updateRegistration(5, countReread);
            if (countReread != null) {
                countValue = countReread.get();
            }
        }
        // When cannotProceed is false, slots 6 and 16 supply getSecondaryColor and
        // getSecondaryDarkColor for the same background instead.
        java.lang.Integer priceValue;
        if ((dirtyFlags & 0x4000000L) != 0) {
            ObservableField<java.lang.Integer> priceValueField;
            if (cartViewModel != null) {
                priceValueField = cartViewModel.getSecondaryColor();
            } else {
                priceValueField = null;
            }
            updateRegistration(6, priceValueField);
            if (priceValueField != null) {
                priceValue = priceValueField.get();
            } else {
                priceValue = null;
            }
        } else {
            priceValue = null;
        }
        java.lang.Integer discountValue;
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            ObservableField<java.lang.Integer> discountValueField;
            if (cartViewModel != null) {
                discountValueField = cartViewModel.getSecondaryDarkColor();
            } else {
                discountValueField = null;
            }
            updateRegistration(16, discountValueField);
            if (discountValueField != null) {
                discountValue = discountValueField.get();
            } else {
                discountValue = null;
            }
        } else {
            discountValue = null;
        }
        // canProceed true reads getPaymentLabel into slot 20, and false reads getHelpText into
        // slot 21. Only the branch taken calls updateRegistration in this pass.
        java.lang.String paymentLabel;
        if ((dirtyFlags & 0x200000000L) != 0) {
            ObservableField<java.lang.String> paymentLabelField;
            if (cartViewModel != null) {
                paymentLabelField = cartViewModel.getPaymentLabel();
            } else {
                paymentLabelField = null;
            }
            updateRegistration(20, paymentLabelField);
            if (paymentLabelField != null) {
                paymentLabel = paymentLabelField.get();
            } else {
                paymentLabel = null;
            }
        } else {
            paymentLabel = null;
        }
        java.lang.String footerPrice;
        if ((dirtyFlags & 0x100000000L) != 0) {
            ObservableField<java.lang.String> footerPriceField;
            if (cartViewModel != null) {
                footerPriceField = cartViewModel.getHelpText();
            } else {
                footerPriceField = null;
            }
            updateRegistration(21, footerPriceField);
            if (footerPriceField != null) {
                footerPrice = footerPriceField.get();
            } else {
                footerPrice = null;
            }
        } else {
            footerPrice = null;
        }
        // Example: cannotProceed false gives getSecondaryColor as the first colour and
        // getSecondaryDarkColor as the second; true gives getPrimaryColor and getPrimaryDarkColor.
        // A null value unboxes to 0.
        long totalTextColorDirty = dirtyFlags & 0xc14061L;
        int totalTextSecondColor;
        int totalTextFirstColor;
        if (totalTextColorDirty != 0) {
            java.lang.Integer totalTextSecondValue = !cannotProceed ? discountValue : quantityValue;
            totalTextFirstColor = safeUnbox(!cannotProceed ? priceValue : countValue);
            totalTextSecondColor = safeUnbox(totalTextSecondValue);
        } else {
            totalTextFirstColor = 0;
            totalTextSecondColor = 0;
        }
        // The totalText label shows the getPaymentLabel text when canProceed is true and the
        // getHelpText text otherwise. The null case happens only when the write below is skipped.
        long totalTextLabelDirty = dirtyFlags & 0xf04000L;
        java.lang.String totalTextLabel = totalTextLabelDirty != 0 ? (canProceed ? paymentLabel : footerPrice) : null;

        // The included binding receives the presenter whenever it is replaced or everything is
        // invalidated.
        if ((dirtyFlags & 0xc00000L) != 0) {
            this.includedToolbar.setCart(cartViewModel);
        }
        // Clicks depend only on the invalidate bit, so they are attached on the first pass and
        // after each invalidateAll, never on field changes. titleText fires id 4 (onEditAddress),
        // totalText id 5 and checkoutText id 3 (onCheckoutClicked), iconOne id 2
        // (showAddressPicker) and iconTwo id 1 (goBack).
        if ((dirtyFlags & 0x800000L) != 0) {
            BindingUtils.bindDebouncedClick(this.titleText, mCallback4);
            BindingUtils.bindDebouncedClick(this.totalText, mCallback5);
            BindingUtils.bindDebouncedClick(this.iconOne, mCallback2);
            BindingUtils.bindDebouncedClick(this.iconTwo, mCallback1);
            BindingUtils.bindDebouncedClick(this.checkoutText, mCallback3);
        }
        if ((dirtyFlags & 0xc00206L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextLabel);
        }
        // bindRoundedBackground receives the two title colours worked out above, which are gray
        // when proceedError is set.
        if ((dirtyFlags & 0xc08021L) != 0) {
            BindingUtils.bindRoundedBackground(this.titleText, countColor, quantityColor);
        }
        if (showCheckoutBarDirty != 0) {
            BindingUtils.bindVisibility(this.checkoutBar, showCheckoutBar);
        }
        // The content layout and the shimmer always receive opposite values here, since this mask
        // lies inside the loading mask where notLoading is computed as !loading.
        if ((dirtyFlags & 0xc40000L) != 0) {
            BindingUtils.bindVisibility(this.contentLayout, notLoading);
            BindingUtils.bindVisibility(this.loadingShimmer, loading);
        }
        if ((dirtyFlags & 0xc44900L) != 0) {
            // bindVisibility receives showSummaryCard, which is false while loading whatever the
            // card condition is.
            BindingUtils.bindVisibility(this.summaryCard, showSummaryCard);
        }
        if (totalTextLabelDirty != 0) {
            TextViewBindingAdapter.setText(this.totalText, totalTextLabel);
        }
        if (totalTextColorDirty != 0) {
            BindingUtils.bindRoundedBackground(this.totalText, totalTextFirstColor, totalTextSecondColor);
        }
        // iconOne follows getCartEmpty directly: GONE for an empty cart, VISIBLE otherwise.
        if ((dirtyFlags & 0xc01000L) != 0) {
            this.iconOne.setVisibility(cartEmptyVisibility);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            BindingUtils.bindImageTint(this.iconThree, iconRes);
        }
        // The item list uses the visibility computed from cartNotEmpty, so it stays GONE during
        // loading.
        if ((dirtyFlags & 0xc41000L) != 0) {
            this.itemList.setVisibility(itemListVisibility);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, summaryText);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            TextViewBindingAdapter.setText(this.shippingText, cartSubMessage);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            TextViewBindingAdapter.setText(this.checkoutText, checkoutLabel);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryText, titleTextValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, footerText);
        }
        // The included binding's pending work runs at the end of every pass, after setCart has
        // handed it the presenter.
        executeBindingsOn(includedToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void notifyClicked(int sourceId , View callbackArg_0) {
        // cartViewModel != null
        boolean cartViewModelJavaLangObjectNull = false;
        // cartViewModel
        CartPresenter cartViewModel = mCartViewModel;

        // Each id comes from the ClickListener built with it in the constructor. A null presenter
        // turns every click into a no-op, and ids 3 and 5 both lead to onCheckoutClicked.
        switch(sourceId) {
            case 3: {
                cartViewModelJavaLangObjectNull = (cartViewModel) != (null);
                if ((cartViewModelJavaLangObjectNull)) {
                    cartViewModel.onCheckoutClicked();
                }
                break;
            }
            case 4: {
                cartViewModelJavaLangObjectNull = (cartViewModel) != (null);
                if ((cartViewModelJavaLangObjectNull)) {
                    cartViewModel.onEditAddress();
                }
                break;
            }
            case 1: {
                cartViewModelJavaLangObjectNull = (cartViewModel) != (null);
                if ((cartViewModelJavaLangObjectNull)) {
                    cartViewModel.goBack();
                }
                break;
            }
            case 2: {
                cartViewModelJavaLangObjectNull = (cartViewModel) != (null);
                if ((cartViewModelJavaLangObjectNull)) {
                    cartViewModel.showAddressPicker();
                }
                break;
            }
            case 5: {
                cartViewModelJavaLangObjectNull = (cartViewModel) != (null);
                if ((cartViewModelJavaLangObjectNull)) {
                    cartViewModel.onCheckoutClicked();
                }
                break;
            }
        }
    }
}
