/*
 * Draws one rounded rectangle per page in a row or column, and the current page's rectangle uses
 * the selected size and color. onMeasure sizes the view to fit every item. onSizeChanged pins the
 * shared edge of a single reused RectF. drawHorizontal and drawVertical then slide that rect along
 * the axis, resizing and recoloring it for each item. setDefaultValue fills in dp-based sizes,
 * colors and the corner radius for any value still at zero.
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
import kotlin.math.max

class RoundRectIndicator @JvmOverloads constructor(
    context: Context
) : BaseIndicator(context) {

    /**
     * Corner radius in pixels, used for both x and y; a value of 0 is replaced by half of
     * itemWidth in setDefaultValue.
     */
    var roundRadius = 0

    /**
     * A single rect is reused and mutated for every item on each draw, so onDraw allocates
     * nothing; it is created lazily without synchronization.
     */
    private val indicatorRect by lazy(LazyThreadSafetyMode.NONE) {
        RectF()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The thickness is the larger of the two heights so that a taller selected item still
        // fits.
        val h = max(this.itemHeight, this.itemSelectHeight)
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // With itemWidth 10, itemSpace 4, itemCount 3 and itemSelectWidth 20, the width is 14
            // * 2 + 20 = 48, which matches where drawHorizontal ends the last item.
            setMeasuredDimension((itemWidth + itemSpace) * (itemCount - 1) + itemSelectWidth, h)
        } else {
            // Items are stacked along their width, so the same formula gives the height here, and
            // their height is the thickness across.
            setMeasuredDimension(h, (itemWidth + itemSpace) * (itemCount - 1) + itemSelectWidth)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // Only the top edge is fixed here, since bottom is set per item and the selected and
            // default heights may differ, so every item is aligned to the top.
            indicatorRect.top = 0f
        } else {
            indicatorRect.left = 0f
        }
    }

    override fun drawHorizontal(canvas: Canvas?) {
        var offsetLeft = 0f
        for (i in 0 until itemCount) {
            indicatorRect.left = offsetLeft
            when (i) {
                currentPage -> {
                    indicatorRect.bottom = itemSelectHeight.toFloat()
                    indicatorRect.right = offsetLeft + itemSelectWidth
                    indicatorPaint.color = selectedColor
                }
                else -> {
                    indicatorRect.bottom = itemHeight.toFloat()
                    indicatorRect.right = offsetLeft + itemWidth
                    indicatorPaint.color = defaultColor
                }
            }
            canvas?.drawRoundRect(
                indicatorRect,
                roundRadius.toFloat(),
                roundRadius.toFloat(),
                indicatorPaint
            )
            // The offset advances by the width just drawn, so items after the selected one shift
            // by its extra width; in the example above the items start at 0, 24 and 38.
            offsetLeft += when (i) {
                currentPage -> itemSelectWidth + itemSpace.toFloat()
                else -> itemWidth + itemSpace.toFloat()
            }
        }
    }

    /**
     * Mirrors drawHorizontal: left stays at 0, right is the item's thickness, and bottom extends
     * by the item's width.
     */
    override fun drawVertical(canvas: Canvas?) {
        var offsetTop = 0f
        for (i in 0 until itemCount) {
            indicatorRect.top = offsetTop
            when (i) {
                currentPage -> {
                    indicatorRect.right = itemSelectHeight.toFloat()
                    indicatorRect.bottom = offsetTop + itemSelectWidth
                    indicatorPaint.color = selectedColor
                }
                else -> {
                    indicatorRect.right = itemHeight.toFloat()
                    indicatorRect.bottom = offsetTop + itemWidth
                    indicatorPaint.color = defaultColor
                }
            }
            canvas?.drawRoundRect(
                indicatorRect,
                roundRadius.toFloat(),
                roundRadius.toFloat(),
                indicatorPaint
            )
            offsetTop += when (i) {
                currentPage -> itemSelectWidth + itemSpace.toFloat()
                else -> itemWidth + itemSpace.toFloat()
            }
        }
    }

    /**
     * Each value is filled only when it is still 0, and the order matters: itemSelectWidth,
     * itemSelectHeight and roundRadius copy values defaulted just above them. Sizes use the system
     * display metrics, so 10dp at density 2 gives itemWidth 20 and roundRadius 10.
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
            // Resolved with themeColor from the colorPrimary theme attribute.
            selectedColor = context.themeColor(R.attr.colorPrimary)
        }
        if (roundRadius == 0) {
            roundRadius = itemWidth shr 1
        }
    }
}
