package com.github.jalbeno

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.github.jalbeno.adapter.BannerAdapter
import com.github.jalbeno.adapter.BannerViewHolder
import com.github.jalbeno.callback.OnBannerItemClickListener
import com.github.jalbeno.ext.ScrollSpeedLayoutManager
import com.github.jalbeno.indicator.BaseIndicator
import com.github.jalbeno.indicator.CircleIndicator
import com.github.jalbeno.indicator.RectIndicator
import com.github.jalbeno.indicator.RoundRectIndicator
import com.github.jalbeno.indicator.RoundRectSmoothIndicator

/**
 * A ViewPager2 carousel with an indicator laid over it.
 *
 * With the infinity loop on and more than one item, the pager holds one extra page at each end:
 * a copy of the last item before the first and a copy of the first item after the last. For items
 * A B C the pages are C A B C A. Settling on a copy jumps without animation to the real page, so
 * scrolling never reaches an end. Everything outside this class (render scope, click listener,
 * indicator, setCurrentItem) works with data positions only.
 */
class Banner(context: Context) : RelativeLayout(context) {

    val viewPager: ViewPager2 = ViewPager2(context)

    // ViewPager2 keeps its pages in a RecyclerView, its only child.
    val recyclerView: RecyclerView = viewPager.getChildAt(0) as RecyclerView

    // Read by HomeFragment through reflection, so the name must stay mIndicator.
    private var mIndicator: BaseIndicator = CircleIndicator(context)

    private var mAutoScrollDuration = 0L

    /**
     * Duration of one page change in ms, used by ScrollSpeedLayoutManager. Below 500 the pager
     * keeps its own speed.
     */
    val autoScrollDuration: Long
        get() = mAutoScrollDuration

    private var mAutoScrollInterval = 3000L
    private var mEnableAutoScroll = false
    private var mAutoScrollWhenAttached = true
    private var mEnableInfinityLoop = false
    private var mOnBannerItemClickListener: OnBannerItemClickListener? = null

    // State of the last render: number of data items and whether the copies were added.
    private var mDataCount = 0
    private var mLooping = false

    private val autoScrollTask = object : Runnable {
        override fun run() {
            val pageCount = viewPager.adapter?.itemCount ?: 0
            // A tick during a drag or a running scroll is skipped, so a loop copy is always
            // replaced by its real page before the next advance.
            if (pageCount > 1 && viewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                viewPager.setCurrentItem((viewPager.currentItem + 1) % pageCount, true)
            }
            postDelayed(this, mAutoScrollInterval)
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            mIndicator.onPageScrolled(toDataPosition(position), positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            mIndicator.onPageSelected(toDataPosition(position))
        }

        override fun onPageScrollStateChanged(state: Int) {
            mIndicator.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_IDLE && mLooping) {
                // Posted because ViewPager2 resets its scroll state right after this callback,
                // which would swallow a page change started from inside it.
                post(loopJumpTask)
            }
        }
    }

    /**
     * Moves from a loop copy to the real page showing the same item, e.g. for A B C from page 4
     * (copy of A) to page 1.
     */
    private val loopJumpTask = Runnable {
        if (!mLooping || viewPager.scrollState != ViewPager2.SCROLL_STATE_IDLE) return@Runnable
        when (viewPager.currentItem) {
            0 -> viewPager.setCurrentItem(mDataCount, false)
            mDataCount + 1 -> viewPager.setCurrentItem(1, false)
        }
    }

