/*
 * Opens the set-password page in a WebView, sends this fragment's arguments as extra HTTP headers,
 * and waits for the page to return the new password through the AndroidMethod bridge. newInstance
 * packs a header map into the argument Bundle, and setupWebView unpacks it again before the first
 * load. Each navigation and page finish injects a script that passes the #new field to getParams.
 * That method acts only while the current URL passes the origin check against SETPASS. Saving the
 * password also records KEY_ALREADY_SET_PASS, which ProfileFragment reads to decide between
 * retrying login and opening this screen again.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.databinding.FragmentWebviewBinding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.activitys.MainActivity
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingFragment
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.LoginViewModel
import co.jp.melnevel.likamanstoreapp.util.Constans
import co.jp.melnevel.likamanstoreapp.util.LocalData
import co.jp.melnevel.likamanstoreapp.util.Util

class SetPassFragment : BaseBindingFragment<LoginViewModel, FragmentWebviewBinding>(LoginViewModel::class) {

    override fun getLayoutResId() = R.layout.fragment_webview

    @StringRes
    override fun getTitleResId() =  R.string.title_home

    /**
     * The action bar offers back only while the WebView has its own history; goBackWebView steps
     * back through that history.
     */
    override fun isHaveBack() = bindingView.webView.canGoBack()

    override fun onViewReady(onSavedInstanceState: Bundle?) {
        val webView = bindingView.webView
        setupWebView(webView)
    }

    fun goBackWebView() {
        bindingView.webView.goBack()
    }

    fun setupWebView(webView: WebView){
        // Arguments are sent as extra HTTP headers with the page request
        val headers = HashMap<String, String>()
        val args = arguments
        if (args != null) {
            val keys = args.keySet()
            for (key in keys) {
                val value = args.getString(key)
                // Only string arguments become headers; values of any other type read as null here
                // and are skipped.
                if (value != null) {
                    headers[key] = value
                }
            }
        }
        val bridge = WebAppInterface()
        webView.addJavascriptInterface(bridge, "AndroidMethod")
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                webView.loadUrl("javascript:$(function(){var id = null;if($('#new').length) {id = $('#new').val();AndroidMethod.getParams(id);}});")
                return false
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                bridge.pageAllowed = Util.isSameOrigin(url, Constans.SETPASS)
                super.onPageStarted(view, url, favicon)
            }

            // Rechecks the origin for the finished URL, then redraws the action bar so its back
            // button matches this page's history, then injects the reader script.
            override fun onPageFinished(view: WebView, url: String) {
                bridge.pageAllowed = Util.isSameOrigin(url, Constans.SETPASS)
                (activity as? MainActivity)?.settingActionBar(this@SetPassFragment.isHaveBack(), backActionbar.title, backActionbar.haveLogo)

                webView.evaluateJavascript("$(function(){var id = null;if($('#new').length) {id = $('#new').val();AndroidMethod.getParams(id);}});", null)
            }
        }
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(Constans.SETPASS, headers)
    }

    class WebAppInterface {
        var password = ""

        @Volatile
        var pageAllowed = false

        @JavascriptInterface
        fun getParams(value: String?) {
            if (!pageAllowed) return
            password = value ?: ""
            LocalData.save(LocalData.KEY_PASS, password)
            LocalData.save(LocalData.KEY_ALREADY_SET_PASS, "1")
            // The bridge is called off the main thread, so the back stack change is posted to the
            // main looper. The set-password screen is popped, and a fresh ProfileFragment, which
            // holds no data yet, starts its own auto-login.
            Handler(Looper.getMainLooper()).post {
                Navigator.popBackstack()
                Navigator.gotoFragment(ProfileFragment.newInstance())
            }
        }
    }

    companion object {
        fun newInstance(extraHeaders: HashMap<String, String>): SetPassFragment {
            val fragment = SetPassFragment()
            val args = Bundle()
            val keys = extraHeaders.keys
            for (key in keys) {
                // Each header becomes a string argument under the same key.
                args.putString(key, extraHeaders[key])
            }
            fragment.arguments = args
            return fragment
        }
    }
}
