/*
 * Handles sign-in, automatic sign-in from stored credentials, and logout, keeping LocalData and
 * loginRs in step. On success, login saves the credentials, session and profile. The isAutoLogin
 * flag is set by autoLogin before it calls login. It decides whether a rejection sends the user to
 * LoginFragment, and whether a request error falls back to the last stored profile. Both callbacks
 * clear the flag once the outcome is handled.
 */
package co.jp.melnevel.likamanstoreapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import co.jp.melnevel.likamanstoreapp.data.callback.ResultCallBack
import co.jp.melnevel.likamanstoreapp.data.data.LoginResponse
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryLogin
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.base.BaseViewModel
import co.jp.melnevel.likamanstoreapp.ui.fragments.LoginFragment
import co.jp.melnevel.likamanstoreapp.util.LocalData
import co.jp.melnevel.likamanstoreapp.util.Util

class LoginViewModel(private val mApiRepo: ReponsitoryLogin) : BaseViewModel() {

    var loginRs = MutableLiveData<LoginResponse>()
    /**
     * Shared by autoLogin and the login callbacks, it must be set before login starts so that the
     * callback can see it.
     */
    var isAutoLogin = false

    fun login(userId: String, pass: String) {
        fetchData(mApiRepo.login(userId, pass),
            object : ResultCallBack<LoginResponse> {
                override fun onStart() {

                }

                override fun onSuccess(result: LoginResponse) {
                    if (Util.isSuccess(result.errors)) {
                        // Credentials are stored only after the server accepts them, so
                        // checkHaveLogin and autoLogin can replay them later.
                        LocalData.saveLoginInfo(userId, pass)
                        LocalData.save(LocalData.KEY_SESSION, result.params.session)
                        loginRs.postValue(result)
                        LocalData.saveProfile(result)
                    } else {
                        LocalData.saveLogout()
                        if (isAutoLogin)
                            Navigator.gotoFragment(LoginFragment.newInstance())
                    }
                    isAutoLogin = false
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    if (isAutoLogin) {
                        val oldProfile = LocalData.getProfile()
                        // In this class the profile is saved only after a successful login. When
                        // this check passes, observers get that earlier response even though the
                        // current request failed.
                        if (Util.isSuccess(oldProfile.errors)) {
                            loginRs.postValue(oldProfile)
                        } else
                            Navigator.gotoFragment(LoginFragment.newInstance())

                        isAutoLogin = false

                    }
                }
            })
    }


    fun autoLogin() {
        isAutoLogin = true
        if (checkHaveLogin()) {
            login(LocalData.getString(LocalData.KEY_USER_ID), LocalData.getString(LocalData.KEY_PASS))
        } else {
            Navigator.gotoFragment(LoginFragment.newInstance())
            isAutoLogin = false
        }
    }

    fun checkHaveLogin(): Boolean {
        val userId = LocalData.getString(LocalData.KEY_USER_ID)
        val pass = LocalData.getString(LocalData.KEY_PASS)
        // Both values must be non-empty. For example, a saved user id with an empty password still
        // counts as not logged in.
        if (userId.isNullOrEmpty() || pass.isNullOrEmpty()) {
            return false
        }
        return true
    }

    fun logOut() {
        LocalData.saveLogout()
        LocalData.save(LocalData.KEY_SESSION, "")
        // Current observers receive an empty LoginResponse as the logout signal.
        loginRs.postValue(LoginResponse())
        // Only the screens open now hear of the logout: the next ones start with no answer, as before a first login.
        loginRs = MutableLiveData()
    }

}
