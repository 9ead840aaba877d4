/*
 * Turns a screen type into the texts, image and button state that the empty-screen layout binds
 * to, and maps the button press back to a ScreenActions callback. The type comes from
 * setScreenName. The language callback registered in init then fills the observable fields from
 * the loaded strings, or from fixed English strings for types 6, 7 and 8. Because onLanguageLoaded
 * reads screenName, the screen gets the right texts only when the type is set before the language
 * strings arrive.
 */
package com.valdetec.customer.ui.callback

import android.util.Log
import androidx.databinding.ObservableField
import com.valdetec.customer.R
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class EmptyViewModel(dataManager: Session, schedulerProvider: DispatcherProvider) :
        BaseViewModel<ScreenActions>(dataManager, schedulerProvider),BaseViewModel.LanguageCallback {

    private var screenName: Int? = null
    val title = ObservableField<String>()
    val message = ObservableField<String>()
    val buttonText = ObservableField<String>("")
    val imageRes = ObservableField<Int>()
    val buttonVisible = ObservableField<Boolean>(true)
    init {
        setLanguageCallback(this)
    }

    fun setScreenName(screenName: Int?) {
        this.screenName = screenName
    }

    /**
     * Type 4 goes to onShopNow, 7 to onRetry and 6 to onNoAction; a null or any other type, such
     * as 5, goes to onRefresh.
     */
    fun dispatchScreenAction(){
        if(screenName!=null&& screenName==4)
      view?.onShopNow()
        else
            if(screenName!=null&& screenName==7)
                view?.onRetry()
            else if(screenName!=null&& screenName==6)
                view?.onNoAction()
            else
                view?.onRefresh()
    }
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        // Set first as the default label; types 6, 7 and 4 overwrite it below.
        buttonText.set(languageFile?.startShopping)
        Log.i("whatIsThePageName","screenName---->"+screenName)
        // The value of the if-chain is the drawable to show; for example, type 2 sets the reward
        // heading and subheading and yields ic_rewards_empty.
        imageRes.set( if(screenName!=null&& screenName==1){
            title.set(languageFile?.emptyWalletHeading)
            message.set(languageFile?.emptyWalletSubHeading)
            R.drawable.ic_wallet_empty
        }else       if(screenName!=null&& screenName==6){
            title.set("No Internet")
            message.set("No Internet...")
            buttonText.set("Try Again")
            R.drawable.ic_no_internet
        }else       if(screenName!=null&& screenName==8){
            title.set("Under Maintenance")
            message.set("Please come back again")
            // Type 8 hides the button.
            buttonVisible.set(false)
            R.drawable.ic_under_maintenance
        }else       if(screenName!=null&& screenName==7){
            title.set("To Continue")
            message.set("Please update your app!")
            buttonText.set("Update Now")
            R.drawable.ic_app_update
        }
        else  if(screenName!=null&& screenName==2){
            title.set(languageFile?.emptyRewardHeading)
            message.set(languageFile?.emptyRewardSubHeading)
            R.drawable.ic_rewards_empty
        }else if(screenName!=null&&  screenName==5){
            title.set(languageFile?.emptyFavoriteHeading)
            message.set(languageFile?.emptyFavoriteSubHeading)
            R.drawable.ic_favorites_empty
        }else if(screenName!=null&&  screenName==3){
            title.set(languageFile?.emptyOrderHeading)
            message.set(languageFile?.emptyOrderSubHeading)
            R.drawable.ic_orders_empty
        }else  if(screenName!=null&& screenName==4){
            title.set(languageFile?.emptyLoginHeading)
            message.set(languageFile?.emptyLoginSubHeading)
            buttonText.set(languageFile?.emptyLoginButton)
            R.drawable.ic_orders_empty
        }else{
            // A null or unknown type returns here, so imageRes, title and message keep their
            // earlier values and only buttonText has changed.
            return
        })
    }


}
