// A stand-in for the shop's web API, for tests: it serves the app's APIsDomain (xml/...) and
// APIsDomain2 (users/getUserinfo) calls from shop-data.json on a MockWebServer bound to loopback.
// Every answer is computed from the posted multipart form and the data file; images named
// "{base}img/<name>.png" in the data are served from the img/ folder beside this file.
package shopserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

// ---- the data file ----

class ShopData(
    @SerializedName("app_id") var appId: String = "",
    @SerializedName("members") var members: List<Member> = emptyList(),
    @SerializedName("news") var news: List<News> = emptyList(),
    @SerializedName("flyers") var flyers: List<Flyer> = emptyList(),
    @SerializedName("spots") var spots: List<Spot> = emptyList(),
    @SerializedName("links") var links: List<LinkItem> = emptyList(),
    @SerializedName("messages") var messages: List<MessageItem> = emptyList()
)

class Member(
    @SerializedName("code") var code: String = "",
    @SerializedName("pw") var pw: String = "",
    @SerializedName("setpass_flg") var setpassFlg: String = "0",
    @SerializedName("name") var name: String = "",
    @SerializedName("point") var point: String = "",
    @SerializedName("expiration") var expiration: String = "",
    @SerializedName("barcode") var barcode: String = "",
    @SerializedName("jan") var jan: String = ""
)

/** A news item (type "01") or a coupon (type "02"); its delivery is given as days before today. */
class News(
    @SerializedName("news_id") var newsId: String = "",
    @SerializedName("type") var type: String = "01",
    @SerializedName("title") var title: String = "",
    @SerializedName("text") var text: String = "",
    @SerializedName("delivery_type") var deliveryType: String = "1",
    @SerializedName("coupon_id") var couponId: String = "",
    @SerializedName("repeated") var repeated: String = "",
    /** A coupon is valid from its delivery day for this many days; 0: no start/end date. */
    @SerializedName("valid_days") var validDays: Int = 0,
    @SerializedName("delivered_days_ago") var deliveredDaysAgo: Int = 0,
    @SerializedName("delivered_time") var deliveredTime: String = "10:00",
    @SerializedName("url") var url: String = "",
    @SerializedName("img_url") var imgUrl: String = "",
    @SerializedName("read_flg") var readFlg: String = "0",
    @SerializedName("link_list") var linkList: List<NewsLink> = emptyList()
)

class NewsLink(
    @SerializedName("link_title") var linkTitle: String = "",
    @SerializedName("link_url") var linkUrl: String = ""
)

/** position: "head" (the home screen's slider) or "body" (below it). */
class Flyer(
    @SerializedName("position") var position: String = "head",
    @SerializedName("category_id") var categoryId: String = "",
    @SerializedName("img_url") var imgUrl: String = "",
    @SerializedName("item_url") var itemUrl: String = "",
    @SerializedName("item_id") var itemId: String = ""
)

class Spot(
    @SerializedName("area") var area: String = "",
    @SerializedName("sub_area") var subArea: String = "",
    @SerializedName("spot_name") var name: String = "",
    @SerializedName("spot_address") var address: String = "",
    @SerializedName("latitude") var latitude: Double = 0.0,
    @SerializedName("longitude") var longitude: Double = 0.0,
    @SerializedName("spot_open") var open: String = "",
    @SerializedName("spot_tel") var tel: String = ""
)

class LinkItem(
    @SerializedName("title") var title: String = "",
    @SerializedName("url") var url: String = ""
)

/** date: "yyyy-MM-dd HH:mm". */
class MessageItem(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("title") var title: String = "",
    @SerializedName("type") var type: Int = 1,
    @SerializedName("date") var date: String = "",
    @SerializedName("extra_data") var extraData: String = ""
)

/** One API call as the server saw it: its route ("xml/news/index.php?Action=newsDetail") and form. */
data class ShopRequest(val route: String, val form: Map<String, String>)

// ---- the server ----

/**
 * `ShopServer().start()`, then point both Retrofit services at [baseUrl]; [shutdown] (or close) at
 * the end. [requestedPaths] lists every path asked for (with its query), [requests] the API calls
 * with their parsed forms; [mockWebServer] gives MockWebServer's own takeRequest/requestCount.
 */
class ShopServer(dataJson: String = defaultDataJson()) : Closeable {

