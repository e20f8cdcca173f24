/*
 * RecyclerView adapter for banners: every holder inflates layoutId, and binding runs renderScope
 * on the holder with the position and its item. addItem and removeItem notify RecyclerView.
 * submitList, and changes made through the list from getCurrentList, send no notification.
 */
package com.github.jalbeno.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

public class BannerAdapter<T>(
    private val layoutId: Int,

    private val renderScope: BannerViewHolder.(pos: Int, item: T) -> Unit,
) : RecyclerView.Adapter<BannerViewHolder>() {

    private val dataList: ArrayList<T> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<T>() }
    override fun getItemCount(): Int = dataList.size

    public fun getItem(position: Int) = dataList[position]

    public fun submitList(data: List<T>){
        if(dataList.isNotEmpty()) dataList.clear()
        dataList.addAll(data)
    }

    public fun addItem(t: T){
        dataList.add(t)
        // After the add, itemCount-1 is the new item's index.
        notifyItemInserted(itemCount-1)
    }

    public fun removeItem(position: Int){
        dataList.removeAt(position)
        notifyItemRemoved(position)
    }

    public fun getCurrentList() = dataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder.get(parent, layoutId)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.renderScope(position, getItem(position))
    }
}
