/*
 * Fetches one product's details by the given id and posts them to productsRs only when
 * Util.isSuccess accepts the response errors. A failed response or a request error posts nothing,
 * so observers keep the last value. isShowloading is omitted, so BaseViewModel's default loading
 * behaviour applies.
 */
package co.jp.melnevel.likamanstoreapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import co.jp.melnevel.likamanstoreapp.data.callback.ResultCallBack
import co.jp.melnevel.likamanstoreapp.data.data.ProductsDetailResponse
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryProductDetail
import co.jp.melnevel.likamanstoreapp.ui.base.BaseViewModel
import co.jp.melnevel.likamanstoreapp.util.Util

class ProductDetailViewModel(private val mApiRepo: ReponsitoryProductDetail) : BaseViewModel() {
    var productsRs: MutableLiveData<ProductsDetailResponse> = MutableLiveData()

    fun getDetailProduct(newId: String) {
        fetchData(mApiRepo.getDetailProduct(newId), object : ResultCallBack<ProductsDetailResponse> {
            override fun onStart() {
            }

            override fun onSuccess(t: ProductsDetailResponse) {
                if (Util.isSuccess(t.errors)) {
                    productsRs.postValue(t)
                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }
        })
    }
}
