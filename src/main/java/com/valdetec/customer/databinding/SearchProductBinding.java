package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.callback.listener.StoreTypeClearListener;
import com.valdetec.customer.callback.listener.StoreTypeSubmitListener;
import com.valdetec.customer.callback.listener.StoreTypeTextListener;
import com.valdetec.customer.ui.custom.StoreTypeSearchView;
import com.valdetec.customer.utils.BindingUtils;

/**
 * Binds four string observables of the search view model to two texts and the search view, and
 * routes clicks and search events to it. Bits 0x1 to 0x8 stand for slots 0 to 3, 0x10 for a new
 * view model, and 0x20 for a full rebind.
 */
public class SearchProductBinding extends SearchHeaderBinding implements ClickListener.ClickCallback, StoreTypeSubmitListener
        .StoreTypeSubmitCallback, StoreTypeTextListener.StoreTypeTextCallback, StoreTypeClearListener
        .StoreTypeClearCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each value is the view's index in the array mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clActionBar, 6);
        sViewsWithIds.put(R.id.rvSearchProduct, 7);
    }

    private final StoreTypeSearchView.OnSearchEmptyListener mEmptySearchCallback;
    private final StoreTypeSearchView.OnSearchSubmitListener mSearchQueryCallback;
    private final StoreTypeSearchView.OnSearchChangeListener mSearchActionCallback;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public SearchProductBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the view array, indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots. Slot 0 reads getTitle, 1 getSearchText, 2
        // getSuggestionText, 3 getLanguageName.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (MotionLayout) bindings[0]
                , (EpoxyRecyclerView) bindings[7]
                , (com.valdetec.customer.ui.custom.StoreTypeSearchView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags mapBindings used to locate the bound views.
        this.mHeaderContainer.setTag(null);
        this.mBackIcon.setTag(null);
        this.mMotionLayout.setTag(null);
        this.mSearchView.setTag(null);
        this.mHeadingText.setTag(null);
        this.mSubheadingText.setTag(null);
        setRootTag(root);
        // listeners
        mSearchQueryCallback = new StoreTypeTextListener(this, 3);
        mEmptySearchCallback = new StoreTypeClearListener(this, 4);
        mCallback2 = new ClickListener(this, 1);
        mSearchActionCallback = new StoreTypeSubmitListener(this, 2);
        mCallback1 = new ClickListener(this, 5);
        // invalidate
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
            // Replaces pending bits; 0x20 is in every mask below, so everything is rebound,
            // including all listeners.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot k sets bit 1 << k regardless of handler name. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object,
                        fieldId);
            case 1:
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object,
                        fieldId);
            case 2:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object,
                        fieldId);
            case 3:
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> viewModelKeyword,
                                             int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observable changed, as ObservableField.set reports it.
            // Other ids are ignored.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> viewModelHint,
                                          int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> viewModelCount,
                                           int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> viewModelTitle,
                                           int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 matches the id passed to notifyPropertyChanged. Any other id returns false.
        if (6 == variableId) {
            setViewModel((com.valdetec.customer.ui.home.search.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.valdetec.customer.ui.home.search.SearchViewModel ViewModel) {
        // Bit 0x10 makes all four observables be read and registered again.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        java.lang.String viewModelKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        java.lang.String viewModelHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        java.lang.String viewModelCountGet = null;
        com.valdetec.customer.ui.home.search.SearchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 (full rebind), 0x10 (new view model) or 0x1 (slot 0 changed). The masks
            // below follow the same pattern for slots 1 to 3.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    viewModelKeyword = viewModel.getTitle();
                }
                // Runs even with a null view model, so a listener left on the old view model's
                // observable is removed.
                updateRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    viewModelHint = viewModel.getSearchText();
                }
                updateRegistration(1, viewModelHint);


                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    viewModelTitle = viewModel.getSuggestionText();
                }
                updateRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    viewModelCount = viewModel.getLanguageName();
                }
                updateRegistration(3, viewModelCount);


                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.get();
                }
            }
        }
        // Click and search listeners never change and read mViewModel when they fire, so they are
        // attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingUtils.bindDebouncedClick(this.mHeaderContainer, mCallback1);
            BindingUtils.bindDebouncedClick(this.mBackIcon, mCallback2);
            this.mSearchView.setOnSearchChangeListener(mSearchActionCallback);
            this.mSearchView.setOnSearchSubmitListener(mSearchQueryCallback);
            this.mSearchView.setOnSearchEmptyListner(mEmptySearchCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Receives null when there is no view model or no value.
            BindingUtils.bindSearchText(this.mSearchView, viewModelHintGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingUtils.bindStoreSearchHint(this.mSearchView, viewModelCountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Null text clears the heading.
            TextViewBindingAdapter.setText(this.mHeadingText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mSubheadingText, viewModelKeywordGet);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void notifyClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valdetec.customer.ui.home.search.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);


        // With no view model set, clicks do nothing. Source 1 comes from the back icon and 5 from
        // the header container.
        if (viewModelJavaLangObjectNull) {
            switch (sourceId) {
                case 1: {
                    viewModel.openFilters();
                    break;
                }
                case 5: {
                    viewModel.openCart();
                    break;
                }
            }
        }
    }

    @Override
    public final void notifyStoreTypeSubmitted(int sourceId, java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valdetec.customer.ui.home.search.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);


        // Search events with no view model set are dropped, as are those in the two callbacks
        // below.
        if (viewModelJavaLangObjectNull) {

            viewModel.showSearchHint(callbackArg_0);
        }
    }

    @Override
    public final void notifyStoreTypeTextChanged(int sourceId, java.lang.String callbackArg_0) {
        com.valdetec.customer.ui.home.search.SearchViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.showSuggestionText(callbackArg_0);
        }
    }

    @Override
    public final void notifyStoreTypeCleared(int sourceId) {
        com.valdetec.customer.ui.home.search.SearchViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.onSearchOpened();
        }
    }
}
