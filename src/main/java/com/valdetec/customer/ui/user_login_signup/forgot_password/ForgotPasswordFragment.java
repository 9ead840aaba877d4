/*
 * Forgot-password page inside the sign-in container. It needs a host that implements
 * SignInSignUpListener and reports itself as the forgot-password page on each resume. When its
 * view model signals submit through onForgotPasswordClicked, it asks the host to open OTP
 * verification.
 */
package com.valdetec.customer.ui.user_login_signup.forgot_password;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.valdetec.customer.BR;
import com.valdetec.customer.R;
import com.valdetec.customer.databinding.ForgotPasswordBinding;
import com.valdetec.customer.component.AppInjector;
import com.valdetec.customer.ui.base.BaseFragment;
import com.valdetec.customer.ui.user_login_signup.SignInSignUpListener;

public class ForgotPasswordFragment extends BaseFragment<ForgotPasswordBinding, ForgotPasswordViewModel> implements ForgotPasswordNavigator {
    private SignInSignUpListener listener;
    private ForgotPasswordBinding binding;

    public static ForgotPasswordFragment newInstance() {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    public void setupComponent(AppInjector appInjector) {
        appInjector.injectForgotPassword(ForgotPasswordFragment.this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host throws here, so the listener is non-null from attach until detach.
        if (context instanceof SignInSignUpListener) {
            listener = (SignInSignUpListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes this fragment the view model's navigator, so onSubmit reaches
        // onForgotPasswordClicked.
        viewModel.setView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the detached fragment keeps no reference to the activity.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, including a return from the back stack, so the host hides its
        // button for this page.
        notifyPageChanged("USER_FORGOT_PASSWORD_PAGE");

    }

    private void notifyPageChanged(String forgotPasswordPage) {
        if (listener != null) {
            listener.onPageChanged(forgotPasswordPage);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
    }

    @Override
    public void onForgotPasswordClicked() {
        listener.openOtpVerify();
        binding.titleText.setOnClickListener((v) -> {

        });
    }

}
