/*
 * Draws a row or column of dots, one per page, with the current page in selectedColor and the
 * others in defaultColor. onMeasure sizes the view from the item sizes and count. setDefaultValue
 * fills in any size or color left at 0. drawHorizontal and drawVertical walk the items, sizing
 * each dot by whether it is the current page. Dot diameters along the axis come from itemWidth and
 * itemSelectWidth.
 */
package com.github.jalbeno.indicator

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.util.TypedValue
import androidx.viewpager2.widget.ViewPager2
import com.github.jalbeno.R
import com.github.jalbeno.themeColor

class CircleIndicator(context: Context) : BaseIndicator(context) {

    //Circle radius
    var radius = 0F

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The cross-axis size must fit the largest dot, taking the larger of width and height so
        // no circle is clipped.
        val singleWidth = Math.max(itemWidth, itemSelectWidth)
        val singleHeight = Math.max(singleWidth, Math.max(itemHeight, itemSelectHeight))

        val width: Int
        val height: Int
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // One selected slot plus count-1 unselected slots, each with a gap; e.g. 3 items,
            // width 12, selected 12, space 8 gives 12 + 20*2 = 52 px.
            width = itemSelectWidth + (itemSpace + itemWidth) * (itemCount - 1)
            height = singleHeight
        } else {
            // Stacked dots advance by their diameter, the width, as drawVertical does.
            width = singleWidth
            height = itemSelectWidth + (itemSpace + itemWidth) * (itemCount - 1)
        }

        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Taken from the larger of width and height; the draw methods recompute it for each dot.
        radius = Math.max(itemWidth, itemHeight) / 2F
    }

    override fun drawHorizontal(canvas: Canvas?) {
        var startLeft = 0F
        for (i in 0 until itemCount) {
            // The also block sets the paint color as a side effect and yields 2F, so the radius is
            // half the diameter for this dot's state.
            radius = if (i == currentPage) {
                itemSelectWidth / 2F.also {
                    indicatorPaint.color = selectedColor
                }
            } else {
                itemWidth / 2F.also {
                    indicatorPaint.color = defaultColor
                }
            }
            // Dots start at startLeft and are centred vertically; with the sizes above, centres
            // land at 6, 26 and 46 px.
            canvas?.drawCircle(startLeft + radius, height / 2F, radius, indicatorPaint)

            val targetWidth = if (i == currentPage) {
                itemSelectWidth
            } else {
                itemWidth
            }
            // Advance by this dot's diameter plus the gap, matching the width summed in onMeasure.
            startLeft += targetWidth + itemSpace
        }
    }

    override fun drawVertical(canvas: Canvas?) {
        var startTop = 0F
        for (i in 0 until itemCount) {
            radius = if (i == currentPage) {
                itemSelectWidth / 2F.also {
                    indicatorPaint.color = selectedColor
                }
            } else {
                itemWidth / 2F.also {
                    indicatorPaint.color = defaultColor
                }
            }
            // Centred horizontally; stacking down the column mirrors drawHorizontal.
            canvas?.drawCircle(width / 2F, startTop + radius, radius, indicatorPaint)

            val targetHeight = if (i == currentPage) {
                itemSelectWidth
            } else {
                itemWidth
            }
            startTop += targetHeight + itemSpace
        }
    }

    /**
     * Zero means unset. Sizes fall back to 6dp dots and 4dp gaps, converted with the system
     * display metrics and truncated to whole pixels. Selected sizes copy the unselected ones.
     * Colors fall back to white and the theme's colorPrimary, so a color of 0 (fully transparent)
     * is replaced as well.
     */
    override fun setDefaultValue() {
        if (itemWidth == 0) itemWidth =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6F,
                Resources.getSystem().displayMetrics
            ).toInt()
        if (itemSelectWidth == 0) itemSelectWidth = itemWidth
        if (itemHeight == 0)
            itemHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6F,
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
