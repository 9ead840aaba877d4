package com.valdetec.customer.ui.user_login_signup.forgotpassword

import androidx.databinding.ObservableField
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.core.Session
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.valdetec.customer.ui.user_login_signup.forgotpassword.ProgressListener as ForgotPasswordView

/**
 * The type Forgot password text presenter.
 */
class ForgotPasswordTextPresenter protected constructor(dataManager: Session, schedulerProvider: DispatcherProvider) : BaseViewModel<ForgotPasswordView>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {

    /**
     * Gets title.
     *
     * @return the title
     */
    val title: ObservableField<String>? = null
    /**
     * Gets subtitle.
     *
     * @return the subtitle
     */
    val subtitle: ObservableField<String>? = null
    private val buttonText: ObservableField<String>? = null
    /**
     * Gets hint text.
     *
     * @return the hint text
     */
    val hintText: ObservableField<String>? = null
    /**
     * Gets footer text.
     *
     * @return the footer text
     */
    val footerText: ObservableField<String>? = null
    /**
     * Gets link text.
     *
     * @return the link text
     */
    val linkText: ObservableField<String>? = null

    /**
     * Submit.
     */
    fun submit() {
        // Submit only tells the view that progress has finished; it sends no request itself.
        view?.onProgressFinished()
    }

    override fun onLanguageLoaded(languageFile: AppStrings?) {
        title!!.set(languageFile?.loginErrorEmail)
        subtitle!!.set(languageFile?.loginErrorPassword)
        buttonText!!.set(languageFile?.loginErrorPhone)
        hintText!!.set(languageFile?.loginResetPassword)
        footerText!!.set(languageFile?.loginVerify)
        linkText!!.set(languageFile?.loginResetButton)
    }
}
