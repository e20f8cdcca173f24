/*
 * Response wrapper that adds the area tree's top-level list to BaseResponse's error fields.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

open class AreaListResponse: BaseResponse() {

    @SerializedName("list")
    var list: ArrayList<Area> = arrayListOf()

}
