/*
 * Holds eight string values that Gson fills from the matching JSON keys. Every field defaults to
 * an empty string, so a key missing from the JSON leaves "" rather than null.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

class Params(
    @SerializedName("setpass_flg") var setpassFlg: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("point") var point: String = "",
    @SerializedName("expiration") var expiration: String = "",
    @SerializedName("barcode") var barcode: String = "",
    @SerializedName("jan") var jan: String = "",
    @SerializedName("session") var session: String = "",
    @SerializedName("code") var code: String = ""
)
