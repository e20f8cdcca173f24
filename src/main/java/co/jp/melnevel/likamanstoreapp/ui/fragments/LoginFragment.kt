/*
 * Signs the user in. The button sends the typed id and password through LoginViewModel. On
 * success, the result observer stores the returned code with the password and the session, and
 * adds the mail, password and logout entries to the main menu. It then leaves this screen and, if
 * the server asks, opens the set-password screen. Two other text links open the reset-password
 * screen and a web page.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import android.os.Bundle

import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer

import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.LoginResponse
import co.jp.melnevel.likamanstoreapp.databinding.FragmentLoginBinding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingFragment
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.LoginViewModel
import co.jp.melnevel.likamanstoreapp.util.LocalData
import co.jp.melnevel.likamanstoreapp.util.Util

class LoginFragment: BaseBindingFragment<LoginViewModel, FragmentLoginBinding>(
    LoginViewModel::class) {

    companion object {
        fun newInstance() = LoginFragment()
    }

    /**
     * The password from the latest click, kept until the result arrives. The response does not
     * carry it, and it is saved only when both it and the returned code are non-empty.
     */
    var pass: String? = null

    override fun getLayoutResId() = R.layout.fragment_login

    override fun getTitleResId() = R.string.title_login

    override fun isHaveBack() = false

    override fun onViewReady(savedInstanceState: Bundle?) {
        val binding = bindingView
        Navigator.showLogoActionbar(false)
        binding.loginButton.setOnClickListener {

            val userId = binding.tvUserID.text.toString()
            val password = binding.tvPass.text.toString()
            pass = password

            viewModel.login(userId, password)

            // The observer is attached after the request is sent, and it removes itself after a
            // successful login.
            viewModel.loginRs.observe(viewLifecycleOwner, observerLogin)
        }

        binding.tvDetail1.text = HtmlCompat.fromHtml(getString(R.string.detail_login1), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.tvDetail2.text = HtmlCompat.fromHtml(getString(R.string.detail_login2), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.forgetPasswordInfo.setOnClickListener {
            Navigator.gotoFragment(ResetPassFragment.newInstance())

        }
        binding.tvDetail2.setOnClickListener {
            Navigator.gotoFragment(WebviewFragment.newInstance("https://www.shop.example/toiawase"))
        }

    }


    private val observerLogin: Observer<LoginResponse> = Observer<LoginResponse> {
        // The loading indicator is hidden on both success and failure; when the result is not a
        // success, nothing else happens.
        Navigator.showLoading(false)

        if (Util.isSuccess(it.errors)) {
            if (!it.params.code.isNullOrEmpty() && !pass.isNullOrEmpty()) {


                LocalData.saveLoginInfo(it.params.code, pass!!)
            }

            LocalData.save(LocalData.KEY_SESSION,it.params.session)

            Navigator.mainActivity?.addMailChangeToMenu()
            Navigator.mainActivity?.addPassChangeToMenu()
            Navigator.mainActivity?.addLogOutToMenu()
            viewModel.loginRs.removeObserver(observerLogin)
            Navigator.justBack()
            // Example: a flag of "1" with no stored already-set marker opens set-password. The
            // headers carry the stored user id and device "sp". This happens after justBack, so
            // the new screen opens once login is gone.
            if(it.params?.setpassFlg.equals("1")&&!LocalData.getString(LocalData.KEY_ALREADY_SET_PASS).equals("1")) {
                val extraHeaders = HashMap<String,String>()
                extraHeaders["code"]=LocalData.getString(LocalData.KEY_USER_ID)
                extraHeaders["device"]="sp"
                Navigator.gotoFragment(SetPassFragment.newInstance(extraHeaders))
            }


        }

    }

}
