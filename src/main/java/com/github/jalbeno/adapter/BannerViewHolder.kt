/*
 * Banner item holder that looks up child views by id once, caches them for this holder, and offers
 * setters for images, alpha, background and click listeners. Each setter finds its view through
 * getView, does nothing when the id is not found in the item view, and returns this so that calls
 * can be chained.
 */
package com.github.jalbeno.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {

        fun get(parent: ViewGroup, layoutId: Int): BannerViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false);
            return BannerViewHolder(itemView);
        }
    }

    private val mViews ///存放控件的sparseArray
            : SparseArray<View>

    init {
        mViews = SparseArray<View>()
    }

    /**
     * 通过控件的Id获取对应的控件，如果没有则加入mViews.（SparseArray里面）
     * 为了避免类型转换，这里使用了泛型. 在调用的时候后面不用强转
     * 如 imageView = viewHolder.getView(R.id.id_img);
     */
    fun <T : View?> getView(viewId: Int): T {
        // The cache lives as long as the holder, so every later bind reuses a view found once. A
        // missing id stores null, and the search runs again on the next call.
        var view = mViews.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        // The cast is unchecked: a wrong T fails with ClassCastException where the caller uses the
        // result, not here.
        return view as T
    }

    /**修改ImageView的图片*/
    fun setImageResource(viewId: Int, resId: Int) : BannerViewHolder? {
        val view = getView<ImageView?>(viewId)
        view?.setImageResource(resId)
        return this
    }

    /**修改ImageView的图片*/
    fun setImageBitmap(viewId: Int, bitmap: Bitmap) : BannerViewHolder? {
        val view = getView<ImageView?>(viewId)
        view?.setImageBitmap(bitmap)
        return this
    }

    /**修改ImageView的图片*/
    fun setImageDrawable(viewId: Int, drawable: Drawable) : BannerViewHolder? {
        val view = getView<ImageView?>(viewId)
        view?.setImageDrawable(drawable)
        return this
    }

    /**修改ImageView的alpha*/
    fun setImageAlpha(viewId: Int, alpha: Int) : BannerViewHolder? {
        val view = getView<ImageView?>(viewId)
        if (view != null) {
            // Alpha is used as the animation's start and end fraction, so 0 hides the image and 1
            // shows it fully. Zero duration with fillAfter keeps that level after the instant
            // animation ends.
            val alphaAnimation = AlphaAnimation(alpha.toFloat(), alpha.toFloat())
            alphaAnimation.setDuration(0)
            alphaAnimation.setFillAfter(true)
            view.startAnimation(alphaAnimation)
        }
        return this
    }

    /**修改view的背景色*/
    fun setBackgroundColor(viewId: Int, color: Int) : BannerViewHolder? {
        val view = getView<View?>(viewId)
        view?.setBackgroundColor(color)
        return this
    }

    /**为view设置点击事件*/
    fun setOnClickListener(
        viewId: Int,
        onClickListener: View.OnClickListener
    ) : BannerViewHolder? {
        val view = getView<View?>(viewId)
        view?.setOnClickListener(onClickListener)
        return this
    }

    /**为view设置长点击事件*/
    fun setOnLongClickListener(
        viewId: Int,
        onLongClickListener: View.OnLongClickListener
    ) : BannerViewHolder? {
        val view = getView<View?>(viewId)
        view?.setOnLongClickListener(onLongClickListener)
        return this
    }
}
