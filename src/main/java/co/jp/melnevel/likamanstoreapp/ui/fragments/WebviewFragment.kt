/*
 * Shows a web page in a WebView, taking the URL from the fragment arguments that newInstance or
 * newInstanceWithSession put in a Bundle. onViewReady wires everything before the first load: it
 * adds a JavaScript bridge, and it routes "intent" and non-http links to other apps through
 * onLoadIntentSchemeUrl and handleOtherScheme. When the session variant is used, it also sends
 * stored credentials as request headers. After each page finishes, an injected script may call the
 * bridge with the value of a "#new" element, and the bridge saves that value as the stored
 * password. The bridge's pageAllowed flag is refreshed on every page start and finish, and it must
 * be true for a call to take effect.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.databinding.FragmentWebviewBinding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingFragment
import co.jp.melnevel.likamanstoreapp.ui.base.BaseViewModel
import co.jp.melnevel.likamanstoreapp.util.Constans
import co.jp.melnevel.likamanstoreapp.util.LocalData
import co.jp.melnevel.likamanstoreapp.util.Util

import java.net.URISyntaxException

class WebviewFragment : BaseBindingFragment<BaseViewModel, FragmentWebviewBinding>(
    BaseViewModel::class
) {

    /**
     * Invoked from onReceivedHttpError only when the request for Constans.FRYER_URL answers 404;
     * it stays null unless a factory method sets it.
     */
    var noHaveLink: OnNoHaveLink? = null
    var titleID = 0
    var haveBack = true

    companion object {

        /**
         * Only the URL goes into the Bundle under "URL"; noHaveLink, titleID and haveBack are set
         * directly as fields on the new instance.
         */
        fun newInstance(
            url: String,
            noHaveLink: OnNoHaveLink? = null,
            titleID :Int = 0,
            haveBack:Boolean = true
        ): WebviewFragment {
            val fragment = WebviewFragment()
            fragment.noHaveLink = noHaveLink
            fragment.titleID = titleID
            fragment.haveBack = haveBack

            val b = Bundle()
            b.putString("URL", url)

            fragment.arguments = b
            return fragment
        }


        /**
         * Same as newInstance, but with "with_session" set to true, which makes onViewReady load
         * the first page with the credential headers.
         */
        fun newInstanceWithSession(
            url: String,
            noHaveLink: OnNoHaveLink? = null,
            titleID :Int = 0,
            haveBack:Boolean = true
        ): WebviewFragment {
            val fragment = WebviewFragment()
            fragment.noHaveLink = noHaveLink
            fragment.titleID = titleID
            fragment.haveBack = haveBack

            val b = Bundle()
            b.putString("URL", url)
            b.putBoolean("with_session", true)

            fragment.arguments = b
            return fragment
        }
    }

    interface OnNoHaveLink {
        fun onNoHaveLink()
    }

    /**
     * Assigned at the start of onViewReady, before any client is attached, so the page callbacks
     * and the geolocation check below always read an initialized value.
     */
    lateinit var url: String

    /**
     * Bridge, clients and settings are all set before loadUrl, so the first page already passes
     * through them; any exception, such as a missing "URL" argument, is only printed and leaves
     * the WebView empty.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {

        val binding = bindingView
        try {
            url = arguments!!.getString("URL")!!

            val bridge = WebAppInterface()
            // The name "AndroidMethod" must match the object that the script injected in
            // onPageFinished calls.
            binding.webView.addJavascriptInterface(bridge, "AndroidMethod")
            binding.webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    return if ("intent" == request.url.scheme) {
                        onLoadIntentSchemeUrl(request)
                    } else if (request.url.scheme?.startsWith("http") == false) {
                        handleOtherScheme(request)
                    } else false
                }

                // The bridge answers only pages of the site that this screen was opened on.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Set before the page's own scripts run, so a bridge call from a page that
                    // isn't allowed is ignored.
                    bridge.pageAllowed = Util.isSameOrigin(url, this@WebviewFragment.url)
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Re-checked with the URL reported at finish, just before the script that may
                    // call the bridge is injected.
                    bridge.pageAllowed = Util.isSameOrigin(url, this@WebviewFragment.url)
                    // Hides the loading indicator shown just before the first loadUrl.
                    Navigator.showLoading(false)
                    // The script relies on the page's jQuery "$" and waits for DOM ready; it calls
                    // getParams only when a "#new" element exists.
                    binding.webView.evaluateJavascript(
                        "$(function(){var id = null;if($('#new').length) {id = $('#new').val();AndroidMethod.getParams(id);}});",
                        null
                    )
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    // Only an exact string match of the request URL with Constans.FRYER_URL
                    // counts, and only status 404 triggers the callback.
                    if (request != null && request.url != null && request.url.toString() == Constans.FRYER_URL && errorResponse != null) {
                        if (errorResponse.statusCode == 404 && noHaveLink != null) {
                            noHaveLink!!.onNoHaveLink()
                        }
                    }
                    super.onReceivedHttpError(view, request, errorResponse)
                }
            }


            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    return super.onJsAlert(view, url, message, result)
                }

                override fun onJsConfirm(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    return super.onJsConfirm(view, url, message, result)
                }

                override fun onJsPrompt(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    defaultValue: String?,
                    result: JsPromptResult?
                ): Boolean {
                    return super.onJsPrompt(view, url, message, defaultValue, result)
                }

                override fun onGeolocationPermissionsShowPrompt(
                    origin: String?,
                    callback: GeolocationPermissions.Callback?
                ) {
                    // Here "url" is the fragment's property, because this callback has no
                    // parameter of that name; permission is granted only when the origin matches
                    // it, and the final false means the choice isn't retained.
                    callback?.invoke(origin, Util.isSameOrigin(origin, url), false)
                }

                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {

                    // Once the fragment is detached, the default handling applies.
                    if (!isAdded) {
                        return super.onCreateWindow(
                            view,
                            isDialog,
                            isUserGesture,
                            resultMsg
                        )
                    }
                    //Attempt to handle the new window
                    val hrDestination = view?.hitTestResult
                    val url = hrDestination?.extra

                    if (url != null) {
                        bindingView.webView.loadUrl(url)
                    } else {
                        return super.onCreateWindow(
                            view,
                            isDialog,
                            isUserGesture,
                            resultMsg
                        )
                    }
                    return false
                }
            }

            // Needed so onCreateWindow is called for links that ask for a new window.
            binding.webView.settings.setSupportMultipleWindows(true)
            binding.webView.settings.setGeolocationEnabled(true)
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.builtInZoomControls = true


            Navigator.showLoading(true)
            // The "code" and "pw" headers are added only when both stored values are non-empty,
            // while "device" = "sp" is always sent; these headers go with this first request only.
            if (arguments!!.getBoolean("with_session", false)) {
                val header = hashMapOf<String, String>()
                val code = LocalData.getString(LocalData.KEY_USER_ID)
                val pass = LocalData.getString(LocalData.KEY_PASS)
                if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(pass)) {
                    header["code"] = code
                    header["pw"] = pass
                }


                header["device"] = "sp"
                binding.webView.loadUrl(url, header)
            } else {
                binding.webView.loadUrl(url)
            }

            binding.webView.isFocusableInTouchMode = true
            // Handled only on ACTION_UP while history exists, so each press goes back one page;
            // otherwise false lets the key through.
            binding.webView.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack() && event.action == KeyEvent.ACTION_UP) {
                    binding.webView.goBack()
                    return@setOnKeyListener true
                }
                false
            }
        } catch (mpe: Exception) {
            mpe.printStackTrace()
        }
    }

    class WebAppInterface {
        var password = ""

        @Volatile
        var pageAllowed = false

        /** Stores the password passed from the web page and notifies the user */
        @JavascriptInterface
        fun getParams(passwordValue: String?) {
            // Calls made while pageAllowed is false leave the stored values untouched.
            if (!pageAllowed) return
            // A null value from the page is stored as an empty string.
            password = passwordValue ?: ""
            LocalData.save(LocalData.KEY_PASS, password)
            // Marks the password as set with "1"; the alert is posted to the main thread because
            // UI can't be touched from the bridge thread.
            LocalData.save(LocalData.KEY_ALREADY_SET_PASS, "1")
            Handler(Looper.getMainLooper()).post {
                Navigator.alertAndJustBack("パスワードが変更されました。")
            }
        }
    }

    /**
     * Returns true when an app was started or the fallback was loaded. It returns false when the
     * fragment is detached or the URI fails to parse, and then the WebView tries the URL itself.
     */
    private fun onLoadIntentSchemeUrl(request: WebResourceRequest): Boolean {
        val context = context ?: return false

        if (!isAdded) return false

        val intent: Intent? = try {
            val parsed = Intent.parseUri(request.url.toString(), Intent.URI_INTENT_SCHEME)
            // Adding BROWSABLE and clearing component and selector make the intent resolve only by
            // its action, data and categories.
            parsed.addCategory(Intent.CATEGORY_BROWSABLE)
            parsed.component = null
            parsed.selector = null
            Log.e("URL", parsed.toString())
            parsed
        } catch (e: URISyntaxException) {
            null
        }

        if (intent == null) {
            return false
        }
        try {
            context.startActivity(intent)
            return true
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()

            // The fallback comes from a "browser_fallback_url" extra carried in the intent URI.
            val fallbackUrl = intent.getStringExtra("browser_fallback_url")
            if (fallbackUrl != null) {
                val binding = bindingView
                if (binding != null) {
                    binding.webView.loadUrl(fallbackUrl)
                    return true
                }
            }

            //app is not installed
            return false
        }

    }

    /**
     * Opens the URI with ACTION_VIEW in whatever app handles it. Once attached, it always returns
     * true, even when no app handles it, so the WebView never loads these schemes itself.
     */
    private fun handleOtherScheme(request: WebResourceRequest): Boolean {
        val context = context ?: return false

        if (!isAdded) return false

        val intent = Intent(Intent.ACTION_VIEW, request.url)

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()

            val fallbackUrl = intent.getStringExtra("browser_fallback_url")
            if (fallbackUrl != null) {
                val binding = bindingView
                if (binding != null) {
                    binding.webView.loadUrl(fallbackUrl)
                }
            }
            //app is not installed
        }

        return true
    }

    /**
     * titleID defaults to 0 unless a factory method set it.
     */
    override fun getTitleResId(): Int {
        return titleID
    }

    /**
     * haveBack defaults to true unless a factory method set it.
     */
    override fun isHaveBack(): Boolean {
        return haveBack
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_webview
    }
}
