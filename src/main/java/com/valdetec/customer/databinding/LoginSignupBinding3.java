/*
 * Keeps the sign-up screen's views and a SignUpPresenter in step in both directions through
 * Android data binding. The constructor picks the views out of the inflated layout, creates the
 * click, checked-change and field-text listeners and marks everything dirty. setViewModel and
 * changes to any observable registered in one of 34 slots set bits in a shared dirty mask under
 * the object lock. executeBindings later takes and clears that mask, rereads only the observables
 * whose bits are set, re-registers them and pushes their values into the views. User input flows
 * back through inverse binding listeners, which write check states and field texts into presenter
 * observables, and through three notify methods that forward events to presenter methods; all of
 * them do nothing while no presenter is set.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.callback.listener.CheckedChangeListener;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.callback.listener.LoginFieldTextListener;
import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField;
import com.valdetec.customer.ui.user_login_signup.h.SignUpPresenter;
import com.valdetec.customer.utils.BindingUtils;
import com.valdetec.customer.utils.LoginMode;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Implements the three callback interfaces so the listener objects built in the constructor can
 * route events back here tagged with a source id, which the notify methods switch on.
 */
public class LoginSignupBinding3 extends UserLoginSignupBinding2 implements LoginFieldTextListener.LoginFieldTextCallback, ClickListener.ClickCallback, CheckedChangeListener.CheckedChangeCallback   {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that carry an id but no binding tag; slots 17
     * to 22 follow the tagged views at slots 0 to 16, giving the 23 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the bindings[] indexes the private constructor casts: 21
        // becomes the country code picker, 18 the inner constraint layout and 17 the guideline.
        sViewsWithIds.put(com.valdetec.customer.R.id.guideline4, 17);
        sViewsWithIds.put(com.valdetec.customer.R.id.constraintLayout2, 18);
        sViewsWithIds.put(com.valdetec.customer.R.id.imageView7, 19);
        sViewsWithIds.put(com.valdetec.customer.R.id.linearLayout3, 20);
        sViewsWithIds.put(com.valdetec.customer.R.id.ccp, 21);
        sViewsWithIds.put(com.valdetec.customer.R.id.llIAgree, 22);
    }

    // Bits 0-33 track the observable fields, bit 34 the view model, bit 35 a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Slot 14 of the binding array, held by this class rather than passed to the superclass;
     * executeBindings sets its text from getFirstNameLabel when bit 23 is dirty.
     */
    private final TextView titleView;

    /**
     * Slot 7; its visibility follows whether the presenter's flow is LoginMode.OTP_PLUS.
     */
    private final LinearLayout containerLayout;
    
    /**
     * Source id 4, attached to termsText on a full rebind; notifyClicked turns it into
     * fnOnSharedPreferenceValueUpdated with the current terms-accepted value.
     */
    private final android.view.View.OnClickListener pClickListener;
    
    /**
     * Source id 6, attached to linkText; a click leads to fnOpenPrivacyPolicy.
     */
    private final android.view.View.OnClickListener qClickListener;
    
    /**
     * Source id 5, attached to extraText; a click leads to fnOpenTermsAndConditions.
     */
    private final android.view.View.OnClickListener rClickListener;
    
    /**
     * Source id 2 on passwordField; notifyFieldTextEntered passes its text to
     * fnPhoneNumberFocused.
     */
    private final com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField.FormTextChangeListener formMTextListener;
    /**
     * Source id 7 on actionText; a click leads to fnOnSignUpClicked.
     */
    private final android.view.View.OnClickListener cClickListener;
    
    /**
     * Source id 3 on rememberCheckBox; notifyCheckedChanged forwards the new checked state to
     * fnCheckedChanged.
     */
    private final CompoundButton.OnCheckedChangeListener eCheckedChangeListener;
    
    /**
     * Source id 1 on confirmPasswordField; notifyFieldTextEntered passes its text to
     * fnPhoneNumberInputChanged.
     */
    private final CustomLoginFormField.FormTextChangeListener formJTextListener;
    /**
     * Writes agreeCheckBox's checked state back into getTermsAccepted after each toggle. Because
     * it reads the viewModel field when it fires, a presenter set later is used without rewiring;
     * a null presenter or a null field drops the change.
     */
    private   InverseBindingListener checkBoxDListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean bindingUtilscastCheckBox = agreeCheckBox.isChecked();
            SignUpPresenter signUpPresenter = viewModel;
            boolean signUpPresenterSO0IsChecked = !(signUpPresenter==null);
            if(signUpPresenterSO0IsChecked){
                ObservableField<Boolean> signUpPresenterSO0 = signUpPresenter.getTermsAccepted();
                boolean signUpPresenterSO0OgetChecked = !(signUpPresenterSO0==null);
                if(signUpPresenterSO0OgetChecked){
                    // Setting the field notifies slot 7, which marks bit 0x80 and schedules a pass
                    // that calls setChecked with the same value; setChecked only touches the box
                    // when its state differs, so the round trip stops there.
                    signUpPresenterSO0.set(bindingUtilscastCheckBox);
                }
            }
        }
    };
    /**
     * Copies referralField's text into the presenter's getConfirmPasswordError field, the same
     * field executeBindings reads back into that view's text under bit 12 (0x1000).
     */
    private   InverseBindingListener fieldLListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String bindingUtilscastText = BindingUtils.getFieldText(referralField);
            SignUpPresenter signUpPresenter = viewModel;
            boolean signUpPresenterSO0IsChecked = !(signUpPresenter==null);
            if(signUpPresenterSO0IsChecked){
                ObservableField<String> signUpPresenterSO0 = signUpPresenter.getConfirmPasswordError();
                boolean signUpPresenterSO0OgetChecked = !(signUpPresenterSO0==null);
                if(signUpPresenterSO0OgetChecked){
                    // A null text from getFieldText is stored as is; the next pass then hands that
                    // null back to bindFieldText for referralField.
                    signUpPresenterSO0.set(bindingUtilscastText);
                }
            }
        }
    };
    /**
     * Copies nameField's text into getFirstNameText, which bit 1 reads back into the same view.
     */
    private   InverseBindingListener fieldIListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String bindingUtilscastText = BindingUtils.getFieldText(nameField);
            SignUpPresenter signUpPresenter = viewModel;
            boolean signUpPresenterSO0IsChecked = !(signUpPresenter==null);
            if(signUpPresenterSO0IsChecked){
                ObservableField<String> signUpPresenterSO0 = signUpPresenter.getFirstNameText();
                boolean signUpPresenterSO0OgetChecked = !(signUpPresenterSO0==null);
                if(signUpPresenterSO0OgetChecked){
                    signUpPresenterSO0.set(bindingUtilscastText);
                }
            }
        }
    };
    /**
     * Writes rememberCheckBox's state into getSubmitEnabled, the field whose bit 3 drives that
     * box's checked state; it runs after eCheckedChangeListener has already called
     * fnCheckedChanged.
     */
    private   InverseBindingListener checkBoxEListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean bindingUtilscastCheckBox = rememberCheckBox.isChecked();
            SignUpPresenter signUpPresenter = viewModel;
            boolean signUpPresenterSO0IsChecked = !(signUpPresenter==null);
            if(signUpPresenterSO0IsChecked){
                ObservableField<Boolean> signUpPresenterSO0 = signUpPresenter.getSubmitEnabled();
                boolean signUpPresenterSO0OgetChecked = !(signUpPresenterSO0==null);
                if(signUpPresenterSO0OgetChecked){
                    signUpPresenterSO0.set(bindingUtilscastCheckBox);
                }
            }
        }
    };
    /**
     * Copies emailField's text into getEmailText, which bit 19 reads back into emailField.
     */
    private   InverseBindingListener fieldHListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String bindingUtilscastText = BindingUtils.getFieldText(emailField);
            SignUpPresenter signUpPresenter = viewModel;
            boolean signUpPresenterSO0IsChecked = !(signUpPresenter==null);
            if(signUpPresenterSO0IsChecked){
                ObservableField<String> signUpPresenterSO0 = signUpPresenter.getEmailText();
                boolean signUpPresenterSO0OgetChecked = !(signUpPresenterSO0==null);
                if(signUpPresenterSO0OgetChecked){
                    signUpPresenterSO0.set(bindingUtilscastText);
                }
            }
        }
    };
    /**
     * Copies confirmPasswordField's text into getConfirmPassword, which bit 10 reads back into
     * that field.
     */
    private   InverseBindingListener fieldJListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String bindingUtilscastText = BindingUtils.getFieldText(confirmPasswordField);
            SignUpPresenter signUpPresenter = viewModel;
            boolean signUpPresenterSO0IsChecked = !(signUpPresenter==null);
            if(signUpPresenterSO0IsChecked){
                ObservableField<String> signUpPresenterSO0 = signUpPresenter.getConfirmPassword();
                boolean signUpPresenterSO0OgetChecked = !(signUpPresenterSO0==null);
                if(signUpPresenterSO0OgetChecked){
                    signUpPresenterSO0.set(bindingUtilscastText);
                }
            }
        }
    };
    /**
     * Copies passwordField's text into getPasswordText, which bit 21 reads back into
     * passwordField.
     */
    private   InverseBindingListener fieldMListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String bindingUtilscastText = BindingUtils.getFieldText(passwordField);
            SignUpPresenter signUpPresenter = viewModel;
            boolean signUpPresenterSO0IsChecked = !(signUpPresenter==null);
            if(signUpPresenterSO0IsChecked){
                ObservableField<String> signUpPresenterSO0 = signUpPresenter.getPasswordText();
                boolean signUpPresenterSO0OgetChecked = !(signUpPresenterSO0==null);
                if(signUpPresenterSO0OgetChecked){
                    signUpPresenterSO0.set(bindingUtilscastText);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 23-slot array, using sViewsWithIds for views
     * that have an id but no binding tag, then the private constructor consumes that array.
     */
    public LoginSignupBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 34 as the number of observable registration slots, matching local ids 0 to 33 in
     * onFieldChange, and hands the superclass its views by slot.
     */
    private LoginSignupBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 34
            , (TextView) bindings[16]
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[10]
            , (CountryCodePicker) bindings[21]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (CustomLoginFormField) bindings[3]
            , (CustomLoginFormField) bindings[4]
            , (CustomLoginFormField) bindings[5]
            , (CustomLoginFormField) bindings[9]
            , (CustomLoginFormField) bindings[6]
            , (CustomLoginFormField) bindings[8]
            , (Guideline) bindings[17]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            );
        // Clearing each bound view's tag removes the marker the layout used to locate it; the root
        // instead gets this binding through setRootTag.
        this.actionText.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.formLayout.setTag(null);
        this.emailField.setTag(null);
        this.nameField.setTag(null);
        this.phoneField.setTag(null);
        this.confirmPasswordField.setTag(null);
        this.referralField.setTag(null);
        this.passwordField.setTag(null);
        // Slots 14 and 7 go to fields of this class and get the same tag clearing.
        this.titleView = (TextView) bindings[14];
        this.titleView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[7];
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.termsText.setTag(null);
        this.linkText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        // listeners
        formJTextListener = new LoginFieldTextListener(this, 1);
        // Each listener pairs this binding with a source id; ids 4 to 7 must stay distinct among
        // the click listeners and 1 and 2 among the text listeners, because the notify methods
        // tell sources apart only by these ids.
        pClickListener = new ClickListener(this, 4);
        formMTextListener = new LoginFieldTextListener(this, 2);
        qClickListener = new ClickListener(this, 6);
        rClickListener = new ClickListener(this, 5);
        cClickListener = new ClickListener(this, 7);
        eCheckedChangeListener = new CheckedChangeListener(this, 3);
        // Called last so the first pass, scheduled by requestRebind, finds every listener
        // assigned; it replaces the initial -1 mask with the full-rebind bit.
        invalidateAll();
    }

    /**
     * Sets only bit 35, and every read and write mask in executeBindings includes it, so the next
     * pass rereads all observables and also rewires listeners and adapters; assigning instead of
     * OR-ing loses nothing because bit 35 already covers every other bit.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setViewModel, the onChange methods and
        // executeBindings also update under this same lock.
        synchronized(this) {
                mDirtyFlags = 0x800000000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit, including the full-rebind bit, waits for executeBindings; since
     * that pass clears the mask to 0, this turns false after each pass until a new change arrives.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted and routed to setViewModel; any other id returns false and
     * leaves state unchanged, and a value that is not a SignUpPresenter under id 6 fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((SignUpPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter in the inherited viewModel field that every listener reads, marks bit
     * 34, notifies observers of variable 6 and schedules a rebind. Passing null is allowed: the
     * next pass registers null in every slot, dropping old subscriptions, and the views receive
     * null, 0 or false.
     */
    public void setViewModel(SignUpPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 34 alone reaches all read blocks, so every observable of the new presenter is
            // reread and re-registered in its slot.
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot 0 holds getSubtitle. Only fieldId 0, the whole-value notice that ObservableField.set
     * sends, counts: it sets bit 0x1 and returns true, so the next pass resets rememberCheckBox's
     * text; any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModelSPTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSPTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, getFirstNameText: bit 0x2 makes the next pass push the value into nameField's text.
     */
    private boolean onChangeViewModelSPWhatsappText(androidx.databinding.ObservableField<java.lang.String> ViewModelSPWhatsappText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, getPhoneMinLength: bit 0x4 refreshes the start bound of confirmPasswordField's
     * validation.
     */
    private boolean onChangeViewModelSPCountryCodeLength(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSPCountryCodeLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, getSubmitEnabled: bit 0x8 resets rememberCheckBox's checked state.
     */
    private boolean onChangeViewModelSPShowTerms(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSPShowTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, getWhatsappLabel: bit 0x10 resets referralField's error message.
     */
    private boolean onChangeViewModelSPLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelSPLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, getCountryCodePrefix: bit 0x20 resets referralField's prefix text.
     */
    private boolean onChangeViewModelSPCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSPCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, getPhoneMinLength again: bit 0x40 refreshes the end bound of confirmPasswordField's
     * validation.
     */
    private boolean onChangeViewModelSPHowkunder(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSPHowkunder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, getTermsAccepted: bit 0x80 resets agreeCheckBox's checked state.
     */
    private boolean onChangeViewModelSPCountryCodeLengtHint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSPCountryCodeLengtHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, getButtonText: bit 0x100 resets nameField's error message.
     */
    private boolean onChangeViewModelSPBtnEditText(androidx.databinding.ObservableField<java.lang.String> ViewModelSPBtnEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, getLastNameLabel: bit 0x200 resets extraText's text.
     */
    private boolean onChangeViewModelSPBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelSPBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, getConfirmPassword: bit 0x400 pushes the value into confirmPasswordField's text.
     */
    private boolean onChangeViewModelSPShowTerms1(androidx.databinding.ObservableField<java.lang.String> ViewModelSPShowTerms1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, getPhoneMinLength: bit 0x800 refreshes the start bound of referralField's
     * validation.
     */
    private boolean onChangeViewModelSPPhoneNumber(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSPPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, getConfirmPasswordError: bit 0x1000 pushes the value into referralField's text.
     */
    private boolean onChangeViewModelSPMaxLength(androidx.databinding.ObservableField<java.lang.String> ViewModelSPMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, getFirstNameError: bit 0x2000 resets confirmPasswordField's hint.
     */
    private boolean onChangeViewModelSPPhoneNumberHint(androidx.databinding.ObservableField<java.lang.String> ViewModelSPPhoneNumberHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, getPhoneError: bit 0x4000 resets emailField's hint.
     */
    private boolean onChangeViewModelSPFirstNameError(androidx.databinding.ObservableField<java.lang.String> ViewModelSPFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, getEmailError: bit 0x8000 resets phoneField's hint.
     */
    private boolean onChangeViewModelSPConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelSPConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, getPhoneRegex: bit 0x10000 refreshes the text argument of referralField's
     * validation.
     */
    private boolean onChangeViewModelSPMinLength(androidx.databinding.ObservableField<java.lang.String> ViewModelSPMinLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, getPhoneMinLength: bit 0x20000 refreshes the end bound of referralField's
     * validation.
     */
    private boolean onChangeViewModelSPLastNameHint(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSPLastNameHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, getHintPassword: bit 0x40000 resets passwordField's error message.
     */
    private boolean onChangeViewModelSPEmailHint(androidx.databinding.ObservableField<java.lang.String> ViewModelSPEmailHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, getEmailText: bit 0x80000 pushes the value into emailField's text.
     */
    private boolean onChangeViewModelSPWhatsappHint(androidx.databinding.ObservableField<java.lang.String> ViewModelSPWhatsappHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, getHintFirstName: bit 0x100000 resets phoneField's error message.
     */
    private boolean onChangeViewModelSPWhatsappHelpTextError(androidx.databinding.ObservableField<java.lang.String> ViewModelSPWhatsappHelpTextError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, getPasswordText: bit 0x200000 pushes the value into passwordField's text.
     */
    private boolean onChangeViewModelSPConfirmPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelSPConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, getHintPassword: bit 0x400000 resets the error messages of both emailField and
     * nameField.
     */
    private boolean onChangeViewModelSPPasswordHint(androidx.databinding.ObservableField<java.lang.String> ViewModelSPPasswordHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, getFirstNameLabel: bit 0x800000 resets titleView's text.
     */
    private boolean onChangeViewModelSPPasswordLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelSPPasswordLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, getEmailLabel: bit 0x1000000 resets termsText's text.
     */
    private boolean onChangeViewModelSPFirstNameLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelSPFirstNameLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, getPasswordLabel: bit 0x2000000 resets linkText's text.
     */
    private boolean onChangeViewModelSPEmailLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelSPEmailLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, getWhatsappError: bit 0x4000000 resets passwordField's hint.
     */
    private boolean onChangeViewModelSPLastNameLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelSPLastNameLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, getUserModel: bit 0x8000000 recomputes the flow flags, the visibility of three
     * views and subtitleText's text.
     */
    private boolean onChangeViewModelSPCurrentFlow(androidx.databinding.ObservableField<com.valdetec.customer.utils.LoginMode> ViewModelSPCurrentFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, getTitle: bit 0x10000000 resets the text of actionText and titleText together.
     */
    private boolean onChangeViewModelSPLastNameHelpTextError(androidx.databinding.ObservableField<java.lang.String> ViewModelSPLastNameHelpTextError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, getLastNameError: bit 0x20000000 resets nameField's hint.
     */
    private boolean onChangeViewModelSPFirstNameHel(androidx.databinding.ObservableField<java.lang.String> ViewModelSPFirstNameHel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, getHintLastName: bit 0x40000000 resets confirmPasswordField's error message.
     */
    private boolean onChangeViewModelSPConfirmPasswordLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelSPConfirmPasswordLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, getPhoneNumber: bit 0x80000000 refreshes the text argument of
     * confirmPasswordField's validation. The L suffix matters here: as an int, 0x80000000 is
     * negative and would sign-extend into bits 32 to 63 when OR-ed into the long mask.
     */
    private boolean onChangeViewModelSPPhoneNumberError(androidx.databinding.ObservableField<java.lang.String> ViewModelSPPhoneNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32, getLastNameHint: bit 0x100000000, past the int range, resets referralField's hint.
     */
    private boolean onChangeViewModelSPLanguageText(androidx.databinding.ObservableField<java.lang.String> ViewModelSPLanguageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33, getHintPassword: bit 0x200000000 resets emailField's error message; this is the
     * last of the 34 slots.
     */
    private boolean onChangeViewModelSPTermsText(androidx.databinding.ObservableField<java.lang.String> ViewModelSPTermsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The library calls this with the slot number given to updateRegistration and the changed
     * property id; each case casts to the observable type held in that slot and sets its bit, and
     * a true result makes the library request a rebind. Slot numbers outside 0 to 33 return false.
     */
    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSPTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSPWhatsappText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSPCountryCodeLength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSPShowTerms((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSPLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSPCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSPHowkunder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSPCountryCodeLengtHint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSPBtnEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSPBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSPShowTerms1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSPPhoneNumber((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelSPMaxLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelSPPhoneNumberHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelSPFirstNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelSPConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSPMinLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSPLastNameHint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelSPEmailHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelSPWhatsappHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelSPWhatsappHelpTextError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelSPConfirmPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelSPPasswordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelSPPasswordLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelSPFirstNameLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelSPEmailLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelSPLastNameLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelSPCurrentFlow((androidx.databinding.ObservableField<com.valdetec.customer.utils.LoginMode>) object, fieldId);
            case 28 :
                return onChangeViewModelSPLastNameHelpTextError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelSPFirstNameHel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelSPConfirmPasswordLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelSPPhoneNumberError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelSPLanguageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelSPTermsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Dispatches the click source ids set up in the constructor: 4 from termsText, 5 from
     * extraText, 6 from linkText and 7 from actionText. Each case reads viewModel at click time
     * and does nothing when it is null; any other id is ignored.
     */
    @Override
    public final void notifyClicked(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 4: {
                SignUpPresenter signUpPresenter = viewModel;
                if (signUpPresenter != null) {
                    ObservableField<Boolean> agreeChecked = signUpPresenter.getTermsAccepted();
                    if (agreeChecked != null) {
                        // The terms field must hold a non-null value here because it is unboxed
                        // with booleanValue, whereas executeBindings turns a null into false with
                        // safeUnbox.
                        signUpPresenter.fnOnSharedPreferenceValueUpdated(agreeChecked.get().booleanValue());
                    }
                }
                break;
            }
            case 5: {
                SignUpPresenter signUpPresenter = viewModel;
                if (signUpPresenter != null) {
                    signUpPresenter.fnOpenTermsAndConditions();
                }
                break;
            }
            case 6: {
                SignUpPresenter signUpPresenter = viewModel;
                if (signUpPresenter != null) {
                    signUpPresenter.fnOpenPrivacyPolicy();
                }
                break;
            }
            case 7: {
                SignUpPresenter signUpPresenter = viewModel;
                if (signUpPresenter != null) {
                    signUpPresenter.fnOnSignUpClicked();
                }
                break;
            }
        }
    }

    /**
     * Ignores sourceId because eCheckedChangeListener, id 3, is the only checked-change source;
     * the new state goes straight to fnCheckedChanged.
     */
    @Override
    public final void notifyCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
        SignUpPresenter signUpPresenter = viewModel;
        if (signUpPresenter != null) {
            signUpPresenter.fnCheckedChanged(checked);
        }
    }

    /**
     * Source 1 is confirmPasswordField's form listener and reaches fnPhoneNumberInputChanged;
     * source 2 is passwordField's and reaches fnPhoneNumberFocused. Other ids are ignored, and a
     * null presenter drops the text.
     */
    @Override
    public final void notifyFieldTextEntered(int sourceId, String text) {
        switch (sourceId) {
            case 1: {
                SignUpPresenter signUpPresenter = viewModel;
                if (signUpPresenter != null) {
                    signUpPresenter.fnPhoneNumberInputChanged(text);
                }
                break;
            }
            case 2: {
                SignUpPresenter signUpPresenter = viewModel;
                if (signUpPresenter != null) {
                    signUpPresenter.fnPhoneNumberFocused(text);
                }
                break;
            }
        }
    }

    /**
     * Each pass reads first and writes second, and every read mask has a matching write mask, so a
     * local is pushed into a view only in a pass where its read block also ran. Bits 34 and 35 are
     * in every mask, so a new presenter or a full rebind refreshes everything, while bit 35 alone
     * also wires the listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpPresenter viewModel = this.viewModel;
        java.lang.String viewModelCountryCodeHelperText = null;
        java.lang.String viewModelPrefixedHint = null;
        java.lang.String viewModelPrefixedError = null;
        int viewModelPasswordRangeStart = 0;
        int viewModelPasswordRangeEnd = 0;
        java.lang.String viewModelPrefixedPrefix = null;
        boolean viewModelBtnResendOtpChecked = false;
        java.lang.String viewModelPasswordRangeText = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelLastNameLinkText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelPrefixedRangeText = null;
        java.lang.String viewModelPrefixedValue = null;
        java.lang.String viewModelPhoneNumberHint = null;
        java.lang.String viewModelPasswordModeHint = null;
        java.lang.String viewModelPasswordError = null;
        java.lang.String viewModelPasswordModeError = null;
        java.lang.String viewModelPasswordValue = null;
        java.lang.String viewModelTitleViewText = null;
        java.lang.String viewModelCheckBoxLabelText = null;
        java.lang.String viewModelLinkText = null;
        java.lang.String viewModelPasswordHint = null;
        int viewModelPrefixedRangeEnd = 0;
        int viewModelPrefixedRangeStart = 0;
        boolean isOtpPlus = false;
        java.lang.String viewModelHeaderText = null;
        java.lang.String viewModelBtnEditHint = null;
        java.lang.String viewModelBtnEditValue = null;
        boolean viewModelTitleChecked = false;
        java.lang.String viewModelPhoneNumberValue = null;
        java.lang.String viewModelCountryCodeHint = null;
        java.lang.String viewModelCountryCodeValue = null;
        boolean isOtp = false;
        java.lang.String viewModelTopFieldsError = null;
        boolean isPassword = false;
        java.lang.String viewModelPhoneNumberError = null;
        java.lang.String viewModelBtnEditHelperText = null;

        // Skips every read when nothing is dirty; 0xfffffffff covers bits 0 to 35.
        if ((dirtyFlags & 0xfffffffffL) != 0) {

                if ((dirtyFlags & 0xc00000001L) != 0) {
                    // read viewModel.getSubtitle()
                    ObservableField<java.lang.String> viewModelTitleTextField = null;
                    if (viewModel != null) {
                        viewModelTitleTextField = viewModel.getSubtitle();
                    }
                    // updateRegistration replaces the observable watched in slot 0; passing null
                    // when no presenter is set drops the old subscription, so a replaced presenter
                    // stops triggering rebinds.
                    updateRegistration(0, viewModelTitleTextField);
                    if (viewModelTitleTextField != null) {
                        viewModelTitleText = viewModelTitleTextField.get();
                    }
                }
                if ((dirtyFlags & 0xc00000002L) != 0) {
                    // read viewModel.getFirstNameText()
                    ObservableField<java.lang.String> viewModelBtnEditValueField = null;
                    if (viewModel != null) {
                        viewModelBtnEditValueField = viewModel.getFirstNameText();
                    }
                    updateRegistration(1, viewModelBtnEditValueField);
                    if (viewModelBtnEditValueField != null) {
                        viewModelBtnEditValue = viewModelBtnEditValueField.get();
                    }
                }
                if ((dirtyFlags & 0xc80000044L) != 0) {
                    // read viewModel.getPhoneMinLength(), getPhoneNumber()
                    ObservableField<java.lang.Integer> viewModelPasswordRangeStartField = null;
                    ObservableField<java.lang.Integer> viewModelPasswordRangeEndField = null;
                    ObservableField<java.lang.String> viewModelPasswordRangeTextField = null;
                    if (viewModel != null) {
                        viewModelPasswordRangeStartField = viewModel.getPhoneMinLength();
                        // Start and end both come from getPhoneMinLength, which is registered in
                        // slots 2 and 6 here and again in 11 and 17 below. If the getter returns
                        // the same observable each time, one change sets all four bits; for a
                        // minimum of 10, confirmPasswordField's validation gets start 10 and end
                        // 10.
                        viewModelPasswordRangeEndField = viewModel.getPhoneMinLength();
                        viewModelPasswordRangeTextField = viewModel.getPhoneNumber();
                    }
                    updateRegistration(2, viewModelPasswordRangeStartField);
                    updateRegistration(6, viewModelPasswordRangeEndField);
                    updateRegistration(31, viewModelPasswordRangeTextField);
                    java.lang.Integer viewModelPasswordRangeStartBoxed = viewModelPasswordRangeStartField != null ? viewModelPasswordRangeStartField.get() : null;
                    java.lang.Integer viewModelPasswordRangeEndBoxed = viewModelPasswordRangeEndField != null ? viewModelPasswordRangeEndField.get() : null;
                    if (viewModelPasswordRangeTextField != null) {
                        viewModelPasswordRangeText = viewModelPasswordRangeTextField.get();
                    }
                    // safeUnbox turns a missing field or a null value into 0, so a presenter
                    // without a minimum length yields the range 0 to 0.
                    viewModelPasswordRangeStart = ViewDataBinding.safeUnbox(viewModelPasswordRangeStartBoxed);
                    viewModelPasswordRangeEnd = ViewDataBinding.safeUnbox(viewModelPasswordRangeEndBoxed);
                }
                if ((dirtyFlags & 0xc00000008L) != 0) {
                    // read viewModel.getSubmitEnabled()
                    ObservableField<java.lang.Boolean> viewModelTitleCheckedField = null;
                    if (viewModel != null) {
                        viewModelTitleCheckedField = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(3, viewModelTitleCheckedField);
                    // A missing field or a null value unboxes to false, which later unchecks
                    // rememberCheckBox.
                    viewModelTitleChecked = ViewDataBinding.safeUnbox(viewModelTitleCheckedField != null ? viewModelTitleCheckedField.get() : null);
                }
                if ((dirtyFlags & 0xc00000010L) != 0) {
                    // read viewModel.getWhatsappLabel()
                    ObservableField<java.lang.String> viewModelPrefixedErrorField = null;
                    if (viewModel != null) {
                        viewModelPrefixedErrorField = viewModel.getWhatsappLabel();
                    }
                    updateRegistration(4, viewModelPrefixedErrorField);
                    if (viewModelPrefixedErrorField != null) {
                        viewModelPrefixedError = viewModelPrefixedErrorField.get();
                    }
                }
                if ((dirtyFlags & 0xc00000020L) != 0) {
                    // read viewModel.getCountryCodePrefix()
                    ObservableField<java.lang.String> viewModelPrefixedPrefixField = null;
                    if (viewModel != null) {
                        viewModelPrefixedPrefixField = viewModel.getCountryCodePrefix();
                    }
                    updateRegistration(5, viewModelPrefixedPrefixField);
                    if (viewModelPrefixedPrefixField != null) {
                        viewModelPrefixedPrefix = viewModelPrefixedPrefixField.get();
                    }
                }
                if ((dirtyFlags & 0xc00000080L) != 0) {
                    // read viewModel.getTermsAccepted()
                    ObservableField<java.lang.Boolean> viewModelBtnResendOtpCheckedField = null;
                    if (viewModel != null) {
                        viewModelBtnResendOtpCheckedField = viewModel.getTermsAccepted();
                    }
                    updateRegistration(7, viewModelBtnResendOtpCheckedField);
                    viewModelBtnResendOtpChecked = ViewDataBinding.safeUnbox(viewModelBtnResendOtpCheckedField != null ? viewModelBtnResendOtpCheckedField.get() : null);
                }
                if ((dirtyFlags & 0xc00000100L) != 0) {
                    // read viewModel.getButtonText()
                    ObservableField<java.lang.String> viewModelBtnEditHelperTextField = null;
                    if (viewModel != null) {
                        viewModelBtnEditHelperTextField = viewModel.getButtonText();
                    }
                    updateRegistration(8, viewModelBtnEditHelperTextField);
                    if (viewModelBtnEditHelperTextField != null) {
                        viewModelBtnEditHelperText = viewModelBtnEditHelperTextField.get();
                    }
                }
                if ((dirtyFlags & 0xc00000200L) != 0) {
                    // read viewModel.getLastNameLabel()
                    ObservableField<java.lang.String> viewModelLastNameLinkTextField = null;
                    if (viewModel != null) {
                        viewModelLastNameLinkTextField = viewModel.getLastNameLabel();
                    }
                    updateRegistration(9, viewModelLastNameLinkTextField);
                    if (viewModelLastNameLinkTextField != null) {
                        viewModelLastNameLinkText = viewModelLastNameLinkTextField.get();
                    }
                }
                if ((dirtyFlags & 0xc00000400L) != 0) {
                    // read viewModel.getConfirmPassword()
                    ObservableField<java.lang.String> viewModelPhoneNumberValueField = null;
                    if (viewModel != null) {
                        viewModelPhoneNumberValueField = viewModel.getConfirmPassword();
                    }
                    updateRegistration(10, viewModelPhoneNumberValueField);
                    if (viewModelPhoneNumberValueField != null) {
                        viewModelPhoneNumberValue = viewModelPhoneNumberValueField.get();
                    }
                }
                if ((dirtyFlags & 0xc00030800L) != 0) {
                    // read viewModel.getPhoneMinLength(), getPrefixedRangeText(), getPrefixedRangeEnd()
                    ObservableField<java.lang.Integer> viewModelPrefixedRangeStartField = null;
                    ObservableField<java.lang.String> viewModelPrefixedRangeTextField = null;
                    ObservableField<java.lang.Integer> viewModelPrefixedRangeEndField = null;
                    if (viewModel != null) {
                        viewModelPrefixedRangeStartField = viewModel.getPhoneMinLength();
                        // In this block the validation text comes from getPhoneRegex in slot 16,
                        // while both bounds again come from getPhoneMinLength.
                        viewModelPrefixedRangeTextField = viewModel.getPhoneRegex();
                        viewModelPrefixedRangeEndField = viewModel.getPhoneMinLength();
                    }
                    updateRegistration(11, viewModelPrefixedRangeStartField);
                    updateRegistration(16, viewModelPrefixedRangeTextField);
                    updateRegistration(17, viewModelPrefixedRangeEndField);
                    java.lang.Integer viewModelPrefixedRangeStartBoxed = viewModelPrefixedRangeStartField != null ? viewModelPrefixedRangeStartField.get() : null;
                    if (viewModelPrefixedRangeTextField != null) {
                        viewModelPrefixedRangeText = viewModelPrefixedRangeTextField.get();
                    }
                    java.lang.Integer viewModelPrefixedRangeEndBoxed = viewModelPrefixedRangeEndField != null ? viewModelPrefixedRangeEndField.get() : null;
                    viewModelPrefixedRangeStart = ViewDataBinding.safeUnbox(viewModelPrefixedRangeStartBoxed);
                    viewModelPrefixedRangeEnd = ViewDataBinding.safeUnbox(viewModelPrefixedRangeEndBoxed);
                }
                if ((dirtyFlags & 0xc00001000L) != 0) {
                    // read viewModel.getConfirmPasswordError()
                    ObservableField<java.lang.String> viewModelPrefixedValueField = null;
                    if (viewModel != null) {
                        viewModelPrefixedValueField = viewModel.getConfirmPasswordError();
                    }
                    updateRegistration(12, viewModelPrefixedValueField);
                    if (viewModelPrefixedValueField != null) {
                        viewModelPrefixedValue = viewModelPrefixedValueField.get();
                    }
                }
                if ((dirtyFlags & 0xc00002000L) != 0) {
                    // read viewModel.getFirstNameError()
                    ObservableField<java.lang.String> viewModelPhoneNumberHintField = null;
                    if (viewModel != null) {
                        viewModelPhoneNumberHintField = viewModel.getFirstNameError();
                    }
                    updateRegistration(13, viewModelPhoneNumberHintField);
                    if (viewModelPhoneNumberHintField != null) {
                        viewModelPhoneNumberHint = viewModelPhoneNumberHintField.get();
                    }
                }
                if ((dirtyFlags & 0xc00004000L) != 0) {
                    // read viewModel.getPhoneError()
                    ObservableField<java.lang.String> viewModelCountryCodeHintField = null;
                    if (viewModel != null) {
                        viewModelCountryCodeHintField = viewModel.getPhoneError();
                    }
                    updateRegistration(14, viewModelCountryCodeHintField);
                    if (viewModelCountryCodeHintField != null) {
                        viewModelCountryCodeHint = viewModelCountryCodeHintField.get();
                    }
                }
                if ((dirtyFlags & 0xc00008000L) != 0) {
                    // read viewModel.getEmailError()
                    ObservableField<java.lang.String> viewModelPasswordModeHintField = null;
                    if (viewModel != null) {
                        viewModelPasswordModeHintField = viewModel.getEmailError();
                    }
                    updateRegistration(15, viewModelPasswordModeHintField);
                    if (viewModelPasswordModeHintField != null) {
                        viewModelPasswordModeHint = viewModelPasswordModeHintField.get();
                    }
                }
                if ((dirtyFlags & 0xc00040000L) != 0) {
                    // read viewModel.getHintPassword()
                    ObservableField<java.lang.String> viewModelPasswordErrorField = null;
                    if (viewModel != null) {
                        viewModelPasswordErrorField = viewModel.getHintPassword();
                    }
                    updateRegistration(18, viewModelPasswordErrorField);
                    if (viewModelPasswordErrorField != null) {
                        viewModelPasswordError = viewModelPasswordErrorField.get();
                    }
                }
                if ((dirtyFlags & 0xc00080000L) != 0) {
                    // read viewModel.getEmailText()
                    ObservableField<java.lang.String> viewModelCountryCodeValueField = null;
                    if (viewModel != null) {
                        viewModelCountryCodeValueField = viewModel.getEmailText();
                    }
                    updateRegistration(19, viewModelCountryCodeValueField);
                    if (viewModelCountryCodeValueField != null) {
                        viewModelCountryCodeValue = viewModelCountryCodeValueField.get();
                    }
                }
                if ((dirtyFlags & 0xc00100000L) != 0) {
                    // read viewModel.getHintFirstName()
                    ObservableField<java.lang.String> viewModelPasswordModeErrorField = null;
                    if (viewModel != null) {
                        viewModelPasswordModeErrorField = viewModel.getHintFirstName();
                    }
                    updateRegistration(20, viewModelPasswordModeErrorField);
                    if (viewModelPasswordModeErrorField != null) {
                        viewModelPasswordModeError = viewModelPasswordModeErrorField.get();
                    }
                }
                if ((dirtyFlags & 0xc00200000L) != 0) {
                    // read viewModel.getPasswordText()
                    ObservableField<java.lang.String> viewModelPasswordValueField = null;
                    if (viewModel != null) {
                        viewModelPasswordValueField = viewModel.getPasswordText();
                    }
                    updateRegistration(21, viewModelPasswordValueField);
                    if (viewModelPasswordValueField != null) {
                        viewModelPasswordValue = viewModelPasswordValueField.get();
                    }
                }
                if ((dirtyFlags & 0xc00400000L) != 0) {
                    // read viewModel.getHintPassword()
                    ObservableField<java.lang.String> viewModelTopFieldsErrorField = null;
                    if (viewModel != null) {
                        viewModelTopFieldsErrorField = viewModel.getHintPassword();
                    }
                    updateRegistration(22, viewModelTopFieldsErrorField);
                    if (viewModelTopFieldsErrorField != null) {
                        viewModelTopFieldsError = viewModelTopFieldsErrorField.get();
                    }
                }
                if ((dirtyFlags & 0xc00800000L) != 0) {
                    // read viewModel.getFirstNameLabel()
                    ObservableField<java.lang.String> viewModelTitleViewTextField = null;
                    if (viewModel != null) {
                        viewModelTitleViewTextField = viewModel.getFirstNameLabel();
                    }
                    updateRegistration(23, viewModelTitleViewTextField);
                    if (viewModelTitleViewTextField != null) {
                        viewModelTitleViewText = viewModelTitleViewTextField.get();
                    }
                }
                if ((dirtyFlags & 0xc01000000L) != 0) {
                    // read viewModel.getEmailLabel()
                    ObservableField<java.lang.String> viewModelCheckBoxLabelTextField = null;
                    if (viewModel != null) {
                        viewModelCheckBoxLabelTextField = viewModel.getEmailLabel();
                    }
                    updateRegistration(24, viewModelCheckBoxLabelTextField);
                    if (viewModelCheckBoxLabelTextField != null) {
                        viewModelCheckBoxLabelText = viewModelCheckBoxLabelTextField.get();
                    }
                }
                if ((dirtyFlags & 0xc02000000L) != 0) {
                    // read viewModel.getPasswordLabel()
                    ObservableField<java.lang.String> viewModelLinkTextField = null;
                    if (viewModel != null) {
                        viewModelLinkTextField = viewModel.getPasswordLabel();
                    }
                    updateRegistration(25, viewModelLinkTextField);
                    if (viewModelLinkTextField != null) {
                        viewModelLinkText = viewModelLinkTextField.get();
                    }
                }
                if ((dirtyFlags & 0xc04000000L) != 0) {
                    // read viewModel.getWhatsappError()
                    ObservableField<java.lang.String> viewModelPasswordHintField = null;
                    if (viewModel != null) {
                        viewModelPasswordHintField = viewModel.getWhatsappError();
                    }
                    updateRegistration(26, viewModelPasswordHintField);
                    if (viewModelPasswordHintField != null) {
                        viewModelPasswordHint = viewModelPasswordHintField.get();
                    }
                }
                if ((dirtyFlags & 0xc08000000L) != 0) {
                    // read viewModel.getUserModel()
                    ObservableField<LoginMode> viewModelCurrentFlowField = null;
                    if (viewModel != null) {
                        // The three flow flags below and the subtitle all come from this single
                        // read of the LoginMode value.
                        viewModelCurrentFlowField = viewModel.getUserModel();
                    }
                    updateRegistration(27, viewModelCurrentFlowField);
                    LoginMode viewModelCurrentFlow = null;
                    if (viewModelCurrentFlowField != null) {
                        viewModelCurrentFlow = viewModelCurrentFlowField.get();
                    }
                    // These are identity comparisons against the enum constants; a missing field
                    // or a null flow leaves all three flags false.
                    isOtpPlus = viewModelCurrentFlow == LoginMode.OTP_PLUS;
                    isOtp = viewModelCurrentFlow == LoginMode.OTP;
                    isPassword = viewModelCurrentFlow == LoginMode.PASSWORD;
                    if ((dirtyFlags & 0xc08000000L) != 0) {
                        if (isOtp) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc08000000L) != 0) {
                        if (isPassword) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // Determine message based on current flow
                    viewModelSubtitle = isOtp ? "Please enter your phone number below" : "Hey,\nLet\u2019s take care of your craving";
                }
                if ((dirtyFlags & 0xc10000000L) != 0) {
                    // read viewModel.getTitle()
                    ObservableField<java.lang.String> viewModelHeaderTextField = null;
                    if (viewModel != null) {
                        viewModelHeaderTextField = viewModel.getTitle();
                    }
                    updateRegistration(28, viewModelHeaderTextField);
                    if (viewModelHeaderTextField != null) {
                        viewModelHeaderText = viewModelHeaderTextField.get();
                    }
                }
                if ((dirtyFlags & 0xc20000000L) != 0) {
                    // read viewModel.getLastNameError()
                    ObservableField<java.lang.String> viewModelBtnEditHintField = null;
                    if (viewModel != null) {
                        viewModelBtnEditHintField = viewModel.getLastNameError();
                    }
                    updateRegistration(29, viewModelBtnEditHintField);
                    if (viewModelBtnEditHintField != null) {
                        viewModelBtnEditHint = viewModelBtnEditHintField.get();
                    }
                }
                if ((dirtyFlags & 0xc40000000L) != 0) {
                    // read viewModel.getHintLastName()
                    ObservableField<java.lang.String> viewModelPhoneNumberErrorField = null;
                    if (viewModel != null) {
                        viewModelPhoneNumberErrorField = viewModel.getHintLastName();
                    }
                    updateRegistration(30, viewModelPhoneNumberErrorField);
                    if (viewModelPhoneNumberErrorField != null) {
                        viewModelPhoneNumberError = viewModelPhoneNumberErrorField.get();
                    }
                }
                if ((dirtyFlags & 0xd00000000L) != 0) {
                    // read viewModel.getLastNameHint()
                    ObservableField<java.lang.String> viewModelPrefixedHintField = null;
                    if (viewModel != null) {
                        viewModelPrefixedHintField = viewModel.getLastNameHint();
                    }
                    // Slot 32 is bit 0x100000000, which together with bits 34 and 35 gives the
                    // mask 0xd00000000.
                    updateRegistration(32, viewModelPrefixedHintField);
                    if (viewModelPrefixedHintField != null) {
                        viewModelPrefixedHint = viewModelPrefixedHintField.get();
                    }
                }
                if ((dirtyFlags & 0xe00000000L) != 0) {
                    // read viewModel.getHintPassword()
                    ObservableField<java.lang.String> viewModelCountryCodeHelperTextField = null;
                    if (viewModel != null) {
                        // This is the third read of getHintPassword, in slot 33; together with
                        // slots 18 and 22, one value feeds the error text of passwordField,
                        // emailField and nameField.
                        viewModelCountryCodeHelperTextField = viewModel.getHintPassword();
                    }
                    updateRegistration(33, viewModelCountryCodeHelperTextField);
                    if (viewModelCountryCodeHelperTextField != null) {
                        viewModelCountryCodeHelperText = viewModelCountryCodeHelperTextField.get();
                    }
                }
        }
        // the phone number field is shown in both the password and the OTP flow
        boolean isPasswordOrOtp = false;
        if ((dirtyFlags & 0xc08000000L) != 0) {
            // Example: PASSWORD gives true, OTP gives true, and OTP_PLUS or a null flow gives
            // false.
            isPasswordOrOtp = isPassword ? true : isOtp;
        }
        // This block runs only on a full rebind, bit 35, and not on setViewModel; the listeners
        // look up viewModel when they fire, so they need no rewiring when the presenter changes.
        if ((dirtyFlags & 0x800000000L) != 0) {
            BindingUtils.bindDebouncedClick(this.actionText, this.cClickListener);
            // agreeCheckBox gets no user listener, only the inverse listener that writes
            // getTermsAccepted; rememberCheckBox gets eCheckedChangeListener and then its inverse
            // listener, so fnCheckedChanged sees a toggle before getSubmitEnabled is updated.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (CompoundButton.OnCheckedChangeListener) null, checkBoxDListener);
            CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, this.eCheckedChangeListener, checkBoxEListener);
            // Each custom field is handed its inverse listener through bindTextWatcher; only
            // confirmPasswordField and passwordField also get a form text listener, which reports
            // through notifyFieldTextEntered with source ids 1 and 2.
            BindingUtils.bindTextWatcher(this.emailField, this.fieldHListener);
            BindingUtils.bindTextWatcher(this.nameField, this.fieldIListener);
            BindingUtils.bindTextWatcher(this.confirmPasswordField, this.fieldJListener);
            this.confirmPasswordField.setOnFormTextChangeListner(this.formJTextListener);
            BindingUtils.bindTextWatcher(this.referralField, this.fieldLListener);
            BindingUtils.bindTextWatcher(this.passwordField, this.fieldMListener);
            this.passwordField.setOnFormTextChangeListner(this.formMTextListener);
            // The three clickable texts use bindDebouncedClick with source ids 4, 6 and 5;
            // linkText and extraText are also passed TRUE for underlining.
            BindingUtils.bindDebouncedClick(this.termsText, this.pClickListener);
            BindingUtils.bindDebouncedClick(this.linkText, this.qClickListener);
            java.lang.Boolean underlined = java.lang.Boolean.TRUE;
            BindingUtils.bindUnderline(this.linkText, underlined);
            BindingUtils.bindDebouncedClick(this.extraText, this.rClickListener);
            BindingUtils.bindUnderline(this.extraText, underlined);
        }
        if ((dirtyFlags & 0xc10000000L) != 0) {
            // actionText and titleText show the same getTitle value and are refreshed together on
            // bit 28.
            TextViewBindingAdapter.setText(this.actionText, viewModelHeaderText);
            TextViewBindingAdapter.setText(this.titleText, viewModelHeaderText);
        }
        if ((dirtyFlags & 0xc00000080L) != 0) {
            // setChecked changes the box only when its state differs, which ends the round trip
            // through checkBoxDListener.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelBtnResendOtpChecked);
        }
        if ((dirtyFlags & 0xc00000008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, viewModelTitleChecked);
        }
        if ((dirtyFlags & 0xc00000001L) != 0) {
            // rememberCheckBox's label comes from getSubtitle in slot 0, apart from its checked
            // state on bit 3.
            TextViewBindingAdapter.setText(this.rememberCheckBox, viewModelTitleText);
        }
        if ((dirtyFlags & 0xc00400000L) != 0) {
            // Both fields take getHintPassword from slot 22. When several bits are dirty in one
            // pass, later calls below win: emailField keeps the slot 33 value and nameField keeps
            // getButtonText from bit 8.
            this.emailField.setErrorMessageText(viewModelTopFieldsError);
            this.nameField.setErrorMessageText(viewModelTopFieldsError);
        }
        if ((dirtyFlags & 0xc00004000L) != 0) {
            BindingUtils.bindFieldHintText(this.emailField, viewModelCountryCodeHint);
        }
        if ((dirtyFlags & 0xc00080000L) != 0) {
            BindingUtils.bindFieldText(this.emailField, viewModelCountryCodeValue);
        }
        if ((dirtyFlags & 0xe00000000L) != 0) {
            this.emailField.setErrorMessageText(viewModelCountryCodeHelperText);
        }
        if ((dirtyFlags & 0xc20000000L) != 0) {
            BindingUtils.bindFieldHintText(this.nameField, viewModelBtnEditHint);
        }
        if ((dirtyFlags & 0xc00000002L) != 0) {
            BindingUtils.bindFieldText(this.nameField, viewModelBtnEditValue);
        }
        if ((dirtyFlags & 0xc00000100L) != 0) {
            // On a full rebind this call follows the one above, so nameField ends up showing the
            // getButtonText value as its error.
            this.nameField.setErrorMessageText(viewModelBtnEditHelperText);
        }
        if ((dirtyFlags & 0xc40000000L) != 0) {
            this.confirmPasswordField.setErrorMessageText(viewModelPhoneNumberError);
        }
        if ((dirtyFlags & 0xc00002000L) != 0) {
            BindingUtils.bindFieldHintText(this.confirmPasswordField, viewModelPhoneNumberHint);
        }
        if ((dirtyFlags & 0xc00000400L) != 0) {
            BindingUtils.bindFieldText(this.confirmPasswordField, viewModelPhoneNumberValue);
        }
        if ((dirtyFlags & 0xc08000000L) != 0) {
            // Example with LoginMode.PASSWORD: confirmPasswordField and phoneField receive true
            // and containerLayout false; with OTP_PLUS only containerLayout receives true.
            BindingUtils.bindVisibility(this.confirmPasswordField, isPasswordOrOtp);
            BindingUtils.bindVisibility(this.phoneField, isPassword);
            BindingUtils.bindVisibility(this.containerLayout, isOtpPlus);
            // subtitleText gets the phone prompt only in LoginMode.OTP; PASSWORD, OTP_PLUS and a
            // null flow all get the greeting.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0xc00100000L) != 0) {
            this.phoneField.setErrorMessageText(viewModelPasswordModeError);
        }
        if ((dirtyFlags & 0xc00008000L) != 0) {
            BindingUtils.bindFieldHintText(this.phoneField, viewModelPasswordModeHint);
        }
        if ((dirtyFlags & 0xc00000010L) != 0) {
            this.referralField.setErrorMessageText(viewModelPrefixedError);
        }
        if ((dirtyFlags & 0xd00000000L) != 0) {
            BindingUtils.bindFieldHintText(this.referralField, viewModelPrefixedHint);
        }
        if ((dirtyFlags & 0xc00001000L) != 0) {
            BindingUtils.bindFieldText(this.referralField, viewModelPrefixedValue);
        }
        if ((dirtyFlags & 0xc00000020L) != 0) {
            // The prefix comes from getCountryCodePrefix in slot 5; a missing field passes null.
            BindingUtils.bindPrefixText(this.referralField, viewModelPrefixedPrefix);
        }
        if ((dirtyFlags & 0xc00030800L) != 0) {
            // referralField's validation takes the getPhoneRegex text with both bounds from
            // getPhoneMinLength, and is refreshed when bit 11, 16 or 17 is set.
            BindingUtils.bindValidation(this.referralField, viewModelPrefixedRangeText, viewModelPrefixedRangeStart, viewModelPrefixedRangeEnd);
        }
        if ((dirtyFlags & 0xc00040000L) != 0) {
            this.passwordField.setErrorMessageText(viewModelPasswordError);
        }
        if ((dirtyFlags & 0xc04000000L) != 0) {
            BindingUtils.bindFieldHintText(this.passwordField, viewModelPasswordHint);
        }
        if ((dirtyFlags & 0xc00200000L) != 0) {
            BindingUtils.bindFieldText(this.passwordField, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0xc80000044L) != 0) {
            // The mask matches the phone range read block. Start and end are 0 when their
            // fields are missing or hold null.
            BindingUtils.bindValidation(this.confirmPasswordField, viewModelPasswordRangeText, viewModelPasswordRangeStart, viewModelPasswordRangeEnd);
        }
        if ((dirtyFlags & 0xc00800000L) != 0) {
            // titleView is a field of this class; its text comes from getFirstNameLabel under bit
            // 23.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleViewText);
        }
        if ((dirtyFlags & 0xc01000000L) != 0) {
            TextViewBindingAdapter.setText(this.termsText, viewModelCheckBoxLabelText);
        }
        if ((dirtyFlags & 0xc02000000L) != 0) {
            TextViewBindingAdapter.setText(this.linkText, viewModelLinkText);
        }
        if ((dirtyFlags & 0xc00000200L) != 0) {
            TextViewBindingAdapter.setText(this.extraText, viewModelLastNameLinkText);
        }
    }
}
