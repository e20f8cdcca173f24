/*
 * Shows a list of Area1 entries from one data-bound layout and, when a row is tapped, opens a
 * SpotListInAreaFragment with that entry's nested list. Items come in through the base adapter's
 * diffed list, with name as identity, and each holder replaces its click handler whenever it is
 * bound to a new entry.
 */
package co.jp.melnevel.likamanstoreapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Area1
import co.jp.melnevel.likamanstoreapp.databinding.ItemArea2Binding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingAdapter
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingViewHolder
import co.jp.melnevel.likamanstoreapp.ui.fragments.SpotListInAreaFragment

class Area2Adapter() : BaseBindingAdapter<Area1, Area2Adapter.AreaHolder>(DiffCallback()) {


    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can pass viewType
     * straight to the inflater, and every row shares the same type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_area2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Area2Adapter.AreaHolder {
        val inflate = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemArea2Binding>(inflate, viewType, parent, false)
        return AreaHolder(binding)
    }

    override fun onBindViewHolder(holder: Area2Adapter.AreaHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    class AreaHolder(binding: ItemArea2Binding) :
        BaseBindingViewHolder<Area1>(
            binding
        ) {

        override fun bind(item: Area1) {
            super.bind(item)
            // The listener is set on each bind rather than when the holder is created, so a
            // recycled holder always navigates with the item it currently shows.
            itemView.setOnClickListener {
                Navigator.gotoFragment(SpotListInAreaFragment.newInstance(item.list))
            }
        }
    }

    /**
     * Items are matched by name; one whose nested list changed is redrawn, so its tap opens the new list.
     */
    class DiffCallback : DiffUtil.ItemCallback<Area1>() {
        override fun areItemsTheSame(oldItem: Area1, newItem: Area1) =
            oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: Area1, newItem: Area1) =
            oldItem.name == newItem.name && oldItem.list == newItem.list

    }
}
