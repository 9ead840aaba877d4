/*
 * Shows a payment page in a WebView and reports its outcome to the caller. The page URL comes from
 * the "thawaniUrl" extra. shouldOverrideUrlLoading watches navigation: a URL containing
 * "gl_fail_callback" or "gl_success_callback" puts PAYMENT_METHOD_THAWANI_STATUS into the
 * launching intent, returns it with RESULT_OK and finishes the activity. Success also clears
 * cookies first. A back press returns false the same way, so callers must read the extra, not the
 * result code.
 */
package com.valdetec.customer.ui.payment.thawani_payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.valdetec.customer.R

class ThawaniNetActivity : AppCompatActivity() {
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_thawani_net)

        webView = findViewById(R.id.webViewOmanNet)
        // Enables JavaScript, DOM storage, database and file access, turns caching off and starts
        // at the smallest scale with a wide viewport.
        webView.settings.setAllowFileAccessFromFileURLs(true)
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true
        webView.isHorizontalScrollBarEnabled = false
        webView.settings.setAppCacheEnabled(true)
        webView.settings.databaseEnabled = true
        webView.isVerticalScrollBarEnabled = false
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.settings.allowFileAccess = true
        // Third-party cookies can only be switched on from API 21. Older versions just accept
        // cookies globally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptThirdPartyCookies(webView, true)
        } else {
            CookieManager.getInstance().setAcceptCookie(true)
        }
        webView.settings.pluginState = WebSettings.PluginState.ON
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.isScrollbarFadingEnabled = false
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.defaultZoom = WebSettings.ZoomDensity.FAR
        webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webView.setInitialScale(1)


        val intent = intent
        val extras = intent.extras

        // Without the extra, the WebView stays blank and only back can close the activity.
        if (extras != null) {
            val value = extras.getString("thawaniUrl")
            if (value != null) {
                webView.loadUrl(value)
                Log.i("thawaniUrlHERERE", value);
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
            }

            // Runs after every page load. The progress bar is looked up each time and hidden.
            override fun onPageFinished(view: WebView, url: String) {

                Log.i("isAnyHeadingComingHere", "request.getRequestHeaders()::" +
                        "" + url);
                val progressBar: ProgressBar = findViewById(R.id.pbWebview);
                progressBar.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val urlNewString = request.getUrl().toString();
                Log.i("overrideedBadseUrl", "----> $urlNewString")
                // The callback checks come before the "http" check. Otherwise an http callback URL
                // would simply load in the WebView.
                when {
                    urlNewString.contains("gl_fail_callback") -> {
                        // The activity's launching intent is reused as the result data.
                        intent.putExtra("PAYMENT_METHOD_THAWANI_STATUS", false)

                    }
                    urlNewString.contains("gl_success_callback") -> {

                        val cookieManager = CookieManager.getInstance()

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // From API 21, removeAllCookies takes a callback, and
                            // ClearCookiesCallback ignores its result.
                            cookieManager.removeAllCookies(ClearCookiesCallback)
                        } else {
                            cookieManager.removeAllCookie()
                        }
                        intent.putExtra("PAYMENT_METHOD_THAWANI_STATUS", true)
                    }
                    // Returning false lets the WebView load http and https pages itself.
                    urlNewString.startsWith("http") -> {
                        return false
                    }
                    else -> {
                        // Other schemes go to an external app if one can handle them. The method
                        // returns true in both cases, so the WebView never loads them and the
                        // activity stays open.
                        val intentNew = Intent(Intent.ACTION_VIEW, Uri.parse(urlNewString))
                        val pm = packageManager
                        if (intentNew.resolveActivity(pm) != null) {
                            startActivity(intentNew)
                        }
                        return true
                    }
                }

                // Only the two callback branches reach this point. The result code is always
                // RESULT_OK.
                setResult(Activity.RESULT_OK, intent)
                finish()

                return true
            }
        }


    }

    private object ClearCookiesCallback : ValueCallback<Boolean?> {
        override fun onReceiveValue(value: Boolean?) {}
    }

    override fun onBackPressed() {
        // Back is reported like the failure callback.
        intent.putExtra("PAYMENT_METHOD_THAWANI_STATUS", false)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
