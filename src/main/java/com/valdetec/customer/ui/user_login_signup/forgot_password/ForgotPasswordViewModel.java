/*
 * Holds the forgot-password page's bound email field and forwards submit to the fragment through
 * ForgotPasswordNavigator.
 */
package com.valdetec.customer.ui.user_login_signup.forgot_password;

import androidx.databinding.ObservableField;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.ui.base.BaseViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

public class ForgotPasswordViewModel extends BaseViewModel<ForgotPasswordNavigator>
        implements BaseViewModel.LanguageCallback {
    private final ObservableField<String> email = new ObservableField<>();

    public ForgotPasswordViewModel(Session session, DispatcherProvider dispatcherProvider) {
        super(session, dispatcherProvider);
        setLanguageCallback(this);
    }

    @Override
    public void onLanguageLoaded(AppStrings language) {
        // When the language file loads, the field is filled with that file's loginErrorPhone
        // string.
        email.set(language.loginErrorPhone);
    }

    public ObservableField<String> getEmail() {
        return email;
    }

    public void onSubmit() {
        getView().onForgotPasswordClicked();
    }
}
