/*
 * Builds a Banner inside a bare Robolectric activity and checks its pager and indicator. The class
 * KDoc describes how HomeFragment configures the same banner. showBanner applies that setup,
 * renders the three URLs and idles the main looper, so the first page and indicator are laid out;
 * every test starts from it. Two extensions read the state under test: `indicator` pulls the
 * private mIndicator field by reflection, and `shownPage` asks the RecyclerView's layout manager
 * for the view at the pager's current item. Timing is driven through the shadow looper, clicks go
 * through performClick, and indicator drawing is captured by overriding Canvas methods.
 */
package com.github.jalbeno

import android.app.Activity
import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.jp.melnevel.likamanstoreapp.R
import com.github.jalbeno.indicator.BaseIndicator
import com.github.jalbeno.indicator.RoundRectSmoothIndicator
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Banner configured and rendered the way HomeFragment does it: three URLs, infinity loop,
 * indicator style 4, a page change every 3 s animated over 500 ms.
 */
@RunWith(RobolectricTestRunner::class)
// A plain Application: the banner needs none of the app's start-up (Koin, Realm, Firebase).
@Config(application = Application::class)
class BannerTest {

    /**
     * Each page is told apart by its URL, which render stores as the page's contentDescription.
     */
    private val urls = listOf(
        "https://example.com/banner0.png",
        "https://example.com/banner1.png",
        "https://example.com/banner2.png",
    )

    /**
     * idle() runs what is due now, and idleFor advances the looper's clock, so the 3000 ms
     * interval is stepped in test time rather than waited for.
     */
    private val mainLooper get() = shadowOf(Looper.getMainLooper())

