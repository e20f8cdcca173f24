/*
 * Response wrapper that maps the JSON list to messages, a list of Message items.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

class MessageResponse : BaseResponse() {

    @SerializedName("list")
    var messages: ArrayList<Message> = arrayListOf()
}
