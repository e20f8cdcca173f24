/*
 * Loads the link list through the repository and publishes it on linkListRs only when
 * Util.isSuccess accepts the response's errors. A rejected response is dropped without notice, so
 * observers keep whatever list they last received.
 */
package co.jp.melnevel.likamanstoreapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import co.jp.melnevel.likamanstoreapp.data.callback.ResultCallBack
import co.jp.melnevel.likamanstoreapp.data.data.LinksResponse
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryLinks
import co.jp.melnevel.likamanstoreapp.ui.base.BaseViewModel
import co.jp.melnevel.likamanstoreapp.util.Util

class LinksViewModel(private val mApiRepo: ReponsitoryLinks) : BaseViewModel() {

    var linkListRs = MutableLiveData<LinksResponse>()

    fun getLinks() {
        fetchData(mApiRepo.getLinks(),
            object : ResultCallBack<LinksResponse> {
                override fun onStart() {

                }

                override fun onSuccess(result: LinksResponse) {
                    if (Util.isSuccess(result.errors))
                        linkListRs.postValue(result)
                }

                // A failure reported here is only logged, so observers of linkListRs see no change
                // and get no error signal.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

}
