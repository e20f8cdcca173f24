/*
 * Draws a row or column of equal rounded rectangles in the default color, then a selected-color
 * rectangle of the same size on top of them. The top rectangle's position is currentPage plus
 * offset, scaled by one slot, so it slides between slots while pages scroll. onPageScrolled
 * updates currentPage on every scroll frame and requests a redraw. onPageSelected is empty.
 * onSizeChanged fixes the rect's cross-axis edges once, and both draw methods only move it along
 * the axis.
 */
package com.github.jalbeno.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.content.res.Resources
import android.util.TypedValue
import androidx.viewpager2.widget.ViewPager2
import com.github.jalbeno.R
import com.github.jalbeno.themeColor

class RoundRectSmoothIndicator @JvmOverloads constructor(
        context: Context
) : BaseIndicator(context) {

    var roundRadius = 0
    private val indicatorRect by lazy(LazyThreadSafetyMode.NONE) {
        RectF()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // All items have the same size here; with itemWidth 10, itemSpace 4 and itemCount 3
            // the width is 30 + 8 = 38.
            setMeasuredDimension(itemWidth * itemCount + (itemCount - 1) * itemSpace, itemHeight)
        } else {
            setMeasuredDimension(itemHeight, itemWidth * itemCount + (itemCount - 1) * itemSpace)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both cross-axis edges are set once because every item, including the sliding one, has
        // the same thickness.
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            indicatorRect.top = 0f
            indicatorRect.bottom = itemHeight.toFloat()
        } else {
            indicatorRect.left = 0f
            indicatorRect.right = itemHeight.toFloat()
        }
    }

    override fun drawHorizontal(canvas: Canvas?) {
        var offsetLeft = 0f
        for (i in 0 until itemCount) {
            indicatorRect.left = offsetLeft
            indicatorRect.right = offsetLeft + itemWidth
            indicatorPaint.color = defaultColor
            canvas?.drawRoundRect(
                    indicatorRect,
                    roundRadius.toFloat(),
                    roundRadius.toFloat(),
                    indicatorPaint
            )
            offsetLeft += (itemWidth + itemSpace).toFloat()
        }
        // The selected rect is drawn after the loop so it paints over the default item beneath it.
        indicatorPaint.color = selectedColor
        // One slot is itemWidth + itemSpace; at page 1 with offset 0.5 the distance is 14 * 1.5 =
        // 21, giving a rect from 21 to 31. The minOf caps it at width - itemWidth (28 in the
        // example) so the rect stays inside the view.
        val distance =
                minOf((itemWidth + itemSpace) * (currentPage + offset), (width - itemWidth).toFloat())
        indicatorRect.left = distance
        indicatorRect.right = distance + itemWidth
        canvas?.drawRoundRect(
                indicatorRect,
                roundRadius.toFloat(),
                roundRadius.toFloat(),
                indicatorPaint
        )
    }

    override fun drawVertical(canvas: Canvas?) {
        var offsetTop = 0f
        for (i in 0 until itemCount) {
            indicatorRect.top = offsetTop
            indicatorRect.bottom = offsetTop + itemWidth
            indicatorPaint.color = defaultColor
            canvas?.drawRoundRect(
                    indicatorRect,
                    roundRadius.toFloat(),
                    roundRadius.toFloat(),
                    indicatorPaint
            )
            offsetTop += (itemWidth + itemSpace).toFloat()
        }
        indicatorPaint.color = selectedColor
        // Same slot math as drawHorizontal, capped by the view's height instead of its width.
        val distance =
                minOf((itemWidth + itemSpace) * (currentPage + offset), (height - itemWidth).toFloat())
        indicatorRect.top = distance
        indicatorRect.bottom = distance + itemWidth
        canvas?.drawRoundRect(
                indicatorRect,
                roundRadius.toFloat(),
                roundRadius.toFloat(),
                indicatorPaint
        )
    }

    /**
     * Each value is filled only when 0, in an order that lets itemSelectWidth, itemSelectHeight
     * and roundRadius copy values set above them.
     */
    override fun setDefaultValue() {
        if (itemWidth == 0) {
            itemWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    Resources.getSystem().displayMetrics
            ).toInt()
        }
        if (itemSelectWidth == 0) {
            itemSelectWidth = itemWidth
        }
        if (itemHeight == 0) {
            itemHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    Resources.getSystem().displayMetrics
            ).toInt()
        }
        if (itemSelectHeight == 0) {
            itemSelectHeight = itemHeight
        }
        if (itemSpace == 0) {
            itemSpace = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    Resources.getSystem().displayMetrics
            ).toInt()
        }
        if (defaultColor == 0) {
            defaultColor = Color.WHITE
        }
        if (selectedColor == 0) {
            selectedColor = context.themeColor(R.attr.colorPrimary)
        }
        if (roundRadius == 0) {
            roundRadius = itemWidth shr 1
        }
    }

    /**
     * position is the page the scroll starts from. Setting currentPage to it on every frame, then
     * invalidating, redraws the sliding rect continuously.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        currentPage = position
        invalidate()
    }

    // The current page is tracked in onPageScrolled instead.
    override fun onPageSelected(position: Int) {}
}
