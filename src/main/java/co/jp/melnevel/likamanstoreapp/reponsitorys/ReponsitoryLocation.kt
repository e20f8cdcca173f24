/*
 * Asks APIsDomain for the GPS list near a point, posting the app id and both coordinates as form
 * fields.
 */
package co.jp.melnevel.likamanstoreapp.reponsitorys

import co.jp.melnevel.likamanstoreapp.data.data.GPSListResponse
import co.jp.melnevel.likamanstoreapp.data.network.APIsDomain
import co.jp.melnevel.likamanstoreapp.util.Constans

import io.reactivex.Single

import okhttp3.MultipartBody

class ReponsitoryLocation(private val apiServices: APIsDomain) {

    fun getNearLocationList(lat: Double, lng: Double): Single<GPSListResponse> {
        val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("app_id", Constans.APP_ID)
                .addFormDataPart("lat", lat.toString())
                .addFormDataPart("lng", lng.toString())
                .build()
        return apiServices.getGPSList(body)
    }

}
