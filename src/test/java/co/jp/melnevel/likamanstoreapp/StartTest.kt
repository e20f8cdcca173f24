/*
 * Checks start-up and navigation of the launched activity: which fragment is current after
 * start-up, bottom-bar taps, the drawer, the bell and push intents, and which server calls the
 * start makes. Launching and settling come from the AppTestBase helpers launch() and settle().
 * After each click or intent, settle() is called before `current` is read, so the screen is only
 * checked once the navigation has been run.
 */
package co.jp.melnevel.likamanstoreapp

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import co.jp.melnevel.likamanstoreapp.data.data.Notification
import co.jp.melnevel.likamanstoreapp.ui.fragments.HomeFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.ListCouponFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.ListNewFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.LoginFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.NotificationListFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.ProductDetailFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.SpotMenuFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.StampFragment
import co.jp.melnevel.likamanstoreapp.util.Constans
import co.jp.melnevel.likamanstoreapp.util.LocalData
import co.jp.melnevel.likamanstoreapp.util.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 1 and 2: the start and the frame's navigation. */
class StartTest : AppTestBase() {

    @Test
    fun startShowsHomeWithTheFrameAndRegistersWithTheServer() {
        launch()
        assertTrue(current is HomeFragment)
        with(activity.binding) {
            assertEquals(View.VISIBLE, imgMenu.visibility)
            assertEquals(View.VISIBLE, imgNote.visibility)
            assertEquals(View.VISIBLE, imgLogoBar.visibility)
            assertEquals(5, mainContent.navView.itemList.size)
        }
        // Only membership is checked, so other calls and their order are free to change; the
        // device-token path is listed with its trailing slash, as requested.
        val paths = shop.requestedPaths
        assertTrue(paths.containsAll(listOf("xml/device_token/", "xml/message/index.php", "xml/smart_cp/token/")))
        // The token the app saved locally under "device_token" has to equal the one the server
        // recorded for this device's UUID, so the registration call carried both values.
        assertEquals(LocalData.getString("device_token"), shop.deviceTokenOf(Util.getUuid(activity)))
    }

    @Test
    fun bottomItemsOpenTheirScreensAndHomeComesBack() {
        launch()
        // Home (position 0) comes last, so the way back to it is tested after every other tab has
        // been visited.
        val expected = listOf(1 to ListCouponFragment::class, 2 to LoginFragment::class, 3 to SpotMenuFragment::class,
            4 to StampFragment::class, 0 to HomeFragment::class)
        for ((position, screen) in expected) {
            activity.gotoNavAt(position)
            settle()
            assertEquals(screen, current!!::class)
        }
        // None of the five tab switches may leave a back-stack entry, unlike the drawer row tested
        // next, where back returns home.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun drawerRowsAndTheBellOpenTheirScreensAndBackReturns() {
        launch()
        activity.binding.imgMenu.performClick()
        settle()
        assertTrue(activity.binding.drawLeft.isDrawerOpen(GravityCompat.START))
        activity.binding.navSlideshow.performClick()
        settle()
        assertTrue(current is ListNewFragment)
        // Two back routes are covered: system back after a drawer row here, and the title bar's
        // back image after the bell below; both must end on HomeFragment.
        activity.onBackPressed()
        settle()
        assertTrue(current is HomeFragment)
        activity.binding.imgNote.performClick()
        settle()
        assertTrue(current is NotificationListFragment)
        assertEquals(getString(R.string.title_notification), activity.binding.actionTitle.text)
        activity.binding.imgBack.performClick()
        settle()
        assertTrue(current is HomeFragment)
    }

    @Test
    fun pushExtrasOpenTheMatchingScreen() {
        // KEY_TYPE 2 in the start intent opens the coupon list at once instead of home.
        launch(Intent().putExtra(Constans.KEY_TYPE, 2))
        assertTrue(current is ListCouponFragment)
        val news = Notification().apply { id = 1001; type = 1 }
        // A second push arrives while the activity runs: type 1 with a Notification of id 1001 has
        // to open the product detail, which keeps the id as the string "1001".
        controller.newIntent(Intent().putExtra(Constans.KEY_TYPE, 1).putExtra(Constans.KEY_DATA_NOTI, news))
        settle()
        assertEquals("1001", (current as ProductDetailFragment).producId)
    }

    /**
     * Resolves string resources against the launched activity, for comparing titles.
     */
    private fun getString(id: Int) = activity.getString(id)
}
