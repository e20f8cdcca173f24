/*
 * Drives the running app through its home page, product detail, news list and coupon list under
 * Robolectric, against a local ShopServer whose data file also supplies the expected values. Each
 * test starts with launch() or launchWith() and acts through taps, back presses, scrolls or local
 * broadcasts that each end in settle(). It then reads the current fragment's bindings and compares
 * them with shop.data or with the requests the shop recorded. rows() forces the RecyclerView to
 * lay out each position, so rows off the screen still have view holders to read. Expected order
 * and the new mark are recomputed from the data with ofType() and isNew().
 */
package co.jp.melnevel.likamanstoreapp

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebResourceResponse
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import co.jp.melnevel.likamanstoreapp.data.data.Notification
import co.jp.melnevel.likamanstoreapp.databinding.ItemCouponBinding
import co.jp.melnevel.likamanstoreapp.databinding.ItemNewBinding
import co.jp.melnevel.likamanstoreapp.ui.activitys.MainActivity
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingViewHolder
import co.jp.melnevel.likamanstoreapp.ui.fragments.HomeFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.ListCouponFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.ListNewFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.ProductDetailFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.WebviewFragment
import co.jp.melnevel.likamanstoreapp.util.Constans
import co.jp.melnevel.likamanstoreapp.util.Util
import com.github.jalbeno.Banner
import com.github.jalbeno.indicator.BaseIndicator
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopserver.News
import shopserver.ShopData
import shopserver.ShopServer

/** Jobs 3, 4 and 5: home, product detail, the news and coupon lists. */
class HomeJobsTest : AppTestBase() {

    /**
     * The cast throws ClassCastException when another fragment is in front, so each use also
     * checks where navigation landed.
     */
    private val home get() = current as HomeFragment
    /**
     * Items of one news type in the order the lists are expected to show them, most recently
     * delivered first: items delivered 9 and 2 days ago sort as 2, then 9.
     */
    private fun ofType(type: String) = shop.data.news.filter { it.type == type }.sortedBy { it.deliveredDaysAgo }
    /**
     * Unread means readFlg "0", and the age limit is strict: 14 days still counts as new, 15 does
     * not.
     */
    private fun isNew(item: News) = item.readFlg == "0" && item.deliveredDaysAgo < 15
    /**
     * Only valid while a WebviewFragment is current, that is, after a tap has opened one.
     */
    private val webUrl get() = shadowOf((current as WebviewFragment).bindingView.webView).lastLoadedUrl

    private fun tap(view: View) {
        view.performClick()
        settle()
    }

    private fun back() {
        activity.onBackPressed()
        settle()
    }

    /**
     * An EXACTLY spec makes the re-measure in rows() keep the list at its present size.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** Each row's binding, scrolling the list to it (a layout pass) when it is off the screen. */
    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewDataBinding> rows(list: RecyclerView): List<B> = (0 until list.adapter!!.itemCount).map {
        // scrollToPosition only requests a layout, so the list is measured and laid out by hand.
        // Without this pass, findViewHolderForAdapterPosition returns null for rows outside the
        // viewport and the cast below fails.
        list.scrollToPosition(it)
        list.measure(exactly(list.width), exactly(list.height))
        list.layout(list.left, list.top, list.right, list.bottom)
        (list.findViewHolderForAdapterPosition(it) as BaseBindingViewHolder<*>).binding as B
    }

    /**
     * Counts coupon-list fetches: requests on the news route whose form type is "02", the same
     * type ofType("02") selects for coupons.
     */
    private fun couponRequests() = shop.requests.count { it.route == "xml/news/index.php" && it.form["type"] == "02" }

    private fun push(type: Int) {
        // Carries only a type, which the coupon test relies on: type 2 must refetch coupons and
        // type 1 must not.
        val intent = Intent(Constans.ACTION_NOTIFICATION).putExtra(Constans.KEY_DATA_NOTI, Notification().apply { this.type = type })
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        settle()
    }

    /** Launches against a ShopServer serving a changed copy of the data file. */
    private fun launchWith(change: (ShopData) -> Unit): MainActivity {
        // The Gson round trip gives change() a fresh copy to edit, leaving
        // ShopServer.defaultDataJson() as it is.
        val data = Gson().fromJson(ShopServer.defaultDataJson(), ShopData::class.java).also(change)
        // The server is replaced before launch, and both domain properties point at the new one so
        // that the app's requests reach the changed data.
        shop.shutdown()
        shop = ShopServer(dataJson = Gson().toJson(data)).start()   // the base's @After shuts it down
        System.setProperty("shop.domain", shop.baseUrl)
        System.setProperty("shop.domain2", shop.baseUrl)
        return launch()
    }

    private fun httpError(url: String, status: Int) {
        val webView = home.bindingView.webView
        // Calls the home web view's client as if loading url had failed with status.
        shadowOf(webView).webViewClient.onReceivedHttpError(webView, request(url),
            WebResourceResponse("text/html", "utf-8", status, "Error", emptyMap(), null))
    }

