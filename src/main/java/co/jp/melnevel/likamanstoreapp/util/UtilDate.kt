/*
 * Converts between Date and text with SimpleDateFormat, using the "yyyy.MM.dd" pattern unless
 * another is given. Each call builds a new formatter in the default locale and time zone.
 */
package co.jp.melnevel.likamanstoreapp.util

import java.text.SimpleDateFormat
import java.util.Date

class UtilDate {

    companion object {
        fun stringOf(dateS: String): Date {
            return stringOf(dateS, "yyyy.MM.dd")
        }

        fun stringOf(dateS: String, format: String): Date {
            val sdf = SimpleDateFormat(format)
            return sdf.parse(dateS)!!
        }

        /**
         * Returns the days from sDate to now as a fraction: a value parsed as 36 hours ago gives
         * 1.5, and a future one gives a negative number.
         */
        fun subWithNow(sDate: String): Float {
            val date = Date()

            val toDate = stringOf(sDate)

            // 日数の差分取得
            toDate?.let {
                // 日数の差分取得
                return (date.time - toDate.time) / (1000 * 60 * 60 * 24f)
            }

            return -1f
        }

        fun dateOf(date: Date): String {
            val sdf = SimpleDateFormat("yyyy.MM.dd")
            return sdf.format(date)
        }

        fun dateOf(date: Date, format: String): String {
            val sdf = SimpleDateFormat(format)
            return sdf.format(date)
        }
    }
}
