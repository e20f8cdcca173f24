/*
 * Shows the shop's member page in a WebView once a login result is available. onViewReady watches
 * the login result: a non-empty code leads to bindView, and anything else sends the user to
 * LoginFragment. bindView sends code and device as extra headers on the first request, then loads
 * either the set-password page (setpassFlg "1") or the member page, which also gets the stored
 * password, type and session. On the set-password page, injected jQuery reads the #new field and
 * passes it to WebAppInterface, which saves it to LocalData only while the page shares SETPASS's
 * origin. That saved value is what bindView later sends as the "pw" header.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.LoginResponse
import co.jp.melnevel.likamanstoreapp.databinding.FragmentWebviewBinding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingFragment
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.LoginViewModel
import co.jp.melnevel.likamanstoreapp.util.Constans
import co.jp.melnevel.likamanstoreapp.util.LocalData
import co.jp.melnevel.likamanstoreapp.util.Util
import java.net.URISyntaxException

class MyPageFragment : BaseBindingFragment<LoginViewModel, FragmentWebviewBinding>(LoginViewModel::class) {

    /**
     * Latest login response; null until loginRs emits, so on a fresh view onViewReady falls
     * through to autoLogin.
     */
    var data: LoginResponse? = null

    companion object {
        fun newInstance() = MyPageFragment()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_webview
    }

    override fun getTitleResId(): Int {
        return R.string.title_mypage
    }

    override fun isHaveBack(): Boolean {
        return false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {

        // Each emission replaces data and hides the loader; a null response, null params or empty
        // code all lead to LoginFragment.
        viewModel.loginRs.observe(viewLifecycleOwner, {
            data = it

            Navigator.showLoading(false)
            if (data?.params?.code.isNullOrEmpty().not())
                bindView()
            else
                Navigator.gotoFragment(LoginFragment())
        })
        if (viewModel.checkHaveLogin() && data != null)
            bindView()
        else viewModel.autoLogin()

    }

    fun bindView() {
        if (data != null) {
            // These headers go only with the initial loadUrl request, not with later navigation
            // inside the page.
            val extraHeaders = HashMap<String, String>()
            // "1" selects the set-password page; any other value, including null, loads the member
            // page.
            val setpassFlg = data?.params?.setpassFlg
            extraHeaders["code"] = data?.params!!.code
            extraHeaders["device"] = "sp"
            if (setpassFlg == "1") {
                bindingView.webView.apply {
                    setupSetPassWebView(this, extraHeaders)

                }
            } else {
                // This is the value WebAppInterface.getParams saved from the set-password page.
                extraHeaders["pw"] = LocalData.getString(LocalData.KEY_PASS)
                extraHeaders["type"] = "android"
                extraHeaders["sid"] = data?.params!!.session
                bindingView.webView.apply {
                    setupMemberWebView(this, extraHeaders)
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupSetPassWebView(webView: WebView, extraHeaders: HashMap<String, String> = HashMap()) {
        webView.apply {
            // The bridge is created per setup call; the client callbacks below update its
            // pageAllowed flag as pages load.
            val bridge = WebAppInterface()
            addJavascriptInterface(bridge, "AndroidMethod");

            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // The script reads #new only if that element exists and hands it to
                    // AndroidMethod.getParams; returning false lets the WebView load the request
                    // itself.
                    webView.loadUrl("javascript:$(function(){var id = null;if($('#new').length) {id = $('#new').val();AndroidMethod.getParams(id);}});")
                    return false
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    // Recomputed on both start and finish, so a page from another origin never
                    // inherits true from the previous page.
                    bridge.pageAllowed = Util.isSameOrigin(url, Constans.SETPASS)
                    webView.loadUrl("javascript:$(function(){var id = null;if($('#new').length) {id = $('#new').val();AndroidMethod.getParams(id);}});")
                }

                override fun onPageFinished(view: WebView, url: String) {
                    bridge.pageAllowed = Util.isSameOrigin(url, Constans.SETPASS)
                    Navigator.showLoading(false)
                    // Running the script again here catches the field once the page's DOM has
                    // loaded.
                    webView.loadUrl("javascript:$(function(){var id = null;if($('#new').length) {id = $('#new').val();AndroidMethod.getParams(id);}});")
                }
            }
            settings.javaScriptEnabled = true
            Navigator.showLoading(true)
            // The loader shown above is hidden in onPageFinished.
            webView.loadUrl(Constans.SETPASS, extraHeaders)
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupMemberWebView(webView: WebView, extraHeaders: HashMap<String, String> = HashMap()) {
        webView.apply {
            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // intent: must be tested first, because the non-http branch below would
                    // otherwise take it; a null scheme compares unequal to false and goes to the
                    // WebView.
                    when {
                        "intent" == request.url.scheme -> return onLoadIntentSchemeUrl(request)
                        request.url.scheme?.startsWith("http") == false -> return handleOtherScheme(request)
                        // This exact URL, fragment included, is opened by an external app; without
                        // a context the let yields null and the method falls through to return
                        // false.
                        request.url.toString() == "https://www.shop.example/special/cavatappi/#target/page_no=1" -> {
                            webView.stopLoading()
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                            this@MyPageFragment.context?.let {
                                if (!isAdded) return false
                                it.startActivity(intent)
                                return true
                            }
                        }
                    }
                    return false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    Navigator.showLoading(false)
                }
            }

            settings.javaScriptEnabled = true
            Navigator.showLoading(true)
            webView.loadUrl(Constans.LOGIN_USER, extraHeaders)
            isFocusableInTouchMode = true
            // On release of Back, steps back through WebView history and consumes the key; at the
            // first page it returns false so normal Back handling runs.
            setOnKeyListener(View.OnKeyListener { _, keyCode, keyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack() && keyEvent.action == KeyEvent.ACTION_UP) {
                        webView.goBack()
                        return@OnKeyListener true
                    }
                }
                false
            })
        }
    }

    /**
     * Returns true when the intent: URL was launched or its fallback loaded, false when the
     * WebView should handle it.
     */
    private fun onLoadIntentSchemeUrl(request: WebResourceRequest): Boolean {
        val context = context ?: return false
        if (!isAdded) return false

        var intent: Intent? = null
        try {
            intent = Intent.parseUri(
                request.url.toString(),
                Intent.URI_INTENT_SCHEME
            ).also {
                // BROWSABLE plus clearing component and selector limit the launch to apps
                // accepting browser links, and the mask removes the four URI-permission grant
                // flags the URL may carry.
                it.addCategory(Intent.CATEGORY_BROWSABLE)
                it.component = null
                it.selector = null
                it.flags = it.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                Log.e("URL", it.toString())
            }

        } catch (ex: URISyntaxException) {
        }

        // A URISyntaxException above leaves intent null, so malformed URLs return false.
        intent ?: return false
        return try {
            context.startActivity(intent)
            true
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
            // browser_fallback_url comes from the intent: URL's extras and is shown in this
            // WebView when no app matches.
            val fallbackUrl = intent.getStringExtra("browser_fallback_url")
            if (fallbackUrl != null) {
                bindingView?.run {
                    this.webView.loadUrl(fallbackUrl)
                    return true
                }
            }
            false
        }
    }

    /**
     * Opens non-http schemes such as mailto or tel with ACTION_VIEW.
     */
    private fun handleOtherScheme(request: WebResourceRequest): Boolean {
        val context = context ?: return false
        if (!isAdded) return false

        val intent = Intent(Intent.ACTION_VIEW, request.url)

        try {
            context.startActivity(intent)
            // インテントを処理した場合、trueを返す。
            return true
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
            val fallbackUrl = intent.getStringExtra("browser_fallback_url")
            if (fallbackUrl != null) {
                bindingView?.run {
                    this.webView.loadUrl(fallbackUrl)
                }
            }
            // Returns true even when no app was found, so the WebView never tries to load the
            // scheme itself.
            return true
        }
    }

    class WebAppInterface() {
        var password: String = ""

        /**
         * Volatile because JavaScript calls arrive on a WebView background thread while the client
         * callbacks set it on the UI thread.
         */
        @Volatile
        var pageAllowed = false

        @JavascriptInterface
        fun getParams(text: String?) {
            // Calls while the page is outside SETPASS's origin are ignored; a null value is saved
            // as an empty string.
            if (!pageAllowed) return
            password = text ?: ""
            LocalData.save(LocalData.KEY_PASS, password)
        }
    }
}
