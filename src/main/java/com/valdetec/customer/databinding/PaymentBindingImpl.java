/*
 * Binds fifteen observable fields of a CheckoutPresenter to the views of a payment detail layout,
 * and routes taps on three views back to that presenter. Every change source sets one bit in the
 * shared mDirtyFlags: local field id n maps to bit 1<<n (0x1 to 0x4000), a new presenter sets
 * 0x8000 and a full invalidation sets 0x10000. The setter, the onChange handlers and invalidateAll
 * only set bits and request a rebind. executeBindings later takes and clears the bits, rereads
 * just the affected fields and updates just the views that depend on them. notifyClicked turns a
 * listener's source id into a presenter call.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.ui.payment.checkout2.CheckoutPresenter;
import com.valdetec.customer.utils.BindingUtils;

/**
 * Implements ClickCallback so the three ClickListener objects built in the constructor can call
 * notifyClicked on this binding with their fixed source ids.
 */
public class PaymentBindingImpl extends PaymentDetailBaseBinding implements com.valdetec.customer.callback.listener.ClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps four views that carry no binding expression to slots 12 to 15 of the bindings array, so
     * mapBindings can find them by id; slots 0 to 11 are filled from the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.valdetec.customer.R.id.linearLayout5, 12);
        sViewsWithIds.put(com.valdetec.customer.R.id.dottedTextView, 13);
        sViewsWithIds.put(com.valdetec.customer.R.id.animationView, 14);
        sViewsWithIds.put(com.valdetec.customer.R.id.guideline32, 15);
    }
    // views
    private final android.widget.ImageView mboundView2;
    /**
     * Slot 3 is kept only in this class and receives the delivery address text; the image view in
     * slot 2 above it receives the store image.
     */
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback5 (source id 1) goes to containerLayout, mCallback6 (id 2) to amountView and
     * mCallback7 (id 3) to labelView; they are created once and never replaced.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;

    public PaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen is the size of the bindings array: twelve tagged views in slots 0 to 11 plus the
        // four id-mapped views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fifteen is the number of observable local fields, ids 0 to 14, which matches the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 15
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.valdetec.customer.ui.custom.DottedTextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each bound view; setRootTag then tags
        // the root so the binding can be looked up from it.
        this.labelView.setTag(null);
        this.motionLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.containerLayout.setTag(null);
        this.dividerView.setTag(null);
        this.noteView.setTag(null);
        this.statusView.setTag(null);
        this.codeView.setTag(null);
        this.dateView.setTag(null);
        this.amountView.setTag(null);
        this.bottomDividerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.valdetec.customer.callback.listener.ClickListener(this, 1);
        mCallback6 = new com.valdetec.customer.callback.listener.ClickListener(this, 2);
        mCallback7 = new com.valdetec.customer.callback.listener.ClickListener(this, 3);
        // Comes after the views and listeners are set, because the bit it sets makes the next
        // executeBindings read every field and attach the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any earlier bits: 0x10000 alone is enough because
        // every top-level mask in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not reached the views yet, including a field change
            // that arrived after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, as the presenter; any other id returns false and the
        // value is ignored, so a caller can tell the variable does not belong here.
        if (6 == variableId) {
            setPaymentViewModel((com.valdetec.customer.ui.payment.checkout2.CheckoutPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentViewModel(com.valdetec.customer.ui.payment.checkout2.CheckoutPresenter PaymentViewModel) {
        // Stores the presenter in the viewModel field before setting bit 0x8000, so the next pass
        // rereads every field from the new object. A null presenter leaves all texts null, every
        // visibility GONE and the status color 0.
        this.viewModel = PaymentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives the local id given to updateRegistration in executeBindings and dispatches to
        // the handler that sets the matching bit. For example, id 12 (the button text) sets
        // 0x1000. Unknown ids return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeThirdText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFourthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFifthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFlagOne((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSixthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSeventhText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeEighthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeFlagTwo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeNinthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeFlagThree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeTenthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeEleventhText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeStatusCode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 belongs to the title source used when the payment state equals 1.
     */
    private boolean onChangeFirstText(androidx.databinding.ObservableField<java.lang.String> FirstText, int fieldId) {
        // Field id 0 is what ObservableField.set reports through notifyChange; any other property
        // id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only drives the status text color.
     */
    private boolean onChangeSecondValue(androidx.databinding.ObservableField<java.lang.Integer> SecondValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdText(androidx.databinding.ObservableField<java.lang.String> ThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthText(androidx.databinding.ObservableField<java.lang.String> FourthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthText(androidx.databinding.ObservableField<java.lang.String> FifthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagOne(androidx.databinding.ObservableField<java.lang.Boolean> FlagOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSixthText(androidx.databinding.ObservableField<java.lang.String> SixthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeventhText(androidx.databinding.ObservableField<java.lang.String> SeventhText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEighthText(androidx.databinding.ObservableField<java.lang.String> EighthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagTwo(androidx.databinding.ObservableField<java.lang.Boolean> FlagTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNinthText(androidx.databinding.ObservableField<java.lang.String> NinthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagThree(androidx.databinding.ObservableField<java.lang.Boolean> FlagThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTenthText(androidx.databinding.ObservableField<java.lang.String> TenthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 belongs to the footer text used as title when the state is not 1, which is why it
     * is part of mask 0x1e001.
     */
    private boolean onChangeEleventhText(androidx.databinding.ObservableField<java.lang.String> EleventhText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is in masks 0x1c000 and 0x1e001, so a state change recomputes both the label
     * visibility and the title.
     */
    private boolean onChangeStatusCode(androidx.databinding.ObservableField<java.lang.Integer> StatusCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A field change that lands while views are
        // being updated then sets fresh bits and schedules another pass, instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the presenter once, so every field in this pass comes from the same object even if
        // setPaymentViewModel runs meanwhile.
        com.valdetec.customer.ui.payment.checkout2.CheckoutPresenter viewModel = this.viewModel;
        String labelTextGet = null;
        String noteTextGet = null;
        int labelVisibility = 0;
        int titleVisibility = 0;
        String estimatedTimeGet = null;
        String imagePlaceholderGet = null;
        String statusTextGet = null;
        String addressTextGet = null;
        boolean paymentStateIsOne = false;
        int noteVisibility = 0;
        String imageUrlGet = null;
        int containerVisibility = 0;
        int statusColorGet = 0;
        String subtitleTextGet = null;
        String activeTitleGet = null;
        String inactiveTitleGet = null;
        String titleTextValue = null;

        // 0x1ffff spans the fifteen field bits plus the presenter and invalidation bits. Each
        // block below tests its own field bit together with 0x18000, so a new presenter or a full
        // invalidation rereads every field.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<Integer> statusColor = null;
                if (viewModel != null) {
                    statusColor = viewModel.getColorValue();
                }
                // Moves the listener for local id 1 to the current observable, or unregisters it
                // when null, so later set() calls on this field reach onFieldChange.
                updateRegistration(1, statusColor);
                // safeUnbox turns a null Integer into 0, so a missing color reaches setTextColor
                // as 0, a fully transparent color int.
                statusColorGet = ViewDataBinding.safeUnbox(statusColor != null ? statusColor.get() : null);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<String> statusText = null;
                if (viewModel != null) {
                    statusText = viewModel.getTranslatedText();
                }
                updateRegistration(2, statusText);
                if (statusText != null) {
                    statusTextGet = statusText.get();
                }
            }
            // The image URL and placeholder share one block with mask 0x18108 because
            // bindStoreImage needs both; a change to either field (bit 0x8 or 0x100) rereads both.
            if ((dirtyFlags & 0x18108L) != 0) {
                ObservableField<String> imagePlaceholder = null;
                ObservableField<String> imageUrl = null;
                if (viewModel != null) {
                    imagePlaceholder = viewModel.getAspectRatio();
                    imageUrl = viewModel.getGatewayKey();
                }
                updateRegistration(3, imagePlaceholder);
                updateRegistration(8, imageUrl);
                if (imagePlaceholder != null) {
                    imagePlaceholderGet = imagePlaceholder.get();
                }
                if (imageUrl != null) {
                    imageUrlGet = imageUrl.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<String> subtitle = null;
                if (viewModel != null) {
                    subtitle = viewModel.getSubtitleText();
                }
                updateRegistration(4, subtitle);
                if (subtitle != null) {
                    subtitleTextGet = subtitle.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<Boolean> containerVisible = null;
                if (viewModel != null) {
                    containerVisible = viewModel.getLoadingVisible();
                }
                updateRegistration(5, containerVisible);
                // A null Boolean unboxes to false, so the container and its divider stay GONE
                // until the presenter supplies true.
                boolean containerVisibleGet = ViewDataBinding.safeUnbox(containerVisible != null ? containerVisible.get() : null);
                if ((dirtyFlags & 0x18020L) != 0) {
                    dirtyFlags |= containerVisibleGet ? 0x1000000L : 0x800000L;
                }
                containerVisibility = containerVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<String> estimatedTime = null;
                if (viewModel != null) {
                    estimatedTime = viewModel.getDeliveryName();
                }
                updateRegistration(6, estimatedTime);
                if (estimatedTime != null) {
                    estimatedTimeGet = estimatedTime.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<String> noteText = null;
                if (viewModel != null) {
                    noteText = viewModel.getDeliverySchedule();
                }
                updateRegistration(7, noteText);
                if (noteText != null) {
                    noteTextGet = noteText.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<Boolean> titleVisible = null;
                if (viewModel != null) {
                    titleVisible = viewModel.getButtonEnabled();
                }
                updateRegistration(9, titleVisible);
                // A null enabled flag unboxes to false, which hides amountView.
                boolean titleVisibleGet = ViewDataBinding.safeUnbox(titleVisible != null ? titleVisible.get() : null);
                if ((dirtyFlags & 0x18200L) != 0) {
                    dirtyFlags |= titleVisibleGet ? 0x400000L : 0x200000L;
                }
                titleVisibility = titleVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<String> addressText = null;
                if (viewModel != null) {
                    addressText = viewModel.getDeliveryAddress();
                }
                updateRegistration(10, addressText);
                if (addressText != null) {
                    addressTextGet = addressText.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<Boolean> noteVisible = null;
                if (viewModel != null) {
                    noteVisible = viewModel.getDeliveryNoteEnabled();
                }
                updateRegistration(11, noteVisible);
                // A null note flag unboxes to false, hiding both the note and the bottom divider.
                boolean noteVisibleGet = ViewDataBinding.safeUnbox(noteVisible != null ? noteVisible.get() : null);
                if ((dirtyFlags & 0x18800L) != 0) {
                    dirtyFlags |= noteVisibleGet ? 0x40000L : 0x20000L;
                }
                noteVisibility = noteVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<String> labelText = null;
                if (viewModel != null) {
                    labelText = viewModel.getButtonText();
                }
                updateRegistration(12, labelText);
                if (labelText != null) {
                    labelTextGet = labelText.get();
                }
            }
            if ((dirtyFlags & 0x1e001L) != 0) {
                ObservableField<Integer> paymentState = null;
                if (viewModel != null) {
                    paymentState = viewModel.getPaymentState();
                }
                updateRegistration(14, paymentState);
                // Only an exact 1 counts. A null state unboxes to 0, so null, 0, 2 or any other
                // value takes the inactive branch.
                paymentStateIsOne = ViewDataBinding.safeUnbox(paymentState != null ? paymentState.get() : null) == 1;
                if ((dirtyFlags & 0x1e001L) != 0) {
                    // Chooses which title source is read further down: 0x100000 selects
                    // getTitleText (local id 0), and 0x80000 selects getFooterText (local id 13).
                    if (paymentStateIsOne) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Only state, presenter or invalidation bits (0x1c000) touch the label visibility;
                // a change to just a title field (0x1 or 0x2000) leaves it alone.
                if ((dirtyFlags & 0x1c000L) != 0) {
                    dirtyFlags |= paymentStateIsOne ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x1c000L) != 0) {
                    // State 1 shows labelView; anything else sets it to GONE.
                    labelVisibility = paymentStateIsOne ? View.VISIBLE : View.GONE;
                }
            }
        }
        // the title comes from one of two fields depending on the payment state
        if ((dirtyFlags & 0x100000L) != 0) {
            ObservableField<String> activeTitle = null;
            if (viewModel != null) {
                activeTitle = viewModel.getTitleText();
            }
            // Only the title field chosen by the state is read and registered in this pass; the
            // registration for the other title is left as it was.
            updateRegistration(0, activeTitle);
            if (activeTitle != null) {
                activeTitleGet = activeTitle.get();
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            ObservableField<String> inactiveTitle = null;
            if (viewModel != null) {
                inactiveTitle = viewModel.getFooterText();
            }
            updateRegistration(13, inactiveTitle);
            if (inactiveTitle != null) {
                inactiveTitleGet = inactiveTitle.get();
            }
        }
        if ((dirtyFlags & 0x1e001L) != 0) {
            // Example: state 1 with title "A" and footer "B" gives "A", while state 0 gives "B".
            // The branch that was not read stays null but is never chosen.
            titleTextValue = paymentStateIsOne ? activeTitleGet : inactiveTitleGet;
        }

        // Listeners are attached only on a full invalidation, since the listener objects never
        // change after the constructor.
        if ((dirtyFlags & 0x10000L) != 0) {
            BindingUtils.bindDebouncedClick(this.labelView, mCallback7);
            BindingUtils.bindDebouncedClick(this.containerLayout, mCallback5);
            BindingUtils.bindDebouncedClick(this.amountView, mCallback6);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelTextGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // BindingUtils.bindVisibility receives the raw state flag, then setVisibility applies
            // the VISIBLE or GONE value computed above.
            BindingUtils.bindVisibility(this.labelView, paymentStateIsOne);
            this.labelView.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x18108L) != 0) {
            // Runs when either image field or the presenter changes; null URL or placeholder
            // values are passed through unchanged.
            BindingUtils.bindStoreImage(this.mboundView2, imageUrlGet, imagePlaceholderGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, addressTextGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // One flag drives both the container and the divider, so they appear and vanish
            // together.
            this.containerLayout.setVisibility(containerVisibility);
            this.dividerView.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.noteView, noteTextGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // The note flag likewise drives the note text and the bottom divider as a pair.
            this.noteView.setVisibility(noteVisibility);
            this.bottomDividerView.setVisibility(noteVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, statusTextGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.statusView.setTextColor(statusColorGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.codeView, subtitleTextGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, estimatedTimeGet);
        }
        if ((dirtyFlags & 0x1e001L) != 0) {
            // amountView shows the title chosen by the payment state; its visibility comes
            // separately from getButtonEnabled under bit 0x200.
            TextViewBindingAdapter.setText(this.amountView, titleTextValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.amountView.setVisibility(titleVisibility);
        }
    }
    // callback impls
    @Override
    public final void notifyClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valdetec.customer.ui.payment.checkout2.CheckoutPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case rechecks the presenter for null, so a tap before setPaymentViewModel, or after
        // a null presenter is set, does nothing.
        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 comes from amountView's listener.
                    viewModel.routeByPaymentState();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 3 comes from labelView's listener.
                    viewModel.showLoadingScreen();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 comes from containerLayout's listener.
                    viewModel.showErrorScreen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
