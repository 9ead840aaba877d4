/*
 * Holds the texts and image for the empty-cart screen and turns a browse click into a refresh call
 * on its view. When strings arrive, the three public texts are always set. The screen type then
 * decides whether a wallet or a rewards title, description and image is also set.
 */
package com.valdetec.customer.ui.my_cart.empty

import androidx.databinding.ObservableField
import com.valdetec.customer.R
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class EmptyCartPresenter : BaseViewModel<CartRefresher>, BaseViewModel.LanguageCallback {
    constructor (dataManager: Session, schedulerProvider: DispatcherProvider) : super(
        dataManager,
        schedulerProvider
    ) {
        setLanguageCallback(this)
    }

    private val title = ObservableField<String>()
    private val description = ObservableField<String>()
    private val imageRes = ObservableField<Int>()
    val headerText = ObservableField<String>()
    val browseButtonText = ObservableField<String>()
    val footerText = ObservableField<String>()
    /**
     * This is read only inside onLanguageLoaded, so a value set after the strings arrive has no
     * effect until they are delivered again.
     */
    var screenType: Int? = null

    fun onBrowseStoreClicked() {
        view?.onRefresh()
    }

    override fun onLanguageLoaded(languageFile: AppStrings?) {
        headerText.set(languageFile?.cartEmptyHeading)
        browseButtonText.set(languageFile?.cartEmptyBody)
        footerText.set(languageFile?.cartEmptyButton)
        // A screenType of 1 picks the wallet texts and image, and 2 picks the rewards ones. Null
        // or any other value leaves title, description and image as they were.
        when {
            screenType == 1 -> {
                title.set(languageFile?.emptyCartHeading)
                description.set(languageFile?.emptyCartHeading)
                imageRes.set(R.drawable.ic_wallet_empty)
            }
            screenType == 2 -> {
                title.set(languageFile?.emptyCartRewardHeading)
                description.set(
                    languageFile?.emptyCartRewardSubHeading
                )
                imageRes.set(R.drawable.ic_rewards_empty)
            }
        }
    }

}
