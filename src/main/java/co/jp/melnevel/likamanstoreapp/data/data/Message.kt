/*
 * Stores a message in Realm, filled from JSON via Gson names, and maps its raw date string and
 * numeric type to a parsed date, display text and resource ids; the companion loads every stored
 * message from the shared app realm.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.ui.MyApp
import co.jp.melnevel.likamanstoreapp.util.UtilDate
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.Date

class Message : RealmObject {

    @PrimaryKey
    @SerializedName("id")
    var id = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("type")
    var type = 1

    @SerializedName("date")
    var dateStr: String? = null

    @SerializedName("extra_data")
    var extraData: String? = null

    /**
     * Parses dateStr with the same pattern as date() and reformats it through UtilDate; a null
     * dateStr throws here.
     */
    fun indicateDate() : String {
        return UtilDate.dateOf(UtilDate.stringOf(dateStr!!, "yyyy-MM-dd HH:mm"))
    }

    fun date() : Date {
        return UtilDate.stringOf(dateStr!!, "yyyy-MM-dd HH:mm")
    }

    fun typeResource() : Int {
        // Types 1 to 4 pick their own background; any other value falls back to blue, like type 3.
        return when (type) {
            1 -> R.drawable.bg_red_noti
            2 -> R.drawable.bg_green_noti
            3 -> R.drawable.bg_blue_noti
            4 -> R.drawable.bg_yellow_noti
            else -> R.drawable.bg_blue_noti
        }
    }

    fun typeValueResource() : Int {
        // Unknown types reuse the label of type 1.
        return when (type) {
            1 -> R.string.message_type_1
            2 -> R.string.message_type_2
            3 -> R.string.message_type_3
            4 -> R.string.message_type_4
            else -> R.string.message_type_1
        }
    }

    companion object {

        // All messages, newest first, detached from the realm
        fun findAll(): ArrayList<Message> {
            val realm = MyApp.getInstance().realm!!
            // Sorting the text gives time order only while stored strings follow the fixed-width
            // "yyyy-MM-dd HH:mm" pattern used for parsing.
            val results = realm.query<Message>("TRUEPREDICATE").sort("dateStr", Sort.DESCENDING).find()
            return ArrayList(realm.copyFromRealm(results))
        }
    }

}
