/*
 * Loads two product lists from the same repository call, using category "01" for new products and
 * "02" for coupon products. Each list goes to its own LiveData. Responses that fail
 * Util.isSuccess, and request errors, post nothing, so observers keep their previous value.
 * fetchData is called without isShowloading, so BaseViewModel's default loading behaviour applies.
 */
package co.jp.melnevel.likamanstoreapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import co.jp.melnevel.likamanstoreapp.data.callback.ResultCallBack
import co.jp.melnevel.likamanstoreapp.data.data.NewProductsResponse
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryNewProduct
import co.jp.melnevel.likamanstoreapp.ui.base.BaseViewModel
import co.jp.melnevel.likamanstoreapp.util.Util

class NewProductsViewModel(private val mApiRepo: ReponsitoryNewProduct) : BaseViewModel() {
    var newProductsRs: MutableLiveData<NewProductsResponse> = MutableLiveData()
    var couponProductsRs: MutableLiveData<NewProductsResponse> = MutableLiveData()

    fun getNewProducts() {
        fetchData(mApiRepo.getNewProducts("01"), object : ResultCallBack<NewProductsResponse> {
            override fun onStart() {
            }

            override fun onSuccess(t: NewProductsResponse) {
                if (Util.isSuccess(t.errors)) {
                    newProductsRs.postValue(t)
                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }
        })
    }

    fun getCouponProducts() {
        fetchData(mApiRepo.getNewProducts("02"), object : ResultCallBack<NewProductsResponse> {
            override fun onStart() {
            }

            override fun onSuccess(t: NewProductsResponse) {
                if (Util.isSuccess(t.errors)) {
                    couponProductsRs.postValue(t)
                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }
        })
    }
}
