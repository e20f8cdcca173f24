/*
 * Holds the parsed body of the news-detail call that APIsDomain.getDetailProduct returns. It
 * extends BaseResponse, so the inherited fields are filled from the same JSON object.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Each scalar field defaults to an empty string, and linkList defaults to an empty list. Readers
 * can therefore use a field without a null check when the key is absent.
 */
open class ProductsDetailResponse : BaseResponse() {
    @SerializedName("news_id")
    var newsId: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("text")
    var text: String = ""

    @SerializedName("id")
    var id: String = ""

    @SerializedName("delivery_type")
    var deliveryType: String = ""

    @SerializedName("delivered_datetime")
    var deliveredDatetime: String = ""

    @SerializedName("img_url")
    var imgUrl: String = ""

    /**
     * linkList maps the JSON array under link_list, with one Link per element.
     */
    @SerializedName("link_list")
    var linkList: ArrayList<Link> = ArrayList()

    @SerializedName("coupon_id")
    var couponId: String = ""

    @SerializedName("repeated")
    var repeated: String = ""

    @SerializedName("start_date")
    var startDate: String = ""

    @SerializedName("end_date")
    var endDate: String = ""
}
