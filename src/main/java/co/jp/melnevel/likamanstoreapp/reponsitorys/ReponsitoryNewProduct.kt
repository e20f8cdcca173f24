/*
 * Fetches new products of a given type from APIsDomain, posting the app id, the OS type from
 * Constans and the uuid of the main activity along with the type.
 */
package co.jp.melnevel.likamanstoreapp.reponsitorys

import co.jp.melnevel.likamanstoreapp.data.data.NewProductsResponse
import co.jp.melnevel.likamanstoreapp.data.network.APIsDomain
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.util.Constans
import co.jp.melnevel.likamanstoreapp.util.Util

import io.reactivex.Single

import okhttp3.MultipartBody

class ReponsitoryNewProduct(private val apiServices: APIsDomain) {

    fun getNewProducts(type: String): Single<NewProductsResponse> {
        val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("app_id", Constans.APP_ID)
                .addFormDataPart("os_type", Constans.OS_TYPE)
                .addFormDataPart("uuid", Util.getUuid(Navigator.mainActivity!!))
                .addFormDataPart("type", type)
                .build()
        return apiServices.getNewProducts(body)
    }

}
