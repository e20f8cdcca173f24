package co.jp.melnevel.likamanstoreapp

import android.content.Intent
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.time.Duration
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import co.jp.melnevel.likamanstoreapp.ui.activitys.MainActivity
import co.jp.melnevel.likamanstoreapp.ui.fragments.LinksListFragment
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import shopserver.ShopServer

/**
 * The app as its users run it: LikamaApplication (Robolectric starts it), then MainActivity, talking to the shop
 * replacement through the app's own Retrofit services.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var shop: ShopServer
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun startShop() {
        shop = ShopServer().start()
        System.setProperty("shop.domain", shop.baseUrl)
        System.setProperty("shop.domain2", shop.baseUrl)
    }

    @After
    fun stopShop() {
        stopKoin()
        shop.shutdown()
    }

    fun launch(intent: Intent? = null): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return activity
    }

    /** Lets the calls on Rx's io threads come back to the main thread and run, and animations end (frames drawn). */
    fun settle() {
        repeat(12) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (::controller.isInitialized) activity.window.decorView.draw(Canvas())
            Thread.sleep(40)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    val current: Fragment? get() = activity.supportFragmentManager.findFragmentById(R.id.contentFm)

    /** The red mark on the coupon entry (bottom item 1). */
    val couponRed: View get() = activity.binding.mainContent.navView.itemList[1].findViewById(R.id.imgRed)!!

    /** A main-frame GET, as a WebView hands it to the app's clients. */
    fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    fun member(setpassFlg: String) = shop.data.members.first { it.setpassFlg == setpassFlg }

    val links get() = activity.supportFragmentManager.findFragmentById(R.id.ctMenu) as LinksListFragment

    /** Opens the drawer and taps its row i. */
    fun openLink(i: Int) {
        activity.binding.imgMenu.performClick()
        settle()
        links.bindingView.list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        settle()
    }

    fun logoutDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * The device's back key, down then up, while the page has the focus: the page's key listener first, as
     * View.dispatchKeyEvent calls it (Robolectric's WebView never reaches it), then the activity.
     */
    fun pressBack(web: WebView) {
        val listener = ReflectionHelpers.getField<View.OnKeyListener>(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener")
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val key = KeyEvent(action, KeyEvent.KEYCODE_BACK)
            if (!listener.onKey(web, key.keyCode, key)) activity.dispatchKeyEvent(key)
        }
        settle()
    }
}
