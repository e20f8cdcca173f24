/*
 * Device and environment helpers. getUuid and getDeviceToken read LocalData first and write back
 * only on a miss. The other functions keep no state and work only from their arguments and the
 * system services they query: connectivity, response codes, same-origin checks, comma-separated
 * text and screen size.
 */
package co.jp.melnevel.likamanstoreapp.util

import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.WindowManager
import com.google.firebase.iid.FirebaseInstanceId
import java.util.UUID

object Util {

    /**
     * Creates a random UUID when the stored value is null or empty, and saves it under "uuid" for
     * later reads.
     */
    fun getUuid(context: Context) : String {
        var uuid = LocalData.getString("uuid")
        if (uuid == null || uuid == "") {
            uuid = UUID.randomUUID().toString()
            LocalData.save("uuid", uuid)
        }
        return uuid
    }

    /**
     * If Firebase throws, deviceToken keeps the value LocalData returned; only a non-null value is
     * saved, so a null read is returned as null.
     */
    fun getDeviceToken(context: Context): String? {
        var deviceToken = LocalData.getString("device_token")

        if (deviceToken == null || deviceToken == "") {
            try {
                // A null token makes !! throw here, so deviceToken stays empty, and the empty
                // value is saved and returned.
                deviceToken = FirebaseInstanceId.getInstance().token!!
            } catch (e: Exception) {
                e.printStackTrace()
            }

            deviceToken?.let {
                LocalData.save("device_token", deviceToken)
            }
        }

        return deviceToken
    }

    /**
     * Returns false when there is no active network or it has no capabilities; otherwise returns
     * true only for one of the transports named below.
     */
    fun checkNetworkState(context: Context): Boolean {
        // ネットワーク状態
        val cm: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network: Network = cm.activeNetwork ?: return false
        val activeNetwork: NetworkCapabilities = cm.getNetworkCapabilities(network)
            ?: return false

        val onlineByConnectivityManager =  when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_USB) -> true
            else -> false
        }

        return onlineByConnectivityManager
    }

    /**
     * Filled by getScreenSize with the pixel width and height, and with the display density as
     * scale.
     */
    class ScreenSize (
        var width: Int = 0,
        var height: Int = 0,
        var scale: Float = 0f
    )

    /**
     * 複数のレスポンスコードが成功の扱いになる
     */
    fun isSuccess(code: String) : Boolean {
        /**
         * Exact string match: "0" and "00" succeed, while "000" and " 0" do not.
         */
        return code == "00" || code == "0"
    }

    /**
     * Same scheme, host and port as base: a page of the site that a screen was opened on.
     */
    fun isSameOrigin(url: String?, base: String): Boolean {
        // A null url never matches. Uri reports -1 when no port is written, so the same URL with
        // and without an explicit :443 counts as a different origin.
        val page = Uri.parse(url ?: return false)
        val expected = Uri.parse(base)
        return page.scheme.equals(expected.scheme, ignoreCase = true) &&
            page.host.equals(expected.host, ignoreCase = true) &&
            page.port == expected.port
    }

    fun checkNetworkByPing(): Boolean {
        return true
    }

    /**
     * Trims the text and splits each line on commas, with no quote handling. In rows of seven or
     * more fields, fields 5 and 6 (zero-based) are joined with no separator, so a,b,c,d,e,10,30,x
     * becomes [a,b,c,d,e,1030,x]. Empty input yields one row holding one empty string.
     */
    fun parseCsvUpdate(csv: String) : List<List<String>> {
        val listStr = csv.trim().lineSequence().map { row ->
            var tempStr = row.split(",")

            if (tempStr.size >= 7) {
                // 6列目と7列目を結合する
                val timeStart = tempStr.subList(5, 7).joinToString("")

                val allData = ArrayList<String>()
                allData.addAll(tempStr.subList(0, 5))
                allData.add(timeStart)
                allData.addAll(tempStr.subList(7, tempStr.size))

                tempStr = allData
            }

            return@map(tempStr)
        }.toList()

        Log.i("TAG", "LIST STR " + listStr)

        return listStr
    }

    /**
     * On API 30 and later the current window bounds are used, and null comes back when there is no
     * WindowManager. Earlier versions read the default display's real size, which includes the
     * system bar areas.
     */
    fun getScreenSize(context: Context): ScreenSize? {

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val scale = context.resources.displayMetrics.density

        // API 30以降はWindowMetricsからサイズを取得
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            wm?.let {
                val currentMetrics = it.currentWindowMetrics
                return ScreenSize(currentMetrics.bounds.width(), currentMetrics.bounds.height(), scale)
            }
            return null
        }

        val display = wm!!.defaultDisplay

        val size = Point()
        display.getRealSize(size)

        return ScreenSize(size.x, size.y, scale)
    }

}
