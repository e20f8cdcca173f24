/*
 * Response wrapper whose JSON list holds Product entries, alongside the inherited error fields.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

open class NewProductsResponse: BaseResponse() {

    @SerializedName("list")
    var list: ArrayList<Product> = arrayListOf()

}
