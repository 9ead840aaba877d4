/*
 * Binds a rewards screen: six string observables from the view model feed six text views, and a
 * click on the provider image asks the view model to go back. Each observable has its own dirty
 * bit, so a change to one rewrites only its text view, while a new view model or a full rebind
 * rereads all six. Change handlers set bits under the object lock, and executeBindings takes and
 * clears them on the next rebind. Clicks travel from ClickListener into notifyClicked, which reads
 * the view model current at click time.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.rewards.RewardsViewModel;
import com.valdetec.customer.utils.BindingUtils;

public class RewardsBinding extends FragmentRewardsBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no bound values take slots 8 to 15 of the bindings array. Slots
        // 0 to 7 hold the tagged views that receive text or clicks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 8);
        sViewsWithIds.put(R.id.clActionBar, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.imageView7, 12);
        sViewsWithIds.put(R.id.useVIewItemContainer, 13);
        sViewsWithIds.put(R.id.rewardItems, 14);
        sViewsWithIds.put(R.id.rvRewards, 15);
    }

    /**
     * One listener with callback id 1. It is attached to the provider image on a full rebind and
     * forwards clicks to notifyClicked.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    // views
    @NonNull
    private final ConstraintLayout mBoundView0;
    // bits 0x01-0x20: observable fields, 0x40: view model, 0x80: full rebind
    private long mDirtyFlags = -1L;

    public RewardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, covering the tagged indexes 0 to 7 and the id-mapped indexes 8 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields. The arguments follow the parent constructor's parameter
        // order, so the slot indexes are not sequential.
        super(bindingComponent, root, 6, (LinearLayout) bindings[9], (ConstraintLayout) bindings[11], (Guideline) bindings[8], (ImageView) bindings[12], (ImageView) bindings[1], (LinearLayout) bindings[14], (RecyclerView) bindings[15], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[4], (LinearLayout) bindings[13]);
        this.ivProviderImage.setTag(null);
        this.mBoundView0 = (ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.tvHeading.setTag(null);
        this.tvSubheading.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvPurpose.setTag(null);
        this.tvRewardTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Local field 2, the title, maps to bit 4. Like the other five handlers, it reacts only to
     * field id 0 and returns false for any other id.
     */
    private boolean onObservable2Changed(@Nullable ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4, the summary, maps to bit 0x10, which executeBindings tests through mask 0xD0
     * before setting tvHeading.
     */
    private boolean onObservable4Changed(@Nullable ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1, the first label, maps to bit 2, which is tested through 0xC2 for
     * tvRewardTitle.
     */
    private boolean onObservable1Changed(@Nullable ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5, the third label, maps to bit 0x20, which is tested through 0xE0 for
     * tvPurpose.
     */
    private boolean onObservable5Changed(@Nullable ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, the second label, maps to bit 8, which is tested through 0xC8 for tvPeriod.
     */
    private boolean onObservable3Changed(@Nullable ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0, the fourth label, maps to bit 1, which is tested through 0xC1 for
     * tvSubheading.
     */
    private boolean onObservable0Changed(@Nullable ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted; other ids report false.
        if (6 == variableId) {
            this.setViewModel((RewardsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void notifyClicked(int callbackId, @Nullable View arg0) {
        RewardsViewModel rewardsViewModel = this.viewModel;
        boolean viewModelNotNull = (rewardsViewModel != null);
        if (viewModelNotNull) {
            rewardsViewModel.goBack();
        }
    }

    public void setViewModel(@Nullable RewardsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 appears in every field mask, so a new view model makes the next pass fetch
            // and register all six observables.
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String strSummary = null;
        String strLabelFourth = null;
        long dirtyFlags;
        String strTitle = null;
        String strLabelFirst = null;
        String strLabelSecond = null;
        String strLabelThird = null;
        ObservableField<String> observableLabelFourth = null;
        ObservableField<String> observableLabelFirst = null;
        ObservableField<String> observableTitle = null;
        ObservableField<String> observableLabelSecond = null;
        ObservableField<String> observableSummary = null;
        ObservableField<String> observableLabelThird = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RewardsViewModel rewardsViewModel = this.viewModel;
        // 0xFF is the union of all bits, and each inner mask is one field bit plus 0x40 and 0x80.
        // Example: a title change sets bit 4, only mask 0xC4 matches, so only the title is read
        // and only tvTitle is written.
        if ((dirtyFlags & 0xFFL) != 0L) {
            if ((dirtyFlags & 0xC1L) != 0L) {
                if (rewardsViewModel != null) {
                    observableLabelFourth = rewardsViewModel.getLabelFourth();
                }
                // Registering at local id 0 links this observable to onObservable0Changed. When
                // there is no view model, null is registered and the text resolves to null.
                this.updateRegistration(0, observableLabelFourth);
                if (observableLabelFourth != null) {
                    strLabelFourth = observableLabelFourth.get();
                }
            }
            if ((dirtyFlags & 0xC2L) != 0L) {
                if (rewardsViewModel != null) {
                    observableLabelFirst = rewardsViewModel.getLabelFirst();
                }
                this.updateRegistration(1, observableLabelFirst);
                if (observableLabelFirst != null) {
                    strLabelFirst = observableLabelFirst.get();
                }
            }
            if ((dirtyFlags & 0xC4L) != 0L) {
                if (rewardsViewModel != null) {
                    observableTitle = rewardsViewModel.getTitle();
                }
                this.updateRegistration(2, observableTitle);
                if (observableTitle != null) {
                    strTitle = observableTitle.get();
                }
            }
            if ((dirtyFlags & 0xC8L) != 0L) {
                if (rewardsViewModel != null) {
                    observableLabelSecond = rewardsViewModel.getLabelSecond();
                }
                this.updateRegistration(3, observableLabelSecond);
                if (observableLabelSecond != null) {
                    strLabelSecond = observableLabelSecond.get();
                }
            }
            if ((dirtyFlags & 0xD0L) != 0L) {
                if (rewardsViewModel != null) {
                    observableSummary = rewardsViewModel.getSummary();
                }
                this.updateRegistration(4, observableSummary);
                if (observableSummary != null) {
                    strSummary = observableSummary.get();
                }
            }
            if ((dirtyFlags & 0xE0L) != 0L) {
                if (rewardsViewModel != null) {
                    observableLabelThird = rewardsViewModel.getLabelThird();
                }
                this.updateRegistration(5, observableLabelThird);
                if (observableLabelThird != null) {
                    strLabelThird = observableLabelThird.get();
                }
            }
        }
        // The listener is attached only on a full rebind because mCallback never changes. A new
        // view model needs no reattachment, since notifyClicked reads the field at click time.
        if ((dirtyFlags & 0x80L) != 0L) {
            BindingUtils.bindDebouncedClick(this.ivProviderImage, this.mCallback);
        }
        // Each setText uses the same mask as its read above, so a text view is written only when
        // its value was fetched in this pass, never with a stale null.
        if ((dirtyFlags & 0xD0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvHeading, strSummary);
        }
        if ((dirtyFlags & 0xC1L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSubheading, strLabelFourth);
        }
        if ((dirtyFlags & 0xC8L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPeriod, strLabelSecond);
        }
        if ((dirtyFlags & 0xE0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPurpose, strLabelThird);
        }
        if ((dirtyFlags & 0xC2L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRewardTitle, strLabelFirst);
        }
        if ((dirtyFlags & 0xC4L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, strTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 0x80, which every mask in executeBindings
            // includes.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        // Local ids 0 to 5 match the slots used with updateRegistration: fourth label, first
        // label, title, second label, summary and third label.
        switch (localFieldId) {
            case 0:
                return this.onObservable0Changed((ObservableField<String>) observable, fieldId);
            case 1:
                return this.onObservable1Changed((ObservableField<String>) observable, fieldId);
            case 2:
                return this.onObservable2Changed((ObservableField<String>) observable, fieldId);
            case 3:
                return this.onObservable3Changed((ObservableField<String>) observable, fieldId);
            case 4:
                return this.onObservable4Changed((ObservableField<String>) observable, fieldId);
            case 5:
                return this.onObservable5Changed((ObservableField<String>) observable, fieldId);
            default:
                return false;
        }
    }

}
