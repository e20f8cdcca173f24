/*
 * Drives the running app through the smart campaign page, the stamp card screens, plain web pages
 * and the stamp popup, and asserts what users see and what reaches the server. Each test launches
 * MainActivity through AppTestBase, which points both API domains at a fresh local ShopServer.
 * Tests then act through views, through WebView clients taken from Robolectric shadows, or by
 * handing data to fragments directly. settle must follow every action that loads data or changes
 * screens, because results return from Rx io threads and fragment transactions commit later. The
 * private helpers at the end build StampModel fixtures and read the stamp card's twelve slot views
 * by resource name.
 */
package co.jp.melnevel.likamanstoreapp

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import co.jp.melnevel.likamanstoreapp.databinding.FragmentStampBinding
import co.jp.melnevel.likamanstoreapp.databinding.ItemStampBinding
import co.jp.melnevel.likamanstoreapp.databinding.ViewStamp10Binding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.StampModel
import co.jp.melnevel.likamanstoreapp.ui.StampNotificationModel
import co.jp.melnevel.likamanstoreapp.ui.adapter.StampAdapter
import co.jp.melnevel.likamanstoreapp.ui.dialog.PopupDialog
import co.jp.melnevel.likamanstoreapp.ui.fragments.HomeFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.LoginFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.ProfileFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.SmartCampaignFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.StampFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.WebviewFragment
import co.jp.melnevel.likamanstoreapp.util.Constans
import co.jp.melnevel.likamanstoreapp.util.LocalData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/** Jobs 13 to 16: smart campaign, stamp card, web page and stamp popup. */
class CampaignJobsTest : AppTestBase() {

    // ---- 13. Smart campaign ----

    @Test
    fun campaignRowOpensThePageOnTheAnonymousToken() {
        // No member is stored, so the page must open on a token that the server links to the
        // anonymous member.
        launch()
        val web = openCampaign()
        val url = shadowOf(web).lastLoadedUrl
        // The token is read back from the loaded URL. The whole URL must then equal what
        // Constans.getCampaignsUrl builds from that token, so nothing else is added to it.
        val token = Uri.parse(url).getQueryParameter("accessToken")!!
        assertEquals(Constans.getCampaignsUrl(token), url)
        assertEquals(ShopServer.ANONYMOUS_MEMBER_ID, shop.memberOfAccessToken(token))
        assertEquals(activity.getString(R.string.title_smart_campaign), activity.binding.actionTitle.text)
    }

    @Test
    fun aStoredMemberGetsItsOwnTokenAndAnUnknownOneTheServersMessage() {
        // member("0") picks the first server member whose setpassFlg is "0". Its code and password
        // are stored before launch, so the app starts logged in.
        val known = member("0").code
        storeLogin(known, member("0").pw)
        launch()
        val token = Uri.parse(shadowOf(openCampaign()).lastLoadedUrl).getQueryParameter("accessToken")!!
        assertEquals(known, shop.memberOfAccessToken(token))
        // The first activity is torn down fully, so the second launch starts from the newly stored
        // login alone.
        controller.pause().stop().destroy()

        // For a code the server does not know, the server's message already appears as an alert at
        // launch.
        storeLogin("9999999999999", "x")
        launch()
        assertEquals("会員情報が見つかりません。", alertMessage())
        // Clearing the recorded dialogs makes the next check see only an alert raised by the
        // campaign tap itself.
        ShadowDialog.reset()
        // Tapping the campaign row shows the same alert and leaves Home on screen instead of
        // opening the page.
        activity.binding.navGallery.performClick()
        settle()
        assertEquals("会員情報が見つかりません。", alertMessage())
        assertTrue(current is HomeFragment)
    }

