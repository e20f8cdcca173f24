/*
 * Fetches banners through APIsDomain, passing the body that Constans.getRegisterData builds
 * instead of assembling a form here.
 */
package co.jp.melnevel.likamanstoreapp.reponsitorys

import co.jp.melnevel.likamanstoreapp.data.data.BannerResponse
import co.jp.melnevel.likamanstoreapp.data.network.APIsDomain
import co.jp.melnevel.likamanstoreapp.util.Constans

import io.reactivex.Single

class ReponsitoryHome(private val apiServices: APIsDomain) {

    fun getBanners() : Single<BannerResponse>{
        return apiServices.getBanner(Constans.getRegisterData())
    }

}
