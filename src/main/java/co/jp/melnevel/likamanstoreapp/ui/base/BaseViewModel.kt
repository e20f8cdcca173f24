/*
 * Runs network Singles for view models. It shows and hides a global loading indicator and reports
 * results through ResultCallBack, and subclasses can override handleErrorMessage to change how a
 * failed response is shown.
 */
package co.jp.melnevel.likamanstoreapp.ui.base

import androidx.lifecycle.ViewModel
import co.jp.melnevel.likamanstoreapp.data.callback.ResultCallBack
import co.jp.melnevel.likamanstoreapp.data.data.BaseResponse
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.util.Util
import co.jp.melnevel.likamanstoreapp.util.with
import io.reactivex.Single

open class BaseViewModel : ViewModel() {


    fun <T : BaseResponse> fetchData(
        single: Single<T>,
        resultCallBack: ResultCallBack<T>,
        isShowloading: Boolean = true
    ) {
        // The loader is shown and onStart called on subscribe; the success, catch and failure
        // paths each hide it again when isShowloading is set.
        single.with().doOnSubscribe {
            if (isShowloading)
                Navigator.showLoading(true)
            resultCallBack.onStart()
        }.subscribe({
            try {
                if (isShowloading)
                    Navigator.showLoading(false)
                // onSuccess runs even when the errors field marks a failure, and then onError also
                // gets a bare Throwable. A null errors field, or an exception from onSuccess,
                // lands in the catch, which reports the error the same way.
                resultCallBack.onSuccess(it!!)
                if (!Util.isSuccess(it.errors!!)) {
                    handleErrorMessage(it)
                    resultCallBack.onError(Throwable())
                }
            } catch (e: Exception) {
                if (isShowloading)
                    Navigator.showLoading(false)
                e.printStackTrace()
                handleErrorMessage(it!!)
                resultCallBack.onError(Throwable())
            }

        }, {
            try {
                if (isShowloading)
                    Navigator.showLoading(false)
                resultCallBack.onError(it!!)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    open fun handleErrorMessage(response: BaseResponse) {
        // Only a String message is toasted; null or any other type shows nothing.
        if (response.message is String) {
            Navigator.showToast(response.message.toString())
        }
    }


}
