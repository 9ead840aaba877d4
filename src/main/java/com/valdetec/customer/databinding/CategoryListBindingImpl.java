/*
 * Binds the views of a MotionLayout screen to a HomeViewModel. Eight observable fields of the
 * model drive the text, the text color and the visibility of views, and three views send clicks
 * back to model methods. Setting the model, or a change in any registered field, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the fields whose bits are set, registers for their next changes and writes
 * the results into the views. Click listeners are attached only on a full pass, and each one looks
 * up the current model when it is clicked.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import com.valdetec.customer.R;

/**
 * Passes the mapped views up to HomeContentBinding, which holds fields such as bottomBar,
 * titleText and countText, and serves as the ClickCallback for the three listeners it creates.
 */
public class CategoryListBindingImpl extends HomeContentBinding  implements com.valdetec.customer.callback.listener.ClickListener.ClickCallback {

    /**
     * No included layouts are used here, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fills binding slots 10 to 12 from view ids. mapBindings fills the other slots of the 13-slot
     * array from the layout itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarContainer, 10);
        sViewsWithIds.put(R.id.clActionBar, 11);
        sViewsWithIds.put(R.id.rvCategoryList, 12);
    }
    // views
    private final android.widget.ImageView mboundView4;
    /**
     * These views are not exposed by the parent class. They are kept here so executeBindings can
     * give mboundView4 a click listener, toggle the visibility of mboundView8 and set the text of
     * mboundView9.
     */
    private final android.widget.ProgressBar mboundView8;
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback122;
    /**
     * All three listeners are built in the constructor with this binding and an int id: 3 for
     * mCallback120, 1 for mCallback121 and 2 for mCallback122. The ids, not the field names,
     * decide which case of notifyClicked runs.
     */
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback121;

