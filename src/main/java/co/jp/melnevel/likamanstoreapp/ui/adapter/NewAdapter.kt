/*
 * Shows Product items as data-bound list rows and handles taps on them. onCreateViewHolder
 * inflates the layout id that getItemViewType returns. onBindViewHolder binds the item, then
 * attaches a click listener that navigates through Navigator and marks the item read. NewHolder
 * loads the image with Glide and shows or hides the new label based on readFlg and the delivered
 * time. DiffCallback matches rows by newsId and couponId.
 */
package co.jp.melnevel.likamanstoreapp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Product
import co.jp.melnevel.likamanstoreapp.databinding.ItemNewBinding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingAdapter
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingViewHolder
import co.jp.melnevel.likamanstoreapp.ui.fragments.ProductDetailFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.WebviewFragment
import co.jp.melnevel.likamanstoreapp.util.LocalData
import co.jp.melnevel.likamanstoreapp.util.UtilDate

import com.bumptech.glide.Glide

class NewAdapter : BaseBindingAdapter<Product, NewAdapter.NewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewHolder {
        // The viewType argument is the layout resource id from getItemViewType, so it is inflated
        // directly; attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ItemNewBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return NewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: NewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item!!)
        holder.itemView.setOnClickListener {
            // Items with no text open their own url (else the stored link) in a web view. Items with
            // text open the product detail for their newsId.
            if (item.text.isNullOrEmpty()) {
                // takeUnless yields null for a null or empty url, so the elvis falls back to the
                // stored link; for example, url "" opens LocalData.getString(LocalData.LINK0).
                val url = item.url.takeUnless { it.isNullOrEmpty() } ?: LocalData.getString(LocalData.LINK0)
                Navigator.gotoFragment(
                    WebviewFragment.newInstance(url)
                )
            } else {
                Navigator.gotoFragment(
                    ProductDetailFragment.newInstance(item.newsId)
                )
            }
            // Marking the item "1" means the next bind hides its new label, since bind shows the
            // label only for readFlg "0". notifyDataSetChanged rebinds the visible rows so the
            // change appears at once.
            item.readFlg = "1"
            notifyDataSetChanged()
        }
    }

    /**
     * Every row uses the same layout, and this resource id is what onCreateViewHolder inflates.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_new

    class NewHolder(binding: ItemNewBinding) : BaseBindingViewHolder<Product>(binding) {
        override fun bind(item: Product) {
            super.bind(item)
            (binding as ItemNewBinding)
            Glide.with(itemView.context).load(item.imgUrl).into(binding.itemImage)
            // deliveredDatetime must be non-null here, because !! throws on null.
            val time = UtilDate.subWithNow(item.deliveredDatetime!!)
            // The "new" label is shown only for unread items delivered recently
            if (item.readFlg == "0" && time > 0 && time < 15) {
                binding.newLabel.visibility = View.VISIBLE
            } else {
                // Holders are recycled, so the label must be reset here or a row could keep the
                // visibility left by a previous item.
                binding.newLabel.visibility = View.GONE
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Product>() {
        /**
         * Rows count as the same only when both newsId and couponId match, so two products sharing
         * a newsId but differing in couponId stay separate rows.
         */
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean =
            oldItem.newsId == newItem.newsId && oldItem.couponId == newItem.couponId


        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean =
            oldItem.newsId == newItem.newsId && oldItem.couponId == newItem.couponId
    }
}
