/*
 * Supplies the bound title, subtitle, button label, image and button visibility for the
 * empty-state screens, chosen by an integer the fragment sets. The view model registers itself as
 * the language callback at construction. When strings arrive, onLanguageLoaded fills the fields
 * from AppStrings for screens 1 to 6, and uses fixed English text for screens 7 and 8. A button
 * click is passed to the attached ActionCallback's onAction.
 */
package com.valdetec.customer.ui.callbacks

import android.util.Log
import androidx.databinding.ObservableField
import com.valdetec.customer.R
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class NoInternetViewModel(dataManager: Session, schedulerProvider: DispatcherProvider):BaseViewModel<ActionCallback>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {

    /**
     * Null until setScreenName is called. A null or unlisted value matches no branch below, so
     * only buttonText is filled.
     */
    private var screenName: Int? = null


    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val buttonText = ObservableField<String>("")
    val imageRes = ObservableField<Int>()
    /**
     * True by default. In this class only screen 8 hides the button, and nothing sets it back to
     * true.
     */
    val buttonVisible = ObservableField<Boolean>(true)


    init {
        setLanguageCallback(this)
    }

    fun setScreenName(screenName: Int?) {
        this.screenName = screenName
    }

    fun onButtonClicked() {
        view?.onAction()
    }

    /**
     * A null languageFile makes every localized field null through the safe calls, while the image
     * and the fixed English texts are still set.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        // Sets the default label first. Screens 4, 6 and 7 overwrite it below; screen 4, for
        // example, shows emptyLoginButton instead of startShopping.
        buttonText.set(languageFile?.startShopping)
        Log.i("whatIsThePageName","screenName---->"+screenName)
        // 1 wallet, 2 rewards, 3 orders, 4 login, 5 favorites, 6 no internet, 7 app update, 8 maintenance
        when (screenName) {
            1 -> {
                title.set(languageFile?.emptyWalletHeading)
                subtitle.set(languageFile?.emptyWalletSubHeading)
                imageRes.set(R.drawable.ic_wallet_empty)
            }
            2 -> {
                title.set(languageFile?.emptyRewardHeading)
                subtitle.set(languageFile?.emptyRewardSubHeading)
                imageRes.set(R.drawable.ic_rewards_empty)
            }
            3 -> {
                title.set(languageFile?.emptyOrderHeading)
                subtitle.set(languageFile?.emptyOrderSubHeading)
                imageRes.set(R.drawable.ic_orders_empty)
            }
            4 -> {
                title.set(languageFile?.emptyLoginHeading)
                subtitle.set(languageFile?.emptyLoginSubHeading)
                imageRes.set(R.drawable.ic_orders_empty)
                buttonText.set(languageFile?.emptyLoginButton)
            }
            5 -> {
                title.set(languageFile?.emptyFavoriteHeading)
                subtitle.set(languageFile?.emptyFavoriteSubHeading)
                imageRes.set(R.drawable.ic_favorites_empty)
            }
            6 ->{
                title.set(languageFile?.appNoInternetHeading)
                subtitle.set(languageFile?.appNoInternetHeading)
                buttonText.set("Try Again")
                imageRes.set(R.drawable.ic_no_internet)
            }
            7 ->{
                title.set("To Continue")
                subtitle.set("Please update your app!")
                buttonText.set("Update Now")
                imageRes.set(R.drawable.ic_app_update)
            }
            8 ->{
                title.set("Under Maintenance")
                subtitle.set("Please come back again")
                buttonVisible.set(false)
                imageRes.set(R.drawable.ic_under_maintenance)
            }
        }
    }
}
