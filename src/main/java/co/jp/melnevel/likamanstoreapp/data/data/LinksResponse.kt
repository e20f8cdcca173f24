/*
 * Response wrapper whose JSON list becomes links, a list of LinkPage menu entries.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

open class LinksResponse: BaseResponse() {

    @SerializedName("list")
    var links: ArrayList<LinkPage> = arrayListOf()

}