    init {
        addView(
            viewPager,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        setupIndicator(
            mIndicator,
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    /**
     * Shows list with one page per item, each inflated from layoutId. renderScope gets the data
     * position of the page, whichever pager page it is bound to.
     */
    fun <T> render(
        layoutId: Int,
        list: List<T>,
        renderScope: BannerViewHolder.(position: Int, item: T) -> Unit
    ) {
        mDataCount = list.size
        mLooping = mEnableInfinityLoop && list.size > 1

        val adapter = BannerAdapter<T>(layoutId) { pos, item ->
            val position = toDataPosition(pos)
            // The listener is read at click time, so it may be set after render.
            itemView.setOnClickListener {
                mOnBannerItemClickListener?.onBannerItemClick(position)
            }
            renderScope(position, item)
        }
        adapter.submitList(if (mLooping) listOf(list.last()) + list + listOf(list.first()) else list)
        viewPager.adapter = adapter

        mIndicator.itemCount = list.size
        mIndicator.currentPage = 0
        mIndicator.offset = 0F
        mIndicator.visibility = if (list.isEmpty()) GONE else VISIBLE
        mIndicator.requestLayout()
        mIndicator.invalidate()

        viewPager.setCurrentItem(if (mLooping) 1 else 0, false)
    }

    /**
     * position is a data position.
     */
    fun setCurrentItem(position: Int, smoothScroll: Boolean = true) {
        viewPager.setCurrentItem(if (mLooping) position + 1 else position, smoothScroll)
    }

    fun setOnBannerItemClickListener(listener: OnBannerItemClickListener) {
        mOnBannerItemClickListener = listener
    }

    fun setAutoScrollDuration(duration: Long) {
        mAutoScrollDuration = duration
        // The injected layout manager reads autoScrollDuration on every scroll, so one injection
        // serves later changes too.
        if (recyclerView.layoutManager !is ScrollSpeedLayoutManager) {
            ScrollSpeedLayoutManager.inject(this)
        }
    }

    /**
     * Time between two automatic page changes, in ms. Takes effect from the next change.
     */
    fun setAutoScrollInterval(interval: Long) {
        mAutoScrollInterval = interval
    }

    /**
     * Whether auto scrolling starts by itself when the banner is attached to a window.
     */
    fun setAutoScrollWhenAttached(whenAttached: Boolean) {
        mAutoScrollWhenAttached = whenAttached
    }

    fun setEnableAutoScroll(enable: Boolean) {
        mEnableAutoScroll = enable
        if (!enable) {
            stopAutoScroll()
        } else if (mAutoScrollWhenAttached && isAttachedToWindow) {
            startAutoScroll()
        }
    }

    /**
     * Takes effect at the next render.
     */
    fun setEnableInfinityLoop(enable: Boolean) {
        mEnableInfinityLoop = enable
    }

    /**
     * Adds a RelativeLayout rule (e.g. RelativeLayout.ALIGN_PARENT_BOTTOM) to the indicator's
     * layout params. The rules are kept when setIndicatorStyle swaps the indicator.
     */
    fun addIndicatorLayoutRule(verb: Int) {
        (mIndicator.layoutParams as LayoutParams).addRule(verb)
        mIndicator.requestLayout()
    }

    /**
     * 1: CircleIndicator (the default), 2: RectIndicator, 3: RoundRectIndicator,
     * 4: RoundRectSmoothIndicator. Other values keep the current indicator.
     */
    fun setIndicatorStyle(style: Int) {
        val indicator = when (style) {
            1 -> CircleIndicator(context)
            2 -> RectIndicator(context)
            3 -> RoundRectIndicator(context)
            4 -> RoundRectSmoothIndicator(context)
            else -> return
        }
        val old = mIndicator
        indicator.itemCount = old.itemCount
        indicator.currentPage = old.currentPage
        indicator.orientation = old.orientation
        removeView(old)
        mIndicator = indicator
        setupIndicator(indicator, old.layoutParams as LayoutParams)
    }

    /**
     * ViewPager2.ORIENTATION_HORIZONTAL or ORIENTATION_VERTICAL, for both the pager and the indicator.
     */
    fun setOrientation(orientation: Int) {
        viewPager.orientation = orientation
        mIndicator.orientation = orientation
        mIndicator.requestLayout()
    }

    /**
     * Gap between two pages in px.
     */
    fun setPageMargin(margin: Int) {
        viewPager.setPageTransformer(MarginPageTransformer(margin))
    }

    fun setEnableUserInput(enable: Boolean) {
        viewPager.isUserInputEnabled = enable
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mEnableAutoScroll && mAutoScrollWhenAttached) startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        removeCallbacks(loopJumpTask)
        super.onDetachedFromWindow()
    }

    private fun startAutoScroll() {
        removeCallbacks(autoScrollTask)
        postDelayed(autoScrollTask, mAutoScrollInterval)
    }

    private fun stopAutoScroll() {
        removeCallbacks(autoScrollTask)
    }

    /**
     * Pager page to data position. With the loop, page 0 is the last item and page
     * mDataCount + 1 the first, e.g. for A B C pages 0..4 give 2 0 1 2 0.
     */
    private fun toDataPosition(pagerPosition: Int): Int {
        if (!mLooping) return pagerPosition
        return (pagerPosition - 1 + mDataCount) % mDataCount
    }

    private fun setupIndicator(indicator: BaseIndicator, layoutParams: LayoutParams) {
        // Called only after the indicator is constructed, so its own field defaults are not
        // overwritten afterwards.
        indicator.setDefaultValue()
        // An indicator without items would measure to a negative size, so it stays hidden until
        // render gives it some.
        indicator.visibility = if (indicator.itemCount > 0) VISIBLE else GONE
        addView(indicator, layoutParams)
    }
}
