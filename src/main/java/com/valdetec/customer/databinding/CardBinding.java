/*
 * Binds a CouponViewModel to a card of four text views, two of which also accept taps that call
 * confirm and cancel on the current view model. Each of the view model's four string fields has
 * its own dirty bit and registration slot. A change sets that field's bit and asks for a rebind.
 * executeBindings takes and clears the bits, re-reads only the marked fields and sets the matching
 * texts. Setting a view model or invalidating sets a bit that every field mask contains, which
 * forces all four fields to be read again.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.BR;
import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.base2.CouponViewModel;
import com.valdetec.customer.utils.BindingUtils;

public class CardBinding extends DialogLogoutPromptBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // view23 and llContainer are found by id at indexes 5 and 6; indexes 0 to 4 hold the
        // tagged card and text views.
        viewsWithIds.put(R.id.view23, 5);
        viewsWithIds.put(R.id.llContainer, 6);
    }

    /**
     * The card at index 0 is kept in this class rather than passed to the superclass, and its tag
     * is cleared like the others.
     */
    @NonNull
    private final CardView cardView;
    // 0x1-0x8: observable fields of the view model, 0x10: view model, 0x20: full rebind
    private long dirtyFlags = -1L;
    /**
     * clickListener1 and clickListener2 carry ids 1 and 2, which notifyClicked uses to choose
     * confirm or cancel.
     */
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener2;

    public CardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4,
                (LinearLayout) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (View) bindings[5]);
        this.discountText.setTag(null);
        this.priceText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.taxText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // These ids must match the cases in notifyClicked; a click whose id has no case does
        // nothing.
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener2 = new ClickListener(this, 2);
        // Leaves dirtyFlags at 0x20, so the first pass reads all fields and attaches both click
        // listeners.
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
        // Only id 6 is handled, and a value of another type under that id throws
        // ClassCastException in the cast.
        if (6 == variableId) {
            setViewModel((CouponViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void notifyClicked(int viewId, @NonNull View view) {
        CouponViewModel viewModel;
        // For example, a tap on discountText arrives with viewId 1 and calls confirm, and a tap on
        // priceText arrives with 2 and calls cancel; with no view model, neither does anything.
        switch (viewId) {
            case 1:
                viewModel = this.viewModel;
                if ((viewModel != null)) {

                    viewModel.confirm();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if ((viewModel != null)) {

                    viewModel.cancel();
                }
                break;
        }
    }

    @Override
    public void setViewModel(@Nullable CouponViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every field mask, so a new view model makes the next pass re-read and
            // re-register all four fields.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x20, which is enough because every mask in executeBindings
            // contains it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow updateRegistration in executeBindings: 0 getConfirmText, 1
        // getCancelText, 2 getHeaderText, 3 getBodyText.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCaption((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only BR._all, which a whole-value set reports, counts as a change; returning true makes
        // the binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabel(ObservableField<String> ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaption(ObservableField<String> ViewModelCaption, int fieldId) {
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
        String ViewModelTitleViewModelTitleGet = null;
        String ViewModelSubtitleViewModelSubtitleGet = null;
        String ViewModelLabelViewModelLabelGet = null;
        String ViewModelCaptionViewModelCaptionGet = null;
        synchronized (this) {
            // Snapshot, then clear under the lock, so changes made during the view updates mark
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponViewModel ViewModel = this.viewModel;
        if ((dirtyFlags &
                0x3fL) != 0) {

            // 0x31 is the field bit 0x1 plus the view model bit 0x10 and the full-rebind bit 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelTitle = null;
                if (ViewModel != null) {
                    ViewModelTitle = ViewModel.getConfirmText();
                }
                // A null field drops the earlier registration in slot 0, so a previous view
                // model's field stops triggering rebinds.
                updateRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    ViewModelTitleViewModelTitleGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelSubtitle = null;
                if (ViewModel != null) {
                    ViewModelSubtitle = ViewModel.getCancelText();
                }
                updateRegistration(1, ViewModelSubtitle);


                if (ViewModelSubtitle != null) {
                    ViewModelSubtitleViewModelSubtitleGet = ViewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelLabel = null;
                if (ViewModel != null) {
                    ViewModelLabel = ViewModel.getHeaderText();
                }
                updateRegistration(2, ViewModelLabel);


                if (ViewModelLabel != null) {
                    ViewModelLabelViewModelLabelGet = ViewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelCaption = null;
                if (ViewModel != null) {
                    ViewModelCaption = ViewModel.getBodyText();
                }
                updateRegistration(3, ViewModelCaption);


                if (ViewModelCaption != null) {
                    ViewModelCaptionViewModelCaptionGet = ViewModelCaption.get();
                }
            }
        }
        // Listeners are attached only on a full rebind; they look up the view model when clicked,
        // so a new view model needs no new listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingUtils.bindDebouncedClick(this.discountText, this.clickListener1);

            BindingUtils.bindDebouncedClick(this.priceText, this.clickListener2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // getConfirmText goes to discountText, and below, getCancelText to priceText,
            // getBodyText to taxText and getHeaderText to totalText; each value is null when its
            // field or the view model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, ViewModelTitleViewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ViewModelSubtitleViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxText, ViewModelCaptionViewModelCaptionGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, ViewModelLabelViewModelLabelGet);
        }
    }
}
