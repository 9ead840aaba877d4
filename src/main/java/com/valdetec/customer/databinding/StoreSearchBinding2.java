/*
 * Binds a store search screen to a StoreSearchViewModel. Two observable strings feed the title
 * text and the search view's hint. Four listeners send back-clicks, typed text, submitted queries
 * and clears from the search view to the view model. Dirty bits are 0x1 for slot 0, 0x2 for slot
 * 1, 0x4 for a new view model and 0x8 for a full rebind. The listeners are built once in the
 * constructor and attached only on a full rebind; each callback reads the current view model when
 * it fires and does nothing if none is set.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.callback.listener.StoreTypeClearListener;
import com.valdetec.customer.callback.listener.StoreTypeSubmitListener;
import com.valdetec.customer.callback.listener.StoreTypeTextListener;
import com.valdetec.customer.ui.custom.StoreTypeSearchView;
import com.valdetec.customer.ui.home.storesearch.StoreSearchViewModel;
import com.valdetec.customer.utils.BindingUtils;

public class StoreSearchBinding2 extends StoreSearchBinding implements StoreTypeClearListener.StoreTypeClearCallback, StoreTypeTextListener.StoreTypeTextCallback, ClickListener.ClickCallback, StoreTypeSubmitListener.StoreTypeSubmitCallback {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values index the mapBindings array; indexes 0 to 3 are the tagged views cast in the
        // constructor.
        sViewsWithIds.put(R.id.clActionBar, 4);
        sViewsWithIds.put(R.id.tvStoreSearchHeading, 5);
        sViewsWithIds.put(R.id.rvSearchStore, 6);

    }

    @NonNull
    private final StoreTypeSearchView.OnSearchEmptyListener mSearchEmptyListener;
    @NonNull
    private final android.view.View.OnClickListener mClickListener;
    @NonNull
    private final StoreTypeSearchView.OnSearchChangeListener mSearchTextListener;
    @NonNull
    private final StoreTypeSearchView.OnSearchSubmitListener mSearchQueryListener;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1;

    public StoreSearchBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StoreSearchBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                @NonNull Object[] bindings) {
        // The 2 reserves observable slots 0 and 1.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[1]
                , (EpoxyRecyclerView) bindings[6]
                , (StoreTypeSearchView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.iconView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.searchView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The numbers are the sourceId each listener passes back. None of the four callbacks reads
        // it, because each listener type arrives through its own callback method.
        mSearchEmptyListener = new StoreTypeClearListener(this, 3);
        mSearchTextListener = new StoreTypeTextListener(this, 4);
        mClickListener = new ClickListener(this, 1);
        mSearchQueryListener = new StoreTypeSubmitListener(this, 2);
        invalidateAll();
    }

    /**
     * Slot 0 handler. fieldId 0 is the whole-value change an ObservableField reports from set, and
     * bit 0x1 makes the next pass re-read getTextLive into titleText.
     */
    private boolean onChangeHeading(ObservableField<String> storeViewModelHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 handler. Bit 0x2 makes the next pass re-read getHintLive into the search view's hint.
     */
    private boolean onChangeQuery(ObservableField<String> storeViewModelQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted and other ids return false. A value of another type under that id
        // fails the cast.
        if (6 == variableId) {
            setStoreSearchViewModel((StoreSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void notifyClicked(int sourceId, View view) {
        // storeSearchViewModel
        com.valdetec.customer.ui.home.storesearch.StoreSearchViewModel storeSearchViewModel = this.storeViewModel;
        if (storeSearchViewModel != null) {
            // This binding has a single click listener, on the back icon, so sourceId is not
            // checked.
            storeSearchViewModel.onBack();
        }
    }

    public void setStoreSearchViewModel(@Nullable StoreSearchViewModel storeSearchViewModel) {
        this.storeViewModel = storeSearchViewModel;
        synchronized (this) {
            // 0x4 is part of both slot masks, 0xd and 0xe, so both strings are re-read from the
            // new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void notifyStoreTypeSubmitted(int sourceId, String storeType) {
        // storeViewModel
        com.valdetec.customer.ui.home.storesearch.StoreSearchViewModel storeViewModel = this.storeViewModel;
        if (storeViewModel != null) {
            // The submitted text is forwarded unchanged; with no view model the submit is dropped.
            storeViewModel.onQuerySubmitted(storeType);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        com.valdetec.customer.ui.home.storesearch.StoreSearchViewModel storeViewModel;
        java.lang.String queryStoreViewModelQuery = null;
        java.lang.String headingStoreViewModelHeading = null;
        androidx.databinding.ObservableField<java.lang.String> storeViewModelQuery = null;
        androidx.databinding.ObservableField<java.lang.String> storeViewModelHeading = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        storeViewModel = this.storeViewModel;

        // 0xf covers all four bits; with none set, no observable is read.
        if (((dirtyFlags & 0xfL)) != 0) {

            // 0xd = 0x8 | 0x4 | 0x1. Example: a change to the hint field marks 0x2, and 0x2 & 0xd
            // is 0, so only the 0xe branch runs and titleText is left as it is.
            if (((dirtyFlags & 0xdL)) != 0) {

                if (storeViewModel != null) {
                    storeViewModelQuery = storeViewModel.getTextLive();
                }
                // Registering, even with null, moves slot 0 off an earlier view model's field so
                // that field no longer triggers rebinds.
                updateRegistration(0, storeViewModelQuery);


                if (storeViewModelQuery != null) {
                    queryStoreViewModelQuery = storeViewModelQuery.get();
                }
            }
            if (((dirtyFlags & 0xeL)) != 0) {

                if (storeViewModel != null) {
                    storeViewModelHeading = storeViewModel.getHintLive();
                }
                updateRegistration(1, storeViewModelHeading);


                if (storeViewModelHeading != null) {
                    headingStoreViewModelHeading = storeViewModelHeading.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners hold this binding, not the view model. A new view model therefore
            // needs no reattachment, and only the full-rebind bit attaches them.
            BindingUtils.bindDebouncedClick(this.iconView, this.mClickListener);
            this.searchView.setOnSearchSubmitListener(this.mSearchQueryListener);
            this.searchView.setOnSearchEmptyListner(this.mSearchEmptyListener);
            this.searchView.setOnSearchChangeListener(this.mSearchTextListener);
        }
        if (((dirtyFlags & 0xeL)) != 0) {

            // A null hint is passed to bindSearchHint as it is, for example when no view model is
            // set.
            BindingUtils.bindSearchHint(this.searchView, headingStoreViewModelHeading);
        }
        if (((dirtyFlags & 0xdL)) != 0) {

            TextViewBindingAdapter.setText(this.titleText, queryStoreViewModelQuery);
        }
    }

    @Override
    public final void notifyStoreTypeTextChanged(int sourceId, String query) {
        // storeViewModel
        com.valdetec.customer.ui.home.storesearch.StoreSearchViewModel storeViewModel = this.storeViewModel;
        if (storeViewModel != null) {
            // Receives each text change that the search view reports through mSearchTextListener,
            // with the text as given.
            storeViewModel.onSearchTyped(query);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x8, so setting this one bit refreshes
            // every view and listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void notifyStoreTypeCleared(int sourceId) {
        // storeViewModel
        com.valdetec.customer.ui.home.storesearch.StoreSearchViewModel storeViewModel = this.storeViewModel;
        if (storeViewModel != null) {
            // Called through mSearchEmptyListener when the search view reports that it was
            // cleared.
            storeViewModel.onSearchCleared();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 holds getTextLive and 1 holds
        // getHintLive.
        switch (localFieldId) {
            case 0:
                return onChangeHeading((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeQuery((ObservableField<String>) object, fieldId);
        }
        return false;
    }
}
