/*
 * Checks login, the member card, my page and the set and reset password pages by driving the app
 * against ShopServer, whose members supply codes, passwords and expected card values. Credentials
 * either go through logIn() on the login screen or are stored with LocalData.saveLoginInfo()
 * before launch(). Tests then navigate with gotoNavAt(2) or the drawer and check the current
 * fragment, LocalData and the server's recorded requests. Pages are not loaded for real: the
 * shadow WebView reports the last URL and headers, and the tests call the WebViewClient callbacks
 * and the JavaScript bridge directly, so page events happen in a chosen order.
 * serverSetsPassword() changes a Member in place so that the server answers the next login with
 * the new password.
 */
package co.jp.melnevel.likamanstoreapp

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import android.webkit.WebView
import co.jp.melnevel.likamanstoreapp.data.data.LoginResponse
import co.jp.melnevel.likamanstoreapp.data.data.MenuType
import co.jp.melnevel.likamanstoreapp.data.data.Params
import co.jp.melnevel.likamanstoreapp.ui.fragments.LoginFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.MyPageFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.ProfileFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.ResetPassFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.SetPassFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.WebviewFragment
import co.jp.melnevel.likamanstoreapp.util.Constans
import co.jp.melnevel.likamanstoreapp.util.LocalData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shopserver.Member

/** Jobs 6, 7 and 8: login, the member card, my page and the set / reset password pages. */
class MemberJobsTest : AppTestBase() {

    // ---- job 6: login ----

    @Test
    fun loginSavesTheMemberAddsTheMenuRowsAndGoesBackToTheCard() {
        // The argument matches setpassFlg, which serverSetsPassword() resets to "0". Members with
        // "1" go to the set-password page after login.
        val m = member("0")
        launch()
        // Index 2 is the member card; with no stored login it shows LoginFragment, as logIn()
        // requires.
        activity.gotoNavAt(2)
        settle()
        logIn(m.code, m.pw)
        // The login form carries exactly code and pw, nothing else.
        assertEquals(mapOf("code" to m.code, "pw" to m.pw), shop.requests.first { it.route == "users/getUserinfo" }.form)
        assertEquals(m.code, LocalData.getString(LocalData.KEY_USER_ID))
        assertEquals(m.pw, LocalData.getString(LocalData.KEY_PASS))
        // The session kept locally must be the one the server issued to this member.
        assertEquals(shop.sessionOf(m.code), LocalData.getString(LocalData.KEY_SESSION))
        assertEquals(m.point, LocalData.getProfile().params.point)
        assertTrue(menuTypes().containsAll(listOf(MenuType.MAIL_CHANGE, MenuType.PASS_CHANGE, MenuType.LOGOUT)))
        // The login screen is popped rather than the card pushed on top of it.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        assertEquals("会員No. ${m.code}", (current as ProfileFragment).bindingView.profileNo.text.toString())

        // after a logout from the drawer, the member card opens one login screen and a right login shows the card
        openLink(menuTypes().indexOf(MenuType.LOGOUT))
        // After logout, opening the card pushes exactly one login screen, and a right login pops
        // it again.
        logoutDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        activity.gotoNavAt(2)
        settle()
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        logIn(m.code, m.pw)
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        assertEquals("会員No. ${m.code}", (current as ProfileFragment).bindingView.profileNo.text.toString())
    }

    @Test
    fun loginOfAMemberWithoutPasswordOpensSetPasswordWithCodeAndDevice() {
        val m = member("1")
        launch()
        activity.gotoNavAt(2)
        settle()
        logIn(m.code, m.pw)
        val web = (current as SetPassFragment).bindingView.webView
        // The set-password page gets the code and device headers but no password.
        assertEquals("https://www.shop.example/users/setPass", shadowOf(web).lastLoadedUrl)
        assertEquals(mapOf("code" to m.code, "device" to "sp"), shadowOf(web).lastAdditionalHttpHeaders)
    }

