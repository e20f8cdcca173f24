/*
 * Unit conversions, a theme color lookup, a debug logger under the tag "Banner" and an unchecked
 * cast. The dp, sp and toPx conversions all read the system Resources' display metrics, not those
 * of an app Context.
 */
package com.github.jalbeno

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * The result is truncated: at density 2.75, 10.toPx() gives 27.
 */
fun Int.toPx() =
    (this * Resources.getSystem().displayMetrics.density).toInt()

fun String.bannerLog(){
    Log.d("Banner", this)
}

@ColorInt
fun Context.themeColor(
    @AttrRes themeAttrId: Int
): Int {
    // Resolves the theme attribute, following references, and returns the raw data, which is the
    // color int for a color attribute.
    return TypedValue().apply {
        theme.resolveAttribute(themeAttrId, this, true)
    }.data
}

val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

val Int.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )

inline fun <T> cast(t: Any) = t as T
