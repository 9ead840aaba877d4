/*
 * Binds a store screen's views to a StoreViewModel through Android data binding. Each observed
 * change, setViewModel and invalidateAll set a bit in dirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, re-reads and re-registers only the model
 * fields whose masks intersect them, and pushes the derived text, colors and visibilities into the
 * views. The included store_details_view binding gets the same invalidation, model and lifecycle
 * owner, and is executed at the end of every pass. Clicks, the search view and the veg-only switch
 * come back through numbered callbacks into view model methods, and do nothing while no model is
 * set.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.callback.listener.StoreTypeListener;
import com.valdetec.customer.callback.listener.VegOnlySwitchListener;
import com.valdetec.customer.ui.custom.CustomHorizotalScrollView;
import com.valdetec.customer.ui.custom.StoreTypeSearchView;
import com.valdetec.customer.ui.custom.VegOnlySwitchView;
import com.valdetec.customer.ui.home.banner.StoreViewModel;
import com.valdetec.customer.utils.BindingUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The three callback interfaces let the listener objects built in the constructor call back into
 * notifyClicked, notifyStoreTypeSelected and notifyVegOnlyToggled with their numeric ids.
 */
public class StoreDetailsBinding extends HomeScreenBinding implements ClickListener.ClickCallback, StoreTypeListener.StoreTypeCallback, VegOnlySwitchListener.VegOnlySwitchCallback {

    /**
     * Describes one include, built in the static block: the view in slot 12 contains
     * store_details_view, and that layout's binding goes into slot 20 of the mapped array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps resource ids to array slots 21 to 25 for views that mapBindings locates by id rather
     * than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The listener objects are created once in the constructor and attached to views only on
     * passes that carry the 0x10000 bit. The number in each field name is not the callback id it
     * carries.
     */
    private final View.OnClickListener mClickCallback1;
    private final View.OnClickListener mClickCallback2;
    private final View.OnClickListener mClickCallback3;
    @Nullable
    private final View.OnClickListener mClickCallback4;
    @Nullable
    private final StoreTypeSearchView.OnSearchClickListener mSearchCallback;
    private final View.OnClickListener mClickCallback5;
    @Nullable
    private final VegOnlySwitchView.OnVegCheckedListener mSwitchCallback;
    /**
     * Bit n, for n from 0 to 14, marks observation slot n as changed. 0x8000 marks a new view
     * model and 0x10000 a full invalidation. executeBindings ORs higher bits into its local copy
     * only, to decide which dependent fields to read in the same pass.
     */
    private long dirtyFlags;

    /**
     * Views the parent binding doesn't hold are kept here, each taken from its slot in the mapped
     * array: ivCover 10, llFooter 17, llHeader 19, progressBar 3, tvTitle 4, ivBack 8.
     */
    @NonNull
    private final ImageView ivCover;
    @NonNull
    private final LinearLayout llFooter;
    @NonNull
    private final LinearLayout llHeader;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final ImageView ivBack;


    /**
     * mapBindings walks the inflated tree once and returns 26 slots. It uses sIncludes and
     * sViewsWithIds to fill the included binding and the views found by id.
     */
    public StoreDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private StoreDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Fifteen is the number of observation slots, matching cases 0 to 14 in onFieldChange.
        // Each slot index cast here must agree with the layout tags and the two static tables, or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 15, (LottieAnimationView) bindings[9], (AppBarLayout) bindings[23], (LinearLayout) bindings[21], (LinearLayout) bindings[1], (LinearLayout) bindings[22], (CollapsingToolbarLayout) bindings[24], (CoordinatorLayout) bindings[11], (CustomHorizotalScrollView) bindings[15], (ImageView) bindings[5], (ConstraintLayout) bindings[12], (EpoxyRecyclerView) bindings[25], (StoreTypeSearchView) bindings[13], (ShimmerFrameLayout) bindings[18], (ConstraintLayout) bindings[0], (StoreItemBinding) bindings[20], (TextView) bindings[6], (TextView) bindings[7], (ShimmerFrameLayout) bindings[16], (TextView) bindings[2], (VegOnlySwitchView) bindings[14]);
        // Marks everything dirty until the invalidateAll call at the end of the constructor
        // replaces this with the single 0x10000 bit.
        this.dirtyFlags = -1L;

        // Clears the binding tags that mapBindings matched on, first for the views the parent
        // holds and below for the local ones.
        this.mLoadingAnimation.setTag(null);
        this.mToolbarContainer.setTag(null);
        this.mCoordinator.setTag(null);
        this.mCategoryScroll.setTag(null);
        this.mNavigationIcon.setTag(null);
        this.mActionBar.setTag(null);

