/*
 * Binds a FavoritesViewModel to a favorites screen: three text views, a shimmer layout's
 * visibility and a debounced click on an image view. Setting the view model, or a change in one of
 * its four observed fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits, rereads only the flagged fields, re-registers them under ids 0 to
 * 3 and updates the matching views. Clicks go from the ClickListener built in the constructor to
 * notifyClicked, which calls navigateBack on the current view model.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.storelist.FavoritesViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 getStatusText(), 0x2 getSecondaryText(), 0x4 getLoading(), 0x8
 * getSubtitle(), 0x10 a new view model, 0x20 invalidateAll. Every read mask includes 0x30, so
 * either of the last two rereads all four fields.
 */
public class FavoriteItemsBinding extends FragmentFavoritesBinding implements ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The views found by id fill slots 7 to 13 of the fourteen-slot array. Slots 0 to 6 hold
        // the root and the views whose tags the constructor resets.
        sViewsWithIds.put(R.id.guideline4, 7);
        sViewsWithIds.put(R.id.clActionBar, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.imageView7, 11);
        sViewsWithIds.put(R.id.llContainer, 12);
        sViewsWithIds.put(R.id.rvFavoriteItems, 13);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    /**
     * Slot 6 of the view array; its tag is reset, but no binding writes to it.
     */
    private final android.widget.LinearLayout containerLayout;

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1;

    public FavoriteItemsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FavoriteItemsBinding(DataBindingComponent dataBindingComponent, View root, Object[] object) {
        // The 4 is the number of observable registration slots, local ids 0 to 3.
        super(dataBindingComponent, root, 4
                , (com.facebook.shimmer.ShimmerFrameLayout) object[5]
                , (android.widget.LinearLayout) object[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) object[10]
                , (androidx.constraintlayout.widget.Guideline) object[7]
                , (android.widget.ImageView) object[11]
                , (android.widget.ImageView) object[1]
                , (android.widget.LinearLayout) object[12]
                , (com.airbnb.epoxy.EpoxyRecyclerView) object[13]
                , (android.widget.TextView) object[9]
                , (android.widget.TextView) object[3]
                , (android.widget.TextView) object[2]
                , (android.widget.TextView) object[4]
        );
        this.imageView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) object[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) object[6];
        this.containerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);

        // listeners
        this.clickListener = new com.valdetec.customer.callback.listener.ClickListener(this, 1);
        // Sets bit 0x20 so the first executeBindings reads every field and attaches the click
        // handler.
        invalidateAll();

    }

    /**
     * Registration id 2, getLoading(), an ObservableBoolean. fieldId 0 marks bit 0x4 and returns
     * true so the shimmer visibility rebinds; other fieldIds are ignored.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 3, getSubtitle(): marks bit 0x8, which rebinds subtitleText.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 1, getSecondaryText(): marks bit 0x2, which rebinds titleText.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 0, getStatusText(): marks bit 0x1, which rebinds footerText.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<String> viewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 6 is the view model. Other ids return false, and a value of the wrong
            // type throws at the cast.
            case 6:
                setViewModel((FavoritesViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void notifyClicked(int sourceId, android.view.View callbackArg_0) {
        // sourceId and the view are not examined, since only one ClickListener, with id 1, points
        // here. With no view model set, the click does nothing.
        FavoritesViewModel listPresenter = this.mListPresenter;
        // listPresenter != null
        boolean listPresenterJavaLangObjectNull = false;


        listPresenterJavaLangObjectNull = (listPresenter) != (null);
        if (listPresenterJavaLangObjectNull) {


            listPresenter.navigateBack();
        }
    }

    public void setViewModel(FavoritesViewModel viewModel) {

        // Bit 0x10 is in every read mask, so all four fields are reread and re-registered from the
        // new view model; a null view model binds null texts and false loading.
        this.mListPresenter = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> viewModelCount = null;
        androidx.databinding.ObservableField<String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelCountGet = null;
        androidx.databinding.ObservableField<String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelLoadingGet = false;

        FavoritesViewModel listPresenter = this.mListPresenter;
        if ((dirtyFlags & 0x3fL) != 0) {

                // Example: a status text change sets 0x1. 0x1 & 0x31 is nonzero, so this block
                // runs and only footerText is updated below; the other masks give zero.
                if (((dirtyFlags & 0x31L) != 0)) {
                    if (listPresenter != null) {
                        viewModelCount = listPresenter.getStatusText();
                    }
                    updateRegistration(0, viewModelCount);


                    if (viewModelCount != null) {
                        viewModelCountGet = viewModelCount.get();
                    }
                }
                // getSecondaryText() feeds titleText, and getSubtitle() further down feeds
                // subtitleText.
                if (((dirtyFlags & 0x32L) != 0)) {
                    if (listPresenter != null) {
                        viewModelSubtitle = listPresenter.getSecondaryText();
                    }
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
                }
                if (((dirtyFlags & 0x34L) != 0)) {
                    if (listPresenter != null) {
                        // read viewModel.loading
                        viewModelLoading = listPresenter.getLoading();
                    }
                    updateRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                }
                if (((dirtyFlags & 0x38L) != 0)) {
                    if (listPresenter != null) {
                        viewModelTitle = listPresenter.getSubtitle();
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The shimmer layout's visibility follows the loading flag; it is false when the view
            // model or the flag is null.
            com.valdetec.customer.utils.BindingUtils.bindVisibility(this.shimmerLayout, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The debounced click is attached only on bit 0x20, after invalidateAll. notifyClicked
            // reads mListPresenter on each click, so it needs no rebinding when the view model
            // changes.
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.imageView, clickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelCountGet);
        }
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
            // Assigns rather than ORs; 0x20 alone already rereads every field.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local id outside 0 to 3 returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
}
