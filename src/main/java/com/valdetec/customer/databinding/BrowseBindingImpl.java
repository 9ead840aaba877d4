/*
 * Binds a BrowseViewModel to a browse screen. Four observable fields of the view model drive a
 * background colour, a logo tint and title text colour, a title text, and the web view's
 * visibility, and a tap on the logo calls onRefreshClicked. Each change sets a bit in dirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits, re-reads only the
 * marked fields and pushes their values to the views. A field reaches onFieldChange only after a
 * pass has registered it through updateRegistration.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.BR;
import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.browse.BrowseViewModel;
import com.valdetec.customer.utils.BindingUtils;

public class BrowseBindingImpl extends BrowseBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // clMain is found by its id and stored at index 5 of the array mapBindings fills; indexes
        // 0 to 4 hold the tagged views.
        viewsWithIds.put(R.id.clMain, 5);
    }

    // 0x1-0x8: observable fields of the view model, 0x10: view model, 0x20: full rebind
    private long dirtyFlags = -1L;
    /**
     * Carries id 1, which returns as viewId in notifyClicked, where it is ignored because only the
     * logo is clickable.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    public BrowseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 slots, one per bound view, and the private constructor casts each
        // slot to the type it expects, so a mismatch throws ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private BrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4,
                (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (WebView) bindings[4]);
        // Clears the tag each view carried for mapping.
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Built once; executeBindings attaches it only on a full rebind (bit 0x20), since it
        // reaches the current viewModel at click time.
        this.clickListener = new ClickListener(this, 1);
        // Replaces the initial -1 with 0x20, and every mask in executeBindings includes that bit,
        // so the first pass reads all fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x20 left by the constructor, means the views still lag
            // the model.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 6 is the only variable id this layout owns; any other id returns false.
        if (6 == variableId) {
            setBrowseViewModel((com.valdetec.customer.ui.browse.BrowseViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void notifyClicked(int viewId, @NonNull View view) {
        // A tap before a view model is set, or after it is set to null, does nothing.
        boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            viewModel.onRefreshClicked();
        }
    }

    public void setBrowseViewModel(@Nullable com.valdetec.customer.ui.browse.BrowseViewModel BrowseViewModel) {
        // 0x10 is part of every field mask (0x31, 0x32, 0x34, 0x38), so a new view model makes the
        // next pass re-fetch and re-register all four fields.
        this.viewModel = BrowseViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Announces the change with the same id 6 that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR; 0x20 alone is enough because each mask in executeBindings
            // contains it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 getBackgroundColor, 1
        // getLoadingText, 2 getLoading2, 3 getTextColor; returning true schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIndex((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelTotal((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIndex(ObservableField<Integer> ViewModelIndex, int fieldId) {
        // Only BR._all, the id a whole-value set() reports, marks the field dirty; other ids
        // return false and leave the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotal(ObservableField<Integer> ViewModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Integer ViewModelIndexGet = null;
        int ViewModelIndexViewModelTotalGetViewAdaptersViewBindingAdaptersViewGetBackgroundColorViewModelTotalGet = 0;
        Boolean ViewModelVisibleGet = null;
        boolean ViewModelVisibleViewModelVisibleGetViewAdaptersViewBindingAdaptersViewIsVisible = false;
        String ViewModelTitleViewModelTitleGet = null;
        Integer ViewModelTotalGet = null;
        int ViewModelTotalViewModelTotalGetViewAdaptersViewBindingAdaptersViewGetTextColor = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views update
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valdetec.customer.ui.browse.BrowseViewModel ViewModel = this.viewModel;
        // 0x3f covers all six bits; when none is set, no value is read.
        if ((dirtyFlags &
                0x3fL) != 0) {

            // 0x31 is the background colour bit 0x1 plus the view model bit 0x10 and the
            // full-rebind bit 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<Integer> ViewModelIndex = null;
                if (ViewModel != null) {
                    ViewModelIndex = ViewModel.getBackgroundColor();
                }
                // Binds slot 0 to this observable, or drops the old registration when null, so
                // later set() calls arrive with localFieldId 0.
                updateRegistration(0, ViewModelIndex);


                if (ViewModelIndex != null) {
                    ViewModelIndexGet = ViewModelIndex.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing view model or empty field
                // binds colour 0.
                ViewModelIndexViewModelTotalGetViewAdaptersViewBindingAdaptersViewGetBackgroundColorViewModelTotalGet = safeUnbox(ViewModelIndexGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<Boolean> ViewModelVisible = null;
                if (ViewModel != null) {
                    ViewModelVisible = ViewModel.getLoading2();
                }
                updateRegistration(2, ViewModelVisible);


                if (ViewModelVisible != null) {
                    ViewModelVisibleGet = ViewModelVisible.get();
                }
                // The negation is passed on: false when getLoading2 holds true, and true when it
                // holds false or null or when there is no view model.
                ViewModelVisibleViewModelVisibleGetViewAdaptersViewBindingAdaptersViewIsVisible = safeUnbox(!safeUnbox(ViewModelVisibleGet));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelTitle = null;
                if (ViewModel != null) {
                    ViewModelTitle = ViewModel.getLoadingText();
                }
                updateRegistration(1, ViewModelTitle);


                if (ViewModelTitle != null) {
                    ViewModelTitleViewModelTitleGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<Integer> ViewModelTotal = null;
                if (ViewModel != null) {
                    ViewModelTotal = ViewModel.getTextColor();
                }
                updateRegistration(3, ViewModelTotal);


                if (ViewModelTotal != null) {
                    ViewModelTotalGet = ViewModelTotal.get();
                }
                // One text colour feeds both the logo tint and the title text colour below.
                ViewModelTotalViewModelTotalGetViewAdaptersViewBindingAdaptersViewGetTextColor = safeUnbox(ViewModelTotalGet);
            }
        }
        // Views are written only after all values are read, and each block uses the same mask as
        // the read that produced its value.
        if ((dirtyFlags & 0x31L) != 0) {

            BindingUtils.bindBackgroundColor(this.contentLayout, ViewModelIndexViewModelTotalGetViewAdaptersViewBindingAdaptersViewGetBackgroundColorViewModelTotalGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingUtils.bindImageTint(this.logoImage, ViewModelTotalViewModelTotalGetViewAdaptersViewBindingAdaptersViewGetTextColor);

            this.titleText.setTextColor(ViewModelTotalViewModelTotalGetViewAdaptersViewBindingAdaptersViewGetTextColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Bound only on a full rebind, because the listener does not capture the view model.
            BindingUtils.bindDebouncedClick(this.logoImage, this.clickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null title, as with no view model, is passed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelTitleViewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingUtils.bindVisibility(this.webView, ViewModelVisibleViewModelVisibleGetViewAdaptersViewBindingAdaptersViewIsVisible);
        }
    }
}