        this.ivCover = (ImageView) bindings[10];
        this.ivCover.setTag(null);
        this.llFooter = (LinearLayout) bindings[17];
        this.llFooter.setTag(null);
        this.llHeader = (LinearLayout) bindings[19];
        this.llHeader.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.ivBack = (ImageView) bindings[8];
        this.ivBack.setTag(null);

        this.mSearchView.setTag(null);
        this.mSearchShimmer.setTag(null);
        this.mContentContainer.setTag(null);
        // Registers the included store_details_view binding as a child of this one.
        this.setContainedBinding(this.mSearchBinding);
        this.mStoreHeading.setTag(null);
        this.mSearchHeading.setTag(null);
        this.mStoreShimmer.setTag(null);
        this.mTitleText.setTag(null);
        this.mVegOnlySwitch.setTag(null);
        // Tags the root view with this binding, so a later lookup of the binding from that view
        // finds it.
        this.setRootTag(root);
        // listeners
        mClickCallback1 = new ClickListener(this, 5);
        // The second constructor argument is the id passed back to notifyClicked. mClickCallback1
        // carries 5, and mClickCallback2 to mClickCallback5 carry 1, 2, 3 and 4 in turn.
        mClickCallback2 = new ClickListener(this, 1);
        mClickCallback3 = new ClickListener(this, 2);
        mClickCallback4 = new ClickListener(this, 3);
        // Ids 6 and 7 reach notifyStoreTypeSelected and notifyVegOnlyToggled, neither of which
        // switches on its id.
        mSearchCallback = new StoreTypeListener(this, 6);
        mClickCallback5 = new ClickListener(this, 4);
        mSwitchCallback = new VegOnlySwitchListener(this, 7);
        // invalidate all
        invalidateAll();
    }

    static {
        // 26 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(12, new String[]{"store_details_view"}, new int[]{20}, new int[]{R.layout.store_details_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 21);
        sViewsWithIds.put(R.id.clActionBar, 22);
        sViewsWithIds.put(R.id.appbar, 23);
        sViewsWithIds.put(R.id.collapsing_toolbar, 24);
        sViewsWithIds.put(R.id.rvInsideStoreDetails, 25);
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so pending slot bits are dropped. 0x10000 lies inside every
        // 0x1xxxx mask in executeBindings, so the next pass recomputes every view and re-attaches
        // all listeners.
        synchronized (this) {
            this.dirtyFlags = 0x10000L;
        }
        // The included binding is invalidated as well, so both are recomputed on the rebind
        // requested next.
        this.mSearchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including 0x10, which no binding step consumes.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Falls back to the included binding, so a change pending only there still reports work.
        return this.mSearchBinding.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding.
        this.mSearchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to a handler that sets bit 1 << slot. The handler names don't describe
        // what each slot observes; the updateRegistration calls in executeBindings decide that.
        // Returning true tells the base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeIsVisible((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeIsLoading((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeIsSelected((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeLocation((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeIncludeLayout((StoreItemBinding) object, fieldId);
            case 5:
                return onChangeCount((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeIsClosed((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeIsOpen((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeIsChecked((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onChangeText((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeIsFavorite((ObservableField<Boolean>) object, fieldId);
            case 12:
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeAddress((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeIsEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 4 sets 0x10, a bit that no mask in executeBindings includes. A change here only causes
     * a pass that ends by executing the included binding. No updateRegistration call in this class
     * uses slot 4.
     */
    private boolean onChangeIncludeLayout(StoreItemBinding IncludeLayout, int fieldId) {
        // Each handler acts only on fieldId 0, a change of the whole observed field, and ignores
        // other property ids.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Slot 0 holds the store-open field. Its bit 1 reruns the heading color block under mask
     * 0x18005.
     */
    private boolean onChangeIsVisible(ObservableField<Boolean> IsVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Slot 1 holds the progress-visible field. Bit 2 updates the search shimmer under mask
     * 0x18002.
     */
    private boolean onChangeIsLoading(ObservableField<Boolean> IsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Slot 2 holds the store-enabled field. Bit 4 shares the heading color block with slot 0.
     */
    private boolean onChangeIsSelected(ObservableField<Boolean> IsSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 9 holds the loading flag. Bit 0x200 updates the Lottie playing state under mask
     * 0x18200.
     */
    private boolean onChangeIsChecked(ObservableField<Boolean> IsChecked, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Slot 12 holds the language text. Bit 0x1000 refreshes the search hint under mask 0x19000.
     */
    private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        return true;
    }

    /**
     * Slot 3 holds the language title. Bit 8 updates tvTitle under mask 0x18008.
     */
    private boolean onChangeLocation(ObservableField<String> Location, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Slot 13 holds the store short text. Bit 0x2000 updates the heading text under mask 0x1a000.
     */
    private boolean onChangeAddress(ObservableField<String> Address, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        return true;
    }

    /**
     * Slot 8 holds the cart text. Bit 0x100 updates mTitleText under mask 0x18100.
     */
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Slot 14 holds the loading-stores field. Bit 0x4000 updates the coordinator and store shimmer
     * under mask 0x1c000.
     */
    private boolean onChangeIsEnabled(ObservableField<Boolean> IsEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Slot 11 holds cart-visible. Bit 0x800 sits in the layout-type mask 0x18820, so the layout
     * type is re-read before cart-visible is read.
     */
    private boolean onChangeIsFavorite(ObservableField<Boolean> IsFavorite, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Slot 5 holds the layout type. Bit 0x20 reruns the layout-type block and the scroll and
     * switch visibility step under mask 0x18020.
     */
    private boolean onChangeCount(ObservableField<Integer> Count, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Slot 6 holds cart-enabled. Bit 0x40 sets the four paired visibilities and, through mask
     * 0x18440, the heading text.
     */
    private boolean onChangeIsClosed(ObservableField<Boolean> IsClosed, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Slot 10 holds the first category id. Bit 0x400 sits in mask 0x18440, so cart-enabled is
     * re-read first and decides whether this field is read at all.
     */
    private boolean onChangeText(ObservableField<String> Text, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Slot 7 holds the loading-item field. Bit 0x80 swaps progressBar and mTitleText under mask
     * 0x18080.
     */
    private boolean onChangeIsOpen(ObservableField<Boolean> IsOpen, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted. Any other id returns false so callers can tell
        // it was not applied. A non-StoreViewModel object for id 6 fails the cast.
        if (6 == variableId) {
            setViewModel((StoreViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StoreViewModel ViewModel) {
        // 0x8000 lies in every top-level mask. The next pass therefore re-reads and re-registers
        // every field on the new model, or unregisters them and shows default values when the
        // model is null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        // Notifies observers of variable 6 before scheduling the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset use the same lock as the change handlers. A change arriving
        // during the pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass works with one model even if setViewModel runs meanwhile.
        final StoreViewModel viewModel = mViewModel;
        // Defaults for skipped blocks or a null model are null text, 0 for ints and false for
        // flags. Each is applied only under the same mask that computes it.
        String runningStoresHeading = null;
        int headingColor = 0;
        boolean isCount = false;
        boolean isIsVisible = false;
        int titleVisibility = 0;
        int progressVisibility = 0;
        int cartVisibility = 0;
        int noCartVisibility = 0;
        boolean isCartEnabled = false;
        boolean isProgressVisible = false;
        String languageTitle = null;
        boolean idsNull = false;
        boolean isLoading = false;
        String firstCategoryId = null;
        boolean isCartVisible = false;
        String languageText = null;
        boolean isLoadingStores = false;
        boolean isLoadingItem = false;
        String searchText = null;
        // 0x1ffef covers slot bits 0 to 14 except 0x10, plus the model and invalidate bits.
        if ((0x1ffefL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x18005L) != 0) {
                {
                    ObservableField<Boolean> isOpen = null;
                    ObservableField<Boolean> isEnabled = null;

                    if (viewModel != null) {
                        isOpen = viewModel.getStoreOpen();
                        isEnabled = viewModel.getStoreEnabled();
                    }
                    // Re-registering with the current model's fields moves observation away from
                    // any previous model's fields. A null field unregisters the slot.
                    updateRegistration(0, isOpen);
                    updateRegistration(2, isEnabled);

                    Boolean isOpenGet = null;
                    Boolean isEnabledGet = null;
                    if (isOpen != null) {
                        isOpenGet = isOpen.get();
                    }
                    if (isEnabled != null) {
                        isEnabledGet = isEnabled.get();
                    }
                    // Unboxing treats null as false, so the heading is red unless both fields are
                    // true. For example, open true and enabled null gives false | true, so truthy
                    // is true and the color is red. Both true gives medium gray.
                    boolean truthy = !ViewDataBinding.safeUnbox(isOpenGet) | !ViewDataBinding.safeUnbox(isEnabledGet);

                    if ((dirtyFlags & 0x18005L) != 0L) {
                        if (truthy) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                    int colorId = truthy ? R.color.red : R.color.medium_gray;

                    // Resolves the color resource against mSearchHeading's context.
                    headingColor = ViewDataBinding.getColorFromResource(mSearchHeading, colorId);
                }
            }

            if ((dirtyFlags & 0x18002L) != 0) {
                {
                    ObservableField<Boolean> isProgressVisibles = null;
                    if (viewModel != null) {
                        isProgressVisibles = viewModel.getProgressVisible();
                    }
                    updateRegistration(1, isProgressVisibles);

                    Boolean isProgressVisiblesGet = null;
                    if (isProgressVisibles != null) {
                        isProgressVisiblesGet = isProgressVisibles.get();
                    }
                    isProgressVisible = safeUnbox(isProgressVisiblesGet);
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                {
                    ObservableField<String> languageTitles = null;
                    if (viewModel != null) {
                        languageTitles = viewModel.getLanguageTitle();
                    }
                    updateRegistration(3, languageTitles);

                    if (languageTitles != null) {
                        languageTitle = languageTitles.get();
                    }
                }
            }
            if ((dirtyFlags & 0x18820L) != 0) {
                {
                    ObservableField<Integer> counts = null;
                    if (viewModel != null) {
                        counts = viewModel.getLayoutType();
                    }
                    updateRegistration(5, counts);

                    // A missing field or a null value counts as layout type 0, which leaves both
                    // the scroll flag and the switch flag false.
                    int countsGet = counts != null ? safeUnbox(counts.get()) : 0;

                    // Layout type 3 shows the veg-only switch. Type 1 shows the horizontal scroll
                    // view and permits the cart bar.
                    isCount = (dirtyFlags & 0x18020L) != 0 && countsGet == 3;
                    // Computed whenever this block runs, even when only cart-visible (0x800)
                    // changed, because the cart-visible read depends on it. On such a pass isCount
                    // stays false, but it is applied only under mask 0x18020.
                    isIsVisible = countsGet == 1;

                    if ((dirtyFlags & 0x18820L) != 0) {
                        if (isIsVisible) {
                            // getCartVisible is read and observed on slot 11 only for layout type
                            // 1. For other types the cart bar stays hidden whatever
                            // cart-visible holds.
                            dirtyFlags |= 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x18440L) != 0) {
                {
                    ObservableField<Boolean> isCartEnableds = null;
                    if (viewModel != null) {
                        isCartEnableds = viewModel.getCartEnabled();
                    }
                    updateRegistration(6, isCartEnableds);

                    Boolean isCartEnabledsGet = null;
                    if (isCartEnableds != null) {
                        isCartEnabledsGet = isCartEnableds.get();
                    }
                    // One value drives three results: the paired visibilities, the heading text
                    // and whether the first category id is read.
                    isCartEnabled = safeUnbox(isCartEnabledsGet);

                    if ((dirtyFlags & 0x18040L) != 0) {
                        if (isCartEnabled) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                    if ((dirtyFlags & 0x18440L) != 0) {
                        if (isCartEnabled) {
                            // 0x4000000 is the bit the category-id read below tests, so that field
                            // is read and registered only while cart-enabled is true.
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                    if ((dirtyFlags & 0x18040L) != 0) {
                        // 0 and 8 are View.VISIBLE and View.GONE, so the two groups always swap.
                        // With cart enabled, ivBack and the heading show while the Lottie view and
                        // ivCover are gone; disabled is the reverse.
                        cartVisibility = isCartEnabled ? 0 : 8;
                        noCartVisibility = isCartEnabled ? 8 : 0;
                    }
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                {
                    ObservableField<Boolean> isLoadingItems = null;
                    if (viewModel != null) {
                        isLoadingItems = viewModel.getLoadingItem();
                    }
                    updateRegistration(7, isLoadingItems);

                    Boolean isLoadingItemsGet = null;
                    if (isLoadingItems != null) {
                        isLoadingItemsGet = isLoadingItems.get();
                    }
                    isLoadingItem = safeUnbox(isLoadingItemsGet);

                    if ((dirtyFlags & 0x18080L) != 0) {
                        if (isLoadingItem) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000L;
                        }
                    }

                    // The same VISIBLE/GONE pairing applies: while items load, progressBar shows
                    // and mTitleText is gone.
                    progressVisibility = isLoadingItem ? 0 : 8;
                    titleVisibility = isLoadingItem ? 8 : 0;
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                {
                    ObservableField<String> languageTexts = null;
                    if (viewModel != null) {
                        languageTexts = viewModel.getCartText();
                    }
                    updateRegistration(8, languageTexts);

                    if (languageTexts != null) {
                        languageText = languageTexts.get();
                    }
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                {
                    ObservableField<Boolean> isLoadings = null;
                    if (viewModel != null) {
                        isLoadings = viewModel.getLoadingFlag();
                    }
                    updateRegistration(9, isLoadings);

                    Boolean isLoadingsGet = null;
                    if (isLoadings != null) {
                        isLoadingsGet = isLoadings.get();
                    }
                    isLoading = safeUnbox(isLoadingsGet);
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                {
                    ObservableField<String> searchTexts = null;
                    if (viewModel != null) {
                        searchTexts = viewModel.getLanguageText();
                    }
                    updateRegistration(12, searchTexts);

                    if (searchTexts != null) {
                        searchText = searchTexts.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                {
                    ObservableField<String> runningStoresHeadings = null;
                    if (viewModel != null) {
                        runningStoresHeadings = viewModel.getStoreShortText();
                    }
                    updateRegistration(13, runningStoresHeadings);

                    if (runningStoresHeadings != null) {
                        runningStoresHeading = runningStoresHeadings.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                {
                    ObservableField<Boolean> isLoadingStoress = null;
                    if (viewModel != null) {
                        isLoadingStoress = viewModel.getLoadingStores();
                    }
                    updateRegistration(14, isLoadingStoress);

                    Boolean isLoadingStoressGet = null;
                    if (isLoadingStoress != null) {
                        isLoadingStoressGet = isLoadingStoress.get();
                    }
                    isLoadingStores = safeUnbox(isLoadingStoressGet);
                    // The coordinator gets the opposite of loading-stores. While stores load, the
                    // store shimmer receives true and the coordinator false, and after loading the
                    // reverse.
                    idsNull = safeUnbox(!isLoadingStores);
                }
            }
        }
        // Reached only when the cart-enabled block saw true. A null field leaves the heading text
        // null.
        if ((dirtyFlags & 0x4000000L) != 0) {
            ObservableField<String> firstCategoryIds = null;
            if (viewModel != null) {
                firstCategoryIds = viewModel.getFirstCategoryId();
            }
            updateRegistration(10, firstCategoryIds);

            if (firstCategoryIds != null) {
                firstCategoryId = firstCategoryIds.get();
            }
        }
        // Reached only when the layout type is 1.
        if ((dirtyFlags & 0x10000000L) != 0) {
            ObservableField<Boolean> ids = null;
            if (viewModel != null) {
                ids = viewModel.getCartVisible();
            }
            updateRegistration(11, ids);

            Boolean idsGet = null;
            if (ids != null) {
                idsGet = ids.get();
            }
            isCartVisible = safeUnbox(idsGet);
        }
        // With cart disabled the heading text becomes an empty string, replacing anything read
        // above. Outside mask 0x18440 the value is never applied, so the null is not shown.
        if ((dirtyFlags & 0x18440L) != 0) {
            if (!isCartEnabled) {
                firstCategoryId = "";
            }
        } else {
            firstCategoryId = null;
        }
        // Keeps the cart bar hidden unless this pass saw layout type 1 and read cart-visible.
        if ((dirtyFlags & 0x18820L) == 0 || !isIsVisible) {
            isCartVisible = false;
        }

        // Listeners are attached only on invalidation passes, the first being the constructor's
        // invalidateAll. A model change alone does not re-attach them.
        if ((dirtyFlags & 0x10000L) != 0) {
            BindingUtils.bindDebouncedClick(this.mLoadingAnimation, mClickCallback5);
            BindingUtils.bindDebouncedClick(this.mToolbarContainer, mClickCallback2);
            BindingUtils.bindDebouncedClick(this.mNavigationIcon, mClickCallback3);
            BindingUtils.bindDebouncedClick(this.ivCover, mClickCallback1);
            BindingUtils.bindDebouncedClick(this.ivBack, mClickCallback4);
            this.mSearchView.setOnSearchClickListener(mSearchCallback);
            this.mVegOnlySwitch.setOnVegCheckedListener(mSwitchCallback);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.mLoadingAnimation.setVisibility((noCartVisibility));
            this.ivCover.setVisibility((noCartVisibility));
            this.ivBack.setVisibility((cartVisibility));
            this.mSearchHeading.setVisibility((cartVisibility));
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // The Lottie view's playing state follows the loading flag in slot 9, the same value
            // notifyClicked passes on for id 4.
            BindingUtils.bindLottiePlaying(this.mLoadingAnimation, (isLoading));
        }
        if ((dirtyFlags & 0x18820L) != 0) {
            // Receives false unless this pass saw layout type 1, as forced just above.
            BindingUtils.bindVisibility(this.mToolbarContainer, isCartVisible);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            BindingUtils.bindVisibility(this.mCoordinator, idsNull);
            BindingUtils.bindVisibility(this.mStoreShimmer, isLoadingStores);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // The scroll flag is true for layout type 1 and the switch flag for type 3, so at most
            // one of them is true.
            BindingUtils.bindVisibility(this.mCategoryScroll, isIsVisible);
            BindingUtils.bindVisibility(this.mVegOnlySwitch, isCount);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            this.progressBar.setVisibility((progressVisibility));
            this.mTitleText.setVisibility((titleVisibility));
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, languageTitle);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            BindingUtils.bindSearchHint(this.mSearchView, (searchText));
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // The search shimmer follows the progress-visible field from slot 1.
            BindingUtils.bindVisibility(this.mSearchShimmer, isProgressVisible);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // 0x18000 is only the model and invalidate bits, so the included binding gets the
            // model again only when it changes or after invalidateAll.
            this.mSearchBinding.setStoreViewModel(viewModel);
        }
        if ((dirtyFlags & 0x18440L) != 0) {
            // Shows the first category id when cart is enabled, and an empty string otherwise.
            TextViewBindingAdapter.setText(this.mStoreHeading, firstCategoryId);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.mSearchHeading, runningStoresHeading);
        }
        if ((dirtyFlags & 0x18005L) != 0) {
            // mSearchHeading takes its text from slot 13 and its color from slots 0 and 2 in
            // separate steps, so either can change without touching the other.
            this.mSearchHeading.setTextColor((headingColor));
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, languageText);
        }
        // Runs on every pass, after this binding's own views are set, so the included binding's
        // pending changes are applied even when no mask here matched.
        ViewDataBinding.executeBindingsOn(this.mSearchBinding);
    }

    /**
     * Ids 1 and 3 both call openStoreMenu. Id 2, attached to mNavigationIcon, calls onBackClick.
     */
    @Override
    public final void notifyClicked(int callbackId, View view) {
        // Clicks do nothing while no view model is set. Ids map to: 1 the cart bar, 2 ivClose,
        // 3 ivBack, 4 lottieFavorite, 5 ivCover.
        switch (callbackId) {
            case 1:
                // viewModel != null
                if ((mViewModel != null ? 1 : 0) != 0) {
                    mViewModel.openStoreMenu();
                }
                break;
            case 2:
                // viewModel != null
                if ((mViewModel != null ? 1 : 0) != 0) {
                    mViewModel.onBackClick();
                }
                break;
            case 3:
                // viewModel != null
                if ((mViewModel != null ? 1 : 0) != 0) {
                    mViewModel.openStoreMenu();
                }
                break;
            case 4:
                // viewModel != null
                if ((mViewModel != null ? 1 : 0) != 0) {
                    ObservableField<Boolean> loadingFlag = mViewModel.getLoadingFlag();
                    if (loadingFlag != null) {
                        // Passes the current loading flag, the same field bound to the Lottie
                        // view's playing state, so the toggle receives the value that view was
                        // given.
                        mViewModel.toggleFavorite(loadingFlag.get().booleanValue());
                    }
                }
                break;
            case 5:
                // viewModel != null
                if ((mViewModel != null ? 1 : 0) != 0) {
                    mViewModel.showStoreId();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The callback id is ignored. In this class only the search view's listener (id 6) calls this,
     * and it opens store info.
     */
    @Override
    public final void notifyStoreTypeSelected(int callbackId) {
        // viewModel != null
        if ((mViewModel != null ? 1 : 0) != 0) {
            mViewModel.onStoreInfoClick();
        }
    }

    /**
     * The switch state goes straight to setGridMode, and id 7 is not checked.
     */
    @Override
    public final void notifyVegOnlyToggled(int callbackId, boolean isVegOnly) {
        // viewModel != null
        if ((mViewModel != null ? 1 : 0) != 0) {
            mViewModel.setGridMode(isVegOnly);
        }
    }

}
