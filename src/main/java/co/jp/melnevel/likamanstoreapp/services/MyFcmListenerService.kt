/*
 * Receives Firebase push messages, stores the parsed notification locally, tells in-app listeners
 * about it and posts a system notification that opens MainActivity. onMessageReceived reads the
 * data payload's "message" JSON and puts it at the front of the stored list. It broadcasts the new
 * entry, lets a notification-payload body override the text, and then calls sendNotification.
 * handleIntent turns any intent with extras into a data-only RemoteMessage and feeds it to
 * onMessageReceived. It falls back to the library's own handling when there are no extras or
 * anything throws.
 */
package co.jp.melnevel.likamanstoreapp.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Notification
import co.jp.melnevel.likamanstoreapp.ui.activitys.MainActivity
import co.jp.melnevel.likamanstoreapp.util.Constans
import co.jp.melnevel.likamanstoreapp.util.LocalData
import co.jp.melnevel.likamanstoreapp.util.UtilDate

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

class MyFcmListenerService: FirebaseMessagingService() {

    companion object {
        val TAG: String = FirebaseMessagingService::class.java.simpleName
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        var message: String? = null
        LocalData.init(this)
        // Stays -1 when the data payload is missing or cannot be parsed, and is passed to the
        // notification intent as is.
        var type = -1
        var pushNotification: Notification? = null
        Log.e(TAG, "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.size > 0) {
            Log.e(TAG, "Message data payload: " + remoteMessage.data)
            val data = remoteMessage.data["message"] ?: ""
            try {
                // Expects the "message" field to be a JSON string with an "info" object; a
                // JSONException (also for a missing field) is swallowed, so a notification payload
                // can still be shown.
                val json = JSONObject(data)
                val notification = Gson().fromJson(json.getJSONObject("info").toString(), Notification::class.java)
                pushNotification = notification
                message = notification.title
                type = notification.type
                // A notification with no title is neither stored nor broadcast, and it gets no
                // system notification unless a notification payload supplies a body.
                if (!message.isNullOrEmpty()) {
                    var notifications = LocalData.getNotifications() ?: arrayListOf()
                    notification.timeReceive = UtilDate.dateOf(Date())
                    // Newest first: the new item goes to index 0, so the trim below drops the
                    // oldest entries.
                    notifications.add(0, notification)
                    val list = arrayListOf<Notification>()
                    // Keep only the newest entries once the stored list grows too long
                    if (notifications.size > 30) {
                        // For example, with 31 items after the insert, indices 0 to 29 are copied
                        // into a new list and the single oldest is dropped; the copy also detaches
                        // the result from the subList view.
                        list.addAll(notifications.subList(0, 30))
                        notifications = list
                    }
                    LocalData.save(LocalData.KEY_HAVE_NEW_NOTIFYCATION, type)
                    LocalData.saveNotifications(notifications)
                    val intent = Intent(Constans.ACTION_NOTIFICATION)
                    intent.putExtra(Constans.KEY_DATA_NOTI, notification)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                }
            } catch (e: JSONException) {
            }
        }
        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.notification!!.body)
            // Overrides the title taken from the data payload, so a message carrying both shows
            // the notification body.
            message = remoteMessage.notification!!.body
        }

        message?.let {
            sendNotification(it, type, pushNotification)
        }
    }

    private fun sendNotification(messageBody: String, type: Int, pushNotification: Notification?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra(Constans.KEY_TYPE, type)
        pushNotification?.let {
            intent.putExtra(Constans.KEY_DATA_NOTI, it)
        }
        // On Android O and above, setChannelId below replaces this channel with CHANNEL_ID.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, "notify_001")
        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addNextIntentWithParentStack(intent)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each new
        // notification replaces the extras of the one before; FLAG_IMMUTABLE is required when
        // targeting Android 12 and above.
        val pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setSmallIcon(R.drawable.icon_app_1)
        notificationBuilder.setContentTitle(getString(R.string.app_name))
        notificationBuilder.setContentText(messageBody)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val CHANNEL_ID = "melnevel"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel keeps its importance, so calling this on every
            // message leaves the first settings in place.
            val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(notificationChannel)
            notificationBuilder.setChannelId(CHANNEL_ID)
        }
        // With the fixed id 0, each notification replaces the one currently shown instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun handleIntent(intent: Intent?) {
        try {
            if (intent!!.extras != null) {
                val builder = RemoteMessage.Builder("MyFcmListenerService")
                for (key in intent.extras!!.keySet()) {
                    // Each extra becomes a string data entry, so non-string extras arrive as their
                    // toString text.
                    builder.addData(key, intent.extras!!.get(key).toString())
                }
                // A message built here has no notification payload, so only the data path of
                // onMessageReceived can supply its text.
                onMessageReceived(builder.build())
            } else {
                super.handleIntent(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            super.handleIntent(intent)
        }
    }
}
