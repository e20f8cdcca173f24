/*
 * Loads the area list through the repository and publishes it on areaListRs, but only when
 * Util.isSuccess accepts the response's errors. A rejected response or an onError call leaves the
 * LiveData unchanged, so observers keep the last list they were given.
 */
package co.jp.melnevel.likamanstoreapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import co.jp.melnevel.likamanstoreapp.data.callback.ResultCallBack
import co.jp.melnevel.likamanstoreapp.data.data.AreaListResponse
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryArea
import co.jp.melnevel.likamanstoreapp.ui.base.BaseViewModel
import co.jp.melnevel.likamanstoreapp.util.Util

class AreaViewModel(private val mApiRepo: ReponsitoryArea) : BaseViewModel() {

    var areaListRs = MutableLiveData<AreaListResponse>()

    fun getAreaList() {
        fetchData(mApiRepo.getAreaList(),
            object : ResultCallBack<AreaListResponse> {
                override fun onStart() {

                }

                override fun onSuccess(result: AreaListResponse) {
                    if (Util.isSuccess(result.errors))
                        // postValue can be called from whatever thread runs the callback, and
                        // observers receive the value on the main thread.
                        areaListRs.postValue(result)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

}