    val data: ShopData = Gson().fromJson(dataJson, ShopData::class.java)
    private val imgDir: File? = findShopServerDir()?.let { File(it, "img") }
    val mockWebServer = MockWebServer()

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val paths = Collections.synchronizedList(mutableListOf<String>())
    private val calls = Collections.synchronizedList(mutableListOf<ShopRequest>())
    private val deviceTokens = ConcurrentHashMap<String, String>()   // uuid -> device_token
    private val sessions = ConcurrentHashMap<String, String>()       // member code -> last session
    private val accessTokens = ConcurrentHashMap<String, String>()   // access_token -> member id

    private val routes: Map<String, (Map<String, String>) -> Map<String, Any?>> = mapOf(
        "users/getUserinfo" to ::login,
        "xml/news/index.php" to ::newsList,
        "xml/news/index.php?Action=newsDetail" to ::newsDetail,
        "xml/spot/index.php?Action=getSpot" to ::spots,
        "xml/spot/index.php?Action=getSpotArea" to ::spotAreas,
        "xml/flyer/index.php" to ::flyers,
        "xml/link/index.php" to ::links,
        "xml/message/index.php" to ::messages,
        "xml/device_token" to ::registerDeviceToken,
        "xml/smart_cp/token" to ::accessToken
    )

    fun start(): ShopServer {
        mockWebServer.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        mockWebServer.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    /** "http://127.0.0.1:<port>/", for both APIsDomain and APIsDomain2. */
    val baseUrl: String get() = "http://127.0.0.1:${mockWebServer.port}/"

    fun shutdown() = mockWebServer.shutdown()

    override fun close() = shutdown()

    /** Paths requested so far, in order, without the leading slash, e.g. "xml/spot/index.php?Action=getSpot". */
    val requestedPaths: List<String> get() = synchronized(paths) { paths.toList() }

    /** API calls received so far, in order, with their forms. */
    val requests: List<ShopRequest> get() = synchronized(calls) { calls.toList() }

    fun deviceTokenOf(uuid: String): String? = deviceTokens[uuid]

    fun sessionOf(memberCode: String): String? = sessions[memberCode]

    fun memberOfAccessToken(token: String): String? = accessTokens[token]

    // ---- dispatching ----

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val path = url.encodedPath.removePrefix("/")
        paths += if (url.encodedQuery == null) path else "$path?${url.encodedQuery}"

        if (path.startsWith("img/")) return image(path.removePrefix("img/"))

        val action = url.queryParameter("Action")
        val route = path.trimEnd('/') + (if (action != null) "?Action=$action" else "")
        val handler = routes[route] ?: return MockResponse().setResponseCode(404)
        if (request.method != "POST") return MockResponse().setResponseCode(405)

        val form = parseForm(request)
        calls += ShopRequest(route, form)
        val json = gson.toJson(handler(form)).replace("{base}", baseUrl)
        return MockResponse()
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(json)
    }

