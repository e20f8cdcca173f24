/*
 * Holds app-wide constants for the store backend: app and company identifiers, notification intent
 * keys, server endpoints, and the form body used for device registration. getRegisterData builds
 * that body from the main activity's device token and UUID plus the member id saved in LocalData.
 */
package co.jp.melnevel.likamanstoreapp.util

import co.jp.melnevel.likamanstoreapp.router.Navigator
import okhttp3.MultipartBody
import okhttp3.RequestBody

class Constans {
    companion object {
        val APP_ID = "YOUR_APP_ID"
        val OS_TYPE = "2"

        val KEY_TYPE = "type"
        val KEY_DATA_NOTI = "data_notification"
        val ACTION_NOTIFICATION = "action_notification"

        val COMPANY_ID = "YOUR_COMPANY_ID"
        /**
         * Declared var, so unlike the other constants it can be reassigned at runtime.
         */
        var NO_LOGIN_MEMBER_ID: String = "0000000000000"
        val DOMAIN = "https://piece.shop.example/"
        val DOMAIN2 = "https://www.shop.example/"
        /**
         * The token is placed into the query string exactly as given, with no URL encoding.
         */
        fun getCampaignsUrl(token : String) : String {
            return "https://mem.members.example/${COMPANY_ID}/campaigns?accessToken=${token}";
        }
        val SETPASS = "${DOMAIN2}users/setPass"
        val LOGIN_USER = "${DOMAIN2}users/login"

        val RESETPASS= "${DOMAIN2}users/rePass"
        val FRYER_URL= "${DOMAIN2}users/flyer"

        fun getRegisterData(): RequestBody {
            // Both !! operators throw NullPointerException if Navigator.mainActivity is unset or
            // no device token is available, so this needs the main activity to exist.
            val deviceToken = Util.getDeviceToken(Navigator.mainActivity!!)!!

            return MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("app_id", APP_ID)
                .addFormDataPart("os_type", OS_TYPE)
                .addFormDataPart("device_token", deviceToken)
                .addFormDataPart("uuid", Util.getUuid(Navigator.mainActivity!!))
                .addFormDataPart("api_version", "2")
                .addFormDataPart("member_id", LocalData.getString(LocalData.KEY_USER_ID, ""))
                .build()
        }
    }
}
