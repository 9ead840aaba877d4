/*
 * Splash screen that starts third-party services and then decides where the user goes next.
 * onCreate registers this activity with the presenter, stores the FCM token as the device id,
 * links the OneSignal external id and reads a deep link from the launching intent. Without a deep
 * link it asks the presenter to fetch settings; with one it goes straight to navigateNext. The
 * other overrides are SplashView callbacks that receive service keys, language data and onboarding
 * images. Branch sessions start in onStart and are re-initialised in onNewIntent.
 */
package com.valdetec.customer.ui.splash

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.motion.widget.MotionLayout

import com.cloudinary.Transformation
import com.cloudinary.Url
import com.cloudinary.android.MediaManager
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.valdetec.customer.AllLanguageQuery
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.checkout.model.LabelValue
import com.valdetec.customer.component.ActivityInjector
import com.valdetec.customer.databinding.MotionLayoutBaseBinding
import com.valdetec.customer.notification.NotificationOpenedHandler
import com.valdetec.customer.ui.base.BaseActivity
import com.valdetec.customer.ui.enter_language.EnterLanguageActivity
import com.valdetec.customer.ui.enter_location.EnterLocationActivity
import com.valdetec.customer.ui.home.HomeContainerActivity
import com.valdetec.customer.utils.AddressFlow
import com.valdetec.customer.utils.PlaceholderCache
import com.valdetec.customer.utils.ViewUtils2
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import org.json.JSONException
import org.json.JSONObject

class SplashActivity : BaseActivity<MotionLayoutBaseBinding, SplashPresenter>(), SplashView {


    /**
     * Set from the "clickAction" extra or, if present, the intent's data URI; it is passed on to
     * the home screen only when non-empty.
     */
    private var deepLink: String? = null
    /**
     * Filled by preloadOnboardingImages with the list it was given.
     */
    private var onBoardingItems: List<AllLanguageQuery.Onboarding>? = null
    private var languages: List<AllLanguageQuery.Language>? = null
    /**
     * Created lazily by findViewCached; maps a view id to the view found for it.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * A single Cloudinary transformation shared by every onboarding image, so each loop pass sets
     * dpr and crop on this same object.
     */
    private val imageOptions = Transformation<Transformation<*>>()


