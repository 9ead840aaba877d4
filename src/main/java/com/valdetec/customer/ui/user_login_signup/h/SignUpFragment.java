/*
 * Drives the sign-up screen. The presenter receives this fragment through setView in onCreate and
 * calls back into it. The fragment reads and validates the bound form fields and forwards
 * navigation to the host activity's SignInSignUpListener. The listener exists only from onAttach
 * to onDetach. Callbacks that may arrive off the main thread post their work through runOnUiThread
 * and drop it once the fragment is detached. The binding exists only after onViewCreated, so
 * methods that read form fields depend on the view having been created.
 */
package com.valdetec.customer.ui.user_login_signup.h;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.valdetec.customer.BR;
import com.valdetec.customer.R;
import com.valdetec.customer.databinding.UserLoginSignupBinding2;
import com.valdetec.customer.component.AppInjector;
import com.valdetec.customer.ui.BlankContainerActivity;
import com.valdetec.customer.ui.base.BaseFragment;
import com.valdetec.customer.ui.user_login_signup.SignInSignUpListener;

public class SignUpFragment extends BaseFragment<UserLoginSignupBinding2, SignUpPresenter> implements SignUpView {


    /**
     * Assigned in onViewCreated and null before then, so submitSignUp and the other field readers
     * must not run earlier.
     */
    private UserLoginSignupBinding2 signUpBinding;
    /**
     * The host activity, held only between onAttach and onDetach and null otherwise.
     */
    private SignInSignUpListener listener;

    /**
     * Passes the number with a null second argument, while the login page also passes a code. The
     * listener is used without a check, so callers must first confirm it is non-null.
     */
    private void notifyOtpSent(String str) {
        this.listener.openLoginWithCredentials(str, null);
    }

    private void showOtp(String str) {
        for (int i=0; i<10; i++){
            Toast.makeText(getActivity(), "OTP--->" + str, Toast.LENGTH_LONG).show();
        }

    }
    private void showToast(String message) {

        Toast.makeText(getBaseActivity(), message, Toast.LENGTH_SHORT).show();

    }
    public static SignUpFragment newInstance(String phoneNumber) {
        SignUpFragment fragment = new SignUpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PRESELECTED_NUMBER", phoneNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPhoneField(String phoneNumber) {
        try {
            // Text is written only while the "same as above" checkbox is checked.
            if (signUpBinding.rememberCheckBox.isChecked()) {

                signUpBinding.referralField.setText(phoneNumber);
            }
        } catch (Exception ignored) {
        }
    }



    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_up;
    }

    @Override
    public void setupComponent(AppInjector appInjector) {
        appInjector.injectSignUp(this);

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onOtpRequested(String str) {
        // Posted to the UI thread; skipped once the fragment has left its activity.
        android.app.Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (this.listener != null) {
                notifyOtpSent(str);
            }
        });
    }

    @Override
    public void showOtpCode(String str) {
        android.app.Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            showOtp(str);
        });
    }

    @Override
    public void openContainer(String str) {
        Intent intent = new Intent(getBaseActivity(), BlankContainerActivity.class);
        // The string reaches BlankContainerActivity as the clickAction extra.
        intent.putExtra("clickAction", str);
        this.startActivity(intent);
    }

    public void notifyPageResumed(String str) {
        // Read once into a local, so the null check and the call see the same reference.
        SignInSignUpListener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onPageChanged(str);
        }
    }

    @Override
    public void verifyPhone() {
        try {
            // The validation result is discarded, and any exception is swallowed.
            this.signUpBinding.referralField.validateInput();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SignInSignUpListener; any other context fails at attach time
        // with a RuntimeException.
        if (context instanceof SignInSignUpListener) {
            this.listener = (SignInSignUpListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel.setView(this);
        getArguments();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the runOnUiThread callbacks, which test it, do nothing after detach.
        this.listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        notifyPageResumed("USER_SIGNUP_PAGE");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        signUpBinding = getBinding();
        // Arguments must exist here. newInstance always sets them; a fragment built another way
        // would throw on args.getString.
        Bundle args = getArguments();
        String preselectedNumber = args.getString("PRESELECTED_NUMBER", null);
        if (preselectedNumber != null) {

            // The preselected number goes into confirmPasswordField. If it is absent, the field
            // keeps its layout value.
            signUpBinding.confirmPasswordField.setText(preselectedNumber);
        }

    }



    @Override
    public void onSignUpComplete(boolean z) {
        // Only true closes the container; false does nothing. The answer arrives on the network
        // thread, so the container is closed on the UI thread, unless the page has been detached.
        android.app.Activity activity = getActivity();
        if (z && activity != null) {
            activity.runOnUiThread(() -> {
                if (this.listener != null) this.listener.closeContainer();
            });
        }
    }

    @Override
    public void submitSignUp() {
        // The && chain stops at the first failing field, so later fields are not validated on that
        // pass. The order is confirmPasswordField, emailField, passwordField, then referralField.
        if (signUpBinding.confirmPasswordField.validateInput() && signUpBinding.emailField.validateInput() && signUpBinding.passwordField.validateInput()
                && signUpBinding.referralField.validateInput()) {
            // The last argument joins the selected country code and the referral text with one
            // space, so code 44 and text 7700 give "44 7700".
            this.viewModel.signUp(signUpBinding.emailField.getText(), signUpBinding.passwordField.getText(),
                    signUpBinding.confirmPasswordField.getText(), signUpBinding.nameField.getText(), signUpBinding.phoneField.getText(),
                    signUpBinding.countryCodePicker.getSelectedCountryCode() + " "+signUpBinding.referralField.getText());
            return;
        }
        // Shown whenever any one of the four validations fails.
        Toast.makeText(getBaseActivity(), "All Are mandatory", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showSignUpError(String str) {
        android.app.Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            showToast(str);
        });
    }
}
