/*
 * Holds one stamp card parsed by Gson, kept Serializable, with every field as a string. Its
 * helpers derive view values on demand: image bytes from the base64 field, a completion check over
 * stamp counts and the usage flag, and Japanese dates from "yyyy-MM-dd HH:mm:ss" timestamps.
 */
package co.jp.melnevel.likamanstoreapp.ui

import android.util.Base64
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class StampModel constructor(

    @SerializedName("id")
    var id: String = "",

    @SerializedName("title")
    var title: String = "",
    @SerializedName("numStampUsed")
    var numStampUsed: String = "",

    @SerializedName("flagUsed")
    var flagUsed: String ="",

    @SerializedName("timeConversion")
    var timeConversion: String = "",

    @SerializedName("image")
    var image: String = "",

    @SerializedName("url")
    var url: String = "",

    @SerializedName("maxStamp")
    var maxStamp: String = "",

    @SerializedName("startExpire")
    var startExpire: String = "",

    @SerializedName("endExpire")
    var endExpire: String = "",

    @SerializedName("description")
    var description: String = ""

) : Serializable {
    override fun toString(): String {
        return "StampModel(id='$id', title='$title', numStampUsed='$numStampUsed', flagUsed='$flagUsed', timeConversion='$timeConversion', image='$image', url='$url', maxStamp='$maxStamp', startExpire='$startExpire', endExpire='$endExpire', description='$description')"
    }
    fun imageByteArray(): ByteArray {
        // Strip the data URI prefix (everything up to "base64") before decoding
        val regex = Regex("^.*base64")
        // The greedy match removes through the last "base64" on the first line; with no match the
        // whole string is decoded.
        return Base64.decode(regex.replace(image, ""), Base64.DEFAULT)
    }

    fun isAchieved(): Boolean {
        // Counts are compared as strings, so "10" and "010" differ. maxStamp must parse as an
        // integer, the empty default included, or toInt throws. Example: maxStamp "10",
        // numStampUsed "10", flagUsed "0" gives true.
        return maxStamp.toInt() > 0 && numStampUsed == maxStamp && flagUsed == "0"
    }

    fun startExpireDate(): String {
        return convertJapaneseDateTimeToFormattedDate(startExpire)
    }

    fun endExpireDate(): String {
        return convertJapaneseDateTimeToFormattedDate(endExpire)
    }

    fun expireDueDate(): String {
        // The range ends at timeConversion, not endExpire.
        return "${convertJapaneseDateTimeToFormattedDate(startExpire)}〜${convertJapaneseDateTimeToFormattedDate(timeConversion)}"
    }

    private fun convertJapaneseDateTimeToFormattedDate(dateTimeString: String): String {
        val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN)
        val desiredFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.JAPAN)
        // Throws ParseException if the text doesn't start in the input pattern; the output keeps
        // only year, month and day.
        val date = originalFormat.parse(dateTimeString)
        return desiredFormat.format(date ?: Date())
    }

    @Throws(ParseException::class)
    fun isDuringCampaign(): Boolean {
        val now = Calendar.getInstance().time
        val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN)
        val startDate = originalFormat.parse(startExpire)
        val endDate = originalFormat.parse(endExpire)
        // Both bounds count as inside, with timestamps read in the device's default time zone.
        return now >= startDate && now <= endDate
    }
}