    private fun parseForm(request: RecordedRequest): Map<String, String> {
        val form = linkedMapOf<String, String>()
        val type = request.getHeader("Content-Type")?.toMediaTypeOrNull() ?: return form
        val boundary = type.parameter("boundary")
        if (type.type != "multipart" || boundary == null) return form
        // clone: the recorded body stays unread for takeRequest()
        MultipartReader(request.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val name = part.headers["Content-Disposition"]
                    ?.let { Regex("name=\"([^\"]*)\"").find(it)?.groupValues?.get(1) }
                val value = part.body.readUtf8()
                if (name != null) form[name] = value
            }
        }
        return form
    }

    private fun image(name: String): MockResponse {
        val file = imgDir?.let { File(it, name) }
        if (!name.matches(Regex("[A-Za-z0-9_-]+\\.png")) || file == null || !file.isFile) {
            return MockResponse().setResponseCode(404)
        }
        return MockResponse()
            .setHeader("Content-Type", "image/png")
            .setBody(Buffer().write(file.readBytes()))
    }

    // ---- answers ----

    private fun ok(vararg fields: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("error_code" to "0").apply { putAll(fields) }

    private fun error(code: String, message: String): Map<String, Any?> =
        linkedMapOf("error_code" to code, "error_message" to message)

    private fun missing(field: String) = error("2", "必須項目（$field）が指定されていません。")

    /** null when the form's app_id is this shop's, else the error answer. */
    private fun checkApp(form: Map<String, String>): Map<String, Any?>? = when {
        form["app_id"].isNullOrEmpty() -> missing("app_id")
        form["app_id"] != data.appId -> error("1", "アプリIDが正しくありません。")
        else -> null
    }

    private fun login(form: Map<String, String>): Map<String, Any?> {
        val code = form["code"].orEmpty()
        val pw = form["pw"].orEmpty()
        if (code.isEmpty() || pw.isEmpty()) return error("2", "会員番号とパスワードを入力してください。")
        val member = data.members.find { it.code == code && it.pw == pw }
            ?: return error("1", "会員番号またはパスワードが正しくありません。")
        val session = UUID.randomUUID().toString().replace("-", "")
        sessions[member.code] = session
        return ok(
            "params" to linkedMapOf(
                "setpass_flg" to member.setpassFlg,
                "name" to member.name,
                "point" to member.point,
                "expiration" to member.expiration,
                "barcode" to member.barcode,
                "jan" to member.jan,
                "session" to session,
                "code" to member.code
            )
        )
    }

    private fun deliveredOf(news: News): LocalDate = LocalDate.now().minusDays(news.deliveredDaysAgo.toLong())

    private fun deliveredDatetime(news: News): String =
        deliveredOf(news).atTime(LocalTime.parse(news.deliveredTime)).format(DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm"))

    private fun startDate(news: News): String =
        if (news.validDays > 0) deliveredOf(news).format(DAY) else ""

    private fun endDate(news: News): String =
        if (news.validDays > 0) deliveredOf(news).plusDays(news.validDays - 1L).format(DAY) else ""

    private fun newsList(form: Map<String, String>): Map<String, Any?> {
        checkApp(form)?.let { return it }
        val type = form["type"] ?: return missing("type")
        if (type != "01" && type != "02") return error("1", "種別が正しくありません。")
        val list = data.news.filter { it.type == type }
            .sortedBy { it.deliveredDaysAgo }   // newest delivery first
            .map {
                linkedMapOf(
                    "news_id" to it.newsId,
                    "title" to it.title,
                    "text" to it.text,
                    "delivery_type" to it.deliveryType,
                    "coupon_id" to it.couponId,
                    "repeated" to it.repeated,
                    "start_date" to startDate(it),
                    "end_date" to endDate(it),
                    "delivered_datetime" to deliveredDatetime(it),
                    "url" to it.url,
                    "img_url" to it.imgUrl,
                    "read_flg" to it.readFlg
                )
            }
        return ok("list" to list)
    }

    private fun newsDetail(form: Map<String, String>): Map<String, Any?> {
        checkApp(form)?.let { return it }
        val id = form["news_id"]
        if (id.isNullOrEmpty()) return missing("news_id")
        val news = data.news.find { it.newsId == id } ?: return error("1", "指定されたお知らせは存在しません。")
        return ok(
            "news_id" to news.newsId,
            "title" to news.title,
            "text" to news.text,
            "id" to news.newsId,
            "delivery_type" to news.deliveryType,
            "delivered_datetime" to deliveredDatetime(news),
            "img_url" to news.imgUrl,
            "link_list" to news.linkList.map { linkedMapOf("link_title" to it.linkTitle, "link_url" to it.linkUrl) },
            "coupon_id" to news.couponId,
            "repeated" to news.repeated,
            "start_date" to startDate(news),
            "end_date" to endDate(news)
        )
    }

    private fun spotFields(spot: Spot): LinkedHashMap<String, Any?> = linkedMapOf(
        "spot_name" to spot.name,
        "spot_address" to spot.address,
        "longitude" to spot.longitude,
        "latitude" to spot.latitude,
        "spot_open" to spot.open,
        "spot_tel" to spot.tel
    )

    private fun spots(form: Map<String, String>): Map<String, Any?> {
        checkApp(form)?.let { return it }
        val lat = form["lat"]?.toDoubleOrNull()
        val lng = form["lng"]?.toDoubleOrNull()
        if (lat == null || lng == null || lat !in -90.0..90.0 || lng !in -180.0..180.0) {
            return error("1", "位置情報が正しくありません。")
        }
        val list = data.spots
            .map { it to distanceKm(lat, lng, it.latitude, it.longitude) }
            .sortedBy { it.second }
            .map { (spot, km) -> spotFields(spot).apply { put("distance", Math.round(km * 100) / 100.0) } }
        return ok("spotList" to list)
    }

    private fun spotAreas(form: Map<String, String>): Map<String, Any?> {
        checkApp(form)?.let { return it }
        // groupBy keeps the order in which areas and sub-areas first appear in the data
        val tree = data.spots.groupBy { it.area }.map { (area, inArea) ->
            linkedMapOf(
                "name" to area,
                "list" to inArea.groupBy { it.subArea }.map { (subArea, inSub) ->
                    linkedMapOf("name" to subArea, "list" to inSub.map { spotFields(it) })
                }
            )
        }
        return ok("list" to tree)
    }

    private fun flyers(form: Map<String, String>): Map<String, Any?> {
        checkApp(form)?.let { return it }
        fun at(position: String) = data.flyers.filter { it.position == position }.map {
            linkedMapOf("category_id" to it.categoryId, "img_url" to it.imgUrl, "item_url" to it.itemUrl, "item_id" to it.itemId)
        }
        return ok("headFlyer" to at("head"), "bodyFlyer" to at("body"))
    }

    private fun links(form: Map<String, String>): Map<String, Any?> {
        checkApp(form)?.let { return it }
        return ok("list" to data.links.map { linkedMapOf("title" to it.title, "url" to it.url) })
    }

    private fun messages(form: Map<String, String>): Map<String, Any?> {
        checkApp(form)?.let { return it }
        val last = form["last_get_time"]
        if (last.isNullOrEmpty()) return missing("last_get_time")
        val since = parseDate(last, "yyyy-MM-dd HH:mm") ?: return error("1", "最終取得日時の形式が正しくありません。")
        val list = data.messages
            .map { it to parseDate(it.date, "yyyy-MM-dd HH:mm") }
            .filter { (_, date) -> date != null && date.after(since) }
            .sortedByDescending { it.second }
            .map { (m, _) ->
                linkedMapOf("id" to m.id, "title" to m.title, "type" to m.type, "date" to m.date, "extra_data" to m.extraData)
            }
        return ok("list" to list)
    }

    private fun parseDate(s: String, pattern: String): Date? = try {
        SimpleDateFormat(pattern).apply { isLenient = false }.parse(s)
    } catch (e: ParseException) {
        null
    }

    private fun registerDeviceToken(form: Map<String, String>): Map<String, Any?> {
        checkApp(form)?.let { return it }
        val uuid = form["uuid"]
        val token = form["device_token"]
        if (uuid.isNullOrEmpty()) return missing("uuid")
        if (token.isNullOrEmpty()) return missing("device_token")
        deviceTokens[uuid] = token
        return ok()
    }

    private fun accessToken(form: Map<String, String>): Map<String, Any?> {
        checkApp(form)?.let { return it }
        val memberId = form["member_id"]
        if (memberId.isNullOrEmpty()) return missing("member_id")
        if (memberId != ANONYMOUS_MEMBER_ID && data.members.none { it.code == memberId }) {
            return error("1", "会員情報が見つかりません。")
        }
        val token = UUID.randomUUID().toString().replace("-", "")
        accessTokens[token] = memberId
        return ok("access_token" to token)
    }

    companion object {
        /** The id the app posts for a visitor who has not logged in (Constans.NO_LOGIN_MEMBER_ID). */
        const val ANONYMOUS_MEMBER_ID = "0000000000000"

        private val DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd")

        /** Great-circle distance in km (haversine, mean Earth radius). */
        fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val a = sin(dLat / 2).pow(2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
            return 2 * 6371.0 * asin(min(1.0, sqrt(a)))
        }

        /** stubs/shop-server, found by walking up from the working directory (Maven runs in app/). */
        fun findShopServerDir(): File? {
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val candidate = File(dir, "stubs/shop-server")
                if (File(candidate, "shop-data.json").isFile) return candidate
                dir = dir.parentFile
            }
            return null
        }

        /** shop-data.json from the test class path, else from stubs/shop-server. */
        fun defaultDataJson(): String {
            ShopServer::class.java.getResourceAsStream("/shop-data.json")?.use {
                return it.readBytes().toString(Charsets.UTF_8)
            }
            val file = findShopServerDir()?.let { File(it, "shop-data.json") }
                ?: throw IllegalStateException("shop-data.json is neither on the class path nor under stubs/shop-server")
            return file.readText(Charsets.UTF_8)
        }
    }
}
