/*
 * Binds a location search bar (search input, clear icon, search close view and GPS toggle view) to
 * an EnterLocationPresenter. Setters and field-change handlers only set bits in dirtyFlags and
 * request a rebind; executeBindings takes and clears them, reads the presenter's five observable
 * fields registered as local ids 0 to 4, and updates only the views whose bits are set. Five
 * listener objects, each built with its own source id, route view events back into the notify
 * methods, which forward to the presenter when one is set. Text changes reach the presenter
 * through the nested SearchTextWatcher.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.R;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.ui.enter_location.presenter.EnterLocationPresenter;

public class EnterLocationBinding extends LocationSearchBinding implements com.valdetec.customer.callback.listener.GpsStateListener.GpsStateCallback, com.valdetec.customer.callback.listener.SearchCloseListener.SearchCloseCallback, com.valdetec.customer.callback.listener.EditorActionListener.EditorActionCallback, com.valdetec.customer.callback.listener.ClickListener.ClickCallback, com.valdetec.customer.callback.listener.GpsToggleListener.GpsToggleCallback  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without binding expressions that still need a field: linearLayout2 goes to slot 5
        // and rvHistory to slot 6 of the bindings array.
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.rvHistory, 6);
    }
    // listeners
    private final com.valdetec.customer.ui.custom.location_search_custom_view.LocationSearchGPSONOFFView.ItemClickListener mboundView1;
    private final com.valdetec.customer.ui.custom.SearchLoadCloseView.OnCloseListener mboundView2;
    private final android.widget.TextView.OnEditorActionListener mboundView2androidTextViewTextViewOnEditorActionListener;
    private final android.view.View.OnClickListener mboundView4;
    private final com.valdetec.customer.ui.custom.location_search_custom_view.LocationSearchGPSONOFFView.GpsOnButtonListener mboundView6;
    /**
     * Bits: 0x1 to 0x10 for the fields registered as ids 0 to 4, 0x20 a new presenter, 0x40 a full
     * rebind. Starts as all ones; the constructor's invalidateAll narrows it to 0x40.
     */
    private long dirtyFlags = -1;
    /**
     * Created on the first bind that has a presenter and never replaced afterwards.
     */
    private SearchTextWatcher textWatcher;
    public EnterLocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EnterLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable fields can be watched, one per updateRegistration id 0 to 4; the root
        // ConstraintLayout in slot 0 is not among the views passed up and is stored in rootLayout.
        super(bindingComponent, root, 5
                    , (android.widget.EditText) bindings[2]
                    , (android.widget.ImageView) bindings[1]
                    , (com.valdetec.customer.ui.custom.SearchLoadCloseView) bindings[3]
                    , (com.valdetec.customer.ui.custom.location_search_custom_view.LocationSearchGPSONOFFView) bindings[4]
                    , (android.widget.LinearLayout) bindings[5]
                    , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
            );
        // Tags set in the layout only let mapBindings find these views, so they are cleared once
        // the views are mapped.
        this.searchInput.setTag(null);
        this.clearIcon.setTag(null);
        this.searchCloseView.setTag(null);
        this.gpsToggleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1 = new com.valdetec.customer.callback.listener.GpsStateListener(this, 5);
        mboundView2 = new com.valdetec.customer.callback.listener.SearchCloseListener(this, 3);
        mboundView2androidTextViewTextViewOnEditorActionListener = new com.valdetec.customer.callback.listener.EditorActionListener(this, 2);
        mboundView4 = new com.valdetec.customer.callback.listener.ClickListener(this, 1);
        mboundView6 = new com.valdetec.customer.callback.listener.GpsToggleListener(this, 4);
        // Makes the first executeBindings attach all listeners and bind every view.
        invalidateAll();
    }
    /**
     * Stores the presenter and marks 0x20, which alone refreshes everything read from it,
     * including the focus listener and text watcher under mask 0x60.
     */
    public void setViewModel(EnterLocationPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is the presenter; other ids are left alone and reported as false.
        if (6 == variableId) {
            setViewModel((EnterLocationPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this single bit refreshes all
                // views and re-attaches the listeners.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration: 0 the hint string, 1 the AppStrings search text, 2 to 4
        // Boolean states; the casts rely on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeState0((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeState1((ObservableField<AppStrings>) object, fieldId);
            case 2 :
                return onChangeState2((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeState3((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeState4((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState0(ObservableField<String> ObservableHint, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; returning true
        // makes the binding request a rebind, other fieldIds are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState1(ObservableField<AppStrings> ObservableSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState2(ObservableField<Boolean> ObservableFilledState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState3(ObservableField<Boolean> ObservableLocationState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState4(ObservableField<Boolean> ObservableSearchLoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the bits under the lock, so a change arriving during binding sets fresh
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidDatabindingCollectionsEmptyState0HintR50 = null;
        com.valdetec.customer.ui.enter_location.presenter.EnterLocationPresenter viewModel = this.mViewModel;
        boolean stateR71 = false;
        boolean androidDatabindingCollectionsEmptyState4R133 = false;
        SearchTextWatcher viewModelTextWatcherOnTextChanged = null;
        android.view.View.OnFocusChangeListener viewModelFocusListener = null;
        androidx.databinding.ObservableField<java.lang.String> observableHint = null;
        androidx.databinding.ObservableField<com.valdetec.customer.core.cart.model.AppStrings> observableSearchText = null;
        java.lang.Boolean androidDatabindingCollectionsEmptyState2FilledStateR82 = null;
        boolean androidDatabindingCollectionsEmptyState2FilledState = false;
        androidx.databinding.ObservableField<java.lang.Boolean> observableLocationState = null;
        java.lang.Boolean androidDatabindingCollectionsEmptyState4 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> observableSearchLoadState = null;
        SearchTextWatcher viewModelTextWatcher = null;
        java.lang.Boolean androidDatabindingCollectionsEmptyState3LocationStateR76 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> observableFilledState = null;
        com.valdetec.customer.core.cart.model.AppStrings androidDatabindingCollectionsEmptyState1SearchText = null;
        int ObservableViewStatusVisibility1View4Invisible = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 = hint 0x1 | presenter 0x20 | full 0x40; the value from getLanguageCode becomes
            // searchInput's hint.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hint
                        observableHint = viewModel.getLanguageCode();
                    }
                    updateRegistration(0, observableHint);
                    if (observableHint != null) {
                        // read viewModel.hint.get()
                        androidDatabindingCollectionsEmptyState0HintR50 = observableHint.get();
                    }
            }
            // 0x60 has no field bit: the focus listener and text watcher are plain getters,
            // re-read only on a new presenter or a full rebind. With a null presenter both stay
            // null, which clears them on searchInput.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.focusListener
                        viewModelFocusListener = viewModel.getFocusListener();
                        // reuse one text watcher, rebound to the current viewModel
                        viewModelTextWatcher = this.textWatcher;
                        if (viewModelTextWatcher == null) {
                            viewModelTextWatcher = new SearchTextWatcher();
                            this.textWatcher = viewModelTextWatcher;
                        }
                        // bind only receives a non-null presenter here, so it returns the watcher
                        // itself.
                        viewModelTextWatcherOnTextChanged = viewModelTextWatcher.bind(viewModel);
                    }
            }
            // 0x66 = searchText 0x2 | filledState 0x4 | 0x20 | 0x40; both are read together
            // because bindLocationState needs both, so a change to either re-reads both.
            if ((dirtyFlags & 0x66L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchText
                        observableSearchText = viewModel.getSelectedLanguageFile();
                        // read viewModel.filledState
                        observableFilledState = viewModel.isProgressVisible();
                    }
                    updateRegistration(1, observableSearchText);
                    updateRegistration(2, observableFilledState);
                    if (observableSearchText != null) {
                        // read viewModel.searchText.get()
                        androidDatabindingCollectionsEmptyState1SearchText = observableSearchText.get();
                    }
                    // The value then goes through safeUnbox, which gives false for a null Boolean,
                    // so a missing field or presenter counts as false.
                    if (observableFilledState != null) {
                        // read viewModel.filledState.get()
                        androidDatabindingCollectionsEmptyState2FilledStateR82 = observableFilledState.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filledState.get())
                    androidDatabindingCollectionsEmptyState2FilledState = androidx.databinding.ViewDataBinding.safeUnbox(androidDatabindingCollectionsEmptyState2FilledStateR82);
            }
            // 0x68: locationState 0x8, read from isSearching, drives searchCloseView's loading
            // state; a null value counts as false.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locationState
                        observableLocationState = viewModel.isSearching();
                    }
                    updateRegistration(3, observableLocationState);
                    if (observableLocationState != null) {
                        // read viewModel.locationState.get()
                        androidDatabindingCollectionsEmptyState3LocationStateR76 = observableLocationState.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.locationState.get())
                    androidDatabindingCollectionsEmptyState4R133 = androidx.databinding.ViewDataBinding.safeUnbox(androidDatabindingCollectionsEmptyState3LocationStateR76);
            }
            // 0x70: searchLoadState 0x10, read from getHasText. Example: true gives VISIBLE; false
            // or null gives INVISIBLE, which hides searchCloseView but keeps its space in the
            // layout.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchLoadState
                        observableSearchLoadState = viewModel.getHasText();
                    }
                    updateRegistration(4, observableSearchLoadState);
                    if (observableSearchLoadState != null) {
                        // read viewModel.searchLoadState.get()
                        androidDatabindingCollectionsEmptyState4 = observableSearchLoadState.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchLoadState.get())
                    stateR71 = androidx.databinding.ViewDataBinding.safeUnbox(androidDatabindingCollectionsEmptyState4);
                if((dirtyFlags & 0x70L) != 0) {
                    if(stateR71) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    ObservableViewStatusVisibility1View4Invisible = stateR71 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // Same mask as the hint read, so a null presenter or field sets a null hint.
        if ((dirtyFlags & 0x61L) != 0) {
            this.searchInput.setHint(androidDatabindingCollectionsEmptyState0HintR50);
        }
        // The listeners are final, so they are attached only on a full rebind: editor actions,
        // clear-icon clicks through BindingUtils.bindDebouncedClick, close events and the two GPS
        // toggle callbacks.
        if ((dirtyFlags & 0x40L) != 0) {
            this.searchInput.setOnEditorActionListener(mboundView2androidTextViewTextViewOnEditorActionListener);
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.clearIcon, this.mboundView4);
            this.searchCloseView.setOnAddListner(mboundView2);
            this.gpsToggleView.setOnGpsOnButtonListner(mboundView6);
            this.gpsToggleView.setOnItemClickListner(mboundView1);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.searchInput.setOnFocusChangeListener(viewModelFocusListener);
            // Only the on-text-changed slot is filled; passing null for the others, and for this
            // one when there is no presenter, lets the adapter drop any watcher it attached
            // before.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, viewModelTextWatcherOnTextChanged, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Takes the locationState value read under the same 0x68 mask.
            this.searchCloseView.setLoading(androidDatabindingCollectionsEmptyState4R133);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.searchCloseView.setVisibility(ObservableViewStatusVisibility1View4Invisible);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // bindLocationState receives the search text and filled state read under the same 0x66
            // mask, so both are current together.
            com.valdetec.customer.utils.BindingUtils.bindLocationState(this.gpsToggleView, androidDatabindingCollectionsEmptyState1SearchText, androidDatabindingCollectionsEmptyState2FilledState);
        }
    }
    @Override
    public final void notifySearchClosed(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.valdetec.customer.ui.enter_location.presenter.EnterLocationPresenter viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on the same presenter; a close event is
        // handled exactly like a clear-icon click.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClearClicked();
        }
    }
    @Override
    public final void notifyClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valdetec.customer.ui.enter_location.presenter.EnterLocationPresenter viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clear-icon clicks from the listener with id 1 land here and call the same onClearClicked
        // as the close view.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClearClicked();
        }
    }
    @Override
    public final boolean notifyEditorAction(int sourceId, android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valdetec.customer.ui.enter_location.presenter.EnterLocationPresenter viewModel = this.mViewModel;


        // Returns the presenter's answer, so it decides whether the editor action is consumed;
        // with no presenter it returns false and the default handling goes on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            return viewModel.onEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        return false;
    }
    @Override
    public final void notifyGpsStateChanged(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valdetec.customer.ui.enter_location.presenter.EnterLocationPresenter viewModel = this.mViewModel;


        // Item clicks on gpsToggleView end here and go to onBackClicked; with no presenter they
        // are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackClicked();
        }
    }
    @Override
    public final void notifyGpsToggled(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valdetec.customer.ui.enter_location.presenter.EnterLocationPresenter viewModel = this.mViewModel;


        // Presses on gpsToggleView's GPS-on button end here and go to onViewClicked; with no
        // presenter they are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onViewClicked();
        }
    }
    /**
     * Adapts the presenter's onTextChanged to the data-binding adapter's OnTextChanged; one
     * instance per binding, retargeted by bind.
     */
    public static class SearchTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private com.valdetec.customer.ui.enter_location.presenter.EnterLocationPresenter viewModel;
        public SearchTextWatcher bind(com.valdetec.customer.ui.enter_location.presenter.EnterLocationPresenter value) {
            this.viewModel = value;
            // Returns null for a null presenter, so callers install no watcher at all rather than
            // one with nothing to forward to.
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            // Forwards the text, start, before and count arguments unchanged.
            this.viewModel.onTextChanged(p0, p1, p2, p3);
        }
    }
    /**
     * Taken from bindings[0] in the constructor, since the root layout is not among the views
     * handed to the superclass constructor.
     */
    private  final ConstraintLayout rootLayout;
}
