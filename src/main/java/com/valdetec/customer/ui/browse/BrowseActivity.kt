/*
 * Shows a web page in a WebView, taking the address from the "link" extra. Flags in the same
 * extras choose how the page is loaded: as a POST sent with OkHttp, whose HTML is then handed to
 * the WebView, or as a GET with location, and optionally token and language, added as query
 * parameters. A WebViewClient sends non-http links to other apps, while a WebChromeClient answers
 * page file inputs with a chooser that offers a content picker plus camera capture.
 * onActivityResult completes the callback that onShowFileChooser stored and then clears it, and
 * back presses walk the WebView history until the start page is reached.
 */
package com.valdetec.customer.ui.browse

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.component.ActivityInjector
import com.valdetec.customer.databinding.BrowseBinding
import com.valdetec.customer.ui.base.BaseActivity

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import java.io.File
import java.io.IOException
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BrowseActivity : BaseActivity<BrowseBinding, BrowseViewModel>(), BrowseCallback {

    /**
     * The "file:"-prefixed path of the latest temp image made for camera capture. onActivityResult
     * uses it as the picked file when the chooser returns OK without a data string, which happens
     * when a camera app wrote to EXTRA_OUTPUT.
     */
    private var photoPath: String? = null
    /**
     * The same code is passed to startActivityForResult in onShowFileChooser and checked in
     * onActivityResult, so the two must stay equal.
     */
    private val fileChooserRequestCode = 1
    /**
     * The single-Uri callback read only by the pre-Lollipop branch of onActivityResult.
     */
    private var fileUploadCallback: ValueCallback<Uri>? = null
    /**
     * The pending multi-Uri callback from onShowFileChooser. WebView expects each one to be
     * answered exactly once, so it is nulled after delivery, and any earlier one is answered with
     * null before a new one is stored.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Assigned only in onCreate when extras exist. handleBackPress and loadPage read it, and
     * reading it while unassigned throws UninitializedPropertyAccessException.
     */
    private lateinit var url: String
    /**
     * This flag and passCustomerData select the loading mode in loadPage. passCustomerData wins
     * when both are true.
     */
    private var passAuthData: Boolean = false
    private var passCustomerData: Boolean = false
    var browseBinding: BrowseBinding? = null
        private set
    /**
     * Goes through the same URL-aware back handling as the system back button.
     */
    override fun onBrowseDone() {
        onBackPressed()
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun setupComponent(buildComponent: ActivityInjector) {
        buildComponent.injectBrowse(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_browse
    }

    /**
     * On API 21 and above, results stays null unless the result is OK and carries this request
     * code. Null tells WebView that no file was chosen, so a cancelled chooser still releases the
     * input.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            var results: Array<Uri>? = null
            if (resultCode == Activity.RESULT_OK && requestCode == fileChooserRequestCode) {
                if (null == filePathCallback) {
                    return
                }
                // A data string from the content picker takes precedence over the camera file
                // path.
                if (data == null || data.dataString == null) {
                    if (photoPath != null) {
                        results = arrayOf(Uri.parse(photoPath))
                    }
                } else {
                    val dataString = data.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }
            }
            // On API 21 and above, any result, whatever its request code, completes and clears the
            // pending callback.
            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
        } else if (requestCode == fileChooserRequestCode) {
            if (null == fileUploadCallback) return
            // The pre-Lollipop path passes the returned Uri straight through, or null when
            // cancelled or empty.
            val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
            fileUploadCallback!!.onReceiveValue(result)
            fileUploadCallback = null
        }
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    private fun handleBackPress() {
        var nearUrl = browseBinding?.webView?.url?.split("\\?".toRegex())?.toTypedArray()?.get(0)
        val isEndingURL = nearUrl?.endsWith("/")
        if (isEndingURL == true){

            nearUrl = nearUrl?.substring(0,nearUrl.length - 1)
        }
        if (url == nearUrl?.trim()){
            this@BrowseActivity.finish()
        } else {
            // Away from the start page, back steps through WebView history, and falls back to the
            // default behaviour when there is none.
            if (browseBinding?.webView?.canGoBack()!!) browseBinding?.webView?.goBack() else super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching the view first lets view-model callbacks such as onBrowseDone reach this
        // activity.
        viewModel?.view = this
        browseBinding = getBinding()
        setLightStatusBar(this,true)

        val bundle  = this@BrowseActivity.intent.extras
        if (bundle != null) {
            // The "link" extra is required: the !! throws if it is absent.
            url                 = bundle.getString("link")!!
            passCustomerData    = bundle.getBoolean("passCustomerData",false)
            passAuthData        = bundle.getBoolean("passAuthData",false)
            Log.i("isAnyHeadingComingHere","request.getRequestHeaders()::" + url)
            // Stays visible until onPageFinished dismisses it.
            showProgressDialog()
            // Colours apply only when both extras are present. Color.parseColor accepts forms like
            // "#RRGGBB" and throws IllegalArgumentException for text it cannot parse.
            if (bundle.getString("color") != null && bundle.getString("colorBg") != null){
                this.setStatusBarColor(Color.parseColor(bundle.getString("colorBg")))
                viewModel?.setColors(bundle.getString("color")!!,bundle.getString("colorBg")!!)
            } else {
                this.setStatusBarColor(ContextCompat.getColor(baseContext, R.color.white))
            }

            // The load starts here, before the settings below are applied and before the two
            // clients further down are assigned.
            loadPage()

            // Third-party cookies can be enabled per WebView only from Lollipop on, so older
            // versions just accept cookies in general.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptThirdPartyCookies(browseBinding?.webView, true)
            } else {
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)
            }

            browseBinding!!.webView!!.settings.allowFileAccessFromFileURLs = false
            browseBinding!!.webView!!.settings.javaScriptEnabled = true
            browseBinding!!.webView!!.settings.useWideViewPort = true
            browseBinding!!.webView!!.settings.domStorageEnabled = true
            browseBinding!!.webView!!.isHorizontalScrollBarEnabled = false
            browseBinding?.webView?.settings?.allowUniversalAccessFromFileURLs = false
            browseBinding!!.webView!!.settings.setAppCacheEnabled(true)
            browseBinding!!.webView!!.settings.databaseEnabled = true
            browseBinding!!.webView!!.isVerticalScrollBarEnabled = false
            browseBinding!!.webView!!.settings.builtInZoomControls = true
            browseBinding!!.webView!!.settings.displayZoomControls = false
            browseBinding!!.webView!!.settings.allowFileAccess = true
            browseBinding!!.webView!!.settings.pluginState = WebSettings.PluginState.ON
            // An https page cannot load http subresources.
            browseBinding!!.webView!!.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            browseBinding!!.webView!!.setScrollbarFadingEnabled(false)
            // Cached copies are used even when expired, and the network is used only when nothing
            // is cached.
            browseBinding!!.webView!!.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            browseBinding!!.webView!!.settings.defaultZoom = WebSettings.ZoomDensity.FAR
            browseBinding!!.webView!!.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            // The smallest initial scale, combined with the wide viewport, makes the page open
            // zoomed out to its full width.
            browseBinding!!.webView!!.setInitialScale(1)
        }

        browseBinding!!.webView.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
            }

            // Runs for every finished page, including later navigations, so the spinner is cleared
            // again and the header text follows each page's title.
            override fun onPageFinished(view: WebView, url: String) {
                Log.i("isAnyHeadingComingHere","request.getRequestHeaders()::" + url)
                dismissProgressDialog()
                viewModel?.getLoading2()?.set(false)
                viewModel?.getLoadingText()?.set(view.getTitle())
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                Handler(Looper.getMainLooper()).post { }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                Handler(Looper.getMainLooper()).post { }
            }

            // URLs starting with "http" return false so the WebView loads them itself. All other
            // schemes are consumed (true) even when no app handles them. They are tried in this
            // order: a plain ACTION_VIEW, then for intent: URIs the parsed intent, then its
            // http(s) browser_fallback_url, then a store page for its package.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                Handler(Looper.getMainLooper()).post { }

                var url = request.url.toString()
                if (!url.startsWith("http")) {
                    val uri = Uri.parse(url)
                    val packageManager = this@BrowseActivity.getPackageManager()
                    val intent = Intent(Intent.ACTION_VIEW).setData(uri)
                    if (intent.resolveActivity(packageManager) != null) {
                        this@BrowseActivity.startActivity(intent)
                        return true
                    } else if (url.startsWith("intent:")) {
                        try {
                            // Adding CATEGORY_BROWSABLE and clearing the component and selector
                            // means only activities that accept browsable links can be matched by
                            // the parsed intent.
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            if (intent.resolveActivity(this@BrowseActivity.getPackageManager()) != null) {
                                this@BrowseActivity.startActivity(intent)
                                return true
                            }
                            val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                            if (fallbackUrl != null && (fallbackUrl.startsWith("https://", true) || fallbackUrl.startsWith("http://", true))) {
                                view.loadUrl(fallbackUrl)
                                return true
                            }
                            val marketIntent = Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse("market://details?id=" + intent.getPackage()))
                            if (marketIntent.resolveActivity(packageManager) != null) {
                                this@BrowseActivity.startActivity(marketIntent)
                            }
                        } catch (e: URISyntaxException) {
                            //not an intent uri
                        }
                    }
                    return true

                } else {
                    return false
                }
            }
        }

        browseBinding?.webView?.webChromeClient = object : WebChromeClient() {
            // Any earlier callback is answered with null before the new one is kept, so WebView
            // never waits on an orphaned request.
            override fun onShowFileChooser(
                webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {

                if (this@BrowseActivity.filePathCallback != null) {
                    this@BrowseActivity.filePathCallback!!.onReceiveValue(null)
                }
                this@BrowseActivity.filePathCallback = filePathCallback

                // Check for permissions
                if (!isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    !isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                    // The request is asynchronous and the chooser is launched below without
                    // waiting for it. Code 123 is the one matched in onRequestPermissionsResult.
                    requestPermissionsCompat(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        ), 123
                    )
                }

                // Camera intent is dropped only when it resolves but no image file could be created
                var captureImageIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (captureImageIntent!!.resolveActivity(packageManager) != null) {
                    var photoFile: File? = null
                    try {
                        photoFile = createImageFile()
                        captureImageIntent.putExtra("PhotoPath", this@BrowseActivity.photoPath)
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                        Log.e("SOMETHINGCRAS", "Image file creation failed", ex)
                    }

                    if (photoFile != null) {
                        // The "file:" prefix lets Uri.parse in onActivityResult rebuild a file
                        // Uri. EXTRA_OUTPUT tells the camera app to write the full image into this
                        // file.
                        this@BrowseActivity.photoPath = "file:" + photoFile.absolutePath
                        captureImageIntent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(photoFile)
                        )
                    } else {
                        captureImageIntent = null
                    }
                }

                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "*/*"
                val intentArray: Array<Intent?> = arrayOf(captureImageIntent)
                val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(Intent.EXTRA_INTENT, i)
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

                // On select image call onActivityResult method of activity
                this@BrowseActivity.startActivityForResult(
                    chooserIntent,
                    this@BrowseActivity.fileChooserRequestCode
                )
                // Returning true tells WebView that filePathCallback will be answered later,
                // through onActivityResult.
                return true
            }
        }

    }

    /**
     * Handles only request code 123 from onShowFileChooser, and looks only at the first grant
     * result.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            123 -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION")
            }
        }
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // Builds a name like "img_<timestamp>_<random digits>.jpg". createTempFile inserts the
        // random digits, so two calls within the same second still get distinct files.
        var timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        var imageFileName = "img_" + timeStamp + "_"
        // createTempFile throws IOException when this public Pictures directory is missing or not
        // writable. onShowFileChooser catches that and drops the camera option.
        var storageDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        )
        var imageFile = File.createTempFile(
            imageFileName, ".jpg", storageDir
        )
        return imageFile
    }

    fun loadPage() {
        if (passCustomerData){
            postForm(url)
        }
        else if (passAuthData){
            // The auth mode additionally appends the access token and the selected language as the
            // "token" and "lang" query parameters.
            Log.i("whatIsTheUrlpASsing","URL--->" + url + "?location=" +  viewModel?.dataManager?.getSavedLocationLat()  + ',' +  viewModel?.dataManager?.getSavedLocationLng())
            browseBinding?.webView?.loadUrl(url + "?location=" +  viewModel?.dataManager?.getSavedLocationLat()  + ',' +  viewModel?.dataManager?.getSavedLocationLng()  + "&token=" +  viewModel?.dataManager?.getAccessToken()  + "&lang=" +  viewModel?.dataManager?.getSelectedLanguage())
        } else {
            browseBinding?.webView?.loadUrl(url  + "?location=" +  viewModel?.dataManager?.getSavedLocationLat() + ',' +  viewModel?.dataManager?.getSavedLocationLng())
        }
    }

    /**
     * Sends the location as a form POST, plus a Monakinfo header holding user details. The
     * response arrives on an OkHttp worker thread, so WebView and Toast calls are posted back to
     * the UI thread.
     */
    fun postForm( url : String) {

        Log.i("whatIsTheUrlpASsing","URL--->" + url)

        // Produces "location=lat,lng" as a raw string, with the comma not percent-encoded.
        val requestBody= "location=" +  viewModel?.dataManager?.getSavedLocationLat()  + ',' +  viewModel?.dataManager?.getSavedLocationLng()
        val body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), requestBody)

        var userInfor : String = ""
        try {

            val userInfo = JSONObject()
            userInfo.put("location","" +  viewModel?.dataManager?.getSavedLocationLat()  + ',' +  viewModel?.dataManager?.getSavedLocationLng())
            userInfo.put("first_name",viewModel?.dataManager?.getCurrentUserFirstName())
            userInfo.put("last_name",viewModel?.dataManager?.getCurrentUserLastName())
            userInfo.put("phone",viewModel?.dataManager?.getCurrentUserPhoneNumber())
            // The header carries a JSON array with one object holding location, first_name,
            // last_name and phone.
            val userArray = JSONArray()
            userArray.put(userInfo)
            val userText = userArray.toString()
            val data = userText.toByteArray()
            // NO_WRAP matters here, because the default Base64 mode inserts line breaks, and a
            // header value cannot contain them.
            val base64File = android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP)
            userInfor = base64File
            Log.i("userDetailsMonakInfor",userArray.toString())
            Log.i("userDetailsMonakInfor",userInfor)

        } catch (e: JSONException) {
            // If building the JSON fails, the Monakinfo header is still sent, holding an empty
            // string.
            Toast.makeText(baseContext, "Encode error \n$e",
                Toast.LENGTH_SHORT)
                .show()
            e.printStackTrace()
        }
        
        val request = Request.Builder()
            .url(url)
            .addHeader("Cache-Control", "max-age=0")
            .addHeader("Origin", "null")
            .addHeader("Upgrade-Insecure-Requests", "1")
            .addHeader("User-Agent", browseBinding!!.webView!!.settings.userAgentString)
            .addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8")
            .addHeader("Accept-Language", Locale.getDefault().getLanguage())
            .addHeader("Cookie", "" + CookieManager.getInstance().getCookie(url))
            .addHeader("Content-Type", "application/x-www-form-urlencoded")
            .addHeader("Monakinfo", userInfor)
            .post(body)
            .build()

        val client = OkHttpClient()
        client!!.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    Toast.makeText(baseContext, "Failed to load okhttp, \n$e",
                        Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                response.body()
                // string() reads the whole body into memory and closes it, so it can be called
                // only once.
                val html = response.body()!!.string()
                Log.i("whatIsInHtmlResp",html)
                browseBinding?.webView?.post {
                    // Using url as the base URL makes relative links resolve against it. It also
                    // makes the WebView report url as its address, which handleBackPress compares
                    // with the start page.
                    browseBinding?.webView?.loadDataWithBaseURL(url,html,"text/html","utf-8",null)
                }
            }
        })
    }

}
