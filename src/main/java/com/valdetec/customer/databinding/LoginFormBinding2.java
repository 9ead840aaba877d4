/*
 * Binds a WhatsappNumberPresenter to a login form in both directions: seven CustomLoginFormField
 * inputs, three bound text views, a logo image and a container. executeBindings carries presenter
 * values to the views. It reads each ObservableField whose bit is set in mDirtyFlags, registers
 * that field under a local id so a later change sets the bit again, and pushes the value through
 * BindingUtils or TextViewBindingAdapter. Text typed into five of the fields flows back through
 * the InverseBindingListener watchers. Taps on the title and the logo reach the presenter through
 * notifyClicked. The constructor ends with invalidateAll, so the first pass attaches listeners and
 * writes every view even before setViewModel supplies a presenter.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.R;
import com.valdetec.customer.ui.profile.WhatsappNumberPresenter;
import com.valdetec.customer.utils.BindingUtils;
import com.valdetec.customer.utils.LoginMode;

/**
 * Extends FragmentProfileBinding, which receives the views in its constructor and holds the
 * viewModel and view members this class reads. Implementing ClickCallback lets the two
 * ClickListener instances built in the constructor route taps into notifyClicked.
 */
public class LoginFormBinding2 extends FragmentProfileBinding implements com.valdetec.customer.callback.listener.ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views with no binding expression to slots 13 to 19 of the 20-slot array
     * that mapBindings fills. These views are only handed to the superclass constructor and are
     * not touched again in this class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 13);
        sViewsWithIds.put(R.id.clActionBar, 14);
        sViewsWithIds.put(R.id.textView3, 15);
        sViewsWithIds.put(R.id.constraintLayout, 16);
        sViewsWithIds.put(R.id.imageView7, 17);
        sViewsWithIds.put(R.id.linearLayout3, 18);
        sViewsWithIds.put(R.id.ccp, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 8 of the bindings array; executeBindings changes only its visibility, from the login
     * mode.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    // listeners
    private androidx.databinding.InverseBindingListener thirdTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Pushes text typed into phoneField back into viewModel.getMobileNumber(). The view model is
        // read from the binding when the event fires, not captured earlier. A presenter set later
        // through setViewModel therefore receives the text without this watcher being attached
        // again.
        @Override
        public void onChange() {
            // Inverse of viewModel.getMobileNumber()
            String inputText0= BindingUtils.getFieldText(phoneField);
            // viewModel
            WhatsappNumberPresenter viewModel = LoginFormBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMobileNumber()
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {



                viewModelPhoneText = viewModel.getMobileNumber();

                boolean viewModelPhoneTextJavaLangObjectNull = false;

                viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull) {



                    viewModelPhoneText.set(((java.lang.String) (inputText0)));
                }
            }
        }
    };
    /**
     * Same scheme as the phone watcher, for emailField and getEmail(). A null presenter or a null
     * getEmail() field drops the typed text without error, and the field keeps showing it.
     */
    private androidx.databinding.InverseBindingListener secondTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            String inputText0= BindingUtils.getFieldText(emailField);
            // viewModel
            WhatsappNumberPresenter viewModel = LoginFormBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail()
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {



                viewModelEmailText = viewModel.getEmail();

                boolean viewModelEmailTextJavaLangObjectNull = false;

                viewModelEmailTextJavaLangObjectNull = (viewModelEmailText) != (null);
                if (viewModelEmailTextJavaLangObjectNull) {



                    // If this is the field registered at id 18 in executeBindings, set reports a
                    // change, onFieldChange raises bit 0x40000 and a later pass writes the same
                    // text back into emailField through bindFieldText.
                    viewModelEmailText.set(((java.lang.String) (inputText0)));
                }
            }
        }
    };
    /**
     * Copies nameField text into getName(), the field registered at id 7, whose bit is 0x80.
     */
    private androidx.databinding.InverseBindingListener fourthTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getName()
            String inputText0= BindingUtils.getFieldText(nameField);
            // viewModel
            WhatsappNumberPresenter viewModel = LoginFormBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getName()
            androidx.databinding.ObservableField<java.lang.String> viewModelNameText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {



                viewModelNameText = viewModel.getName();

                boolean viewModelNameTextJavaLangObjectNull = false;

                viewModelNameTextJavaLangObjectNull = (viewModelNameText) != (null);
                if (viewModelNameTextJavaLangObjectNull) {



                    // Only a non-null presenter with a non-null getName() field receives the text;
                    // otherwise nothing is stored.
                    viewModelNameText.set(((java.lang.String) (inputText0)));
                }
            }
        }
    };
    /**
     * Copies referralField text into getSurname(), registered at id 2 (bit 0x4). The same field is
     * read back by the referral text block in executeBindings.
     */
    private androidx.databinding.InverseBindingListener fifthTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSurname()
            String inputText0= BindingUtils.getFieldText(referralField);
            // viewModel
            WhatsappNumberPresenter viewModel = LoginFormBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSurname()
            androidx.databinding.ObservableField<java.lang.String> viewModelReferralText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {



                viewModelReferralText = viewModel.getSurname();

                boolean viewModelReferralTextJavaLangObjectNull = false;

                viewModelReferralTextJavaLangObjectNull = (viewModelReferralText) != (null);
                if (viewModelReferralTextJavaLangObjectNull) {



                    // Writing here can mark bit 0x4 through the id 2 registration, which schedules
                    // bindFieldText on referralField with this value.
                    viewModelReferralText.set(((java.lang.String) (inputText0)));
                }
            }
        }
    };
    /**
     * Copies otpField text into getSelectedCountryCode(), registered at id 23 (bit 0x800000).
     */
    private androidx.databinding.InverseBindingListener firstTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSelectedCountryCode()
            String inputText0= BindingUtils.getFieldText(otpField);
            // viewModel
            WhatsappNumberPresenter viewModel = LoginFormBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSelectedCountryCode()
            androidx.databinding.ObservableField<java.lang.String> viewModelOtpText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {



                viewModelOtpText = viewModel.getSelectedCountryCode();

                boolean viewModelOtpTextJavaLangObjectNull = false;

                viewModelOtpTextJavaLangObjectNull = (viewModelOtpText) != (null);
                if (viewModelOtpTextJavaLangObjectNull) {



                    // As with the other watchers, a missing presenter or field leaves the typed
                    // text only in the view.
                    viewModelOtpText.set(((java.lang.String) (inputText0)));
                }
            }
        }
    };
    // callbacks
    private final android.view.View.OnClickListener callback2Listener;
    /**
     * Both click listeners are final and built in the constructor before invalidateAll. The first
     * pass, which sees bit 27, can therefore attach them to titleText and logoImage. mDirtyFlags
     * below starts at -1L, but the constructor replaces that with 0x8000000 before any pass reads
     * it.
     */
    private final android.view.View.OnClickListener callback1Listener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 20-slot array. Slots listed in sViewsWithIds come from
     * those layout ids, and the rest come from the views' binding tags. The private constructor
     * then casts each slot to its view type.
     */
    public LoginFormBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));


    }
    /**
     * Order matters here: super receives the views first, then tags are cleared, the root tag is
     * set, the click listeners are built, and invalidateAll runs last so that every field exists
     * before a pass can run.
     */
    private LoginFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 is the count of local observable field ids, 0 to 25 and 28 (26 and 27 are the
        // presenter's and the full refresh's bits). These are the same ids used by
        // updateRegistration and switched on in onFieldChange. A new observable needs this count
        // raised and a matching case and dirty bit.
        super(bindingComponent, root, 29
            , (android.widget.TextView) bindings[12]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField) bindings[4]
            , (com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField) bindings[5]
            , (com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField) bindings[6]
            , (com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField) bindings[10]
            , (com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField) bindings[11]
            , (com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField) bindings[7]
            , (com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag("binding_4");
        // Clearing the binding tags that mapBindings used to locate each view leaves them free for
        // other use.
        this.phoneField.setTag(null);
        this.emailField.setTag(null);
        this.nameField.setTag(null);
        this.passwordField.setTag(null);
        this.confirmPasswordField.setTag(null);
        this.referralField.setTag(null);
        this.otpField.setTag(null);
        this.logoImage.setTag(null);
        // Slot 0 is the root view, which setRootTag below links to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[8];
        this.containerLayout.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // listeners
        callback2Listener = new com.valdetec.customer.callback.listener.ClickListener(this, 2);
        callback1Listener = new com.valdetec.customer.callback.listener.ClickListener(this, 1);
        // Replaces the starting value with the full-refresh bit and requests the first pass.
        invalidateAll();
    }

    /**
     * Variable id 6 is the only one this layout accepts. Any other id returns false and changes
     * nothing. A non-null value at id 6 that is not a WhatsappNumberPresenter throws
     * ClassCastException at the cast, while null is passed through to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((WhatsappNumberPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter before raising bit 26 (0x4000000), so the next executeBindings reads
     * the new one. Every compute mask includes bit 26, so all getters are re-read, and each
     * registration moves to the new presenter's fields. Passing null sends null texts, 0 lengths
     * and false visibilities to the views on the next pass.
     */
    public void setViewModel(@Nullable WhatsappNumberPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Tells observers of this binding that variable 6 changed. This id space is separate from
        // local field id 6, which belongs to the mode field.
        notifyPropertyChanged(6);
        // requestRebind schedules executeBindings rather than running it here. Several setter
        // calls before that pass therefore merge into one pass over their combined bits.
        super.requestRebind();
    }

    /**
     * Any set bit from 0 to 28 means a pass is owed. executeBindings resets the field to 0 when it
     * starts, so this turns false once a pass begins with no new changes.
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
     * Assigns rather than ORs. Dropping other pending bits loses nothing, because every mask in
     * executeBindings includes bit 27, so a full pass recomputes every group. Bit 27 is also the
     * only trigger for attaching the text watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, 0 to 25 and 28. Each id owns one bit of
        // mDirtyFlags equal to 1L << localFieldId; for example, phone text at id 21 sets
        // 0x200000L. Ids outside that range report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtpLengthObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOtpErrorObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReferralTextObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelReferralPreTextObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMaxLengthObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelUnameObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelModeObservableField((androidx.databinding.ObservableField<com.valdetec.customer.utils.LoginMode>) object, fieldId);
            case 7 :
                return onChangeViewModelNameTextObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMobileLengthObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelActionTextObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelReferralHintObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelEmailHintObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelOtpHintObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelNameHintObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelPhoneHintObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelPasswordHintObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelEmailPrefixObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelReferralMaxLengthObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelEmailTextObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelOtpPatternObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelTitleTextObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelPhoneTextObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelEmailErrorObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelOtpTextObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelFooterTextObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelPhoneRegexObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            // Id 28 skips 26 and 27, the bits of setViewModel and invalidateAll. Any new local id
            // must avoid those two bits as well, or a field change would look like a presenter
            // swap or a full refresh.
            case 28 :
                return onChangeViewModelWhatsappLabelObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 28 is 0x10000000, the only field bit above the presenter and refresh bits. Its compute
     * and apply masks, 0x1c000000, add 26 and 27 to it.
     */
    private boolean onChangeViewModelWhatsappLabelObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelWhatsappLabelObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Every helper follows one pattern. fieldId 0 is the whole-object id an ObservableField
     * reports on set. For it, the helper raises the field's own bit under the lock and returns
     * true, which makes the base class request a rebind. Any other fieldId returns false and
     * leaves mDirtyFlags alone.
     */
    private boolean onChangeViewModelOtpLengthObservableField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOtpLengthObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOtpErrorObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelOtpErrorObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelReferralTextObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelReferralTextObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelReferralPreTextObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelReferralPreTextObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMaxLengthObservableField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxLengthObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUnameObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelUnameObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Raising 0x40 makes the next pass re-read only the mode and recompute its three booleans. No
     * other field is read again.
     */
    private boolean onChangeViewModelModeObservableField(androidx.databinding.ObservableField<com.valdetec.customer.utils.LoginMode> ViewModelModeObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNameTextObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelNameTextObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 is one of three inputs to the phone validation block (mask 0xc030100), so a
     * minimum length change also re-reads the pattern and the maximum length.
     */
    private boolean onChangeViewModelMobileLengthObservableField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMobileLengthObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelActionTextObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelActionTextObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelReferralHintObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelReferralHintObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmailHintObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailHintObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOtpHintObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelOtpHintObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNameHintObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelNameHintObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhoneHintObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneHintObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPasswordHintObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordHintObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmailPrefixObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailPrefixObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelReferralMaxLengthObservableField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelReferralMaxLengthObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmailTextObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailTextObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 19 holds getNumberPattern(), the getter also registered at ids 16 and 25. If the same
     * field sits at all three ids, one change raises bits 19, 16 and 25. That rebinds otpField's
     * validation, phoneField's validation and phoneField's regex in one pass.
     */
    private boolean onChangeViewModelOtpPatternObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelOtpPatternObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTextObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200000 is the target of the phone watcher's write. A typed number therefore comes back
     * to phoneField through bindFieldText on the next pass.
     */
    private boolean onChangeViewModelPhoneTextObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneTextObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailErrorObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOtpTextObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelOtpTextObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFooterTextObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelFooterTextObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 25 is 0x2000000. Combined with 26 and 27 it gives the mask 0xe000000 used for
     * phoneField's regex.
     */
    private boolean onChangeViewModelPhoneRegexObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneRegexObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * sourceId 2 arrives from titleText and 1 from logoImage, going by the bindDebouncedClick
     * calls in executeBindings. A tap with no presenter does nothing, and any other id is ignored.
     */
    @Override
    public final void notifyClicked(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // viewModel
                WhatsappNumberPresenter viewModel = LoginFormBinding2.this.viewModel;
                // viewModel != null
                boolean viewModelOpenNextScreenJavaLangObjectNull = false;



                viewModelOpenNextScreenJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOpenNextScreenJavaLangObjectNull) {


                    // Reads this.viewModel at tap time, so the click goes to whichever presenter
                    // is current, not the one present when the listener was attached.
                    viewModel.openNextScreen();
                }
                break;
            }
            case 1: {
                // viewModel
                WhatsappNumberPresenter viewModel = LoginFormBinding2.this.viewModel;
                // viewModel != null
                boolean viewModelGoBackJavaLangObjectNull = false;



                viewModelGoBackJavaLangObjectNull = (viewModel) != (null);
                if (viewModelGoBackJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
        }
    }

    /**
     * Works in two phases. Compute reads each dirty group from the presenter and re-registers it.
     * Apply then writes the results to the views. Each compute block and its apply block share one
     * mask, so a view is written only when its value was just read. A mask that differs between
     * the two would write the null or 0 defaults declared below.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A change that lands during this pass sets its bit in the
        // cleared field and earns a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        WhatsappNumberPresenter viewModel = LoginFormBinding2.this.viewModel;
        boolean viewModelModeNotOtpPlus = false;
        boolean viewModelModePassword = false;
        boolean viewModelModeOtpPlus = false;
        java.lang.String viewModelFooterTextGet = null;
        java.lang.String viewModelActionTextGet = null;
        java.lang.String viewModelEmailPrefixGet = null;
        java.lang.String viewModelOtpErrorGet = null;
        java.lang.String viewModelReferralTextGet = null;
        java.lang.String viewModelOtpPatternGet = null;
        java.lang.String viewModelReferralPreTextGet = null;
        java.lang.String viewModelNameTextGet = null;
        java.lang.String viewModelReferralHintGet = null;
        java.lang.String viewModelEmailHintGet = null;
        java.lang.String viewModelOtpHintGet = null;
        java.lang.String viewModelPhoneHintGet = null;
        java.lang.String viewModelTitleTextGet = null;
        java.lang.String viewModelPhoneTextGet = null;
        java.lang.String viewModelEmailErrorGet = null;
        java.lang.String viewModelOtpTextGet = null;
        java.lang.String viewModelPhoneRegexGet = null;
        java.lang.String viewModelNameHintGet = null;
        java.lang.String viewModelUnameGet = null;
        java.lang.String viewModelEmailTextGet = null;
        java.lang.String viewModelPasswordHintGet = null;
        java.lang.String viewModelWhatsappLabelGet = null;
        // Integer results start at 0 and stay 0 when their group is not dirty, matching the
        // skipped apply block.
        int viewModelOtpLengthGet = 0;
        int viewModelMaxLengthGet = 0;
        int viewModelMobileLengthGet = 0;
        int viewModelReferralMaxLengthGet = 0;

        // 0x1fffffff covers bits 0 to 28, every flag in use. With none set there is nothing to
        // read.
        if ((dirtyFlags & 0x1fffffffL) != 0) {


            // Bits 0, 4 and 19 plus 26 and 27 make up this mask. The three inputs of otpField's
            // validation are read together, so a change to any one re-reads all three.
            if ((dirtyFlags & 0xc080011L) != 0) {
                ObservableField<java.lang.Integer> viewModelOtpLength = null;
                ObservableField<java.lang.Integer> viewModelMaxLength = null;
                ObservableField<java.lang.String> viewModelOtpPattern = null;
                java.lang.Integer viewModelOtpLengthBoxed = null;
                java.lang.Integer viewModelMaxLengthBoxed = null;

                    if (viewModel != null) {
                        // read viewModel.getOtpLength()
                        viewModelOtpLength = viewModel.getOtpLength();
                        // read viewModel.getMaxNumberLength()
                        viewModelMaxLength = viewModel.getMaxNumberLength();
                        // read viewModel.getNumberPattern()
                        viewModelOtpPattern = viewModel.getNumberPattern();
                    }

                    // Registers each field under its id so a later change reaches onFieldChange.
                    // Re-registering on every pass follows the presenter when it returns a
                    // different object. With null, no field stays observed under that id.
                    updateRegistration(0, viewModelOtpLength);
                    updateRegistration(4, viewModelMaxLength);
                    updateRegistration(19, viewModelOtpPattern);


                    if (viewModelOtpLength != null) {
                        viewModelOtpLengthBoxed = viewModelOtpLength.get();
                    }
                    if (viewModelMaxLength != null) {
                        viewModelMaxLengthBoxed = viewModelMaxLength.get();
                    }
                    if (viewModelOtpPattern != null) {
                        viewModelOtpPatternGet = viewModelOtpPattern.get();
                    }


                    // safeUnbox turns a null Integer into 0. For example, an OTP length field
                    // holding null gives otpField a length of 0.
                    viewModelOtpLengthGet = ViewDataBinding.safeUnbox(viewModelOtpLengthBoxed);
                    viewModelMaxLengthGet = ViewDataBinding.safeUnbox(viewModelMaxLengthBoxed);
            }
            // Bit 1 plus 26 and 27 re-reads the OTP error text, which becomes otpField's error
            // message.
            if ((dirtyFlags & 0xc000002L) != 0) {
                ObservableField<java.lang.String> viewModelOtpError = null;

                    if (viewModel != null) {
                        // read viewModel.getInvalidWhatsappError()
                        viewModelOtpError = viewModel.getInvalidWhatsappError();
                    }

                    updateRegistration(1, viewModelOtpError);


                    if (viewModelOtpError != null) {
                        viewModelOtpErrorGet = viewModelOtpError.get();
                    }
            }
            if ((dirtyFlags & 0xc000004L) != 0) {
                ObservableField<java.lang.String> viewModelReferralText = null;

                    if (viewModel != null) {
                        // read viewModel.getSurname()
                        viewModelReferralText = viewModel.getSurname();
                    }

                    updateRegistration(2, viewModelReferralText);


                    if (viewModelReferralText != null) {
                        viewModelReferralTextGet = viewModelReferralText.get();
                    }
            }
            // Bit 3 plus 26 and 27 re-reads getDialCode(), which is set as phoneField's pre text.
            if ((dirtyFlags & 0xc000008L) != 0) {
                ObservableField<java.lang.String> viewModelReferralPreText = null;

                    if (viewModel != null) {
                        // read viewModel.getDialCode()
                        viewModelReferralPreText = viewModel.getDialCode();
                    }

                    updateRegistration(3, viewModelReferralPreText);


                    if (viewModelReferralPreText != null) {
                        viewModelReferralPreTextGet = viewModelReferralPreText.get();
                    }
            }
            // Bit 5 plus 26 and 27 re-reads getEmailRegex(), bound as emailField's regex.
            if ((dirtyFlags & 0xc000020L) != 0) {
                ObservableField<java.lang.String> viewModelUname = null;

                    if (viewModel != null) {
                        // read viewModel.getEmailRegex()
                        viewModelUname = viewModel.getEmailRegex();
                    }

                    updateRegistration(5, viewModelUname);


                    if (viewModelUname != null) {
                        viewModelUnameGet = viewModelUname.get();
                    }
            }
            // Bit 6 plus 26 and 27 re-reads the mode. The three booleans below are derived from it
            // and feed four views.
            if ((dirtyFlags & 0xc000040L) != 0) {
                ObservableField<LoginMode> viewModelMode = null;
                LoginMode viewModelModeGet = null;

                    if (viewModel != null) {
                        // read viewModel.getMode()
                        viewModelMode = viewModel.getMode();
                    }

                    updateRegistration(6, viewModelMode);


                    if (viewModelMode != null) {
                        // Worked cases: PASSWORD gives OtpPlus false, NotOtpPlus true, Password
                        // true. OTP_PLUS gives true, false, false. A null mode, or no presenter,
                        // gives false, true, false, so referralField stays enabled and all three
                        // mode-driven views are hidden.
                        viewModelModeGet = viewModelMode.get();
                    }


                    // read viewModel.getMode().get() == LoginMode.OTP_PLUS
                    viewModelModeOtpPlus = (viewModelModeGet) == (LoginMode.OTP_PLUS);
                    // read viewModel.getMode().get() != LoginMode.OTP_PLUS
                    viewModelModeNotOtpPlus = (viewModelModeGet) != (LoginMode.OTP_PLUS);
                    // read viewModel.getMode().get() == LoginMode.PASSWORD
                    viewModelModePassword = (viewModelModeGet) == (LoginMode.PASSWORD);
            }
            if ((dirtyFlags & 0xc000080L) != 0) {
                ObservableField<java.lang.String> viewModelNameText = null;

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelNameText = viewModel.getName();
                    }

                    updateRegistration(7, viewModelNameText);


                    if (viewModelNameText != null) {
                        viewModelNameTextGet = viewModelNameText.get();
                    }
            }
            // Bits 8, 16 and 17 plus 26 and 27 make up this mask. The phone's pattern, minimum
            // length and maximum length are read together for one bindValidation call.
            if ((dirtyFlags & 0xc030100L) != 0) {
                ObservableField<java.lang.Integer> viewModelMobileLength = null;
                ObservableField<java.lang.String> viewModelEmailPrefix = null;
                ObservableField<java.lang.Integer> viewModelReferralMaxLength = null;
                java.lang.Integer viewModelMobileLengthBoxed = null;
                java.lang.Integer viewModelReferralMaxLengthBoxed = null;

                    if (viewModel != null) {
                        // read viewModel.getMinNumberLength()
                        viewModelMobileLength = viewModel.getMinNumberLength();
                        // read viewModel.getNumberPattern()
                        viewModelEmailPrefix = viewModel.getNumberPattern();
                        // read viewModel.getPhoneNumberMaxLength()
                        viewModelReferralMaxLength = viewModel.getPhoneNumberMaxLength();
                    }

                    updateRegistration(8, viewModelMobileLength);
                    updateRegistration(16, viewModelEmailPrefix);
                    updateRegistration(17, viewModelReferralMaxLength);


                    if (viewModelMobileLength != null) {
                        viewModelMobileLengthBoxed = viewModelMobileLength.get();
                    }
                    if (viewModelEmailPrefix != null) {
                        viewModelEmailPrefixGet = viewModelEmailPrefix.get();
                    }
                    if (viewModelReferralMaxLength != null) {
                        viewModelReferralMaxLengthBoxed = viewModelReferralMaxLength.get();
                    }


                    // Unset lengths become 0 here, before bindValidation receives them.
                    viewModelMobileLengthGet = ViewDataBinding.safeUnbox(viewModelMobileLengthBoxed);
                    viewModelReferralMaxLengthGet = ViewDataBinding.safeUnbox(viewModelReferralMaxLengthBoxed);
            }
            // Bit 9 plus 26 and 27 re-reads getWelcomeMessage(), which is shown in actionText.
            if ((dirtyFlags & 0xc000200L) != 0) {
                ObservableField<java.lang.String> viewModelActionText = null;

                    if (viewModel != null) {
                        // read viewModel.getWelcomeMessage()
                        viewModelActionText = viewModel.getWelcomeMessage();
                    }

                    updateRegistration(9, viewModelActionText);


                    if (viewModelActionText != null) {
                        viewModelActionTextGet = viewModelActionText.get();
                    }
            }
            if ((dirtyFlags & 0xc000400L) != 0) {
                ObservableField<java.lang.String> viewModelReferralHint = null;

                    if (viewModel != null) {
                        // read viewModel.getHintText()
                        viewModelReferralHint = viewModel.getHintText();
                    }

                    updateRegistration(10, viewModelReferralHint);


                    if (viewModelReferralHint != null) {
                        viewModelReferralHintGet = viewModelReferralHint.get();
                    }
            }
            // Bit 11 plus 26 and 27 re-reads getVerifyButtonLabel(), which becomes emailField's
            // hint.
            if ((dirtyFlags & 0xc000800L) != 0) {
                ObservableField<java.lang.String> viewModelEmailHint = null;

                    if (viewModel != null) {
                        // read viewModel.getVerifyButtonLabel()
                        viewModelEmailHint = viewModel.getVerifyButtonLabel();
                    }

                    updateRegistration(11, viewModelEmailHint);


                    if (viewModelEmailHint != null) {
                        viewModelEmailHintGet = viewModelEmailHint.get();
                    }
            }
            // Bit 12 plus 26 and 27 re-reads getWarningText(), which becomes otpField's hint.
            if ((dirtyFlags & 0xc001000L) != 0) {
                ObservableField<java.lang.String> viewModelOtpHint = null;

                    if (viewModel != null) {
                        // read viewModel.getWarningText()
                        viewModelOtpHint = viewModel.getWarningText();
                    }

                    updateRegistration(12, viewModelOtpHint);


                    if (viewModelOtpHint != null) {
                        viewModelOtpHintGet = viewModelOtpHint.get();
                    }
            }
            // Bit 13 plus 26 and 27 re-reads getButtonText(), which becomes nameField's hint.
            if ((dirtyFlags & 0xc002000L) != 0) {
                ObservableField<java.lang.String> viewModelNameHint = null;

                    if (viewModel != null) {
                        // read viewModel.getButtonText()
                        viewModelNameHint = viewModel.getButtonText();
                    }

                    updateRegistration(13, viewModelNameHint);


                    if (viewModelNameHint != null) {
                        viewModelNameHintGet = viewModelNameHint.get();
                    }
            }
            // Bit 14 plus 26 and 27 re-reads getSendButtonLabel(), which becomes phoneField's
            // hint.
            if ((dirtyFlags & 0xc004000L) != 0) {
                ObservableField<java.lang.String> viewModelPhoneHint = null;

                    if (viewModel != null) {
                        // read viewModel.getSendButtonLabel()
                        viewModelPhoneHint = viewModel.getSendButtonLabel();
                    }

                    updateRegistration(14, viewModelPhoneHint);


                    if (viewModelPhoneHint != null) {
                        viewModelPhoneHintGet = viewModelPhoneHint.get();
                    }
            }
            // Bit 15 plus 26 and 27 re-reads getErrorText(), which becomes the hint of both
            // password fields.
            if ((dirtyFlags & 0xc008000L) != 0) {
                ObservableField<java.lang.String> viewModelPasswordHint = null;

                    if (viewModel != null) {
                        // read viewModel.getErrorText()
                        viewModelPasswordHint = viewModel.getErrorText();
                    }

                    updateRegistration(15, viewModelPasswordHint);


                    if (viewModelPasswordHint != null) {
                        viewModelPasswordHintGet = viewModelPasswordHint.get();
                    }
            }
            if ((dirtyFlags & 0xc040000L) != 0) {
                ObservableField<java.lang.String> viewModelEmailText = null;

                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmailText = viewModel.getEmail();
                    }

                    updateRegistration(18, viewModelEmailText);


                    if (viewModelEmailText != null) {
                        viewModelEmailTextGet = viewModelEmailText.get();
                    }
            }
            // Bit 20 plus 26 and 27 re-reads getTitle(), which is shown in titleText.
            if ((dirtyFlags & 0xc100000L) != 0) {
                ObservableField<java.lang.String> viewModelTitleText = null;

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitleText = viewModel.getTitle();
                    }

                    updateRegistration(20, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xc200000L) != 0) {
                ObservableField<java.lang.String> viewModelPhoneText = null;

                    if (viewModel != null) {
                        // read viewModel.getMobileNumber()
                        viewModelPhoneText = viewModel.getMobileNumber();
                    }

                    updateRegistration(21, viewModelPhoneText);


                    if (viewModelPhoneText != null) {
                        viewModelPhoneTextGet = viewModelPhoneText.get();
                    }
            }
            // Bit 22 plus 26 and 27 re-reads getEmailError(), which becomes emailField's error
            // message.
            if ((dirtyFlags & 0xc400000L) != 0) {
                ObservableField<java.lang.String> viewModelEmailError = null;

                    if (viewModel != null) {
                        // read viewModel.getEmailError()
                        viewModelEmailError = viewModel.getEmailError();
                    }

                    updateRegistration(22, viewModelEmailError);


                    if (viewModelEmailError != null) {
                        viewModelEmailErrorGet = viewModelEmailError.get();
                    }
            }
            if ((dirtyFlags & 0xc800000L) != 0) {
                ObservableField<java.lang.String> viewModelOtpText = null;

                    if (viewModel != null) {
                        // read viewModel.getSelectedCountryCode()
                        viewModelOtpText = viewModel.getSelectedCountryCode();
                    }

                    updateRegistration(23, viewModelOtpText);


                    if (viewModelOtpText != null) {
                        viewModelOtpTextGet = viewModelOtpText.get();
                    }
            }
            // 0xd000000 is bit 24 plus 26 and 27. It re-reads getDescription() for footerText.
            if ((dirtyFlags & 0xd000000L) != 0) {
                ObservableField<java.lang.String> viewModelFooterText = null;

                    if (viewModel != null) {
                        // read viewModel.getDescription()
                        viewModelFooterText = viewModel.getDescription();
                    }

                    updateRegistration(24, viewModelFooterText);


                    if (viewModelFooterText != null) {
                        viewModelFooterTextGet = viewModelFooterText.get();
                    }
            }
            // 0xe000000 is bit 25 plus 26 and 27. It re-reads getNumberPattern() for phoneField's
            // regex.
            if ((dirtyFlags & 0xe000000L) != 0) {
                ObservableField<java.lang.String> viewModelPhoneRegex = null;

                    if (viewModel != null) {
                        // read viewModel.getNumberPattern()
                        viewModelPhoneRegex = viewModel.getNumberPattern();
                    }

                    updateRegistration(25, viewModelPhoneRegex);


                    if (viewModelPhoneRegex != null) {
                        viewModelPhoneRegexGet = viewModelPhoneRegex.get();
                    }
            }
            // 0x1c000000 is bit 28, the last name's check, plus bits 26 and 27.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                ObservableField<java.lang.String> viewModelWhatsappLabel = null;
                    if (viewModel != null) {
                        viewModelWhatsappLabel = viewModel.getWhatsappLabel();
                    }
                    updateRegistration(28, viewModelWhatsappLabel);
                    if (viewModelWhatsappLabel != null) {
                        viewModelWhatsappLabelGet = viewModelWhatsappLabel.get();
                    }
            }
        }
        // With no presenter, or a null title field, titleText receives null.
        if ((dirtyFlags & 0xc100000L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        // listeners are attached once, on the first binding pass
        if ((dirtyFlags & 0x8000000L) != 0) {

            // Bit 27 is raised only by invalidateAll, so these calls run on the first pass and
            // again after any later invalidateAll. setViewModel alone never re-attaches them. They
            // need no presenter, because the watchers and notifyClicked read this.viewModel when
            // they fire.
            BindingUtils.bindDebouncedClick(this.titleText, callback2Listener);
            // Five fields get watchers: phoneField, emailField, nameField, referralField and
            // otpField. passwordField and confirmPasswordField receive only hints and visibility
            // here, so their text is not copied into the presenter by this class.
            BindingUtils.bindTextWatcher(this.phoneField, thirdTextWatcher);
            BindingUtils.bindTextWatcher(this.emailField, secondTextWatcher);
            BindingUtils.bindTextWatcher(this.nameField, fourthTextWatcher);
            BindingUtils.bindTextWatcher(this.referralField, fifthTextWatcher);
            BindingUtils.bindTextWatcher(this.otpField, firstTextWatcher);
            BindingUtils.bindDebouncedClick(this.logoImage, callback1Listener);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {

            BindingUtils.bindFieldHintText(this.phoneField, viewModelPhoneHintGet);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {

            // Writes the text from getMobileNumber(), the same field the phone watcher fills.
            BindingUtils.bindFieldText(this.phoneField, viewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0xe000000L) != 0) {

            // phoneField's regex comes from getNumberPattern() at id 25, separate from the pattern
            // given to bindValidation at id 16.
            BindingUtils.bindNameFieldRegex(this.phoneField, viewModelPhoneRegexGet);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {

            BindingUtils.bindFieldText(this.emailField, viewModelEmailTextGet);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {

            // Set straight on the view. Null is passed when there is no presenter or no error
            // field.
            this.emailField.setErrorMessageText(viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {

            BindingUtils.bindFieldHintText(this.emailField, viewModelEmailHintGet);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {

            // The regex read from getEmailRegex() at id 5 is applied to emailField.
            BindingUtils.bindNameFieldRegex(this.emailField, viewModelUnameGet);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {

            BindingUtils.bindFieldHintText(this.nameField, viewModelNameHintGet);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {

            BindingUtils.bindFieldText(this.nameField, viewModelNameTextGet);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {

            // One mode value drives four views. Password and confirm password show only in
            // PASSWORD mode. The container shows only in OTP_PLUS mode, and referral editing is
            // turned off in OTP_PLUS mode.
            BindingUtils.bindVisibility(this.passwordField, viewModelModePassword);
            BindingUtils.bindVisibility(this.confirmPasswordField, viewModelModePassword);
            this.referralField.setFeldEnabled(viewModelModeNotOtpPlus);
            BindingUtils.bindVisibility(this.containerLayout, viewModelModeOtpPlus);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {

            // One hint, from getErrorText(), is given to both password fields.
            BindingUtils.bindFieldHintText(this.passwordField, viewModelPasswordHintGet);
            BindingUtils.bindFieldHintText(this.confirmPasswordField, viewModelPasswordHintGet);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {

            // referralField's hint comes from getHintText() at id 10.
            BindingUtils.bindFieldHintText(this.referralField, viewModelReferralHintGet);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {

            // The dial code goes before the phone number.
            BindingUtils.bindPreText(this.phoneField, viewModelReferralPreTextGet);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {

            // Writes getSurname() into referralField, the field that fifthTextWatcher fills.
            BindingUtils.bindFieldText(this.referralField, viewModelReferralTextGet);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {
            // The last name's check (validation_last_name) is bound whenever it is stored.
            BindingUtils.bindNameFieldRegex(this.referralField, viewModelWhatsappLabelGet);
        }
        if ((dirtyFlags & 0xc030100L) != 0) {

            // Rebinds the phone number's validation whenever any of its three inputs changes. Both
            // lengths arrive as 0 when unset.
            BindingUtils.bindValidation(this.phoneField, viewModelEmailPrefixGet, viewModelMobileLengthGet, viewModelReferralMaxLengthGet);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {

            // otpField's error message comes from getInvalidWhatsappError() at id 1.
            this.otpField.setErrorMessageText(viewModelOtpErrorGet);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {

            BindingUtils.bindFieldHintText(this.otpField, viewModelOtpHintGet);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {

            // Writes getSelectedCountryCode() into otpField, the field that firstTextWatcher
            // fills, so typed text round-trips through id 23.
            BindingUtils.bindFieldText(this.otpField, viewModelOtpTextGet);
        }
        if ((dirtyFlags & 0xc080011L) != 0) {

            // Pattern from getNumberPattern() at id 19, minimum from getOtpLength() and maximum
            // from getMaxNumberLength(). For example, a pattern field holding null and both
            // lengths unset gives bindValidation null, 0 and 0.
            BindingUtils.bindValidation(this.otpField, viewModelOtpPatternGet, viewModelOtpLengthGet, viewModelMaxLengthGet);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {

            // actionText shows getWelcomeMessage(), or null when there is no presenter.
            TextViewBindingAdapter.setText(this.actionText, viewModelActionTextGet);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {

            // footerText shows getDescription(), rebound on bit 24 or on a presenter swap or full
            // refresh.
            TextViewBindingAdapter.setText(this.footerText, viewModelFooterTextGet);
        }
    }
}
