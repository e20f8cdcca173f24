/*
 * Hosts a campaign page in a WebView with reload, back and forward buttons. newInstance stores the
 * start URL in the arguments, and onViewReady reads it into mURL. setupWebView then configures the
 * WebView, loads the URL and installs both clients, and setAction wires the buttons. Each button
 * listener shows the progress indicator, and onPageCommitVisible hides it again and refreshes the
 * button states and icons. The WebViewClient sends some URLs to other apps or to the host
 * MainActivity, while the WebChromeClient grants geolocation only to the origin of mURL and keeps
 * pop-up windows in the same view.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.databinding.FragmentSmartCampaignBinding
import co.jp.melnevel.likamanstoreapp.ui.activitys.MainActivity
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingFragment
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.SmartCampaignViewModel

class SmartCampaignFragment : BaseBindingFragment<SmartCampaignViewModel, FragmentSmartCampaignBinding>(
    SmartCampaignViewModel::class
) {

    companion object {
        const val PARAM_URL = "PARAM_URL"
        /**
         * The URL travels in the arguments Bundle, so a fragment that the system recreates reads
         * the same address in onViewReady.
         */
        fun newInstance(url: String): SmartCampaignFragment {
            val fragment = SmartCampaignFragment()
            val args = Bundle()
            args.putString(PARAM_URL, url)
            fragment.arguments = args
            return fragment
        }
    }

    private val FACEBOOK_SCHEME = "fb:"
    private val LINE_SCHEME = "https://line.me"
    private val MAILTO_SCHEME = "mailto:"
    private val TEL_SCHEME = "tel:"
    private val MELNEVEL_SCHEME = "melnevel"
    /**
     * Start URL read from the arguments; it stays empty when none was passed, and isCampaignOrigin
     * then denies every geolocation request.
     */
    private var mURL: String = ""

    override fun onViewReady(savedInstanceState: Bundle?) {
        arguments?.let {
            mURL = it.getString(PARAM_URL, "")
        }
        setupWebView(mURL)
        setAction()
    }

    private fun setImageNavigate() {
        // Picks the on or off arrow for each button from the WebView's current history, so it runs
        // after a page commits to reflect the new entry.
        bindingView.btnBack.setImageResource(if (bindingView.webView.canGoBack()) R.drawable.arrow_left_on else R.drawable.arrow_left_off)
        bindingView.btnForward.setImageResource(if (bindingView.webView.canGoForward()) R.drawable.arrow_right_on else R.drawable.arrow_right_off)
    }

    private fun setupWebView(url: String) {
        bindingView.webView.settings.javaScriptEnabled = true
        bindingView.webView.settings.setSupportMultipleWindows(true)
        bindingView.webView.settings.setGeolocationEnabled(true)
        bindingView.webView.settings.domStorageEnabled = true
        bindingView.webView.loadUrl(url)
        bindingView.webView.webChromeClient = object : WebChromeClient() {
            // The third argument, false, means the grant is not retained, so every prompt is
            // decided again by isCampaignOrigin.
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                //allow call GPS for the campaign site
                callback?.invoke(origin, isCampaignOrigin(origin), false)
            }

            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // While the fragment is not added, bindingView is left untouched and the default
                // handling applies.
                if (!isAdded)
                    return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                // Instead of opening a second window, the link under the touch point is read from
                // the hit test and loaded in this WebView; returning false tells the WebView that
                // no new window was made.
                val result = view?.hitTestResult
                if (result != null) {
                    val newWindowUrl = result.extra
                    if (newWindowUrl != null) {
                        bindingView.webView.loadUrl(newWindowUrl)
                        return false
                    }
                }
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }
        }
        bindingView.webView.webViewClient = object : WebViewClient() {
            // Returning true consumes the navigation; false lets the WebView load the URL itself.
            // The checks run in order: LINE, fb, mailto and tel prefixes, then the melnevel scheme,
            // then the site login page.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                try {
                    if (request.url.toString().startsWith(LINE_SCHEME) || request.url.toString()
                            .startsWith(FACEBOOK_SCHEME) || request.url.toString()
                            .startsWith(MAILTO_SCHEME) || request.url.toString().startsWith(TEL_SCHEME)
                    ) {
                        context?.let {
                            if (!isAdded)
                                // An external activity is started only while the fragment is
                                // added; otherwise the WebView handles the URL itself.
                                return false
                            it.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                            return true
                        }
                        return false
                    } else if (request.url.scheme.equals(MELNEVEL_SCHEME)) {
                        if (request.url.host.equals("login")) {
                            if (activity is MainActivity) {
                                (activity as MainActivity).gotoNavAt(2)
                                return true
                            }
                        }
                        context?.let {
                            if (!isAdded)
                                return false
                            it.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                            return true
                        }
                        return false
                    } else if (request.url.host?.contains("store.example") == true && request.url.path.equals("/users/login")) {
                        if (activity is MainActivity) {
                            (activity as MainActivity).gotoNavAt(2)
                            return true
                        }
                    }
                } catch (e: Exception) {
                    // Any exception, such as startActivity finding no app for the URL, is
                    // swallowed, and the WebView is left to load the URL itself.
                    return false
                }
                return false
            }

            // Runs once the new page is drawn, so canGoBack and canGoForward already account for
            // it.
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                bindingView.btnBack.isEnabled = bindingView.webView.canGoBack()
                bindingView.btnForward.isEnabled = bindingView.webView.canGoForward()
                bindingView.progress.visibility = View.GONE
                setImageNavigate()
            }
        }
    }

    private fun isCampaignOrigin(origin: String?): Boolean {
        if (origin.isNullOrEmpty() || mURL.isEmpty()) return false
        val originUri = Uri.parse(origin)
        val baseUri = Uri.parse(mURL)
        return originUri.scheme != null && originUri.scheme.equals(baseUri.scheme, ignoreCase = true) &&
                originUri.host != null && originUri.host.equals(baseUri.host, ignoreCase = true) &&
                originUri.port == baseUri.port
    }

    private fun setAction() {

        bindingView.btnReload.setOnClickListener {
            bindingView.progress.visibility = View.VISIBLE
            bindingView.webView.reload()
        }

        bindingView.btnBack.setOnClickListener {
            bindingView.progress.visibility = View.VISIBLE
            bindingView.webView.goBack()
        }

        bindingView.btnForward.setOnClickListener {
            bindingView.progress.visibility = View.VISIBLE
            bindingView.webView.goForward()
        }

    }

    fun goBackWebView() {
        bindingView.webView.goBack()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_smart_campaign
    }

    override fun getTitleResId(): Int {
        return R.string.title_smart_campaign
    }

    override fun isHaveBack(): Boolean {
        return false
    }
}
