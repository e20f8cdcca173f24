/*
 * Opens the reset-password page in a WebView and waits for that page to report a new password
 * through a JavaScript bridge named AndroidMethod. On each navigation and page finish, the client
 * injects a jQuery script that reads the #new field and passes its value to getParams. The bridge
 * acts only while pageAllowed is true, which is set from an origin check against RESETPASS. A
 * password that is accepted is saved to LocalData, and the fragment navigates back.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.databinding.FragmentWebviewBinding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingFragment
import co.jp.melnevel.likamanstoreapp.ui.base.BaseViewModel
import co.jp.melnevel.likamanstoreapp.util.Constans
import co.jp.melnevel.likamanstoreapp.util.LocalData
import co.jp.melnevel.likamanstoreapp.util.Util

class ResetPassFragment : BaseBindingFragment<BaseViewModel, FragmentWebviewBinding>(BaseViewModel::class) {

    override fun getLayoutResId() = R.layout.fragment_webview

    @StringRes
    override fun getTitleResId() =  R.string.title_home

    override fun isHaveBack() = false

    override fun onViewReady(onSavedInstanceState: Bundle?) {
        val webView = bindingView.webView
        setupWebView(webView)
    }

    fun setupWebView(webView: WebView){
        val bridge = WebAppInterface()
        webView.addJavascriptInterface(bridge, "AndroidMethod")
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // The script runs on the page being left; returning false lets the WebView load
                // the requested URL itself.
                webView.loadUrl("javascript:$(function(){var id = null;if($('#new').length) {id = $('#new').val();AndroidMethod.getParams(id);}});")
                return false
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Set as the page starts loading, so a bridge call from a page of another origin
                // is ignored; onPageFinished repeats the check for the finished page's URL.
                bridge.pageAllowed = Util.isSameOrigin(url, Constans.RESETPASS)
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                bridge.pageAllowed = Util.isSameOrigin(url, Constans.RESETPASS)
                webView.loadUrl("javascript:$(function(){var id = null;if($('#new').length) {id = $('#new').val();AndroidMethod.getParams(id);}});")
            }
        }
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(Constans.RESETPASS)
    }

    class WebAppInterface {
        var password = ""

        /**
         * Volatile because JavascriptInterface methods run on a WebView thread, not the main
         * thread, while the client callbacks write this flag.
         */
        @Volatile
        var pageAllowed = false

        @JavascriptInterface
        fun getParams(value: String?) {
            if (!pageAllowed) return
            // A null value from the page is stored as an empty string.
            password = value ?: ""
            LocalData.save(LocalData.KEY_PASS, password)
            Navigator.back()
        }
    }

    companion object {
        fun newInstance(): ResetPassFragment {
            return ResetPassFragment()
        }
    }
}
