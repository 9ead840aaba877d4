/*
 * Binds a NoInternetViewModel's title, subtitle, button text, button visibility and image resource
 * onto a card row, and sends a click on subtitleText to the view model's onButtonClicked. A change
 * follows the same path as in HomeFragmentBindingImpl: onFieldChange or setViewModel sets a bit in
 * dirtyFlags. executeBindings then takes and clears the bits under the lock, re-reads the matching
 * observables, registers them under local ids 0 to 4 and writes the views. subtitleText gets the
 * subtitle text, the visibility flag and the click listener.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.callbacks.NoInternetViewModel;
import com.valdetec.customer.utils.BindingUtils;

/**
 * The superclass owns titleText, subtitleText, captionText, iconImage, the three guidelines and
 * the viewModel field used here.
 */
public class ItemSummaryBindingImpl extends CardGuidelineBinding
        implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Slots 5 to 7 are the guidelines passed to the superclass; no binding in this class
        // changes them after construction.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guideline34, 5);
        viewsWithIds.put(R.id.guideline35, 6);
        viewsWithIds.put(R.id.guideline36, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View.OnClickListener clickCallback;
    private long dirtyFlags;

    public ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the length of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, /*includes*/ includedLayouts, /*viewsWithIds*/ viewsWithIds));
    }

    private ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable fields can be registered, matching ids 0 to 4. Slot 0, the root layout, is
        // kept in this class instead.
        super(bindingComponent, root, 5
                , (TextView) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);

        setRootTag(root);
        // The listener takes this binding as its ClickCallback. It is attached to subtitleText
        // only in a full rebind, in the 0x40 block.
        clickCallback = new ClickListener(this, 1);
        // The first pass runs with only bit 0x40 set, which matches every block.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((NoInternetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void notifyClicked(int sourceId, View view) {
        // The local copy keeps the check and the call on one object; with no view model the click
        // is ignored.
        NoInternetViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onButtonClicked();
        }
    }

    public void setViewModel(@Nullable NoInternetViewModel viewModel) {
        // Bit 0x20 is in every field mask, so a new model causes all five observables to be
        // fetched and registered again.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is getTitle, 1 getButtonVisible, 2 getSubtitle, 3 getButtonText and 4 getImageRes,
        // in the same order as the updateRegistration calls below.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only field id 0 marks the title bit. The other handlers use bits 0x2, 0x4, 0x8 and 0x10
        // the same way.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableField<Boolean> viewModelVisible, int fieldId) {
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

    private boolean onChangeViewModelLabel(ObservableField<String> viewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableField<Integer> viewModelCount, int fieldId) {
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
        // Reading and clearing in one locked step means a change made during this pass sets a new
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        NoInternetViewModel viewModel = this.viewModel;
        String viewModelTitle = null;
        String viewModelLabel = null;
        int viewModelCount = 0;
        String viewModelSubtitle = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;

        // bits 0x1..0x10 mark changed observable fields, 0x20 a new view model, 0x40 a full rebind
        if ((0x7fL & dirtyFlags) != 0) {

            // For example, a getButtonVisible change sets 0x2. Only the 0x62 masks match, so only
            // subtitleText's visibility is written again.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> mViewModelTitle = null;
                if (viewModel != null) {
                    mViewModelTitle = viewModel.getTitle();
                }
                updateRegistration(0, mViewModelTitle);

                if (mViewModelTitle != null) {
                    viewModelTitle = mViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> mViewModelVisible = null;
                if (viewModel != null) {
                    mViewModelVisible = viewModel.getButtonVisible();
                }
                updateRegistration(1, mViewModelVisible);

                // safeUnbox maps a null flag or a missing view model to false.
                boolean viewModelVisibleBoolean = ViewDataBinding.safeUnbox(mViewModelVisible != null ? mViewModelVisible.get() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= viewModelVisibleBoolean ? 0x100L : 0x80L;
                }
                // true gives VISIBLE and false gives GONE, so with no view model subtitleText is
                // hidden.
                viewModelVisibleViewVISIBLEViewGONE = viewModelVisibleBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> mViewModelSubtitle = null;
                if (viewModel != null) {
                    mViewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(2, mViewModelSubtitle);

                if (mViewModelSubtitle != null) {
                    viewModelSubtitle = mViewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> mViewModelLabel = null;
                if (viewModel != null) {
                    mViewModelLabel = viewModel.getButtonText();
                }
                updateRegistration(3, mViewModelLabel);

                if (mViewModelLabel != null) {
                    viewModelLabel = mViewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Integer> mViewModelCount = null;
                if (viewModel != null) {
                    mViewModelCount = viewModel.getImageRes();
                }
                updateRegistration(4, mViewModelCount);

                // A null Integer or a missing view model unboxes to 0, and that 0 is passed to
                // bindImageResource.
                viewModelCount = ViewDataBinding.safeUnbox(mViewModelCount != null ? mViewModelCount.get() : null);
            }
        }

        // The listener reads viewModel only when a click happens, so it stays valid after
        // setViewModel and is attached only once per full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingUtils.bindDebouncedClick(this.subtitleText, this.clickCallback);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.subtitleText.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // iconImage receives the resource id from getImageRes.
            BindingUtils.bindImageResource(this.iconImage, viewModelCount);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // captionText shows getButtonText and titleText shows getTitle; each is null when no
            // view model is set.
            TextViewBindingAdapter.setText(this.captionText, viewModelLabel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 0x40 left by invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed; 0x40 alone matches every block in executeBindings.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

}
