/*
 * Fetches banners through the repository and posts each successful response to bannerRs. Unlike
 * the area, links and location view models, it does not check the response's errors field, so
 * observers must handle error payloads themselves.
 */
package co.jp.melnevel.likamanstoreapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import co.jp.melnevel.likamanstoreapp.data.callback.ResultCallBack
import co.jp.melnevel.likamanstoreapp.data.data.BannerResponse
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryHome
import co.jp.melnevel.likamanstoreapp.ui.base.BaseViewModel

class HomeViewModel(private val mApiRepo: ReponsitoryHome) : BaseViewModel() {

    var bannerRs = MutableLiveData<BannerResponse>()

    fun getBanners() {
        fetchData(mApiRepo.getBanners(),
            object : ResultCallBack<BannerResponse> {
                override fun onStart() {

                }

                override fun onSuccess(result: BannerResponse) {
                    bannerRs.postValue(result)
                }

                override fun onError(e: Throwable) {
                    // The failure is only logged, and bannerRs keeps its previous value.
                    e.printStackTrace()
                }
            })
    }

}
