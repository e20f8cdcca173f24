/*
 * Gson-mapped payload that carries an access token plus an error code and error message.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AccessTokenResponse: Serializable {

    @SerializedName("error_code")
    var errorCode: String = ""

    /**
     * Being Any?, this field lets Gson accept a string, object or array under error_message.
     */
    @SerializedName("error_message")
    var errorMessage: Any? = null

    @SerializedName("access_token")
    var accessToken: String = ""

}