    @Test
    fun arrowsFollowTheHistoryAndBackStepsInsideThePageFirst() {
        launch()
        val web = openCampaign()
        val page = current as SmartCampaignFragment
        val b = page.bindingView
        // Progress shows from the start of the load until a page is reported visible.
        assertEquals(View.VISIBLE, b.progress.visibility)
        // Two history entries leave the WebView on the second, so it can go back but not forward.
        // The arrows change only when commit reports a visible page.
        shadowOf(web).pushEntryToHistory("https://mem.members.example/a")
        shadowOf(web).pushEntryToHistory("https://mem.members.example/b")
        commit(web)
        assertTrue(b.btnBack.isEnabled); assertEquals(R.drawable.arrow_left_on, b.btnBack.res())
        assertFalse(b.btnForward.isEnabled); assertEquals(R.drawable.arrow_right_off, b.btnForward.res())
        assertEquals(View.GONE, b.progress.visibility)

        // Back shows progress at once, before the previous page commits.
        b.btnBack.performClick()
        assertEquals(View.VISIBLE, b.progress.visibility)
        commit(web)
        // On the first entry, back is off and forward is on, each with its matching arrow image.
        assertFalse(b.btnBack.isEnabled); assertEquals(R.drawable.arrow_left_off, b.btnBack.res())
        assertTrue(b.btnForward.isEnabled); assertEquals(R.drawable.arrow_right_on, b.btnForward.res())
        b.btnForward.performClick()
        // Forward and reload each reach the WebView once. Forward puts it on the second entry
        // again, which the next back key relies on.
        b.btnReload.performClick()
        assertEquals(1, shadowOf(web).goForwardInvocations)
        assertEquals(1, shadowOf(web).reloadInvocations)

        activity.onBackPressed()          // the page can go back: it does, the screen stays
        settle()
        // Two goBack calls in total: one from the back arrow, one from the back key.
        assertEquals(2, shadowOf(web).goBackInvocations)
        assertTrue(current === page)
        activity.onBackPressed()          // it can't any more: the screen closes
        settle()
        assertTrue(current is HomeFragment)
    }

    @Test
    fun outsideSchemesGoToTheSystemAndLoginLinksToTheMemberCard() {
        launch()
        // For each outside link, the client must claim the URL and start an ACTION_VIEW intent
        // that carries the URL unchanged as its data.
        var client = shadowOf(openCampaign()).webViewClient
        for (url in listOf("https://line.me/R/ti/p/@shop", "fb://page/1", "mailto:info@shop.example",
                "tel:0312345678", "melnevel://coupon/1")) {
            assertTrue(url, client.shouldOverrideUrlLoading(webOf(), request(url)))
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action); assertEquals(Uri.parse(url), started.data)
        }
        // https pages, whether on the campaign host or the store, stay in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webOf(), request("https://mem.members.example/x/campaigns/2")))
        assertFalse(client.shouldOverrideUrlLoading(webOf(), request("https://www.store.example/users/history")))
        // no app for the link: the page is left to load it
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // With activity checking on, Robolectric throws when no activity handles the intent. The
        // client then returns false and starts nothing.
        assertFalse(client.shouldOverrideUrlLoading(webOf(), request("tel:0312345678")))
        assertNull(shadowOf(activity).nextStartedActivity)

