/*
 * Gson-mapped pair of a link's title and URL, both defaulting to empty strings.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

class Link(
    @SerializedName("link_title")
    var linkTitle: String = "",

    @SerializedName("link_url")
    var linkUrl: String = ""
)
