/*
 * Serializable notification model; only id, title and type carry @SerializedName, and the other
 * fields hold read state and display data.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import co.jp.melnevel.likamanstoreapp.R

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class Notification : Serializable {
    @SerializedName("id")
    var id: Int = 0

    var readed: Boolean = false
    @SerializedName("title")
    var title: String = ""
    /**
     * type stays at -1 when the JSON does not supply it.
     */
    @SerializedName("type")
    var type: Int = -1
    var timeReceive: String = ""
    var typeString: String = ""
    /**
     * The background defaults to the resource id of the bg_yellow_noti drawable.
     */
    var idBgType: Int = R.drawable.bg_yellow_noti
}