        // Both the app-scheme login link and the store's login page are claimed and replace the
        // screen with LoginFragment. The campaign is reopened each round because the previous
        // round left it.
        for (login in listOf("melnevel://login", "https://www.store.example/users/login")) {
            client = shadowOf(openCampaign()).webViewClient
            assertTrue(login, client.shouldOverrideUrlLoading(webOf(), request(login)))
            settle()
            assertTrue(login, current is LoginFragment)
        }
    }

    @Test
    fun geolocationIsAllowedOnlyForTheCampaignsOrigin() {
        launch()
        // Each origin is compared with the campaign page's origin. The host matches
        // case-insensitively and a trailing slash is accepted, but a different scheme, port or
        // host, or an empty origin, is refused.
        val chrome = shadowOf(openCampaign()).webChromeClient
        val asked = mutableMapOf<String?, Boolean>()
        // The answer must never be kept by the WebView; each origin's answer is recorded.
        val callback = GeolocationPermissions.Callback { origin, allow, retain ->
            assertFalse(retain); asked[origin] = allow
        }
        val origins = mapOf("https://mem.members.example" to true, "https://MEM.members.example/" to true,
            "http://mem.members.example" to false, "https://mem.members.example:8443" to false,
            "https://www.shop.example" to false, "" to false)
        origins.keys.forEach { chrome.onGeolocationPermissionsShowPrompt(it, callback) }
        // Equal maps also prove that each prompt was answered with the same origin it was asked
        // for.
        assertEquals(origins, asked)
    }

    // ---- 14. Stamp ----

    @Test
    fun stampTabsSwitchCardAndAchievedListAndTheTimeOutShowsUntilACampaignArrives() {
        launch()
        // Bottom bar item 4 opens the stamp screen. With no campaign given, the time-out panel
        // shows and the detail link stays hidden.
        activity.binding.mainContent.navView.itemList[4].performClick()
        settle()
        val b = (current as StampFragment).bindingView
        assertEquals(View.VISIBLE, b.includeTimeOut.mainTimeOut.visibility)
        assertEquals(View.GONE, b.includeStamp.mainStamp.visibility)
        assertEquals(View.GONE, b.includeStampAccumulated.mainAccumulated.visibility)
        assertEquals(View.GONE, b.tvClickHere.visibility)

        // The second tab shows the achieved list. With nothing achieved, only its empty view
        // shows.
        b.tvTitle2.performClick()
        assertTab(b, achieved = true)
        assertEquals(View.VISIBLE, b.includeAchieved.emptyAchieved.visibility)
        assertEquals(View.GONE, b.includeAchieved.achievedTitle.visibility)
        assertEquals(0, b.includeAchieved.achievedList.childCount)
        // The first tab brings the time-out panel back.
        b.tvTitle1.performClick()
        assertTab(b, achieved = false)
        assertEquals(View.VISIBLE, b.includeTimeOut.mainTimeOut.visibility)
    }

    @Test
    fun aCampaignDrawsItsStampsOnTheCardsOfItsSizeAndItsPanel() {
        launch()
        // 5 stamps, 4 used: the last two go to the second line; the grid and dates show
        var b = showStamp(campaign(max = 5, used = 4, url = "https://www.shop.example/cp/1"))
        // Five stamps use card4_line2 and card5_line2 for the second line. usedCards lists the
        // four slots that carry the used image.
        assertEquals(listOf("card1", "card2", "card3", "card4_line2", "card5_line2"), visibleCards(b.includeStamp))
        assertEquals(listOf("card1", "card2", "card3", "card4_line2"), usedCards(b.includeStamp))
        assertEquals(View.VISIBLE, b.includeStamp.mainStamp.visibility)
        assertEquals(View.GONE, b.includeTimeOut.mainTimeOut.visibility)
        // The start and end dates come from startExpire and endExpire, written with year, month
        // and day markers.
        assertEquals("2026年12月01日", b.tvTimeStart.text.toString())
        assertEquals("2027年01月15日", b.tvTimeEnd.text.toString())
        // The detail link shows because the campaign has a url.
        assertEquals(View.VISIBLE, b.tvClickHere.visibility)

        // 8 stamps, all used, not yet used up: the accumulated panel; no link without a url
        b = showStamp(campaign(max = 8, used = 8, url = ""))
        // Eight stamps use card5_line2 in place of card5.
        assertEquals(listOf("card1", "card2", "card3", "card4", "card5_line2", "card6", "card7", "card8"), visibleCards(b.includeStamp))
        assertEquals(visibleCards(b.includeStamp), usedCards(b.includeStamp))
        // A full card not yet used up swaps the stamp panel for the accumulated panel. Its period
        // runs from startExpire to timeConversion, not to endExpire.
        assertEquals(View.VISIBLE, b.includeStampAccumulated.mainAccumulated.visibility)
        assertEquals(View.GONE, b.includeStamp.mainStamp.visibility)
        // The separate start date is hidden in this state.
        assertEquals(View.GONE, b.tvTimeStart.visibility)
        assertEquals("使用期間　2026年12月01日〜2027年01月31日", b.includeStampAccumulated.tvTime.text.toString())
        assertEquals(View.GONE, b.tvClickHere.visibility)

        // 6 stamps, flagUsed 1 (expired), and an image that is not base64: the time-out panel, no crash
        b = showStamp(campaign(max = 6, used = 0, flag = "1", image = "data:image/png;base64,x"))
        // Six stamps use both second-line slots, for stamps 4 and 5. No slot carries the used
        // image because none is used.
        assertEquals(listOf("card1", "card2", "card3", "card4_line2", "card5_line2", "card6"), visibleCards(b.includeStamp))
        assertEquals(emptyList<String>(), usedCards(b.includeStamp))
        // flagUsed 1 shows the time-out panel even though stamps are left, and hides the
        // description.
        assertEquals(View.VISIBLE, b.includeTimeOut.mainTimeOut.visibility)
        assertEquals(View.GONE, b.tvDescription.visibility)
    }

    @Test
    fun detailLinkOpensThePageAndTheCardAndAchievedListComeBackWithTheScreen() {
        launch()
        // A 7-stamp campaign with a url is shown. An achieved list is then handed to the fragment
        // before the screen is left.
        val shown = campaign(max = 7, used = 5, url = "https://www.shop.example/cp/7")
        showStamp(shown)
        val stamp = current as StampFragment
        val done = campaign(max = 5, used = 5, title = "秋のスタンプ", description = "達成済み")
        stamp.setAchieved(listOf(done, campaign(max = 10, used = 10, title = "夏のスタンプ")))
        // The detail link opens a WebviewFragment on the campaign's url.
        stamp.bindingView.tvClickHere.performClick()
        settle()
        assertEquals("https://www.shop.example/cp/7", shadowOf(webOf()).lastLoadedUrl)

        // Back returns to the same StampFragment instance. Its card is drawn again from the stamp
        // it still holds once its view is recreated.
        activity.onBackPressed()
        settle()
        assertTrue(current === stamp)
        val b = stamp.bindingView
        assertEquals(listOf("card1", "card2", "card3", "card4", "card5_line2", "card6", "card7"), visibleCards(b.includeStamp))
        assertEquals(listOf("card1", "card2", "card3", "card4", "card5_line2"), usedCards(b.includeStamp))
        // The achieved tab lists both campaigns passed to setAchieved, in order. Each row shows
        // its title and the period from startExpire to timeConversion.
        b.tvTitle2.performClick()
        val rows = b.includeAchieved.achievedList
        assertEquals(2, rows.childCount)
        assertEquals(View.VISIBLE, b.includeAchieved.achievedTitle.visibility)
        assertEquals(View.GONE, b.includeAchieved.emptyAchieved.visibility)
        assertEquals("秋のスタンプ", rows.getChildAt(0).findViewById<TextView>(R.id.campaign_title)!!.text.toString())
        assertEquals("2026年12月01日〜2027年01月31日",
            rows.getChildAt(0).findViewById<TextView>(R.id.expire_due_date)!!.text.toString())
        // Tapping a row switches to the stamp card for that campaign: its description, plus the
        // accumulated panel because the card is full.
        rows.getChildAt(0).performClick()
        assertEquals(View.VISIBLE, b.cardStamp.visibility)
        assertEquals(View.GONE, b.cardAchieve.visibility)
        assertEquals("達成済み", b.tvDescription.text.toString())
        assertEquals(View.VISIBLE, b.includeStampAccumulated.mainAccumulated.visibility)
        // the 5-stamp card keeps none of the 7-stamp card's slots
        assertEquals(listOf("card1", "card2", "card3", "card4_line2", "card5_line2"), visibleCards(b.includeStamp))
        // Every visible slot carries the used image: five of five.
        assertEquals(visibleCards(b.includeStamp), usedCards(b.includeStamp))
    }

    @Test
    fun aStampRowShowsItsOwnCardAgainAfterAnAchievedOne() {
        launch()
        // The adapter is driven directly, with an empty callback, to check that a row returns to
        // its own card after showing an achieved one.
        val adapter = StampAdapter {}
        adapter.setData(listOf(campaign(max = 5, used = 1)))
        adapter.setAchieved(listOf(campaign(max = 10, used = 10, title = "夏のスタンプ")))
        // The layout id is passed as the view type, and a plain FrameLayout serves as the parent.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), R.layout.item_stamp)
        adapter.onBindViewHolder(holder, 0)
        val b = holder.binding as ItemStampBinding
        // Opening the 10-stamp achieved campaign in this row shows all ten slots.
        b.includeAchieved.achievedList.getChildAt(0).performClick()
        assertEquals(10, visibleCards(b.includeStamp).size)
        // Returning to the first tab must redraw the row's own 5-stamp campaign with one used
        // slot, and keep nothing from the 10-stamp card.
        b.tvTitle1.performClick()
        assertEquals(listOf("card1", "card2", "card3", "card4_line2", "card5_line2"), visibleCards(b.includeStamp))
        assertEquals(listOf("card1"), usedCards(b.includeStamp))
    }

    @Test
    fun achievedMeansAFullCardNotYetUsed() {
        // Achieved needs used equal to max and flagUsed other than 1. A zero-stamp card never
        // counts, and a count written with a leading zero does not match.
        assertTrue(campaign(max = 5, used = 5).isAchieved())
        assertFalse(campaign(max = 5, used = 4).isAchieved())
        assertFalse(campaign(max = 5, used = 5, flag = "1").isAchieved())
        assertFalse(campaign(max = 0, used = 0).isAchieved())
        assertFalse(campaign(max = 5, used = 5).copy(numStampUsed = "05").isAchieved())
    }

    // ---- 15. Web page ----

    @Test
    fun linkRowOpensAPlainPageAndTheHistoryRowOneWithTheSession() {
        // The first member with setpassFlg 0 is stored, so the history page has credentials to
        // send.
        val m = member("0")
        storeLogin(m.code, m.pw)
        launch()
        // The drawer row is found by its title in the links adapter's list, so row order does not
        // matter.
        openLink(links.adapter.currentList.indexOfFirst { it.title == "よくあるご質問" })
        assertTrue(current is WebviewFragment)
        assertEquals("https://www.shop.example/faq/", shadowOf(webOf()).lastLoadedUrl)
        // A plain page loads with no extra headers at all.
        assertNull(shadowOf(webOf()).lastAdditionalHttpHeaders)

        // Nav position 2 is the member card screen. Its history row opens the store's history page
        // with session headers.
        activity.gotoNavAt(2)
        settle()
        val card = current as ProfileFragment
        card.bindingView.ctHistory.performClick()
        settle()
        assertEquals("https://www.store.example/Users/history", shadowOf(webOf()).lastLoadedUrl)
        // The session headers are the stored code, the stored password and a device value of sp.
        assertEquals(mapOf("code" to m.code, "pw" to m.pw, "device" to "sp"), shadowOf(webOf()).lastAdditionalHttpHeaders)

        // without a stored password no member headers are sent
        LocalData.save(LocalData.KEY_PASS, "")
        Navigator.gotoFragment(WebviewFragment.newInstanceWithSession("https://www.store.example/Users/history"))
        settle()
        assertEquals(mapOf("device" to "sp"), shadowOf(webOf()).lastAdditionalHttpHeaders)
    }

    @Test
    fun theLocationIsForTheOpenedSiteOnlyAndBackStepsInsideThePageFirst() {
        launch()
        // The page opens on the shop site, so only that site's origin may receive the location.
        Navigator.gotoFragment(WebviewFragment.newInstance("https://www.shop.example/shops/"))
        settle()
        val web = webOf()
        val asked = mutableMapOf<String?, Boolean>()
        for (origin in listOf("https://www.shop.example", "https://evil.example")) {
            shadowOf(web).webChromeClient.onGeolocationPermissionsShowPrompt(origin) { o, allow, _ -> asked[o] = allow }
        }
        assertEquals(mapOf("https://www.shop.example" to true, "https://evil.example" to false), asked)

        // With history to go back to, the back key makes the page go back once and keeps the
        // screen.
        shadowOf(web).pushEntryToHistory("https://www.shop.example/shops/1")
        shadowOf(web).pushEntryToHistory("https://www.shop.example/shops/2")
        pressBack(web)
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertTrue(current is WebviewFragment)
    }

    @Test
    fun intentLinksStartTheirAppOrFallBackAndOtherSchemesGoToTheSystem() {
        launch()
        Navigator.gotoFragment(WebviewFragment.newInstance("https://www.shop.example/"))
        settle()
        val client = shadowOf(webOf()).webViewClient
        // This intent URL names a scheme, a package and a percent-encoded fallback page.
        val scanner = "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;" +
            "S.browser_fallback_url=https%3A%2F%2Fwww.shop.example%2Fscanner;end"
        // The started intent is built from the URL: the data is rebuilt with the given scheme, the
        // package is kept and the browsable category is added.
        assertTrue(client.shouldOverrideUrlLoading(webOf(), request(scanner)))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("zxing://scan/"), started.data)
        assertEquals("com.example.scanner", started.`package`)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
        // Other non-web schemes go to the system as a view intent.
        assertTrue(client.shouldOverrideUrlLoading(webOf(), request("tel:0312345678")))
        assertEquals(Uri.parse("tel:0312345678"), shadowOf(activity).nextStartedActivity.data)
        // An ordinary page stays in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webOf(), request("https://www.shop.example/faq/")))
        // an intent URL that does not parse is left to the WebView
        assertFalse(client.shouldOverrideUrlLoading(webOf(), request("intent://scan/#Intent;Q.k=v;end")))
        assertNull(shadowOf(activity).nextStartedActivity)

        // no app installed: the fallback page, or the WebView's own handling when there is none
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // With no app for the intent, the decoded fallback page loads in the WebView and the URL
        // is still claimed.
        assertTrue(client.shouldOverrideUrlLoading(webOf(), request(scanner)))
        assertEquals("https://www.shop.example/scanner", shadowOf(webOf()).lastLoadedUrl)
        // Without a fallback, the URL is left to the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webOf(), request("intent://scan/#Intent;scheme=zxing;end")))
        // Unlike the campaign page's client, this client still claims a tel link when no app can
        // open it, and starts nothing.
        assertTrue(client.shouldOverrideUrlLoading(webOf(), request("tel:0312345678")))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun thePagesNewPasswordIsStoredAlertedAndTheScreenGoesBackForItsOwnSiteOnly() {
        launch()
        // Runs once with a password and once with null; null must be stored as an empty string.
        for (sent in listOf("newPass1", null)) {
            Navigator.gotoFragment(WebviewFragment.newInstance("https://www.shop.example/Users/changePass"))
            settle()
            val web = webOf()
            // The page's bridge is the object registered under the name AndroidMethod.
            val bridge = shadowOf(web).getJavascriptInterface("AndroidMethod") as WebviewFragment.WebAppInterface
            LocalData.save(LocalData.KEY_PASS, "before")
            // While a page of another site is loading, a bridge call is ignored: the stored
            // password is unchanged and the screen stays.
            shadowOf(web).webViewClient.onPageStarted(web, "https://evil.example/Users/changePass", null)
            bridge.getParams("foreign")
            settle()
            assertEquals("before", LocalData.getString(LocalData.KEY_PASS))
            assertTrue(current is WebviewFragment)
            // Finishing a page of its own site injects a script that calls the bridge's getParams.
            shadowOf(web).webViewClient.onPageFinished(web, "https://www.shop.example/Users/changePass")
            assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("AndroidMethod.getParams(id)"))
            ShadowDialog.reset()
            // A call from its own site stores the password, marks it as set with "1" and shows the
            // change alert.
            bridge.getParams(sent)
            settle()
            assertEquals(sent ?: "", LocalData.getString(LocalData.KEY_PASS))
            assertEquals("1", LocalData.getString(LocalData.KEY_ALREADY_SET_PASS))
            assertEquals("パスワードが変更されました。", alertMessage())
            (ShadowDialog.getShownDialogs().last { it is AlertDialog } as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            settle()
            assertTrue(current is HomeFragment)
        }
    }

    // ---- 16. Stamp popup ----

    @Test
    fun popupShowsTheImageClosesAndHereHandsTheUrlOnAfterClosing() {
        launch()
        // A real PNG from the shop server's files is base64-encoded and tried both with a data URI
        // prefix and bare.
        val png = java.util.Base64.getEncoder().encodeToString(
            java.io.File(ShopServer.findShopServerDir(), "img/flyer_head1.png").readBytes())
        val handed = mutableListOf<String>()
        for ((image, url) in listOf("data:image/png;base64,$png" to "https://www.shop.example/cp/1",
                png to "https://www.shop.example/cp/2")) {
            lateinit var popup: PopupDialog
            // popup is lateinit so the callback can check that the dialog is already closed when
            // the url arrives.
            popup = PopupDialog(activity, StampNotificationModel(image = image, url = url), object : PopupDialog.Callback {
                override fun goto(url: String) {
                    assertFalse(popup.isShowing); handed += url
                }
            })
            popup.show()
            settle()
            val shown = popup.binding.image.drawable!!                     // the 320x160 picture, decoded
            // The decoded picture keeps its two-to-one shape.
            assertEquals(2 * shown.intrinsicHeight, shown.intrinsicWidth)
            // The here button closes the popup, and only then hands its url on.
            popup.binding.here.performClick()
            assertFalse(popup.isShowing)
        }
        assertEquals(listOf("https://www.shop.example/cp/1", "https://www.shop.example/cp/2"), handed)

        // an image that is not base64 still opens the popup; close hands nothing on
        val broken = PopupDialog(activity, StampNotificationModel(image = "x", url = "u"), object : PopupDialog.Callback {
            override fun goto(url: String) { handed += url }
        })
        // An image that fails to decode still shows the popup, with no drawable set.
        broken.show()
        settle()
        assertTrue(broken.isShowing)
        assertNull(broken.binding.image.drawable)
        // Closing hands nothing on, so handed keeps its two entries.
        broken.binding.close.performClick()
        assertFalse(broken.isShowing)
        assertEquals(2, handed.size)
    }

    // ---- helpers ----

    private fun storeLogin(code: String, pw: String) {
        // Written straight to the user_data preferences with commit, which writes synchronously,
        // so the values are stored before the activity reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_data", Context.MODE_PRIVATE).edit()
            .putString(LocalData.KEY_USER_ID, code).putString(LocalData.KEY_PASS, pw).commit()
    }

    /** The drawer's campaign row, as the user taps it; returns the campaign's WebView. */
    private fun openCampaign(): WebView {
        // The drawer opens first, as a user would, before the campaign row is tapped.
        activity.binding.imgMenu.performClick()
        settle()
        activity.binding.navGallery.performClick()
        settle()
        assertTrue(current is SmartCampaignFragment)
        return webOf()
    }

    /**
     * Returns the view with id webView in the current fragment, and fails if there is none.
     */
    private fun webOf(): WebView = current!!.requireView().findViewById<WebView>(R.id.webView)!!

    /**
     * Reports the page as visible, which is what updates the arrows and hides progress in these
     * tests.
     */
    private fun commit(web: WebView) = shadowOf(web).webViewClient.onPageCommitVisible(web, "https://mem.members.example/")

    /** The message of the last alert shown (the loading dialog may have been shown after it). */
    private fun alertMessage(): String? = ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Returns the drawable resource id an ImageView's picture was created from, as Robolectric
     * records it.
     */
    private fun ImageView.res() = shadowOf(drawable).createdFromResId

    /**
     * Counts and the flag are passed as text, as StampModel takes them. The dates are fixed so the
     * formatted values can be asserted.
     */
    private fun campaign(max: Int, used: Int, flag: String = "0", url: String = "", image: String = "",
                         title: String = "冬のスタンプ", description: String = "10%OFF") =
        StampModel(id = "1", title = title, numStampUsed = "$used", flagUsed = flag, maxStamp = "$max",
            timeConversion = "2027-01-31 23:59:59", image = image, url = url, startExpire = "2026-12-01 10:00:00",
            endExpire = "2027-01-15 23:59:59", description = description)

    /** A new stamp screen from the bottom bar, the campaign given to it, and the stamp tab tapped. */
    private fun showStamp(model: StampModel): FragmentStampBinding {
        // Each call opens a new stamp screen from bottom item 4 and sets its stamp. It then taps
        // the first tab so the card is drawn from that stamp.
        activity.binding.mainContent.navView.itemList[4].performClick()
        settle()
        val fragment = current as StampFragment
        fragment.stamp = model
        fragment.bindingView.tvTitle1.performClick()
        return fragment.bindingView
    }

    private fun cards(stamp: ViewStamp10Binding) = with(stamp) {
        // All twelve slot views, including the second-line variants of slots 4 and 5, in the order
        // the assertions list them.
        listOf(card1, card2, card3, card4, card5, card4Line2, card5Line2, card6, card7, card8, card9, card10)
    }

    /**
     * Uses the id's entry name, such as card4_line2, so lists compare by name.
     */
    private fun name(v: View) = v.resources.getResourceEntryName(v.id)

    private fun visibleCards(stamp: ViewStamp10Binding) = cards(stamp).filter { it.visibility == View.VISIBLE }.map(::name)

    /**
     * A slot counts as used when its drawable was created from ic_stamp_used_2.
     */
    private fun usedCards(stamp: ViewStamp10Binding) = cards(stamp).filter { it.res() == R.drawable.ic_stamp_used_2 }.map(::name)

    private fun assertTab(b: FragmentStampBinding, achieved: Boolean) {
        // The selected tab's title is white; the other uses white_a40.
        val on = activity.getColor(R.color.white)
        val off = activity.getColor(R.color.white_a40)
        assertEquals(if (achieved) off else on, b.tvTitle1.currentTextColor)
        assertEquals(if (achieved) on else off, b.tvTitle2.currentTextColor)
        // The underline background, the achieved and stamp cards, and the stamp detail all follow
        // the selected tab.
        assertEquals(if (achieved) R.drawable.bg_title_achieve else R.drawable.bg_title_stamp,
            shadowOf(b.line1.background).createdFromResId)
        assertEquals(if (achieved) View.VISIBLE else View.GONE, b.cardAchieve.visibility)
        assertEquals(if (achieved) View.GONE else View.VISIBLE, b.cardStamp.visibility)
        assertEquals(if (achieved) View.GONE else View.VISIBLE, b.stampDetail.visibility)
    }
}
