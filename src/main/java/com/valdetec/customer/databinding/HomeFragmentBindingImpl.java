/*
 * Binds a HomeViewModel's loading flag, list flag and three strings onto the home screen's views,
 * and sends a click on titleText to the view model's retry. A change to an observable, a new view
 * model or a full invalidation each sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock. It re-reads only the
 * observables whose masks match, registers listeners on them and writes the results to the views.
 * The local field ids 0 to 4 used by updateRegistration are the ids onFieldChange switches on, so
 * registration ids, flag bits and masks must stay in step.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.home.store.HomeViewModel;
import com.valdetec.customer.utils.BindingUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The superclass owns titleText, subtitleText, descriptionText, shimmerLayout, the other layout
 * views and the viewModel field used here.
 */
public class HomeFragmentBindingImpl extends CollapsingHeaderBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps views that have no binding expression to their slot in the bindings array; slots 9
        // to 12 are passed to the superclass constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 9);
        viewsWithIds.put(R.id.collapsing_toolbar, 10);
        viewsWithIds.put(R.id.linearLayout4, 11);
        viewsWithIds.put(R.id.recyclerView, 12);
    }

    @NonNull
    private final LinearLayout appBarContainer;
    @NonNull
    private final LinearLayout headerContainer;
    @NonNull
    private final LinearLayout contentContainer;
    @NonNull
    private final LinearLayout footerContainer;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final View.OnClickListener clickCallback;
    /**
     * One bit per reason to rebind; it is read and written only while holding this binding's lock.
     */
    private long dirtyFlags;

    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the length of the bindings array, covering slots 0 through 12 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, /*includes*/ includedLayouts, /*viewsWithIds*/ viewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can register, matching local field ids
        // 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (AppBarLayout) bindings[9]
                , (CollapsingToolbarLayout) bindings[10]
                , (ConstraintLayout) bindings[11]
                , (EpoxyRecyclerView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (ShimmerFrameLayout) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.appBarContainer = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find the view.
        this.appBarContainer.setTag(null);
        this.headerContainer = (LinearLayout) bindings[2];
        this.headerContainer.setTag(null);
        this.contentContainer = (LinearLayout) bindings[3];
        this.contentContainer.setTag(null);
        this.footerContainer = (LinearLayout) bindings[4];
        this.footerContainer.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[5];
        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.shimmerLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // The listener is built with this binding as its ClickCallback; notifyClicked never reads
        // the id 1 it is given.
        clickCallback = new ClickListener(this, 1);
        // Forces a first full pass: dirtyFlags becomes 0x40, and every mask in executeBindings
        // includes that bit.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void notifyClicked(int sourceId, View view) {
        // The field is copied to a local once, so the null check and the retry call use the same
        // object; with no view model the click does nothing.
        HomeViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.retry();
        }
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        // The field is written before the flag is set. Bit 0x20 is in every field mask, so all
        // five observables are fetched again from the new model and registered again.
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 come from the updateRegistration calls in executeBindings. An unknown id
        // returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelEmpty((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelHeader((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableField<Boolean> viewModelLoading, int fieldId) {
        // Only a change reported with field id 0 sets the loading bit; any other id returns false.
        // The handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(ObservableField<Boolean> viewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeader(ObservableField<String> viewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonText(ObservableField<String> viewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step. A change that arrives while the bindings
        // run sets a fresh bit and leads to another pass, so it is not wiped unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        HomeViewModel viewModel = this.viewModel;
        boolean viewModelLoadingBoolean = false;
        String viewModelSubtitle = null;
        String viewModelHeader = null;
        String viewModelButtonText = null;
        int viewModelEmptyViewGONEViewVISIBLE = 0;
        boolean notViewModelLoading = false;

        // bits 0x1..0x10 mark changed observable fields, 0x20 a new view model, 0x40 a full rebind
        if ((0x7fL & dirtyFlags) != 0) {

            // Each mask is the field's own bit plus 0x20 and 0x40. For example, a subtitle change
            // sets 0x4; only the 0x64 masks match, so only descriptionText's text is written
            // again.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Boolean> mViewModelLoading = null;
                if (viewModel != null) {
                    mViewModelLoading = viewModel.getLoading3();
                }
                // Registering on every pass moves the listener to whichever field object the
                // current view model returns.
                updateRegistration(0, mViewModelLoading);

                // safeUnbox turns a missing view model or a null value into false, so loading
                // reads as false.
                viewModelLoadingBoolean = ViewDataBinding.safeUnbox(mViewModelLoading != null ? mViewModelLoading.get() : null);
                notViewModelLoading = ViewDataBinding.safeUnbox(!viewModelLoadingBoolean);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> mViewModelEmpty = null;
                if (viewModel != null) {
                    mViewModelEmpty = viewModel.getShowList();
                }
                updateRegistration(1, mViewModelEmpty);

                boolean viewModelEmptyBoolean = ViewDataBinding.safeUnbox(mViewModelEmpty != null ? mViewModelEmpty.get() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= viewModelEmptyBoolean ? 0x100L : 0x80L;
                }

                // getShowList true gives GONE and false gives VISIBLE; with no view model the flag
                // is false, so both texts get VISIBLE.
                viewModelEmptyViewGONEViewVISIBLE = viewModelEmptyBoolean ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> mViewModelSubtitle = null;
                if (viewModel != null) {
                    mViewModelSubtitle = viewModel.getDeliveryLabel();
                }
                updateRegistration(2, mViewModelSubtitle);

                if (mViewModelSubtitle != null) {
                    viewModelSubtitle = mViewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> mViewModelHeader = null;
                if (viewModel != null) {
                    mViewModelHeader = viewModel.getStoreTitle();
                }
                updateRegistration(3, mViewModelHeader);

                if (mViewModelHeader != null) {
                    viewModelHeader = mViewModelHeader.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> mViewModelButtonText = null;
                if (viewModel != null) {
                    mViewModelButtonText = viewModel.getNeedLabel();
                }
                updateRegistration(4, mViewModelButtonText);

                if (mViewModelButtonText != null) {
                    viewModelButtonText = mViewModelButtonText.get();
                }
            }
        }

        if ((dirtyFlags & 0x61L) != 0) {

            BindingUtils.bindVisibility(this.coordinatorLayout, notViewModelLoading);
            // The coordinator layout and the shimmer layout are always passed opposite values.
            BindingUtils.bindVisibility(this.shimmerLayout, viewModelLoadingBoolean);
        }
        // Runs only on a full rebind, and before the per-field blocks, so the 0x62 block's
        // setVisibility is the last visibility call on descriptionText in a full pass.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingUtils.bindVisibility(this.titleText, Boolean.TRUE);
            BindingUtils.bindDebouncedClick(this.titleText, this.clickCallback);
            BindingUtils.bindVisibility(this.descriptionText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // titleText gets the getNeedLabel value and subtitleText the getStoreTitle value; each
            // is null when no view model is set.
            TextViewBindingAdapter.setText(this.titleText, viewModelButtonText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelHeader);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.subtitleText.setVisibility(viewModelEmptyViewGONEViewVISIBLE);
            this.descriptionText.setVisibility(viewModelEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, viewModelSubtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 0x40 that invalidateAll leaves before the
            // first pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed. 0x40 alone selects every block in executeBindings
            // because each mask contains it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

}
