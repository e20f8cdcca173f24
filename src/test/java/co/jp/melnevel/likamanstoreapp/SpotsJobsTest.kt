/*
 * Drives the app's screens through spot search, the drawer links and the notification list, then
 * reads the results off the current fragment, its RecyclerView rows, the shadow LocationManager,
 * started activities and `shop`'s request log. Each click or navigation step is followed by
 * settle() before anything is read. The helpers give the search steps their shape. gpsAt sets the
 * fix that the GPS search reads, and answerPermission completes the permission screen that the
 * search button starts. row, rowText and rowTexts read laid-out rows of whichever list fragment is
 * current. recreate rebuilds the activity the way a rotation does, and clearMessages empties the
 * stored messages.
 */
package co.jp.melnevel.likamanstoreapp

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jp.melnevel.likamanstoreapp.data.data.Message
import co.jp.melnevel.likamanstoreapp.ui.MyApp
import co.jp.melnevel.likamanstoreapp.ui.adapter.LinkAdapter
import co.jp.melnevel.likamanstoreapp.ui.base.ListBaseFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.Area2ListFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.AreaListFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.ListCouponFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.LoginFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.NotificationListFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.ProductDetailFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.SpotDetailFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.SpotListFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.SpotListInAreaFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.SpotMenuFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.WebviewFragment
import co.jp.melnevel.likamanstoreapp.util.LocalData
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 9 to 11: spot search, the drawer's links, the notification list and its red marks. */
class SpotsJobsTest : AppTestBase() {

    // ---- 9. Spot search ----

    @Test
    fun gpsSearchListsNearSpotsAndTheDetailDialsNavigatesAndMarksTheMap() {
        launch()
        // Set before navigating, so a fix exists by the time the search asks for one.
        gpsAt(35.6900, 139.7000)
        activity.gotoNavAt(3)
        settle()
        (current as SpotMenuFragment).bindingView.gpsSearchButton.performClick()
        settle()
        // The permission screen is only started by the click above, so answering it must come
        // after.
        answerPermission(PackageManager.PERMISSION_GRANTED)

        assertTrue(current is SpotListFragment)
        val form = shop.requests.last { it.route == "xml/spot/index.php?Action=getSpot" }.form
        // The coordinates are sent as Double text, so 35.6900 becomes "35.69" and 139.7000 becomes
        // "139.7".
        assertEquals("35.69" to "139.7", form["lat"] to form["lng"])
        val list = listOf(0, 1).map { rowText(it, R.id.spot_name_text) to rowText(it, R.id.distance_text) }
        // Distances below a kilometre show in metres; larger ones show in km with two decimals.
        assertEquals(listOf("新宿西口店" to "210m", "高田馬場店" to "2.56km"), list)
        // While the list is showing, exactly one GPS update request is active.
        assertEquals(1, shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).size)

