/*
 * Shows Message items as data-bound rows and routes taps by message type. onCreateViewHolder
 * inflates the layout id returned by getItemViewType and passes the adapter's context to
 * NotificationHolder, which uses it to resolve the type label string. The label's background and
 * text come from the item's typeResource and typeValueResource. A tap on a type 1 message opens
 * the product detail, and a tap on a type 2 message moves to nav position 1. DiffCallback matches
 * rows by id alone.
 */
package co.jp.melnevel.likamanstoreapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Message
import co.jp.melnevel.likamanstoreapp.databinding.ItemNotificationBinding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingAdapter
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingViewHolder
import co.jp.melnevel.likamanstoreapp.ui.fragments.ProductDetailFragment

class NotificationAdapter(var context: Context) :
    BaseBindingAdapter<Message, NotificationAdapter.NotificationHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHolder {
        val binding = DataBindingUtil.inflate<ItemNotificationBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        // The holder receives the context given to the adapter at construction, not
        // parent.context, and looks up its strings through it.
        return NotificationHolder(context, binding!!)
    }

    override fun onBindViewHolder(holder: NotificationHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item!!)
        holder.itemView.setOnClickListener {
            // Type 1 passes the numeric id as a String to ProductDetailFragment. A tap on a
            // message of any type other than 1 or 2 has no effect.
            when (item.type) {
                1 -> Navigator.gotoFragment(
                    ProductDetailFragment.newInstance(item.id.toString())
                )
                2 -> Navigator.gotoNavAt(1)
            }
        }
    }

    override fun getItemViewType(position: Int): Int = R.layout.item_notification

    class NotificationHolder(var context: Context, binding: ItemNotificationBinding) :
        BaseBindingViewHolder<Message>(binding) {
        override fun bind(item: Message) {
            super.bind(item)
            (binding as ItemNotificationBinding).tvType.setBackgroundResource(item.typeResource())
            binding.tvType.text =
                context.getString(item.typeValueResource())
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Message>() {
        /**
         * Messages are matched by id alone, so two entries with the same id are treated as one
         * row.
         */
        override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean =
            oldItem.id == newItem.id


        override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean =
            oldItem.id == newItem.id
    }
}
