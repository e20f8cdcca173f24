/*
 * Calls each repository the app resolves from Koin, waiting on every Rx call with blockingGet, and
 * compares the answers with the `shop` data and its helpers. The first test runs the whole chain:
 * login, news and coupons, a detail, nearby spots, areas, banners, links, messages and tokens. The
 * second checks that a wrong password and an unknown news id come back as error answers.
 */
package co.jp.melnevel.likamanstoreapp

import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryArea
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryHome
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryLinks
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryLocation
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryLogin
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryMain
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryNewProduct
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryProductDetail
import co.jp.melnevel.likamanstoreapp.util.LocalData
import co.jp.melnevel.likamanstoreapp.util.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** [shop-server]: every endpoint answers the app's own repositories and Retrofit services. */
class ShopServerTest : AppTestBase() {
    /**
     * Looks the type up by its reified class in Koin's global container, so launch() must run
     * first in each test.
     */
    private inline fun <reified T : Any> repo(): T = GlobalContext.get().get()

    @Test
    fun everyEndpointAnswersTheAppsCalls() {
        launch()
        val member = member("0")
        val login = repo<ReponsitoryLogin>().login(member.code, member.pw).blockingGet()
        assertTrue(Util.isSuccess(login.errors))
        // The session returned must equal the one `shop` issues for this member code.
        assertEquals(shop.sessionOf(member.code), login.params.session)
        assertEquals(member.jan, login.params.jan)

        // Kind "01" gives items without a couponId and "02" gives items with one, which is how the
        // two lists are told apart.
        val news = repo<ReponsitoryNewProduct>().getNewProducts("01").blockingGet().list
        val coupons = repo<ReponsitoryNewProduct>().getNewProducts("02").blockingGet().list
        assertTrue(news.isNotEmpty() && news.all { it.couponId.isNullOrEmpty() })
        assertTrue(coupons.isNotEmpty() && coupons.all { !it.couponId.isNullOrEmpty() })
        val detail = repo<ReponsitoryProductDetail>().getDetailProduct(news[0].newsId).blockingGet()
        assertEquals(news[0].title, detail.title)

        // The answer must already be sorted by ascending distance.
        val spots = repo<ReponsitoryLocation>().getNearLocationList(35.6896, 139.7006).blockingGet().list
        assertEquals(spots.sortedBy { it.distance }, spots)
        val areas = repo<ReponsitoryArea>().getAreaList().blockingGet().list
        // Spots are nested as area, then sub-area, then spot, and every spot must appear exactly
        // once.
        assertEquals(shop.data.spots.size, areas.sumOf { area -> area.list.sumOf { it.list.size } })

        assertEquals(3, repo<ReponsitoryHome>().getBanners().blockingGet().headBanner.size)
        assertEquals(shop.data.links.size, repo<ReponsitoryLinks>().getLinks().blockingGet().links.size)
        LocalData.save(LocalData.KEY_LAST_GET_TIME, "2026-12-10 00:00")
        val messages = repo<ReponsitoryMain>().getMessages().blockingGet().messages
        // A plain string comparison works because the fixed, zero-padded format sorts the same way
        // as time. Only messages strictly after the stored time may come back.
        assertTrue(messages.isNotEmpty() && messages.all { it.dateStr!! > "2026-12-10 00:00" })
        assertTrue(Util.isSuccess(repo<ReponsitoryMain>().registerToken().blockingGet().errors))
        assertTrue(repo<ReponsitoryMain>().getAccessToken().blockingGet().accessToken.isNotEmpty())
    }

    @Test
    fun aWrongPasswordAndAnUnknownNewsIdAreErrors() {
        launch()
        val member = member("0")
        val login = repo<ReponsitoryLogin>().login(member.code, member.pw + "x").blockingGet()
        // Any errors value other than "0" counts as an error answer, and a message must still be
        // present.
        assertNotEquals("0", login.errors)
        assertTrue(login.message is String)
        assertNotEquals("0", repo<ReponsitoryProductDetail>().getDetailProduct("no-such-news").blockingGet().errors)
    }
}
