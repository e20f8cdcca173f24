/*
 * Requests the links list from APIsDomain with a form carrying the app id and the value
 * Util.getUuid returns for the main activity.
 */
package co.jp.melnevel.likamanstoreapp.reponsitorys

import co.jp.melnevel.likamanstoreapp.data.data.LinksResponse
import co.jp.melnevel.likamanstoreapp.data.network.APIsDomain
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.util.Constans
import co.jp.melnevel.likamanstoreapp.util.Util

import io.reactivex.Single

import okhttp3.MultipartBody

class ReponsitoryLinks(private val apiServices: APIsDomain) {

    fun getLinks() : Single<LinksResponse>{
        val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("app_id", Constans.APP_ID)
                .addFormDataPart("uuid", Util.getUuid(Navigator.mainActivity!!))
                .build()
        return apiServices.getLinks(body)
    }

}
