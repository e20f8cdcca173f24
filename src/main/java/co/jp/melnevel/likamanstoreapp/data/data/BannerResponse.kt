/*
 * Response holding a head banner list, a body banner list and params, on top of BaseResponse's
 * error fields.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

open class BannerResponse : BaseResponse() {

    /**
     * The JSON key headFlyer fills headBanner, and bodyFlyer below fills bodyBanner.
     */
    @SerializedName("headFlyer")
    var headBanner: ArrayList<Banner> = arrayListOf()

    @SerializedName("bodyFlyer")
    var bodyBanner: ArrayList<Banner> = arrayListOf()

    @SerializedName("params")
    var params: Params = Params()

}