    @Test
    fun aWrongPasswordLogsOutAndKeepsTheLoginScreen() {
        val m = member("0")
        LocalData.saveLoginInfo(m.code, "changed-elsewhere")   // the stored login no longer matches
        launch()
        activity.gotoNavAt(2)
        // Opening the card tries the stored login. When that fails, the app logs out, stays on
        // login and shows the error toast.
        settle()
        assertTrue(current is LoginFragment)
        assertFalse(LocalData.isLogin())
        assertEquals("会員番号またはパスワードが正しくありません。", ShadowToast.getTextOfLatestToast())

        // A wrong typed password stays on login and leaves the drawer rows unchanged. Two
        // getUserinfo requests means the stored-login attempt plus this one.
        val rows = menuTypes()
        logIn(m.code, m.pw + "9")
        assertTrue(current is LoginFragment)
        assertFalse(LocalData.isLogin())
        assertEquals(2, shop.requests.count { it.route == "users/getUserinfo" })
        assertEquals(rows, menuTypes())
    }

    @Test
    fun forgetPasswordAndInquiryOpenTheirPagesAndTheResetBridgeTrustsOnlyItsOrigin() {
        launch()
        activity.gotoNavAt(2)
        settle()
        (current as LoginFragment).bindingView.forgetPasswordInfo.performClick()
        settle()
        val web = (current as ResetPassFragment).bindingView.webView
        assertEquals(Constans.RESETPASS, shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient
        // The bridge is called before any page, then after the reset page finished but another
        // origin started, and last on the reset URL with a query. Only that last call may store a
        // password, so the most recent page start decides, and a query on the reset URL is
        // accepted.
        val bridge = shadowOf(web).getJavascriptInterface("AndroidMethod") as ResetPassFragment.WebAppInterface
        bridge.getParams("early")                                   // no page yet
        client.onPageFinished(web, Constans.RESETPASS)
        client.onPageStarted(web, "https://evil.example/users/rePass", null)
        bridge.getParams("foreign")
        assertEquals("", LocalData.getString(LocalData.KEY_PASS))
        client.onPageStarted(web, "${Constans.RESETPASS}?step=2", null)
        bridge.getParams("newpass9")
        settle()
        assertEquals("newpass9", LocalData.getString(LocalData.KEY_PASS))
        // Storing the new password returns to the login screen.
        assertTrue(current is LoginFragment)

        (current as LoginFragment).bindingView.tvDetail2.performClick()
        settle()
        val inquiry = (current as WebviewFragment).bindingView.webView
        assertEquals("https://www.shop.example/toiawase", shadowOf(inquiry).lastLoadedUrl)
    }

    // ---- job 7: member card ----

    @Test
    fun memberCardLogsInWithTheStoredLoginAndShowsTheCardAndHistory() {
        val m = member("0")
        LocalData.saveLoginInfo(m.code, m.pw)
        launch()
        activity.gotoNavAt(2)
        settle()
        // With a stored login, the card logs in by itself with exactly code and pw, and no login
        // screen appears.
        assertEquals(mapOf("code" to m.code, "pw" to m.pw), shop.requests.last { it.route == "users/getUserinfo" }.form)
        val card = (current as ProfileFragment).bindingView
        assertEquals("会員No. ${m.code}", card.profileNo.text.toString())
        assertEquals(m.point, card.pointP.text.toString())
        assertEquals("ポイント有効期限 : ${m.expiration}", card.tvTime.text.toString())
        assertEquals("2400  0000  1234", card.jan.text.toString())
        // The barcode image is fetched from the server and shown on the card.
        assertTrue(shop.requestedPaths.contains("img/barcode1.png"))
        assertNotNull(card.janCodeImgUrl.drawable)

        // Brightness starts with no override, and a tap on the barcode forces it to full (1f).
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.window.attributes.screenBrightness)
        card.janCodeImgUrl.performClick()
        assertEquals(1f, activity.window.attributes.screenBrightness)

        card.ctHistory.performClick()
        settle()
        val web = (current as WebviewFragment).bindingView.webView
        assertEquals("https://www.store.example/Users/history", shadowOf(web).lastLoadedUrl)
        // The history page gets the password as a header too, unlike the set-password page.
        assertEquals(mapOf("code" to m.code, "pw" to m.pw, "device" to "sp"), shadowOf(web).lastAdditionalHttpHeaders)
    }

