/*
 * Middle level of the area tree; it is Serializable, as Location is, so the whole branch can be
 * serialized.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Area1(
    @SerializedName("name")
    var name: String = "",

    @SerializedName("list")
    var list: ArrayList<Location> = arrayListOf()
): Serializable
