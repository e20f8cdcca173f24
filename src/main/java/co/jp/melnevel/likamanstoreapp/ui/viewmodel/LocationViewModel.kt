/*
 * Asks the repository for locations near a given latitude and longitude and publishes the answer
 * on locationListRs when Util.isSuccess accepts its errors. When several calls overlap, observers
 * keep the response that arrives last, which is not necessarily the one for the latest
 * coordinates.
 */
package co.jp.melnevel.likamanstoreapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import co.jp.melnevel.likamanstoreapp.data.callback.ResultCallBack
import co.jp.melnevel.likamanstoreapp.data.data.GPSListResponse
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryLocation
import co.jp.melnevel.likamanstoreapp.ui.base.BaseViewModel
import co.jp.melnevel.likamanstoreapp.util.Util

class LocationViewModel(private val mApiRepo: ReponsitoryLocation) : BaseViewModel() {

    var locationListRs = MutableLiveData<GPSListResponse>()

    /**
     * lat and lon go to the repository unchanged, with no range check here.
     */
    fun getNearLocationList(lat: Double, lon: Double) {
        fetchData(mApiRepo.getNearLocationList(lat, lon),
            object : ResultCallBack<GPSListResponse> {
                override fun onStart() {

                }

                override fun onSuccess(result: GPSListResponse) {
                    if (Util.isSuccess(result.errors))
                        locationListRs.postValue(result)
                }

                // Only logged, so the previously posted location list stays in place.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

}