    @Test
    fun homeBannersLeafletAndNewsOpenTheirPages() {
        launch()
        // Each head flyer in data order: the banner is switched to page i without animation, and a
        // tap on the page it shows must open that flyer's itemUrl.
        shop.data.flyers.filter { it.position == "head" }.forEachIndexed { i, flyer ->
            val banner = home.bindingView.bannerContainer.getChildAt(0) as Banner
            banner.setCurrentItem(i, false)
            settle()
            tap(banner.recyclerView.findViewHolderForAdapterPosition(banner.viewPager.currentItem)!!.itemView)
            assertEquals(flyer.itemUrl, webUrl)
            back()
        }

        // The home web view has already loaded the leaflet URL before any tap, and a tap on the
        // leaflet text opens the same URL on a web view screen.
        assertEquals(Constans.FRYER_URL, shadowOf(home.bindingView.webView).lastLoadedUrl)
        tap(home.bindingView.tvLeafletInformation)
        assertEquals(Constans.FRYER_URL, webUrl)
        back()

        val news = ofType("01")
        // Home's news rows must match the type-01 items in ofType order, and a tap on the first
        // opens product detail with that item's id.
        assertEquals(news.map { it.title }, rows<ItemNewBinding>(home.bindingView.listNew).map { it.itemTitle.text.toString() })
        tap(rows<ItemNewBinding>(home.bindingView.listNew)[0].root)
        assertEquals(news[0].newsId, (current as ProductDetailFragment).producId)
        back()
        // An item with empty text opens its url in a web view instead of product detail, and once
        // back its new label is gone. If the data has no such item, indexOfFirst gives -1 and the
        // row lookup fails.
        val noText = news.indexOfFirst { it.text.isEmpty() }
        assertEquals(View.VISIBLE, rows<ItemNewBinding>(home.bindingView.listNew)[noText].newLabel.visibility)
        tap(rows<ItemNewBinding>(home.bindingView.listNew)[noText].root)
        assertEquals(news[noText].url, webUrl)
        back()
        assertEquals(View.GONE, rows<ItemNewBinding>(home.bindingView.listNew)[noText].newLabel.visibility)
    }

    @Test
    fun homeShowsTheFirst20NewsAndOnlyA404OnTheLeafletUrlStopsTheLeaflet() {
        // Ids run from 3001 to 3025, delivered 1 to 25 days ago, so the expected order is simply
        // by id.
        launchWith { data ->
            data.news = (1..25).map { News(newsId = "${3000 + it}", title = "news $it", text = "text", deliveredDaysAgo = it) }
        }
        // Only the first 20 are listed until the page is scrolled to the bottom of its content;
        // after that all 25 are.
        assertEquals((1..20).map { "${3000 + it}" }, rows<ItemNewBinding>(home.bindingView.listNew).map { it.item!!.newsId })
        val page = home.bindingView.root as NestedScrollView
        page.scrollTo(0, page.getChildAt(0).height)
        settle()
        assertEquals((1..25).map { "${3000 + it}" }, rows<ItemNewBinding>(home.bindingView.listNew).map { it.item!!.newsId })

        val leaflet = home.bindingView.tvLeafletInformation
        // A 500 on the leaflet URL and a 404 on one of its sub-resources leave the label
        // unchanged. Only a 404 on the leaflet URL itself switches it to the no-link text, after
        // which a tap stays on home with an empty back stack.
        httpError(Constans.FRYER_URL, 500)
        httpError(Constans.FRYER_URL + "/style.css", 404)
        assertEquals(activity.getString(R.string.home_text1), leaflet.text.toString())
        httpError(Constans.FRYER_URL, 404)
        assertEquals(activity.getString(R.string.no_have_link), leaflet.text.toString())
        tap(leaflet)
        assertTrue(current is HomeFragment)
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun theBannerIsAsHighAsItsScaledImageAndIndicatorOnADenseScreen() {
        launch()
        val banner = home.bindingView.bannerContainer.getChildAt(0) as Banner
        val page = banner.recyclerView.findViewHolderForAdapterPosition(banner.viewPager.currentItem)!!.itemView as ImageView
        val image = (page.drawable as BitmapDrawable).bitmap
        // single() also fails unless there is exactly one indicator child.
        val indicator = (0 until banner.childCount).map { banner.getChildAt(it) }.single { it is BaseIndicator }
        // With a zero indicator height, the sum below would pass without checking the indicator at
        // all.
        assertTrue(indicator.height > 0)
        val width = Util.getScreenSize(activity)!!.width
        // The image is scaled to the screen width with its aspect ratio kept, then the indicator
        // and the vertical padding are added. For example, a 750×300 bitmap on a 1500-wide screen
        // gives 300*1500/750 = 600, plus a 40 indicator and no padding, which makes 640.
        val high = image.height * width / image.width + indicator.height + page.paddingTop + page.paddingBottom
        assertEquals(high, banner.layoutParams.height)
        assertEquals(high, home.bindingView.bannerContainer.layoutParams.height)
    }

    @Test
    fun productDetailShowsTheItemAndEachLinkOpensTheBrowser() {
        launch()
        val news = ofType("01")
        // At least two links, so the loop below checks more than one.
        val item = news.first { it.linkList.size > 1 }
        tap(rows<ItemNewBinding>(home.bindingView.listNew)[news.indexOf(item)].root)
        val detail = current as ProductDetailFragment
        with(detail.bindingView) {
            assertSame(detail.viewModel, productViewModel)
            assertEquals(item.title, title.text.toString())
            assertEquals(item.text, textBody.text.toString())
            val links = (0 until linkListBase.childCount).map { linkListBase.getChildAt(it) as TextView }
            assertEquals(item.linkList.map { it.linkTitle }, links.map { it.text.toString() })
            // nextStartedActivity consumes one intent per call, so each pass reads the intent
            // started by its own click.
            links.forEachIndexed { i, link ->
                assertEquals(ContextCompat.getColor(activity, R.color.blue), link.currentTextColor)
                link.performClick()
                val started = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, started.action)
                assertEquals(item.linkList[i].linkUrl, started.dataString)
            }
        }
        // The data's image URL carries a {base} placeholder. With it removed, the path must be
        // among the server's requested paths, which shows the detail image was fetched.
        assertTrue(shop.requestedPaths.contains(item.imgUrl.replace("{base}", "")))
    }

