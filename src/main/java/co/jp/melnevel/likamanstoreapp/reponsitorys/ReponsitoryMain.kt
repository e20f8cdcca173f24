/*
 * Builds the requests for token registration, message fetching and access-token retrieval against
 * APIsDomain. Each method builds its body when called, reading LocalData and the main activity at
 * that moment, and returns the service's Single.
 */
package co.jp.melnevel.likamanstoreapp.reponsitorys

import co.jp.melnevel.likamanstoreapp.data.data.AccessTokenResponse
import co.jp.melnevel.likamanstoreapp.data.data.BaseResponse
import co.jp.melnevel.likamanstoreapp.data.data.MessageResponse
import co.jp.melnevel.likamanstoreapp.data.network.APIsDomain
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.util.Constans
import co.jp.melnevel.likamanstoreapp.util.LocalData
import co.jp.melnevel.likamanstoreapp.util.Util
import co.jp.melnevel.likamanstoreapp.util.UtilDate

import io.reactivex.Single

import java.util.Date

import okhttp3.MultipartBody

class ReponsitoryMain(private val apiServices: APIsDomain) {

    fun registerToken(): Single<BaseResponse> {
        // Sends whatever Constans.getRegisterData builds, the same body the home banner request
        // uses.
        return apiServices.registerToken(Constans.getRegisterData())
    }

    fun getMessages(): Single<MessageResponse> {
        val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("app_id", Constans.APP_ID)
                .addFormDataPart("uuid", Util.getUuid(Navigator.mainActivity!!))
                .addFormDataPart("last_get_time", LocalData.getString(LocalData.KEY_LAST_GET_TIME, UtilDate.dateOf(Date(), "yyyy-MM-dd HH:mm")))
                .build()
        return apiServices.getMessages(body)
    }

    fun getAccessToken(): Single<AccessTokenResponse> {
        var memberId: String? = LocalData.getString(LocalData.KEY_USER_ID)
        // Not logged in: fall back to the anonymous member id
        if (memberId.isNullOrEmpty()) memberId = null
        // Together with the check above, both a missing id and an empty one such as "" end up as
        // NO_LOGIN_MEMBER_ID, so member_id is never sent empty.
        if (memberId == null) memberId = Constans.NO_LOGIN_MEMBER_ID
        val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("app_id", Constans.APP_ID)
                .addFormDataPart("member_id", memberId)
                .build()
        return apiServices.getAccessToken(body)
    }
}
