/*
 * Binds a layout with five text views and a back image view to a SubscriptionPresenter. Each of
 * five String observables (statusText, planName, scheduleLabel, renewalDate, dateLabel) owns one
 * dirty bit and one registration id. setViewModel sets 0x20, and invalidateAll sets 0x40.
 * executeBindings copies and clears the flags under the lock. It then rereads each observable
 * whose mask the flags hit, and afterwards sets each text view from its own observable's value
 * using the same mask. A click callback calls navigateBack while a presenter is set.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;

public class OrderDetailsBinding extends ProductCardBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the nine views that have no binding expression slots 7 to 15 of the bindings array.
     * Slot 0 is the root, and slots 1 to 6 hold the views that executeBindings updates.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.textView6, 7);
        viewIdMap.put(R.id.imageView13, 8);
        viewIdMap.put(R.id.textView3, 9);
        viewIdMap.put(R.id.clActionBar, 10);
        viewIdMap.put(R.id.cardView, 11);
        viewIdMap.put(R.id.llAddItem, 12);
        viewIdMap.put(R.id.constraintLayout, 13);
        viewIdMap.put(R.id.imageView16, 14);
        viewIdMap.put(R.id.rvOrderDetails, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // callbacks
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    // 0x1L viewModel.statusText, 0x2L viewModel.planName, 0x4L viewModel.scheduleLabel,
    // 0x8L viewModel.renewalDate, 0x10L viewModel.dateLabel, 0x20L viewModel, 0x40L everything
    private  long dirtyFlags = -1L;
    public OrderDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }
    private OrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of tracked observables, one for each registration id 0 to 4 used in
        // executeBindings.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Views found by their binding tags have the tag cleared, and setRootTag then links the
        // root view to this binding.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        this.textViewFourth.setTag(null);
        this.textViewFifth.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // marks all bindings dirty and schedules a rebind
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags starts at -1, so a binding reports pending work until its first pass has
            // cleared the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this single bit rereads all
                // five observables and also attaches the back click listener.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only fieldId 0, a change to the whole value, marks scheduleLabel dirty; any other id is
     * ignored.
     */
    private boolean onField2Changed(ObservableField<String> Field2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onField0Changed(ObservableField<String> Field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onField3Changed(ObservableField<String> Field3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onField4Changed(ObservableField<String> Field4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onField1Changed(ObservableField<String> Field1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registration ids map to dirty bits as follows: 0 is statusText (0x1), 1 is planName
        // (0x2), 2 is scheduleLabel (0x4), 3 is renewalDate (0x8) and 4 is dateLabel (0x10). The
        // casts hold because executeBindings registers only these String fields under these ids.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((ObservableField<String>) object, fieldId);
            case 1 :
                return onField1Changed((ObservableField<String>) object, fieldId);
            case 2 :
                return onField2Changed((ObservableField<String>) object, fieldId);
            case 3 :
                return onField3Changed((ObservableField<String>) object, fieldId);
            case 4 :
                return onField4Changed((ObservableField<String>) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            // A variable of another type fails this cast with a ClassCastException, while null
            // clears the presenter.
            setViewModel((com.valdetec.customer.ui.cart.addon.SubscriptionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * this.viewModel is read once into a local. With no presenter the back click does nothing.
     */
    @Override
    public final void notifyClicked(int sourceId , android.view.View callbackArg_0) { 
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valdetec.customer.ui.cart.addon.SubscriptionPresenter viewModel = this.viewModel;



        // sourceId is not checked, because this binding creates only one ClickListener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.navigateBack();
        }
    } 
    public void setViewModel(@Nullable com.valdetec.customer.ui.cart.addon.SubscriptionPresenter ViewModel) {
        // Every field mask includes 0x20, so a new presenter rereads all five observables; the
        // back listener is not reattached, because that needs 0x40.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    // binding methods
    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared in one locked step, so a change that arrives
            // during this pass sets a new bit and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        java.lang.String viewModelStatusTextGetValue = null;
        java.lang.String viewModelPlanNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRenewalDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlanName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScheduleLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateLabel = null;
        java.lang.String viewModelScheduleLabelGetValue = null;
        com.valdetec.customer.ui.cart.addon.SubscriptionPresenter viewModel = this.viewModel;
        java.lang.String viewModelDateLabelGetValue = null;
        java.lang.String viewModelRenewalDateGetValue = null;

        // Only statusText's block is nested inside this check; because 0x61 lies within 0x7f, the
        // nesting does not change when that block runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1 together, so statusText is reread after invalidateAll,
            // after a new presenter, or after its own change.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                }
                // Registering null when there is no presenter drops the listener on the previous
                // statusText, and the text is then bound as null.
                updateRegistration(0, viewModelStatusText);


                if (viewModelStatusText != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusTextGetValue = viewModelStatusText.get();
                }
            }
        }
        // For example, a planName change sets only 0x2. 0x2 & 0x62 is nonzero, so planName is
        // reread and textViewThird updated, while the masks 0x61, 0x64, 0x68 and 0x70 all give 0
        // and leave the other views untouched.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.planName
                    viewModelPlanName = viewModel.getPlanName();
                }
                updateRegistration(1, viewModelPlanName);


                if (viewModelPlanName != null) {
                    // read viewModel.planName.get()
                    viewModelPlanNameGetValue = viewModelPlanName.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.scheduleLabel
                    viewModelScheduleLabel = viewModel.getScheduleLabel();
                }
                updateRegistration(2, viewModelScheduleLabel);


                if (viewModelScheduleLabel != null) {
                    // read viewModel.scheduleLabel.get()
                    viewModelScheduleLabelGetValue = viewModelScheduleLabel.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.renewalDate
                    viewModelRenewalDate = viewModel.getRenewalDate();
                }
                updateRegistration(3, viewModelRenewalDate);


                if (viewModelRenewalDate != null) {
                    // read viewModel.renewalDate.get()
                    viewModelRenewalDateGetValue = viewModelRenewalDate.get();
                }
        }
        // 0x70 is 0x40, 0x20 and 0x10, which means dateLabel's own bit, a new presenter, or
        // invalidateAll.
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateLabel
                    viewModelDateLabel = viewModel.getDateLabel();
                }
                updateRegistration(4, viewModelDateLabel);


                if (viewModelDateLabel != null) {
                    // read viewModel.dateLabel.get()
                    viewModelDateLabelGetValue = viewModelDateLabel.get();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {

            // The back listener is attached only on passes carrying 0x40, and the constructor's
            // invalidateAll guarantees the first pass carries it.
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.imageView, (android.view.View.OnClickListener) clickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The views take their values as follows: textViewFirst shows dateLabel,
            // textViewSecond statusText, textViewThird planName, textViewFourth renewalDate and
            // textViewFifth scheduleLabel. The setters run in a different order from the reads,
            // but each one is guarded by its own field's mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFirst, viewModelDateLabelGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSecond, viewModelStatusTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewThird, viewModelPlanNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFourth, viewModelRenewalDateGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFifth, viewModelScheduleLabelGetValue);
        }
    }
}
