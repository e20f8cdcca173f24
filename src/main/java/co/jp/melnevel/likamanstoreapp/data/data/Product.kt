/*
 * Models one news entry that Gson reads from JSON, keyed by names such as news_id and img_url.
 * Only newsId and attributes are non-null with defaults. Every other field is nullable and stays
 * null when its key is absent.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

class Product(
    @SerializedName("@attributes") var attributes: Key = Key(),
    @SerializedName("news_id") var newsId: String = "",
    @SerializedName("title") var title: String? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("delivery_type") var deliveryType: String? = null,
    @SerializedName("coupon_id") var couponId: String? = null,
    @SerializedName("repeated") var repeated: String? = null,
    @SerializedName("start_date") var startDate: String? = null,
    @SerializedName("end_date") var endDate: String? = null,
    @SerializedName("delivered_datetime") var deliveredDatetime: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("img_url") var imgUrl: String? = null,
    @SerializedName("read_flg") var readFlg: String? = null
)