    public CategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The public constructor collects the views into a 13-slot array and passes it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of observable local fields, matching ids 0 to 7 in
     * updateRegistration and onFieldChange. The casts fail with ClassCastException if a slot holds
     * a view of another type.
     */
    private CategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.valdetec.customer.ui.custom.CustomHorizotalScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that were used to map the views, so no bound view keeps a leftover tag
        // value.
        this.bottomBar.setTag(null);
        this.categoryScroll.setTag(null);
        this.marker.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.motionLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        // Ties the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback122 = new com.valdetec.customer.callback.listener.ClickListener(this, 2);
        // Listeners must exist before invalidateAll, because the first pass hands them to
        // bindDebouncedClick.
        mCallback120 = new com.valdetec.customer.callback.listener.ClickListener(this, 3);
        mCallback121 = new com.valdetec.customer.callback.listener.ClickListener(this, 1);
        // Schedules the first full bind. The all-ones starting value of mDirtyFlags is replaced
        // here by the single bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 9 (0x200). Every mask tested in executeBindings includes that bit, so this
        // one bit makes the next pass re-read all eight fields and attach the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from any setViewModel, field change or invalidateAll until executeBindings
        // clears the flags.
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
        // Accepts only variable id 6. Any other id returns false and leaves the binding unchanged.
        // An object that is not a HomeViewModel makes the cast throw.
        if (6 == variableId) {
            setViewModel((com.valdetec.customer.ui.home.category.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.valdetec.customer.ui.home.category.HomeViewModel ViewModel) {
        // Bit 8 (0x100) is part of every field mask, so the next pass re-reads all eight fields
        // from the new model and moves its registrations to them. With a null model every read
        // yields null or false.
        this.mHomeState = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding that variable 6 changed before scheduling the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by the local id it was given in
        // updateRegistration. Each handler sets the dirty bit with the same index, for example id
        // 3 sets 0x8. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFilterFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNotificationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubscribedFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBaseText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelItems((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // Field id 0 is the whole-object change id that ObservableField.set reports. Any other id
        // is ignored and counts as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPath(androidx.databinding.ObservableField<java.lang.String> ViewModelPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFilterFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationText(androidx.databinding.ObservableField<java.lang.String> ViewModelNotificationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscribedFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubscribedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseText(androidx.databinding.ObservableField<java.lang.String> ViewModelBaseText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderText(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * This field holds a Boolean, not a string: it controls whether categoryScroll is visible.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItems, int fieldId) {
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
        // Copies and clears the flags inside the lock, so a change that arrives while this method
        // runs sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPathGet = null;
        java.lang.String viewModelNotificationTextGet = null;
        java.lang.String viewModelBaseTextGet = null;
        java.lang.String viewModelHeaderTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFilterFlag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNotificationText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSubscribedFlag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPath = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBaseText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderText = null;
        int viewModelProgressBooleanViewGONEViewVISIBLE = 0;
        int viewModelProgressBooleanViewVISIBLEViewGONE = 0;
        int tvTextColor = 0;
        com.valdetec.customer.ui.home.category.HomeViewModel viewModel = mHomeState;
        boolean viewModelItemsUnbox = false;
        boolean viewModelProgressGet = false;
        boolean viewModelSubscribedFlagUnbox = false;
        boolean viewModelFilterFlagUnboxViewModelSubscribedFlagUnbox = false;
        boolean viewModelFilterFlagUnbox = false;

        // 0x3ff covers bits 0 to 9, which is every bit a change, setViewModel or invalidateAll can
        // set. The higher bits are added only to the local copy below.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs for bit 0 (getCartLoading changed), bit 8 (new model) or bit 9 (full pass). For
            // example, after setViewModel the flags are 0x100, and 0x100 & 0x301 is nonzero.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getCartLoading();
                    }
                    // Registers local field 0 on the current observable, so a swapped model's
                    // field is the one watched. If the model or field is null, nothing is watched
                    // and safeUnbox turns the missing value into false.
                    updateRegistration(0, viewModelProgress);


                    // read viewModel.progress.get()
                    viewModelProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null);
                // Records which branch was taken in the local copy only. Bits 0x1000 to 0x8000
                // never reach mDirtyFlags.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModelProgressGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ViewModel.progress.get() ? View.GONE : View.VISIBLE
                    viewModelProgressBooleanViewGONEViewVISIBLE = ((viewModelProgressGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewModel.progress.get() ? View.VISIBLE : View.GONE
                    viewModelProgressBooleanViewVISIBLEViewGONE = ((viewModelProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bits 1, 8 and 9. getCartSummary supplies the text for countText; a null field or
            // value leaves that text null.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.path
                        viewModelPath = viewModel.getCartSummary();
                    }
                    updateRegistration(1, viewModelPath);


                    if (viewModelPath != null) {
                        // read viewModel.path.get()
                        viewModelPathGet = viewModelPath.get();
                    }
            }
            // Mask 0x314 joins bits 2 and 4, so a change in either getStoreOpen or
            // getStoreDeliverable recomputes the color from both. Example: open true and
            // deliverable false gives false || true, which is red. A null field unboxes to false
            // and also gives red.
            if ((dirtyFlags & 0x314L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterFlag
                        viewModelFilterFlag = viewModel.getStoreOpen();
                        // read viewModel.subscribedFlag
                        viewModelSubscribedFlag = viewModel.getStoreDeliverable();
                    }
                    updateRegistration(2, viewModelFilterFlag);
                    updateRegistration(4, viewModelSubscribedFlag);


                    // read ViewModel.filterFlag.get()
                    viewModelFilterFlagUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterFlag != null ? viewModelFilterFlag.get() : null);
                    // read ViewModel.subscribedFlag.get()
                    viewModelSubscribedFlagUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubscribedFlag != null ? viewModelSubscribedFlag.get() : null);


                    // read !ViewModel.subscribedFlag.get() || !ViewModel.filterFlag.get()
                    viewModelFilterFlagUnboxViewModelSubscribedFlagUnbox = (!viewModelSubscribedFlagUnbox) || (!viewModelFilterFlagUnbox);
                if ((dirtyFlags & 0x314L) != 0) {
                    if (viewModelFilterFlagUnboxViewModelSubscribedFlagUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // red unless both flags are set, medium gray otherwise
                    tvTextColor = ((viewModelFilterFlagUnboxViewModelSubscribedFlagUnbox) ? (getColorFromResource(this.subtitleText, R.color.red)) : (getColorFromResource(this.subtitleText, R.color.medium_gray)));
            }
            // Bits 3, 8 and 9. getStoreTitle supplies the text for titleText.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationText
                        viewModelNotificationText = viewModel.getStoreTitle();
                    }
                    updateRegistration(3, viewModelNotificationText);


                    if (viewModelNotificationText != null) {
                        // read viewModel.notificationText.get()
                        viewModelNotificationTextGet = viewModelNotificationText.get();
                    }
            }
            // getDeliveryMessage sets only the text of subtitleText; its color comes from the
            // 0x314 block.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.baseText
                        viewModelBaseText = viewModel.getDeliveryMessage();
                    }
                    updateRegistration(5, viewModelBaseText);


