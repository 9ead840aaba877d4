/*
 * Binds a SettingsViewModel to the settings side menu: eleven observable fields of the view model
 * drive a side menu widget, two option views and three text views, and clicks on four views go
 * back to view model methods. A field change or setViewModel sets a bit in mDirtyFlags and asks
 * for a rebind; executeBindings then takes the bits, rereads only the matching fields and updates
 * only the views that use them. Four listener objects made once in the constructor call back into
 * notifyClicked or notifySideMenuAction, which pick the view model method to run.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valdetec.customer.R;

/**
 * Implements both callback interfaces itself so the four listener objects can report back to this
 * binding with their source id.
 */
public class UserDetailsSideMenuBinding extends SideMenuBinding implements com.valdetec.customer.callback.listener.ClickListener.ClickCallback, com.valdetec.customer.callback.listener.SideMenuListener.SideMenuCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so mapBindings receives null here.
        sIncludes = null;
        // Slots 8 to 13 belong to views that have ids but no binding expression; they are mapped
        // so the constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 8);
        sViewsWithIds.put(R.id.clActionBar, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.imageView7, 12);
        sViewsWithIds.put(R.id.linearLayout8, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView4 takes the privacy heading and location state, mboundView5 the terms heading and
     * notifications state, and both share the help and logout texts.
     */
    @NonNull
    private final com.valdetec.customer.ui.custom.UserDetailsOptionView mboundView4;
    @NonNull
    private final com.valdetec.customer.ui.custom.UserDetailsOptionView mboundView5;
    // click callbacks
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback4 goes on the side menu widget; the three OnClickListeners go on the back image
     * (mCallback2) and the two option views (mCallback1 on view 4, mCallback3 on view 5).
     */
    private final com.valdetec.customer.ui.custom.ExpandSideMenu.OnExpandClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;
    // bits 0x1-0x400: observable fields, 0x800: viewModel, 0x1000: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 14-element array indexed by slot: views with binding expressions in 0 to
     * 7, id-only views in 8 to 13.
     */
    public UserDetailsSideMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UserDetailsSideMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 11 gives one slot per observable field, matching cases 0 to 10 of
        // onFieldChange.
        super(bindingComponent, root, 11
            ,(android.widget.LinearLayout) bindings[9]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            ,(com.valdetec.customer.ui.custom.ExpandSideMenu) bindings[6]
            ,(androidx.constraintlayout.widget.Guideline) bindings[8]
            ,(android.widget.ImageView) bindings[12]
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.LinearLayout) bindings[13]
            ,(android.widget.TextView) bindings[7]
            ,(android.widget.TextView) bindings[10]
            ,(android.widget.TextView) bindings[3]
            ,(android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings matched on for the eight tagged views.
        this.sideMenu.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.valdetec.customer.ui.custom.UserDetailsOptionView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.valdetec.customer.ui.custom.UserDetailsOptionView) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valdetec.customer.callback.listener.ClickListener(this, 1);
        mCallback4 = new com.valdetec.customer.callback.listener.SideMenuListener(this, 4);
        // The second argument of each ClickListener matches a case in notifyClicked: 1
        // (mCallback2) calls onBackClicked, 2 (mCallback1) onAppSettingsClicked, 3 (mCallback3)
        // onNotificationSettingsClicked; field number and id differ, so go by the argument when
        // rewiring.
        mCallback1 = new com.valdetec.customer.callback.listener.ClickListener(this, 2);
        mCallback3 = new com.valdetec.customer.callback.listener.ClickListener(this, 3);
        // Runs after the listeners exist, because the full-rebind pass it schedules is what
        // attaches them; mDirtyFlags starts at -1 and is narrowed here to 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 alone reaches every block of executeBindings, listener attachment
                // included, so the other bits are not kept.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count; it contains no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the view model variable here too; any other id returns false.
        if (6 == variableId) {
            setViewModel((com.valdetec.customer.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.valdetec.customer.ui.settings.SettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x800 appears in every field mask (each is 0x1800 plus the field bit), so a new view
            // model rereads and re-registers all eleven fields; listeners are not attached again,
            // because that block tests 0x1000 only.
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding learn of the new variable before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the id passed to updateRegistration in executeBindings and maps to bit 1 << n:
        // for example slot 9 (termsText) sets 0x200 and slot 10 (titleText) sets 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHelpText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrivacyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLanguageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNotificationsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLogoutText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLocationEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelContactText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTermsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneText, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the slot dirty and returns true; other ids
        // return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelpText(androidx.databinding.ObservableField<java.lang.String> ViewModelHelpText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyText(androidx.databinding.ObservableField<java.lang.String> ViewModelPrivacyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguageName(androidx.databinding.ObservableField<java.lang.String> ViewModelLanguageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNotificationsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoutText(androidx.databinding.ObservableField<java.lang.String> ViewModelLogoutText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLocationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactText(androidx.databinding.ObservableField<java.lang.String> ViewModelContactText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstText(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsText(androidx.databinding.ObservableField<java.lang.String> ViewModelTermsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed together under the lock, so a change that lands during
            // the pass sets fresh bits for the next one and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;
        java.lang.String viewModelPhoneTextGet = null;
        // One read of this.viewModel serves the whole pass, so every block sees the same view
        // model.
        com.valdetec.customer.ui.settings.SettingsViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHelpText = null;
        java.lang.String viewModelHelpTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNotificationsEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrivacyText = null;
        java.lang.String viewModelPrivacyTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLanguageName = null;
        java.lang.String viewModelLanguageNameGet = null;
        java.lang.Boolean viewModelNotificationsEnabledGet = null;
        boolean viewModelNotificationsEnabledUnboxed = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogoutText = null;
        java.lang.String viewModelLogoutTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLocationEnabled = null;
        java.lang.Boolean viewModelLocationEnabledGet = null;
        boolean viewModelLocationEnabledUnboxed = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstText = null;
        java.lang.String viewModelFirstTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTermsText = null;
        java.lang.String viewModelTermsTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContactText = null;
        java.lang.String viewModelContactTextGet = null;
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

        // 0x1fff is all thirteen bits: eleven fields, the view model and the full rebind.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each field block tests 0x1800 plus its own bit. Example: termsText changes,
            // onFieldChange sets 0x200, and dirtyFlags 0x200 matches only mask 0x1a00, so only
            // termsText is reread and only mboundView5's heading is bound again.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneText
                        viewModelPhoneText = viewModel.getPhoneText();
                    }
                    // Re-registering slot 0 moves the observer to the current view model's field;
                    // with no view model the field is null and so is the text set later.
                    updateRegistration(0, viewModelPhoneText);


                    if (viewModelPhoneText != null) {
                        // read viewModel.phoneText.get()
                        viewModelPhoneTextGet = viewModelPhoneText.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.helpText
                        viewModelHelpText = viewModel.getHelpText();
                    }
                    updateRegistration(1, viewModelHelpText);


                    if (viewModelHelpText != null) {
                        // read viewModel.helpText.get()
                        viewModelHelpTextGet = viewModelHelpText.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.privacyText
                        viewModelPrivacyText = viewModel.getPrivacyText();
                    }
                    updateRegistration(2, viewModelPrivacyText);


                    if (viewModelPrivacyText != null) {
                        // read viewModel.privacyText.get()
                        viewModelPrivacyTextGet = viewModelPrivacyText.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.languageName
                        viewModelLanguageName = viewModel.getLanguageName();
                    }
                    updateRegistration(3, viewModelLanguageName);


                    if (viewModelLanguageName != null) {
                        // read viewModel.languageName.get()
                        viewModelLanguageNameGet = viewModelLanguageName.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notificationsEnabled
                        viewModelNotificationsEnabled = viewModel.getNotificationsEnabled();
                    }
                    updateRegistration(4, viewModelNotificationsEnabled);


                    if (viewModelNotificationsEnabled != null) {
                        // read viewModel.notificationsEnabled.get()
                        viewModelNotificationsEnabledGet = viewModelNotificationsEnabled.get();
                    }


                    // safeUnbox maps a null Boolean, whether from a missing view model, field or
                    // value, to false.
                    viewModelNotificationsEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationsEnabledGet);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.logoutText
                        viewModelLogoutText = viewModel.getLogoutText();
                    }
                    updateRegistration(5, viewModelLogoutText);


                    if (viewModelLogoutText != null) {
                        // read viewModel.logoutText.get()
                        viewModelLogoutTextGet = viewModelLogoutText.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locationEnabled
                        viewModelLocationEnabled = viewModel.getLocationEnabled();
                    }
                    updateRegistration(6, viewModelLocationEnabled);


                    if (viewModelLocationEnabled != null) {
                        // read viewModel.locationEnabled.get()
                        viewModelLocationEnabledGet = viewModelLocationEnabled.get();
                    }


                    // The same default applies here: an unset location flag binds as false.
                    viewModelLocationEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationEnabledGet);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contactText
                        viewModelContactText = viewModel.getContactText();
                    }
                    updateRegistration(7, viewModelContactText);


                    if (viewModelContactText != null) {
                        // read viewModel.contactText.get()
                        viewModelContactTextGet = viewModelContactText.get();
                    }
            }
            // Bit 0x100 (slot 8) tracks the field returned by getVersionText, whose text goes to
            // textViewFirst.
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstText
                        viewModelFirstText = viewModel.getVersionText();
                    }
                    updateRegistration(8, viewModelFirstText);


                    if (viewModelFirstText != null) {
                        // read viewModel.firstText.get()
                        viewModelFirstTextGet = viewModelFirstText.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.termsText
                        viewModelTermsText = viewModel.getTermsText();
                    }
                    updateRegistration(9, viewModelTermsText);


                    if (viewModelTermsText != null) {
                        // read viewModel.termsText.get()
                        viewModelTermsTextGet = viewModelTermsText.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateRegistration(10, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1880L) != 0) {

            // contactText feeds the side menu's expand heading; it updates apart from the image
            // below, though both go to the same widget.
            com.valdetec.customer.utils.BindingUtils.bindExpandHeading(this.sideMenu, viewModelContactTextGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // titleText is passed to setSideMenuImage as a String.
            this.sideMenu.setSideMenuImage(viewModelTitleTextGet);
        }
        // Listeners are attached only on a full rebind. They are final and read this.viewModel at
        // click time, so setViewModel does not need to reattach them.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.sideMenu.setClickListner(mCallback4);
            // The side menu uses its own click interface and gets mCallback4 directly; the other
            // three go through bindDebouncedClick.
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.imageView, mCallback2);
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.mboundView4, mCallback1);
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.mboundView5, mCallback3);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // helpText is shared: both option views get the same on text, so one change updates
            // both.
            com.valdetec.customer.utils.BindingUtils.bindOnText(this.mboundView4, viewModelHelpTextGet);
            com.valdetec.customer.utils.BindingUtils.bindOnText(this.mboundView5, viewModelHelpTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // logoutText is likewise the off text for both option views.
            com.valdetec.customer.utils.BindingUtils.bindOffText(this.mboundView4, viewModelLogoutTextGet);
            com.valdetec.customer.utils.BindingUtils.bindOffText(this.mboundView5, viewModelLogoutTextGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Option view 4 takes its heading from privacyText and its state from locationEnabled;
            // option view 5 uses termsText and notificationsEnabled.
            com.valdetec.customer.utils.BindingUtils.bindUserOptionHeading(this.mboundView4, viewModelPrivacyTextGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            com.valdetec.customer.utils.BindingUtils.bindOptionState(this.mboundView4, viewModelLocationEnabledUnboxed);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.valdetec.customer.utils.BindingUtils.bindUserOptionHeading(this.mboundView5, viewModelTermsTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.valdetec.customer.utils.BindingUtils.bindOptionState(this.mboundView5, viewModelNotificationsEnabledUnboxed);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The three plain text views take versionText, phoneText and languageName, in that
            // order of textViewFirst, textViewSecond and textViewThird.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFirst, viewModelFirstTextGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSecond, viewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewThird, viewModelLanguageNameGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void notifySideMenuAction(int value) {
        // localize variables for thread safety
        // viewModel
        com.valdetec.customer.ui.settings.SettingsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // this.viewModel is read once into a local so it cannot change between the null check and the
        // call. value is not used: every side menu action calls onLanguageClicked, and with no
        // view model the action is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onLanguageClicked();
        }
    }

    @Override
    public final void notifyClicked(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickListener in the constructor; an id with no
        // case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valdetec.customer.ui.settings.SettingsViewModel viewModel = this.viewModel;



                // Same single read of this.viewModel as in the other cases. A click with no view model
                // set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClicked();
                }
                break;
            }
            // Case 2 comes from mCallback1, attached to option view mboundView4.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.valdetec.customer.ui.settings.SettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAppSettingsClicked();
                }
                break;
            }
            // Case 3 comes from mCallback3, attached to option view mboundView5.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valdetec.customer.ui.settings.SettingsViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNotificationSettingsClicked();
                }
                break;
            }
        }
    }

}
