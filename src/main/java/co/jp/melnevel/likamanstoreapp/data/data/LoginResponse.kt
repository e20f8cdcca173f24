/*
 * Login result: BaseResponse's error fields plus a params object that defaults to an empty Params.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

open class LoginResponse : BaseResponse() {

    @SerializedName("params")
    var params: Params = Params()

}
