/*
 * Shows the member card (number, points, point expiry, barcode image and a spaced JAN number) from
 * a LoginResponse. The view model's loginRs feeds observerLogin, which stores the response in data
 * and then binds the card, opens SetPassFragment or LoginFragment, or asks for another auto-login.
 * onViewReady registers that observer first. It binds at once only when data is already held and
 * the view model reports a login; otherwise it starts autoLogin and waits for the observer.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.LoginResponse
import co.jp.melnevel.likamanstoreapp.databinding.FragmentProfileBinding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingFragment
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.LoginViewModel
import co.jp.melnevel.likamanstoreapp.util.LocalData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ProfileFragment : BaseBindingFragment<LoginViewModel, FragmentProfileBinding>(LoginViewModel::class) {

    override fun getLayoutResId() = R.layout.fragment_profile

    @StringRes
    override fun getTitleResId() = R.string.title_profile

    override fun isHaveBack() = false

    /**
     * The last login response; it lives on the fragment rather than the view, so a recreated view
     * can be bound again without a new login.
     */
    var data: LoginResponse? = null

    override fun onViewReady(onSavedInstanceState: Bundle?) {
        viewModel.loginRs.observe(viewLifecycleOwner, observerLogin)
        if (this.data != null && viewModel.checkHaveLogin()) {
            bindView()
        } else {
            viewModel.autoLogin()
        }

        // Tapping the barcode raises screen brightness so it scans reliably
        bindingView.janCodeImgUrl.setOnClickListener {
            val window: Window? = activity?.window
            val layoutParams: WindowManager.LayoutParams? = window?.attributes
            // 1F is full window brightness, and nothing here lowers it again after the tap.
            layoutParams?.screenBrightness = 1F
            window?.attributes = layoutParams
        }
    }

    fun bindView() {
        // A null flag also counts as not "1", so the card is filled; while a password still has to
        // be set nothing is bound, including the history listener.
        if (this.data?.params?.setpassFlg != "1") {
            bindingView.profileNo.text = "会員No. ${this.data?.params?.code}"
            bindingView.pointP.text = this.data?.params?.point
            bindingView.tvTime.text = "ポイント有効期限 : ${this.data?.params?.expiration}"
            Glide.with(requireContext())
                .load(this.data?.params?.barcode)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(bindingView.janCodeImgUrl)
            val janStr = StringBuilder()
            // A missing or non-numeric JAN leaves its text empty; the rest of the card still shows.
            this.data?.params?.jan?.toLongOrNull()?.let {
                // Zero-pads to 12 digits, then the two inserts make groups of four: 123456789012
                // becomes "1234  5678  9012". The second index is 10 because the first insert has
                // already added two characters.
                janStr.append(String.format("%012d", it))
                janStr.insert(4, "  ")
                janStr.insert(10, "  ")
            }
            bindingView.jan.text = janStr.toString()

            bindingView.ctHistory.setOnClickListener {
                Navigator.gotoFragment(
                    WebviewFragment.newInstanceWithSession(
                        "https://www.store.example/Users/history"
                    )
                )
            }
        }
    }

    private val observerLogin: Observer<LoginResponse> =
        Observer<LoginResponse> { loginRs ->
            Navigator.showLoading(false)
            this.data = loginRs
            // "1" means the server still wants a password set; if this device has already set one,
            // login is retried and the new response returns through this same observer.
            if (this.data?.params?.setpassFlg == "1") {
                if (LocalData.getString(LocalData.KEY_ALREADY_SET_PASS) == "1") {
                    viewModel.autoLogin()
                } else {
                    //open set pass
                    val headers = HashMap<String, String>()
                    // The stored user id and device "sp" become the extra HTTP headers that
                    // SetPassFragment sends with its page request.
                    headers["code"] = LocalData.getString(LocalData.KEY_USER_ID)
                    headers["device"] = "sp"
                    Navigator.gotoFragment(SetPassFragment.newInstance(headers))
                }
            } else {
                if (!this.data?.params?.code.isNullOrEmpty() || LocalData.getString(LocalData.KEY_ALREADY_SET_PASS) == "1") {
                    bindView()
                } else {
                    Navigator.gotoFragment(LoginFragment())
                }
            }
        }

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }
}
