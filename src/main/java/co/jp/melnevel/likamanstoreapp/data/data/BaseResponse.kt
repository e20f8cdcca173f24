/*
 * Shared base for API responses: Gson fills error_code and error_message, and subclasses add their
 * payload fields.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class BaseResponse : Serializable {

    @SerializedName("error_code")
    var errors: String = ""

    @SerializedName("error_message")
    var message: Any? = null

}