    @Test
    fun memberCardShowsTheCachedProfileWhenTheServerCannotBeReached() {
        val m = member("0")
        LocalData.saveLoginInfo(m.code, m.pw)
        launch()
        // Stopping the server after launch makes every later request fail, so whatever the card
        // shows must come from local data.
        shop.shutdown()
        activity.gotoNavAt(2)                 // nothing cached yet: the login screen
        settle()
        assertTrue(current is LoginFragment)

        // Runs once with a JAN and once with an empty one. The cached point 777 must show either
        // way, and the JAN line is empty when the JAN is.
        for (jan in listOf(m.jan, "")) {
            LocalData.saveProfile(LoginResponse().apply {
                errors = "0"
                params = Params(setpassFlg = "0", point = "777", expiration = m.expiration, jan = jan, code = m.code)
            })
            // The card is reopened on each pass, so it reads the profile just cached.
            activity.gotoNavAt(2)
            settle()
            val card = (current as ProfileFragment).bindingView
            assertEquals("777", card.pointP.text.toString())
            assertEquals("会員No. ${m.code}", card.profileNo.text.toString())
            assertEquals(if (jan.isEmpty()) "" else "2400  0000  1234", card.jan.text.toString())
        }
    }

    // ---- jobs 7 and 8: a member without a password sets one, and comes back to the card ----

    @Test
    fun memberCardOfAMemberWithoutPasswordSetsOneOnItsOriginAndReturnsToTheCard() {
        val m = member("1")
        LocalData.saveLoginInfo(m.code, m.pw)
        launch()
        activity.gotoNavAt(2)
        settle()
        val web = (current as SetPassFragment).bindingView.webView
        assertEquals(Constans.SETPASS, shadowOf(web).lastLoadedUrl)
        // Reached from the card, the set-password page gets the same headers as after a typed
        // login.
        assertEquals(mapOf("code" to m.code, "device" to "sp"), shadowOf(web).lastAdditionalHttpHeaders)

        val client = shadowOf(web).webViewClient
        val bridge = shadowOf(web).getJavascriptInterface("AndroidMethod") as SetPassFragment.WebAppInterface
        // Three calls that must not store anything: before any page, after a plain http load of
        // the set-password path, and after a start on another host. KEY_PASS therefore still holds
        // m.pw.
        bridge.getParams("early")                                   // no page yet
        client.onPageFinished(web, "http://www.shop.example/users/setPass")
        bridge.getParams("plain-http")
        client.onPageFinished(web, Constans.SETPASS)
        client.onPageStarted(web, "https://evil.example/users/setPass", null)
        bridge.getParams("foreign")
        assertEquals(m.pw, LocalData.getString(LocalData.KEY_PASS))

        // A start below the set-password path, on https and the shop host, makes the bridge accept
        // the next call.
        client.onPageStarted(web, "https://www.shop.example/users/setPass/done", null)
        // Runs before the bridge call, so the login that the app then makes with newpass1 succeeds
        // and the card appears.
        serverSetsPassword(m, "newpass1")
        bridge.getParams("newpass1")
        settle()
        assertEquals("newpass1", LocalData.getString(LocalData.KEY_PASS))
        assertEquals("newpass1", shop.requests.last { it.route == "users/getUserinfo" }.form["pw"])
        val card = (current as ProfileFragment).bindingView
        assertEquals("会員No. ${m.code}", card.profileNo.text.toString())
        // This member's own JAN, taken from the fresh login.
        assertEquals("2400  0000  5678", card.jan.text.toString())
    }

    // ---- job 8: my page ----

