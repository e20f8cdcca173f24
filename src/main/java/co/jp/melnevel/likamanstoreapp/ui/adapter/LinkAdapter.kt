/*
 * Shows LinkPage menu entries and routes a tap by entry type. Logout runs Navigator.logout and
 * then drops every non-NORMAL entry. One fixed address is handed to another app. Mail and password
 * change pages open via WebviewFragment.newInstanceWithSession, and everything else opens in a
 * plain WebviewFragment. The adapter keeps its own ArrayList in data, which submitList, removeItem
 * and the logout callback all edit and resubmit. The menu is closed before a tap is handled.
 */
package co.jp.melnevel.likamanstoreapp.ui.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.LinkPage
import co.jp.melnevel.likamanstoreapp.data.data.MenuType
import co.jp.melnevel.likamanstoreapp.databinding.ItemLinkBinding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.activitys.MainActivity
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingAdapter
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingViewHolder
import co.jp.melnevel.likamanstoreapp.ui.fragments.WebviewFragment

class LinkAdapter() : BaseBindingAdapter<LinkPage, LinkAdapter.LinkPageHolder>(DiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_link
    }

    /**
     * Set by the first submitList call with a non-null list; calling submitList(null) or
     * removeItem before that throws, because the property is still uninitialized.
     */
    lateinit var data: ArrayList<LinkPage>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkAdapter.LinkPageHolder {
        val inflate = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemLinkBinding>(inflate, viewType, parent, false)
        return LinkPageHolder(binding)
    }

    /**
     * A null list resubmits the last stored list instead of clearing it. A non-null list must be
     * an ArrayList, or the cast throws.
     */
    override fun submitList(list: MutableList<LinkPage>?) {
        list?.let {
            data = list as java.util.ArrayList<LinkPage>
        }
        super.submitList(data)
    }
    fun removeItem(item: LinkPage){
        data.remove(item)
        // The same list instance is resubmitted, so the differ may see no change;
        // notifyDataSetChanged forces the redraw.
        submitList(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LinkAdapter.LinkPageHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.itemView.setOnClickListener {



            Navigator.closeMenu()
            if(item.menuType == MenuType.LOGOUT){
                Navigator.logout(object :MainActivity.OnLogout{
                    override fun onLogout() {
                        // filter builds a separate list first, so removing from data inside
                        // forEach does not modify the list being iterated.
                        var remove = this@LinkAdapter.data.filter { it.menuType != MenuType.NORMAL }
                        remove.forEach {
                            this@LinkAdapter.data.remove(it)
                        }
                        submitList(this@LinkAdapter.data)
                        notifyDataSetChanged()
                    }

                })
            }
            else if(item.url == "https://shop.example/special/cavatappi/#target/page_no=1"){
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
                Navigator.startActivity(intent)
            }
            else{
                if(item.menuType == MenuType.MAIL_CHANGE||item.menuType == MenuType.PASS_CHANGE ){
                    Navigator.gotoFragment(WebviewFragment.newInstanceWithSession(item.url))
                }else{
                    Navigator.gotoFragment(WebviewFragment.newInstance(item.url))
                }
            }



        }
    }

    class LinkPageHolder(binding: ItemLinkBinding) :
        BaseBindingViewHolder<LinkPage>(
            binding
        ) {

        override fun bind(item: LinkPage) {
            super.bind(item)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<LinkPage>() {
        override fun areItemsTheSame(oldItem: LinkPage, newItem: LinkPage) =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: LinkPage, newItem: LinkPage) =
            oldItem.title == newItem.title

    }
}
