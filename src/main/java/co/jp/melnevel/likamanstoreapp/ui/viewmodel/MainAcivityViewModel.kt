/*
 * Connects the repository's token registration, message fetch and access-token calls to LiveData
 * that the screen observes. registerToken and getMessage run through the inherited fetchData with
 * the loading indicator off. getAccessToken uses this class's tokenFetchData, which hands each
 * response to onSuccess and then checks its error code. getMessage stores fetched messages in the
 * app's Realm and posts those not yet stored, split by type. It then trims the store to the 30
 * newest messages by dateStr.
 */
package co.jp.melnevel.likamanstoreapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import co.jp.melnevel.likamanstoreapp.data.callback.ResultCallBack
import co.jp.melnevel.likamanstoreapp.data.data.AccessTokenResponse
import co.jp.melnevel.likamanstoreapp.data.data.BaseResponse
import co.jp.melnevel.likamanstoreapp.data.data.Message
import co.jp.melnevel.likamanstoreapp.data.data.MessageResponse
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryMain
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.MyApp
import co.jp.melnevel.likamanstoreapp.ui.base.BaseViewModel
import co.jp.melnevel.likamanstoreapp.util.LocalData
import co.jp.melnevel.likamanstoreapp.util.Util
import co.jp.melnevel.likamanstoreapp.util.UtilDate
import co.jp.melnevel.likamanstoreapp.util.with
import io.reactivex.Single
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import java.util.Date

class MainAcivityViewModel(private val mApiRepo: ReponsitoryMain) : BaseViewModel() {
    /**
     * Typed Any because it receives the BaseResponse on success but an empty string on error, so
     * observers must check the type.
     */
    var registerTokenRs: MutableLiveData<Any> = MutableLiveData()
    var newCouponMessage: MutableLiveData<Message> = MutableLiveData()
    var newNotifyMessage: MutableLiveData<Message> = MutableLiveData()
    var accessTokenData: MutableLiveData<String> = MutableLiveData()
    var message: MutableLiveData<String> = MutableLiveData()

    fun registerToken() {
        fetchData(mApiRepo.registerToken(), object : ResultCallBack<BaseResponse> {
            override fun onStart() {
            }

            override fun onSuccess(t: BaseResponse) {
                registerTokenRs.postValue(t)
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                registerTokenRs.postValue("")
            }
        }, isShowloading = false)
    }

    @JvmName("getMessage_2")
    fun getMessage() {
        fetchData(mApiRepo.getMessages(), object : ResultCallBack<MessageResponse> {
            override fun onStart() {
            }

            override fun onSuccess(t: MessageResponse) {
                // The fetch time is saved before the Realm check, so it is recorded even when no
                // Realm instance exists.
                LocalData.save(LocalData.KEY_LAST_GET_TIME, UtilDate.dateOf(Date(), "yyyy-MM-dd HH:mm"))
                // Without a Realm instance nothing is stored and no new message is posted.
                val realm = MyApp.getInstance().realm ?: return
                realm.writeBlocking {
                    // The id lookup runs before copyToRealm, so only ids not yet stored are
                    // posted: type 2 goes to newCouponMessage and any other type to
                    // newNotifyMessage.
                    t.messages.forEach { message ->
                        if (realm.query<Message>("id == $0", message.id).find().isEmpty()) {
                            if (message.type == 2) {
                                newCouponMessage.postValue(message)
                            } else {
                                newNotifyMessage.postValue(message)
                            }
                        }
                        // UpdatePolicy.ALL overwrites a row with the same id, so a re-fetched
                        // message refreshes the stored one.
                        copyToRealm(message, UpdatePolicy.ALL)
                    }
                    // Keep only the 30 newest messages
                    val result = query<Message>().sort("dateStr", Sort.DESCENDING).find().toList()
                    // With 35 stored messages, the first 30 in descending dateStr order are kept
                    // and the other 5 are deleted; dateStr is sorted as a string.
                    if (result.size > 30) {
                        val limitedResult: List<Message> = result.subList(0, 30)
                        result.forEach {
                            if (!limitedResult.contains(it)) {
                                // Each surplus object is looked up in this write transaction, and
                                // it is deleted only if the lookup finds it.
                                findLatest(it)?.let { e -> delete(e) }
                            }
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }
        }, isShowloading = false)
    }

    /**
     * onSuccess runs before the error code is checked, so one response can produce onSuccess
     * followed by onError. An exception thrown from onSuccess also ends in onError.
     */
    fun <T> tokenFetchData(single: Single<T>, resultCallBack: ResultCallBack<T>, isShowloading: Boolean = true) where T : AccessTokenResponse {
        single.with()
                .doOnSubscribe {
                    if (isShowloading) {
                        Navigator.showLoading(true)
                    }
                    resultCallBack.onStart()
                }
                .subscribe(
                        {
                            try {
                                if (isShowloading) Navigator.showLoading(false)
                                resultCallBack.onSuccess(it)
                                // A null errorCode makes !! throw, and the catch below turns that
                                // into onError.
                                if (!Util.isSuccess(it.errorCode!!)) {
                                    resultCallBack.onError(Throwable())
                                }
                            } catch (e: Exception) {
                                if (isShowloading) Navigator.showLoading(false)
                                e.printStackTrace()
                                resultCallBack.onError(Throwable())
                            }
                        },
                        {
                            // An exception thrown by the caller's onError is only printed.
                            try {
                                if (isShowloading) Navigator.showLoading(false)
                                resultCallBack.onError(it)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        })
    }

    fun getAccessToken() {
        tokenFetchData(mApiRepo.getAccessToken(), object : ResultCallBack<AccessTokenResponse> {
            override fun onStart() {
            }

            override fun onSuccess(t: AccessTokenResponse) {
                // The code compares against "0" directly. If Util.isSuccess also rejects the code,
                // tokenFetchData calls onError next and null is posted a second time.
                if (t.errorCode != "0") {
                    accessTokenData.postValue(null)
                    // The fixed text is used when errorMessage is not a String.
                    message.postValue(t.errorMessage as? String ?: "通信できませんでした")
                } else {
                    accessTokenData.postValue(t.accessToken)
                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                accessTokenData.postValue(null)
            }
        }, isShowloading = false)
    }
}
