/*
 * Declares the Retrofit calls for the store's news, banner, message, link, spot and token
 * endpoints. Each method POSTs a RequestBody that the caller builds, to a path resolved against
 * the Retrofit instance's base URL. Each returns an RxJava Single that emits the converted
 * response or an error. Nothing is sent until the Single is subscribed. The methods share no state
 * and need no fixed call order.
 */
package co.jp.melnevel.likamanstoreapp.data.network

import co.jp.melnevel.likamanstoreapp.data.data.AccessTokenResponse
import co.jp.melnevel.likamanstoreapp.data.data.AreaListResponse
import co.jp.melnevel.likamanstoreapp.data.data.BannerResponse
import co.jp.melnevel.likamanstoreapp.data.data.BaseResponse
import co.jp.melnevel.likamanstoreapp.data.data.GPSListResponse
import co.jp.melnevel.likamanstoreapp.data.data.LinksResponse
import co.jp.melnevel.likamanstoreapp.data.data.MessageResponse
import co.jp.melnevel.likamanstoreapp.data.data.NewProductsResponse
import co.jp.melnevel.likamanstoreapp.data.data.ProductsDetailResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface APIsDomain {
    @POST("xml/link/index.php")
    fun getLinks(@Body body: RequestBody): Single<LinksResponse>

    @POST("xml/flyer/index.php")
    fun getBanner(@Body body: RequestBody): Single<BannerResponse>

    @POST("xml/message/index.php")
    fun getMessages(@Body body: RequestBody): Single<MessageResponse>

    @POST("xml/news/index.php")
    fun getNewProducts(@Body body: RequestBody): Single<NewProductsResponse>

    /**
     * This call uses the same script as getNewProducts. Only the Action=newsDetail query selects
     * the detail response instead of the list.
     */
    @POST("xml/news/index.php?Action=newsDetail")
    fun getDetailProduct(@Body body: RequestBody): Single<ProductsDetailResponse>

    /**
     * getGPSList and getAreaList both post to the spot script. The Action query (getSpot or
     * getSpotArea) decides which response shape comes back.
     */
    @POST("xml/spot/index.php?Action=getSpot")
    fun getGPSList(@Body body: RequestBody): Single<GPSListResponse>

    @POST("xml/spot/index.php?Action=getSpotArea")
    fun getAreaList(@Body body: RequestBody): Single<AreaListResponse>

    /**
     * Token registration is parsed only as a BaseResponse, so callers see just the base fields.
     */
    @POST("xml/device_token/")
    fun registerToken(@Body body: RequestBody): Single<BaseResponse>

    @POST("xml/smart_cp/token/")
    fun getAccessToken(@Body body: RequestBody): Single<AccessTokenResponse>
}
