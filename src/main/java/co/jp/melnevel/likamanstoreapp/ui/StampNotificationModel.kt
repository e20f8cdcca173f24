/*
 * Holds one stamp notification's id, title, description, image and url as Gson-mapped strings,
 * Serializable so it can be passed whole; toString prints only id and title.
 */
package co.jp.melnevel.likamanstoreapp.ui

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StampNotificationModel constructor(

    @SerializedName("id")
    var id: String = "",

    @SerializedName("title")
    var title: String = "",
    @SerializedName("description")
    var description: String ="",

    @SerializedName("image")
    var image: String = "",

    @SerializedName("url")
    var url: String = ""

) : Serializable {
    override fun toString(): String {
        return "StampModel(id='$id', title='$title')"
    }
}
