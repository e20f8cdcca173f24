/*
 * Lists Area entries and, when one is tapped, passes that entry's nested list to
 * Area2ListFragment. Rows come from the base adapter's diffed list with name as identity. Each
 * bind replaces the row's click handler, so the handler captures the current entry.
 */
package co.jp.melnevel.likamanstoreapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Area
import co.jp.melnevel.likamanstoreapp.databinding.ItemAreaBinding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingAdapter
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingViewHolder
import co.jp.melnevel.likamanstoreapp.ui.fragments.Area2ListFragment

class AreaAdapter() : BaseBindingAdapter<Area, AreaAdapter.AreaHolder>(DiffCallback()) {


    /**
     * Returning the layout id as the view type lets onCreateViewHolder inflate viewType directly,
     * and all rows use item_area.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_area
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaAdapter.AreaHolder {
        val inflate = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemAreaBinding>(inflate, viewType, parent, false)
        return AreaHolder(binding)
    }

    override fun onBindViewHolder(holder: AreaAdapter.AreaHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    class AreaHolder(binding: ItemAreaBinding) :
        BaseBindingViewHolder<Area>(
            binding
        ) {

        override fun bind(item: Area) {
            super.bind(item)
            // This is reassigned on every bind, so when a holder is recycled the old listener and
            // the item it captured are replaced.
            itemView.setOnClickListener {
                Navigator.gotoFragment(Area2ListFragment.newInstance(item.list))
            }
        }
    }

    /**
     * Items are matched by name; one whose nested list changed is redrawn, so its tap opens the new list.
     */
    class DiffCallback : DiffUtil.ItemCallback<Area>() {
        override fun areItemsTheSame(oldItem: Area, newItem: Area) =
            oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: Area, newItem: Area) =
            oldItem.name == newItem.name && oldItem.list == newItem.list

    }
}
