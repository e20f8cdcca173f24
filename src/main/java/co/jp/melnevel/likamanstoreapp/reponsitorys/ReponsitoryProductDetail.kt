/*
 * Fetches one product's detail from APIsDomain, posting the app id, the main activity's uuid and
 * the id the caller gives.
 */
package co.jp.melnevel.likamanstoreapp.reponsitorys

import co.jp.melnevel.likamanstoreapp.data.data.ProductsDetailResponse
import co.jp.melnevel.likamanstoreapp.data.network.APIsDomain
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.util.Constans
import co.jp.melnevel.likamanstoreapp.util.Util

import io.reactivex.Single

import okhttp3.MultipartBody

class ReponsitoryProductDetail(private val apiServices: APIsDomain) {

    fun getDetailProduct(newId: String): Single<ProductsDetailResponse> {
        val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("app_id", Constans.APP_ID)
                .addFormDataPart("uuid", Util.getUuid(Navigator.mainActivity!!))
                .addFormDataPart("news_id", newId)
                .build()
        return apiServices.getDetailProduct(body)
    }

}
