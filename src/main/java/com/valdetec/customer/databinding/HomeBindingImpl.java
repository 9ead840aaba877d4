/*
 * Binds a CategoriesPresenter to a home screen. Seven observables of the presenter drive four
 * texts, a search hint, the visibility of a container, and the switch between a shimmer
 * placeholder and the store list. A tap on the banner calls goBack, and the search view's submit,
 * text-change and clear events call onSearchNext, onSearchTextChange and clearSearch. Each change
 * sets a bit in dirtyFlags (0x1 to 0x40 for fields, 0x80 for the presenter, 0x100 for a full
 * rebind) and asks for a rebind. executeBindings takes and clears the bits, re-reads only the
 * marked fields and applies them. The four callbacks forward to whichever presenter is set when
 * they fire and do nothing without one.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.BR;
import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.callback.listener.StoreTypeClearListener;
import com.valdetec.customer.callback.listener.StoreTypeSubmitListener;
import com.valdetec.customer.callback.listener.StoreTypeTextListener;
import com.valdetec.customer.ui.custom.StoreTypeSearchView;
import com.valdetec.customer.ui.home.section.CategoriesPresenter;
import com.valdetec.customer.utils.BindingUtils;

public class HomeBindingImpl extends HomeBinding implements StoreTypeClearListener.StoreTypeClearCallback, StoreTypeSubmitListener.StoreTypeSubmitCallback, StoreTypeTextListener.StoreTypeTextCallback, ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.clActionBar, 10);
        viewsWithIds.put(R.id.textView3, 11);
        viewsWithIds.put(R.id.clMain, 12);
        viewsWithIds.put(R.id.imageView5, 13);
        // These five views are found by id at indexes 10 to 14 of the 15-slot array; indexes 0 to
        // 9 hold tagged views.
        viewsWithIds.put(R.id.imageView9, 14);
    }

    /**
     * The container at index 2 is kept here rather than passed to the superclass, and its
     * visibility follows getEmptyLiveData.
     */
    @NonNull
    private final LinearLayout container;
    // 0x1-0x40: observable fields of the view model, 0x80: view model, 0x100: full rebind
    private long dirtyFlags = -1L;
    /**
     * The listeners are built with ids 4, 2, 3 and 1; each callback ignores its viewId, since only
     * one view raises each kind of event.
     */
    @Nullable
    private final StoreTypeSearchView.OnSearchEmptyListener emptyListener;
    @Nullable
    private final StoreTypeSearchView.OnSearchChangeListener changeListener;
    @Nullable
    private final StoreTypeSearchView.OnSearchSubmitListener searchListener;
    @Nullable
    private final View.OnClickListener clickListener;

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching local ids 0 to 6 in onFieldChange, and
        // each cast must match the view type at its index or a ClassCastException is thrown.
        super(bindingComponent, root, 7,
                (LinearLayout) bindings[10],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[13],
                (ImageView) bindings[14],
                (ImageView) bindings[1],
                (ShimmerFrameLayout) bindings[5],
                (RecyclerView) bindings[6],
                (StoreTypeSearchView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        this.addressText.setTag(null);
        this.bannerImage.setTag(null);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.deliveryText.setTag(null);
        this.headerText.setTag(null);
        this.promoText.setTag(null);
        this.rootLayout.setTag(null);
        this.searchView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.storeList.setTag(null);
        setRootTag(root);
        // Passing this routes each listener's events to the matching callback method below, tagged
        // with the listener's own id.
        this.emptyListener = new StoreTypeClearListener(this, 4);
        this.searchListener = new StoreTypeSubmitListener(this, 2);
        this.changeListener = new StoreTypeTextListener(this, 3);
        this.clickListener = new ClickListener(this, 1);
        // Leaves only bit 0x100 set, so the first pass reads all seven fields and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 6 is the only variable id this layout takes; any other id returns false.
        if (6 == variableId) {
            setHomeViewModel((CategoriesPresenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void notifyClicked(int viewId, @NonNull View view) {
        boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            // Banner taps arrive here; with no presenter set, nothing happens.
            viewModel.goBack();
        }
    }

    public void setHomeViewModel(@Nullable CategoriesPresenter HomeViewModel) {
        this.viewModel = HomeViewModel;
        synchronized (this) {
            // 0x80 is in every field mask (0x181 through 0x1c0), so a new presenter makes the next
            // pass fetch and re-register all seven fields.
            dirtyFlags |= 0x80L;
        }
        // Uses the same id 6 that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void notifyStoreTypeSubmitted(int viewId, @NonNull String text) {
        boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            // Submitted text is forwarded unchanged; with no presenter, it is dropped.
            viewModel.onSearchNext(text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 0x100, which each mask in executeBindings includes.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 getImageLiveData, 1
        // getEmptyLiveData, 2 getTitleLiveData, 3 getSubtitleLiveData, 4 getLoading, 5
        // getDescriptionLiveData, 6 getNameLiveData; returning true schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelQuery((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 4:
                // Slot 4 holds an ObservableBoolean rather than an ObservableField, so its cast
                // differs from the others.
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelSummary((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // A change counts only when reported as BR._all, which a whole-value set sends; the bit
        // then selects which blocks of executeBindings run.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuery(ObservableField<String> ViewModelQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSummary(ObservableField<String> ViewModelSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String ViewModelTitleViewModelTitleGet = null;
        String ViewModelQueryViewModelQueryGet = null;
        String ViewModelHintViewModelHintGet = null;
        boolean ViewModelLoadingViewModelLoadingGetFalse = false;
        boolean ViewModelLoadingViewModelLoadingGet = false;
        String ViewModelSummaryViewModelSummaryGet = null;
        Boolean ViewModelEnabledGet = null;
        boolean ViewModelEnabledViewModelEnabledGetViewAdaptersViewBindingAdaptersViewIsVisible = false;
        String ViewModelNameViewModelNameGet = null;
        synchronized (this) {
            // Take and clear the bits under the lock, so changes made while views update set fresh
            // bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valdetec.customer.ui.home.section.CategoriesPresenter ViewModel = this.viewModel;
        // 0x1ff spans all nine bits.
        if ((dirtyFlags &
                0x1ffL) != 0) {

            // Each mask is the field's own bit plus 0x80 and 0x100; for example, 0x181 is the mask
            // for getImageLiveData.
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelTitle = null;
                if (ViewModel != null) {
                    ViewModelTitle = ViewModel.getImageLiveData();
                }
                updateRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    ViewModelTitleViewModelTitleGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.ObservableField<Boolean> ViewModelEnabled = null;
                if (ViewModel != null) {
                    ViewModelEnabled = ViewModel.getEmptyLiveData();
                }
                updateRegistration(1, ViewModelEnabled);


                if (ViewModelEnabled != null) {
                    ViewModelEnabledGet = ViewModelEnabled.get();
                }
                // A null presenter, field or value unboxes to false.
                ViewModelEnabledViewModelEnabledGetViewAdaptersViewBindingAdaptersViewIsVisible = safeUnbox(ViewModelEnabledGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelQuery = null;
                if (ViewModel != null) {
                    ViewModelQuery = ViewModel.getTitleLiveData();
                }
                updateRegistration(2, ViewModelQuery);


                if (ViewModelQuery != null) {
                    ViewModelQueryViewModelQueryGet = ViewModelQuery.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelHint = null;
                if (ViewModel != null) {
                    ViewModelHint = ViewModel.getSubtitleLiveData();
                }
                updateRegistration(3, ViewModelHint);


                if (ViewModelHint != null) {
                    ViewModelHintViewModelHintGet = ViewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableBoolean ViewModelLoading = null;
                if (ViewModel != null) {
                    ViewModelLoading = ViewModel.getLoading();
                }
                updateRegistration(4, ViewModelLoading);


                if (ViewModelLoading != null) {
                    ViewModelLoadingViewModelLoadingGet = ViewModelLoading.get();
                }
                // For example, getLoading true gives shimmerLayout true and storeList false; with
                // no presenter, loading stays false, so shimmerLayout gets false and storeList
                // true.
                ViewModelLoadingViewModelLoadingGetFalse = !ViewModelLoadingViewModelLoadingGet;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelSummary = null;
                if (ViewModel != null) {
                    ViewModelSummary = ViewModel.getDescriptionLiveData();
                }
                updateRegistration(5, ViewModelSummary);


                if (ViewModelSummary != null) {
                    ViewModelSummaryViewModelSummaryGet = ViewModelSummary.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelName = null;
                if (ViewModel != null) {
                    ViewModelName = ViewModel.getNameLiveData();
                }
                updateRegistration(6, ViewModelName);


                if (ViewModelName != null) {
                    ViewModelNameViewModelNameGet = ViewModelName.get();
                }
            }
        }
        // Listeners are attached only on a full rebind, because they reach the presenter through
        // this binding when an event fires.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingUtils.bindDebouncedClick(this.bannerImage, this.clickListener);

            this.searchView.setOnSearchSubmitListener(this.searchListener);

            this.searchView.setOnSearchChangeListener(this.changeListener);

            this.searchView.setOnSearchEmptyListner(this.emptyListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The container gets the getEmptyLiveData value directly, or false when it is absent.
            BindingUtils.bindVisibility(this.container, ViewModelEnabledViewModelEnabledGetViewAdaptersViewBindingAdaptersViewIsVisible);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // shimmerLayout and storeList always receive opposite values taken from the same
            // snapshot.
            BindingUtils.bindVisibility(this.shimmerLayout, ViewModelLoadingViewModelLoadingGet);

            BindingUtils.bindVisibility(this.storeList, ViewModelLoadingViewModelLoadingGetFalse);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The hint comes from getDescriptionLiveData and may be null.
            BindingUtils.bindSearchHint(this.searchView, ViewModelSummaryViewModelSummaryGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Texts map as follows: getTitleLiveData to headerText, getSubtitleLiveData to
            // addressText, getNameLiveData to deliveryText, and getImageLiveData to promoText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, ViewModelQueryViewModelQueryGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, ViewModelHintViewModelHintGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryText, ViewModelNameViewModelNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoText, ViewModelTitleViewModelTitleGet);
        }
    }

    @Override
    public final void notifyStoreTypeTextChanged(int viewId, @NonNull String text) {
        boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            // Called for each text change the search view reports; without a presenter, the text
            // is dropped.
            viewModel.onSearchTextChange(text);
        }
    }

    @Override
    public final void notifyStoreTypeCleared(int viewId) {
        boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            // Clear events carry no text, only listener id 4, which is ignored.
            viewModel.clearSearch();
        }
    }
}
