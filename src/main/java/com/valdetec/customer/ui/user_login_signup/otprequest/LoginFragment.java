/*
 * Drives the login-id page. submitLoginId validates the phone field and asks the presenter for a
 * code. Answers arrive through onOtpSent, onLoginIdNotRegistered or displayError, are posted to
 * the UI thread, and then go to the host activity's SignInSignUpListener. That listener opens the
 * code page with the id and code, or the sign-up page with the id. The listener lives from
 * onAttach to onDetach, and the binding from onViewCreated onward.
 */
package com.valdetec.customer.ui.user_login_signup.otprequest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.valdetec.customer.BR;
import com.valdetec.customer.R;
import com.valdetec.customer.databinding.LoginFormBinding8;
import com.valdetec.customer.component.AppInjector;
import com.valdetec.customer.ui.base.BaseFragment;
import com.valdetec.customer.ui.user_login_signup.SignInSignUpListener;

public class LoginFragment extends BaseFragment<LoginFormBinding8, OtpRequestPresenter> implements LoginView {


    /**
     * Assigned in onViewCreated; submitLoginId reads the phone field through it.
     */
    private LoginFormBinding8 loginBinding;
    private SignInSignUpListener listener;

    public LoginFragment() {}



    /**
     * Passes both the login id and the code returned by the presenter. The listener is called
     * directly, so this must only run while the fragment is attached.
     */
    private void openOtpVerify(String loginId, String otpCode) {
        this.listener.openLoginWithCredentials(loginId, otpCode);
    }

    private void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the error, then asks the listener to open sign-up with the same login id, so an
     * unregistered id moves the user to sign-up.
     */
    private void showErrorAndNotify(String errorMessage, String loginId) {
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        this.listener.openSignUpWithEmail(loginId);
    }

    /**
     * The bundle is empty but still attached, so getArguments() returns non-null.
     */
    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    private void notifyPageResumed(String str) {
        SignInSignUpListener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onPageChanged(str);
        }
    }
    @Override
    public void onForgotPasswordClicked() {
        // Uses the listener without a null check, so this must only be called while the fragment
        // is attached.
        this.listener.openForgotPassword();
    }

    @Override
    public void submitLoginId(String loginId) {
        // Nothing is sent unless the phone field validates. loginBinding is only set in
        // onViewCreated, so this must not run before the view exists.
        if (loginBinding.phoneField.validateInput()) {
            this.viewModel.requestOtp(loginId);
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void setupComponent(AppInjector appInjector) {
        appInjector.injectLogin(this);
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void displayError(String str) {
        // Skipped once detached, because getActivity() is null after detach. The toast is
        // posted to the UI thread so callers may be on any thread.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> showToast(str));
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement SignInSignUpListener makes attachment fail with a
        // RuntimeException.
        if (context instanceof SignInSignUpListener)
            this.listener = (SignInSignUpListener) context;
        else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The presenter gets this view before any layout exists, so callbacks that touch loginBinding
        // depend on onViewCreated having run.
        super.onCreate(bundle);
        (this.viewModel).setView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; the posted callbacks are skipped by the getActivity() check instead.
        this.listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host which page is showing each time this page resumes.
        notifyPageResumed("USER_LOGIN_PAGE");
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loginBinding = getBinding();
    }


    @Override
    public void onOtpSent(String loginId, String otpCode) {
        // Navigation is posted to the UI thread; skipped when getActivity() is null.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            openOtpVerify(loginId, otpCode);
        });
    }

    @Override
    public void onLoginIdNotRegistered(String errorMessage, String loginId) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            showErrorAndNotify(errorMessage, loginId);
        });
    }
}
