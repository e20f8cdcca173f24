/*
 * Logs in through the second API service, APIsDomain2, posting the credentials as form fields and
 * returning the service's Single as it is.
 */
package co.jp.melnevel.likamanstoreapp.reponsitorys

import co.jp.melnevel.likamanstoreapp.data.data.LoginResponse
import co.jp.melnevel.likamanstoreapp.data.network.APIsDomain2

import io.reactivex.Single

import okhttp3.MultipartBody

class ReponsitoryLogin(private val apiServices: APIsDomain2) {

    fun login(userId: String, pass: String): Single<LoginResponse> {
        val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("code", userId)
                .addFormDataPart("pw", pass)
                .build()
        return apiServices.login(body)
    }
}
