/*
 * Supplies the referral screen's bound texts and handles its buttons. In init it registers itself
 * as the language callback, and onLanguageLoaded fills the headings and reward lines, keeps the
 * strings and then calls loadReferralCode. That method sets the title and code from loggedIn: when
 * logged in, the code comes from the session's branch URL, parsed on the main looper; otherwise a
 * placeholder is shown. The copy and share buttons pass the branch URL to the view when logged in
 * and call onNotLoggedIn otherwise.
 */
package com.valdetec.customer.ui.shareearn

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.databinding.ObservableField
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import java.net.URL

class ShareAndEarnViewModel(dataManager: Session,
        schedulerProvider: DispatcherProvider) : BaseViewModel<ContactView>(dataManager, schedulerProvider),BaseViewModel.LanguageCallback{

    /**
     * Switches between shareClickToCopy, shareLoginForCode and shareCopied as the login state and
     * button taps change.
     */
    val referralTitle: ObservableField<String> = ObservableField()
    val headerText: ObservableField<String?> = ObservableField()
    val bodyText: ObservableField<String?> = ObservableField()
    val headingText: ObservableField<String?> = ObservableField()
    val line1Text: ObservableField<String?> = ObservableField()
    val line2Text: ObservableField<String> = ObservableField()
    val line3Text: ObservableField<String> = ObservableField()
    val shareLinkButtonText: ObservableField<String?> = ObservableField()
    val appIdText: ObservableField<String?> = ObservableField("frgklir034922fgdsltlrogld")
    val appKeyText: ObservableField<String?> = ObservableField("shopbsju5948560cjskrlrer")
    val productKeyText: ObservableField<String?> = ObservableField("monfgwu56039cvdo67gjk")
    val ratioText: ObservableField<String?> = ObservableField("1:1")
    /**
     * Starts as the placeholder YOURREFERCODE and goes back to it whenever loadReferralCode runs
     * while logged out.
     */
    val referCodeText: ObservableField<String?> = ObservableField("YOURREFERCODE")
    /**
     * Assigned only by a non-null onLanguageLoaded, so every reader checks isInitialized first.
     */
    private lateinit var languageModel: AppStrings

    fun loadReferralCode() {
        // Before the language strings arrive, this returns without changing anything, so an early
        // refresh has no effect.
        if (::languageModel.isInitialized) {
            if (loggedIn.get() == true) {
                referralTitle.set(languageModel.shareClickToCopy)
                val handler = Handler(Looper.getMainLooper())
                // The parse is posted to the main looper, so it runs after the current message and
                // not inside this call.
                handler.post {
                    try {
                        // A path of "/abc123" yields "abc123". A null or malformed URL, or an
                        // empty path where substring(1) fails, ends in the catch below and leaves
                        // the previous code in place.
                        val urlLink = URL(dataManager?.branchUrl)
                        Log.i("urlLinkkmkm", urlLink.toString())
                        // The referral code is the link's path without its leading slash
                        referCodeText.set(urlLink.path.toString().substring(1))
                    } catch (e: Exception) {
                        Log.i("whatIsHererer", e.toString())
                    }
                }
            } else {
                referralTitle.set(languageModel.shareLoginForCode)
                referCodeText.set("YOURREFERCODE")
            }
        }
    }

    /**
     * A logged-in copy passes the raw branch URL to the clipboard, not the shortened code, and
     * then shows shareCopied.
     */
    fun onCopyClicked() {
        if (loggedIn.get() == true) {
            view?.copyToClipboard(dataManager.branchUrl)
            // Reads languageModel only once it is set, with the same check as in loadReferralCode.
            if (::languageModel.isInitialized) referralTitle.set(languageModel.shareCopied)

        } else {
            view?.onNotLoggedIn()

        }

    }

    fun onShareClicked() {
        if (loggedIn.get() == true) {
            view?.shareText(dataManager.branchUrl)
        } else {
            view?.onNotLoggedIn()
        }
    }

    /**
     * A null languageFile still overwrites the text fields, but the languageModel kept from
     * earlier stays in place.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        if (languageFile!=null){
            languageModel = languageFile
        }
        headerText.set(languageFile?.shareHeading)
        bodyText.set(languageFile?.shareBody)
        headingText.set(languageFile?.shareHeading)
        line1Text.set(languageFile?.shareAndEarnLine1)
        // The symbol and points are joined with no space before formatting: a symbol "$" and 50
        // points become "$50", which fills the template's first format specifier.
        line2Text.set(String.format(languageFile?.shareAndEarnLine2.toString(),dataManager.currencySymbol + dataManager.referredPoints))
        line3Text.set(String.format(languageFile?.shareAndEarnLine3.toString(),dataManager.currencySymbol + dataManager.refereePoints))
        shareLinkButtonText.set(languageFile?.shareLinkButton)
        // Called last, so the referral title uses the strings that were just stored.
        loadReferralCode()
    }
    fun onBackPressed(){
        view?.onBack()
    }
    /**
     * Registering here means the language strings go to this instance from construction on.
     */
    init {
        setLanguageCallback(this)
    }

}
