/*
 * Top level of a Gson-mapped area tree: each Area holds Area1 entries, and each Area1 holds
 * Location spots.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

class Area(
    @SerializedName("name")
    var name: String = "",

    @SerializedName("list")
    var list: ArrayList<Area1> = arrayListOf()
)
