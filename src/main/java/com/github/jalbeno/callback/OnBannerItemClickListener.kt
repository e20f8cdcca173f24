package com.github.jalbeno.callback

/**
 * Single abstract method, so a Kotlin lambda can be passed directly.
 */
fun interface OnBannerItemClickListener {

    /**
     * Called when banner item clicked.
     *
     * @param position banner item position.
     */
    fun onBannerItemClick(position: Int)

}
