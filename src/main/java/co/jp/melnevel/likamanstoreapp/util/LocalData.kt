/*
 * Keeps login state, the profile and the notification list in the private SharedPreferences file
 * user_data, all through a companion object. init must run first: every other method uses the
 * lateinit prefs and would otherwise throw UninitializedPropertyAccessException. The profile and
 * the notifications are stored as Gson JSON strings under their own keys, and login and logout
 * also sign the user in to or out of OneSignal.
 */
package co.jp.melnevel.likamanstoreapp.util

import android.content.Context
import android.content.SharedPreferences
import co.jp.melnevel.likamanstoreapp.data.data.LoginResponse
import co.jp.melnevel.likamanstoreapp.data.data.Notification
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.onesignal.OneSignal

class LocalData {
    companion object {

        private lateinit var prefs: SharedPreferences

        fun init(context: Context) {
            prefs = context.getSharedPreferences("user_data", Context.MODE_PRIVATE)
            // Caches the stored credentials in memory; isLogin reads the preferences directly and
            // does not use these fields.
            userID = getString(KEY_USER_ID)
            pass = getString(KEY_PASS)
            sesion = getString(KEY_SESSION)

        }

        fun save(key: String, value: String) {
            // commit writes synchronously, but its boolean result is ignored, so a failed write
            // goes unnoticed.
            prefs.edit().putString(key, value).commit()
            prefs.edit().apply()
        }

        fun save(key: String, value: Int) {
            prefs.edit().putInt(key, value).commit()
            prefs.edit().apply()
        }

        fun getInt(key: String): Int {
            return prefs.getInt(key, 0)
        }

        fun getString(key: String): String {
            // With a non-null default, a missing key returns "", so the !! cannot fail on a
            // missing key; a non-String value under the key makes getString throw
            // ClassCastException.
            return prefs.getString(key, "")!!
        }

        fun getString(key: String, defaultValue: String): String {
            return prefs.getString(key, defaultValue)!!
        }

        private var userID: String? = null
        private var pass: String? = null
        private var sesion: String? = null

        val KEY_USER_ID = "code"
        val KEY_PASS = "pw"
        val KEY_SESSION = "sid"


        val KEY_HAVE_NEW_NOTIFYCATION = "is_new_notification"
        val LINK0 = "link0"
        val KEY_LAST_GET_TIME = "last_get_time"
        val KEY_ALREADY_SET_PASS = "key_already_set_pass"
        fun saveNotifications(data: ArrayList<Notification>) {
            val json = Gson().toJson(data)
            // An empty list is saved as [] and reads back as an empty list rather than null.
            save("notification_list", json)

        }

        fun getNotifications(): ArrayList<Notification>? {
            val json = getString("notification_list")
            val type = object : TypeToken<ArrayList<Notification>>() {}.type

            // When nothing has been saved, the JSON is an empty string, for which Gson returns
            // null.
            return Gson().fromJson(json, type)
        }

        fun saveProfile(data: LoginResponse) {
            val json = Gson().toJson(data)
            save("user_data", json)

        }

        fun getProfile(): LoginResponse {
            val json = getString("user_data")
            // Nothing saved yet reads as an empty answer, which is not a success.
            return Gson().fromJson(json, LoginResponse::class.java) ?: LoginResponse()
        }

        fun saveLoginInfo(code: String, pw: String) {
            save(KEY_USER_ID, code)
            save(KEY_PASS, pw)
            userID = code
            pass = pw
            try {
                // A OneSignal failure is printed and ignored, and the credentials saved above
                // remain in place.
                OneSignal.login(code)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }

        fun saveLogout() {
            save(KEY_USER_ID, "")
            save(KEY_PASS, "")
            save(KEY_ALREADY_SET_PASS, "")
            userID = ""
            pass = ""
            try {
                OneSignal.logout()
                // Logs in again with an empty external id; any error is printed, and the
                // preferences were already cleared either way.
                OneSignal.login("")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }

        fun isLogin(): Boolean {
            // Both the id and the password must be non-empty; saveLogout blanks both, so this
            // returns false after a logout.
            return getString(KEY_USER_ID).isNotEmpty() && getString(KEY_PASS).isNotEmpty()
        }
    }
}
