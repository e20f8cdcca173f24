package com.github.jalbeno.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.github.jalbeno.callback.OnBannerPageChangeCallback

/**
 * Base of the banner indicators. Banner forwards the pager's callbacks here with data positions,
 * so currentPage is always in 0 until itemCount.
 *
 * Every size and colour uses 0 as "unset". setDefaultValue fills them in; Banner calls it once
 * the subclass is fully constructed, because subclass fields are not initialised yet while this
 * constructor runs.
 */
abstract class BaseIndicator(context: Context) : View(context), OnBannerPageChangeCallback {

    //Unselected item size
    var itemWidth = 0
    var itemHeight = 0

    //Selected item size
    var itemSelectWidth = 0
    var itemSelectHeight = 0

    //Gap between two items
    var itemSpace = 0

    var defaultColor = 0
    var selectedColor = 0

    //Number of data pages
    var itemCount = 0

    //Selected data page
    var currentPage = 0

    //Scroll fraction of currentPage towards the next page, from 0 to 1
    var offset = 0F

    var orientation = ViewPager2.ORIENTATION_HORIZONTAL

    protected val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Fills every field still 0 with the indicator's default.
     */
    abstract fun setDefaultValue()

    abstract fun drawHorizontal(canvas: Canvas?)

    abstract fun drawVertical(canvas: Canvas?)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            drawHorizontal(canvas)
        } else {
            drawVertical(canvas)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Only the fraction is kept; the page itself changes in onPageSelected.
        offset = positionOffset
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