    @Test
    fun anUnknownNewsIdShowsNothing() {
        // Opens straight into product detail from a notification-style intent. The id 9999 must
        // still go out as news_id, and the screen stays empty.
        launch(Intent().putExtra(Constans.KEY_TYPE, 1).putExtra(Constans.KEY_DATA_NOTI, Notification().apply { id = 9999; type = 1 }))
        val detail = current as ProductDetailFragment
        assertEquals("9999", shop.requests.last { it.route == "xml/news/index.php?Action=newsDetail" }.form["news_id"])
        with(detail.bindingView) {
            assertNull(productViewModel!!.productsRs.value)
            assertEquals("", title.text.toString())
            assertEquals(0, linkListBase.childCount)
        }
    }

    @Test
    fun newsAndCouponListsShowTheirItemsAndReadCouponsClearTheRedMark() {
        launch()
        // Opens the drawer, then the news list entry.
        activity.binding.imgMenu.performClick()
        tap(activity.binding.navSlideshow)
        val news = ofType("01")
        val newsRows = rows<ItemNewBinding>((current as ListNewFragment).bindingView.list)
        assertEquals(news.map { it.title }, newsRows.map { it.itemTitle.text.toString() })
        // The new label on each row follows isNew() for that item.
        assertEquals(news.map { if (isNew(it)) View.VISIBLE else View.GONE }, newsRows.map { it.newLabel.visibility })

        activity.showRedCoupon(true)   // as a coupon message does
        activity.gotoNavAt(1)
        settle()
        val list = (current as ListCouponFragment).bindingView.list
        val coupons = ofType("02")
        assertEquals(coupons.map { it.title }, rows<ItemCouponBinding>(list).map { it.itemTitle.text.toString() })
        assertEquals(coupons.map { if (isNew(it)) View.VISIBLE else View.GONE }, rows<ItemCouponBinding>(list).map { it.newLabel.visibility })
        // The red mark must still be showing before every tap. With more than one new coupon, this
        // shows that reading the first does not clear it; it only goes after the last.
        val fresh = coupons.filter { isNew(it) }
        assertTrue(fresh.size > 1)
        for (coupon in fresh) {
            assertEquals(View.VISIBLE, couponRed.visibility)
            tap(rows<ItemCouponBinding>((current as ListCouponFragment).bindingView.list)[coupons.indexOf(coupon)].root)
            assertEquals(coupon.url, webUrl)
            // The title bar shows the coupon title while a coupon page is open.
            assertEquals(activity.getString(R.string.title_coupon), activity.binding.actionTitle.text.toString())
            back()
        }
        assertEquals(View.GONE, couponRed.visibility)
        assertTrue(rows<ItemCouponBinding>((current as ListCouponFragment).bindingView.list).all { it.newLabel.visibility == View.GONE })

        // Only a type-2 push refetches coupons, and exactly once.
        val before = couponRequests()
        push(1)
        assertEquals(before, couponRequests())
        push(2)
        assertEquals(before + 1, couponRequests())
    }

    @Test
    fun anEmptyCouponListShowsNoRowsAndAPushStillReloadsIt() {
        // Removes every coupon (type "02") from the data. A type-2 push must still send one coupon
        // request, and the list stays current and empty.
        launchWith { data -> data.news = data.news.filter { it.type != "02" } }
        activity.gotoNavAt(1)
        settle()
        val list = (current as ListCouponFragment).bindingView.list
        assertEquals(0, list.adapter!!.itemCount)
        val before = couponRequests()
        push(2)
        assertEquals(before + 1, couponRequests())
        assertTrue(current is ListCouponFragment)
        assertEquals(0, list.adapter!!.itemCount)
    }
}