        row(1).performClick()
        settle()
        // Leaving the list for the detail removes that request.
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty())
        val detail = current as SpotDetailFragment
        with(detail.bindingView) {
            assertEquals(listOf("高田馬場店", "東京都新宿区高田馬場2-14-8", "10:00〜22:00", "03-5321-0102"),
                listOf(spotName, spotAddress, spotOpen, spotTel).map { it.text.toString() })
            callIcon.performClick()
            val dial = shadowOf(activity).nextStartedActivity
            // The dial intent only opens the dialer with the number; it places no call.
            assertEquals(Intent.ACTION_DIAL to "tel:03-5321-0102", dial.action to dial.dataString)
            mapIcon.performClick()
            // The navigation URI starts with the spot's own coordinates, not the device's.
            assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("google.navigation:///?ll=35.7128,139.704&"))
        }
        val map = detail.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The detail's child map fragment holds exactly one marker, placed at the spot.
        assertEquals(listOf(LatLng(35.7128, 139.704)), map.map.markers.map { it.position })
    }

    @Test
    fun gpsSearchAsksForThePermissionThenForGpsAndWithoutAFixSendsNothing() {
        launch()
        activity.gotoNavAt(3)
        settle()
        val menu = current as SpotMenuFragment
        menu.bindingView.gpsSearchButton.performClick()
        settle()
        // The click asks for fine and coarse location together, in that order.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            asked.requestedPermissions.toList())
        assertEquals("許可されないとアプリが実行できません", ShadowToast.getTextOfLatestToast())
        // Without an answer the screen stays on the menu.
        assertTrue(current is SpotMenuFragment)

        // refused: the fragment says it can do nothing more
        answerPermission(PackageManager.PERMISSION_DENIED)
        assertEquals("これ以上なにもできません", ShadowToast.getTextOfLatestToast())

        // granted with GPS off: the prompt leads to the location settings
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        menu.bindingView.gpsSearchButton.performClick()
        settle()
        answerPermission(PackageManager.PERMISSION_GRANTED)
        val prompt = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // The positive button is the one that leads to the system location settings.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // Going to settings leaves the menu in place; no list is opened.
        assertTrue(current is SpotMenuFragment)

        // GPS on but no fix yet: the list opens and nothing is asked of the server
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        menu.bindingView.gpsSearchButton.performClick()
        settle()
        assertTrue(current is SpotListFragment)
        assertEquals(0, list.adapter!!.itemCount)
        // None of the logged requests went to the spot route, so no query was sent without
        // coordinates.
        assertTrue(shop.requests.none { it.route == "xml/spot/index.php?Action=getSpot" })
    }

    @Test
    fun areaSearchGoesFromAreasToSubAreasToTheirSpots() {
        launch()
        activity.gotoNavAt(3)
        settle()
        (current as SpotMenuFragment).bindingView.areaSearchButton.performClick()
        settle()
        assertTrue(current is AreaListFragment)
        assertEquals(listOf("東京都", "神奈川県", "大阪府"), rowTexts(R.id.spot_area_name_text))

        row(1).performClick()
        settle()
        assertTrue(current is Area2ListFragment)
        // Tapping row 1 opens that area's sub-areas.
        assertEquals(listOf("横浜市", "川崎市"), rowTexts(R.id.spot_area_name_text))
        // The list and its contents must survive the activity being rebuilt.
        recreate()                            // a rotation: the system makes the screen anew
        assertTrue(current is Area2ListFragment)
        assertEquals(listOf("横浜市", "川崎市"), rowTexts(R.id.spot_area_name_text))

        row(0).performClick()
        settle()
        assertTrue(current is SpotListInAreaFragment)
        assertEquals(listOf("横浜駅西口店", "新横浜店"), rowTexts(R.id.spot_name_text))
        recreate()
        assertTrue(current is SpotListInAreaFragment)
        assertEquals(listOf("横浜駅西口店", "新横浜店"), rowTexts(R.id.spot_name_text))
        // Spots reached through an area carry no distance, so the wrapper is hidden.
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.distance_wrapper)!!.visibility)

        row(1).performClick()
        settle()
        assertEquals("045-311-0302", (current as SpotDetailFragment).bindingView.spotTel.text.toString())
        activity.onBackPressed()
        // The first back leaves the detail and the second leaves the spot list, so the sub-area
        // list shows again.
        activity.onBackPressed()
        settle()
        assertEquals(listOf("横浜市", "川崎市"), rowTexts(R.id.spot_area_name_text))
    }

    // ---- 10. Links ----

    @Test
    fun linksOpenInTheWebViewAndTheStoredLoginsLogoutAsksFirst() {
        val member = member("0")
        // Saved before launch, so the drawer is built with the member rows already present.
        LocalData.saveLoginInfo(member.code, member.pw)
        launch()
        val plain = shop.data.links.map { it.title }
        val memberRows = listOf("メールアドレス変更", "パスワード変更", "ログアウト")
        // The member rows always follow the plain links, in this fixed order.
        assertEquals(plain + memberRows, linkTitles())

        for (i in listOf(0, 2)) {
            openLink(i)
            val web = shadowOf((current as WebviewFragment).bindingView.webView)
            assertEquals(shop.data.links[i].url, web.lastLoadedUrl)
            // Plain links load with no extra headers.
            assertTrue(web.lastAdditionalHttpHeaders.isNullOrEmpty())
        }

        // plain.size + 2 is the logout row, the last of the three member rows.
        openLink(plain.size + 2)
        // Cancelling leaves the login and the rows untouched.
        logoutDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertTrue(LocalData.isLogin())
        assertEquals(plain + memberRows, linkTitles())

        openLink(plain.size + 2)
        logoutDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertFalse(LocalData.isLogin())
        // Logging out stores an empty session rather than removing the key.
        assertEquals("", LocalData.getString(LocalData.KEY_SESSION))
        assertEquals(plain, linkTitles())
    }

    @Test
    fun loginAddsMailAndPasswordRowsThatOpenWithTheMembersHeaders() {
        launch()
        val member = member("0")
        activity.gotoNavAt(2)
        settle()
        with((current as LoginFragment).bindingView) {
            tvUserID.setText(member.code)
            tvPass.setText(member.pw)
            // Logging in through the form has to add the same rows that a stored login gives.
            loginButton.performClick()
        }
        settle()
        val plain = shop.data.links.map { it.title }
        assertEquals(plain + listOf("メールアドレス変更", "パスワード変更", "ログアウト"), linkTitles())

        // The mail row and the password row open these two paths, relative to the same base.
        for ((i, path) in listOf(plain.size to "users/edit", plain.size + 1 to "Users/changePass")) {
            openLink(i)
            val web = shadowOf((current as WebviewFragment).bindingView.webView)
            assertEquals("https://www.shop.example/$path", web.lastLoadedUrl)
            // Each of these rows sends the member's code and password as headers, together with a
            // device value.
            assertEquals(mapOf("code" to member.code, "pw" to member.pw, "device" to "sp"), web.lastAdditionalHttpHeaders)
        }
        openLink(plain.size + 2)
        logoutDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(plain, linkTitles())
    }

    // ---- 11. Notifications ----

    @Test
    fun bellListsTheFetchedMessagesNewestFirstWithBadgesAndOpensThem() {
        clearMessages()
        // An early last-get time makes every message on `shop` count as new, so both red marks
        // show.
        LocalData.save(LocalData.KEY_LAST_GET_TIME, "2000-01-01 01:00")
        launch()
        assertEquals(View.VISIBLE, activity.binding.imgRed.visibility)
        assertEquals(View.VISIBLE, couponRed.visibility)

        activity.binding.imgNote.performClick()
        settle()
        // Opening the list clears the bell's red mark.
        assertEquals(View.GONE, activity.binding.imgRed.visibility)
        val newestFirst = shop.data.messages.sortedByDescending { it.date }
        val shown = (current as NotificationListFragment).data!!
        assertEquals(newestFirst.map { it.id }, shown.map { it.id })
        // Rows 0, 1 and 3 are used because their types give three different badges.
        val badges = listOf(0, 1, 3).map { row(it).findViewById<TextView>(R.id.tvType)!! }
        assertEquals(listOf("クーポン", "お知らせ", "イベント"), badges.map { it.text.toString() })
        // Each type has its own background, checked by the drawable resource each badge was made
        // from.
        assertEquals(listOf(R.drawable.bg_green_noti, R.drawable.bg_red_noti, R.drawable.bg_blue_noti),
            badges.map { shadowOf(it.background).createdFromResId })
        assertEquals(newestFirst[1].title, rowText(1, R.id.tvTitle))

        // A type 1 row opens the product detail, keyed by the message id.
        row(1).performClick()   // type 1
        settle()
        assertEquals(newestFirst[1].id.toString(), (current as ProductDetailFragment).producId)
        activity.onBackPressed()
        settle()
        // A type 2 row opens the coupon list instead.
        row(0).performClick()   // type 2
        settle()
        assertTrue(current is ListCouponFragment)
    }

    @Test
    fun onlyTheThirtyNewestAreKeptAndKnownMessagesMarkNothing() {
        clearMessages()
        // Seeds thirty type 1 messages older than anything fetched, one per day.
        MyApp.getInstance().realm!!.writeBlocking {
            for (day in 1..30) {
                copyToRealm(Message().apply { id = day; title = "old $day"; type = 1; dateStr = "2025-01-%02d 10:00".format(day) })
            }
        }
        val sinceFifteenth = "2026-12-15 01:00"   // brings 102 (coupon, 12-17) and 1001 (news, 12-16)
        LocalData.save(LocalData.KEY_LAST_GET_TIME, sinceFifteenth)
        launch()
        activity.binding.imgNote.performClick()
        settle()
        val kept = (current as NotificationListFragment).data!!.map { it.id }
        // The two fetched messages push the total to 32, so the two oldest seeded days, 1 and 2,
        // are dropped and thirty rows remain.
        assertEquals(listOf(102, 1001) + (30 downTo 3), kept)

        // the same two again: already stored, so no red mark and no second row
        LocalData.save(LocalData.KEY_LAST_GET_TIME, sinceFifteenth)
        launch()
        // Messages that are already stored set neither red mark.
        assertEquals(View.GONE, activity.binding.imgRed.visibility)
        assertEquals(View.GONE, couponRed.visibility)
        activity.binding.imgNote.performClick()
        settle()
        // The same ids, in the same order, show that nothing was stored twice.
        assertEquals(kept, (current as NotificationListFragment).data!!.map { it.id })
    }

    // ---- helpers ----

    private val locationManager get() = activity.getSystemService(LocationManager::class.java)

    private fun recreate() {
        // Rebuilds the activity through its controller; settle() then lets the new fragments
        // finish before they are read.
        controller.recreate()
        settle()
    }

    private fun gpsAt(lat: Double, lng: Double) {
        // The provider is enabled as well, because a fix alone would not get past the GPS check.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })
    }

    /** Answers the system's permission screen the way the system does: the same answer for all that it asks. */
    private fun answerPermission(result: Int) {
        // The screen the activity started for a result carries the names of the permissions it
        // asked for.
        val screen = shadowOf(activity).nextStartedActivityForResult.intent
        val asked = screen.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Granting them on the application first makes later permission checks agree with the
        // answer sent back.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(*asked)
        // Returns one result per name asked for, all of them the same, just as the system screen
        // does.
        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { result }))
        settle()
    }

    /**
     * Throws if the current fragment is not a list fragment.
     */
    private val list: RecyclerView get() = (current as ListBaseFragment<*, *, *>).bindingView.list

    /**
     * Only rows that are laid out have a view holder, so the row must be on screen or !! throws.
     */
    private fun row(i: Int): View = list.findViewHolderForAdapterPosition(i)!!.itemView

    private fun rowText(i: Int, id: Int) = row(i).findViewById<TextView>(id)!!.text.toString()

    /**
     * Reads every row, so all items must be laid out.
     */
    private fun rowTexts(id: Int) = (0 until list.adapter!!.itemCount).map { rowText(it, id) }

    /**
     * Reads the adapter's current list, so titles are checked whether or not their rows are laid
     * out.
     */
    private fun linkTitles() = (links.adapter as LinkAdapter).currentList.map { it.title }


    private fun clearMessages() {
        // Deletes every stored Message in one blocking write, so each test starts with no
        // messages.
        MyApp.getInstance().realm!!.writeBlocking { delete(query<Message>().find()) }
    }
}
