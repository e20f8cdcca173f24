/*
 * Fetches the area list from the APIsDomain service, posting a multipart form whose only field is
 * the app id from Constans.
 */
package co.jp.melnevel.likamanstoreapp.reponsitorys

import co.jp.melnevel.likamanstoreapp.data.data.AreaListResponse
import co.jp.melnevel.likamanstoreapp.data.network.APIsDomain
import co.jp.melnevel.likamanstoreapp.util.Constans

import io.reactivex.Single

import okhttp3.MultipartBody

class ReponsitoryArea(private val apiServices: APIsDomain){

    fun getAreaList(): Single<AreaListResponse> {
        // The FORM type makes the body multipart/form-data.
        val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("app_id", Constans.APP_ID)
                .build()
        return apiServices.getAreaList(body)
    }

}
