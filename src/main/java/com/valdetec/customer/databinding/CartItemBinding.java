/*
 * Concrete data binding for a row with an image and three text views, driven by a
 * UserDetailPresenter. Changing the presenter or any of its four observed fields sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits under a lock
 * and updates only the views whose bits are set. Clicks on the row and on the image go through two
 * ClickListener instances back to notifyClicked, which calls the presenter's onItemClick or
 * onImageClick.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.address.UserDetailPresenter;
import com.valdetec.customer.utils.BindingUtils;

public class CartItemBinding extends BaseItemBinding2 implements ClickListener.ClickCallback {

    /**
     * Both are null because the layout has no included layouts and no id-only views for
     * mapBindings to collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root view of the row, taken from bindings[0]; it receives the row click listener.
     */
    private final ConstraintLayout containerLayout;

    private final View.OnClickListener clickListenerOne;

    private final View.OnClickListener clickListenerTwo;

    /**
     * Pending-change bits, always changed under synchronized(this); the meaning of each bit is
     * listed above executeBindings.
     */
    private long mDirtyFlags;

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the five tagged views into an array: index 0 is the root, 1 to 3
        // are the texts and 4 is the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching the ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4, (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag((Object) null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag((Object) null);
        this.primaryText.setTag((Object) null);
        this.secondaryText.setTag((Object) null);
        this.tertiaryText.setTag((Object) null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Ids 1 and 2 come back as sourceId in notifyClicked: 1 for the row, 2 for
        // the image.
        this.clickListenerOne = new ClickListener(this, 1);
        this.clickListenerTwo = new ClickListener(this, 2);
        // invalidateAll replaces the -1 set above with only the full-rebind bit 32 and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 5 is the binding id of the view model; any other id returns false, which tells the
        // caller this binding has no such variable.
        if (5 == variableId) {
            setViewModel((UserDetailPresenter) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void notifyClicked(int sourceId, View callbackArg_0) {
        UserDetailPresenter viewModel;
        // The presenter is read at click time, so a click reaches whichever presenter is current;
        // with no presenter the click does nothing.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemClick();
                    break;
                }
                break;
            case 2:
                viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull2 = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull2 = true;
                }
                if (viewModelJavaLangObjectNull2) {
                    viewModel.onImageClick();
                    break;
                }
                break;
        }
    }

    @Override
    public void setViewModel(UserDetailPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 makes every field block in executeBindings re-read from the new presenter and
            // re-register its observers.
            this.mDirtyFlags |= 16;
        }
        // Tells observers of this binding that variable 5 changed, then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // Dirty flag bits: 1 title, 2 subtitle, 4 description, 8 description hidden, 16 view model, 32 full rebind.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserDetailPresenter viewModel = this.viewModel;
        String subtitleText;
        String titleText;
        int descriptionVisibility;
        String descriptionText;
        // 63 covers all six bits. Each mask below is a field's own bit plus 16 and 32, e.g. 49 = 1
        // + 16 + 32 for the title, so a new presenter or a full rebind refreshes every field.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                ObservableField<String> title;
                if (viewModel != null) {
                    title = viewModel.getTitle();
                } else {
                    title = null;
                }
                // Registers this binding on the title observable as local field 0, replacing any
                // earlier one; a null presenter registers null, which drops the old listener.
                updateRegistration(0, title);
                if (title != null) {
                    titleText = title.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField<String> subtitle;
                if (viewModel != null) {
                    subtitle = viewModel.getSubtitle();
                } else {
                    subtitle = null;
                }
                updateRegistration(1, subtitle);
                if (subtitle != null) {
                    subtitleText = subtitle.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> description;
                if (viewModel != null) {
                    description = viewModel.getDescription();
                } else {
                    description = null;
                }
                updateRegistration(2, description);
                if (description != null) {
                    descriptionText = description.get();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
            long hiddenFlags = dirtyFlags & 56;
            if (hiddenFlags != 0) {
                ObservableField<Boolean> descriptionHidden;
                if (viewModel != null) {
                    descriptionHidden = viewModel.getDescriptionHidden();
                } else {
                    descriptionHidden = null;
                }
                updateRegistration(3, descriptionHidden);
                // safeUnbox turns a null Boolean into false, so a missing presenter or value
                // leaves the description visible.
                boolean hidden = ViewDataBinding.safeUnbox(descriptionHidden != null ? descriptionHidden.get() : null);
                if (hiddenFlags != 0) {
                    dirtyFlags |= hidden ? 128L : 64L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so a true hidden value removes
                // secondaryText from the layout.
                descriptionVisibility = hidden ? 8 : 0;
            } else {
                descriptionVisibility = 0;
            }
        } else {
            descriptionText = null;
            subtitleText = null;
            descriptionVisibility = 0;
            titleText = null;
        }
        // Listeners are attached only on a full rebind (bit 32), not when the presenter changes;
        // they need no rebinding because notifyClicked reads the presenter at click time.
        if ((dirtyFlags & 32) != 0) {
            BindingUtils.bindDebouncedClick(this.imageView, this.clickListenerTwo);
            BindingUtils.bindDebouncedClick(this.containerLayout, this.clickListenerOne);
        }
        if ((dirtyFlags & 49) != 0) {
            // The title goes to primaryText, the description and its visibility to secondaryText,
            // and the subtitle to tertiaryText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, titleText);
        }
        if ((dirtyFlags & 52) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, descriptionText);
        }
        if ((dirtyFlags & 56) != 0) {
            this.secondaryText.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 50) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, subtitleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means an executeBindings pass is still due.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 32 is part of every mask that
            // executeBindings checks.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Routes a change from an observed field, by its registration id 0 to 3, to the handler
        // that sets that field's dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField) observable, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField) observable, fieldId);
            case 2:
                return onChangeViewModelDescription((ObservableField) observable, fieldId);
            case 3:
                return onChangeViewModelVisible((ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observableField, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField sends on set, and other ids
        // are ignored; returning true makes ViewDataBinding schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelDescription(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelVisible(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
}