                    if (viewModelBaseText != null) {
                        // read viewModel.baseText.get()
                        viewModelBaseTextGet = viewModelBaseText.get();
                    }
            }
            // getCartButtonText supplies the text for mboundView9.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerText
                        viewModelHeaderText = viewModel.getCartButtonText();
                    }
                    updateRegistration(6, viewModelHeaderText);


                    if (viewModelHeaderText != null) {
                        // read viewModel.headerText.get()
                        viewModelHeaderTextGet = viewModelHeaderText.get();
                    }
            }
            // getCategoryItems is unboxed with safeUnbox, so a missing field or value hides
            // nothing by error but passes false to bindVisibility.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getCategoryItems();
                    }
                    updateRegistration(7, viewModelItems);


                    // read viewModel.items.get()
                    viewModelItemsUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItems != null ? viewModelItems.get() : null);
            }
        }
        // Only a full pass attaches the listeners. A new model does not need them attached again,
        // because notifyClicked reads mHomeState at the moment of the click.
        if ((dirtyFlags & 0x200L) != 0) {

            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.bottomBar, mCallback120);
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.marker, mCallback121);
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.mboundView4, mCallback122);
        }
        // Each view is written under the same mask that computed its value above. Writing under
        // any other condition would push the null or zero defaults of the locals.
        if ((dirtyFlags & 0x380L) != 0) {

            com.valdetec.customer.utils.BindingUtils.bindVisibility(this.categoryScroll, viewModelItemsUnbox);
        }
        // The progress bar and countText always take opposite states. While loading, the bar is
        // VISIBLE and countText is GONE; otherwise it is the reverse.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView8.setVisibility(viewModelProgressBooleanViewVISIBLEViewGONE);
            this.countText.setVisibility(viewModelProgressBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelHeaderTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelNotificationTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelBaseTextGet);
        }
        if ((dirtyFlags & 0x314L) != 0) {

            // tvTextColor holds a resolved color int here, because the 0x314 block above ran under
            // the same mask.
            this.subtitleText.setTextColor(tvTextColor);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelPathGet);
        }
    }
    // callback impls
    @Override
    public final void notifyClicked(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valdetec.customer.ui.home.category.HomeViewModel viewModel = mHomeState;



        // Reads the model once into a local, so a concurrent setViewModel cannot swap it mid-call.
        // With no model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The id comes from the listener that fired: 1 from marker's, 2 from mboundView4's, 3
            // from bottomBar's. Any other id is ignored.
            switch(callbackArg_0) {
                case 1: {
                    viewModel.showLoading();
                    break;
                }
                case 2: {
                    viewModel.hideContent();
                    break;
                }
                case 3: {
                    viewModel.showCollection();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.path
        flag 2 (0x4L): viewModel.filterFlag
        flag 3 (0x8L): viewModel.notificationText
        flag 4 (0x10L): viewModel.subscribedFlag
        flag 5 (0x20L): viewModel.baseText
        flag 6 (0x40L): viewModel.headerText
        flag 7 (0x80L): viewModel.items
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): text color of tv is medium gray
        flag 11 (0x800L): text color of tv is red
        flag 12 (0x1000L): viewModel.progress.get() is false, progress bar hidden
        flag 13 (0x2000L): viewModel.progress.get() is true, progress bar shown
        flag 14 (0x4000L): viewModel.progress.get() is false, tvPath shown
        flag 15 (0x8000L): viewModel.progress.get() is true, tvPath hidden
    flag mapping end*/
}