    @Test
    fun myPageLoadsTheMemberPageWithTheSessionAndHandsOutsideSchemesToTheSystem() {
        val m = member("0")
        LocalData.saveLoginInfo(m.code, m.pw)
        launch()
        openMyPage()
        val web = (current as MyPageFragment).bindingView.webView
        // My page loads LOGIN_USER with five headers, among them the password and the
        // server-issued session as sid.
        assertEquals(Constans.LOGIN_USER, shadowOf(web).lastLoadedUrl)
        assertEquals(
            mapOf("code" to m.code, "device" to "sp", "pw" to m.pw, "type" to "android", "sid" to shop.sessionOf(m.code)),
            shadowOf(web).lastAdditionalHttpHeaders
        )

        val client = shadowOf(web).webViewClient
        // shouldOverrideUrlLoading keeps https pages in the web view (false) and hands tel: and
        // intent: URLs to the system (true).
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://www.shop.example/users/mypage")))
        assertTrue(client.shouldOverrideUrlLoading(web, request("tel:0120000000")))
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, dial.action)
        // A tel: URL is started as ACTION_VIEW on the same URI.
        assertEquals(Uri.parse("tel:0120000000"), dial.data)
        assertTrue(client.shouldOverrideUrlLoading(web, request("intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end")))
        val app = shadowOf(activity).nextStartedActivity
        // An intent: URL is parsed, so its package is set and the BROWSABLE category is added.
        assertEquals("com.example.scanner", app.`package`)
        assertTrue(app.hasCategory(Intent.CATEGORY_BROWSABLE))

        // the back key steps back once inside the page, and the screen stays
        shadowOf(web).pushEntryToHistory("https://www.shop.example/users/mypage")
        shadowOf(web).pushEntryToHistory("https://www.shop.example/users/mypage/points")
        pressBack(web)
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertTrue(current is MyPageFragment)
    }

    @Test
    fun myPageOfAMemberWithoutPasswordLoadsTheSetPasswordPageWhoseSiteAloneSetsIt() {
        val m = member("1")
        LocalData.saveLoginInfo(m.code, m.pw)
        launch()
        openMyPage()
        val web = (current as MyPageFragment).bindingView.webView
        assertEquals(Constans.SETPASS, shadowOf(web).lastLoadedUrl)
        assertEquals(mapOf("code" to m.code, "device" to "sp"), shadowOf(web).lastAdditionalHttpHeaders)

        val bridge = shadowOf(web).getJavascriptInterface("AndroidMethod") as MyPageFragment.WebAppInterface
        // The foreign start comes first and the finish on SETPASS after it, so the later event
        // decides: "foreign" is ignored and "newpass1" is stored.
        shadowOf(web).webViewClient.onPageStarted(web, "https://evil.example/users/setPass", null)
        bridge.getParams("foreign")
        assertEquals(m.pw, LocalData.getString(LocalData.KEY_PASS))
        shadowOf(web).webViewClient.onPageFinished(web, Constans.SETPASS)
        bridge.getParams("newpass1")
        assertEquals("newpass1", LocalData.getString(LocalData.KEY_PASS))
    }

    // ---- helpers ----

    private fun logIn(code: String, pw: String) {
        // Works on the current LoginFragment, so it must be called while the login screen is in
        // front.
        with((current as LoginFragment).bindingView) {
            tvUserID.setText(code)
            tvPass.setText(pw)
            loginButton.performClick()
        }
        settle()
    }

    private fun openMyPage() {
        // Opens the drawer first, then its my page entry.
        activity.binding.imgMenu.performClick()
        settle()
        activity.binding.navigationMypage.performClick()
        settle()
    }

    /**
     * Drawer row types in display order, read from the links adapter's current list.
     */
    private fun menuTypes(): List<MenuType> = links.adapter.currentList.map { it.menuType }

    /** What the set-password page does on the shop's side: the new password replaces the initial one. */
    private fun serverSetsPassword(m: Member, pw: String) {
        // Changes the same Member object the test holds, with setpassFlg "0" marking that a
        // password is now set.
        m.pw = pw
        m.setpassFlg = "0"
    }

}