    /**
     * Because of toString(), a null id reaches OneSignal as the text "null"; the completion
     * handler only logs results.
     */
    private fun setExternalUserId(externalUserId: String?) {
        Log.i("whatIstheExternalId", externalUserId.toString())
        OneSignal.setExternalUserId(
            externalUserId.toString(),
            object : OneSignal.OSExternalUserIdUpdateCompletionHandler {
                override fun onSuccess(results: JSONObject) {
                    OneSignal.onesignalLog(
                        OneSignal.LOG_LEVEL.VERBOSE,
                        "Set external user id done with results: $results"
                    )
                    // The push and email sections are parsed in separate try blocks, so a
                    // malformed push entry still lets the email status be checked.
                    try {
                        if (results.has("push") && results.getJSONObject("push").has("success")) {
                            val isPushSuccess = results.getJSONObject("push").getBoolean("success")
                            OneSignal.onesignalLog(
                                OneSignal.LOG_LEVEL.VERBOSE,
                                "Set external user id for push status: $isPushSuccess"
                            )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    try {
                        if (results.has("email") && results.getJSONObject("email")
                                .has("success")
                        ) {
                            val isEmailSuccess =
                                results.getJSONObject("email").getBoolean("success")
                            OneSignal.onesignalLog(
                                OneSignal.LOG_LEVEL.VERBOSE,
                                "Sets external user id for email status: $isEmailSuccess"
                            )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // A failure is only logged; nothing is retried.
                override fun onFailure(error: OneSignal.ExternalIdError) {
                    OneSignal.onesignalLog(
                        OneSignal.LOG_LEVEL.VERBOSE,
                        "Set external user id done with error: $error"
                    )
                }
            })
    }

    /**
     * The binding base class uses this id to bind the presenter as the layout's viewModel
     * variable.
     */
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }


    override fun setLanguages(languages: MutableList<AllLanguageQuery.Language>?) {
        this.languages = languages
    }

    override fun setupComponent(activityInjector: ActivityInjector) {
        activityInjector.injectSplash(this)
    }

    /**
     * A null key reaches setAppId as the text "null".
     */
    override fun initOneSignal(onesignalKey: String?) {
        Log.i("whatIsOneSignalKey--->", "dddd$onesignalKey")
        // OneSignal setup: context, app id and notification-open handler
        OneSignal.initWithContext(this)
        OneSignal.setAppId(onesignalKey.toString())
        OneSignal.setNotificationOpenedHandler(NotificationOpenedHandler(this))
        OneSignal.setLocationShared(false)
    }


    /**
     * Any exception from MediaManager.init is swallowed so the splash flow continues without
     * Cloudinary.
     */
    override fun initCloudinary(values: HashMap<String, String>) {
        try {
            MediaManager.init(this, values) // init Cloudinary
        } catch (e: Exception) {
        }

    }


    /**
     * Posting to the UI thread lets this be called from background callbacks; the toast text is
     * prefixed with "--->".
     */
    override fun showError(message: String?) {
        runOnUiThread(object : Runnable {
            override fun run() {
                Toast.makeText(baseContext, "--->" + message, Toast.LENGTH_LONG).show()
            }
        })

    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // setView must run before any presenter call so that its callbacks reach this activity.
        viewModel?.setView(this)
        viewModel?.onStop()
        // The token arrives asynchronously; only a successful, non-null result is saved as the
        // device id, and a failure is logged and skipped.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(object : OnCompleteListener<String> {
            override fun onComplete(task: Task<String>) {
                if (!task.isSuccessful) {
                    Log.w("TOKENISSUE", "Fetching FCM registration token failed", task.exception)
                    return
                }

                // Get new FCM registration token
                val token = task.result
                if (token != null) {
                    Log.d("TOKENISSUE", "FCM registration token received")
                    viewModel?.getDataManager()?.setDeviceId(token)
                }
            }
        })

        // With no presenter or no stored user, the id passed on is null.
        setExternalUserId(viewModel?.getDataManager()?.getCurrentUserId())

        try {
            // A failed placeholder preload is ignored so it never blocks startup.
            PlaceholderCache.helper.preloadPlaceholder(baseContext)
        } catch (e: Exception) {
        }
        try {
            // Intent data overrides the extra. For example, with extra "orders" and a data URI,
            // the URI becomes the deep link.
            deepLink = if (intent != null) intent.extras?.getString("clickAction", null) else null
            if (intent.data != null) deepLink = intent.data.toString()
            // A non-empty deep link skips fetchSettings entirely; any exception while reading the
            // intent also falls back to navigateNext(true).
            if (deepLink == null || deepLink!!.isEmpty()) viewModel?.fetchSettings() else navigateNext(
                true
            )
        } catch (e: Exception) {
            Log.i("whatIstheIntentn", "COMING HERE---->$e")
            navigateNext(true)
        }
    }


    /**
     * The new intent replaces the stored one so later reads of intent.data see it; the Branch
     * session is re-initialised with the companion callback, which only logs.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.intent = intent
        Log.i("WhatSComingHere", "errr     jsomMMM")
        val instance = Branch.sessionBuilder(this)
        instance.withCallback(branchCallback)
        instance.reInit()
    }


    /**
     * Every start opens a Branch session with the current intent's data.
     */
    override fun onStart() {
        super.onStart()
        initBranch()
    }


    /**
     * Each language becomes a LabelValue with label = code and value = name, so code "en" with
     * name "English" gives label "en" and value "English". The splash then finishes.
     */
    override fun openLanguageSelection(allLanguageQuery: AllLanguageQuery.Data) {
        val intent = Intent(this, EnterLanguageActivity::class.java)
        val languageList = ArrayList<LabelValue?>()
        for (al in allLanguageQuery.languages) {
            val labelValue = LabelValue()
            labelValue.setLabel(al.code)
            labelValue.setValue(al.name)
            languageList.add(labelValue)
        }
        intent.putExtra("languageList", languageList)
        startActivity(intent)
        finish()
    }


    /**
     * The first lookup of an id calls findViewById and stores the result, and later lookups return
     * the stored view. A null result is stored, but it reads back as null, so the search is
     * repeated.
     */
    fun findViewCached(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v = viewCache!![viewId]
        if (v == null) {
            v = findViewById<View>(viewId)

            viewCache!![viewId] = v
        }
        return v
    }


    fun initBranch() {
        // Branch object initialization
        val branch = Branch.getAutoInstance(this, "key_live_REPLACE_WITH_BRANCH_KEY")
        branch.initSession(object : Branch.BranchUniversalReferralInitListener {
            // The parameters keep their listener order: the universal object first, then the link
            // properties named error, then the BranchError named error1. Logging is wrapped so a
            // failure there cannot stop the referral check.
            override fun onInitFinished(referringParams: BranchUniversalObject?, error: LinkProperties?, error1: BranchError?) {
                try {
                    Log.i("metaDataLink", error?.channel.toString() + "")
                    Log.i("metaDataLinkERR", error1.toString() + "")
                    Log.i("metaDataObj", referringParams?.contentMetadata?.customMetadata.toString() + "")
                } catch (e: Exception) {
                    Log.i("metaDataError", e.toString())
                }
                // Only links whose custom metadata has nav_to = "referral" are acted on. A missing
                // customer_id reaches the presenter as the text "null".
                if (referringParams != null && referringParams.contentMetadata.customMetadata["nav_to"] == "referral") {
                    val metaDataPayload: HashMap<String, String> =
                        referringParams.contentMetadata.customMetadata
                    val isFirstSession = referringParams.contentMetadata.customMetadata["+is_first_session"]
                    viewModel?.setCustomerMetaData(
                        metaDataPayload.get("customer_id").toString()
                    )
                }
            }

        }, intent.data, this@SplashActivity)
    }


    override fun navigateNext(fromNotificaion: Boolean) {
        // Navigation runs on the main looper after a fixed 1000 ms delay; finish() removes the
        // splash from the back stack, and a later call (after a token refresh) routes no more.
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                if (isFinishing) return
                (findViewCached(R.id.motionLayout) as MotionLayout).transitionToEnd()
                Log.i("whatIstheIntentn", "COMING HERE---->" + deepLink)
                var intent: Intent
                // A null stored location sends the user to EnterLocationActivity with
                // FIRST_ADDRESS_SELECTION's ordinal under the AddressFlow class name. Otherwise
                // the user goes to HomeContainerActivity, carrying the deep link as "clickAction"
                // when it is non-empty.
                if (viewModel?.getDataManager()?.getSelectedLocationLong() == null) {
                    intent = Intent(this@SplashActivity, EnterLocationActivity::class.java)
                    val addressFlow = AddressFlow.FIRST_ADDRESS_SELECTION
                    intent.putExtra(AddressFlow::class.java.name, addressFlow.ordinal)
                }
                else {
                    intent= Intent(this@SplashActivity, HomeContainerActivity::class.java)
                  var s= deepLink
                    if (s!=null &&   s?.length!=0) {
                        intent.putExtra("clickAction", deepLink)
                    }
                }

                startActivity(intent)
                finish()
            }

        }, 1000)
    }


    /**
     * Freshchat is initialised on the UI thread with the application context. A missing appId or
     * appKey becomes the text "null".
     */
    override fun initFreshchat(freshChatConfig: HashMap<String, String>) {

        runOnUiThread(object : Runnable {
            override fun run() {
                val config = FreshchatConfig(
                    freshChatConfig.get("appId").toString(),
                    freshChatConfig.get("appKey").toString()
                )
                Freshchat.getInstance(applicationContext).init(config)

            }
        })

    }


    /**
     * For each item, a Cloudinary URL is built with the item's image as public id, dpr set to the
     * screen width and crop "fit". Glide then preloads that bitmap into its cache, so later
     * screens can load it without waiting.
     */
    override fun preloadOnboardingImages(onBardingItems: List<AllLanguageQuery.Onboarding>?) {
        this.onBoardingItems = onBardingItems

        // Preload each onboarding image through Cloudinary and Glide
        for (i in onBardingItems?.indices!!) {
            imageOptions.dpr(ViewUtils2.getScreenWidth(baseContext))
            imageOptions.crop("fit")
            val request: Url = MediaManager.get().url()
            request.publicId(onBardingItems[i].image)
            request.transformation(imageOptions)
            val url = request.generate().toString()
            Log.i("whatIsHere", url)
            val requestBuilder: RequestBuilder<Bitmap> = Glide.with(baseContext)
                .asBitmap()
            requestBuilder.load(url)
            requestBuilder.listener(ImageLoadListener())
            requestBuilder.preload()
        }
    }

    companion object {
        /**
         * Kept in the companion object, so it holds no activity reference; it only logs what
         * Branch returns on reInit.
         */
        private object branchCallback : Branch.BranchReferralInitListener {
                override fun onInitFinished(branchUniversalObject: JSONObject?, linkProperties: BranchError?) {
                    Log.i(
                        "WhatSComingHere",
                        "errr" + linkProperties + "     jsomMMM" + branchUniversalObject
                    )
                }
            }
    }

    /**
     * Both methods return false, which per Glide's contract leaves the default handling in place;
     * the listener adds no behaviour of its own.
     */
    private class ImageLoadListener : RequestListener<Bitmap> {
        override fun onResourceReady(
            resource: Bitmap?,
            model: Any,
            target: Target<Bitmap>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }
}
