/*
 * Draws a row or column of solid bars, one per page, with the current page in selectedColor and
 * its own size. onMeasure adds up bar lengths and gaps along the axis. onSizeChanged pins the
 * fixed edge of a shared RectF at 0, and each draw pass moves that RectF bar by bar. A bar's
 * length along the axis is itemWidth or itemSelectWidth, and its thickness across is itemHeight or
 * itemSelectHeight, so in vertical mode the bars are turned ninety degrees.
 */
package com.github.jalbeno.indicator

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import androidx.viewpager2.widget.ViewPager2
import com.github.jalbeno.R
import com.github.jalbeno.themeColor

class RectIndicator(context: Context) : BaseIndicator(context) {

    /**
     * One RectF is reused for every bar on every draw, so drawing allocates nothing; the lazy is
     * unsynchronised and is only touched from onSizeChanged and the draw methods.
     */
    private val indicatorRect: RectF by lazy(LazyThreadSafetyMode.NONE) { RectF() }

    init {
        // FILL makes each drawn rect a solid bar.
        indicatorPaint.style = Paint.Style.FILL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The cross-axis thickness is the thicker of the two bar states.
        val singleHeight = Math.max(itemHeight, itemSelectHeight)

        val width: Int
        val height: Int
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // E.g. default 10dp bars and 4dp gaps with 3 items give 10 + 14*2 = 38dp along the
            // axis and 2dp across.
            width = itemSelectWidth + (itemSpace + itemWidth) * (itemCount - 1)
            height = singleHeight
        } else {
            width = singleHeight
            height = itemSelectWidth + (itemSpace + itemWidth) * (itemCount - 1)
        }

        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the edge that never moves is set here; the draw pass rewrites the other three edges
        // for each bar.
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            indicatorRect.top = 0f
        } else {
            indicatorRect.left = 0f
        }
    }

    override fun drawHorizontal(canvas: Canvas?) {
        var startLeft = 0F
        for (i in 0 until itemCount) {
            // Bars are top-aligned, so a thinner bar sits at the top edge rather than centred;
            // with the example sizes, bars span 0–10, 14–24 and 28–38.
            indicatorRect.left = startLeft

            if (i == currentPage) {
                indicatorRect.bottom = itemSelectHeight.toFloat()
                indicatorRect.right = startLeft + itemSelectWidth
                indicatorPaint.color = selectedColor
            } else {
                indicatorRect.bottom = itemHeight.toFloat()
                indicatorRect.right = startLeft + itemWidth
                indicatorPaint.color = defaultColor
            }
            canvas?.drawRect(indicatorRect, indicatorPaint)

            // The advance matches the length just drawn, so the running total equals the measured
            // width.
            val targetWidth = if (i == currentPage) {
                itemSelectWidth
            } else {
                itemWidth
            }
            startLeft += targetWidth + itemSpace
        }
    }

    override fun drawVertical(canvas: Canvas?) {
        var startTop = 0F
        for (i in 0 until itemCount) {
            // Axes are swapped here: itemWidth sets the bar's length down the column and
            // itemHeight its thickness out from the left edge.
            indicatorRect.top = startTop

            if (i == currentPage) {
                indicatorRect.right = itemSelectHeight.toFloat()
                indicatorRect.bottom = startTop + itemSelectWidth
                indicatorPaint.color = selectedColor
            } else {
                indicatorRect.right = itemHeight.toFloat()
                indicatorRect.bottom = startTop + itemWidth
                indicatorPaint.color = defaultColor
            }
            canvas?.drawRect(indicatorRect, indicatorPaint)


            val targetHeight = if (i == currentPage) {
                itemSelectWidth
            } else {
                itemWidth
            }
            // The advance matches the length just drawn, so the running total equals the measured
            // height.
            startTop += targetHeight + itemSpace
        }
    }

    /**
     * Zero means unset. Bars default to 10dp by 2dp with 4dp gaps, converted with the system
     * display metrics and truncated to whole pixels. Selected sizes copy the unselected ones.
     * Colors default to white and colorPrimary, so a color of exactly 0 is replaced too.
     */
    override fun setDefaultValue() {
        if (itemWidth == 0) itemWidth =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10F,
                Resources.getSystem().displayMetrics
            ).toInt()
        if (itemSelectWidth == 0) itemSelectWidth = itemWidth
        if (itemHeight == 0)
            itemHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2F,
                Resources.getSystem().displayMetrics
            ).toInt()
        if (itemSelectHeight == 0) itemSelectHeight = itemHeight
        if (itemSpace == 0) itemSpace =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4F,
                Resources.getSystem().displayMetrics
            ).toInt()
        if (defaultColor == 0) defaultColor = Color.WHITE
        if (selectedColor == 0) selectedColor = context.themeColor(R.attr.colorPrimary)
    }
}
