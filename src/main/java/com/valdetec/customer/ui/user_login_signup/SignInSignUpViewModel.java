/*
 * Backs the container's footer: two texts and a button flag, exposed as ObservableFields for data
 * binding. The texts come from the language file passed to onLanguageLoaded, and fillFromUser and
 * fillFromAltUser switch between two pairs of them. onContinue and onBackClicked forward to the
 * navigator view, which must be set first.
 */
package com.valdetec.customer.ui.user_login_signup;

import androidx.databinding.ObservableField;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.ui.base.BaseViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

public class SignInSignUpViewModel extends BaseViewModel<SignInSignUpNavigator> implements BaseViewModel.LanguageCallback {
    private final ObservableField<String> primaryText = new ObservableField<>();
    private final ObservableField<String> secondaryText = new ObservableField<>();
    private final ObservableField<Boolean> buttonVisible = new ObservableField<>(true);
    /**
     * Null until onLanguageLoaded runs; both fill methods check for that and do nothing before it.
     */
    private AppStrings user;

    public SignInSignUpViewModel(Session session, DispatcherProvider dispatcherProvider) {
        super(session, dispatcherProvider);
        setLanguageCallback(this);
    }

    public void onContinue() {
        getView().showCurrentPage();
    }

    public void onBackClicked() {
        getView().onBackPressed();
    }

    /**
     * Sets the already-have-account pair, read through getters; the host calls this for the
     * sign-up page.
     */
    public void fillFromUser() {
        if (user != null) {
            primaryText.set(user.getLoginAlreadyAccountPart1());
            secondaryText.set(user.getLoginAlreadyAccountPart2());
        }
    }

    public void fillFromAltUser() {
        if (user != null) {
            primaryText.set(user.loginDontHaveAccountPart1);
            secondaryText.set(user.loginDontHaveAccountPart2);
        }
    }

    public ObservableField<String> getPrimaryText() {
        return primaryText;
    }

    public ObservableField<String> getSecondaryText() {
        return secondaryText;
    }

    public ObservableField<Boolean> getButtonVisible() {
        return buttonVisible;
    }

    public void setButtonVisible(boolean visible) {
        buttonVisible.set(visible);
    }

    @Override
    public void onLanguageLoaded(AppStrings language) {
        user = language;
        primaryText.set(user.loginDontHaveAccountPart1);
        secondaryText.set(user.loginDontHaveAccountPart2);
    }

}
