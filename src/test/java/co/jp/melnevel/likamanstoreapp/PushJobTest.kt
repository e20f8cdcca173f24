/*
 * Checks that a push whose "message" data holds JSON is stored through LocalData, broadcast
 * locally under Constans.ACTION_NOTIFICATION and posted as a notification that opens MainActivity.
 * The receiver is registered before the service is created, so no broadcast is missed. Each push
 * idles the main looper afterwards, because the broadcasts are only delivered there. Other tests
 * cover the thirty-item cap, non-JSON text, notification-only payloads and handleIntent.
 */
package co.jp.melnevel.likamanstoreapp

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.jp.melnevel.likamanstoreapp.data.data.Notification
import co.jp.melnevel.likamanstoreapp.services.MyFcmListenerService
import co.jp.melnevel.likamanstoreapp.ui.activitys.MainActivity
import co.jp.melnevel.likamanstoreapp.util.Constans
import co.jp.melnevel.likamanstoreapp.util.LocalData
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 12: a push is kept, broadcast in the app and posted as a notification that opens MainActivity. */
class PushJobTest : AppTestBase() {

    /**
     * A getter, so each access returns the application of the test that is running.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time and keeps
     * arrival order.
     */
    private val broadcasts = mutableListOf<Intent>()
    private lateinit var service: MyFcmListenerService

    @Before
    fun startService() {
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                broadcasts += intent
            }
        }, IntentFilter(Constans.ACTION_NOTIFICATION))
        // create() runs the service's onCreate before any message is handed to it.
        service = Robolectric.buildService(MyFcmListenerService::class.java).create().get()
    }

    /**
     * For example, payload(7, "a", 2) gives {"info":{"id":7,"title":"a","type":2}}, with the title
     * inserted as it stands.
     */
    private fun payload(id: Int, title: String, type: Int) =
        """{"info":{"id":$id,"title":"$title","type":$type}}"""

    private fun push(message: String) {
        // The text goes under the "message" key, the only field that leads to storage and
        // broadcast.
        service.onMessageReceived(RemoteMessage.Builder("shop@fcm").addData("message", message).build())
        shadowOf(Looper.getMainLooper()).idle()   // local broadcasts arrive through the main looper
    }

    /**
     * A getter, so it lists the notifications showing at the moment it is read.
     */
    private val posted get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun dataPushesAreKeptNewestFirstBroadcastAndPostedToOpenMainActivity() {
        push(payload(1001, "年末年始の営業時間のお知らせ", 1))
        push(payload(2001, "クーポンが届きました", 2))

        assertEquals(listOf(2001 to 2, 1001 to 1), LocalData.getNotifications()!!.map { it.id to it.type })
        // Broadcasts come in arrival order, one per push, each carrying the parsed Notification.
        assertEquals(listOf(1001, 2001), broadcasts.map { (it.getSerializableExtra(Constans.KEY_DATA_NOTI) as Notification).id })

        // single() requires exactly one notification after two pushes, so the later push must
        // replace the earlier one.
        val shown = posted.single()
        assertEquals("クーポンが届きました", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
        val opens = shadowOf(shown.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals(2, opens.getIntExtra(Constans.KEY_TYPE, -1))
        assertEquals(2001, (opens.getSerializableExtra(Constans.KEY_DATA_NOTI) as Notification).id)
    }

    @Test
    fun onlyTheThirtyNewestAreKept() {
        // Index 0 counts as newest. After one push the list is 31, then 1 to 29, and 30 falls off
        // the end.
        LocalData.saveNotifications(ArrayList((1..30).map { n -> Notification().apply { id = n; title = "old $n"; type = 1 } }))
        push(payload(31, "新着", 1))
        assertEquals(listOf(31) + (1..29), LocalData.getNotifications()!!.map { it.id })
    }

    @Test
    fun aMessageThatIsNotJsonIsDroppedAndANotificationBodyIsPostedAsItIs() {
        push("年末年始のお知らせ")
        assertTrue(posted.isEmpty())
        assertTrue(broadcasts.isEmpty())
        // Storage stays null rather than becoming an empty list.
        assertNull(LocalData.getNotifications())

        // The "gcm.n.e" flag makes the RemoteMessage expose a notification whose body is
        // "gcm.notification.body".
        service.onMessageReceived(RemoteMessage.Builder("shop@fcm")
            .addData("gcm.n.e", "1").addData("gcm.notification.body", "本日限りのセール").build())
        val shown = posted.single()
        assertEquals("本日限りのセール", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The default of 0 differs from -1, so the intent must carry an explicit -1 here.
        assertEquals(-1, shadowOf(shown.contentIntent).savedIntents.last().getIntExtra(Constans.KEY_TYPE, 0))

        // data without the message field: only the notification is shown
        service.onMessageReceived(RemoteMessage.Builder("shop@fcm").addData("campaign", "winter")
            .addData("gcm.n.e", "1").addData("gcm.notification.body", "冬のセール").build())
        assertEquals("冬のセール", posted.single().extras.getString(NotificationCompat.EXTRA_TEXT))
        assertNull(LocalData.getNotifications())
    }

    @Test
    fun anIntentsExtrasAreRebuiltIntoAMessage() {
        // The message arrives as a plain extra and takes the same path as onMessageReceived.
        service.handleIntent(Intent().putExtra("message", payload(1002, "ポイント2倍デー", 1)))
        assertEquals(listOf(1002), LocalData.getNotifications()!!.map { it.id })
        assertEquals("ポイント2倍デー", posted.single().extras.getString(NotificationCompat.EXTRA_TEXT))
    }
}
