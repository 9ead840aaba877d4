/*
 * Binds an OtpRequestPresenter's observable fields to a login form of a title, three
 * CustomLoginFormField inputs, a helper label and two text views, toggling which inputs are
 * visible from the presenter's LoginMode. Each of the 17 observables is registered in its own
 * slot, and a change in slot i sets bit 2^i of mDirtyFlags. A new presenter sets bit 0x20000 and
 * invalidateAll sets 0x40000, and executeBindings consumes the bits to refresh only the affected
 * views. Data also flows back: the phone field's text watcher copies its text into the presenter,
 * and two click listeners route taps to notifyClicked, which calls the presenter.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField;
import com.valdetec.customer.ui.user_login_signup.otprequest.OtpRequestPresenter;
import com.valdetec.customer.utils.BindingUtils;
import com.valdetec.customer.utils.LoginMode;

public class LoginFormBinding9 extends LoginFormBinding8 implements ClickListener.ClickCallback {

    /**
     * Stays null in the static block, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three layout ids to binding indices 8, 9 and 10, which the constructor casts to
     * Guideline, ConstraintLayout and ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding index 0, the root of the layout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    // Callback fields
    private final View.OnClickListener firstClickListener;
    /**
     * Binding index 6, held here rather than passed to the superclass; it receives the id-1
     * listener and shows the text from slot 10.
     */
    private final TextView helperLabel;
    /**
     * Id-2 listener, attached to title, so a tap on title submits the phone number through
     * notifyClicked.
     */
    private final View.OnClickListener secondClickListener;

    // Dirty flags of the pending bindings
    private long mDirtyFlags;

    // Inverse binding fields
    private InverseBindingListener fieldInverseListener;

    /**
     * mapBindings fills an 11-element array (indices 0 to 10) that the private constructor unpacks
     * by index, so each index must match its cast there or construction throws ClassCastException.
     */
    public LoginFormBinding9(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private LoginFormBinding9(DataBindingComponent component, View root, Object[] bindings) {
        // 17 is the number of observable registration slots, matching cases 0 to 16 in
        // onFieldChange.
        super(component, root, 17,
                (TextView) bindings[7],
                (ConstraintLayout) bindings[9],
                (CustomLoginFormField) bindings[4],
                (CustomLoginFormField) bindings[5],
                (CustomLoginFormField) bindings[3],
                (Guideline) bindings[8],
                (ImageView) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[1]);

        // Inverse binding listeners
        this.fieldInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs when the phone field's text watcher fires and writes the current text into
                // the presenter's placeholder field. With no presenter or a null field the edit is
                // dropped. That field is slot 2, so the write sets bit 4 and the text is bound
                // back to the phone field on the next pass.
                String resolvedValue = BindingUtils.getFieldText(phoneField);
                // Read on each call rather than captured, so later setViewModel calls are
                // followed.
                OtpRequestPresenter viewModel = LoginFormBinding9.this.mViewModel;
                if (viewModel != null) {
                    ObservableField<String> field = viewModel.getPlaceholder();
                    if (field != null)
                        field.set(resolvedValue);
                }
            }
        };
        // Replaced by the 0x40000 that invalidateAll assigns at the end of the constructor.
        this.mDirtyFlags = -1L;

        // View tags setup
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each mapped view's tag is reset once the view is held in a field; helperLabel is fetched
        // in between because it has no superclass field.
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.emailField.setTag(null);
        this.passwordField.setTag(null);
        this.phoneField.setTag(null);
        this.helperLabel = (TextView) bindings[6];
        this.helperLabel.setTag(null);
        this.resendOtp.setTag(null);
        this.actionText.setTag(null);

        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);

        // Callback initialization
        this.firstClickListener = new ClickListener(this, 1);
        // The numbers 1 and 2 are the ids notifyClicked receives, so each listener's id must match
        // its branch there.
        this.secondClickListener = new ClickListener(this, 2);

        // Comes last because the pass it schedules uses the views and listeners assigned above.
        invalidateAll();
    }

    // Observable field change handlers
    private boolean onLinkTextChanged(ObservableField<String> field, int index) {
        // Every handler acts only on id 0; any other id returns false and leaves the flags alone.
        // Slot 3 sets bit 8, which reapplies the dial-code prefix under mask 0x60008.
        if (index != 0)
            return false;
        synchronized (LoginFormBinding9.this) {
            mDirtyFlags |= 8L;
            return true;
        }
    }

    /**
     * Slot 7 sets bit 128, which re-reads the header text for the email field hint.
     */
    private boolean onErrorChanged(ObservableField<String> field, int index) {
        if (index != 0)
            return false;
        synchronized (LoginFormBinding9.this) {
            mDirtyFlags |= 128L;
            return true;
        }
    }

    /**
     * Slot 12 sets bit 4096, which refreshes the email field's error message.
     */
    private boolean onCaptionChanged(ObservableField<String> field, int index) {
        if (index != 0)
            return false;
        synchronized (LoginFormBinding9.this) {
            mDirtyFlags |= 4096L;
            return true;
        }
    }

    /**
     * Slot 1 sets bit 2, which refreshes the phone field's error message.
     */
    private boolean onSecondaryTextChanged(ObservableField<String> field, int index) {
        if (index != 0)
            return false;
        synchronized (LoginFormBinding9.this) {
            mDirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Slot 14 sets bit 16384, which refreshes the password field's error message.
     */
    private boolean onTitleChanged(ObservableField<String> field, int index) {
        if (index != 0)
            return false;
        synchronized (LoginFormBinding9.this) {
            mDirtyFlags |= 16384L;
            return true;
        }
    }

    /**
     * Slot 4 holds the mode; bit 16 is in both 0x60010 and 0x72010, so it recomputes visibility
     * and the title text.
     */
    private boolean onTypeChanged(ObservableField<LoginMode> field, int index) {
        if (index != 0)
            return false;
        synchronized (LoginFormBinding9.this) {
            mDirtyFlags |= 16L;
            return true;
        }
    }

    /**
     * Slot 0 sets bit 1, which refreshes resendOtp's text.
     */
    private boolean onPrimaryTextChanged(ObservableField<String> field, int index) {
        if (index != 0)
            return false;
        synchronized (LoginFormBinding9.this) {
            mDirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * Slot 11 sets bit 2048, one of three bits in mask 0x60A20; any of them re-runs bindValidation
     * with all three values.
     */
    private boolean onMaxLengthChanged(ObservableField<Integer> field, int index) {
        if (index != 0)
            return false;
        synchronized (LoginFormBinding9.this) {
            mDirtyFlags |= 2048L;
            return true;
        }
    }

    /**
     * Slot 5 sets bit 32, also in the 0x60A20 validation group.
     */
    private boolean onIconResChanged(ObservableField<Integer> field, int index) {
        if (index != 0)
            return false;
        synchronized (LoginFormBinding9.this) {
            mDirtyFlags |= 32L;
            return true;
        }
    }

    /**
     * Slot 8 sets bit 256, which refreshes the password field hint.
     */
    private boolean onSubtitleChanged(ObservableField<String> field, int index) {
        if (index != 0)
            return false;
        synchronized (LoginFormBinding9.this) {
            mDirtyFlags |= 256L;
            return true;
        }
    }

    /**
     * Slot 2 sets bit 4, the bit that the inverse listener's write triggers; it rebinds the phone
     * field text.
     */
    private boolean onTertiaryTextChanged(ObservableField<String> field, int index) {
        if (index != 0)
            return false;
        synchronized (LoginFormBinding9.this) {
            mDirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Slot 15 sets bit 32768, which refreshes the phone field hint.
     */
    private boolean onRequiredTextChanged(ObservableField<String> field, int index) {
        if (index != 0)
            return false;
        synchronized (LoginFormBinding9.this) {
            mDirtyFlags |= 32768L;
            return true;
        }
    }

    /**
     * Slot 9 sets bit 512, the login-id part of the 0x60A20 validation group.
     */
    private boolean onLabelChanged(ObservableField<String> field, int index) {
        if (index != 0)
            return false;
        synchronized (LoginFormBinding9.this) {
            mDirtyFlags |= 512L;
            return true;
        }
    }

    /**
     * Slot 13 sets bit 8192, which sits in 0x72010, so the title is rewritten from the error text.
     */
    private boolean onPlaceholderChanged(ObservableField<String> field, int index) {
        if (index != 0)
            return false;
        synchronized (LoginFormBinding9.this) {
            mDirtyFlags |= 8192L;
            return true;
        }
    }

    /**
     * Slot 10 sets bit 1024, which refreshes helperLabel's text.
     */
    private boolean onButtonTextChanged(ObservableField<String> field, int index) {
        if (index != 0)
            return false;
        synchronized (LoginFormBinding9.this) {
            mDirtyFlags |= 1024L;
            return true;
        }
    }

    /**
     * Slot 16 sets bit 65536, also in 0x72010, for the verify text shown in modes other than
     * PASSWORD.
     */
    private boolean onHelperChanged(ObservableField<String> field, int index) {
        if (index != 0)
            return false;
        synchronized (LoginFormBinding9.this) {
            mDirtyFlags |= 65536L;
            return true;
        }
    }

    /**
     * Slot 6 sets bit 64, which refreshes actionText.
     */
    private boolean onHintChanged(ObservableField<String> field, int index) {
        if (index != 0)
            return false;
        synchronized (LoginFormBinding9.this) {
            mDirtyFlags |= 64L;
            return true;
        }
    }

    // Variable id 6 is the view model
    @Override
    public boolean setVariable(int varId, @Nullable Object value) {
        boolean handled;
        // Any other id returns false; a value that is not an OtpRequestPresenter fails the cast.
        if (6 != varId) {
            handled = false;
        } else {
            setViewModel((OtpRequestPresenter) value);
            handled = true;
        }
        return handled;
    }

    // Click callback: 1 dismisses the loading state, 2 submits the entered phone number
    @Override
    public final void notifyClicked(int id, View view) {
        // Ids other than 1 and 2 fall through and do nothing.
        if (id != 1) {
            if (id == 2) {
                OtpRequestPresenter element = this.mViewModel;
                if (element != null) {
                    if (phoneField != null) {
                        CustomLoginFormField field = phoneField;
                        CharSequence text = field.getText();
                        boolean value = false;
                        // Only a null text blocks submission; an empty field still passes, so
                        // navigateToOtp can receive an empty string.
                        if (text != null) {
                            value = true;
                        }
                        if (value) {
                            CustomLoginFormField field2 = phoneField;
                            String phone = field2.getText().toString();
                            element.navigateToOtp(phone);
                        }
                    }
                }
            }
        } else {
            OtpRequestPresenter element = this.mViewModel;
            if (element != null) {
                element.dismissLoading();
            }
        }
    }

    public void setViewModel(OtpRequestPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20000 is in every mask, so a new presenter makes the next pass re-read every
            // field and re-point each registration slot at the new presenter's observables.
            mDirtyFlags |= 131072L;
        }
        // Tells property callbacks that variable 6 changed before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Taking and clearing the flags under the lock means changes that arrive during the pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        OtpRequestPresenter viewModel = this.mViewModel;
        String placeholderValue = null;
        String subtitleValue = null;
        String timerVal = null;
        String nextTextVal = null;
        LoginMode typeVal = null;
        String headerTextVal = null;
        String countryHeaderVal = null;
        String helperTextVal = null;
        int maxLength = 0;
        boolean typeEquals = false;
        boolean matchesOtp = false;
        int maxLengthVal = 0;
        String verifyTextRequest = null;
        String subtitleRequest = null;
        String btnTextRequest = null;
        String submitRequest = null;
        String errorTextRequest = null;
        String titleRequest = null;
        String timerRequest = null;

        // 0x7FFFF covers bits 0 to 18, every slot plus the presenter and invalidate bits; bits 19
        // to 22 are derived only inside this method.
        if ((0x7FFFFL & dirty) != 0L) {
            if ((dirty & 0x60001L) != 0L) {
                ObservableField<String> resendField = viewModel != null ? viewModel.getResendText() : null;
                updateRegistration(0, resendField);
                if (resendField != null)
                    timerRequest = resendField.get();
                else
                    timerRequest = null;
            }

            if ((dirty & 0x60002L) != 0L) {
                ObservableField<String> subtitleField = viewModel != null ? viewModel.getSubtitleText() : null;
                updateRegistration(1, subtitleField);
                if (subtitleField != null)
                    subtitleRequest = subtitleField.get();
                else
                    subtitleRequest = null;
            }

            if ((dirty & 0x60004L) != 0L) {
                ObservableField<String> placeholderField = viewModel != null ? viewModel.getPlaceholder() : null;
                updateRegistration(2, placeholderField);
                if (placeholderField != null)
                    submitRequest = placeholderField.get();
                else
                    submitRequest = null;
            }

            if ((dirty & 0x60008L) != 0L) {
                ObservableField<String> dialCodeField = viewModel != null ? viewModel.getDialCode() : null;
                updateRegistration(3, dialCodeField);
                if (dialCodeField != null)
                    placeholderValue = dialCodeField.get();
            }

            // Mask 0x72010 adds slots 13 and 16 to slot 4, because the title depends both on the
            // mode and on the text chosen for that mode.
            if ((0x72010L & dirty) != 0L) {
                ObservableField<LoginMode> countryField = viewModel != null ? viewModel.getCountry() : null;
                updateRegistration(4, countryField);
                if (countryField != null)
                    typeVal = countryField.get();


                // Bit 0x100000 marks OTP and 0x80000 everything else, so OTP_PLUS is tested only
                // when the mode is not OTP. For example, OTP_PLUS leaves matchesOtp false, sets
                // 0x80000, and then otpPlusVal becomes true.
                if ((dirty & 0x60010L) != 0L) {
                    if (typeVal == LoginMode.OTP)
                        matchesOtp = true;
                    if ((dirty & 0x60010L) != 0L) {
                        if (matchesOtp)
                            dirty |= 0x100000L;
                        else
                            dirty |= 0x80000L;
                    }
                }

                // A null presenter or mode field gives a null mode, leaving typeEquals, matchesOtp
                // and otpPlusVal all false.
                typeEquals = typeVal == LoginMode.PASSWORD;

                // Bit 0x400000 (PASSWORD) triggers the error-text read and 0x200000 the
                // verify-text read, so only one of slots 13 and 16 is read and registered in a
                // pass.
                if ((dirty & 0x72010L) != 0L) {
                    if (typeEquals)
                        dirty |= 0x400000L;
                    else
                        dirty |= 0x200000L;
                }
            }

            if ((dirty & 0x60A20L) != 0L) {
                ObservableField<Integer> lengthField = viewModel != null ? viewModel.getOtpLength() : null;
                ObservableField<String> loginIdField = viewModel != null ? viewModel.getLoginIdText() : null;
                ObservableField<Integer> maxLengthField = viewModel != null ? viewModel.getOtpMaxLength() : null;
                updateRegistration(5, lengthField);
                updateRegistration(9, loginIdField);
                updateRegistration(11, maxLengthField);

                Integer lengthValue = lengthField != null ? lengthField.get() : null;
                String loginIdValue = loginIdField != null ? loginIdField.get() : null;
                Integer maxLenVal = maxLengthField != null ? maxLengthField.get() : null;

                // safeUnbox turns a null Integer into 0, so a missing or empty length field passes
                // 0 to bindValidation.
                maxLength = ViewDataBinding.safeUnbox(lengthValue);
                maxLengthVal = ViewDataBinding.safeUnbox(maxLenVal);
                timerVal = loginIdValue;
            }

            if ((dirty & 0x60040L) != 0L) {
                ObservableField<String> timerObservable = viewModel != null ? viewModel.getTimerText() : null;
                updateRegistration(6, timerObservable);
                if (timerObservable != null)
                    subtitleValue = timerObservable.get();
            }

            if ((0x60080L & dirty) != 0L) {
                ObservableField<String> headerObservable = viewModel != null ? viewModel.getHeaderText() : null;
                updateRegistration(7, headerObservable);
                if (headerObservable != null)
                    headerTextVal = headerObservable.get();
            }

            if ((0x60100L & dirty) != 0L) {
                ObservableField<String> nextObservable = viewModel != null ? viewModel.getNextText() : null;
                updateRegistration(8, nextObservable);
                if (nextObservable != null)
                    nextTextVal = nextObservable.get();
            }

            if ((0x60400L & dirty) != 0L) {
                ObservableField<String> submitObservable = viewModel != null ? viewModel.getSendButtonText() : null;
                updateRegistration(10, submitObservable);
                if (submitObservable != null)
                    btnTextRequest = submitObservable.get();
            }

            if ((0x61000L & dirty) != 0L) {
                ObservableField<String> titleObservable = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(12, titleObservable);
                if (titleObservable != null)
                    titleRequest = titleObservable.get();
            }

            if ((0x64000L & dirty) != 0L) {
                ObservableField<String> countryHeaderObservable = viewModel != null ? viewModel.getCountryHeader() : null;
                updateRegistration(14, countryHeaderObservable);
                if (countryHeaderObservable != null)
                    countryHeaderVal = countryHeaderObservable.get();
            }

            if ((0x68000L & dirty) != 0L) {
                ObservableField<String> helperObservable = viewModel != null ? viewModel.getHelpText() : null;
                updateRegistration(15, helperObservable);
                if (helperObservable != null)
                    helperTextVal = helperObservable.get();
            }


        }

        // Stays false in OTP mode, because 0x80000 is only set when the mode is not OTP.
        boolean otpPlusVal = false;
        if ((dirty & 0x80000L) != 0L) {
            if (typeVal == LoginMode.OTP_PLUS) {
                otpPlusVal = true;
            }
        }

        if ((dirty & 0x400000L) != 0L) {
            ObservableField<String> errorObservable = viewModel != null ? viewModel.getErrorText() : null;
            updateRegistration(13, errorObservable);
            if (errorObservable != null)
                errorTextRequest = errorObservable.get();
        }

        if ((dirty & 0x200000L) != 0L) {
            ObservableField<String> verifyObservable = viewModel != null ? viewModel.getVerifyText() : null;
            updateRegistration(16, verifyObservable);
            if (verifyObservable != null)
                verifyTextRequest = verifyObservable.get();
        }

        // For example, in PASSWORD mode this stays false, so the phone field is hidden while the
        // email field, the password field and helperLabel receive true.
        boolean otpRequestVal = false;
        if ((dirty & 0x60010L) != 0L) {
            if (matchesOtp || otpPlusVal)
                otpRequestVal = true;
        }

        // Password mode shows the error text, every other mode the verify text
        if ((dirty & 0x72010L) != 0L) {
            if (!typeEquals) {
                errorTextRequest = verifyTextRequest;
            }
        } else {
            // Only reached when the title is not rewritten below, so the null is never shown.
            errorTextRequest = null;
        }

        // Runs only for bit 0x40000, meaning the first pass and each invalidateAll, and not for
        // presenter swaps. It wires both click listeners and the text watcher and fixes the
        // password length filter at 10.
        if ((dirty & 0x40000L) != 0L) {
            BindingUtils.bindDebouncedClick(this.title, this.secondClickListener);
            this.passwordField.setLengthFilter(10);
            BindingUtils.bindTextWatcher(this.phoneField, this.fieldInverseListener);
            BindingUtils.bindDebouncedClick(this.helperLabel, this.firstClickListener);
        }

        if ((dirty & 0x72010L) != 0L) {
            TextViewBindingAdapter.setText(this.title, errorTextRequest);
        }

        if ((dirty & 0x61000L) != 0L) {
            this.emailField.setErrorMessageText(titleRequest);
        }

        if ((dirty & 0x60080L) != 0L) {
            BindingUtils.bindFieldHintText(this.emailField, headerTextVal);
        }

        if ((dirty & 0x60010L) != 0L) {
            // Placed under 0x60010 alone, since slots 13 and 16 change text but not the mode.
            BindingUtils.bindVisibility(this.emailField, typeEquals);
            BindingUtils.bindVisibility(this.passwordField, typeEquals);
            BindingUtils.bindVisibility(this.phoneField, otpRequestVal);
            BindingUtils.bindVisibility(this.helperLabel, typeEquals);
        }

        if ((0x64000L & dirty) != 0L) {
            this.passwordField.setErrorMessageText(countryHeaderVal);
        }

        if ((0x60100L & dirty) != 0L) {
            BindingUtils.bindFieldHintText(this.passwordField, nextTextVal);
        }

        if ((dirty & 0x60002L) != 0L) {
            this.phoneField.setErrorMessageText(subtitleRequest);
        }

        if ((0x68000L & dirty) != 0L) {
            BindingUtils.bindFieldHintText(this.phoneField, helperTextVal);
        }

        if ((dirty & 0x60004L) != 0L) {
            BindingUtils.bindFieldText(this.phoneField, submitRequest);
        }

        if ((dirty & 0x60008L) != 0L) {
            BindingUtils.bindPrefixText(this.phoneField, placeholderValue);
        }

        if ((dirty & 0x60A20L) != 0L) {
            // Receives the login-id text and both unboxed lengths together, because any one of the
            // three slots dirties the whole group.
            BindingUtils.bindValidation(this.phoneField, timerVal, maxLength, maxLengthVal);
        }

        if ((0x60400L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.helperLabel, btnTextRequest);
        }

        if ((dirty & 0x60001L) != 0L) {
            TextViewBindingAdapter.setText(this.resendOtp, timerRequest);
        }

        if ((dirty & 0x60040L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, subtitleValue);
        }
    }

    /**
     * True until a pass clears the flags, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = mDirtyFlags != 0L;
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; because every mask includes 0x40000, views whose bits are
            // dropped here are still refreshed.
            mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object parent, int newValue) {
        // The index is the slot number given to updateRegistration, and each case sets bit
        // 2^index; slots outside 0 to 16 return false.
        switch (index) {
            case 0:
                return onPrimaryTextChanged((ObservableField<String>) parent, newValue);
            case 1:
                return onSecondaryTextChanged((ObservableField<String>) parent, newValue);
            case 2:
                return onTertiaryTextChanged((ObservableField<String>) parent, newValue);
            case 3:
                return onLinkTextChanged((ObservableField<String>) parent, newValue);
            case 4:
                return onTypeChanged((ObservableField<LoginMode>) parent, newValue);
            case 5:
                return onIconResChanged((ObservableField<Integer>) parent, newValue);
            case 6:
                return onHintChanged((ObservableField<String>) parent, newValue);
            case 7:
                return onErrorChanged((ObservableField<String>) parent, newValue);
            case 8:
                return onSubtitleChanged((ObservableField<String>) parent, newValue);
            case 9:
                return onLabelChanged((ObservableField<String>) parent, newValue);
            case 10:
                return onButtonTextChanged((ObservableField<String>) parent, newValue);
            case 11:
                return onMaxLengthChanged((ObservableField<Integer>) parent, newValue);
            case 12:
                return onCaptionChanged((ObservableField<String>) parent, newValue);
            case 13:
                return onPlaceholderChanged((ObservableField<String>) parent, newValue);
            case 14:
                return onTitleChanged((ObservableField<String>) parent, newValue);
            case 15:
                return onRequiredTextChanged((ObservableField<String>) parent, newValue);
            case 16:
                return onHelperChanged((ObservableField<String>) parent, newValue);
            default:
                return false;
        }
    }

    static {
        // Built once per class before any instance exists, because the constructor passes it to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.imageView7, 10);
        sIncludes = null;
    }
}