    private fun showBanner(autoScroll: Boolean): Banner {
        val activity = Robolectric.buildActivity(Activity::class.java).create().start().resume()
            .visible().get()
        // The activity gets the app theme, and CustomBannerStyle is wrapped over it for the
        // banner's own context.
        activity.setTheme(R.style.Theme_Likama)
        val banner = Banner(ContextThemeWrapper(activity, R.style.CustomBannerStyle))
        banner.setAutoScrollDuration(500)
        banner.setAutoScrollInterval(3000)
        banner.setAutoScrollWhenAttached(true)
        banner.setEnableAutoScroll(autoScroll)
        banner.setEnableInfinityLoop(true)
        banner.addIndicatorLayoutRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        banner.addIndicatorLayoutRule(RelativeLayout.CENTER_HORIZONTAL)
        banner.setIndicatorStyle(4)
        banner.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        banner.setPageMargin(0)
        banner.setEnableUserInput(true)
        // The fixed 600 px height gives pages and indicator a nonzero size to lay out; the test at
        // 185 depends on it.
        activity.setContentView(
            banner,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600)
        )
        // No image is loaded; writing the URL into contentDescription is enough for the tests to
        // tell which data page is on screen.
        banner.render(R.layout.fragment_img, urls) { _, url ->
            (itemView as ImageView).contentDescription = url
        }
        // Runs the posted layout and adapter work, so the first page exists before any test reads
        // shownPage.
        mainLooper.idle()
        return banner
    }

    /** Read the way HomeFragment reads it. */
    @Suppress("UNCHECKED_CAST")
    private val Banner.indicator: BaseIndicator
        get() {
            // single() throws if no property or more than one is named mIndicator, so renaming
            // that private field fails every test here.
            val property = Banner::class.memberProperties
                .single { it.name == "mIndicator" } as KProperty1<Banner, Any?>
            property.isAccessible = true
            // The cast fails if the field holds anything but a BaseIndicator.
            return property.get(this) as BaseIndicator
        }

    /** The page the pager shows now. */
    private val Banner.shownPage: View
        get() = recyclerView.layoutManager!!.findViewByPosition(viewPager.currentItem)!!

    @Test
    fun loopKeepsThreeDataPagesAndIndicatorFollowsSetCurrentItem() {
        val banner = showBanner(autoScroll = false)
        val indicator = banner.indicator

        assertTrue(indicator is RoundRectSmoothIndicator)
        assertEquals(3, indicator.itemCount)
        assertTrue("indicator laid out", indicator.height > 0)
        // With the infinity loop the adapter has more items than the three URLs, while the
        // indicator still counts 3; the later checks depend on mapping between the two.
        assertTrue("loop adds pages", banner.viewPager.adapter!!.itemCount > 3)
        assertEquals(0, indicator.currentPage)
        assertEquals(urls[0], banner.shownPage.contentDescription)

        // setCurrentItem takes the data position: both the indicator and the shown page's URL have
        // to come back as index 2, even though the pager's own currentItem counts the added loop
        // pages.
        banner.setCurrentItem(2, false)
        mainLooper.idle()
        assertEquals(2, indicator.currentPage)
        assertEquals(urls[2], banner.shownPage.contentDescription)

        banner.setCurrentItem(1, false)
        mainLooper.idle()
        assertEquals(1, indicator.currentPage)
        assertEquals(urls[1], banner.shownPage.contentDescription)
    }

    @Test
    fun autoScrollAdvancesPastTheLastPageAndStopsOnDetach() {
        val banner = showBanner(autoScroll = true)
        val indicator = banner.indicator

        // Nothing moves before the first interval is over.
        mainLooper.idleFor(2500, TimeUnit.MILLISECONDS)
        // At 2500 ms the 3000 ms interval has not yet passed, so no scroll has happened.
        assertEquals(0, indicator.currentPage)

        var scrolledBack = false
        // Any negative dx marks a scroll back toward earlier pages.
        banner.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dx < 0) scrolledBack = true
            }
        })
        val shown = mutableListOf<Int>()
        // Clock times are 5500, 8500, 11500 and 14500 ms. If a page change fires at every 3000 ms
        // mark, the counts so far are 1, 2, 3 and 4. Taken modulo 3, these give pages 1, 2, 0 and
        // 1; each 500 ms animation ends before the next check.
        repeat(4) {
            mainLooper.idleFor(3000, TimeUnit.MILLISECONDS)
            shown += indicator.currentPage
            assertEquals(urls[indicator.currentPage], banner.shownPage.contentDescription)
        }
        assertEquals(listOf(1, 2, 0, 1), shown)
        // Past the last page the loop goes on forward to the first one instead of scrolling back.
        assertFalse(scrolledBack)

        // If auto-scroll were still running, 10 s would hold three more page changes; an unchanged
        // currentItem shows detaching stopped it.
        val pagerItem = banner.viewPager.currentItem
        (banner.parent as ViewGroup).removeView(banner)
        mainLooper.idleFor(10, TimeUnit.SECONDS)
        assertEquals(pagerItem, banner.viewPager.currentItem)
    }

    @Test
    fun clickGivesTheDataPosition() {
        val banner = showBanner(autoScroll = false)
        val clicked = mutableListOf<Int>()
        banner.setOnBannerItemClickListener { position -> clicked += position }

        // The first page reports 0, and after setCurrentItem(2) the shown page reports 2: the
        // listener gets data positions, not the pager's looped adapter positions.
        banner.shownPage.performClick()
        banner.setCurrentItem(2, false)
        mainLooper.idle()
        banner.shownPage.performClick()

        assertEquals(listOf(0, 2), clicked)
    }

    @Test
    fun verticalCirclesAndBarsFillJustTheSizeTheyMeasure() {
        val banner = showBanner(autoScroll = false)
        for (style in listOf(1, 3)) {                     // circles, round bars
            // Styles are switched and the orientation is set on the same banner, and `indicator`
            // is read again afterwards, so each style's indicator is measured on its own.
            banner.setIndicatorStyle(style)
            banner.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
            val indicator = banner.indicator
            with(indicator) { itemWidth = 10; itemSelectWidth = 10; itemHeight = 4; itemSelectHeight = 4; itemSpace = 3 }
            // measure(0, 0) passes UNSPECIFIED specs of size 0, so the indicator reports the size
            // it wants for these item dimensions.
            indicator.measure(0, 0)
            indicator.layout(0, 0, indicator.measuredWidth, indicator.measuredHeight)
            val shapes = mutableListOf<RectF>()
            // The Canvas subclass records circle bounds and copies of round-rect bounds; copying
            // keeps a recorded shape from changing if the passed RectF is reused. Other draw calls
            // go to the base Canvas.
            indicator.draw(object : Canvas() {
                override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                    shapes += RectF(cx - radius, cy - radius, cx + radius, cy + radius)
                }
                override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) {
                    shapes += RectF(rect)
                }
            })
            assertEquals(3, shapes.size)
            // Each shape's top must not be above the previous shape's bottom: the three items
            // stack downward in draw order without overlap.
            shapes.zipWithNext { upper, lower -> assertTrue("style $style", lower.top >= upper.bottom) }
            // The last shape has to end exactly at the measured height, and the widest has to
            // reach the measured width, so the drawing fills just the size the indicator measured.
            assertEquals(indicator.measuredHeight.toFloat(), shapes.last().bottom)
            assertEquals(indicator.measuredWidth.toFloat(), shapes.maxOf { it.right })
        }
    }
}
