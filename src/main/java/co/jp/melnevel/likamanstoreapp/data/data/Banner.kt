/*
 * One Gson-mapped banner entry: an image URL plus the category, item URL and item id it points to.
 * Every field defaults to an empty string.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

class Banner(

    @SerializedName("category_id")
    var categoryId: String = "",

    @SerializedName("img_url")
    var imgUrl: String = "",

    @SerializedName("item_url")
    var itemUrl: String = "",

    @SerializedName("item_id")
    var itemId: String = ""
)
