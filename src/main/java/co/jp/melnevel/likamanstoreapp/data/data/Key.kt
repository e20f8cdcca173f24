/*
 * Single-field Gson model; key stays null when the JSON omits it.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

class Key(
    @SerializedName("key")
    var key: String? = null
)
