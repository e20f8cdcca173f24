/*
 * Exposes two stamp campaign lists as read-only LiveData, each backed by a private mutable one.
 * Nothing in this class assigns them or calls the repository.
 */
package co.jp.melnevel.likamanstoreapp.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryStamp
import co.jp.melnevel.likamanstoreapp.ui.StampModel
import co.jp.melnevel.likamanstoreapp.ui.base.BaseViewModel

class StampViewModel(private val mApiRepo: ReponsitoryStamp) : BaseViewModel() {
    /**
     * Private mutable holders; observers only see the read-only LiveData properties declared
     * below.
     */
    private val _listCampaignStamp = MutableLiveData<List<StampModel>>()
    private val _listCampaignAchieved = MutableLiveData<List<StampModel>>()
    val listCampaignStamp: LiveData<List<StampModel>> = _listCampaignStamp
    val listCampaignAchieved: LiveData<List<StampModel>> = _listCampaignAchieved
}
