/*
 * Changes the speed of ViewPager2 page animations by replacing its RecyclerView layout manager
 * with one whose smooth scrolls slow down over the banner's autoScrollDuration. inject builds the
 * replacement from the current LinearLayoutManager and installs it on the RecyclerView. It then
 * uses reflection to point ViewPager2's private mLayoutManager, and the same-named fields of two
 * helper objects it holds, at the new manager, so every part reads positions from the manager
 * actually attached. autoScrollDuration is read again on each smooth scroll, so later changes to
 * it take effect.
 */
package com.github.jalbeno.ext

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.jalbeno.Banner

/**
 * Modify the ViewPager2's list slide speed
 */
@SuppressLint("PrivateApi")
class ScrollSpeedLayoutManager(
    private val banner: Banner,
    originLayoutManager: LinearLayoutManager,
) : LinearLayoutManager(banner.context, originLayoutManager.orientation, false) {

    /**
     * Builds a fresh LinearSmoothScroller for each call toward position; only its deceleration
     * time is overridden.
     */
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int,
    ) {
        val context = recyclerView.context
        val smoothScroller = object : LinearSmoothScroller(context) {

            // dx is ignored: whether the final approach covers 10 px or a whole page, it takes
            // autoScrollDuration ms, truncated from Long to Int.
            override fun calculateTimeForDeceleration(dx: Int): Int {
                return banner.autoScrollDuration.toInt()
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    companion object {
        fun inject(banner: Banner) {
            // Durations under 500 ms leave ViewPager2's own layout manager untouched.
            if (banner.autoScrollDuration < 500L) return
            try {
                val viewPager = banner.viewPager
                val recyclerView = banner.recyclerView

                // Throws ClassCastException if the current manager is not a LinearLayoutManager;
                // the catch below absorbs it before anything has been replaced.
                val originLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val scrollSpeedLayoutManager =
                    ScrollSpeedLayoutManager(banner, originLayoutManager)

                recyclerView.layoutManager = scrollSpeedLayoutManager

                // ViewPager2 keeps its own reference to the old manager; without this it would go
                // on reading positions from a manager that is no longer attached.
                val mLayoutManagerField =
                    ViewPager2::class.java.getDeclaredField("mLayoutManager")
                mLayoutManagerField.isAccessible = true
                mLayoutManagerField.set(viewPager, scrollSpeedLayoutManager)

                val mPageTransformerAdapterField =
                    ViewPager2::class.java.getDeclaredField("mPageTransformerAdapter")
                mPageTransformerAdapterField.isAccessible = true
                val mPageTransformerAdapter = mPageTransformerAdapterField[viewPager]
                // Each helper is patched only if present, and its field is looked up on its
                // runtime class.
                if (mPageTransformerAdapter != null) {
                    val mLayoutManagerField1 =
                        mPageTransformerAdapter.javaClass.getDeclaredField("mLayoutManager")
                    mLayoutManagerField1.isAccessible = true
                    mLayoutManagerField1[mPageTransformerAdapter] = scrollSpeedLayoutManager
                }

                val mScrollEventAdapterField =
                    ViewPager2::class.java.getDeclaredField("mScrollEventAdapter")
                mScrollEventAdapterField.isAccessible = true
                val mScrollEventAdapter = mScrollEventAdapterField[viewPager]
                if (mScrollEventAdapter != null) {
                    val mLayoutManagerField2 =
                        mScrollEventAdapter.javaClass.getDeclaredField("mLayoutManager")
                    mLayoutManagerField2.isAccessible = true
                    mLayoutManagerField2[mScrollEventAdapter] = scrollSpeedLayoutManager
                }
            } catch (e: Exception) {
                // Any failure is printed and swallowed; steps already done, such as setting the
                // new RecyclerView manager, stay in place.
                e.printStackTrace()
            }
        }
    }
}
