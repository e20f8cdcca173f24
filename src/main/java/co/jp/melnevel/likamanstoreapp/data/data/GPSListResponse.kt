/*
 * Response whose JSON spotList becomes list, a list of Location spots, plus the inherited error
 * fields.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

open class GPSListResponse : BaseResponse() {

    @SerializedName("spotList")
    var list: ArrayList<Location> = arrayListOf()

}
